/*
 * Shows a yearly business analysis for one park: it fetches a report for the chosen year, fills a
 * header with four coloured legend labels, totals and a progress bar, and lists monthly rows
 * below. initView reads the year and park id from the intent and builds the adapter and header,
 * and only then can requestPagerData fill them. The year field is shared state: the picker in
 * showDialog overwrites it and reloads. Tapping a monthly row opens IncomeAnalyseActivity with the
 * park id and that row's year and month.
 */
package com.sky.hs.hsb_whale_steward.ui.activity

import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hs.time_library.OnConfirmeListener
import com.shock.pms.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.BusinessAnalysisBean
import com.sky.hs.hsb_whale_steward.ui.adapter.BusinessAnalysisRecycleViewAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.view.AlertView
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView
import com.sky.hs.hsb_whale_steward.ui.view.OperatingAnalysisProgressView
import com.sky.hs.hsb_whale_steward.utils.DateUtils

import kotlinx.android.synthetic.main.activity_business_analysis.*

import java.util.Calendar

class BusinessAnalysisActivity : BasePagerActivity() {
    /**
     * Backing data for the adapter, which is built on this same instance, so clearing or filling
     * it takes effect on the next notifyDataSetChanged.
     */
    private var list: ArrayList<BusinessAnalysisBean.DataBeanXX.ResultBean.DataBean> = ArrayList()
    private lateinit var businessAnalysisRecycleViewAdapter : BusinessAnalysisRecycleViewAdapter
    /**
     * Header view added to the adapter; requestPagerData looks up its title, money and progress
     * widgets.
     */
    private lateinit var view1 : View
    /**
     * Year sent with each request; it starts as the current year unless the intent overrides it,
     * and the picker changes it later.
     */
    private var year = 0
    private var parkId = "";
    override fun getLayout(): Int = R.layout.activity_business_analysis
    /**
     * Both the first load and refreshes go through requestPagerData, which shows the loading
     * dialog only when isRefresh is true.
     */
    override fun initData(isRefresh: Boolean) {
        requestPagerData(isRefresh)
    }

