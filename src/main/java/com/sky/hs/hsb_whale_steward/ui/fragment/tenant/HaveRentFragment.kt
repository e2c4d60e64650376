/*
 * Shows a paged list of tenants fetched from a remote list endpoint, with pull-to-refresh,
 * load-more, row taps that open a detail screen, and a phone button that dials after a runtime
 * permission check. The host sets filters through the set*Search methods, which store criteria in
 * fields and call onRefresh; onRefresh resets to page 1 and calls request2. request2 builds the
 * query from those fields and either replaces or appends rows in the list the adapter displays.
 * Each response also posts a RefashGarden41Event carrying four counts. Every refresh step looks up
 * views through requireView, so the layout must already be created.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.tenant

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.TanantBean
import com.sky.hs.hsb_whale_steward.common.event.RefashGarden41Event
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.TenantDetailsActivity
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment
import com.sky.hs.hsb_whale_steward.ui.fragment.tenant.adapter.HaveRentFragmentPermissionsDispatcher
import com.sky.hs.hsb_whale_steward.ui.fragment.tenant.adapter.HaveRentRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

/**
 * 租客
 */
@RuntimePermissions
class HaveRentFragment : BaseFragment() {
    /**
     * Filter fields below start empty (or 0) and are sent as-is in every request, so an unset
     * filter is sent as an empty string.
     */
    private var SettledType = 0
    private lateinit var mHaveRentRecyclerViewAdapter: HaveRentRecyclerViewAdapter
    /**
     * True only until initData first runs; it decides whether that first request shows the loading
     * dialog.
     */
    private var isFirstRequest = true
    /**
     * The same list instance is handed to the adapter and then cleared or appended in place before
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private val data = arrayListOf<TanantBean.DataBean.ListBean>()
    /**
     * Page numbers are 1-based: load-more increments this value, onRefresh resets it, and a value
     * of 1 makes the response callback drop the old rows.
     */
    private var pageindex = 1
    private var pagesize = 10
    private var isApprovalStr = ""
    /**
     * Holds the number from the last tapped phone button, because callPhone is reached later
     * through the dispatcher and takes no arguments.
     */
    private var cPhone = ""
    private var keyValue = ""
    private var DistrictIds = ""
    private var userids = ""
    private var usertype = ""


    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(requireContext()).inflate(R.layout.fragment_have_rent, null)
    }

    companion object {
        @JvmStatic
        fun newInstance(): HaveRentFragment {
            // Arguments are set to an empty Bundle, and nothing in this class reads them.
            val args = Bundle()
            val fragment = HaveRentFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Both setup steps look up views through requireView, which works only after onCreateView has
     * returned the inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRecyclerView()
        initRefresh()
    }

    override fun isFirstVisiable() {
        super.isFirstVisiable()
        initData()
    }

    /**
     * The first call shows the loading dialog; any later call passes false.
     */
    private fun initData() {
        request2(isFirstRequest)
        isFirstRequest = false
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(
                requireContext()
            )
        mHaveRentRecyclerViewAdapter = HaveRentRecyclerViewAdapter(data)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            mHaveRentRecyclerViewAdapter
        mHaveRentRecyclerViewAdapter.setEmptyView(
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_data_emtry, null)
        )
        // Tapping a row opens the details screen with the row's clientId as "pid" and contractId
        // as "cid".
        mHaveRentRecyclerViewAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(requireContext(), TenantDetailsActivity::class.java)
                intent.putExtra("pid", data.get(position).clientId)
                intent.putExtra("cid", data.get(position).contractId)
                startActivity(intent)
            }
        }
        mHaveRentRecyclerViewAdapter.onItemChildClickListener =
            object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    when (view.id) {
                        R.id.tenant_phone_layout -> {
                            cPhone = data.get(position).clientPhone
                            // The generated dispatcher checks CALL_PHONE and calls callPhone once
                            // the permission is granted.
                            HaveRentFragmentPermissionsDispatcher.callPhoneWithCheck(this@HaveRentFragment)
                        }
                        else -> {
                        }
                    }
                }
            }
    }


    @NeedsPermission(Manifest.permission.CALL_PHONE)
    fun callPhone() {
        // An empty number shows a toast instead of dialing; ACTION_DIAL only opens the dialer with
        // the number filled in, and it starts only if the permission is currently granted.
        if (!TextUtils.isEmpty(cPhone)) {
            val intent2 = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$cPhone"))
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CALL_PHONE
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(intent2)
            }
        } else {
            ToastUtil.show(App.instance, "号码不存在")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets the dispatcher run callPhone after the user grants the
        // permission from the system prompt.
        HaveRentFragmentPermissionsDispatcher.onRequestPermissionsResult(
            this,
            requestCode,
            grantResults
        )
    }

    private fun initRefresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // The spinner is closed after 500 ms without waiting for the request; the response
                // callback also calls finishRefresh.
                refreshlayout.finishRefresh(500)
                this@HaveRentFragment.onRefresh()
            }

        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // The page is advanced before the request, e.g. from 1 to 2, so the callback
                    // appends rather than replaces.
                    pageindex += 1
                    request2(true)
                }
            })
    }


    fun onRefresh() {
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            pageindex = 1
            request2(true)
            // Re-enables load-more, which the response callback may have turned off on an earlier,
            // shorter result.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(false)
        }

    }

    fun setKeySearch(keyword: String) {
        keyValue = keyword;
        onRefresh()
    }

    fun setSettledTypeSearch(SettledType: Int) {
        this.SettledType = SettledType;
        onRefresh()
    }

    fun setSortSearch(districtIds: String, userIds: String, usertype: String) {
        this.DistrictIds = districtIds
        this.userids = userIds
        // Only the first character is kept: "23" becomes "2", while "" or "2" pass through
        // unchanged.
        if (usertype.length > 1) {
            this.usertype = usertype.substring(0, 1)
        } else {
            this.usertype = usertype
        }
        onRefresh()
    }

    fun setBillTypeSearch(isApprovalStr: String) {
        this.isApprovalStr = isApprovalStr
        onRefresh()
    }


    /**
     * Sends every filter field plus the paging values; showDialog controls the loading dialog for
     * this call.
     */
    private fun request2(showDialog: Boolean) {
        val map = HashMap<String, String>()
        map.put("keywords", keyValue)
        // The list type is fixed at "1" for this screen.
        map.put("listtype", "1")
        map.put("DistrictIds", DistrictIds)
        map.put("userids", userids)
        map.put("usertype", usertype)
        map.put("isApproval", isApprovalStr)
        map.put("SettledType", SettledType.toString())
        map.put("pageindex", pageindex.toString())
        map.put("pagesize", pagesize.toString())

        // No request is sent while the fragment has no host activity.
        activity?.let {
            it.jsonRequest(
                "https://tenant-service.example/api/v1_0/propertyclient/list",
                map,
                null,
                object : BaseActivity.MyCallBack {
                    override fun callback(response: String) {
                        val mCommentBean =
                            App.instance.gson.fromJson(response, TanantBean::class.java)
                        val data1 = mCommentBean.data
                        // Page 1 replaces the list, and any other page appends to it, so rows from
                        // a previous filter are dropped only on a reset.
                        if (pageindex == 1) {
                            data.clear()
                        }
                        data.addAll(data1.list)
                        mHaveRentRecyclerViewAdapter.notifyDataSetChanged()
                        // Counts are posted as strings in the order yzCount, wzCount, total,
                        // rzCount, so a receiver depends on this position order.
                        EventBus.getDefault()
                            .post(
                                RefashGarden41Event(
                                    data1.yzCount.toString(),
                                    data1.wzCount.toString(),
                                    data1.total.toString(),
                                    data1.rzCount.toString()
                                )
                            )
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        // Load-more is switched off once the rows loaded reach the response's
                        // count.
                        if (data.size >= mCommentBean.count) {
                            // For example, with count 23 and pagesize 10, page 3 brings the list
                            // to 23 rows and load-more stops.
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .setNoMoreData(true)
                        }
                    }

                },
                showDialog,
                true
            )
        }

    }

    /**
     * Each resume reloads the list from the first page with the loading dialog shown.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

}
