/*
 * Shows a park's name, number and avatar with a QR code image used for scan sign-in, all taken
 * from the launching Intent. onCreate reads the four extras before initView, which fills the text
 * views and starts two Glide loads. The avatar is cropped to a 150 by 150 circle. The QR image is
 * fetched from a server address built from the business id and fitted into 300 by 300. Tapping
 * back finishes the activity.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

public class ScanToSignActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.scan_park_head)
    RoundedImageView scanParkHead;
    @BindView(R.id.scan_park_name)
    TextView scanParkName;
    @BindView(R.id.channel_top_layout_1)
    RelativeLayout channelTopLayout1;
    @BindView(R.id.scan_park_number)
    TextView scanParkNumber;
    @BindView(R.id.scan_image)
    ImageView scanImage;
    /**
     * The empty defaults are replaced in onCreate; getStringExtra returns null for an absent
     * extra, so these can be null afterwards.
     */
    String businessid = "";
    String parkName = "";
    String headImg = "";
    String projectNumber = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_to_sign);
        ButterKnife.bind(this);
        businessid = getIntent().getStringExtra("businessid");
        parkName = getIntent().getStringExtra("parkName");
        headImg = getIntent().getStringExtra("headImg");
        projectNumber = getIntent().getStringExtra("projectNumber");
        // initView reads these fields, so the extras must be read first.
        initView();

    }

    private void initView() {

        setInitColor(false);
        tvTitle.setText("扫码签到");
        scanParkName.setText(parkName);
        scanParkNumber.setText(projectNumber);
        // head_none shows until the load finishes; the image is decoded at 150 by 150 pixels
        // before circleCrop.
        GlideApp.with(this)
                .load(headImg)
                .placeholder(R.drawable.head_none)
                .override(150,150)
                .circleCrop()
                .into(scanParkHead);

        // The business id is appended as sourceid; if it is null, string concatenation puts the
        // text "null" there.
        String erWeiUrl = "http://api.service.example/api/v1_0/Weixin/CreateQRCode?type=35000&sourceid="+businessid;
        GlideApp.with(this)
                .load(erWeiUrl)
                .skipMemoryCache(false)
                .placeholder(R.drawable.head_none)
                .override(300,300)
                .fitCenter()
                .into(scanImage);

    }

    @OnClick({com.shock.pms.R.id.iv_back, R.id.scan_image})
    public void onViewClicked(View view) {
        // The cases compare ids from both R classes that the field bindings use.
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            case R.id.scan_image:
                break;
        }
    }
}
