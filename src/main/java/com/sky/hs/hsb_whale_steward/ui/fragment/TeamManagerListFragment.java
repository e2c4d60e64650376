/*
 * Shows a paged list of team members. getList posts the page index and size, parses the reply with
 * the app's Gson, and merges its entries into mDatas, which the row adapter from initRvAdaptar
 * draws from. Each row shows an avatar, a rank badge for the first four positions, several text
 * fields and up to five filled stars. Tapping a row copies that member's fields from mDatas into
 * an Intent for TeamManagerDetailActivity. The host must be a TeamManagerListActivity, because
 * each loaded page casts getActivity() to it to show the total count.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getteamlistfromapp;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.activity.TeamManagerDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.TeamManagerListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 团队管理
 */
public class TeamManagerListFragment extends BaseListFragment<ResMsg> {

    /**
     * Backing list shared by the adapter, the click handler and the response callback. Click
     * positions index straight into it, so it must stay in the order the adapter shows.
     */
    private ArrayList<Getteamlistfromapp.DataBean> mDatas = new ArrayList<Getteamlistfromapp.DataBean>();

    private String keyword = "";

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Starts loading through the inherited getRefresh as soon as data initialisation runs.
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter<Getteamlistfromapp.DataBean,BaseViewHolder> initRvAdaptar() {
        // Binds each row from mDatas. Every view is set on every bind, including the empty-string
        // and no-star branches, because row views are recycled and would otherwise keep a previous
        // member's text and images.
        return new BaseQuickAdapter<Getteamlistfromapp.DataBean, BaseViewHolder>(R.layout.item_list_team_manager, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Getteamlistfromapp.DataBean item) {
                // A null entry leaves the row exactly as it was last bound.
                if (item == null)
                    return;
                if (item.getAvatar() != null && item.getAvatar().getBigImg() != null) {
                    ImageView iv_avator = (ImageView) helper.getView(com.shock.pms.R.id.iv_avator);
                    // Loads the big image at 300x300 with a circle crop; head_none shows until
                    // it arrives. With no avatar or no big image, head_none is shown.
                    GlideApp.with(getActivity()).load(item.getAvatar().getBigImg()).placeholder(R.drawable.head_none).override(300, 300).circleCrop().into(iv_avator);
                } else {
                    // Cancels any pending Glide load on this recycled view, so an earlier row's
                    // avatar cannot arrive after head_none is set.
                    GlideApp.with(getActivity()).clear((ImageView) helper.getView(com.shock.pms.R.id.iv_avator));
                    helper.setImageResource(com.shock.pms.R.id.iv_avator, R.drawable.head_none);
                }
                // Only the first four adapter positions show a rank badge, numbered from one.
                // Position 0 shows "1" and position 3 shows "4". From position 4 onward the badge
                // is hidden with GONE.
                if (helper.getAdapterPosition() < 4) {
                    helper.setGone(R.id.tv_level, true);
                    helper.setText(R.id.tv_level, (helper.getAdapterPosition() + 1) + "");
                } else {
                    helper.setGone(R.id.tv_level, false);
                }
                // A null string is written as "" rather than skipped, so a recycled row never
                // shows the previous member's name, job, score or counts.
                if (item.getUserName() != null) {
                    helper.setText(R.id.tv_username, item.getUserName());
                } else {
                    helper.setText(R.id.tv_username, "");
                }
                if (item.getUserPosition() != null) {
                    helper.setText(R.id.tv_job, item.getUserPosition());
                } else {
                    helper.setText(R.id.tv_job, "");
                }
                if (item.getScoreStr() != null) {
                    helper.setText(R.id.tv_star_num, item.getScoreStr());
                } else {
                    helper.setText(R.id.tv_star_num, "");
                }
                if (item.getWorkTodayCount() != null) {
                    helper.setText(R.id.tv_layout_value_1, item.getWorkTodayCount());
                } else {
                    helper.setText(R.id.tv_layout_value_1, "");
                }
                if (item.getCommentTodayCount() != null) {
                    helper.setText(R.id.tv_layout_value_2, item.getCommentTodayCount());
                } else {
                    helper.setText(R.id.tv_layout_value_2, "");
                }
                if (item.getWorkSumCount() != null) {
                    helper.setText(R.id.tv_layout_value_3, item.getWorkSumCount());
                } else {
                    helper.setText(R.id.tv_layout_value_3, "");
                }
                if (item.getCommentSumCount() != null) {
                    helper.setText(R.id.tv_layout_value_4, item.getCommentSumCount());
                } else {
                    helper.setText(R.id.tv_layout_value_4, "");
                }
                // The first min(level, 5) stars use list_score_click and the rest use
                // list_score_none. A level of 3 fills stars 1 to 3, a level of 7 fills all five,
                // and 0 or a negative level fills none.
                int statLevel = item.getStarLevel();
                if (statLevel >= 5) {
                    helper.setImageResource(R.id.iv_star1, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star2, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star3, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star4, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star5, R.drawable.list_score_click);
                } else if (statLevel >= 4) {
                    helper.setImageResource(R.id.iv_star1, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star2, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star3, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star4, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star5, R.drawable.list_score_none);
                } else if (statLevel >= 3) {
                    helper.setImageResource(R.id.iv_star1, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star2, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star3, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star4, R.drawable.list_score_none);
                    helper.setImageResource(R.id.iv_star5, R.drawable.list_score_none);
                } else if (statLevel >= 2) {
                    helper.setImageResource(R.id.iv_star1, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star2, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star3, R.drawable.list_score_none);
                    helper.setImageResource(R.id.iv_star4, R.drawable.list_score_none);
                    helper.setImageResource(R.id.iv_star5, R.drawable.list_score_none);
                } else if (statLevel >= 1) {
                    helper.setImageResource(R.id.iv_star1, R.drawable.list_score_click);
                    helper.setImageResource(R.id.iv_star2, R.drawable.list_score_none);
                    helper.setImageResource(R.id.iv_star3, R.drawable.list_score_none);
                    helper.setImageResource(R.id.iv_star4, R.drawable.list_score_none);
                    helper.setImageResource(R.id.iv_star5, R.drawable.list_score_none);
                } else {
                    helper.setImageResource(R.id.iv_star1, R.drawable.list_score_none);
                    helper.setImageResource(R.id.iv_star2, R.drawable.list_score_none);
                    helper.setImageResource(R.id.iv_star3, R.drawable.list_score_none);
                    helper.setImageResource(R.id.iv_star4, R.drawable.list_score_none);
                    helper.setImageResource(R.id.iv_star5, R.drawable.list_score_none);
                }
            }
        };
    }

    /**
     * Public entry for a caller to refresh with a keyword. It stores the keyword and then runs the
     * inherited refresh.
     */
    public void getRefresh(String keyword) {
        this.keyword = keyword;
        super.getRefresh();
    }
    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    @Override
    protected boolean setIsCanClick() {
        return true;
    }

    @Override
    protected void onRvItemClick(View view, int position) {
        // position comes from the base class click callback and indexes mDatas directly. This
        // matches the screen because the adapter was built over this same list.
        Getteamlistfromapp.DataBean bean = mDatas.get(position);

        String UserId = bean.getUserId();
        // The detail screen gets the small image (getMiniImg1), not the big image used in the row.
        // With no avatar, this extra is null.
        String Avatar = bean.getAvatar() != null ? bean.getAvatar().getMiniImg1() : null;
        String UserName = bean.getUserName();
        String UserPosition = bean.getUserPosition();
        int StarLevel = bean.getStarLevel();
        double Score = bean.getScore();
        String ScoreStr = bean.getScoreStr();
        String WorkTodayCount = bean.getWorkTodayCount();
        String CommentTodayCount = bean.getCommentTodayCount();
        String WorkSumCount = bean.getWorkSumCount();
        String CommentSumCount = bean.getCommentSumCount();

        // Extras use fixed, case-sensitive keys. StarLevel is an int and Score a double, so a
        // reader must use matching types. Position carries the row index.
        Intent intent = new Intent(getActivity(), TeamManagerDetailActivity.class);
        intent.putExtra("UserName", UserName);
        intent.putExtra("UserId", UserId);
        intent.putExtra("Avatar", Avatar);
        intent.putExtra("UserPosition", UserPosition);
        intent.putExtra("StarLevel", StarLevel);
        intent.putExtra("Score", Score);
        intent.putExtra("ScoreStr", ScoreStr);
        intent.putExtra("WorkTodayCount", WorkTodayCount);
        intent.putExtra("CommentTodayCount", CommentTodayCount);
        intent.putExtra("WorkSumCount", WorkSumCount);
        intent.putExtra("CommentSumCount", CommentSumCount);
        intent.putExtra("Position", position);
        startActivity(intent);
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();
        // Both paging values come from inherited fields and are sent as decimal strings; page 2 of
        // size 10 becomes "2" and "10".
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);

        activity.jsonRequest("http://api.example/api/v1_0/comment/getteamlistfromapp", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Getteamlistfromapp respon = null;
                // A malformed reply is swallowed here, leaving respon null, so the list, the count
                // and the page state all stay unchanged.
                try {
                    respon = App.getInstance().gson.fromJson(response, Getteamlistfromapp.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    // This cast throws ClassCastException if the fragment is hosted by any other
                    // activity. The total from getCount is shown even when the page itself is
                    // empty.
                    TeamManagerListActivity activity = (TeamManagerListActivity) getActivity();
                    activity.refreshNum("" + respon.getCount());
                    // Page 1 replaces the list and later pages append to it. After two pages of
                    // ten members each, mDatas holds 20 entries.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    // commonListHandle runs only when at least one member is loaded.
                    if (mDatas.size()>0){
                        commonListHandle();
                    }
                    // A short page calls setRefreshEnable(true, false). The test uses the literal
                    // 10, not pageSize: a page of 7 members triggers it and a page of 10 does not.
                    if (respon.getData().size()<10){
                        setRefreshEnable(true,false);
                    }
                }
            }
        }, true, true);
    }
}
