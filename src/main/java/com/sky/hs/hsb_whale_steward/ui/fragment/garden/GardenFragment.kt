/*
 * Shows a paged, filterable list of parks fetched from the findlist endpoint, along with three
 * summary totals. onActivityCreated registers with EventBus and wires the views, the refresh
 * layout and the recycler view, in that order. Each time the fragment becomes visible it reloads
 * page 1. request2's callback then replaces or extends the shared data list that the adapter
 * displays, updates the totals and ends the refresh or load-more state. Filter state (keyWord,
 * mQueryType, checkStaus1, DistrictIds, userids, usertype) lives in fields and is read only when
 * request2 builds its query, so a filter change takes effect only on the next onRefresh or
 * load-more.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.GardenListBean
import com.sky.hs.hsb_whale_steward.common.domain.GardenListBeanPark
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent2
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent3
import com.sky.hs.hsb_whale_steward.ui.activity.ConditionSelectActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.GardenDetailsActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.NewGardenActivity
import com.sky.hs.hsb_whale_steward.ui.adapter.GardenRecycleriViewAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment
import com.sky.hs.hsb_whale_steward.utils.DialogManager
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/**
 * 园区
 */
class GardenFragment : BaseFragment() {

    /**
     * Set by initRecyclerView. Because it is lateinit, it must be assigned before any request2
     * callback calls notifyDataSetChanged on it.
     */
    private lateinit var mNewPlantListRecyclerViewAdapter: GardenRecycleriViewAdapter
    //0 全部园区  1 到期园区
    var checkStaus = 0
    //0 全部园区  1 正常园区  2 新建园区  3 纠纷园区  4 到期园区
    var checkStaus1 = 0
    /**
     * This same list instance is handed to the adapter, so request2 changes it in place rather
     * than reassigning it; a new list would not be seen by the adapter.
     */
    private var data = ArrayList<GardenListBeanPark>()
    /**
     * One-based page number. reload resets it to 1 and load-more increments it before requesting.
     */
    private var pageindex = 1
    /**
     * Used with pageindex to detect the last page; see the check in request2's callback.
     */
    private var pagesize = 10
    /**
     * Updated on every edit of etSearch but sent to the server only with the next request.
     */
    private var keyWord = ""

    //1 园区列表的全部园区  2 到期
    private var mQueryType = "1"

    //是否第一次查询
    var isFirst = true

    companion object {
        @JvmStatic
        fun newInstance(): GardenFragment {
            // Creates the fragment with an empty argument Bundle; nothing is read from the
            // arguments.
            val args = Bundle()
            val fragment = GardenFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onActivityCreated; the isRegistered check avoids
        // unregistering an object EventBus does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with a null parent, so the root's layout params from the XML are not applied
        // against the container.
        return LayoutInflater.from(context).inflate(R.layout.fragment_garden, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // All three init methods call requireView, so they rely on onCreateView having returned
        // the layout.
        initView()
        initRefresh()
        initRecyclerView()
    }

    override fun isFirstVisiable() {
        super.isFirstVisiable()
    }

    override fun onVisible() {
       // The first visible call reloads with the loading dialog; later calls reload silently
       // because isFirst is then false.
       reload(isFirst)
        if (isFirst) {
            isFirst = false
        }
    }

    /**
     * Builds the form fields for one page. ParkType is the index picked in showDialog1, e.g.
     * picking the fourth option sends "3". listtype is always "1".
     */
    private fun request2(showDialog: Boolean) {
        val map = java.util.HashMap<String, String>()
        map["keyword"] = keyWord
        map["listtype"] = "1"
        map["querytype"] = mQueryType
        map["DistrictIds"] = DistrictIds
        map["userids"] = userids
        map["usertype"] = usertype
        map["ParkType"] = "" + checkStaus1
        map["pageindex"] = pageindex.toString()
        map["pagesize"] = pagesize.toString()
        activity.jsonRequest("http://api.example/api/v1_0/park/findlist", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String?) {
                // Parses the whole response into GardenListBean with the app-wide Gson instance.
                var mGardenListBean = App.getInstance().gson.fromJson(response, GardenListBean::class.java)

                var data1 = mGardenListBean.data.Parks
                // Page 1 replaces the list (a reload or new filter); later pages are appended
                // after the existing rows.
                if (this@GardenFragment.pageindex == 1) {
                    this@GardenFragment.data.clear()
                }
                this@GardenFragment.data.addAll(data1)
                mNewPlantListRecyclerViewAdapter.notifyDataSetChanged()

                // The three totals come from every response, whichever page was requested.
                val tvKeyValue1: TextView = this@GardenFragment.requireView().findViewById(R.id.tv_key_value1)
                tvKeyValue1.text = mGardenListBean.data.ParkCount

                val tvKeyValue2: TextView = this@GardenFragment.requireView().findViewById(R.id.tv_key_value2)
                tvKeyValue2.text = mGardenListBean.data.CardCount

                val tvKeyValue3: TextView = this@GardenFragment.requireView().findViewById(R.id.tv_key_value3)
                tvKeyValue3.text = mGardenListBean.data.TotalArea


                // The same callback serves both pull-to-refresh and load-more, so both states are
                // finished here.
                this@GardenFragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                this@GardenFragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()

                // Example: on page 2 with pagesize 10 and count 18, 2*10=20 is at least 18, so
                // load-more is disabled until reload clears the flag.
                if (this@GardenFragment.pageindex * this@GardenFragment.pagesize >= mGardenListBean.count) {
                    this@GardenFragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(true)
                }
            }
        }, showDialog, true)
    }

