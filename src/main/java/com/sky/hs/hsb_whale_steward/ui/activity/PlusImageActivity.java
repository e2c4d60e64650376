/*
 * Shows a list of images in a swipeable pager with a one-based "current/total" label, and
 * optionally lets the user delete the image in view after confirming. Images, record ids and grid
 * entries arrive as intent extras, and the three lists are kept aligned by index. Swiping updates
 * mPosition, and deletion removes that same index from every list. Leaving by the back icon, the
 * back key or deleting the last image returns the remaining images and the ids of deleted images
 * to the caller.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.HomeGridInfo;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyViewPager;
import com.sky.hs.hsb_whale_steward.ui.adapter.ViewPagerAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.CancelOrOkDialog;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;

import java.util.ArrayList;

/**
 * 图片查看
 */
public class PlusImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, View.OnTouchListener {
    private TextView positionTv;
    private MyViewPager viewPager;
    /**
     * Image paths shown by the pager. The adapter is built on this same list, so a removal here is
     * what the pager shows after notifyDataSetChanged.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private ArrayList<String> imgRecord = new ArrayList<>();//记录角标和imgRecordDelete对应
    private ArrayList<String> imgRecordDelete = new ArrayList<>();//返回删除的id

    /**
     * Parsed from the HomeGridInfo extra and kept in step with imgList by index. It stays null
     * when that extra is absent or empty.
     */
    private ArrayList<HomeGridInfo> homeGridInfoList = null;

    private ViewPagerAdapter mAdapter;
    /**
     * Index of the image on screen. It starts from the position extra, is then updated by
     * onPageSelected, and is the index used for every removal.
     */
    private int mPosition;

    private Boolean needDelete = true; // 是否具有删除的权限

    private int sx = 0;
    private int sy = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_image);
        ImmersionBar.with(this).init();
        ArrayList<String> list1 = getIntent().getStringArrayListExtra("img_list");
        // An absent or empty extra leaves the list empty rather than null.
        if (list1 != null && list1.size() > 0) {
            imgList.clear();
            imgList.addAll(list1);
        }

        ArrayList<String> list2 = getIntent().getStringArrayListExtra("img_record_id");
        if (list2 != null && list2.size() > 0) {
            imgRecord.clear();
            imgRecord.addAll(list2);
        }

        mPosition = getIntent().getIntExtra("position", 0);
        // Deletion is allowed unless the caller passes false.
        needDelete = getIntent().getBooleanExtra("need_delete", true);

        String HomeGridInfo = getIntent().getStringExtra("HomeGridInfo");
        if (!TextUtils.isEmpty(HomeGridInfo)) {
            homeGridInfoList = GsonUtil.getHomeGridInfoList(HomeGridInfo);
        }

        initView();
    }

    private void initView() {

        if (!needDelete) {
            findViewById(R.id.delete_iv).setVisibility(View.GONE);
        }
        viewPager = (MyViewPager) findViewById(com.shock.pms.R.id.viewPager);
        positionTv = (TextView) findViewById(R.id.position_tv);
        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.delete_iv).setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        mAdapter = new ViewPagerAdapter(this, imgList);
        viewPager.setAdapter(mAdapter);
        // The label is one-based: position 0 of four images reads 1/4.
        positionTv.setText((mPosition + 1) + "/" + imgList.size());
        viewPager.setCurrentItem(mPosition);
    }

    /**
     * 删除图片
     */
    private void deletePic() {
        CancelOrOkDialog dialog = new CancelOrOkDialog(this, "要删除这张图片吗?") {
            @Override
            public void ok() {
                super.ok();
                // Removes the same index from each parallel list. With images [a, b, c], record
                // ids [1, 2, 3] and position 1, imgList becomes [a, c], imgRecord becomes [1, 3]
                // and imgRecordDelete gains 2. The record and grid lists are bounds-checked
                // separately because they may be shorter than imgList.
                if (mPosition >= 0 && mPosition < imgList.size()) {
                    imgList.remove(mPosition);
                    if (mPosition >= 0 && mPosition < imgRecord.size()) {
                        imgRecordDelete.add(imgRecord.get(mPosition));
                        imgRecord.remove(mPosition);
                    }
                    if (homeGridInfoList != null && mPosition >= 0 && mPosition < homeGridInfoList.size()) {
                        homeGridInfoList.remove(mPosition);
                    }
                    setPosition();
                }
                dismiss();

                // When the last image is gone, the screen closes itself and returns the results at
                // once.
                if (imgList.size() == 0) {
                    back();
                }
            }
        };
        dialog.show();
    }

    /**
     * Refreshes the label, the pager page and the adapter after a removal. notifyDataSetChanged is
     * what makes the pager drop the deleted page.
     */
    private void setPosition() {
        positionTv.setText((mPosition + 1) + "/" + imgList.size());
        viewPager.setCurrentItem(mPosition);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps mPosition following swipes, so a later delete removes the image now in view.
        mPosition = position;
        positionTv.setText((position + 1) + "/" + imgList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv://关闭当前界面
                back();
                break;
            case R.id.delete_iv://删除图片
                deletePic();
                break;
        }
    }

    /**
     * Returns the remaining images under "img_list" and the ids of deleted images under
     * "img_record_id". If homeGridInfoList is null, the starting intent's "HomeGridInfo"
     * extra is returned as it came.
     */
    private void back() {
        // The starting intent is reused as the result. Extras that the caller passed and this
        // screen does not rewrite, such as position and need_delete, therefore go back unchanged.
        Intent intent = getIntent();
        intent.putStringArrayListExtra("img_list", imgList);
        intent.putStringArrayListExtra("img_record_id", imgRecordDelete);

        if (homeGridInfoList != null) {
            String HomeGridInfo = App.getInstance().gson.toJson(homeGridInfoList);
            intent.putExtra("HomeGridInfo", HomeGridInfo);
        }

        // Callers must match on result code 11, not RESULT_OK.
        setResult(11, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so leaving this way also returns the result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
        }
        return true;
    }

}
