/*
 * Lists candidate users for the park and type passed in the intent, lets the user pick one row,
 * and posts that choice back to the server. initView wires the list, search box, load-more and
 * buttons, and initData starts the first requestData. Each list response fills mData page by page
 * and may preselect a row. keyWord, pageindex and userID are shared by the search, paging, tap and
 * submit paths. A successful submit returns RESULT_OK and closes the screen, and onFailBack undoes
 * paging for failed list loads.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.view.inputmethod.EditorInfo
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.SelectorHeadBean
import com.sky.hs.hsb_whale_steward.common.domain.SelectorHeadBeanData
import com.sky.hs.hsb_whale_steward.common.domain.SuccessBuidBean
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.SelectorHeadRecyclerViewAdapter2
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.view.TitleBarView
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil
import com.sky.hs.hsb_whale_steward.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_selector_head.*

/**
 * 选择负责人员
 */
class SelectorHeadActivity : BasePagerActivity() {
    private lateinit var mSelectorHeadRecyclerViewAdapter: SelectorHeadRecyclerViewAdapter2
    // Rows from every loaded page in display order; it is cleared only when a page-1 response
    // arrives, so adapter positions match indexes here.
    private val mData = ArrayList<SelectorHeadBeanData>()
    //关键字 //页码//页容量
    private var keyWord = ""
    // One-based page number: load-more adds one, a search resets it to 1, and a failed list
    // request takes one back off.
    private var pageindex = 1
    private var pagesize = 10

    override fun getLayout(): Int = R.layout.activity_selector_head

    override fun initData(flag: Boolean) {
        requestData()
    }

    // Empty means nothing is chosen yet; a row tap or the preselection in requestData sets it, and
    // submit refuses to send while it is empty.
    private var userID = ""
    override fun initView() {
        // The default title bar text is kept unless the caller passes a non-empty "title" extra.
        if (!intent.getStringExtra("title").isNullOrEmpty())
            findViewById<TitleBarView>(R.id.titleBar).setTitle(intent.getStringExtra("title"))
        recyclerView.layoutManager = LinearLayoutManager(this)
        mSelectorHeadRecyclerViewAdapter = SelectorHeadRecyclerViewAdapter2(mData)
        recyclerView.adapter = mSelectorHeadRecyclerViewAdapter

        initRefresh()
        tvSubmit.setOnClickListener {
            submit()
        }
        btCancel.setOnClickListener {
            finish()
        }

        // A tap stores that row's UserId and marks its position; the full redraw also clears the
        // mark on the row chosen before.
        mSelectorHeadRecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
            userID = mData[position].UserId
            mSelectorHeadRecyclerViewAdapter.setI(position)
            mSelectorHeadRecyclerViewAdapter.notifyDataSetChanged()
        }
        // A search restarts at page 1 and clears the no-more flag so load-more works again; old
        // rows stay until the new page-1 response replaces them.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyWord = etSearch.text.toString().trim()
                pageindex = 1
                refreshLayout.setNoMoreData(false)
                requestData()
                //隐藏软键盘
                KeyBoardUtil.hideKeyBoard(this@SelectorHeadActivity, etSearch)
                true
            } else {
                false
            }
        }
    }

    private fun submit() {
        if (userID.isEmpty()){
            ToastUtil.show("请选择人员")
            return
        }
        val hashMap = HashMap<String, String>()
        //项目编号
        val newparkid = intent.getStringExtra("newparkid")
        hashMap["newparkid"] = newparkid
        val type = intent.getStringExtra("type")
        hashMap["type"] = type
        hashMap["userids"] = userID
        // Only code 0 closes the screen with RESULT_OK; any other code leaves the screen open and
        // the choice unchanged.
        jsonRequest("https://pmsapi.example/api/v1_0/park/submitmanageruser", hashMap, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mSuccessBuidBean = App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)
                if (mSuccessBuidBean.code == 0) {
                    ToastUtil.show(mSuccessBuidBean.msg)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }, true, true)

    }

    private fun requestData() {

        val hashMap = HashMap<String, String>()
        //项目编号
        val newparkid = intent.getStringExtra("newparkid")
        hashMap["newparkid"] = newparkid
        val type = intent.getStringExtra("type")
        hashMap["type"] = type
        hashMap["Keyword"] = keyWord //关键字
        hashMap["pageindex"] = pageindex.toString() //页码
        hashMap["pagesize"] = pagesize.toString() //页容量

        // The "list" tag is what onFailBack checks, so only failures of this request undo paging.
        requestGet("https://pmsapi.example/api/v1_0/park/getmanageruserbytype", hashMap, "list", object : BaseActivity.MyCallBack {
            override fun callback(response: String) {

                val mSelectorHeadBean = App.getInstance().gson.fromJson(response, SelectorHeadBean::class.java)
                if (mSelectorHeadBean.code == 0) {

                    // Page 1 replaces the list, while later pages are appended.
                    if (pageindex == 1) {
                        mData.clear()
                    }
                    refreshLayout.finishRefresh() //刷新完成
                    refreshLayout.finishLoadMore()

                    // The first item in this response with status "1" is preselected (on a later
                    // page only while no user is chosen), and its userId becomes the value that
                    // submit sends unless the user taps another row.
                    var  i=mData.size
                    // i starts at the current row count, so the marked index is an absolute
                    // position; with 10 rows loaded, the third item of page 2 gives setI(12).
                    for (e in mSelectorHeadBean.data){
                        if (e.Status=="1" && (pageindex == 1 || userID.isEmpty())){
                            mSelectorHeadRecyclerViewAdapter.setI(i)
                            userID=e.UserId
                            break
                        }
                        i++
                    }
                    mData.addAll(mSelectorHeadBean.data)

                    mSelectorHeadRecyclerViewAdapter.notifyDataSetChanged()

                    // With pagesize 10, a count of 8 or 10 turns off load-more, but a count of 11
                    // keeps it on.
                    if (pagesize >= mSelectorHeadBean.count)
                        refreshLayout.setNoMoreData(true)
                }
            }
        }, true, true)

    }

    // Other tags are ignored; for a list failure, the spinners stop and the page is stepped back
    // so the next load-more asks for the same page again, while page 1 stays 1.
    override fun onFailBack(httpTag: String?) {
        if (httpTag != "list") return
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (pageindex > 1) pageindex--
    }

    private fun initRefresh() {
        // Pull-to-refresh is off, so the list reloads only through load-more or a search.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener {
            pageindex++
            requestData()
        }

    }


}
