/*
 * Lets the user pick one client from a paged, searchable list fetched from the server, then hands
 * the choice back to the calling screen. requestUser fetches page pageindex for the current
 * keyWord and puts the results into data, the list the adapter is built over. Load-more raises
 * pageindex before calling requestUser, while search and RefashGardenEvent4 reset it to 1 so the
 * list is replaced. A failed request undoes the raise. A row tap stores that client's fields, and
 * the bt handler returns them with setResult.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.inputmethod.EditorInfo
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent4
import com.sky.hs.hsb_whale_steward.common.domain.SelectorTenantBean
import com.sky.hs.hsb_whale_steward.common.domain.SelectorTenantBeanData
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.SelectorTenantRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.NewPeopleActivity
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil
import com.sky.hs.hsb_whale_steward.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_selectot_tenant.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectorTenantActivity : BasePagerActivity() {
    /**
     * Rows shown by the adapter; requestUser clears and fills this list in place, then calls
     * notifyDataSetChanged.
     */
    private val data = ArrayList<SelectorTenantBeanData>()
    private lateinit var mSelectorTenantRecyclerViewAdapter: SelectorTenantRecyclerViewAdapter
    override fun getLayout(): Int {
        return R.layout.activity_selectot_tenant
    }

    /**
     * Page number sent to the server, starting at 1.
     */
    private var pageindex = 1
    /**
     * Trimmed text from etSearch, sent as keywords with every page request; empty until the first
     * search.
     */
    private var keyWord=""

    override fun initData(isBundle: Boolean) {
        initRefresh()
        requestUser()
    }

    /**
     * Asks for page pageindex, 10 rows per page, filtered by keyWord. When code is 0 the reply is
     * appended to data; any other code changes nothing here. The callback uses the lateinit
     * adapter, so initView must have run before a reply arrives.
     */
    private fun requestUser() {
        val map = HashMap<String, String>()
        map["pageindex"] = "$pageindex"
        map["pagesize"] = "10"
        map["keywords"] = keyWord
        requestGet("http://api.example/api/v1_0/propertyclient/getclientlist", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mSelectorTenantBean = App.getInstance().gson.fromJson(response, SelectorTenantBean::class.java)
                if (mSelectorTenantBean.code == 0) {
                    // Only a page-1 reply clears the list, so a new search or reload replaces rows
                    // while later pages append.
                    if (pageindex == 1) {
                        data.clear()
                    }
                    // Both spinners are stopped because the same request serves the first load and
                    // load-more.
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    if (data.size >= mSelectorTenantBean.count) {
                        refreshLayout.setNoMoreData(true)
                    }
                    data.addAll(mSelectorTenantBean.data)
                    mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged()
                }
            }
        }, true, true)
    }

    /**
     * Undoes the load-more increment so the next load-more asks for the same page again. For
     * example, after two load-mores pageindex is 3; a failure brings it back to 2, and the next
     * load-more requests 3 again.
     */
    override fun onFailBack(httpTag: String?) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // The guard keeps pageindex at 1 or above when the first page fails.
        if (pageindex > 1) pageindex--
    }

    override fun initView() {
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        mSelectorTenantRecyclerViewAdapter = SelectorTenantRecyclerViewAdapter(data)
        recyclerView.adapter = mSelectorTenantRecyclerViewAdapter
        ivMenuAdd.setOnClickListener {
            val intent = Intent(this, NewPeopleActivity::class.java)
            startActivityForResult(intent, 9)
        }


        // A tap copies that row's CName, CPhone, CompanyName and ClientId into the selection
        // fields, passes the position to setI, and then redraws every row.
        mSelectorTenantRecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
            name = data[position].CName
            phone = data[position].CPhone
            companyName = data[position].CompanyName
            clientId = data[position].ClientId
            mSelectorTenantRecyclerViewAdapter.setI(position)
            mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged()
        }

        bt.setOnClickListener {
            // An empty clientId means no row has been tapped yet, so a toast is shown and the
            // screen stays open.
            if (clientId.isEmpty()) {
                ToastUtil.show("请选择租客")
            } else {
                // Returns the selection under the keys "name", "phone", "c" and "id" with
                // RESULT_OK, then closes.
                val itnent2 = Intent()
                itnent2.putExtra("name", name)
                itnent2.putExtra("phone", phone)
                itnent2.putExtra("c", companyName)
                itnent2.putExtra("id", clientId)
                setResult(Activity.RESULT_OK, itnent2)
                finish()
            }
        }

        // No setResult is called here, so the caller receives the default canceled result.
        cancel.setOnClickListener { finish() }

        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyWord = etSearch.text.toString().trim()
                // The no-more-data flag and pageindex are reset before the request, so load-more
                // works again and the reply replaces the list.
                refreshLayout.setNoMoreData(false)
                pageindex = 1
                requestUser()
                KeyBoardUtil.hideKeyBoard(this,etSearch)
                true
            } else {
                false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Reloads from page 1 on the main thread, keeping the current keyWord.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent4) {
        refreshLayout.setNoMoreData(false)
        pageindex = 1
        requestUser()
    }

    /**
     * Selection fields stay empty until a row is tapped; the bt handler treats an empty clientId
     * as nothing selected.
     */
    private var name = ""

    private var phone = ""

    private var companyName = ""

    private var clientId = ""

    /**
     * 关闭下拉刷新，上拉加载更多
     */
    private fun initRefresh() {
        refreshLayout.setEnableRefresh(false)
        // Pull-to-refresh is off, so paging forward happens only here: each load-more raises
        // pageindex and then requests that page.
        refreshLayout.setOnLoadMoreListener {
            pageindex++
            requestUser()
        }
    }
}
