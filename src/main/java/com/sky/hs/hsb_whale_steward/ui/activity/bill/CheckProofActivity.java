/*
 * Shows one image full screen and closes on a tap. onCreate sets the layout, binds the two views,
 * sets the fullscreen flag and then loads the image, so initView can rely on iv_img being bound.
 * onDestroy releases the binding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * @description 描述  查看图片
 */
public class CheckProofActivity extends BaseActivity {


    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    @BindView(R.id.iv_img)
    PhotoView iv_img;


    private Unbinder unBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_proof);
        unBinder = ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView();
    }

    private void initView() {
        // The image location comes from the "imagePath" intent extra.
        String url = getIntent().getStringExtra("imagePath");
        // With disk caching off, each opening loads the source again. The requested size is capped
        // at 1024 by 1024 pixels.
        GlideApp.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).override(1024, 1024)
                .into(iv_img);
        iv_img.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the bound views are cleared last.
        unBinder.unbind();
    }
}
