/*
 * Shows a paged, filterable list of tenant records, where each row opens a detail screen and a
 * phone row can start a dial. Filter setters and pull-to-refresh call reload, which resets paging
 * to page 1 and calls request. Load-more advances pageindex and calls request again. The request
 * callback parses the JSON with Gson and fills the shared data list the adapter renders. It then
 * posts the counts on the EventBus and stops the refresh and load-more animations. Phone calls
 * store the number in cPhone first, then go through the generated permission dispatcher, which
 * invokes callPhone.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.tenant

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.TanantBean
import com.sky.hs.hsb_whale_steward.common.event.RefashGarden41Event
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.TenantDetailsActivity
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment
import com.sky.hs.hsb_whale_steward.ui.fragment.tenant.adapter.UnHaveRentFragmentPermissionsDispatcher
import com.sky.hs.hsb_whale_steward.ui.fragment.tenant.adapter.UnHaveRentRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.utils.ToastUtil
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_have_rent.*
import org.greenrobot.eventbus.EventBus
import permissions.dispatcher.NeedsPermission

class UnHaveRentFragment : BaseFragment() {
    private lateinit var mUnHaveRentRecyclerViewAdapter: UnHaveRentRecyclerViewAdapter
    private var isFirstRequest = true
    /**
     * The backing list is shared with the adapter by reference, so the callback changes it in
     * place and then notifies the adapter instead of replacing it.
     */
    private val data = ArrayList<TanantBean.DataBean.ListBean>()
    /**
     * Page numbers start at 1, and the callback clears the list only when this is 1.
     */
    private var pageindex = 1
    private var pagesize = 10
    private var cPhone = ""
    private var keyValue = ""
    private var usertype = ""
    private var userids = ""
    private var SettledType=0
    companion object {
        @JvmStatic
        fun newInstance(): UnHaveRentFragment {
            val args = Bundle()
            val fragment = UnHaveRentFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_have_rent, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRecyclerView()
        initRefresh()
    }

    override fun isFirstVisiable() {
        super.isFirstVisiable()
    }

    override fun onVisible() {
        super.onVisible()
        // The list reloads every time the fragment becomes visible, not only on first display.
        initData()
    }

    private fun initData() {
        // Only the first visible load asks for the loading dialog; later visibility reloads pass
        // false.
        reload(isFirstRequest)
        isFirstRequest = false
    }

    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        mUnHaveRentRecyclerViewAdapter = UnHaveRentRecyclerViewAdapter(data)
        recyclerView.adapter = mUnHaveRentRecyclerViewAdapter
        mUnHaveRentRecyclerViewAdapter.setEmptyView(
            LayoutInflater.from(context).inflate(R.layout.layout_data_emtry, null)
        )


        // The row's contract id is sent as "cid" and its client id as "pid", both read from the
        // list at the clicked position.
        mUnHaveRentRecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(context,TenantDetailsActivity::class.java)
            intent.putExtra("cid",data[position].contractId)
            intent.putExtra("pid",data[position].clientId)
            startActivity(intent)
        }

        mUnHaveRentRecyclerViewAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tenant_phone_layout -> {
                    // The number is stored before the permission check because callPhone runs
                    // later through the dispatcher and reads it from this field.
                    cPhone = data[position].clientPhone
                    UnHaveRentFragmentPermissionsDispatcher.callPhoneWithCheck(this)
                }
            }
        }
    }

    /**
     * The dispatcher runs this method only after the CALL_PHONE check passes.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    fun callPhone() {
        if (!TextUtils.isEmpty(cPhone)) {
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:$cPhone")
            )
            // The permission is checked again here, and the dial intent starts only when it is
            // granted.
            val permission =
                ActivityCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.CALL_PHONE
                )
            if (permission == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent)
            }
        } else {
            ToastUtil.show(App.getInstance(), "号码不存在")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded so the dispatcher can run callPhone once the user grants the
        // permission.
        UnHaveRentFragmentPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults)
    }

    public fun setKeySearch(key:String){
        keyValue = key
        onRefresh()
    }

    public fun setSortSearch(ids:String, usertype:String){
        userids = ids
        // Only the first character of usertype is sent, so "12" becomes "1"; a one-character or
        // empty value is kept as it is.
        if(usertype.length>1) {
            this.usertype = usertype.substring(0,1)
        }else{
            this.usertype = usertype
        }
        onRefresh()
    }

    private fun initRefresh() {
        refreshLayout.setOnRefreshListener(object : OnRefreshListener { override fun onRefresh(refreshlayout: RefreshLayout) {
            //刷新结束需要关闭刷新动画，要不然一直转圈
            refreshlayout.finishRefresh(500)
            onRefresh()
        }})
        refreshLayout.setOnLoadMoreListener { // 上拉加载
            // The page number is advanced before the request, so the callback adds the next page
            // to the existing rows.
            pageindex++
            request(true)
        }
    }
    public fun onRefresh(){
        reload(true)
    }

    private fun reload(showDilog: Boolean) {
        pageindex = 1
        request(showDilog)
        // Clears any earlier no-more-data state so that load-more works again after a reset.
        refreshLayout.setNoMoreData(false)
    }

    public fun setSettledTypeSearch(SettledType:Int){
        this.SettledType = SettledType
        onRefresh()
    }

    private fun request(showDilog: Boolean) {
        val params: MutableMap<String, String> = HashMap()
        params["keywords"] = keyValue
        // The list type is fixed at "2" for this fragment; the other values come from the current
        // filter fields.
        params["listtype"] = "2"
        params["userids"] = userids
        params["usertype"] = usertype
        params["SettledType"] = "$SettledType"
        params["pageindex"] = "$pageindex"

        params["pagesize"] = "$pagesize"
        activity?.jsonRequest("http://pmsapi.example/api/v1_0/propertyclient/list",
            params,
            null,
            object : BaseActivity.MyCallBack {
                override fun callback(response: String) {
                    val mCommentBean = App.getInstance().gson.fromJson(response, TanantBean::class.java)
                    val data1 = mCommentBean.data
                    // A first-page response replaces the list, and later pages are appended to it.
                    if (pageindex == 1) data!!.clear()
                    data.addAll(data1.list)
                    mUnHaveRentRecyclerViewAdapter.notifyDataSetChanged()

                    data1.apply {
                        var yzCount= data1.yzCount
                        var wzCount = data1.wzCount
                        var total = data1.total
                        var rzCount = data1.rzCount

                        // The four counts are posted as strings in the order yz, wz, total, rz,
                        // for whatever subscribes to this event.
                        EventBus.getDefault().post(RefashGarden41Event("$yzCount","$wzCount","$total","$rzCount"))
                    }
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    // 刷新完成时，没有更多数据了，设置如下，否则可以上拉，并且去掉 no more data
                    if (data.size >= mCommentBean.count) refreshLayout.setNoMoreData(true)
                }
            }, showDilog, true)
    }

    override fun onResume() {
        super.onResume()
        // This also reloads page 1 on every resume, as well as on each visibility change.
        onRefresh()
    }
}
