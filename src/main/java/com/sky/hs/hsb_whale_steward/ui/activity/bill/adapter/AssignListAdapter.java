/*
 * Fills allocation-record rows in a BaseQuickAdapter list with the customer name, project number
 * and park name, allocated amount, allocating user and time.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.bill.AllocationRecordBean;

import java.util.List;

public class AssignListAdapter extends BaseQuickAdapter<AllocationRecordBean.DataBean, BaseViewHolder> {


    public AssignListAdapter(@Nullable List<AllocationRecordBean.DataBean> data) {
        super(R.layout.item_assgin_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllocationRecordBean.DataBean item) {
        //客户名称:CName;分配园区名称:IPName;分配金额:Allocated,分配人员:FPUserName,分配时间:FPTime
        if (!TextUtils.isEmpty(item.getCName())){
            helper.setText(R.id.assign_name,item.getCName());
        }else{
            helper.setText(R.id.assign_name,"");
        }
        // There is no empty check here, so a null part appears as the text "null" through string
        // concatenation.
        helper.setText(R.id.assign_park_name,item.getProjectNumber()+"-"+item.getIPName());
        helper.setText(R.id.assign_amount,item.getAllocated()+"");
        if (!TextUtils.isEmpty(item.getFPUserName())){
            helper.setText(R.id.assign_user_name,item.getFPUserName()+"");
        }else{
            helper.setText(R.id.assign_user_name,"");
        }
        if (!TextUtils.isEmpty(item.getFPTime())){
            helper.setText(R.id.assign_time,item.getFPTime());
        }else{
            helper.setText(R.id.assign_time,"");
        }

    }
}
