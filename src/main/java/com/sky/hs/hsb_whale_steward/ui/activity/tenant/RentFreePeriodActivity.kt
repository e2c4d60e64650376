/*
 * Edits a list of rent-free date ranges and returns it to the screen that opened it, together with
 * their total day count. The Intent supplies a starting total and a serializable list of ranges,
 * which are copied into mdatas; the RecyclerView adapter displays that same list. Adding a row
 * appends a blank range, and deleting a row removes it and recomputes the total; both then refresh
 * the list. Picking a date through getDialog checks the choice against the row's own dates and its
 * neighbours, stores it, recomputes the total and writes the text into the tapped view. Confirming
 * drops incomplete rows and returns the list with result code 1021.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hs.time_library.OnConfirmeListener
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.NewContractBeanRentFreeDates
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.view.AlertView
import com.sky.hs.hsb_whale_steward.utils.DateUtils
import com.sky.hs.hsb_whale_steward.utils.DialogUtils
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_rent_free_period.*

import java.io.Serializable

class RentFreePeriodActivity : BaseActivity() {


    /**
     * Created in initView and dereferenced with !!, so initView must run before initDatas or any
     * click handler.
     */
    var adapter : BaseQuickAdapter<*, *>? = null
    private var dialog : DialogUtils?=null
    /**
     * Total rent-free days: read from the Intent at first, then rebuilt by adding daysBetween plus
     * one for every row that has both dates.
     */
    var rentFreeNumber = 0

    /**
     * The list the adapter was built with; it is changed in place and never reassigned, so the
     * adapter keeps seeing every edit.
     */
    var mdatas=ArrayList<NewContractBeanRentFreeDates>()
    /**
     * Holds the list received from the Intent; on confirm it is reused as a snapshot to iterate
     * over while rows are removed from mdatas.
     */
    var mdatas1=ArrayList<NewContractBeanRentFreeDates>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rent_free_period)
        ButterKnife.bind(this)
        // initView creates the adapter, which initDatas then notifies, so this order is required.
        initView()
        initDatas()
    }

    private fun initDatas() {
        mdatas.clear()
        rentFreeNumber= intent.getIntExtra("rentfreeNumber", 0)
        mdatas1=intent.getSerializableExtra("rentfreedates") as ArrayList<NewContractBeanRentFreeDates>
        // Copies into mdatas rather than assigning, because the adapter holds a reference to
        // mdatas.
        mdatas.addAll(mdatas1)
        adapter!!.notifyDataSetChanged()
        // Only a positive total replaces the label, so a zero total leaves the layout's own text.
        if (rentFreeNumber>0){
            rent_free_day.text=rentFreeNumber.toString()
        }
    }

    private fun initView() {
        setInitColor(false)
        tv_title.text = "免租期"

        adapter = initRvAdaptar()
        val manager = LinearLayoutManager(this)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter

        add_rent_free.setOnClickListener {
            // A new row starts with empty start and end strings and counts as incomplete until
            // both are picked.
            val newContractBeanRentFreeDates = NewContractBeanRentFreeDates("", "")
            mdatas.add(newContractBeanRentFreeDates)
            adapter!!.notifyDataSetChanged()
        }

        iv_back.setOnClickListener { finish() }

        tv_ok.setOnClickListener {
                mdatas1.clear()
                mdatas1.addAll(mdatas)
                // Iterating over the copy in mdatas1 lets rows be removed from mdatas without
                // changing the list being looped over; rows [complete, missing end] return as
                // [complete].
                for (data in mdatas1){
                    if (data.STime.isNullOrEmpty()||data.ETime.isNullOrEmpty()){
                        mdatas.remove(data)
                    }
                }

                val intent = Intent()
                intent.putExtra("rentfreeNumber", rentFreeNumber)
                // The returned list contains only rows with both dates, and the total goes back
                // unchanged from what was last computed.
                intent.putExtra("rentfreedates", mdatas as Serializable)
                // The caller must match result code 1021 to read these extras.
                setResult(1021, intent)

                finish()
        }
    }

    private fun initRvAdaptar(): BaseQuickAdapter<*, *> {

            return object : BaseQuickAdapter<NewContractBeanRentFreeDates, BaseViewHolder>(R.layout.item_rent_free,mdatas) {
                override fun convert(helper: BaseViewHolder, item: NewContractBeanRentFreeDates) {
                    // Strips a trailing "T00:00:00" so only the date part is shown; empty strings
                    // stay empty.
                    helper.setText(R.id.rent_free_stime,item.STime.replace("T00:00:00",""))
                    helper.setText(R.id.rent_free_etime,item.ETime.replace("T00:00:00",""))
                    // The row label is numbered from one, so the first row shows range 1.
                    helper.setText(R.id.rent_free_name,"免租范围${helper.position+1}")

                    helper.getView<View>(R.id.rent_free_del_btn).setOnClickListener {
                        // helper.position is read when the click happens, so it gives the row's
                        // index at that moment.
                        mdatas.removeAt(helper.position)

                        // The total is rebuilt from scratch rather than adjusted, so it matches
                        // the rows that remain.
                        rentFreeNumber=0
                        for (data in mdatas){
                            if (!data.ETime.isNullOrEmpty()&&!data.STime.isNullOrEmpty()){
                                val stime = DateUtils.dayChange(data.STime)
                                val etime = DateUtils.dayChange(data.ETime)
                                val num = DateUtils.daysBetween(stime, etime) + 1
                                rentFreeNumber += num
                            }
                        }

                        // Unlike initDatas and getDialog, this shows a zero total too, so deleting
                        // the last complete row resets the label to 0.
                        if (rentFreeNumber>=0){
                            rent_free_day.text=rentFreeNumber.toString()
                        }

                        adapter!!.notifyDataSetChanged()
                    }

                    val startText = helper.getView<TextView>(R.id.rent_free_stime)
                    val endText = helper.getView<TextView>(R.id.rent_free_etime)
                    // The row index and the TextView are passed so the dialog callback can both
                    // store the date and display it.
                    startText.setOnClickListener {
                        //调用时间选择器获取开始时间
                        getDialog(helper.position, true, startText)
                    }
                    endText.setOnClickListener {
                        //调用时间选择器获取结束时间
                        getDialog(helper.position, false, endText)
                    }

                }
            }
        }

        fun getData() {
        }


    /**
     * postion is the row index and sOre is true for a start date and false for an end date; only
     * the first callback value a is used. Any failed check shows a toast and returns early,
     * leaving the row, the total and the text unchanged.
     */
    fun getDialog(postion: Int, sOre: Boolean, view: TextView) {
        AlertView("选择日期", this, 2013, 2100, "NO_HM", object : OnConfirmeListener {
            override fun result(a: String?, b: String?) {
                //sOre true--开始时间  false--结束时间
                if (sOre) { // 此时点开的是开始 日期 判断头尾  是否符合 开始要小于结束时间
                    // The first row has no earlier range, so its start is only checked against its
                    // own end when that end is set.
                    if (postion == 0) {
                        if (mdatas[postion].ETime.isNullOrEmpty()) {
                            mdatas[postion].STime = DateUtils.dayChange(DateUtils.timesThree(DateUtils.data2(a)))
                        }else if (!DateUtils.endToStart(DateUtils.timesThree(DateUtils.data2(a)), DateUtils.dayChange(mdatas[postion].ETime))) {
                            ToastUtil.show("开始时间要小于结束时间")
                            return
                        }else {
                            mdatas[postion].STime = DateUtils.dayChange(DateUtils.timesThree(DateUtils.data2(a)))
                        }

                    } else {
                        // 拿到上一次的 结束时间 和本次的开始时间判断 看时间是否符合先后逻辑
                        if (mdatas[postion - 1].ETime.isNullOrEmpty()) {
                            ToastUtil.show("请按顺序添加免租时间范围")
                            return
                        } else if (!DateUtils.dayOut(DateUtils.dayChange(mdatas[postion - 1].ETime), DateUtils.dayChange(DateUtils.timesThree(DateUtils.data2(a))))) { //大于说明符合 小于说明错误
                            ToastUtil.show("开始时间要大于上次结束时间")
                            return
                        } else {
                            // Once the start passes the neighbour check, it is still checked
                            // against this row's own end when that end is set.
                            if (mdatas[postion].ETime.isNullOrEmpty()) {
                                mdatas[postion].STime = DateUtils.dayChange(DateUtils.timesThree(DateUtils.data2(a)))
                            }else if (!DateUtils.endToStart(DateUtils.timesThree(DateUtils.data2(a)), DateUtils.dayChange(mdatas[postion].ETime))) {
                                //结束时间要大于当前的开始时间
                                ToastUtil.show("开始时间要小于结束时间")
                                return
                            } else {
                                mdatas[postion].STime = DateUtils.dayChange(DateUtils.timesThree(DateUtils.data2(a)))
                            }
                        }

                    }
                } else {
                    // 此时点开的是结束时间 判断头尾 结束要大于开始

                    if (postion == 0) {
                        // An end cannot be chosen before the row has a start.
                        if (mdatas[postion].STime.isNullOrEmpty()) {
                            ToastUtil.show("请先输入开始时间")
                            return
                        } else if (postion+1!=mdatas.size&&DateUtils.dayOut(DateUtils.timesThree(DateUtils.data2(a)),DateUtils.dayChange(mdatas[postion + 1].ETime))) { //大于说明错误
                            //判断后一个结束时间是否符合
                            ToastUtil.show("结束时间要小于下个开始时间")
                            return
                        }else if (!DateUtils.endToStart(DateUtils.dayChange(mdatas[postion].STime), DateUtils.timesThree(DateUtils.data2(a)))) {
                            //判断结束是否大于开始时间
                            ToastUtil.show("结束时间要大于开始时间")
                            return
                        } else {
                            mdatas[postion].ETime = DateUtils.dayChange(DateUtils.timesThree(DateUtils.data2(a)))
                        }

                    } else {

                        // 拿到上一次的 结束时间 和本次的开始时间判断 看时间是否符合先后逻辑
                        if (mdatas[postion - 1].ETime.isNullOrEmpty()) {
                            ToastUtil.show("请按顺序添加免租时间范围")
                            return
                        } else if (!DateUtils.dayOut(DateUtils.dayChange(mdatas[postion - 1].ETime), DateUtils.dayChange(DateUtils.timesThree(DateUtils.data2(a))))) { //大于说明符合 小于说明错误
                            ToastUtil.show("结束时间要大于上次结束时间")
                            return
                        } else {
                            if (mdatas[postion].STime.isNullOrEmpty()) {
                                ToastUtil.show("请先输入开始时间")
                                return
                            } else if (postion+1!=mdatas.size&& DateUtils.dayOut(DateUtils.timesThree(DateUtils.data2(a)), DateUtils.dayChange(mdatas[postion + 1].ETime))) { //大于说明错误
                                //判断后一个结束时间是否符合
                                ToastUtil.show("结束时间要小于下个开始时间")
                                // endToStart must confirm the stored start comes before the picked
                                // end.
                                return
                            } else if (!DateUtils.endToStart(DateUtils.dayChange(mdatas[postion].STime), DateUtils.timesThree(DateUtils.data2(a)))) { //大于说明符合 小于说明错误
                                //结束时间要大于当前的开始时间
                                ToastUtil.show("结束时间要大于开始时间")
                                return
                            } else {
                                mdatas[postion].ETime = DateUtils.dayChange(DateUtils.timesThree(DateUtils.data2(a)))
                            }
                        }

                    }
                }

                // Reached only after a date was stored, so the total is rebuilt to match the
                // updated rows.
                rentFreeNumber = 0
                for (data in mdatas) {
                    if (!data.ETime.isNullOrEmpty() && !data.STime.isNullOrEmpty()) {
                        val stime = DateUtils.dayChange(data.STime)
                        val etime = DateUtils.dayChange(data.ETime)
                        val num = DateUtils.daysBetween(stime, etime) + 1
                        rentFreeNumber += num
                    }
                }

                // A zero total leaves the label showing its previous value.
                if (rentFreeNumber > 0) {
                    rent_free_day.text = rentFreeNumber.toString()
                }
                // The tapped view gets the formatted date directly without notifyDataSetChanged,
                // while mdatas stores the dayChange form of the same pick.
                view.text = DateUtils.timesThree(DateUtils.data2(a))
            }
        }).show()
    }
}
