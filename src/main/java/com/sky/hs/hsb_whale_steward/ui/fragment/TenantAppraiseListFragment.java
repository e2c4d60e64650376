/*
 * Loads the paged list of comments for clients and shows it through TenantAppraiseAdapter, which
 * is built over mDatas. getList posts pageindex and pageSize, parses the reply with the app's
 * Gson, and replaces or extends mDatas depending on the page. Rows are not clickable. An empty
 * view with an image and a no-comment message is attached after the first successful reply.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getclientcomment;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.adapter.TenantAppraiseAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class TenantAppraiseListFragment extends BaseListFragment<ResMsg> {

    private ArrayList<Getclientcomment.DataBean> mDatas = new ArrayList<Getclientcomment.DataBean>();

    /**
     * Records that the empty view is attached, so it is inflated and set once per fragment
     * instance rather than on every page.
     */
    private boolean haveEmpty = false;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter  initRvAdaptar() {
        // The adapter is given mDatas itself, so the callback's changes to that list are what it
        // shows.
        return new TenantAppraiseAdapter(mDatas);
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
        return false;
    }

    @Override
    protected void onRvItemClick(View view, int position) {

    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {
        App.getInstance().getUserMessage().getUserId();
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);

        activity.jsonRequest("http://api.example/api/v1_0/comment/getcommenttoclient", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Getclientcomment respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getclientcomment.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    // Page 1 clears the list before appending, so a refresh replaces it. A parse
                    // failure or missing data skips all of this and keeps the old rows.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    // The empty view is attached only after the first successful reply has been
                    // placed in the adapter.
                    if (!haveEmpty) {
                        haveEmpty = true;
                        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null);
                        ImageView iv_empty = (ImageView) emptyView.findViewById(R.id.iv_empty);
                        TextView tv_empty = (TextView) emptyView.findViewById(R.id.tv_empty);
                        iv_empty.setImageResource(R.drawable.default_04);
                        tv_empty.setText("暂无评论内容");
                        adapter.setEmptyView(emptyView);
                    }
                    // commonListHandle runs only when the list holds at least one comment.
                    if (mDatas.size()>0){
                        commonListHandle();
                    }
                }
            }
        }, true, true);
    }
}
