/*
 * Shows the version notes as a paged list. initData starts a refresh. getList asks for page
 * pageindex of size pageSize, parses the reply with the app's Gson instance, and merges the rows
 * into mDatas, which the adapter also renders. pageindex and pageSize are read from the base
 * class, and pageCount is written back from each reply. Tapping or long-pressing a row does
 * nothing.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Versionlist;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 版本说明: the released versions with their notes, page by page.
 */
public class VersionListActivity extends BaseListActivity {

    /**
     * The same list is handed to the adapter at creation. Page 1 empties it, and later pages
     * append to it.
     */
    private List<Versionlist.DataBean> mDatas = new ArrayList<>();

    @Override
    protected String getPageTitle() {
        return "版本说明";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        getRefresh();
    }

    @Override
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();
        // Concatenating with "" turns the ints into the strings the request map needs.
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        jsonRequest("http://api.example/api/v1_0/about/versionlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Versionlist respon = null;
                try {
                    // A reply that fails to parse is swallowed and leaves respon null, which the
                    // check below handles.
                    respon = App.getInstance().gson.fromJson(response, Versionlist.class);
                } catch (Exception e) {
                }
                // On an unparseable reply, or one with no data list, the rows already shown stay
                // as they are.
                if (respon == null || respon.getData() == null) {
                    return;
                }
                // Page 1 means a fresh load, so old rows go. After pages 1 and 2 are loaded, a new
                // page-1 reply drops both before adding its own rows.
                if (pageindex == 1) {
                    mDatas.clear();
                }
                pageCount = respon.getPageCount();
                mDatas.addAll(respon.getData());
                // mDatas already holds every loaded page, so the adapter gets the full list each
                // time.
                adapter.replaceData(mDatas);
                // commonListHandle runs only when at least one row exists. An empty first page
                // skips it.
                if (mDatas.size() > 0) {
                    commonListHandle();
                }
            }
        }, true, true);
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<Versionlist.DataBean, BaseViewHolder>(R.layout.item_list_version, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Versionlist.DataBean item) {
                // A null version shows as empty text rather than "vnull". Otherwise it gets a "v"
                // prefix, so "2.1" shows as "v2.1".
                helper.setText(R.id.tv1, item.getVersionNo() == null ? "" : "v" + item.getVersionNo());
                helper.setText(R.id.tv2, item.getAddDateStr() == null ? "" : item.getAddDateStr());
                helper.setText(R.id.tv3, item.getContent() == null ? "" : item.getContent());
            }
        };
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
    protected void onRvItemClick(View view, int position) {
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {
    }
}
