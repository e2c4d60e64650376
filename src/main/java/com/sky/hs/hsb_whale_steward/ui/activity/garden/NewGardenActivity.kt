/*
 * Drives a three-panel form that creates a park record or, when started with an "id" extra, edits
 * an existing one. checkAndCommit and commit1 post panel one and panel two to submitpark, store
 * the returned id in newparkid and move the UI to the next panel. Panel three uploads one cover
 * and up to nine gallery pictures through requestPic. Gallery state lives in parallel lists: data
 * feeds the grid, data2 holds pictures already on the server and mPicList2 holds local paths not
 * yet uploaded. Field edits call onChange, and the map, company and picture pickers report back
 * through onActivityResult.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.iielse.switchbutton.SwitchView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingStatusBean
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingStatusBeanData
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.NewGardenBean
import com.sky.hs.hsb_whale_steward.common.domain.NewGardenBeanPicture
import com.sky.hs.hsb_whale_steward.common.domain.PicBean
import com.sky.hs.hsb_whale_steward.common.domain.SuccessBuidBean
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent
import com.sky.hs.hsb_whale_steward.ui.activity.SelectorCompanyActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.NewGardenRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.view.NewGardenActivityPermissionsDispatcher
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import java.util.HashMap
import java.util.UUID

import kotlinx.android.synthetic.main.activity_new_gaeden.*

import org.greenrobot.eventbus.EventBus

import permissions.dispatcher.NeedsPermission

/**
 * Implements NewEditTextView.Change so that each custom input field can report edits back through
 * onChange.
 */
class NewGardenActivity : BasePagerActivity(), NewEditTextView.Change {
    override fun getLayout(): Int {
        return R.layout.activity_new_gaeden
    }

    /**
     * Edit mode is detected by a non-null "id" extra. The park is fetched, isFlag is cleared so
     * the post-upload dialog in requestPic cannot open, and the action buttons start greyed. The
     * building-structure options are fetched in both modes.
     */
    override fun initData(flag: Boolean) {
        if (intent!=null&& intent.getStringExtra("id")!=null){
            newparkid = intent.getStringExtra("id")
            request()
            isFlag = false
            titleBar.setTitle("编辑园区")
            initEdit()
        }
        request2()
    }

    /**
     * Greys tvNext, tvNext2 and bt2 and clears click1 to click3, so in edit mode nothing can be
     * resubmitted until onChange or the remarks watcher enables it again.
     */
    private fun initEdit() {
        click1 = false
        click2 = false
        click3 = false
        tvNext.setBackgroundResource(R.drawable.bg_asd_bt)
        tvNext2.setBackgroundResource(R.drawable.bg_asd_bt)
        bt2.setBackgroundResource(R.drawable.bg_asd_bt)
    }

