package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Messagelist;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists messages page by page. Tapping an unread message marks it read on the server and clears
 * its red dot.
 */
public class MessageListFragment extends BaseListFragment<Messagelist.DataBean> {
    private ArrayList<Messagelist.DataBean> mDatas = new ArrayList<>();
    private String MessageId = "";

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getRefresh();


    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<Messagelist.DataBean, BaseViewHolder>(R.layout.item_list_message, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Messagelist.DataBean item) {
                // A null item binds nothing, so the row keeps its previous content.
                if (item == null) return;

                if (item.getTitle() != null) {
                    helper.setText(com.shock.pms.R.id.tv2, item.getTitle());
                }
                if (item.getCreateDateStr() != null) {
                    helper.setText(com.shock.pms.R.id.tv3, item.getCreateDateStr());
                }
                if (item.getContent() != null) {
                    helper.setText(com.shock.pms.R.id.tv4, item.getContent());
                }
                helper.setVisible(com.shock.pms.R.id.iv1, item.isIsMsgRed());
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
    protected boolean setIsCanClick() {
        return true;
    }

    @Override
    protected void onRvItemClick(View view, int position) {
        if (position < 0) {
            return;
        }
        // Only unread rows send a request; tapping a read row does nothing.
        if (mDatas.get(position).isIsMsgRed()) {
            // The position and id are kept in fields because request2's callback runs later and
            // uses them to find the row.
            clickPosition = position;
            MessageId = mDatas.get(position).getMessageId();
            request2();
        }
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);

        activity.jsonRequest("http://pmsapi.example/api/v1_0/message/list", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Messagelist respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Messagelist.class);

                } catch (Exception e) {

                }
                if (respon == null || respon.getData() == null) {
                    return;
                }
                // Page 1 replaces the list and later pages append to it.
                if (pageindex == 1) {
                    mDatas.clear();
                }
                pageCount = respon.getPageCount();
                mDatas.addAll(respon.getData());
                //刷新列表
                adapter.replaceData(mDatas);
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                if (mDatas.size() > 0) {
                    commonListHandle();
                }
            }
        }, true, true);
    }


    /*请求，改状态为已读*/
    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("MessageId", "" + MessageId);
        activity.jsonRequest("http://pmsapi.example/api/v1_0/message/setread", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {

                }
                // Any parsed reply clears the red dot locally, whatever the message says. Only a
                // failed parse leaves the row unread.
                if (respon != null) {
                    if (respon.getMsg() != null) {
                        ToastUtil.showToast(respon.getMsg());
                    }
                    mDatas.get(clickPosition).setIsMsgRed(false);
                    adapter.replaceData(mDatas);
                    adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                }
            }
        }, true, true);
    }

    /**
     * Set on each tap of an unread row. A second tap before the first reply arrives overwrites it.
     */
    private int clickPosition = 0;

    /*重写back键，判断是否更改了状态*/
    public void onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down half of the back press is handled, so one press calls back() once.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
    }

    /**
     * Reports whether any row is still unread, then finishes the host activity with RESULT_OK. The
     * caller receives this in the "haveRed" extra.
     */
    public void back() {
        int size = mDatas.size();
        boolean haveRed = false;
        for (int i = 0; i < size; i++) {
            if (mDatas.get(i).isIsMsgRed()) {
                haveRed = true;
                break;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("haveRed", haveRed);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
