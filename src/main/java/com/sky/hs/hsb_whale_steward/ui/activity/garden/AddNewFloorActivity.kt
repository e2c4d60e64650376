/*
 * Shows a form for creating a floor or, when launched with a floor id, editing one, and sends it
 * to the park API. On start it loads the floor's saved values in edit mode and the list of
 * supporting types in both modes. The type picker fills parallel name and data lists, and the
 * detail picker reads those lists by index. Text watchers and both pickers call setBt(), which
 * sets isClick and recolours the submit button; the button only calls commit() while isClick is
 * true. A successful commit() stores the returned building id, posts a garden refresh event,
 * clears isClick and hides the keyboard.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingStatusBean
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingStatusBeanData
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingSuccessBean
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingType2BeanData
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingTypeBean
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingTypeBeanData
import com.sky.hs.hsb_whale_steward.common.domain.AddFloorBean
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

/**
 * Both pickers depend on request5() having answered: until then data1 is empty, and the detail
 * picker's lookup by type id finds nothing.
 */
class AddNewFloorActivity:BasePagerActivity() {
    //数据
    private val data = ArrayList<String>()
    /**
     * Names shown in the supporting-type dialog. Index i matches addBuildingTypeBeanData[i]
     * because both are filled in one pass from the same response.
     */
    internal val data1 = ArrayList<String>()//数据
    /**
     * Names for the detail dialog, kept index-aligned with addBuildingType2BeanData by
     * setDetails(). It stays empty until a type is picked or the detail picker fills it from
     * buildType.
     */
    internal val data2 = ArrayList<String>()//数据
    /**
     * Filled by request2() alongside data, in the same order.
     */
    private val AddBuildingBeanFloorData = ArrayList<AddBuildingStatusBeanData>()//数据
    internal val addBuildingTypeBeanData = ArrayList<AddBuildingTypeBeanData>()//数据
    internal val addBuildingType2BeanData = ArrayList<AddBuildingType2BeanData>()//数据
    private var isChange: Boolean = false//是否需要刷新楼盘列表
    /**
     * Set by setBt() on any edit or pick and cleared after a successful submit. Button taps are
     * ignored while it is false, and the text watchers skip setBt() while it is already true.
     */
    private var isClick = false
    /**
     * Sent as the structure parameter by commit().
     */
    private var statusId = ""//楼栋结构
    /**
     * Type id of the chosen supporting type. Empty means none, which blocks both the detail picker
     * and commit().
     */
    internal var buildType = ""//配套类型
    /**
     * Detail id. It is cleared whenever a different type is picked, so a detail belonging to the
     * previous type is not kept.
     */
    internal var buildType2 = ""//配套明细
    /**
     * Sent as buildid only when non-empty. It comes from the launching intent and is replaced by
     * the id returned after a successful submit.
     */
    private var builId = ""//楼栋id
    /**
     * Floor id. A non-empty value selects edit mode in initData(), and commit() always sends it as
     * fid, empty in add mode.
     */
    private var fid = ""//楼层id


    /**
     * 加载布局文件
     */
    override fun getLayout(): Int {
        return R.layout.activity_add_new_floor
    }

