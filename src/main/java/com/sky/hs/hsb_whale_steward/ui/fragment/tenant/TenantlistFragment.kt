/*
 * Shows a paged list of either rented or unrented tenants, filtered by keyword, status buttons,
 * bill status and district/structure choices, all loaded from one list endpoint. Filter state
 * lives in fields, and each filter change ends in onRefresh, which resets to page 1 and calls
 * request2. The request2 callback fills the shared data list that both adapters wrap. num picks
 * the branch: which adapter initRecyclerView1 or initRecyclerView installs, which request
 * parameters go out, and which adapter is notified, so the matching adapter must be built before a
 * response arrives. Counts from each response travel through EventBus back to this fragment's own
 * handler for the summary labels.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.tenant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent4
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent5
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent6
import com.sky.hs.hsb_whale_steward.common.domain.TanantBean
import com.sky.hs.hsb_whale_steward.common.event.RefashGarden41Event
import com.sky.hs.hsb_whale_steward.ui.activity.CollectionForecast.CollectionForecastActivity
import com.sky.hs.hsb_whale_steward.ui.activity.ConditionSelectActivity
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.NewPeopleActivity
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.TenantDetailsActivity
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment
import com.sky.hs.hsb_whale_steward.ui.fragment.tenant.adapter.HaveRentRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.fragment.tenant.adapter.TenantlistFragmentPermissionsDispatcher
import com.sky.hs.hsb_whale_steward.ui.fragment.tenant.adapter.UnHaveRentRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.utils.DialogManager
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import kotlinx.android.synthetic.main.fragment_tenant_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permissions.dispatcher.NeedsPermission

class TenantlistFragment : BaseFragment() {
    /**
     * Status filter for the first button row: 0 selects the first button, 2 the second and 1 the
     * third. request2 sends it unchanged, and PerfectType and ForecastType use the same 0/2/1
     * scheme for rows two and three.
     */
    var SettledType : Int = 0
    /**
     * Wheel position last picked in showDialog, copied into num. It also preselects that wheel
     * when it reopens.
     */
    var checkStaus : Int = 0
    /**
     * Last bill-status wheel position (0 to 5), used to preselect showDialog3's wheel.
     * isApprovalStr holds the server value derived from it.
     */
    var isApprovalInt: Int = 0
    private var ForecastType : Int = 0
    private var PerfectType : Int = 0
    /**
     * Both adapters are built on demand. request2's callback notifies the one that num selects, so
     * the matching init method must have run first or the lateinit access throws.
     */
    private lateinit var mHaveRentRecyclerViewAdapter: HaveRentRecyclerViewAdapter
    private lateinit var mUnHaveRentRecyclerViewAdapter: UnHaveRentRecyclerViewAdapter
    //0已租 1未租
    private var num = 0
    /**
     * Sent to ConditionSelectActivity and replaced by its result, which defaults to 0 when the
     * extra is missing.
     */
    private var selectRadio : Int = 0
    private val tab = arrayOf("已租", "未租")
    private val mFragments = java.util.ArrayList<Fragment>()
    /**
     * Trimmed search text, updated on every edit. It reaches a request only when the search action
     * copies it into keyValue.
     */
    private var keyWord = ""
    val list = java.util.ArrayList<String>()
    private var isFirstRequest = true
    /**
     * One list shared by both adapters and indexed by their click handlers. Clearing or refilling
     * it changes what the current adapter shows once that adapter is notified.
     */
    private val data = ArrayList<TanantBean.DataBean.ListBean>()
    /**
     * One-based page number. Refreshes reset it to 1, load-more increments it, and the callback
     * treats 1 as "replace" and anything higher as "append".
     */
    private var pageindex = 1
    private var pagesize = 10

    /**
     * Hands the tapped row's number to callPhone, which takes no arguments.
     */
    private var cPhone = ""

    private var keyValue = ""
    /**
     * Comma-joined district codes from the condition screen, sent only for the rented list.
     */
    private var DistrictIds = ""
    private var userids = ""
    /**
     * Holds at most one character, because setSortSearch truncates longer values.
     */
    private var usertype = ""
    /**
     * Codes and labels from ConditionSelectActivity are kept in parallel lists and sent back on
     * the next open.
     */
    private val districtCodeList = ArrayList<Int>()
    private val districtList = ArrayList<String>()
    private val structureCodeList = ArrayList<String>()
    private val structureList = ArrayList<String>()
    private val structureUserTypeList = ArrayList<String>()
    /**
     * Sent as isApproval only when num is 0. An empty string sends no bill-status restriction.
     */
    var isApprovalStr = ""

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent means the root's layout params from the XML are not
        // applied.
        return LayoutInflater.from(context).inflate(R.layout.fragment_tenant_list, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // EventBus throws if an already registered subscriber registers again, and
        // onActivityCreated can run again on the same instance when its view is recreated.
        // Unregistering happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initTabLayout()
        ivMenuAdd.setOnClickListener {
            startActivity(Intent(context,NewPeopleActivity::class.java))
        }
        tv_choose1.setOnClickListener {
            showDialog()
        }
        tv_choose2.setOnClickListener {
            toSort()
        }
        // These two filters start visible because num starts at 0, the rented list. showDialog
        // hides them for unrented.
        tv_choose3.visibility = View.VISIBLE
        tv_choose3.text = "状态"
        tv_choose3.setOnClickListener {
            showDialog2()
        }
        tv_choose4.visibility = View.VISIBLE
        tv_choose4.text = "账单状态"
        tv_choose4.setOnClickListener {
            showDialog3()
        }
        initRefresh()
        // num keeps its value across view recreation, so the adapter matching the current list is
        // installed here.
        if (num == 0) {
            initRecyclerView1()
        }else {
            initRecyclerView()
        }
    }

    private fun toSort() {
        // Every filter entry point hides the status panel first, so it doesn't stay open over
        // another picker.
        layoutStatus.visibility = View.GONE
        // Worked value: the unrented list (num 1) sends selectType 2, and the rented list sends 3.
        val selectType = if (num == 1){
            2
        }else{
            3
        }
        val intent = Intent(activity, ConditionSelectActivity::class.java)
        intent.putExtra("selectType" , selectType)
        intent.putExtra("districtCode" , districtCodeList)
        intent.putExtra("district" , districtList)
        intent.putExtra("structureCode",structureCodeList)
        intent.putExtra("structure",structureList)
        intent.putExtra("structureUserTypeList",structureUserTypeList)
        intent.putExtra("selectRadio" , selectRadio)
        // The chosen conditions come back in onActivityResult under request code 1001.
        startActivityForResult(intent, 1001)
    }

    private fun showDialog() {
        layoutStatus.visibility = View.GONE
        val list = ArrayList<String>()
        list.add("已租")
        list.add("未租")
        DialogManager.alertBottomWheelOption(activity, "请选择", list, DialogManager.OnWheelViewClick { view, postion ->
            if (postion >= 0){
                checkStaus = postion
                // The status and bill-status pickers are shown only for the rented list; request2
                // sends isApproval only in that branch.
                if (checkStaus == 0){
                    tv_choose4.visibility = View.VISIBLE
                    tv_choose3.visibility = View.VISIBLE
                }else{
                    tv_choose4.visibility = View.GONE
                    tv_choose3.visibility = View.GONE
                }
                tv_choose1.text = list[postion]
                num = checkStaus
                // Clearing the data and resetting to page 1 before the adapter is rebuilt means
                // the new adapter starts empty. When the callback sees page 1, it replaces the
                // rows rather than appending them.
                data.clear()
                pageindex = 1
                // Re-enables load-more, which the previous list may have switched off after
                // reaching its count.
                tenants_refreshLayout.setNoMoreData(false)
                // initData shows the loading dialog only if no request has been made yet.
                if (num == 0) {
                    initRecyclerView1()
                    initData()
                } else {
                    initRecyclerView()
                    initData()
                }
            }
        },checkStaus)
    }

    private fun showDialog2() {
        // Opens the status panel. All three rows are reset to the unselected style, and then each
        // row's saved value is highlighted.
        layoutStatus.visibility = View.VISIBLE
        setBag(tvType1Tv1,tvType1Tv2,tvType1Tv3)
        setBag(tvType2Tv1,tvType2Tv2,tvType2Tv3)
        setBag(tvType3Tv1,tvType3Tv2,tvType3Tv3)
        //记录上次状态
        if (SettledType == 0){
            tvType1Tv1.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType1Tv1.setTextColor(resources.getColor(R.color._545DFF))
        }else if (SettledType == 2){
            tvType1Tv2.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType1Tv2.setTextColor(resources.getColor(R.color._545DFF))
        }else{
            tvType1Tv3.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType1Tv3.setTextColor(resources.getColor(R.color._545DFF))
        }
        if (PerfectType == 0){
            tvType2Tv1.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType2Tv1.setTextColor(resources.getColor(R.color._545DFF))
        }else if (PerfectType == 2){
            tvType2Tv2.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType2Tv2.setTextColor(resources.getColor(R.color._545DFF))
        }else{
            tvType2Tv3.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType2Tv3.setTextColor(resources.getColor(R.color._545DFF))
        }
        if (ForecastType == 0){
            tvType3Tv1.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType3Tv1.setTextColor(resources.getColor(R.color._545DFF))
        }else if (ForecastType == 2){
            tvType3Tv2.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType3Tv2.setTextColor(resources.getColor(R.color._545DFF))
        }else{
            tvType3Tv3.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType3Tv3.setTextColor(resources.getColor(R.color._545DFF))
        }
        // These listeners are reassigned each time the panel opens. Tapping outside hides the
        // panel but keeps any values the buttons already wrote.
        otherTv.setOnClickListener {
            layoutStatus.visibility = View.GONE
        }
        // Confirming sends a request, then stores the three values through setSettledTypeSearch,
        // which refreshes from page 1.
        tenantTvYes.setOnClickListener {
            request2(false)
            setSettledTypeSearch(SettledType,PerfectType,ForecastType)
            layoutStatus.visibility = View.GONE
        }
        // Reset only restores the first-button highlight and sets the three fields to 0. Nothing
        // is requested until confirm.
        TenantReset.setOnClickListener {
            setBag(tvType1Tv1,tvType1Tv2,tvType1Tv3)
            setBag(tvType2Tv1,tvType2Tv2,tvType2Tv3)
            setBag(tvType3Tv1,tvType3Tv2,tvType3Tv3)
            tvType1Tv1.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType2Tv1.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType3Tv1.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType1Tv1.setTextColor(resources.getColor(R.color._545DFF))
            tvType2Tv1.setTextColor(resources.getColor(R.color._545DFF))
            tvType3Tv1.setTextColor(resources.getColor(R.color._545DFF))
            SettledType = 0
            PerfectType = 0
            ForecastType = 0
        }
        // Each button writes its field immediately, so the choice also applies to any refresh
        // triggered elsewhere, even if the panel is dismissed without confirming.
        tvType1Tv1.setOnClickListener {
            setBag(tvType1Tv1,tvType1Tv2,tvType1Tv3)
            SettledType = 0
            tvType1Tv1.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType1Tv1.setTextColor(resources.getColor(R.color._545DFF))
        }
        tvType1Tv2.setOnClickListener {
            setBag(tvType1Tv1,tvType1Tv2,tvType1Tv3)
            SettledType = 2
            tvType1Tv2.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType1Tv2.setTextColor(resources.getColor(R.color._545DFF))
        }
        tvType1Tv3.setOnClickListener {
            setBag(tvType1Tv1,tvType1Tv2,tvType1Tv3)
            SettledType = 1
            tvType1Tv3.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType1Tv3.setTextColor(resources.getColor(R.color._545DFF))
        }
        tvType2Tv1.setOnClickListener {
            setBag(tvType2Tv1,tvType2Tv2,tvType2Tv3)
            PerfectType = 0
            tvType2Tv1.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType2Tv1.setTextColor(resources.getColor(R.color._545DFF))
        }
        tvType2Tv2.setOnClickListener {
            setBag(tvType2Tv1,tvType2Tv2,tvType2Tv3)
            PerfectType = 2
            tvType2Tv2.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType2Tv2.setTextColor(resources.getColor(R.color._545DFF))
        }
        tvType2Tv3.setOnClickListener {
            setBag(tvType2Tv1,tvType2Tv2,tvType2Tv3)
            PerfectType = 1
            tvType2Tv3.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType2Tv3.setTextColor(resources.getColor(R.color._545DFF))
        }
        tvType3Tv1.setOnClickListener {
            setBag(tvType3Tv1,tvType3Tv2,tvType3Tv3)
            ForecastType = 0
            tvType3Tv1.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType3Tv1.setTextColor(resources.getColor(R.color._545DFF))
        }
        tvType3Tv2.setOnClickListener {
            setBag(tvType3Tv1,tvType3Tv2,tvType3Tv3)
            ForecastType = 2
            tvType3Tv2.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType3Tv2.setTextColor(resources.getColor(R.color._545DFF))
        }
        tvType3Tv3.setOnClickListener {
            setBag(tvType3Tv1,tvType3Tv2,tvType3Tv3)
            ForecastType = 1
            tvType3Tv3.background = resources.getDrawable(R.drawable.bg_f0f4ff_r5)
            tvType3Tv3.setTextColor(resources.getColor(R.color._545DFF))
        }
    }

    /**
     * Paints all three buttons of a row in the unselected style. Callers then highlight the chosen
     * one.
     */
    fun setBag(text1:TextView,text2:TextView,text3:TextView){
        text1.background = resources.getDrawable(R.drawable.bg_ffffff_r5)
        text2.background = resources.getDrawable(R.drawable.bg_ffffff_r5)
        text3.background = resources.getDrawable(R.drawable.bg_ffffff_r5)
        text1.setTextColor(resources.getColor(R.color._3b4664))
        text2.setTextColor(resources.getColor(R.color._3b4664))
        text3.setTextColor(resources.getColor(R.color._3b4664))
    }
    /**
     * Maps a bill-status wheel position to the server value. Worked cases: position 3 takes the
     * else branch and gives 3-2 = "1", position 1 gives "-1", and position 0 gives the empty
     * string.
     */
    fun initApprovalState(postion: Int){
        if (postion >= 0) {
            // This local list only supplies the label for tv_choose4.
            val list = java.util.ArrayList<String>()
            list.add("全部")
            list.add("未生成")
            list.add("未审核")
            list.add("已审核")
            list.add("纠纷")
            list.add("退租中")
            // isApproval: 空-全部 -1-未生成 0-未审核 1-已审核 -2-纠纷 -3-退租中
            isApprovalInt = postion
            isApprovalStr = when (isApprovalInt) {
                0 -> {
                    ""
                }
                4 -> {
                    "-2"
                }
                5 -> {
                    "-3"
                }
                else -> {
                    (postion-2).toString()
                }
            }
            tv_choose4.text = list[postion]
            // On the unrented list, the label and value are stored but no request is made, since
            // that branch of request2 leaves isApproval out.
            if (num == 0) {
                setBillTypeSearch(isApprovalStr)
            }
        }
    }
    private fun showDialog3() {
        layoutStatus.visibility = View.GONE
        val list = java.util.ArrayList<String>()
        list.add("全部")
        list.add("未生成")
        list.add("未审核")
        list.add("已审核")
        list.add("纠纷")
        list.add("退租中")
        // The wheel opens at isApprovalInt, the last chosen position.
        DialogManager.alertBottomWheelOption(activity, "账单状态", list, DialogManager.OnWheelViewClick { view, postion ->
            initApprovalState(postion)
        }, isApprovalInt)
    }

    private fun initTabLayout() {
        tv_choose1.text = "已租"
        tv_choose2.text = "筛选"
        tv_key_count1.text = "租客统计："
        tv_key_count2.text = "已租："
        tv_key_count3.text = "未租："
        tv_key_count4.text = "已入驻："
        tv_key_value4.text = "0"

        // Typing only records the text and closes the status panel; no request is sent per
        // keystroke.
        etSearch.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                layoutStatus.visibility = View.GONE
                keyWord = etSearch.text.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Only the IME search action triggers a search. Other actions return false, so default
        // editor handling continues.
        etSearch.setOnEditorActionListener{ _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                setKeySearch(keyWord)
                KeyBoardUtil.hideKeyBoard(context, etSearch)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Reloads the current list from page 1. MAIN thread mode is needed because onRefresh touches
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent4) {
        onRefresh()
    }

    /**
     * This switches to the rented list, rebuilding its adapter when the unrented one is shown, and
     * reloads it from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent5) {
        if (num != 0) {
            tv_choose1.text = "已租"
            tv_choose3.visibility = View.VISIBLE
            tv_choose4.visibility = View.VISIBLE
            data.clear()
            initRecyclerView1()
        }
        checkStaus = 0
        num = 0
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent6) {
        // Same reload as the RefashGardenEvent4 handler.
        onRefresh()
    }

    /**
     * request2's callback posts this event, so the fragment receives its own counts here. The ?.
     * calls skip labels whose view is gone, because the subscription lasts until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGarden41Event) {
        tv_key_value1?.text = event.t3
        tv_key_value2?.text = event.t1
        tv_key_value3?.text = event.t2
        tv_key_value4?.text = event.t4
    }
    /**
     * Unregistering here pairs with the guarded registration in onActivityCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1022 refreshes the list whatever the request code.
        if (resultCode == 1022){
            onRefresh()
        }
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // A missing extra keeps the previous selection rather than clearing it.
            if (data.getIntegerArrayListExtra("districtCode")!=null){
                districtCodeList.clear()
                districtList.clear()
                districtCodeList.addAll(data.getIntegerArrayListExtra("districtCode"))
                districtList.addAll(data.getStringArrayListExtra("district"))
            }
            if (data.getStringArrayListExtra("structureCode")!=null){
                structureCodeList.clear()
                structureList.clear()
                structureUserTypeList.clear()
                structureCodeList.addAll(data.getStringArrayListExtra("structureCode"))
                structureList.addAll(data.getStringArrayListExtra("structure"))
                structureUserTypeList.addAll(data.getStringArrayListExtra("structureUserTypeList"))
            }
            selectRadio = data.getIntExtra("selectRadio" , 0)
            // Joins the codes with a trailing comma. Worked case: districts [3, 7] become "3,7,",
            // and an empty list gives the empty string.
            var sb = StringBuilder()
            districtCodeList.forEach {
                sb.append(it.toString() + ",")
            }
            var sb1 = StringBuilder()
            structureCodeList.forEach {
                sb1.append(it + ",")
            }
            var sb2 = StringBuilder()
            structureUserTypeList.forEach {
                sb2.append(it + ",")
            }
            val districtCode = sb.toString()
            val structureCode = sb1.toString()
            val userType = sb2.toString()
            // The user-type string is truncated in setSortSearch. For example, "1,2," becomes "1".
            setSortSearch(districtCode,structureCode,userType)

        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    private fun initRefresh() {
        tenants_refreshLayout.setOnRefreshListener {
            // The pull indicator closes after 500 ms; the request callback also calls
            // finishRefresh when the response arrives.
            it.finishRefresh(500)
            onRefresh()
        }
        tenants_refreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request, so the callback appends rather than
            // replaces.
            pageindex += 1
            request2(true)
        }
    }

    fun onRefresh() {
        // The synthetic view property is null when the fragment has no view, for example when an
        // EventBus event arrives after the view is destroyed. In that case nothing happens and
        // pageindex is unchanged.
        if (tenants_refreshLayout != null){
            pageindex = 1
            request2(true)
            // Re-enables load-more for the fresh page 1.
            tenants_refreshLayout?.setNoMoreData(false)
        }
    }

    fun setKeySearch(keyword: String) {
        keyValue = keyword
        onRefresh()
    }

    /**
     * This single-argument overload changes only the first status row and leaves PerfectType and
     * ForecastType unchanged.
     */
    fun setSettledTypeSearch(SettledType: Int) {
        this.SettledType = SettledType
        onRefresh()
    }
    fun setSettledTypeSearch(SettledType: Int, PerfectType: Int, ForecastType: Int) {
        this.SettledType = SettledType
        this.PerfectType = PerfectType
        this.ForecastType = ForecastType
        onRefresh()
    }

    /**
     * This two-argument overload leaves DistrictIds unchanged.
     */
    fun setSortSearch(Ids: String,usertype:String) {
        userids = Ids
        // Worked case: "2,5," has length 4, so usertype becomes "2"; an empty string stays empty.
        if (usertype.length>1){
            this.usertype = usertype.substring(0,1)
        }else{
            this.usertype = usertype
        }
        onRefresh()
    }
    fun setSortSearch(districtIds:String,Ids: String,usertype:String) {
        DistrictIds = districtIds
        userids = Ids
        if (usertype.length>1){
            this.usertype = usertype.substring(0,1)
        }else{
            this.usertype = usertype
        }
        onRefresh()
    }

    fun setBillTypeSearch(billType : String){
        isApprovalStr = billType
        onRefresh()
    }

    /**
     * Builds the query from the current filter fields. showDialog is passed through to
     * jsonRequest.
     */
    private fun request2(showDialog: Boolean) {
        val map = HashMap<String, String>()
        // The rented branch adds bill status and districts. The unrented branch sends only its
        // listtype plus the shared filters.
        if (num == 0) {
            map["isApproval"] = isApprovalStr
            map["listtype"] = "1"
            map["DistrictIds"] = DistrictIds
        } else {
            map["listtype"] = "2"
        }
        map["keywords"] = keyValue
        map["userids"] = userids
        map["usertype"] = usertype
        map["SettledType"] = SettledType.toString()
        map["PerfectType"] = PerfectType.toString()
        map["ForecastType"] = ForecastType.toString()
        map["pageindex"] = pageindex.toString()
        map["pagesize"] = pagesize.toString()
        // activity?. skips the request when the fragment is detached.
        activity?.jsonRequest("http://api.example/api/v1_0/propertyclient/list", map, null, object :
            BaseActivity.MyCallBack {
            override fun callback(response: String?) {
                val mCommentBean = App.getInstance().gson.fromJson(response, TanantBean::class.java)
                val data1 = mCommentBean.data
                // Page 1 replaces the list, so a refresh doesn't stack onto old rows. Later pages
                // append.
                if (pageindex == 1) {
                    data.clear()
                }
                data.addAll(data1.list)
                // The adapter is chosen by num at the time the response arrives.
                if (num == 0) {
                    mHaveRentRecyclerViewAdapter.notifyDataSetChanged()
                } else {
                    mUnHaveRentRecyclerViewAdapter.notifyDataSetChanged()
                }
                // The counts go out through EventBus and come back to
                // onMessageEvent(RefashGarden41Event) in this fragment for the summary labels.
                EventBus.getDefault().post(RefashGarden41Event(data1.yzCount.toString(), data1.wzCount.toString(),data1.total.toString(),data1.rzCount.toString()))
                tenants_refreshLayout.finishRefresh()
                tenants_refreshLayout.finishLoadMore()
                // This compares count with the rows loaded so far. With count 8 and pagesize 10,
                // load-more stops after page 1.
                if (data.size >= mCommentBean.count) {
                    tenants_refreshLayout.setNoMoreData(true)
                }
            }
        }, showDialog, true)


    }

    /**
     * The first-visibility hook from BaseFragment starts the initial load.
     */
    override fun isFirstVisiable() {
        super.isFirstVisiable()
        initData()
    }

    private fun initData() {
        // Only the first load shows the loading dialog; later initData calls from showDialog do
        // not.
        request2(isFirstRequest)
        isFirstRequest = false
    }

    /**
     * Installs the unrented adapter over the shared list. Each call creates a new adapter and
     * replaces the previous one along with its listeners.
     */
    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        mUnHaveRentRecyclerViewAdapter = UnHaveRentRecyclerViewAdapter(data)
        recyclerView.adapter = mUnHaveRentRecyclerViewAdapter
        mUnHaveRentRecyclerViewAdapter.emptyView = LayoutInflater.from(context).inflate(R.layout.layout_data_emtry, null)
        // Opens tenant details for the tapped row, passing the contract id as cid and the client
        // id as pid.
        mUnHaveRentRecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(context, TenantDetailsActivity::class.java).putExtra("cid",data[position].contractId).putExtra("pid",data[position].clientId))
        }
        mUnHaveRentRecyclerViewAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tenant_phone_layout -> {
                    // cPhone must be set before the dispatcher call, because callPhone reads the
                    // field rather than taking a parameter.
                    val clientPhone = data[position].clientPhone
                    cPhone = clientPhone
                    TenantlistFragmentPermissionsDispatcher.callPhoneWithCheck(this)
                }
            }
        }
    }

    /**
     * Installs the rented adapter over the same shared list. Unlike the unrented one, it also
     * handles status_layout_6.
     */
    private fun initRecyclerView1() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        mHaveRentRecyclerViewAdapter = HaveRentRecyclerViewAdapter(data)
        recyclerView.adapter = mHaveRentRecyclerViewAdapter
        mHaveRentRecyclerViewAdapter.emptyView =
            LayoutInflater.from(context).inflate(R.layout.layout_data_emtry, null)
        mHaveRentRecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(context, TenantDetailsActivity::class.java).putExtra("pid",data[position].clientId).putExtra("cid",data[position].contractId))
        }
        mHaveRentRecyclerViewAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.status_layout_6 -> {
                    // The forecast screen receives the row's client id as userid and its contract
                    // id as contractid.
                    startActivity(Intent(context, CollectionForecastActivity::class.java).putExtra("userid",data[position].clientId).putExtra("contractid",data[position].contractId))
                }
                R.id.tenant_phone_layout -> {
                    val clientPhone = data[position].clientPhone
                    cPhone = clientPhone
                    TenantlistFragmentPermissionsDispatcher.callPhoneWithCheck(this)
                }
            }
        }
    }

    /**
     * PermissionsDispatcher's generated callPhoneWithCheck runs this directly when CALL_PHONE is
     * already held. Otherwise it runs after the user grants the permission, through
     * onRequestPermissionsResult.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    fun callPhone() {
        // An empty number shows a toast instead of opening the dialer.
        if(!TextUtils.isEmpty(cPhone)){
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$cPhone"))
            // startActivity runs only while CALL_PHONE is granted; otherwise the tap does nothing.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(intent)
            }
        }else{
            ToastUtil.show(App.getInstance(),"号码不存在")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the results lets the dispatcher call callPhone once the user grants the
        // permission.
        TenantlistFragmentPermissionsDispatcher.onRequestPermissionsResult(
            this,
            requestCode,
            grantResults
        )
    }
}
