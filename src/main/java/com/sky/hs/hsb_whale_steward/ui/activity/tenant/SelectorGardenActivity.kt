/*
 * Lets the user pick a park from a server list that loads in pages and can be searched by keyword,
 * then hands the choice back to the caller through setResult. initData wires up load-more and
 * fetches page 1; each requestUser response is appended to the shared data list that backs the
 * adapter. A park id passed in the intent is preselected as pages arrive, and tapping a row
 * overwrites the chosen fields. The confirm button returns them as extras, while cancel finishes
 * with no result.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.SelectorGardenBean
import com.sky.hs.hsb_whale_steward.common.domain.SelectorGardenBeanData
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter.SelectorGardenRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_selectot_garden.*

class SelectorGardenActivity : BasePagerActivity() {
  private lateinit var mSelectorTenantRecyclerViewAdapter: SelectorGardenRecyclerViewAdapter
  // Backing list shared by the adapter, the request callback and the click handler; only a page-1
  // response clears it.
  private val data = ArrayList<SelectorGardenBeanData>()
  override fun initActivity() {
    super.initActivity()
    // Inflated once with no parent so showFooter can attach and remove the same view.
    footerView = layoutInflater.inflate(R.layout.list_footer, null)
  }

  override fun getLayout(): Int {
    return R.layout.activity_selectot_garden
  }

  override fun initData(flag: Boolean) {
    initRefresh()
    requestUser()
  }

  // Page last requested: load-more increments it before the request, and onFailBack steps it back.
  private var pageindex = 1
  private var pageCount = 1
  private var querytype = ""
  private var keyWord = ""
  private var name = ""
  private var parkNumber = ""
  private var phone = ""
  private var surplusBox = ""
  // Empty means nothing chosen yet; the confirm button refuses to finish while it is empty.
  private var selectedParkId = ""


  // Posts the page number, a fixed page size of 10, the current keyword and the caller's querytype
  // extra; the callback runs only when the body parses to a bean with code 0.
  private fun requestUser() {
    val map = HashMap<String, String>()
    map["pageindex"] = pageindex.toString()
    map["pagesize"] = "10"
    map["keywords"] = keyWord
    map["querytype"] = intent.getStringExtra("querytype")
    jsonRequest(
        "http://pmsapi.example/api/v1_0/park/getparkfromclient", map, null,
        object : BaseActivity.MyCallBack {
          override fun callback(response: String) {
            val mSelectorTenantBean: SelectorGardenBean = App.getInstance().gson
                .fromJson(response, SelectorGardenBean::class.java)
            // For any other code, the list is left untouched and a failed page is requested again on the next load-more.
            if (mSelectorTenantBean.code == 0) {
              // Page 1 comes from the first load or from a new search, so it replaces the old rows
              // instead of adding to them.
              if (pageindex == 1) {
                data.clear()
              }
              refreshLayout.finishRefresh()
              refreshLayout.finishLoadMore()
              // Compared before addAll, so only rows from earlier pages count toward the total.
              if (data.size >= mSelectorTenantBean.count) {
                refreshLayout.setNoMoreData(true)
              }
              data.addAll(mSelectorTenantBean.data)
              var n = 0
              // Preselect the park passed in by the caller, if any
              for (data in data) {
                // The loop variable hides the field, so rows are read through the qualified field
                // with n as the index. When the extra is non-empty and the list has rows,
                // selectedParkId takes the extra even if no row matches it.
                if (!intent.getStringExtra("parkId").isNullOrEmpty()) {
                  selectedParkId = intent.getStringExtra("parkId")
                  if (selectedParkId == this@SelectorGardenActivity.data[n].NewParkId) {

                    mSelectorTenantRecyclerViewAdapter.setI(n)
                    name = this@SelectorGardenActivity.data[n].ParkName
                    parkNumber = this@SelectorGardenActivity.data[n].ParkNumber
                  }
                }
                n++
              }
              mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged()
              // Stored for commonListHandle, which decides from it whether the end of the list was
              // passed.
              pageCount = mSelectorTenantBean.pageCount
              if (data.size > 0) {
                commonListHandle()
              }

            }
          }
        }, true, true)


  }

  override fun onFailBack(httpTag: String?) {
    refreshLayout.finishRefresh()
    refreshLayout.finishLoadMore()
    // Lowering the page number makes the next load-more ask for the same page again; page 1 is
    // never lowered below 1.
    if (pageindex > 1) {
      pageindex--
    }
  }

  override fun initView() {
    et_search.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        KeyBoardUtil.hideKeyBoard(this@SelectorGardenActivity, et_search)
        // A new keyword resets paging through getRefresh, so results from the old search are
        // dropped when page 1 returns.
        keyWord = et_search.text.toString().trim()
        getRefresh()
        true
      } else {
        false
      }
    }
    val linearLayoutManager = LinearLayoutManager(this)
    recyclerView.layoutManager = linearLayoutManager
    mSelectorTenantRecyclerViewAdapter = SelectorGardenRecyclerViewAdapter(data)
    recyclerView.adapter = mSelectorTenantRecyclerViewAdapter
    mSelectorTenantRecyclerViewAdapter.emptyView =
        LayoutInflater.from(this).inflate(R.layout.layout_data_emtry, null)
    mSelectorTenantRecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->

      name = data[position].ParkName
      // For example, number P01, user Li and company Acme give "P01 | Li Acme".
      phone = data[position].ParkNumber + " | " +
          data[position].UserName + " "+ data[position].CompanyName
      surplusBox = data[position].SurplusBox
      selectedParkId = data[position].NewParkId
      mSelectorTenantRecyclerViewAdapter.setI(position)
      mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged()
    }

    bt.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        if (selectedParkId.isEmpty()) {
          ToastUtil.show("请选择园区")
        } else {
          val itnent2 = Intent()
          itnent2.putExtra("name", name)
          itnent2.putExtra("number", parkNumber)
          itnent2.putExtra("phone", phone)
          itnent2.putExtra("c", surplusBox)
          itnent2.putExtra("id", selectedParkId)
          setResult(Activity.RESULT_OK, itnent2)
          finish()
        }
      }
    })
    cancel.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        finish()
      }
    })
  }

  private fun getRefresh() {
    pageindex = 1
    // Turns load-more back on, since commonListHandle may have switched it off after the last
    // page.
    refreshLayout.setNoMoreData(false)
    refreshLayout.setEnableLoadMore(true)
    requestUser()
  }

  private fun initRefresh() {
    // Pull-to-refresh is off, so the list grows only through load-more or a new search.
    refreshLayout.setEnableRefresh(false)
    refreshLayout.setOnLoadMoreListener {
      pageindex++
      requestUser()
    }
  }

  fun commonListHandle() {
    // With pageCount 3, requesting page 4 shows the footer and stops load-more; page 3 still hides
    // it.
    if (pageindex > pageCount && pageindex > 1) {
      refreshLayout.setNoMoreData(true)
      refreshLayout.setEnableLoadMore(false)
      showFooter(true)
    } else {
      showFooter(false)
    }
  }

  fun showFooter(isShowFooter: Boolean) {
    if (isShowFooter) {
      mSelectorTenantRecyclerViewAdapter.setFooterView(footerView)
    } else {
      mSelectorTenantRecyclerViewAdapter.removeFooterView(footerView)
    }
  }

  private var footerView: View? = null
}