    /**
     * 初始化数据
     */
    override fun initData(isFirst: Boolean) {
        // A non-empty fid means editing. In that case the watchers are attached only after
        // request() fills the fields, so loading the saved values does not go through them. In add
        // mode the watchers are attached at once.
        var fid = intent.getStringExtra("fid")
        if (!fid.isNullOrEmpty()){
            //数据回显
            this.fid = fid
            request()
        }else{
            setEt()
        }
        val builId = intent.getStringExtra("builId")
        if (!builId.isNullOrEmpty()){
            this.builId = builId
        }
        // The type list is loaded in both modes because the pickers read it by index.
        request5()
    }
    /**
     * Attaches watchers to the four text fields so the first edit enables submit. It runs from
     * initData() or after request() has filled the form. If request() gets a non-zero code, no
     * watchers are attached.
     */
    private fun setEt() {
        findViewById<FormEditTextWidget>(R.id.tvNewFloorName).findViewById<EditText>(R.id.tv_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!isClick) {
                    //内容改动后允许提交
                    setBt()
                }
            }
        })
        findViewById<FormEditTextWidget>(R.id.tvNewFloorActualAre).findViewById<EditText>(R.id.tv_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!isClick) {
                    //内容改动后允许提交
                    setBt()
                }
            }
        })
        // The building area and the total price allow submit the same way.
        val allowSubmit = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!isClick) {
                    //内容改动后允许提交
                    setBt()
                }
            }
        }
        findViewById<FormEditTextWidget>(R.id.tvNewFloorRentalArea).findViewById<EditText>(R.id.tv_content).addTextChangedListener(allowSubmit)
        findViewById<FormEditTextWidget>(R.id.tvNewFloorTotalPrice).findViewById<EditText>(R.id.tv_content).addTextChangedListener(allowSubmit)
    }
    /**
     * 查询楼栋结构
     */
    private fun request2() {
        // Loads the building structures into data (names) and AddBuildingBeanFloorData (records)
        // in matching order. Both are cleared first so repeated calls do not duplicate entries.
        val url = "https://pmsapi.park.example/api/v1_0/park/getstructure"
        val map: MutableMap<String, String> = HashMap()
        requestGet(url, map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mAddBuildingStatusBean = App.getInstance().gson.fromJson(response, AddBuildingStatusBean::class.java)
                data.clear()
                AddBuildingBeanFloorData.clear()
                AddBuildingBeanFloorData.addAll(mAddBuildingStatusBean.data)
                for (mAddBuildingStatusBeanData in mAddBuildingStatusBean.data){
                    data.add(mAddBuildingStatusBeanData.Name)
                }
            }
        }, true, true)
    }

    /**
     * 查询楼层详情
     */
    private fun request() {
        val url = "https://pmsapi.park.example/api/v1_0/park/getfloorinfo"
        val map: MutableMap<String, String> = HashMap()
        map["fid"] = fid
        requestGet(url, map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mAddFloorBean = App.getInstance().gson.fromJson(response, AddFloorBean::class.java)
                // Only code 0 fills the form. Any other code leaves the fields empty and skips
                // setEt().
                if (mAddFloorBean.code == 0){
                    val mAddFloorBeanData = mAddFloorBean.data
                    // Each field is written only when the server value differs from the widget's
                    // title, the same property commit() reads as the field's value.
                    if (mAddFloorBeanData.Name!=findViewById<FormEditTextWidget>(R.id.tvNewFloorName).title){
                        findViewById<FormEditTextWidget>(R.id.tvNewFloorName).setContent(mAddFloorBeanData.Name)
                    }
                    if (mAddFloorBeanData.Area!=findViewById<FormEditTextWidget>(R.id.tvNewFloorRentalArea).title){
                        findViewById<FormEditTextWidget>(R.id.tvNewFloorRentalArea).setContent(mAddFloorBeanData.Area)
                    }
                    if (mAddFloorBeanData.RealArea!=findViewById<FormEditTextWidget>(R.id.tvNewFloorActualAre).title){
                        findViewById<FormEditTextWidget>(R.id.tvNewFloorActualAre).setContent(mAddFloorBeanData.RealArea)
                    }
                    if (mAddFloorBeanData.TotalPrice!=findViewById<FormEditTextWidget>(R.id.tvNewFloorTotalPrice).title){
                        findViewById<FormEditTextWidget>(R.id.tvNewFloorTotalPrice).setContent(mAddFloorBeanData.TotalPrice)
                    }
                    // The pickers show names, while the ids that commit() sends are kept in
                    // buildType and buildType2 below.
                    findViewById<FormEditTextWidget>(R.id.tvNewFloorSelectorMatching).setContent(mAddFloorBeanData.BuildTypeName)
                    findViewById<FormEditTextWidget>(R.id.tvNewFloorSelectorMatchingInfo).setContent(mAddFloorBeanData.BuildType2Name)

                    fid = mAddFloorBean.data.FId
                    buildType = mAddFloorBean.data.BuildType
                    buildType2 = mAddFloorBean.data.BuildType2
                    // Watchers go on last, after every setContent() above.
                    setEt()
                }
            }
        }, true, true)
    }

    /**
     * 查询配套类型
     */
    private fun request5() {
        val url = "https://pmsapi.park.example/api/v1_0/park/getbuildtype"
        val map: MutableMap<String, String> = HashMap()
        requestGet(url, map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mAddBuildingTypeBean = App.getInstance().gson.fromJson(response, AddBuildingTypeBean::class.java)
                // Cleared before refilling so a repeated call replaces the list instead of
                // appending to it.
                data1.clear()
                addBuildingTypeBeanData.clear()
                addBuildingTypeBeanData.addAll(mAddBuildingTypeBean.data)
                for (mAddBuildingTypeBeanData in mAddBuildingTypeBean.data){
                    data1.add(mAddBuildingTypeBeanData.Name)
                }
            }
        }, true, true)
    }

    /**
     * 初始化控件
     */
    override fun initView() {
        // Both the arrow and the text field open each picker.
        findViewById<FormEditTextWidget>(R.id.tvNewFloorSelectorMatching).findViewById<ImageView>(R.id.ivArrow).setOnClickListener(selecttMatching)
        findViewById<FormEditTextWidget>(R.id.tvNewFloorSelectorMatching).findViewById<EditText>(R.id.tv_content).setOnClickListener(selecttMatching)

        findViewById<FormEditTextWidget>(R.id.tvNewFloorSelectorMatchingInfo).findViewById<ImageView>(R.id.ivArrow).setOnClickListener(selecttMatchingInfo)
        findViewById<FormEditTextWidget>(R.id.tvNewFloorSelectorMatchingInfo).findViewById<EditText>(R.id.tv_content).setOnClickListener(selecttMatchingInfo)

        // Taps do nothing until an edit or a pick has called setBt().
        findViewById<TextView>(R.id.btCommment).setOnClickListener {
            if (isClick){
                commit()
            }
        }
    }
    /**
     * 编辑配套类型
     */
    private val selecttMatching = View.OnClickListener {
        // The dialog returns the chosen index. That index is valid for addBuildingTypeBeanData
        // because data1 was built from it in the same order.
        AddBuildingUtils().addBuildingDialog(this,"配套类型",data1,object :AddBuildingUtils.SelectorItemInterface {
            override fun selector(status: Int) {
                setBt()
                // Example: with buildType "3", picking an entry whose TypeId is "7" sets buildType
                // to "7" and clears buildType2 and the detail field. Picking type "3" again keeps
                // the chosen detail.
                if (buildType != addBuildingTypeBeanData[status].TypeId){
                    buildType = addBuildingTypeBeanData[status].TypeId
                    buildType2 = ""
                    findViewById<FormEditTextWidget>(R.id.tvNewFloorSelectorMatchingInfo).setContent("")
                }
                findViewById<FormEditTextWidget>(R.id.tvNewFloorSelectorMatching).setContent(addBuildingTypeBeanData[status].Name)
                // The detail lists are rebuilt on every pick, even when the same type is picked
                // again.
                setDetails(addBuildingTypeBeanData[status].List)
            }
        },findViewById<FormEditTextWidget>(R.id.tvNewFloorSelectorMatching).title)
    }
    /** Rebuilds the detail picker's names (data2) and ids (addBuildingType2BeanData) from one type's list, in the same order. */
    private fun setDetails(list: List<AddBuildingType2BeanData>) {
        data2.clear()
        addBuildingType2BeanData.clear()
        addBuildingType2BeanData.addAll(list)
        list.forEach { data2.add(it.Name) }
    }

    /**
     * 编辑配套类型明细
     */
    private val selecttMatchingInfo = View.OnClickListener {
        // In edit mode buildType comes from the server, and data2 is filled from it here if no
        // type has been picked in this form.
        if (buildType.isEmpty()){
            ToastUtil.show("请先选择配套类型")
        }else{
            // data2 is empty in edit mode until a type is picked, so the saved type is looked up
            // by id in the loaded list. If request5() has not answered or no TypeId matches, data2
            // is still empty when passed to the dialog.
            if (data2.isEmpty()){
                addBuildingTypeBeanData.firstOrNull { it.TypeId == buildType }?.let { setDetails(it.List) }
            }
            AddBuildingUtils().addBuildingDialog(this,"配套明细",data2,object :AddBuildingUtils.SelectorItemInterface {
                override fun selector(status: Int) {
                    setBt()
                    // The index maps into addBuildingType2BeanData, which setDetails() filled
                    // alongside data2.
                    buildType2 = addBuildingType2BeanData[status].TypeId
                    findViewById<FormEditTextWidget>(R.id.tvNewFloorSelectorMatchingInfo).setContent(addBuildingType2BeanData[status].Name)
                }
            },findViewById<FormEditTextWidget>(R.id.tvNewFloorSelectorMatchingInfo).title)
        }
    }
    /**
     * 添加/编辑楼层
     */
    private fun commit() {
        // Checks run in this order and stop at the first empty value, so one tap shows at most one
        // message.
        if (findViewById<FormEditTextWidget>(R.id.tvNewFloorName).title.isNullOrEmpty()){
            ToastUtil.show("请输入楼层名称")
            return
        }
        if (findViewById<FormEditTextWidget>(R.id.tvNewFloorRentalArea).title.isNullOrEmpty()){
            ToastUtil.show("请输入建筑面积")
            return
        }
        if (findViewById<FormEditTextWidget>(R.id.tvNewFloorTotalPrice).title.isNullOrEmpty()){
            ToastUtil.show("请输入楼层总价")
            return
        }
        if (findViewById<FormEditTextWidget>(R.id.tvNewFloorActualAre).title.isNullOrEmpty()){
            ToastUtil.show("请输入实际面积")
            return
        }
        if (buildType.isEmpty()){
            ToastUtil.show("请选择配套类型")
            return
        }
        if (buildType2.isEmpty()){
            ToastUtil.show("请选择配套明细")
            return
        }
        val url = "https://pmsapi.park.example/api/v1_0/park/submitfloor"
        val map: MutableMap<String, String> = HashMap()
        // buildid is left out while no building id is known.
        if (builId.isNotEmpty()){
            map["buildid"] = builId
        }
        // fid is sent even when empty, as it is in add mode.
        map["fid"] = fid
        map["name"] = findViewById<FormEditTextWidget>(R.id.tvNewFloorName).title
        map["structure"] = statusId
        map["area"] = findViewById<FormEditTextWidget>(R.id.tvNewFloorRentalArea).title
        map["buildtype"] = buildType
        map["buildtype2"] = buildType2
        map["totalprice"] = findViewById<FormEditTextWidget>(R.id.tvNewFloorTotalPrice).title
        map["realarea"] = findViewById<FormEditTextWidget>(R.id.tvNewFloorActualAre).title
        jsonRequest(url, map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mAddBuildingSuccessBean = App.getInstance().gson.fromJson(response, AddBuildingSuccessBean::class.java)
                // Only code 0 counts as success. Otherwise nothing changes and isClick stays true,
                // so the user can tap again.
                if (mAddBuildingSuccessBean.code == 0){
                    ToastUtil.show(mAddBuildingSuccessBean.msg)
                    // Because the returned id is stored, a later submit from this screen sends it
                    // as buildid.
                    builId = mAddBuildingSuccessBean.data
                    isChange = true
                    EventBus.getDefault().post(RefashGardenEvent())
                    // Clearing isClick disables the button until the next edit. Focus then moves
                    // to the button, so currentFocus below gives the window token used to hide the
                    // keyboard.
                    isClick = false
                    findViewById<TextView>(R.id.btCommment).setBackgroundResource(R.drawable.bg_asd_bt)
                    findViewById<TextView>(R.id.btCommment).isFocusable = true
                    findViewById<TextView>(R.id.btCommment).isFocusableInTouchMode = true
                    findViewById<TextView>(R.id.btCommment).requestFocus()
                    findViewById<TextView>(R.id.btCommment).requestFocusFromTouch()
                    //隐藏软键盘
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        }, true, true)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Marks the form as changed: commit() runs on the next tap and the button switches to its
     * active background. It is called from the text watchers and from both pickers.
     */
    internal fun setBt() {
        isClick = true
        findViewById<TextView>(R.id.btCommment).setBackgroundResource(R.drawable.bg_c545dff_bt)
    }
}
