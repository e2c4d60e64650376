/*
 * Shows grouped expiry statistics as a list: each outer row has an avatar, a name, a structure
 * name and three counts, plus a nested list of child entries. getList fetches the grouped data
 * with one GET request, parses it with Gson into mDatas and hands that list to the outer adapter.
 * pageindex, pageCount and adapter belong to BaseListFragment, and initData starts loading through
 * its getRefresh. Outer rows have no tap action. Tapping a nested child row opens
 * ExpiredTenantActivity for that child's user id and user type, with the isSatistic flag set.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getparkcardtotal;
import com.sky.hs.hsb_whale_steward.ui.activity.ExpiredTenantActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpiredSatisticListFragment extends BaseListFragment {
    /**
     * Backing list for the outer adapter. getList clears it only when pageindex is 1, so any later
     * response is appended to what is already shown.
     */
    private List<Getparkcardtotal.DataBeanXX> mDatas = new ArrayList<>();

    @Override
    protected void initView() {
        setListBackground(R.color.bg_f8);
    }

    @Override
    protected void initData() {
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // Every view in the outer row is written on both branches of each check. A recycled holder
        // therefore never keeps the text or avatar of the row it showed before.
        return new BaseQuickAdapter<Getparkcardtotal.DataBeanXX, BaseViewHolder>(R.layout.item_list_un_collected_statistic, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Getparkcardtotal.DataBeanXX item) {
                if (item.getUserName() != null) {
                    helper.setText(R.id.tv1, item.getUserName());
                } else {
                    helper.setText(R.id.tv1, "");
                }

                if (item.getStructureName() != null) {
                    helper.setText(R.id.tv11, item.getStructureName());
                } else {
                    helper.setText(R.id.tv11, "");
                }

                // The avatar is loaded at 200x200 and circle-cropped, with head_none shown while
                // it loads.
                if (item.getPicture() != null && item.getPicture().getBigImg() != null) {
                    GlideApp.with(activity).load(item.getPicture().getBigImg()).override(200, 200).placeholder(R.drawable.head_none).circleCrop().into((ImageView) helper.getView(R.id.iv_avator));
                } else {
                    // Clearing the Glide request on the reused ImageView first stops an earlier
                    // row's pending load from finishing later and replacing the placeholder.
                    GlideApp.with(activity).clear((ImageView) helper.getView(R.id.iv_avator));
                    helper.setImageResource(R.id.iv_avator, R.drawable.head_none);
                }

                // The three counts are blanked before they are filled, so a null A, B or C leaves
                // an empty field rather than a value from a recycled row.
                helper.setText(R.id.tv3, "");
                helper.setText(R.id.tv5, "");
                helper.setText(R.id.tv7, "");
                if (item.getData() != null) {
                    helper.setText(R.id.tv2, "快到期");
                    helper.setText(R.id.tv4, "已到期");
                    helper.setText(R.id.tv6, "总租客");
                    if (item.getData().getA() != null) {
                        // The count string goes through activity.stringToInt, and the int is
                        // concatenated with "" to turn it back into text for setText.
                        helper.setText(R.id.tv3, "" + activity.stringToInt(item.getData().getA()));
                    }

                    if (item.getData().getB() != null) {
                        helper.setText(R.id.tv5, "" + activity.stringToInt(item.getData().getB()));
                    }

                    if (item.getData().getC() != null) {
                        helper.setText(R.id.tv7, "" + activity.stringToInt(item.getData().getC()));
                    }
                } else {
                    helper.setText(R.id.tv2, "").setText(R.id.tv4, "").setText(R.id.tv6, "");
                }

                // Rows without children drop the nested adapter and return here, so they get no
                // nested rows or click handler for this bind.
                RecyclerView recyclerView_item = helper.getView(R.id.recyclerView_item);

                // Declared final so the click listener created further down can index into this
                // row's child list.
                final List<Getparkcardtotal.DataBeanXX.ChildrenBean> list = item.getChildren();
                if (list == null || list.size() <= 0) {
                    recyclerView_item.setAdapter(null);
                    return;
                }

                // A fresh layout manager and a fresh nested adapter are created on every bind of
                // an outer row.
                recyclerView_item.setLayoutManager(new LinearLayoutManager(recyclerView_item.getContext()));

                // The nested adapter only writes a field when its value is non-null; a null value
                // leaves whatever the reused child view already shows.
                BaseQuickAdapter<Getparkcardtotal.DataBeanXX.ChildrenBean, BaseViewHolder> adapter = new BaseQuickAdapter<Getparkcardtotal.DataBeanXX.ChildrenBean, BaseViewHolder>(R.layout.item_list_item_un_collected_statistic, list) {
                    @Override
                    protected void convert(BaseViewHolder helper, Getparkcardtotal.DataBeanXX.ChildrenBean item) {
                        // tv5 gets the _ffb400 colour on every child row, whatever its value.
                        helper.setTextColor(R.id.tv5, getResources().getColor(R.color._ffb400));
                        if (item.getUserName() != null) {
                            helper.setText(R.id.tv_name, item.getUserName());
                        }
                        if (item.getPicture() != null && item.getPicture().getBigImg() != null) {
                            ImageView iv_avator = helper.getView(R.id.iv_avator);
                            // The child avatar loads through the item view's own context at
                            // 300x300, unlike the outer row, which loads through activity at
                            // 200x200.
                            GlideApp.with(helper.getConvertView().getContext()).load(item.getPicture().getBigImg()).placeholder(R.drawable.head_none).override(300, 300).circleCrop().into(iv_avator);
                        }

                        if (item.getStructureName() != null) {
                            helper.setText(R.id.tv_com_job, item.getStructureName());
                        }

                        // The three captions are set only when the child has a data object.
                        if (item.getData() != null) {
                            helper.setText(R.id.tv2, "已到期");
                            helper.setText(R.id.tv4, "快到期");
                            helper.setText(R.id.tv6, "租客数");
                            if (item.getData().getA() != null) {
                                helper.setText(R.id.tv3, "" + activity.stringToInt(item.getData().getB()));
                            }

                            if (item.getData().getB() != null) {
                                helper.setText(R.id.tv5, "" + activity.stringToInt(item.getData().getA()));
                            }

                            if (item.getData().getC() != null) {
                                helper.setText(R.id.tv7, "" + activity.stringToInt(item.getData().getC()));
                            }
                        }
                    }
                };

                recyclerView_item.setAdapter(adapter);

                // The listener belongs to this nested adapter, so position indexes into list, the
                // captured child list, not into mDatas.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (position >= 0) {
                            // A tap that TimeUtil.isNormalClick() rejects opens nothing.
                            if (!TimeUtil.isNormalClick()) {
                                return;
                            }
                            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                                return;// 当activity已经被销毁和结束时，下面的一些操作就不执行了
                            }
                            // This bounds check keeps list.get from being called with a position
                            // past the end of the captured list.
                            if (position < list.size()) {
                                Intent data = new Intent(activity, ExpiredTenantActivity.class);
                                data.putExtra("UserId", list.get(position).getUserId());
                                // UserType is concatenated with "" so it is sent as a String
                                // extra, to match the getString calls under the same keys in
                                // ExpiredTenantListFragment.initView.
                                data.putExtra("UserType", list.get(position).getUserType() + "");
                                data.putExtra("isSatistic", true);
                                activity.startActivity(data);
                            }
                        }
                    }
                });
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        // No custom layout manager or item decoration is supplied from here.
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    @Override
    protected boolean setIsCanClick() {
        // Item clicks are enabled, but onRvItemClick is empty, so only the nested rows lead
        // anywhere.
        return true;
    }

    @Override
    protected void onRvItemClick(View view, int position) {

    }

    @Override
    protected void getList() {
        // With no host activity there is nothing to send the request through, so loading stops
        // here.
        if (activity == null) return;
        // The map stays empty, so no pageindex or pagesize is sent. Each response carries the
        // whole grouped result.
        HashMap<String, String> map = new HashMap<>();
        String url = "http://api.example/api/v1_0/propertyclient/getclientexpiregroupbypark";

        activity.requestGet(url, map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Getparkcardtotal respon = null;
                try {
                    // A parse exception is swallowed and leaves respon null, so the check below
                    // returns without touching the list.
                    respon = App.getInstance().gson.fromJson(response, Getparkcardtotal.class);
                } catch (Exception e) {

                }
                if (respon == null || respon.getData() == null) return;
                // Page 1 means a fresh load and replaces the list. Any other page is appended.
                if (pageindex == 1) mDatas.clear();
                pageCount = respon.getPageCount();
                mDatas.addAll(respon.getData());
                // replaceData gets the same mDatas instance that backs the adapter.
                adapter.replaceData(mDatas);
                // The empty view is inflated again on every successful response, with no parent.
                adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_data_emtry, null));
                // commonListHandle runs only when at least one row is present.
                if (mDatas.size() > 0) {
                    commonListHandle();
                }
            }
        }, true, true);
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }
}
