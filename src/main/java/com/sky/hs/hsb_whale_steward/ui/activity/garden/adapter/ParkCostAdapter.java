/*
 * Shows facility cost rows, each with the item's name in one view and its total, turned into text,
 * in the other.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkCostBean;

import java.util.ArrayList;
import java.util.List;

public class ParkCostAdapter extends BaseQuickAdapter<ParkCostBean.DataBean.FacilitiesListBean, BaseViewHolder> {
    Context context;
    List<ParkCostBean.DataBean.FacilitiesListBean> listBeans = new ArrayList<>();

    public ParkCostAdapter(Context context, int layoutResId, @Nullable List<ParkCostBean.DataBean.FacilitiesListBean> data) {
        super(layoutResId, data);
        this.context = context;
        // listBeans now points to the same list object the caller passed, so the empty list it
        // started with is dropped and it is null when data is null.
        listBeans = data;

    }

    @Override

    protected void convert(BaseViewHolder holder, ParkCostBean.DataBean.FacilitiesListBean item) {
        holder.setText(R.id.item_top_module, item.getName());
        // Concatenating an empty string turns the total, whatever its type, into text for setText.
        holder.setText(R.id.item_top_cost_value, item.getTotal() + "");
    }
}
