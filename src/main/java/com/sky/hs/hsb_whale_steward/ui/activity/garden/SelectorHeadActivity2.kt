/*
 * Shows a searchable, paged list of people for the park id and type passed in the intent, lets the
 * user check several of them, and submits the chosen user ids. requestData fetches one page into
 * mData. The selection list mSelectId is shared by item clicks, the adapter and submit, and it is
 * also seeded from the server with users whose Status is "1". Load-more raises pageindex before
 * requesting, search resets it to 1, and onFailBack steps it back when a list request fails. A
 * successful submit returns RESULT_OK and closes the screen.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.SelectorHeadBean
import com.sky.hs.hsb_whale_steward.common.domain.SelectorHeadBeanData
import com.sky.hs.hsb_whale_steward.common.domain.SuccessBuidBean
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.SelectorMoreHeadRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil
import com.sky.hs.hsb_whale_steward.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_selector_head.*
import java.util.HashMap

class SelectorHeadActivity2 : BasePagerActivity() {
    private lateinit var mSelectorHeadRecyclerViewAdapter: SelectorMoreHeadRecyclerViewAdapter
    override fun getLayout(): Int {
        return R.layout.activity_selector_head
    }

    private val mData = ArrayList<SelectorHeadBeanData>()

    /**
     * Holds the UserIds of the checked rows. Both the click toggle and the server seeding check
     * contains first, so an id is never added twice.
     */
    private val mSelectId = ArrayList<String>()
    override fun initData(flag: Boolean) {
        requestData()
    }

    override fun initView() {


        if (!intent.getStringExtra("title").isNullOrEmpty()) {
            titleBar.setTitle(intent.getStringExtra("title"))
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        mSelectorHeadRecyclerViewAdapter = SelectorMoreHeadRecyclerViewAdapter(mData)
        recyclerView.adapter = mSelectorHeadRecyclerViewAdapter
        initRefresh()
        tvSubmit.setOnClickListener {
            submit()
        }
        btCancel.setOnClickListener {
            finish()
        }
        mSelectorHeadRecyclerViewAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // Clicking a row toggles its id: it is removed if already checked, otherwise
                // added.
                if (mSelectId.contains(mData[position].UserId)) {
                    mSelectId.remove(mData[position].UserId)
                } else {
                    mSelectId.add(mData[position].UserId)
                }
                // All rows are redrawn so that the checked state shown by the adapter follows the
                // toggle.
                mSelectorHeadRecyclerViewAdapter.setSelectList(mSelectId)
                mSelectorHeadRecyclerViewAdapter.notifyDataSetChanged()
            }
        })
        // Search action on the keyboard reloads the list with the trimmed keyword
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = etSearch.text.toString().trim()
                    // Going back to page 1 makes the callback clear mData, so the results replace
                    // the list instead of being appended to it. setNoMoreData(false) turns
                    // load-more back on if an earlier search had reached the end.
                    pageindex = 1
                    refreshLayout.setNoMoreData(false)
                    requestData()
                    KeyBoardUtil.hideKeyBoard(this@SelectorHeadActivity2, etSearch)
                    return true
                }
                return false
            }
        })
    }

    private fun submit() {
        if (mSelectId.isEmpty()) {
            ToastUtil.show("请选择人员")
        } else {

            val map = HashMap<String, String>()
            map["newparkid"] = intent.getStringExtra("newparkid")
            map["type"] = intent.getStringExtra("type")
            // Builds a comma-separated id string. The first id gets no leading comma, so
            // ["a","b","c"] becomes "a,b,c".
            var mselectsb: String = ""
            if (mSelectId.size > 0) {
                for (str in mSelectId) {
                    mselectsb += if (mselectsb.isNullOrEmpty()) str else ",$str"
                }
            }
            if (mselectsb.isNotEmpty()) {
                map["userids"] = mselectsb
            }


            jsonRequest("http://api.park.example/api/v1_0/park/submitmanageruser", map, null, object : BaseActivity.MyCallBack {
                override fun callback(response: String) {
                    var mSuccessBuidBean: SuccessBuidBean = App.getInstance().gson.fromJson<SuccessBuidBean>(response, SuccessBuidBean::class.java)
                    // When the code is not 0, nothing happens here, so the screen stays open with
                    // its selection kept.
                    if (mSuccessBuidBean.code == 0) {
                        ToastUtil.show(mSuccessBuidBean.msg)
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }, true, true)
        }
    }

    private var keyWord: String = ""
    private fun requestData() {
        val map = HashMap<String, String>()
        map["newparkid"] = intent.getStringExtra("newparkid")
        map["type"] = intent.getStringExtra("type")
        map["Keyword"] = keyWord
        map["pageindex"] = pageindex.toString()
        map["pagesize"] = pagesize.toString()
        // The "list" tag is what onFailBack checks, so only failures of this request roll back
        // paging.
        requestGet("http://api.park.example/api/v1_0/park/getmanageruserbytype", map, "list", object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                var mSelectorHeadBean: SelectorHeadBean = App.getInstance().gson.fromJson<SelectorHeadBean>(response, SelectorHeadBean::class.java)
                if (mSelectorHeadBean.code == 0) {
                    // Page 1 replaces the list, and any later page is appended to it.
                    if (pageindex == 1) {
                        mData.clear()
                    }
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()

                    // Users the server marks with Status "1" become checked. Because this runs on
                    // every load, a new search brings them back even if the user had unchecked
                    // them.
                    mSelectorHeadBean.data.forEachIndexed { index, s ->
                        if (s.Status.equals("1") && !mSelectId.contains(s.UserId)) {
                            mSelectId.add(s.UserId)
                        }
                    }
                    mSelectorHeadRecyclerViewAdapter.setSelectList(mSelectId)
                    mData.addAll(mSelectorHeadBean.data)
                    mSelectorHeadRecyclerViewAdapter.notifyDataSetChanged()

                    // Load-more is stopped once pagesize is at least the returned count. For
                    // example, with pagesize 10 and a count of 8, no further page is requested.
                    if (pagesize >= mSelectorHeadBean.count) {
                        refreshLayout.setNoMoreData(true)
                    }
                }
            }
        }, true, true)
    }

    /**
     * The number of the page to fetch, starting at 1. Load-more raises it before each request.
     */
    private var pageindex = 1
    private var pagesize = 10

    override fun onFailBack(httpTag: String?) {
        // Only failures of the list request are handled here; a failed submit leaves paging alone.
        if (httpTag != "list") return
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // Undoes the increment made by load-more so the failed page is asked for again. For
        // example, if page 3 fails, pageindex drops to 2 and the next load-more requests 3.
        if (pageindex > 1) pageindex--
    }

    private fun initRefresh() {
        // Pull-to-refresh is turned off, so only load-more and search trigger new requests.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener {

            pageindex++
            requestData()
        }
    }


}