    override fun initView() {
        tv_title.text = "经营分析"
        iv_search.visibility = View.VISIBLE
        iv_search.setImageResource(R.drawable.menu_date)
        iv_search.setOnClickListener(onClick)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        year = calendar.get(Calendar.YEAR)
        // A "year" extra replaces the current-year default and must parse as an integer, or toInt
        // throws.
        if (intent.getStringExtra("year") != null) {
            year = intent.getStringExtra("year").toInt()
        }
        // parkId stays empty when no "id" extra is given and is still passed on row clicks.
        if (!intent.getStringExtra("id").isNullOrEmpty()){
            parkId = intent.getStringExtra("id")
        }
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        businessAnalysisRecycleViewAdapter = BusinessAnalysisRecycleViewAdapter(list)
        recyclerView.adapter = businessAnalysisRecycleViewAdapter
        // The empty layout shows while list has no rows, such as after a failed parse.
        businessAnalysisRecycleViewAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_data_emtry, null))
        view1 = LayoutInflater.from(this).inflate(R.layout.header_business_analysis, null)
        businessAnalysisRecycleViewAdapter.addHeaderView(view1)
        businessAnalysisRecycleViewAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // position is used directly as an index into list, so each row's Year and Month
                // come from the tapped bean.
                var intent = Intent(this@BusinessAnalysisActivity,IncomeAnalyseActivity::class.java)
                intent.putExtra("parkId",parkId)
                intent.putExtra("mYear",list.get(position).Year)
                intent.putExtra("mMonth",list.get(position).Month)
                (this@BusinessAnalysisActivity).startActivity(intent)
            }
        }
    }


    /**
     * Initialised when the activity is constructed, so it already exists when initView attaches it
     * to iv_search.
     */
    val onClick: View.OnClickListener = object : View.OnClickListener{
        override fun onClick(v: View) {
            when (v.id) {
                R.id.iv_search -> showDialog()
            }
        }
    }

    private fun requestPagerData(isRefresh: Boolean) {
        if (isRefresh) {
            createDialog(null)
        }
        val tag = "http://api.example/api/v1_0/management/getannualreport"
        val hashMap = HashMap<String,String>()
        // parkid is omitted from the query when the intent id is null or empty, while year is
        // always sent.
        if (!intent.getStringExtra("id").isNullOrEmpty()){
            hashMap.put("parkid",intent.getStringExtra("id"))
        }
        hashMap.put("year",year.toString())
        requestGet(tag, hashMap,null, object : BaseActivity.MyCallBack{
            override fun callback(data: String) {
                var businessAnalysisBean: BusinessAnalysisBean? = null
                // Any parse exception leaves the bean null, which sends control to the branch that
                // just clears the list.
                try {
                    businessAnalysisBean = App.getInstance().gson.fromJson(data, BusinessAnalysisBean::class.java)
                } catch (e : Exception) {
                    businessAnalysisBean = null
                }
                if (businessAnalysisBean != null &&  businessAnalysisBean.data.Result != null) {
                    // Old rows are cleared and the adapter is notified before the header is
                    // rewritten, so stale months never show beside new totals.
                    list.clear()
                    businessAnalysisRecycleViewAdapter.notifyDataSetChanged()
                    var result = businessAnalysisBean.data.Result
                    val title = result.Year
                    val item = result.Year.Data

                    // Each Label entry is read as a pair: index 0 is the legend text and index 1
                    // is a hex colour without '#'. At least four entries are expected.
                    iv1.setBackgroundColor(Color.parseColor("#" + result.Label.get(0).get(1)))
                    iv2.setBackgroundColor(Color.parseColor("#" + result.Label.get(1).get(1)))
                    iv3.setBackgroundColor(Color.parseColor("#" + result.Label.get(2).get(1)))
                    iv4.setBackgroundColor(Color.parseColor("#" + result.Label.get(3).get(1)))

                    tv1.text = result.Label.get(0).get(0)
                    tv2.text = result.Label.get(1).get(0)
                    tv3.text = result.Label.get(2).get(0)
                    tv4.text = result.Label.get(3).get(0)

                    businessAnalysisRecycleViewAdapter.setColor("#" + result.Label.get(0).get(1), "#" + result.Label.get(1).get(1), "#" + result.Label.get(2).get(1), "#" + result.Label.get(3).get(1))

                    view1.findViewById<TextView>(R.id.tvTitle).text = title.Title
                    view1.findViewById<TextView>(R.id.tvTitle2).text = businessAnalysisBean?.data?.Result?.Month?.Title

                    var first = view1.findViewById<TextView>(R.id.tvMoney1)
                    var second = view1.findViewById<TextView>(R.id.tvMoney2)
                    var third = view1.findViewById<TextView>(R.id.tvMoney3)

                    // Total, Expenditure and Profit each carry a display string at index 0 and a
                    // numeric string at index 1, which is parsed for the bar. For example, Total
                    // ["1,200", "1200"] shows "￥1,200" and passes 1200.0.
                    first.text = "￥" + item.Total.get(0)
                    second.text = "￥" + item.Expenditure.get(0)
                    third.text = "￥" + item.Profit.get(0)

                    // When Profit contains "收益", the profit value goes in the third bar slot with
                    // the third colour and the fourth slot is 0. Otherwise the profit goes in the
                    // fourth slot and the text takes the fourth colour.
                    if (item.Profit.contains("收益")) {
                        view1.findViewById<OperatingAnalysisProgressView>(R.id.oapv).setValue(item.Total.get(1).toDouble(), item.Expenditure.get(1).toDouble(),item.Profit.get(1).toDouble(),0.toDouble(),  "#"+result.Label.get(0).get(1), "#"+result.Label.get(1).get(1), "#"+result.Label.get(2).get(1), "#"+result.Label.get(3)!![1])
                        third.setTextColor(Color.parseColor("#" + result.Label.get(2).get(1)))
                    } else {
                        view1.findViewById<OperatingAnalysisProgressView>(R.id.oapv).setValue(item.Total.get(1).toDouble(), item.Expenditure.get(1).toDouble(),0.toDouble(),item.Profit.get(1).toDouble(), "#"+result.Label.get(0).get(1), "#"+result.Label.get(1).get(1), "#"+result.Label.get(2).get(1), "#"+result.Label.get(3)!![1])
                        third.setTextColor(Color.parseColor("#" + result.Label.get(3).get(1)))
                    }

                    if (businessAnalysisBean?.data?.Result?.Month != null && businessAnalysisBean?.data?.Result?.Month?.Data != null) {
                        try {
                           // If the monthly data is not an ArrayList, the cast throws, the
                           // exception is ignored, and the list stays empty while the header
                           // remains filled.
                           val itemChild = businessAnalysisBean?.data?.Result?.Month?.Data as ArrayList<BusinessAnalysisBean.DataBeanXX.ResultBean.DataBean>
                            list.addAll(itemChild)
                        } catch (e : Exception) {

                        }
                    }
                } else {
                    list.clear()
                }
                // Runs on both success and failure, so the adapter always matches list after a
                // response.
                businessAnalysisRecycleViewAdapter.notifyDataSetChanged()
            }

        })
    }

    private fun showDialog() {
        // min holds the current year, so the picker offers the current year minus 3 up to the
        // current year, starting from the selected year. For example, a current year Y allows Y-3
        // through Y.
        var min = CalendarMonthView.getTime("yyyy",System.currentTimeMillis());
        AlertView("请选择日期",this, year, min.toInt()-3,min.toInt(),"NO_MMDHM", object : OnConfirmeListener{
            override fun result(time: String?, tag: String?) {
                // The picked value is turned into milliseconds with its tag and then formatted
                // back to a four-digit year before reloading with the dialog shown.
                year = CalendarMonthView.getTime("yyyy", DateUtils.convertTimeToLong(tag,time)).toInt()
                requestPagerData(true);
            }

        }).show()
    }

}