    private fun initRecyclerView() {
        this@GardenFragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this@GardenFragment.context)
        mNewPlantListRecyclerViewAdapter = GardenRecycleriViewAdapter(data)
        this@GardenFragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mNewPlantListRecyclerViewAdapter
        // The adapter shows this empty layout while data has no rows.
        mNewPlantListRecyclerViewAdapter.setEmptyView(LayoutInflater.from(this@GardenFragment.context).inflate(R.layout.layout_data_emtry, null))

        mNewPlantListRecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this@GardenFragment.context, GardenDetailsActivity::class.java)
            // Position indexes the shared data list; the park's NewParkID is passed to the details
            // screen as "id".
            intent.putExtra("id", this@GardenFragment.data[position].NewParkID)
            startActivity(intent)
        }
    }

    private fun initRefresh() {
        this@GardenFragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // Closes the header after 500 ms regardless of the response, then restarts from page
            // 1.
            it.finishRefresh(500)
            this@GardenFragment.onRefresh()
        }

        this@GardenFragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // The page is advanced before the request so request2 asks for the next page, with the
            // loading dialog shown.
            this@GardenFragment.pageindex++
            request2(true)
        }
    }

    private fun initView() {
        this.requireView().findViewById<ImageView>(R.id.ivMenuAdd).setOnClickListener {
            startActivity(Intent(this@GardenFragment.context, NewGardenActivity::class.java))
        }

        // Sets the filter bar labels. tv_choose1 and tv_choose4 are hidden, so only the "筛选" and
        // "状态" controls are shown.
        this@GardenFragment.requireView().findViewById<TextView>(R.id.tv_choose1).text = "全部"
        this@GardenFragment.requireView().findViewById<TextView>(R.id.tv_choose2).text = "筛选"
        this@GardenFragment.requireView().findViewById<TextView>(R.id.tv_choose3).text = "状态"
        this@GardenFragment.requireView().findViewById<TextView>(R.id.tv_choose3).visibility = View.VISIBLE
        this@GardenFragment.requireView().findViewById<TextView>(R.id.tv_choose4).visibility = View.GONE
        this@GardenFragment.requireView().findViewById<TextView>(R.id.tv_choose1).visibility = View.GONE
        this@GardenFragment.requireView().findViewById<TextView>(R.id.tv_choose1).setOnClickListener {
            showDialog()
        }

        this@GardenFragment.requireView().findViewById<TextView>(R.id.tv_choose2).setOnClickListener {
            toSort()
        }

        this@GardenFragment.requireView().findViewById<TextView>(R.id.tv_choose3).setOnClickListener {
            showDialog1()

        }

        // Stores only the trimmed text. Typing does not start a search.
        this@GardenFragment.requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                var key = this@GardenFragment.requireView().findViewById<EditText>(R.id.etSearch).text.toString().trim()
                this@GardenFragment.keyWord = key

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }


        })
        this@GardenFragment.requireView().findViewById<EditText>(R.id.etSearch).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a new page-1 search and hides the
                // keyboard; returning true consumes it, while other actions return false and fall
                // through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    this@GardenFragment.onRefresh()
                    KeyBoardUtil.hideKeyBoard(this@GardenFragment.context, this@GardenFragment.requireView().findViewById<EditText>(R.id.etSearch))
                    return true
                }
                return false
            }
        })
        // Static captions for the three totals that request2 fills in.
        val tvKeyCount1: TextView = this.requireView().findViewById(R.id.tv_key_count1)
        tvKeyCount1.text = "园区统计："

        val tvKeyCount2: TextView = this.requireView().findViewById(R.id.tv_key_count2)
        tvKeyCount2.text = "卡位："

        val tvKeyCount3: TextView = this.requireView().findViewById(R.id.tv_key_count3)
        tvKeyCount3.text = "面积："
    }

    //搜索条件用到
    private val districtCodeList = ArrayList<Int>()   //可以是多选的区域  可以返回多个区域的ID
    /**
     * Display names kept parallel to districtCodeList. Both lists persist between selections and
     * are sent back to ConditionSelectActivity so it can show the current choice.
     */
    private val districtList = ArrayList<String>()
    /**
     * Holds the ids joined into userids by onActivityResult; structureUserTypeList supplies the
     * value trimmed into usertype.
     */
    private val structureCodeList = ArrayList<String>() //可以是多选的组织架构  可以返回多个组织架构的ID
    private val structureUserTypeList = ArrayList<String>()
    private val structureList = ArrayList<String>()
    /**
     * Last radio choice returned by ConditionSelectActivity, echoed back on the next launch.
     */
    private var selectRadio = 0
    //筛选
    private fun toSort() {
        // Opens the condition screen in mode 3 with the current selections. Request code 1001 is
        // the one onActivityResult handles.
        var selectType =  3
        var intent = Intent(activity, ConditionSelectActivity::class.java)
        intent.putExtra("selectType", selectType)
        intent.putExtra("districtCode", districtCodeList)
        intent.putExtra("district", districtList)
        intent.putExtra("structureCode", structureCodeList)
        intent.putExtra("structure", structureList)
        intent.putExtra("selectRadio", selectRadio)
        intent.putExtra("structureUserTypeList", structureUserTypeList)
        startActivityForResult(intent, 1001)
    }

    private fun showDialog() {
        val list = ArrayList<String>()
        list.add("全部园区")
        list.add("到期园区")
        // The current checkStaus is passed as the preselected wheel position.
        DialogManager.alertBottomWheelOption(
            activity, "请选择", list,
            object : DialogManager.OnWheelViewClick {
                override fun onClick(view: View, postion: Int) {
                    // Negative positions are ignored. Position 0 maps to querytype "1" and
                    // position 1 to "2" before reloading.
                    if (postion >= 0) {
                        checkStaus = postion
                        this@GardenFragment.requireView().findViewById<TextView>(R.id.tv_choose1).text = list[postion]
                        if (postion == 0) {
                            mQueryType = "1"
                            onRefresh()
                        } else if (postion == 1) {
                            mQueryType = "2"
                            onRefresh()
                        }
                    }
                }
            }
            , checkStaus
        )
    }

    private fun showDialog1() {
        val list = ArrayList<String>()
        list.add("全部园区")
        list.add("正常园区")
        list.add("新建园区")
        list.add("纠纷园区")
        list.add("到期园区")
        // Five options, and the chosen index is stored as checkStaus1, which request2 sends
        // unchanged as ParkType.
        DialogManager.alertBottomWheelOption(
            activity, "请选择", list,
            object : DialogManager.OnWheelViewClick {
                override fun onClick(view: View, postion: Int) {
                    if (postion >= 0) {
                        checkStaus1 = postion
                        // Shows the chosen label, then reloads from page 1 with the new ParkType.
                        this@GardenFragment.requireView().findViewById<TextView>(R.id.tv_choose3).text = list[postion]
                        onRefresh()
                    }
                }
            }
            , checkStaus1
        )
    }

    //从第一页重新加载
    fun onRefresh() {
        // Reloads from page 1 with the loading dialog only when the refresh layout is found.
        if (this@GardenFragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            reload(true)
        }
    }

    private fun reload(showDialog: Boolean) {
        // Resets to the first page, requests it, and clears the no-more-data flag so load-more
        // works again after a prior last page.
        this@GardenFragment.pageindex = 1
        request2(showDialog)
        this@GardenFragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
    }

    /**
     * Each of the three refresh events triggers the same page-1 reload on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: RefashGardenEvent) {
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: RefashGardenEvent2) {
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: RefashGardenEvent3) {
        onRefresh()
    }
    /**
     * Comma-joined filter values set by setSortSearch. usertype starts as "0" until a selection is
     * returned.
     */
    private var DistrictIds = ""
    private var userids = ""
    private var usertype = "0"
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with code 1022, whatever the request code, triggers onVisible and therefore a
        // reload.
        if(resultCode ==1022){
            onVisible()
        }
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {

            //拿到地区code列表
            if (data!!.getIntegerArrayListExtra("districtCode") != null) {
                districtCodeList.clear()
                districtList.clear()
                val districtCode = data.getIntegerArrayListExtra("districtCode")
                districtCodeList.addAll(districtCode)
                districtList.addAll(data.getStringArrayListExtra("district"))
            }
            //拿到组织列表
            if (data.getIntegerArrayListExtra("structureCode") != null) {
                structureCodeList.clear()
                structureList.clear()
                structureUserTypeList.clear()
                val structureCode = data.getStringArrayListExtra("structureCode")
                val structureUserType = data.getStringArrayListExtra("structureUserTypeList")
                structureCodeList.addAll(structureCode)
                structureList.addAll(data.getStringArrayListExtra("structure"))

                structureUserTypeList.addAll( structureUserType)
            }
            // Falls back to 0 when no selectRadio extra is returned.
            selectRadio = data.getIntExtra("selectRadio", 0)

            // Each id is followed by a comma, so [3, 7] becomes "3,7," with a trailing comma.
            var sbDistrictCodeList = StringBuilder()
            for (item in districtCodeList) {
                sbDistrictCodeList.append(item.toString())
                sbDistrictCodeList.append(",")
            }
            var structureCodeListSb = StringBuilder()
            for (item in structureCodeList) {
                structureCodeListSb.append(item)
                structureCodeListSb.append(",")
            }

            var structureUserTypeListSb = StringBuilder()
            for (item in structureUserTypeList) {
                structureUserTypeListSb.append(item)
                structureUserTypeListSb.append(",")
            }
            var result = sbDistrictCodeList.toString()
            var result1= structureCodeListSb.toString()
            var result2 = structureUserTypeListSb.toString()

            // Passes the joined strings on; setSortSearch stores them and reloads.
            setSortSearch(result,result1,result2)
        }
    }
    //最终查询结果
    fun setSortSearch(DistrictIds :String ,userids:String,usertype:String){
       this.DistrictIds = DistrictIds
       this.userids = userids

        //选择组织获得的结构类型
        if (usertype.length > 1){
            this.usertype = usertype.substring(0,1)
        }else {
            this.usertype = usertype
        }

        // The new filter fields take effect in this page-1 reload.
        onRefresh()
    }
    override fun initImmersionBar() {
        super.initImmersionBar()
        // Makes the status bar transparent with dark icons over this fragment's content.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }
}