    /**
     * Called only at the end of a successful request(), after the form has been filled, so the
     * setContent and setText calls made while loading are not counted as user edits. Every text
     * field and switch ends up calling onChange.
     */
    fun initEdit2(){
        tvContent2.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            // Any edit to the remarks box enables the first panel's Next button, whichever panel
            // is showing.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                tvNext.setBackgroundResource(R.drawable.bg_c545dff_bt)
                click1 = true
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        tvGardenNum.setOnEtListener(this)
        tvGardenName.setOnEtListener(this)
        tvPushName.setOnEtListener(this)
        tvArea.setOnEtListener(this)
        tvBuildingCount.setOnEtListener(this)
        tvFloorCount.setOnEtListener(this)
        tvMin.setOnEtListener(this)
        tvMax.setOnEtListener(this)
        tvHeight.setOnEtListener(this)
        tvNullHeight.setOnEtListener(this)
        tvBearing.setOnEtListener(this)
        tvDormitory.setOnEtListener(this)
        // The listener moves the switch itself with toggleSwitch and then reports the change. The
        // address, elevator, fire and EIA switches below repeat this pattern.
        tvCanteen.findViewById<SwitchView>(R.id.llSwitchView).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                onChange()
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                onChange()
            }

        })
        tvAddress.findViewById<SwitchView>(R.id.llSwitchView).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                onChange()
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                onChange()
            }

        })
        tvElevator.findViewById<SwitchView>(R.id.llSwitchView).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                onChange()
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                onChange()
            }

        })
        tvFirecertificate.findViewById<SwitchView>(R.id.llSwitchView).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                onChange()
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                onChange()
            }

        })
        tvEiacertificate.findViewById<SwitchView>(R.id.llSwitchView).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                onChange()
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                onChange()
            }

        })
        tvTransformer.setOnEtListener(this)
        tvAffiliatedCompany.setOnEtListener(this)
    }

    /**
     * is1 and is2 mark a cover or gallery change that has not been uploaded yet. They gate bt1 and
     * bt2 and are cleared by a successful requestPic for that category.
     */
    var is1 = false
    var is2 = false
    /**
     * Set when the structure list loads and when the post-upload dialog closes; onDestroy reads
     * it.
     */
    var isChange = false

    /**
     * The refresh event is posted once, when the screen is torn down, and only if isChange was
     * set.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isChange){
            EventBus.getDefault().post(RefashGardenEvent())
        }
    }

    override fun initView() {
        // The step headers switch panels only in edit mode. In create mode the user moves forward
        // only through successful commits (initTab, initTab2). Each handler enlarges and colours
        // its own label and icon and shows only its own panel.
        cl1.setOnClickListener {
            if (intent!=null&& intent.getStringExtra("id")!=null){
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_16))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_12))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_12))
                iv1.setImageDrawable(resources.getDrawable(R.drawable.prgress_click))
                iv2.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
                iv3.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
                tv1.setTextColor(Color.parseColor("#545DFF"))
                tv2.setTextColor(Color.parseColor("#A8ABB4"))
                tv3.setTextColor(Color.parseColor("#A8ABB4"))
                ns1.visibility = View.VISIBLE
                ns2.visibility = View.GONE
                ns3.visibility = View.GONE
            }
        }
        cl2.setOnClickListener {
            if (intent!=null&& intent.getStringExtra("id")!=null){
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_12))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_16))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_12))
                iv1.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
                iv2.setImageDrawable(resources.getDrawable(R.drawable.prgress_click))
                iv3.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
                tv1.setTextColor(Color.parseColor("#A8ABB4"))
                tv2.setTextColor(Color.parseColor("#545DFF"))
                tv3.setTextColor(Color.parseColor("#A8ABB4"))
                ns1.visibility = View.GONE
                ns2.visibility = View.VISIBLE
                ns3.visibility = View.GONE
            }
        }
        cl3.setOnClickListener {
            if (intent!=null&& intent.getStringExtra("id")!=null){
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_16))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_12))
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_12))
                iv3.setImageDrawable(resources.getDrawable(R.drawable.prgress_click))
                iv2.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
                iv1.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
                tv3.setTextColor(Color.parseColor("#545DFF"))
                tv2.setTextColor(Color.parseColor("#A8ABB4"))
                tv1.setTextColor(Color.parseColor("#A8ABB4"))
                ns1.visibility = View.GONE
                ns2.visibility = View.GONE
                ns3.visibility = View.VISIBLE
            }
        }
        // bt1 uploads the cover under subtype "3001" and bt2 uploads the gallery under "3002".
        // Each does nothing until a picture change has set is1 or is2.
        bt1.setOnClickListener {
            if (is1){
                requestPic(mPicList,"3001")
            }
        }
        bt2.setOnClickListener {
            if (is2){
                requestPic(mPicList2,"3002")
            }
        }
        // type tells submitpark which step is being saved. click1 and click2 start true for a new
        // park and are cleared after each successful commit of that step.
        tvNext.setOnClickListener {
            if (click1){
                var type = "1"
                checkAndCommit(type)
            }
        }
        tvNext2.setOnClickListener {
            if (click2) {
                checkAndCommit("2")
            }
        }
        // isCover tells readAndWrite and refreshAdapter whether the picker fills the single cover
        // or appends to the gallery.
        ivCover.setOnClickListener {
            isCover = true
            NewGardenActivityPermissionsDispatcher.readAndWriteWithCheck(this)
        }
        initRecyclerView()
        // The map picker is started at the current coordinates and answers with request code 0.
        ntvLocation.findViewById<View>(com.shock.pms.R.id.ntvLocation).setOnClickListener {
            var intent = Intent(this@NewGardenActivity,MapActivity::class.java)
            intent.putExtra("lo",mLongitude)
            intent.putExtra("la",mLatitude)
            startActivityForResult(intent,0)
        }
        // The current key and value are passed to the company picker, and its answer is handled in
        // onActivityResult.
        tvAffiliatedCompany.setOnClickListener {
            var intent = Intent(this@NewGardenActivity,SelectorCompanyActivity::class.java)
            intent.putExtra("key",key)
            intent.putExtra("value",value)
            this.startActivityForResult(intent,8081)
        }
        // dataWheel is built from AddBuildingBeanFloorData in the same order, so the wheel index
        // also indexes the structure list. The chosen Id goes to statusId and is submitted as
        // "structure".
        tvBuild.setOnClickListener {
            var utils = AddBuildingUtils()
            var sii = object :AddBuildingUtils.SelectorItemInterface{
                override fun selector(status: Int) {
                    this@NewGardenActivity.statusId = this@NewGardenActivity.AddBuildingBeanFloorData.get(status).Id
                    tvBuild.setTextContent(this@NewGardenActivity.AddBuildingBeanFloorData.get(status).Name)
                    onChange()
                }

            }
            utils.addBuildingDialog(this,"建筑结构",dataWheel,sii,tvBuild.getTextContent())
        }
        // The unit label and the arrow open the same unit chooser.
        tvDormitory.findViewById<View>(R.id.tvUnit).setOnClickListener(mDormitoryClick)
        tvDormitory.findViewById<View>(R.id.ivArrow).setOnClickListener(mDormitoryClick)
        // The order of dataList matters: mDormitoryClick turns index 0 into dormitorytype 1 and
        // index 1 into 2.
        dataList.add("间")
        dataList.add("㎡")
    }

    /**
     * Checks the required fields in a fixed order and stops at the first empty one with its toast,
     * so each tap shows one message. Fields not checked here may be sent empty.
     */
    private fun checkAndCommit(type: String) {
        if (tvGardenNum.getTitle2().isEmpty()) {
            ToastUtil.show("请输入园区编号")
            return
        }
        if (tvGardenName.getTitle2().isEmpty()) {
            ToastUtil.show("请输入园区名称")
            return
        }
        if (tvEditLocation.text.toString().isEmpty()) {
            ToastUtil.show("请输入园区地址")
            return
        }
        if (tvTransformer.getTitle2().isEmpty()) {
            ToastUtil.show("请输入变压器瓦数")
            return
        }
        if (tvAffiliatedCompany.getTextContent().isEmpty()) {
            ToastUtil.show("请选择所属企业")
            return
        }
        commit1(type)
    }

    /**
     * newparkid is empty until the first successful commit. Omitting it leaves the server to
     * create the park; the id it returns is stored, so later commits of either step go to the same
     * record.
     */
    private fun commit1(type: String) {
        var params = HashMap<String, String>()
        params["type"] = type
        if (newparkid.length > 0) {
            params["newparkid"] = newparkid
        }
        params["projectnumber"] = tvGardenNum.getTitle2()
        params["name"] = tvGardenName.getTitle2()
        params["showname"] = tvPushName.getTitle2()
        params["address"] = tvEditLocation.text.toString()
        params["area"] = tvArea.getTitle2()
        params["factoryhouse"] = tvBuildingCount.getTitle2()
        // left and right stay "-1" until the map picker returns, so coordinates are sent only
        // after a location is picked in this session. Loaded coordinates go only into mLongitude
        // and mLatitude.
        if (left != "-1" && right != "-1") {
            params["longitude"] = left
            params["latitude"] = right
        }
        if (statusId.length > 0) {
            params["structure"] = statusId
        }
        params["factorylayer"] = tvFloorCount.getTitle2()
        params["minsublet"] = tvMin.getTitle2()
        params["firstlayerheight"] = tvMax.getTitle2()
        params["nextlayerheight"] = tvHeight.getTitle2()
        params["sparearea"] = tvNullHeight.getTitle2()
        params["bearing"] = tvBearing.getTitle2()
        params["remark"] = tvContent2.text.toString()
        // dormitorytype is 1 or 2, taken from the dormitory unit chooser or from the loaded park.
        params["dormitorytype"] = dormitorytype.toString()
        params["dormitoryvalue"] = tvDormitory.getTitle2()
        // Each switch is sent as "1" when on and "0" when off.
        params["canteen"] = if (tvCanteen.getSwitchView()) "1" else "0"
        params["isshowaddress"] = if (tvAddress.getSwitchView()) "1" else "0"
        params["transformer"] = tvTransformer.getTitle2()
        params["currentunitid"] = key
        params["elevator"] = if (tvElevator.getSwitchView()) "1" else "0"
        params["firecertificate"] = if (tvFirecertificate.getSwitchView()) "1" else "0"
        params["eiacertificate"] = if (tvEiacertificate.getSwitchView()) "1" else "0"
        jsonRequest("http://api.example/api/v1_0/park/submitpark", params, null, object : BaseActivity.MyCallBack {
            override fun callback(responseInfo: String) {
                var mSuccessBuidBean = App.getInstance().gson.fromJson(responseInfo, SuccessBuidBean::class.java)
                // On success, step 1 moves to panel 2 and step 2 moves to panel 3, and the used
                // button is greyed until onChange lights it again. A nonzero code shows no toast
                // from this callback.
                if (mSuccessBuidBean.code == 0) {
                    newparkid = mSuccessBuidBean.data
                    if (type == "1") {
                        initTab()
                        tvNext.setBackgroundResource(R.drawable.bg_asd_bt)
                        click1 = false
                    } else {
                        initTab2()
                        tvNext2.setBackgroundResource(R.drawable.bg_asd_bt)
                        click2 = false
                    }
                    ToastUtil.show(mSuccessBuidBean.msg)
                }
            }

        }, true, true)
    }

    /**
     * A three-column grid over data, with the add-picture footer placed after the pictures.
     */
    private fun initRecyclerView() {
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        mNewGardenRecyclerViewAdapter = NewGardenRecyclerViewAdapter(data)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_9))
        recyclerView.addItemDecoration(divider)
        recyclerView.adapter = mNewGardenRecyclerViewAdapter
        initFooter()
        mNewGardenRecyclerViewAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
                when (view.id) {
                    R.id.ivClear -> {
                        // data holds the server pictures (data2) first, then the local ones
                        // (mPicList2), and position picks the list. For example, with 2 server and
                        // 3 local pictures, position 1 removes data2[1] and queues its Id, while
                        // position 3 removes mPicList2[1].
                        data.removeAt(position)
                        if (position < data2.size) {
                            // Server picture ids are gathered comma-separated in deleteListId and
                            // sent as removeid with the next gallery upload.
                            if (deleteListId.isEmpty()){
                                deleteListId = data2[position].Id
                            }else{
                                deleteListId += ","+data2[position].Id
                            }
                            data2.removeAt(position)
                        } else {
                            mPicList2.removeAt(position - data2.size)
                        }
                        //判断是否添加尾布局
                        if (mNewGardenRecyclerViewAdapter.footerLayoutCount == 0) {
                            // Dropping below the 9-picture cap brings the add footer back.
                            // Checking footerLayoutCount first keeps it from being added twice.
                            if (data.size < 9) {
                                initFooter()
                            }
                        }
                        mNewGardenRecyclerViewAdapter.notifyDataSetChanged()
                        // A deletion counts as a pending gallery change, so bt2 becomes usable
                        // even with no new pictures. requestPic then sends only the removal ids.
                        is2 = true
                        bt2.setBackgroundResource(R.drawable.bg_c545dff_bt)
                        onChange()
                    }
                }
            }

        })
    }

    /**
     * Tapping the footer opens the picker for gallery pictures. setFooterViewAsFlow lets the
     * footer sit in the grid beside the pictures.
     */
    private fun initFooter() {
        val inflater = LayoutInflater.from(this)
        val footerView = inflater.inflate(R.layout.footer_add_phone, recyclerView.parent as ViewGroup, false)
        mNewGardenRecyclerViewAdapter.setFooterViewAsFlow(true)
        mNewGardenRecyclerViewAdapter.addFooterView(footerView)
        footerView.setOnClickListener {
            isCover = false
            NewGardenActivityPermissionsDispatcher.readAndWriteWithCheck(this)
        }
    }

    /**
     * Moves from panel 2 to panel 3 after step 2 is saved. It touches only headers 2 and 3, so
     * header 1 keeps whatever state it already had.
     */
    private fun initTab2() {
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))
        iv2.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
        iv3.setImageDrawable(resources.getDrawable(R.drawable.prgress_click))
        tv3.setTextColor(Color.parseColor("#545DFF"))
        tv2.setTextColor(Color.parseColor("#A8ABB4"))
        ns2.visibility = View.GONE
        ns3.visibility = View.VISIBLE
    }

    /**
     * Moves from panel 1 to panel 2 after step 1 is saved.
     */
    private fun initTab() {
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))
        iv1.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
        iv2.setImageDrawable(resources.getDrawable(R.drawable.prgress_click))
        tv2.setTextColor(Color.parseColor("#545DFF"))
        tv1.setTextColor(Color.parseColor("#A8ABB4"))
        ns1.visibility = View.GONE
        ns2.visibility = View.VISIBLE
    }


    /**
     * Reached through readAndWriteWithCheck once camera and storage permissions are held. The
     * gallery picker is capped at the free slots: with 4 pictures shown, up to 5 more can be
     * picked.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun readAndWrite() {
        if (isCover) {
            selectPic(1)
        } else {
            selectPic(9 - data.size)
        }
    }

    /**
     * Hands the grant result to the generated dispatcher, so readAndWrite runs once the user
     * allows access.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        NewGardenActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * 选择照片
     *
     */
    private fun selectPic(maxTotal: Int) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal)
    }

    /**
     * Server id of the current cover. It is sent as removeid, so the next cover upload replaces
     * that cover.
     */
    var deleteId = ""
    /**
     * Comma-separated server ids of deleted gallery pictures, waiting for the next gallery upload.
     */
    var deleteListId = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The company picker's answer is recognised by resultCode 8081 rather than by request
        // code. With no data, the previous value is shown again.
        if (resultCode == 8081) {
            if (null != data) {
                key = data.getStringExtra("key")
                value = data.getStringExtra("value")
            }
            tvAffiliatedCompany.setTextContent(value)
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The picked media go to refreshAdapter, which uses isCover to decide where they
                // land.
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectedPhotos = PictureSelector.obtainMultipleResult(data)
                    refreshAdapter(selectedPhotos)
                    onChange()
                }
                // Request code 0 is the map picker. It returns the address text and the left/right
                // coordinates, which are also stored as mLongitude and mLatitude so the next map
                // launch starts there.
                0 -> {
                    tvEditLocation.setText(data!!.getStringExtra("content"))
                    left = data!!.getStringExtra("left")
                    right = data!!.getStringExtra("right")
                    mLongitude = left
                    mLatitude = right
                    onChange()
                }
            }
        }
    }

    /**
     * Only compressed media are used, through compressPath. Uncompressed picks are skipped.
     */
    private fun refreshAdapter(picList: List<LocalMedia>) {
        if (isCover) {
            // The cover list is cleared for each item, so when several compressed pictures arrive
            // only the last one is kept and shown.
            picList.forEach({
                when {
                    it.isCompressed -> {
                        mPicList.clear()
                        mPicList.add(it.compressPath)
                        is1 = true
                        bt1.setBackgroundResource(R.drawable.bg_c545dff_bt)
                    }
                }
            })
            Glide.with(this)
                    .load(mPicList[0])
                    .apply(RequestOptions().centerCrop())
                    .into(ivCover)
        } else {
            // Each gallery path goes into mPicList2 (to upload) and into data (to show), which
            // keeps the local tail of data aligned with mPicList2.
            picList.forEach({
                when {
                    it.isCompressed -> {
                        it.compressPath
                        mPicList2.add(it.compressPath)
                        data.add(it.compressPath)
                        is2 = true
                        bt2.setBackgroundResource(R.drawable.bg_c545dff_bt)
                    }
                }
            })
            // At 9 pictures the add footer is removed, so no more can be picked.
            if (data.size >= 9) {
                mNewGardenRecyclerViewAdapter.removeAllFooterView()
            }
            mNewGardenRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    private var key = ""
    private var value = ""
    private var affiliatedCompany = ""
    /**
     * "-1" means no location has been picked yet. commit1 skips the coordinates while either value
     * is still "-1".
     */
    private var left = "-1"
    private var right = "-1"
    /**
     * Gallery pictures known to the server, in the same order as the head of data.
     */
    val data2 = ArrayList<NewGardenBeanPicture>()
    /**
     * Defaults to 1, matching the first unit in dataList.
     */
    var dormitorytype = 1
    val dataList = ArrayList<String>()
    /**
     * Uploads one category's new pictures as files, together with removal ids. The cover (3001)
     * sends removeid only when a cover id is known; the gallery (3002) always sends deleteListId,
     * even when it is empty.
     */
    private fun requestPic(mPicList: ArrayList<String>, id: String) {
        var mParams = HashMap<String, String>()
        mParams.put("type", "3000")
        mParams.put("subtype", id)
        mParams.put("sourceId", newparkid)
        mParams.put("thumbwh1", "400,600")
        mParams.put("thumbwh2", "400,600")
        if (id == "3001") {
            if (deleteId.length > 0) {
                mParams.put("removeid", deleteId)
            }
        } else {
            mParams.put("removeid", deleteListId)
        }
        // Each file is keyed by a random UUID so every path gets its own map entry. With no new
        // pictures the file map stays null and only removals are requested.
        var mPicListFile: HashMap<String, String>? = null
        if (mPicList.isNotEmpty()) {
            mPicListFile = HashMap()
            for (picPath in mPicList) {
                mPicListFile.put("pic_${UUID.randomUUID()}", picPath)
            }
        }
        requestFileList("http://api.example/api/v1_0/Picture/UploadImage", mParams, mPicListFile, object : BaseActivity.MyCallBack {
            override fun callback(responseInfo: String) {
                var mPicBean = App.getInstance().gson.fromJson(responseInfo, PicBean::class.java)
                if (mPicBean.code == 0) {
                    if (id == "3001") {
                        is1 = false
                        bt1.setBackgroundResource(R.drawable.bg_asd_bt)
                        // The returned id becomes deleteId, so the next cover upload removes this
                        // cover.
                        if (mPicBean.data != null && mPicBean.data.size > 0) {
                            deleteId = mPicBean.data[0].Id
                        }
                    } else {
                        // Pending deletes and local paths are dropped, and data2 takes the
                        // returned list, which later delete positions index into. data itself is
                        // not rebuilt.
                        deleteListId = ""
                        data2.clear()
                        mPicList2.clear()
                        is2 = false
                        bt2.setBackgroundResource(R.drawable.bg_asd_bt)
                        data2.addAll(mPicBean.data)
                    }
                    // isFlag2 and isFlag3 record that the cover and the gallery have each been
                    // uploaded. In create mode (isFlag), the dialog appears only after both,
                    // offering to go on to NewTenantActivity with the new id or to close.
                    if (id == "3001") {
                        isFlag2 = true
                    } else {
                        isFlag3 = true
                    }
                    if (isFlag&&isFlag2&&isFlag3){
                        AddBuildingUtils().CenterDialog(this@NewGardenActivity,
                                object :AddBuildingUtils.CommitAndCancelInterface{
                                    override fun commit() {
                                        var intent = Intent(this@NewGardenActivity,NewTenantActivity::class.java)
                                        intent.putExtra("id",newparkid)
                                        startActivityForResult(intent,0)
                                        finish()
                                        isChange = true
                                    }

                                    override fun cancel() {
                                        finish()
                                        isChange = true
                                    }

                                })
                    }
                }
                // The server message is shown whatever the code is.
                ToastUtil.show(mPicBean.msg)
            }

        }, true)
    }

    /**
     * Index 0 maps to dormitorytype 1 and index 1 maps to 2. The chosen text becomes the field's
     * unit.
     */
    private val mDormitoryClick = View.OnClickListener {
        AddBuildingUtils().addBuildingDialog(this,"宿舍",dataList,object :AddBuildingUtils.SelectorItemInterface{
            override fun selector(status: Int) {
                dormitorytype = status+1
                tvDormitory.setUnit(dataList[status])
                onChange()
            }

        },tvDormitory.getTextContent())
    }

    val AddBuildingBeanFloorData = ArrayList<AddBuildingStatusBeanData>()
    val dataWheel = ArrayList<String>()
    var statusId = ""
    /**
     * Fetches building structures. On success it fills AddBuildingBeanFloorData and adds the names
     * to dataWheel in the same order, then sets isChange.
     */
    private fun request2() {
        var mParams = HashMap<String, String>()
        requestGet("http://api.example/api/v1_0/park/getstructure", mParams, null, object : BaseActivity.MyCallBack {
            override fun callback(responseInfo: String) {
                var mAddBuildingStatusBean = App.getInstance().gson.fromJson(responseInfo, AddBuildingStatusBean::class.java)
                if (mAddBuildingStatusBean.code == 0) {
                    AddBuildingBeanFloorData.clear()
                    AddBuildingBeanFloorData.addAll(mAddBuildingStatusBean.data)
                    for (item in AddBuildingBeanFloorData) {
                        dataWheel.add(item.Name)
                    }
                    isChange = true
                } else {
                    ToastUtil.show(mAddBuildingStatusBean.msg)
                }
            }

        }, true, true)
    }

    /**
     * True only in create mode; initData clears it for edits.
     */
    var isFlag = true
    var isFlag2 = false
    var isFlag3 = false
    var newparkid = ""
    private val mPicList = ArrayList<String>()
    val mPicList2 = ArrayList<String>()
    /**
     * Loads the park for editing and fills every field, switch, the cover and the gallery. It ends
     * by attaching the change listeners through initEdit2.
     */
    private fun request() {
        var mParams = HashMap<String, String>()
        mParams.put("newparkid", newparkid)
        requestGet("http://api.example/api/v1_0/park/getparkeditinfo", mParams, null, object : BaseActivity.MyCallBack {
            override fun callback(responseInfo: String) {
                var mNewGardenBean = App.getInstance().gson.fromJson(responseInfo, NewGardenBean::class.java)
                if (mNewGardenBean.code == 0) {
                    var newGardenBeanData = mNewGardenBean.data
                    // Loaded coordinates only seed the map picker. left and right stay "-1", so
                    // commit1 leaves them out unless a new location is picked.
                    mLongitude = newGardenBeanData.Longitude
                    mLatitude = newGardenBeanData.Latitude
                    tvGardenNum.setContent(newGardenBeanData.ProjectNumber)
                    tvGardenName.setContent(newGardenBeanData.Name)
                    tvEditLocation.setText(newGardenBeanData.Address)
                    tvPushName.setContent(newGardenBeanData.ShowName)
                    tvArea.setContent(newGardenBeanData.Area.toString())
                    tvAffiliatedCompany.setTextContent(newGardenBeanData.CurrentUnitName)
                    key = newGardenBeanData.CurrentUnitId
                    tvBuild.setTextContent(newGardenBeanData.StructureName)
                    statusId = newGardenBeanData.Structure
                    tvFloorCount.setContent(newGardenBeanData.FactoryLayer.toString())
                    tvMin.setContent(newGardenBeanData.MinSublet.toString())
                    tvBuildingCount.setContent(newGardenBeanData.FactoryHouse.toString())
                    tvMax.setContent(newGardenBeanData.FirstLayerHeight.toString())
                    tvHeight.setContent(newGardenBeanData.NextLayerHeight.toString())
                    tvNullHeight.setContent(newGardenBeanData.SpareArea.toString())
                    tvBearing.setContent(newGardenBeanData.Bearing.toString())
                    tvContent2.setText(newGardenBeanData.Remark)
                    tvDormitory.setContent(newGardenBeanData.DormitoryValue.toString())
                    tvTransformer.setContent(newGardenBeanData.Transformer.toString())
                    if (newGardenBeanData.IsShowAddress == 0){
                        tvAddress.setSwitch(false)
                    }else{
                        tvAddress.setSwitch(true)
                    }
                    // Type 1 shows "间". Any other value shows the area unit and is stored in
                    // dormitorytype, so a value of 1 relies on the field's default.
                    if (newGardenBeanData.DormitoryType == 1) {
                        tvDormitory.setUnit("间")
                    } else {
                        tvDormitory.setUnit("m²")
                        dormitorytype = newGardenBeanData.DormitoryType
                    }
                    if (newGardenBeanData.Canteen == 0) {
                        tvCanteen.setSwitch(false)
                    } else {
                        tvCanteen.setSwitch(true)
                    }
                    if (newGardenBeanData.Elevator == 0) {
                        tvElevator.setSwitch(false)
                    } else {
                        tvElevator.setSwitch(true)
                    }
                    if (newGardenBeanData.EiaCertificate == 0) {
                        tvEiacertificate.setSwitch(false)
                    } else {
                        tvEiacertificate.setSwitch(true)
                    }
                    if (newGardenBeanData.FireCertificate == 0) {
                        tvFirecertificate.setSwitch(false)
                    } else {
                        tvFirecertificate.setSwitch(true)
                    }

                    // Only the first cover is shown. Its id is kept as deleteId, so uploading a
                    // new cover removes it.
                    if (!newGardenBeanData.Cover.isEmpty()) {
                        var item = newGardenBeanData.Cover[0]
                        Glide.with(this@NewGardenActivity)
                                .load(item.MiniImg1)
                                .apply(RequestOptions().centerCrop())
                                .into(ivCover)
                        deleteId = item.Id
                    }
                    // Server pictures go into data2 and their thumbnails into data in the same
                    // order, forming the head of data that the delete handler maps to data2.
                    data2.addAll(newGardenBeanData.Pictures)
                    for (item in newGardenBeanData.Pictures) {
                        data.add(item.MiniImg1)
                    }
                    if (data.size >= 9) {
                        mNewGardenRecyclerViewAdapter.removeAllFooterView()
                    }
                    mNewGardenRecyclerViewAdapter.notifyDataSetChanged()
                    initEdit2()
                } else {
                    ToastUtil.show(mNewGardenBean.msg)
                }
            }

        }, true, true)
    }

    /**
     * true while the picker fills the cover and false while it fills the gallery; set just before
     * each permission check.
     */
    private var isCover = true

    private lateinit var mNewGardenRecyclerViewAdapter: NewGardenRecyclerViewAdapter
    private val data = ArrayList<String>()

    /**
     * Starting coordinates for the map picker. They are replaced by the loaded park's coordinates
     * or by the picked location.
     */
    private var mLongitude = "113.39942"
    private var mLatitude = "22.522314"
    /**
     * click1 and click2 gate tvNext and tvNext2. They start true for a new park and are cleared by
     * initEdit in edit mode.
     */
    private var click1 = true
    private var click2 = true
    private var click3 = true
    /**
     * Enables the action of whichever panel is visible: tvNext for panel 1 and tvNext2 for panel
     * 2. For panel 3 it only recolours bt2 and sets click3, while bt2's click handler still checks
     * is2.
     */
    override fun onChange() {
        if (ns1.visibility == View.VISIBLE) {
            tvNext.setBackgroundResource(R.drawable.bg_c545dff_bt)
            click1 = true
        }
        if (ns2.visibility == View.VISIBLE) {
            tvNext2.setBackgroundResource(R.drawable.bg_c545dff_bt)
            click2 = true
        }
        if (ns3.visibility == View.VISIBLE) {
            bt2.setBackgroundResource(R.drawable.bg_c545dff_bt)
            click3 = true
        }
    }
}
