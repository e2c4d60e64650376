/*
 * Shows a paged list of records for the "pccid" passed in the launching intent, filtered by a year
 * and month picked in a dialog, with three fee totals above the list. initView sets up the date
 * picker, the list and the item click, and initRefresh sets up pull-to-refresh and load-more.
 * Every path ends in requestData, which sends mYear, mMonth, mPage and mPageSize. mPage is the
 * shared paging state: onRefresh resets it to 1, load-more raises it before the request, and
 * onFailBack steps it back.
 */
package com.sky.hs.hsb_whale_steward.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.hs.time_library.OnConfirmeListener
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.UnCollectedBean
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.UnCollected3RecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.ReadMeterDetailActivity
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.view.AlertView
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView
import com.sky.hs.hsb_whale_steward.utils.DateUtils

class UnCollected3Activity : BasePagerActivity() {
    /**
     * flag is ignored; before any month is picked, mYear and mMonth are still 0, so "0" is sent
     * for both radaryear and radarmonth.
     */
    override fun initData(flag: Boolean) {
        requestData()
    }

    override fun getLayout() = R.layout.activity_un_collected2
    private lateinit var mUnCollected3RecyclerViewAdapter: UnCollected3RecyclerViewAdapter
    private val data = ArrayList<UnCollectedBean.DataBean>()
    private var mPage = 1
    private var mPageSize = 10
    /**
     * 0 means no month picked yet; the picker preselects only when both mYear and mMonth are
     * non-zero.
     */
    var mYear: Int = 0
    var mMonth: Int = 0
    override fun initView() {
        initRefresh()
        findViewById<TextView>(R.id.tv_choose1).text = "全部"
        findViewById<TextView>(R.id.tv_choose2).visibility = View.GONE
        findViewById<TextView>(R.id.tv_choose3).visibility = View.GONE
        findViewById<TextView>(R.id.tv_key_count1).text = "金额统计："
        findViewById<TextView>(R.id.tv_key_count2).text = "水费："
        findViewById<TextView>(R.id.tv_key_count3).text = "电费："
        findViewById<TextView>(R.id.tv_choose1).setOnClickListener {

            val now = System.currentTimeMillis()
            // The picker's end year is characters 0–3 of today's date formatted as yyyy-MM-dd, so
            // the range runs from 2013 up to the current year.
            val rqStr = CalendarMonthView.getTime("yyyy-MM-dd",now)
            val year = rqStr.substring(0, 4).toInt()
            val alertView1 = AlertView("选择日期", this,
                    2013,//开始年
                    year,//结束年
                    "NO_DHM", object : OnConfirmeListener {

                override fun result(s: String, tag: String) {
                    // The picked text is parsed with tag as its pattern and then reformatted as
                    // yyyy-MM, so characters 0–3 hold the year and 5–6 the month; a month text
                    // "03" becomes 3 through toInt.
                    val ltime = DateUtils.convertTimeToLong(tag, s)
                    val dateStr = CalendarMonthView.getTime("yyyy-MM",ltime)
                    findViewById<TextView>(R.id.tv_choose1).text = dateStr
                    mYear = dateStr.substring(0, 4).toInt()
                    mMonth = dateStr.substring(5, 7).toInt()
                    // Going back to page 1 makes the new month replace the rows instead of
                    // appending to them.
                    onRefresh()
                }
            })
            alertView1.show()
            // The preselection runs after show() and reopens the dialog on the last picked year
            // and month.
            if (mYear != 0 && mMonth != 0) {

                alertView1.setCurrentYear(mYear)
                alertView1.setCurrentMonth(mMonth)
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager= LinearLayoutManager(this)
        mUnCollected3RecyclerViewAdapter  = UnCollected3RecyclerViewAdapter(data)
        findViewById<RecyclerView>(R.id.recyclerView).adapter=mUnCollected3RecyclerViewAdapter
        mUnCollected3RecyclerViewAdapter.setEmptyView(LayoutInflater.from(this).inflate( R.layout.layout_data_emtry , null))
        mUnCollected3RecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, ReadMeterDetailActivity::class.java)
            // position indexes the same data list the adapter was built with, so it gives that
            // row's recordId.
            val mDataBean = this@UnCollected3Activity.data[position]
            intent.putExtra("recordid", mDataBean.recordId)
            startActivity(intent)
        }
    }

    private fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // finishRefresh(500) closes the header after a delay; a successful response also calls
            // finishRefresh.
            it.finishRefresh(500)
            onRefresh()
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // The page number is raised before the request, so requestData asks for the next page.
            mPage++
            requestData()
        }
    }

    fun onRefresh() {
        mPage = 1
        requestData()
    }

    private fun requestData() {
        val map = HashMap<String, String>()
        var stringExtra = intent.getStringExtra("pccid")
        map["pccid"] = stringExtra
        map["radaryear"] = mYear.toString()
        map["radarmonth"] = mMonth.toString()
        map["pageindex"] = mPage.toString()
        map["pagesize"] = mPageSize.toString()
        requestGet("http://api.example/api/v1_0/hydropower/getrecordbypccid", map, null, object: BaseActivity.MyCallBack{
            override fun callback(response: String) {
                val mUnCollectedBean = App.getInstance().gson.fromJson(response, UnCollectedBean::class.java)
                // Only code 0 updates the list; any other code leaves rows and totals unchanged, and
                // onFailBack stops the refresh indicators.
                if (mUnCollectedBean.code == 0) {
                    // The list is cleared and the totals are written only for page 1, so later
                    // pages keep the totals from the first response.
                    if (mPage == 1) {
                        data.clear()
                        findViewById<TextView>(R.id.tv_key_value1).text = "￥" + mUnCollectedBean.extend.feeCount

                        findViewById<TextView>(R.id.tv_key_value2).text = "￥" + mUnCollectedBean.extend.waterFee
                        findViewById<TextView>(R.id.tv_key_value3).text = "￥" + mUnCollectedBean.extend.electricityFee
                    }

                    // Later pages append to the list the adapter holds, and notifyDataSetChanged
                    // redraws all rows.
                    data.addAll(mUnCollectedBean.data)
                    mUnCollected3RecyclerViewAdapter.notifyDataSetChanged()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    // Load-more is turned off when the page size is at least count: count 8 with
                    // size 10 gives 10 >= 8 and stops it, while count 25 keeps it on.
                    if (mPageSize >= mUnCollectedBean.count) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(true)
                    }

                }
            }
        })
    }

    /** A refused page stops the indicators and steps mPage back, so the next pull asks for it again. */
    override fun onFailBack(httpTag: String?) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        // Page 1 is never stepped below 1.
        if (mPage > 1) {
            mPage--
        }
    }
}
