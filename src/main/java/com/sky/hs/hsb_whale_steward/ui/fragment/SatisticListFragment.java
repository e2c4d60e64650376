/*
 * Shows park card statistics per user, one row each with an avatar, a card count and two area
 * figures. Each row also holds a nested list of child users, and tapping a child opens
 * CardPositionListActivity filtered to that user. parkType is set through setParkType, sent as the
 * only query parameter, and forwarded to the child screen. initData starts the first refresh, and
 * getList replaces or appends rows from the response.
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
import com.sky.hs.hsb_whale_steward.ui.activity.CardPositionListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SatisticListFragment extends BaseListFragment {

    /**
     * Defaults to 0. It must be set before initData runs for the first request to use another
     * type.
     */
    int parkType = 0;
    public int getParkType() {
        return parkType;
    }

    public void setParkType(int parkType) {
        this.parkType = parkType;
    }



    /**
     * This backing list is handed to the adapter. Replies for page 1 clear it before new rows are
     * added.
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
        return new BaseQuickAdapter<Getparkcardtotal.DataBeanXX, BaseViewHolder>(R.layout.item_list_un_collected_statistic, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Getparkcardtotal.DataBeanXX item) {
                // Null fields are written as empty strings because rows are recycled; otherwise a
                // row would show the previous row's name.
                if (item.getUserName()!=null){
                    helper.setText(com.shock.pms.R.id.tv1,item.getUserName());
                } else {
                    helper.setText(com.shock.pms.R.id.tv1, "");
                }
                if (item.getStructureName() != null) {
                    helper.setText(com.shock.pms.R.id.tv11, item.getStructureName());
                } else {
                    helper.setText(com.shock.pms.R.id.tv11, "");
                }
                // A non-null big image is loaded at 200x200 and cropped to a circle. Otherwise the
                // pending Glide request is cleared first, so an earlier load on this recycled view
                // cannot overwrite the default head image.
                if (item.getPicture() != null && item.getPicture().getBigImg() != null) {
                    GlideApp.with(activity)
                            .load(item.getPicture().getBigImg())
                            .override(200, 200)
                            .placeholder(R.drawable.head_none)
                            .circleCrop()
                            .into((ImageView) helper.getView(com.shock.pms.R.id.iv_avator));
                } else {
                    GlideApp.with(activity).clear((ImageView) helper.getView(com.shock.pms.R.id.iv_avator));
                    helper.setImageResource(com.shock.pms.R.id.iv_avator, R.drawable.head_none);
                }
                // These three values are blanked first, so any of them that is null in the data
                // shows nothing.
                helper.setText(com.shock.pms.R.id.tv3, "");
                helper.setText(com.shock.pms.R.id.tv5, "");
                helper.setText(com.shock.pms.R.id.tv7, "");
                if (item.getData()!=null){
                    // The labels are written only when data is present; the else branch blanks
                    // them.
                    helper.setText(com.shock.pms.R.id.tv2,"闲置");
                    helper.setText(com.shock.pms.R.id.tv4,"总面积");
                    helper.setText(R.id.tv6,"剩余面积");
                    if (item.getData().getA()!=null){

                        // A is parsed as a float and truncated, so "3.7" shows as 3. An unparsable
                        // value stays at 0 and shows as 0.
                        float f1 = 0;
                        try {
                            f1 = Float.parseFloat(item.getData().getA());
                        } catch (Exception e) {
                        }

                        helper.setText(com.shock.pms.R.id.tv3, (int)f1+"卡");
                    }
                    if (item.getData().getB()!=null){
                        // B and C are shown as given, followed by the square-metre suffix.
                        helper.setText(com.shock.pms.R.id.tv5, item.getData().getB()+"m²");
                    }
                    if (item.getData().getC()!=null){
                        helper.setText(com.shock.pms.R.id.tv7, item.getData().getC()+"m²");
                    }
                } else {
                    helper.setText(com.shock.pms.R.id.tv2, "").setText(com.shock.pms.R.id.tv4, "").setText(R.id.tv6, "");
                }

                // Each outer row owns its own nested RecyclerView.
                RecyclerView recyclerView_item = helper.getView(R.id.recyclerView_item);
                List<Getparkcardtotal.DataBeanXX.ChildrenBean> list = item.getChildren();
                if (list!=null&&list.size()>0){
                    // A new layout manager and adapter are built on every bind, so a recycled row
                    // always shows the children of the item it is bound to.
                    recyclerView_item.setLayoutManager(new LinearLayoutManager(recyclerView_item.getContext()));
                    BaseQuickAdapter<Getparkcardtotal.DataBeanXX.ChildrenBean, BaseViewHolder> adapter = new BaseQuickAdapter<Getparkcardtotal.DataBeanXX.ChildrenBean, BaseViewHolder>(R.layout.item_list_item_un_collected_statistic, list) {
                        @Override
                        protected void convert(BaseViewHolder helper, Getparkcardtotal.DataBeanXX.ChildrenBean item) {
                            if (item.getUserName() != null) {
                                helper.setText(R.id.tv_name, item.getUserName());
                            }
                            if (item.getPicture() != null) {
                                if (item.getPicture().getBigImg() != null) {
                                    ImageView iv_avator = helper.getView(com.shock.pms.R.id.iv_avator);
                                    // Child avatars use the view's own context and a 300x300 size.
                                    // The outer row uses the activity and a 200x200 size.
                                    GlideApp.with(helper.getConvertView().getContext())
                                            .load(item.getPicture().getBigImg())
                                            .placeholder(R.drawable.head_none)
                                            .override(300, 300)
                                            .circleCrop()
                                            .into(iv_avator);
                                }

                            }
                            if (item.getStructureName() != null) {
                                helper.setText(R.id.tv_com_job, item.getStructureName());
                            }

                            if (item.getData()!=null){
                                helper.setText(com.shock.pms.R.id.tv2,"闲置");
                                helper.setText(com.shock.pms.R.id.tv4,"面积");
                                helper.setText(R.id.tv6,"剩余面积");
                                if (item.getData().getA()!=null){
                                    float f1 = 0;
                                    try {
                                        f1 = Float.parseFloat(item.getData().getA());
                                    } catch (Exception e) {
                                    }
                                    helper.setText(com.shock.pms.R.id.tv3, (int)f1+"卡");
                                }
                                if (item.getData().getB()!=null){
                                    helper.setText(com.shock.pms.R.id.tv5, item.getData().getB()+"m²");
                                }
                                if (item.getData().getC()!=null){
                                    helper.setText(com.shock.pms.R.id.tv7, item.getData().getC()+"m²");
                                }

                            }
                        }
                    };
                    recyclerView_item.setAdapter(adapter);
                    // The listener captures this row's children list, so a position always refers
                    // to the children shown in this nested list.
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            // The position is checked against the children list before indexing,
                            // so an out-of-range position opens nothing.
                            if (position >= 0 && position < list.size()) {

                                Intent data = new Intent(activity, CardPositionListActivity.class);
                                data.putExtra("UserId",list.get(position).getUserId());
                                // The user type is turned into a String here, so the receiving
                                // screen reads "UserType" as a String extra. The same key name is
                                // read with getString in TableListFragment.
                                data.putExtra("UserType",""+list.get(position).getUserType());
                                data.putExtra("isSatistic",true);
                                data.putExtra("parkType",parkType);
                                startActivity(data);

                            }
                        }
                    });
                } else {
                    // Setting a null adapter clears children left over from the row this view
                    // showed earlier.
                    recyclerView_item.setAdapter(null);
                }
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
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {
    }


    @Override
    protected void getList() {


        // No paging parameters are sent; parkType is the only query value.
        HashMap<String, String> map = new HashMap<>();


        String url = "http://api.company.example/api/v1_0/park/getparkcardtotal";
        map.put("parkType",""+parkType);

        activity.requestGet(url, map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                //请求内容返回
                Getparkcardtotal respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getparkcardtotal.class);
                } catch (Exception e) {
                }
                if (respon != null) {
                    if (respon.getData() != null) {
                        // Page 1 clears the list before adding rows, so a refresh replaces the old
                        // rows instead of appending to them.
                        if (pageindex == 1) {
                            mDatas.clear();
                        }
                        // pageCount is still taken from the response even though no page index is
                        // requested.
                        pageCount = respon.getPageCount();
                        mDatas.addAll(respon.getData());
                        adapter.replaceData(mDatas);
                        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_data_emtry, null));
                        // commonListHandle is called only when there is at least one row to show.
                        if (mDatas.size() > 0) {
                            commonListHandle();
                        }
                    }
                }
            }
        }, true, true);
    }



}
