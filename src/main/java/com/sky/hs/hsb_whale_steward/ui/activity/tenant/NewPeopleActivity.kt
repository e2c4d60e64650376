/*
 * Runs a form screen that creates a tenant record or, when started with an "id" extra, loads and
 * edits an existing one. The form holds name, phone, sex, ID card, car number, three option picks,
 * company, area, a remark and up to nine pictures. On start, initData loads the option lists and,
 * in edit mode, fills the form and disables the commit button until onChange runs. Commit posts
 * the fields; on success, pictures are uploaded if any were added or removed, then
 * finishOrAddGarden closes the screen or moves on. Three lists share picture state: data is what
 * the grid shows, data2 holds the server pictures at the front, and mPicList2 holds the new local
 * files. Refresh events for other screens are posted only in onDestroy.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.Manifest
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.AddClientBean
import com.sky.hs.hsb_whale_steward.common.domain.AllWheelBean
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.NewPeopleBean
import com.sky.hs.hsb_whale_steward.common.domain.NewPeopleBeanPicture
import com.sky.hs.hsb_whale_steward.common.domain.PicBean
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent4
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent6
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.NewGardenRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.view.NewPeopleActivityPermissionsDispatcher
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import java.util.UUID

import kotlinx.android.synthetic.main.activity_new_people.*

import org.greenrobot.eventbus.EventBus

import permissions.dispatcher.NeedsPermission

/**
 * The Change interface is served by onChange, which the sex buttons, option dialogs, picture edits
 * and, in edit mode, the text fields call to enable the commit button.
 */
class NewPeopleActivity : BasePagerActivity(), NewEditTextView.Change {
    /**
     * isRefresh is set after a successful save of a new tenant and isRefresh2 after a successful
     * edit; onDestroy turns them into events.
     */
    private var isRefresh = false
    private var isRefresh2 = false

    override fun getLayout(): Int = R.layout.activity_new_people

    var mAllWheelBean: AllWheelBean? = null
    /**
     * initWheel runs first so the option lists can load while the rest of the form is set up.
     */
    override fun initData(isUp: Boolean) {
        initWheel()
        // The "id" extra marks edit mode: the record is fetched, the title changes, and click is
        // cleared so commit does nothing until a field changes.
        if (intent.getStringExtra("id") != null) {
            mContractId = intent.getStringExtra("id")
            requestData()
            titleBar.setTitle("编辑租客")
            click = false
            btCommit.setBackgroundResource(R.drawable.bg_asd_bt)
        }
        // The "businessclientid" extra is kept only so finishOrAddGarden can pass it on to
        // AddGardenActivity after a save.
        if (intent.getStringExtra("businessclientid") != null) {
            mBusinessclientid = intent.getStringExtra("businessclientid")
        }
    }

