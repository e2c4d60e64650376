/*
 * Lets the user pick one park from a paged, searchable server list and returns the chosen park as
 * the activity result. initData wires up load-more and fetches page 1. requestUser posts the
 * paging, keyword and querytype parameters, then parses the reply into the shared data list the
 * adapter shows. It also preselects the row whose NewParkId matches the parkId extra. Search
 * resets paging through getRefresh, load-more advances pageindex, and onFailBack steps it back.
 * Item clicks fill the selection fields, which the confirm button returns.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.SelectorGardenBean
import com.sky.hs.hsb_whale_steward.common.domain.SelectorGardenBeanData
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter.SelectorGardenRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil
import com.sky.hs.hsb_whale_steward.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_selectot_garden1.*

import com.shock.pms.R as PmsR

class SelectorGarden1Activity : BasePagerActivity() {
    /**
     * The adapter is built on this same list instance, so clear/addAll here plus
     * notifyDataSetChanged is what changes the screen.
     */
    private val data = ArrayList<SelectorGardenBeanData>()
    /**
     * 1-based page to request next.
     */
    private var pageindex = 1
    /**
     * Page total from the last successful response, read by commonListHandle.
     */
    private var pageCount = 1
    private var querytype = ""
    private var footerView: View? = null
    /**
     * 搜索关键字
     */
    private var keyWord = ""
    /**
     * Selection fields are filled by an item click and sent back by the confirm button; an empty
     * parkId means nothing is selected yet.
     */
    private var name = ""
    private var phone = ""
    private var surplusBox = ""
    private var parkId = ""

    override fun initActivity() {
        super.initActivity()
        // One footer instance is inflated here and is the one showFooter adds and removes.
        footerView = layoutInflater.inflate(R.layout.list_footer, null)
    }

    /**
     * Assigned in initView; the request callback and the click listener both use it.
     */
    private lateinit var mSelectorTenantRecyclerViewAdapter: SelectorGardenRecyclerViewAdapter

    override fun getLayout(): Int {
        return R.layout.activity_selectot_garden1
    }

    override fun initData(flag: Boolean) {
        initRefresh()
        requestUser()
    }

    private fun requestUser() {
        val map = HashMap<String, String>()
        // Ten rows per page; pageindex picks which page.
        map["pageindex"] = pageindex.toString()
        map["pagesize"] = "10"
        map["keywords"] = keyWord
        map["querytype"] = intent.getStringExtra("querytype")
        jsonRequest("http://pms.example/api/v1_0/park/getparkfromclient", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                var mselectorTenantBean = App.getInstance().gson.fromJson(response, SelectorGardenBean::class.java);
                if (mselectorTenantBean.code == 0) {
                    // Page 1 replaces the list, and any later page appends to it.
                    if (pageindex == 1) {
                        data.clear()
                    }
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    // Compares the count from before this page is appended with the server's
                    // total.
                    if (data.size >= mselectorTenantBean.count) {
                        refreshLayout.setNoMoreData(true)
                    }
                    data.addAll(mselectorTenantBean.data)

                    // Highlights every row matching the parkId extra and takes its name; if
                    // several match, the last one wins. phone and surplusBox are not set here.
                    data.forEachIndexed({ index, selectorTenantBeanData ->
                        if (!intent.getStringExtra("parkId").isNullOrEmpty()) {
                            parkId = intent.getStringExtra("parkId")
                            if (parkId == data[index].NewParkId) {
                                mSelectorTenantRecyclerViewAdapter.setI(index)
                                name = data[index].ParkName
                            }
                        }
                    })
                    mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged()
                    pageCount = mselectorTenantBean.pageCount
                    if (data.size > 0) commonListHandle()
                }
            }
        }, true, true)
    }

    /**
     * Stops both loading indicators and undoes the pageindex++ from load-more, so the next
     * load-more retries the same page; page 1 is never decremented.
     */
    override fun onFailBack(httpTag: String?) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (pageindex > 1) pageindex--
    }

    override fun initView() {
        // Returns true only for the search key, so other editor actions are left to the default
        // handling.
        et_search.setOnEditorActionListener { v, actionId, event ->
            var flag = false
            // 判断是否是搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.hideKeyBoard(this@SelectorGarden1Activity, et_search)
                keyWord = et_search.text.toString().trim()
                getRefresh()
                flag = true
            }
            flag
        }
        titleBar.findViewById<TextView>(PmsR.id.tvTitle).text = "选择园区(单选)"
        recyclerView.layoutManager = LinearLayoutManager(this)
        mSelectorTenantRecyclerViewAdapter = SelectorGardenRecyclerViewAdapter(data)
        recyclerView.adapter = mSelectorTenantRecyclerViewAdapter
        mSelectorTenantRecyclerViewAdapter.emptyView = LayoutInflater.from(this).inflate(R.layout.layout_data_emtry, null)
        mSelectorTenantRecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
            name = data[position].ParkName
            // Example: ParkNumber "P1", UserName "U", CompanyName "C" gives "P1 | U C".
            phone = data[position].ParkNumber + " | " + data[position].UserName + " " + data[position].CompanyName
            surplusBox = data[position].SurplusBox
            parkId = data[position].NewParkId
            mSelectorTenantRecyclerViewAdapter.setI(position)
            mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged()
        }
        bt.setOnClickListener {
            if (parkId.isEmpty()) {
                ToastUtil.show("请选择园区")
            } else {
                val intent = Intent()
                intent.putExtra("name", name)
                intent.putExtra("phone", phone)
                // surplusBox is returned under the key "c".
                intent.putExtra("c", surplusBox)
                intent.putExtra("id", parkId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * A new search starts again at page 1 and re-enables paging that an earlier last page may have
     * switched off.
     */
    private fun getRefresh() {
        pageindex = 1
        refreshLayout.setNoMoreData(false)
        refreshLayout.setEnableLoadMore(true)
        requestUser()
    }

    private fun initRefresh() {
        // Pull-to-refresh is off; only load-more and search issue requests.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener {
            pageindex++
            requestUser()
        }
    }

    /**
     * 数据的拉取的处理
     */
    fun commonListHandle() {
        // Example: with pageCount 3, pages 1 to 3 hide the footer, while a load-more reaching
        // pageindex 4 shows it and disables paging. The pageindex > 1 test keeps the footer off on
        // the first page, even when pageCount is 0.
        if (pageindex > pageCount && pageindex > 1) {
            refreshLayout.setNoMoreData(true)
            refreshLayout.setEnableLoadMore(false)
            //最后一页显示footer
            showFooter(true)
        } else {
            showFooter(false)
        }
    }

    /**
     * Adds or removes the same footer instance that initActivity inflated.
     */
    fun showFooter(isShowFooter: Boolean) {
        if (isShowFooter) {
            mSelectorTenantRecyclerViewAdapter.setFooterView(footerView)
        } else {
            mSelectorTenantRecyclerViewAdapter.removeFooterView(footerView)
        }
    }
}
