/*
 * Shows a web page in a WebView under a title bar and intercepts two gestures that need a runtime
 * permission. A tel: link stores its number in phone, and a long press on an image stores its
 * address in imageUrl. Each gesture then goes through WebViewActivityPermissionsDispatcher.
 * callPhone and readAndWrite, which read those fields, are not called directly anywhere else in
 * this class. Permission results are passed back to the dispatcher.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.FileUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.sky.hs.hsb_whale_steward.utils.WebViewUtil;

/**
 * Web page from the extras "url" and "title". A tel: link dials after the phone permission; a long
 * press on a picture saves it to the gallery after the storage permission.
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;
    /**
     * Written by the tel: handler and read by callPhone. Empty until a tel: link is tapped.
     */
    private String phone = "";
    /**
     * Written by the long-press handler and read by readAndWrite. A later long press overwrites
     * it.
     */
    private String imageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view2);
        findViewById(R.id.ll2).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra("title");
        // With no title extra, the layout's own title text stays.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        setInitColor(false);
        webView = findViewById(R.id.webView);
        WebViewUtil.webViewSetting(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    // Drops the four-character "tel:" prefix, so "tel:123" stores "123". callPhone
                    // adds the prefix back.
                    phone = url.substring(4);
                    WebViewActivityPermissionsDispatcher.callPhoneWithCheck(WebViewActivity.this);
                    // Returning true stops the WebView from trying to load the tel: link itself.
                    // The false below lets every other URL load in place.
                    return true;
                }
                return false;
            }
        });
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = webView.getHitTestResult();
            // Only images, bare or inside a link, are handled. Returning false for anything else
            // leaves the long press to default handling.
            if (result == null || (result.getType() != WebView.HitTestResult.IMAGE_TYPE
                    && result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                return false;
            }
            // For these two hit types, getExtra gives the image's source URL.
            imageUrl = result.getExtra();
            WebViewActivityPermissionsDispatcher.readAndWriteWithCheck(this);
            return true;
        });
        String url = getIntent().getStringExtra("url");
        // An empty or missing url leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    void callPhone() {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why it sits
        // behind the phone permission.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    void readAndWrite() {
        // Glide fetches the image asynchronously. The save and the toast happen only once the
        // drawable is ready, so a failed load saves nothing and shows no toast.
        GlideApp.with(this).load(imageUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                FileUtil.saveBitmapToGallery(FileUtil.drawableToBitmap(resource), "hsb_web");
                ToastUtil.show("图片保存成功");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher receives the grant results so it can decide whether to run the pending
        // action.
        WebViewActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