    /**
     * Fetches the source, trade and ownership option lists into mAllWheelBean. The picker handlers
     * read that object later, and a picker does nothing until it has loaded.
     */
    private fun initWheel() {
        val params = HashMap<String, String>()
        requestGet("https://api.steward.example/api/v1_0/propertyclient/propertyclientwhere", params, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                mAllWheelBean = App.getInstance().gson.fromJson(response, AllWheelBean::class.java)
                if (mAllWheelBean!!.code == 0) {
                }
            }
        }, isLoading = true, isAddToken = true)
    }

    override fun initView() {
        initRecyclerView()
        // The listener is always attached, but it commits only while click is true, which is false
        // in edit mode until onChange runs.
        btCommit.setOnClickListener {
            if (click) {
                commit()
            }
        }

        ivMan.setOnClickListener(onSexOnClick)
        tvMan.setOnClickListener(onSexOnClick)
        ivWomen.setOnClickListener(onSexOnClick)
        tvWomen.setOnClickListener(onSexOnClick)
        tvResource.setOnClickListener(onClick)
        tvTrade.setOnClickListener(onClick)
        tvNature.setOnClickListener(onClick)

        etPeopleContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Shows the remark length against the 1000-character counter, for example "42/1000".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tvSize.text = "${s.length}/1000"
            }
        })
    }

    /**
     * Labels for the three pickers, filled lazily from mAllWheelBean on the first tap so a dialog
     * index matches the same index in the server list.
     */
    val sourceData = java.util.ArrayList<String>()
    val tradeData = java.util.ArrayList<String>()
    val natureData = java.util.ArrayList<String>()
    private val onClick = View.OnClickListener {
        when (it.id) {
            R.id.tvResource -> {
                // If the options have not arrived yet, the handler returns without opening a
                // dialog. The list is built on a later tap, once mAllWheelBean is set.
                if (sourceData.size == 0) {
                    val bean = mAllWheelBean ?: return@OnClickListener
                    for (cSource in bean.data.CSourceList) {
                        sourceData.add(cSource.Name)
                    }
                }
                AddBuildingUtils().addBuildingDialog(this@NewPeopleActivity, "来源",sourceData, object : AddBuildingUtils.SelectorItemInterface {
                    override fun selector(status: Int) {
                        tvResource.setTextContent(sourceData[status])
                        // The chosen index reads the Id from the same position in CSourceList,
                        // because sourceData was built from that list in order.
                        sourceId = mAllWheelBean!!.data.CSourceList[status].Id
                        onChange()
                    }
                }, tvResource.getTextContent())
            }
            R.id.tvTrade -> {
                if (tradeData.size == 0) {
                    val bean = mAllWheelBean ?: return@OnClickListener
                    for (cTrade in bean.data.CTradeList) {
                        tradeData.add(cTrade.Name)
                    }
                }
                AddBuildingUtils().addBuildingDialog(this@NewPeopleActivity, "行业",tradeData, object : AddBuildingUtils.SelectorItemInterface {
                    override fun selector(status: Int) {
                        tvTrade.setTextContent(tradeData[status])
                        // The index picked in the dialog selects both the label and the matching
                        // Id from CTradeList.
                        tradeId = mAllWheelBean!!.data.CTradeList[status].Id
                        onChange()
                    }
                }, tvTrade.getTextContent())
            }
            R.id.tvNature -> {
                if (natureData.size == 0) {
                    val bean = mAllWheelBean ?: return@OnClickListener
                    for (cTrade in bean.data.COwnershipList) {
                        natureData.add(cTrade.Name)
                    }
                }
                AddBuildingUtils().addBuildingDialog(this@NewPeopleActivity, "行业",natureData, object : AddBuildingUtils.SelectorItemInterface {
                    override fun selector(status: Int) {
                        tvNature.setTextContent(natureData[status])
                        // The selected ownership Id is stored as natureId and sent as "cnature" on
                        // commit.
                        natureId = mAllWheelBean!!.data.COwnershipList[status].Id
                        onChange()
                    }
                }, tvNature.getTextContent())
            }
        }
    }

    /**
     * "-1" means no choice was made, and commitData leaves out the matching parameter. In edit
     * mode requestData replaces these with the stored values.
     */
    var sourceId = "-1"
    var tradeId = "-1"
    var natureId = "-1"
    private var click = true
    private var mContractId: String = ""
    private var mBusinessclientid: String = ""
    private var deleteListId: String = ""
    private var clientId: String = ""


    /**
     * sex is 1 for the man option and 0 for the woman option. The radio images are swapped to
     * match, and the value is sent as "csex".
     */
    private fun setSex(i: Int) {
        sex = i
        if (i == 0) {
            ivMan.setImageDrawable(resources.getDrawable(R.drawable.radio_none))
            ivWomen.setImageDrawable(resources.getDrawable(R.drawable.radio_click))
        } else {
            ivMan.setImageDrawable(resources.getDrawable(R.drawable.radio_click))
            ivWomen.setImageDrawable(resources.getDrawable(R.drawable.radio_none))
        }
    }

    /**
     * The name is required. The phone must be non-empty, and getTitle2 must be 11 characters long,
     * or the phone toast shows. An ID card, if entered, must be 18 characters before commitData
     * runs.
     */
    private fun commit() {
        if (tvName.getTitle().isNullOrEmpty()) {
            ToastUtil.show(this, "请输入租客姓名")
        } else if (!tvPhone.getTitle().isNullOrEmpty() && tvPhone.getTitle2().length == 11) {
            if (tvPhone.getTitle().isNullOrEmpty() && tvPhone.getTitle().length != 11) {
                ToastUtil.show(this, "请输入正确电话号码")
            } else if (!tvIdCard.getTitle().isNullOrEmpty() && tvIdCard.getTitle().length != 18) {
                ToastUtil.show(this, "请输入正确身份证号码")
            } else {
                commitData()
            }
        } else {
            ToastUtil.show(this, "请输入正确电话号码")
        }
    }

    /**
     * Both the image and the label of each option share this handler, and each path also calls
     * onChange so the commit button is enabled again.
     */
    private val onSexOnClick = View.OnClickListener {
        when (it.id) {
            R.id.ivMan, R.id.tvMan -> {
                onChange()
                setSex(1)
            }
            R.id.ivWomen, R.id.tvWomen -> {
                setSex(0)
                onChange()
            }
        }
    }


    private var sex = 1
    /**
     * Builds the request from the form. propertyclientid is sent only in edit mode, so the same
     * endpoint either adds or updates.
     */
    private fun commitData() {
        val params = HashMap<String, String>()
        if (mContractId.isNotEmpty()) {
            params["propertyclientid"] = mContractId
        }
        params["cname"] = tvName.getTitle()
        params["cphone"] = tvPhone.getTitle()
        params["csex"] = sex.toString()
        tvIdCard.getTitle()?.let {
            params["cidcard"] = it
        }
        tvCarNumber.getTitle()?.let {
            params["ccarnumber"] = it
        }
        // Pickers still at "-1" are left out of the request.
        if (sourceId != "-1") {
            params["csource"] = sourceId
        }
        if (tradeId != "-1") {
            params["ctrade"] = tradeId
        }
        if (natureId != "-1") {
            params["cnature"] = natureId
        }
        tvCompanyName.getTitle()?.let {
            params["ccompanyname"] = it
        }
        tvArea.getTitle()?.let {
            params["carea"] = it
        }
        // The remark is sent only when the text box is not empty.
        if (etPeopleContent.text.toString().length > 0) {
            params["cremark"] = etPeopleContent.text.toString()
        }
        jsonRequest("https://api.steward.example/api/v1_0/propertyclient/addorupdate", params, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                var mAddClientBean = App.getInstance().gson.fromJson(response, AddClientBean::class.java)
                ToastUtil.show(this@NewPeopleActivity, mAddClientBean.msg)
                // The server message is shown on every response. Saving and moving on happen only
                // when code is 0.
                if (mAddClientBean.code == 0) {
                    if (intent.getStringExtra("id") == null) {
                        isRefresh = true
                    } else {
                        isRefresh2 = true
                    }
                    // Pictures are uploaded when the grid is not empty or server pictures were
                    // removed. The upload's own callback then closes the screen.
                    if (data.size > 0 || deleteListId.isNotEmpty()) {
                        // 传图片
                        requestPic(mAddClientBean.data)
                    } else {
                        // With no pictures and nothing removed, the screen closes at once with the
                        // id the server returned.
                        finishOrAddGarden(mAddClientBean.data)
                    }
                }
            }
        }, isLoading = true, isAddToken = true)
    }

    /**
     * With no "businessclientid" extra the screen just closes. Otherwise AddGardenActivity opens
     * with the new client id as "cid", empty "id" and "contractid" extras, and the business client
     * id, and this screen then finishes.
     */
    private fun finishOrAddGarden(cid: String?) {
        if (TextUtils.isEmpty(mBusinessclientid)) {
            finish()
        } else {
            val intent = Intent(this@NewPeopleActivity, AddGardenActivity::class.java)
            intent.putExtra("id", "")
            intent.putExtra("cid", cid)
            intent.putExtra("contractid", "")
            intent.putExtra("businessclientid", mBusinessclientid)
            startActivity(intent)
            finish()
        }
    }

    /**
     * mPicList2 holds local file paths picked in this session, and data2 holds the picture records
     * loaded from the server. Together, in that order, they line up with data.
     */
    private val mPicList2 = ArrayList<String>()
    private val data2 = ArrayList<NewPeopleBeanPicture>()
    /**
     * Uploads the new pictures and the removal list for the saved tenant id in one request; type
     * and subtype are fixed for this screen.
     */
    private fun requestPic(id: String) {
        val params = HashMap<String, String>()
        params["type"] = "11000"
        params["subtype"] = "11001"
        params["sourceId"] = id
        params["thumbwh1"] = "400,600"
        params["thumbwh2"] = "400,600"
        // removeid is the comma-joined Id list built as server pictures are cleared, for example
        // "12,15".
        params["removeid"] = deleteListId
        var map: HashMap<String, String>? = null
        // Each new file gets a random "pic_" UUID key so paths never collide in the map. When
        // nothing new was picked, map stays null and only the removals are sent.
        if (mPicList2.size > 0) {
            map = HashMap()
            for (mPic in mPicList2) {
                val key = "pic_${UUID.randomUUID()}"
                map[key] = mPic
            }
        }
        requestFileList("https://api.steward.example/api/v1_0/Picture/UploadImage", params, map, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                var mPicBean = App.getInstance().gson.fromJson(response, PicBean::class.java)
                if (mPicBean.code == 0) {
                    if (intent.getStringExtra("id") == null) {
                        isRefresh = true
                    } else {
                        isRefresh2 = true
                    }
                    // The screen closes or moves on only after the upload succeeds, using the id
                    // from the save.
                    finishOrAddGarden(id)
                }
            }
        }, isLoading = true)
    }

    // recyclerView
    private val data = ArrayList<String>()
    /**
     * A footer cell, added by initFooter, opens the picker. It is removed when nine pictures are
     * shown and added back after a delete.
     */
    private lateinit var mNewGardenRecyclerViewAdapter: NewGardenRecyclerViewAdapter
    private fun initRecyclerView() {
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        mNewGardenRecyclerViewAdapter = NewGardenRecyclerViewAdapter(data)

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(this, R.drawable.custom_divider_9)
        )
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = mNewGardenRecyclerViewAdapter
        initFooter()
        // The clear button removes the cell from data and from whichever backing list holds it.
        // Positions below data2.size are server pictures, and higher ones index into mPicList2.
        mNewGardenRecyclerViewAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivClear -> {
                    // 删除图片
                    data.removeAt(position)
                    // Example: with two server pictures and one new one, clearing position 2
                    // removes mPicList2[0], while clearing position 0 adds data2[0].Id to
                    // deleteListId.
                    if (position < data2.size) {
                        if (deleteListId.length == 0) {
                            deleteListId = data2[position].Id.toString()
                        } else {
                            deleteListId += "," + data2[position].Id
                        }
                        data2.removeAt(position)
                    } else {
                        mPicList2.removeAt(position - data2.size)
                    }

                    // Adds the "add" footer back if the grid had been full and the footer was
                    // removed.
                    if (mNewGardenRecyclerViewAdapter.footerLayoutCount == 0) {
                        initFooter()
                    }
                    mNewGardenRecyclerViewAdapter.notifyDataSetChanged()
                    onChange()
                }
            }
        }
    }

    private fun initFooter() {
        val inflater = LayoutInflater.from(this)
        // The footer is inflated against the grid's parent for its layout params but not attached;
        // the adapter adds it.
        val footView = inflater.inflate(R.layout.footer_add_phone, recyclerView.parent as ViewGroup, false)
        mNewGardenRecyclerViewAdapter.setFooterViewAsFlow(true)
        mNewGardenRecyclerViewAdapter.addFooterView(footView)
        // A tap goes through the permissions dispatcher, which calls readAndWrite only once camera
        // and storage access are granted.
        footView.setOnClickListener {
            // 选择相册
            NewPeopleActivityPermissionsDispatcher.readAndWriteWithCheck(this@NewPeopleActivity)
        }
    }

    /**
     * The generated dispatcher calls this once the three permissions are granted.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun readAndWrite() {
        // Only the remaining slots may be picked, for example six when three pictures are already
        // shown.
        selectPic(9 - data.size)
    }

    /**
     * The permission result is forwarded to the dispatcher so it can call readAndWrite once the
     * user grants access.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        NewPeopleActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    private fun selectPic(maxTotal: Int) {
        PictureSelectorConfig.initMultiConfig(this@NewPeopleActivity, maxTotal)
    }

    /**
     * Only successful picker results are handled; a cancelled pick leaves the grid unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择
                    val picList = PictureSelector.obtainMultipleResult(data)
                    // 刷新本地图片
                    refreshAdapter(picList)
                    onChange()
                }
            }
        }
    }

    private val mPicList = ArrayList<String>()
    /**
     * Only compressed results are added, by their compressed path, to both the display list and
     * the upload list. The footer is removed once nine pictures are shown.
     */
    private fun refreshAdapter(picList: List<LocalMedia>) {
        for (localMedia in picList) {
            if (localMedia.isCompressed) {
                var compressPath = localMedia.compressPath
                data.add(localMedia.compressPath)
                mPicList2.add(localMedia.compressPath)
            }
        }
        if (data.size >= 9) {
            mNewGardenRecyclerViewAdapter.removeAllFooterView()
        }
        mNewGardenRecyclerViewAdapter.notifyDataSetChanged()
    }

    /**
     * Loads the stored record into the form and fills the picture lists from it.
     */
    private fun requestData() {
        val params = HashMap<String, String>()
        params["propertyclientid"] = mContractId
        jsonRequest("https://api.steward.example/api/v1_0/propertyclient/getclientinfo", params, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                var mNewPeopleBean = App.getInstance().gson.fromJson(response, NewPeopleBean::class.java)
                if (mNewPeopleBean.code == 0) {
                    etPeopleContent.setText(mNewPeopleBean.data.CRemark)
                    val data = mNewPeopleBean.data
                    tvName.setContent(data.CName)
                    tvPhone.setContent(data.CPhone)
                    tvIdCard.setContent(data.CIdCard)
                    tvCarNumber.setContent(data.CCarNumber)
                    tvResource.setTextContent(data.CSourceStr)
                    tvNature.setTextContent(data.CNatureStr)
                    tvTrade.setTextContent(data.CTradeStr)
                    tvCompanyName.setContent(data.CCompanyName)
                    tvArea.setContent(data.CArea.toString())
                    sourceId = data.CSource
                    tradeId = data.CTrade
                    natureId = data.CNature
                    // When CSex is empty, sex keeps its default of 1 and the man option is shown.
                    if (!data.CSex.isNullOrEmpty()) {
                        sex = data.CSex.toInt()
                    }
                    if (data.CSex == "1" || data.CSex.isNullOrEmpty()) {
                        ivMan.setImageResource(R.drawable.radio_click)
                        ivWomen.setImageResource(R.drawable.radio_none)
                    } else {
                        ivMan.setImageResource(R.drawable.radio_none)
                        ivWomen.setImageResource(R.drawable.radio_click)
                    }
                    // Both lists are rebuilt from PicList in the same order, so a grid position
                    // below data2.size points to the server record with the same index. The grid
                    // shows MiniImg1 of each picture.
                    data2.clear()
                    this@NewPeopleActivity.data.clear()
                    data2.addAll(data.PicList)
                    for (picList in data.PicList) {
                        this@NewPeopleActivity.data.add(picList.MiniImg1)
                    }
                    mNewGardenRecyclerViewAdapter.notifyDataSetChanged()
                    // The change listeners are attached only after the fields have been filled, so
                    // they were not yet registered while the loaded values went in.
                    initEdit2()
                }
            }
        }, isLoading = true, isAddToken = true)
    }

    /**
     * In edit mode, these listeners turn commit back on. A remark edit sets click but leaves the
     * button background unchanged, while changes through NewEditTextView fields call onChange.
     */
    fun initEdit2() {
        etPeopleContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                click = true
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        tvName.setOnEtListener(this)
        tvPhone.setOnEtListener(this)
        tvIdCard.setOnEtListener(this)
        tvCarNumber.setOnEtListener(this)
        tvCompanyName.setOnEtListener(this)
        tvArea.setOnEtListener(this)
    }

    /**
     * The events are posted when the screen is destroyed, so any listeners refresh after it
     * closes: RefashGardenEvent4 after a new tenant was saved, RefashGardenEvent6 after an edit.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isRefresh) {
            EventBus.getDefault().post(RefashGardenEvent4())
        }
        if (isRefresh2) {
            EventBus.getDefault().post(RefashGardenEvent6())
        }
    }

    /**
     * Turns the commit button back on and switches it to its active background.
     */
    override fun onChange() {
        btCommit.setBackgroundResource(R.drawable.bg_c545dff_bt)
        click = true
    }
}
