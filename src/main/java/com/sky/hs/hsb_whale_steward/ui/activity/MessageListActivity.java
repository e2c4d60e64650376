/*
 * Hosts one MessageListFragment in frameLayout beneath a title bar reading 消息提醒. onCreate inflates
 * the layout, binds the views, sets up the top bar, then attaches a new fragment or reuses a
 * restored one. The back icon and every key press are passed on to that fragment so it can react
 * to them.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.MessageListFragment;

/**
 * @description :消息提醒列表
 */
public class MessageListActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.v_space)
    View vSpace;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Shared by the back-icon listener and onKeyDown; it is null only until initView has run.
     */
    private MessageListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_fragment_list);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initTopBar();
        initView();
        initData();

    }

    private void initTopBar() {
        ivBack.setImageResource(R.drawable.menu_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads the field at click time, so it works even though it is set up
                // before initView assigns the fragment.
                if (fragment != null) {
                    fragment.back();
                }
            }
        });
        tvTitle.setText("消息提醒");
        setInitColor(false);
    }

    private void initView() {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the FragmentManager restores the earlier fragment into frameLayout;
        // reusing it avoids adding a second list on top.
        if (fm.findFragmentById(R.id.frameLayout) instanceof MessageListFragment) {
            fragment = (MessageListFragment) fm.findFragmentById(R.id.frameLayout);
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        fragment = new MessageListFragment();
        ft.add(R.id.frameLayout, fragment);
        ft.commit();
    }

    private void initData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (fragment != null) {
            // The fragment's answer is not used: super.onKeyDown always runs and its value is what
            // this method returns.
            fragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
