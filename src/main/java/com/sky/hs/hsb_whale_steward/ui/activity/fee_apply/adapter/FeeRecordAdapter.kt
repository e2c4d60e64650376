/*
 * Binds one fee application to an item_fee_record row: applicant, amount with a ￥ prefix, number,
 * type, date and park. A status badge is then chosen from feeStatus. BaseQuickAdapter calls
 * convert for each row it binds.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.fee_apply.FeeRecordBean

class FeeRecordAdapter(data: ArrayList<FeeRecordBean.DataBean>)
    : BaseQuickAdapter<FeeRecordBean.DataBean, BaseViewHolder>(R.layout.item_fee_record, data) {
    override fun convert(helper: BaseViewHolder, item: FeeRecordBean.DataBean) {
        helper.setText(R.id.applicant_name, item.createName)
                .setText(R.id.application_amount, "￥" + item.money)
                .setText(R.id.application_number, item.feeNo.toString() + "")
                .setText(R.id.application_type, item.feeType)
                .setText(R.id.application_time, item.createDate)
                .setText(R.id.application_park, item.parkName)

        // 0 is shown in red, while 1 and 2 share the green style and differ only in text. Any
        // other value clears the status text and background.
        when (item.feeStatus) {
            0 -> helper.setText(R.id.apply_status, "未审核").setTextColor(R.id.apply_status, Color.parseColor("#FF3F2E"))
                    .setBackgroundRes(R.id.apply_status, R.drawable.bg_cff3f2e_r4)
            1 -> helper.setText(R.id.apply_status, "已审核").setTextColor(R.id.apply_status, Color.parseColor("#17C6AC"))
                    .setBackgroundRes(R.id.apply_status, R.drawable.bg_17c6ac_r4)
            2 -> helper.setText(R.id.apply_status, "已打款").setTextColor(R.id.apply_status, Color.parseColor("#17C6AC"))
                    .setBackgroundRes(R.id.apply_status, R.drawable.bg_17c6ac_r4)
            else -> helper.setText(R.id.apply_status, "").setBackgroundRes(R.id.apply_status, 0)
        }

    }
}
