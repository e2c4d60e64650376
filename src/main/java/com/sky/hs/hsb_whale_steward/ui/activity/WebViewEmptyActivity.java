/*
 * Displays the page from the "url" extra in a Tencent X5 WebView, with the "title" extra in the
 * top bar, and keeps link navigation inside that view. Back presses and the back icon both go
 * through back(), which either opens MainActivity when launched with "isFromGuide" or returns
 * RESULT_OK. Long-pressing an image loads it with Glide and writes it to the gallery on a single
 * background executor, with toasts sent back through a main-thread Handler. showShareDialog turns
 * a snapshot of the page plus the share extras into a WeChat or Moments share. onDestroy tears
 * down the WebView before releasing the bindings.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.sharedialog.BottomDialog;
import com.sky.hs.hsb_whale_steward.ui.sharedialog.Item;
import com.sky.hs.hsb_whale_steward.ui.sharedialog.OnItemClickListener;
import com.sky.hs.hsb_whale_steward.utils.BitMapUtil;
import com.sky.hs.hsb_whale_steward.utils.FileUtil;
import com.sky.hs.hsb_whale_steward.utils.ShareUtils;
import com.sky.hs.hsb_whale_steward.utils.SingleLineUtil;
import com.sky.hs.hsb_whale_steward.utils.SystemUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.concurrent.ExecutorService;

/**
 * @Description: webview界面
 */
public class WebViewEmptyActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.webView)
    WebView webView;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.rl_main)
    RelativeLayout rlMain;
    private Unbinder unbinder;
    /**
     * Snapshot of the page used as the share thumbnail; filled by showShareDialog.
     */
    private Bitmap bitmap = null;
    private boolean isShare = true;
    private AlertDialog dialog;
    private String collectionStatus = "0";
    private String phone = "";
    private String title = "";
    private String url = "";
    private String shareTitle = "";
    private String shareContent = "";
    private String shareUrl = "";
    /**
     * Chooses back()'s path; false unless the intent passes true.
     */
    private boolean isFromGuide = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_web_view_empty_actity);
        unbinder = ButterKnife.bind(this);
        // Extras are read before initView, initTopBar and initData, which use them.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareContent = getIntent().getStringExtra("shareContent");
        isFromGuide = getIntent().getBooleanExtra("isFromGuide", false);
        // Must follow ButterKnife.bind, since it attaches the listener to the bound webView.
        initView();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initTopBar();
        initData();
    }

    private void initView() {
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit-test result describes the element under the last touch; null leaves the
                // long press unhandled.
                WebView.HitTestResult result = webView.getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                switch (type) {
                    // Unknown, email and geo targets fall through to return false, keeping default
                    // behavior.
                    case WebView.HitTestResult.UNKNOWN_TYPE:
                        break;
                    case WebView.HitTestResult.EMAIL_TYPE:
                        break;
                    case WebView.HitTestResult.GEO_TYPE:
                        break;
                    case WebView.HitTestResult.IMAGE_TYPE:
                    case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                        // For both image types getExtra carries the image URL handed to Glide.
                        String url = result.getExtra();
                        // Created on the first image long press and kept in the field, so later
                        // saves reuse it.
                        if (singleThreadExecutor == null)
                            singleThreadExecutor = SingleLineUtil.getInstance().getSingle();
                        // The handler was created with the activity on the main thread, so
                        // everything posted to it runs there, including the result toast from the
                        // executor below.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(App.getInstance(), "图片保存中...");
                            }
                        });
                        // override fixes the decode size at 500 by 500, which the plain
                        // SimpleTarget would otherwise leave at the original size.
                        GlideApp.with(WebViewEmptyActivity.this)
                                .load(url)
                                .override(500, 500) //指定图片的尺寸
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                                        // Saving to the gallery is moved off the main thread. The
                                        // success or failure toast comes back through the handler.
                                        singleThreadExecutor.execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A null drawable ends the task with no save and no
                                                // toast.
                                                if (resource != null) {
                                                    String shown = "图片保存成功";
                                                    try {
                                                        // Any exception from converting or saving is caught,
                                                        // logged, and turns the toast into the failure
                                                        // message.
                                                        FileUtil.saveBitmapToGallery(FileUtil.drawableToBitmap(resource), "hsb_qr_code");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        shown = "图片保存失败";
                                                    }
                                                    // shown is reassigned in the catch, so it is copied
                                                    // into a final local that the anonymous Runnable can
                                                    // capture.
                                                    final String result = shown;
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastUtil.showToast(App.getInstance(), result);
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    }
                                });
                        // Returning true consumes the long press for images, so the WebView's own
                        // long-press handling does not also run.
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    private void initTopBar() {
        setInitColor(false);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        // An empty or missing title leaves the layout's text in place.
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
    }

    private void showShareDialog() {
        // The page's current rendering becomes the share thumbnail, sampled down with a 500 by 500
        // target.
        bitmap = SystemUtil.convertViewToBitmap(webView);
        bitmap = BitMapUtil.decodeSampleBitmapFromBitmap(bitmap, 500, 500);
        // The share link is read again from the intent and every "=app" becomes "=h5", e.g.
        // "page?src=app" gives "page?src=h5"; a null extra skips the rewrite.
        shareUrl = getIntent().getStringExtra("url");
        if (shareUrl != null) {
            if (shareUrl.indexOf("=app") != -1) {
                shareUrl = shareUrl.replace("=app", "=h5");
            }
        }
        new BottomDialog(this)
                .layout(1)
                .orientation(1)
                .inflateMenu(com.sky.hs.hsb_whale_steward.R.menu.menu_poster_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        // Items are matched by title text; the first shares to a WeChat chat, the
                        // second to WeChat Moments, and any other title does nothing.
                        if (item.getTitle().equals("微信")) {
                            ShareUtils.shareWeb(WebViewEmptyActivity.this, shareUrl, shareTitle, shareContent, null, 0, bitmap, SHARE_MEDIA.WEIXIN);
                            isShare = true;
                        }
                        if (item.getTitle().equals("朋友圈")) {
                            ShareUtils.shareWeb(WebViewEmptyActivity.this, shareUrl, shareTitle, shareContent, null, 0, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                            isShare = true;
                        }
                    }
                })
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through back() so it matches the back icon; other keys
        // return false and are reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return false;
    }

    private void back() {
        // Both branches finish; only the non-guide branch sets RESULT_OK for the caller, while the
        // guide branch opens MainActivity first.
        if (isFromGuide) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    protected void initData() {
        // Reassigns the bound field with the view of the same id.
        webView = findViewById(com.sky.hs.hsb_whale_steward.R.id.webView);
        if (!TextUtils.isEmpty(url))
            webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same view and true is returned, so link navigation
                // stays here instead of being handed to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Null until the first image save.
     */
    private ExecutorService singleThreadExecutor;
    private Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is cleared, detached from rlMain, emptied of children and destroyed in that
        // order, then the field is nulled so later code sees no WebView.
        if (webView != null) {
            webView.freeMemory();
            webView.clearCache(true);   //清除资源缓存
            webView.clearHistory();
            //从父容器中移除webview
            rlMain.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // The WebView cleanup uses rlMain and webView, so it comes before unbind releases the
        // bindings.
        unbinder.unbind();
        // A dialog left showing would outlive the activity's window.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
