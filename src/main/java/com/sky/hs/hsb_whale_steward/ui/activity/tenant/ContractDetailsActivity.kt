/*
 * Shows one lease contract loaded from the server and lets the user edit it, change its rental
 * units, view its pictures and approve or reject it. initView wires the click handlers and dialogs
 * and binds each RecyclerView to its own backing list. request2 runs from initData and from every
 * RESULT_OK activity result; it reloads the detail, clears and refills those lists, notifies the
 * adapters and shows or hides sections that have no data. parkId, contractId and contractType are
 * set only by a successful response, so the edit and floor-change actions rely on a load having
 * finished first.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.support.v4.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBean
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanBasicData
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanCostData
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanIncrementalList
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanPicture
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanRentalUnit
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.ChangeFloorActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.ContractPictureAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecycler4ViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecycler5ViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecycler6ViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter.ContractDetailsInformation5RecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter.ContractDetailsInformationRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter.ContractDetailsRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.view.TitleBarView
import com.sky.hs.hsb_whale_steward.utils.DialogUtils
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

/**
 * 租赁合同详情
 */

class ContractDetailsActivity : BasePagerActivity() {
    /**
     * All adapters are created in initView and notified from request2's callback, so initView must
     * run before any response is handled.
     */
    private lateinit var mContractDetailsRecyclerViewAdapter: ContractDetailsRecyclerViewAdapter
    private lateinit var mContractDetailsInformationRecyclerViewAdapter: ContractDetailsInformationRecyclerViewAdapter
    private lateinit var mContractDetailsInformation5RecyclerViewAdapter: ContractDetailsInformation5RecyclerViewAdapter
    /**
     * This one is bound to recyclerView3 and shows data4, the incremental items.
     */
    private lateinit var mGardenInformationRecycler2ViewAdapter: GardenInformationRecycler4ViewAdapter
    /**
     * This one is bound to the three-column recyclerView4 grid and shows data5, the pictures.
     */
    private lateinit var mGardenInformationRecycler3ViewAdapter: GardenInformationRecycler5ViewAdapter
    private lateinit var mGardenInformationRecycler6ViewAdapter: GardenInformationRecycler6ViewAdapter

    private val data = ArrayList<String>()
    /**
     * Rental units shown in cardRecyclerView; their CIds are also sent to the floor-change screen.
     */
    private val data1 = ArrayList<ContractDetailsBeanRentalUnit>()
    /**
     * data2 to data5 hold basic, cost, incremental and picture rows, and each is refilled from the
     * response on every load.
     */
    private val data2 = ArrayList<ContractDetailsBeanBasicData>()
    private val data3 = ArrayList<ContractDetailsBeanCostData>()
    private val data4 = ArrayList<ContractDetailsBeanIncrementalList>()
    private val data5 = ArrayList<ContractDetailsBeanPicture>()
    /**
     * Rent-free dates, filled only when the response reports a positive rent-free day count.
     */
    private val data6 = ArrayList<String>()
    /**
     * Scratch list rebuilt from data1 right before each ChangeFloorActivity launch.
     */
    private val datalist = ArrayList<String>()
    private val mDatas4 = java.util.ArrayList<Getapprovalrecord.DataBean>()

    /**
     * BigImg URLs of data5 in the same order, so a tapped grid position opens the same picture in
     * the viewer.
     */
    private val pt = java.util.ArrayList<String>()
    override fun getLayout(): Int = R.layout.activity_contract_details

    /**
     * Every refresh reloads the whole contract; isRefresh is not used.
     */
    override fun initData(isRefresh: Boolean) {
        request2()
    }

    /**
     * Created on first show and reused afterwards.
     */
    var dialog: AlertDialog? = null
    var dialog2: AlertDialog? = null
    override fun initView() {

        // A missing or empty "type" extra defaults to "1"; only "0" hides the edit icon.
        var newtype = intent.getStringExtra("type")
        if (newtype.isNullOrEmpty()) {
            newtype = "1"
        }

        val titleBar = findViewById<TitleBarView>(R.id.titleBar)
        val editImage = titleBar.findViewById<ImageView>(R.id.ivShare)
        editImage.setImageResource(R.drawable.title_edit)
        editImage.visibility = View.GONE
        if (newtype == "0") {
            editImage.visibility = View.GONE
        } else {
            editImage.visibility = View.VISIBLE
        }

        // Passes the ids from the last loaded response, which are empty strings until a load
        // succeeds. The result comes back through onActivityResult, which reloads on RESULT_OK no
        // matter the request code.
        editImage.setOnClickListener {
            startActivityForResult(Intent(
                this@ContractDetailsActivity,
                NewContractActivity::class.java
            ).apply {
                putExtra("newparkid", parkId)
                putExtra("contractid", contractId)
                putExtra("isLR", intent.getBooleanExtra("isLR", false))
                putExtra("type", contractType)
            }, 9)
        }

        // The card label and its button share one handler.
        findViewById<TextView>(R.id.tvCard).setOnClickListener(onClickV)
        findViewById<ImageView>(R.id.btCard).setOnClickListener(onClickV)

        // tv_yes opens the approve confirmation and tv_no opens the reject dialog.
        findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            showDialog2()
        }

        findViewById<TextView>(R.id.tv_no).setOnClickListener {
            showDialog()
        }

        findViewById<RecyclerView>(R.id.cardRecyclerView).layoutManager =
            LinearLayoutManager(this@ContractDetailsActivity)
        mContractDetailsRecyclerViewAdapter = ContractDetailsRecyclerViewAdapter(data1, 0)
        findViewById<RecyclerView>(R.id.cardRecyclerView).adapter =
            mContractDetailsRecyclerViewAdapter
        // Does the same as onClickV: it blocks when no park is loaded, otherwise opens the
        // floor-change screen with the current unit CIds.
        mContractDetailsRecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
            if (parkId.isEmpty()) {
                ToastUtil.show("请先选择园区")
                return@setOnItemClickListener
            }
            datalist.clear()
            for (rental in data1) {
                datalist.add(rental.CId)
            }
            startActivityForResult(Intent(this, ChangeFloorActivity::class.java).also {
                it.putExtra("id", parkId)
                it.putExtra("contractid", contractId)
                it.putExtra("list", datalist)
            }, 10)
        }

        // These lists cannot scroll vertically, so the enclosing page does the scrolling.
        findViewById<RecyclerView>(R.id.recyclerView1).layoutManager = initLinearLayout()
        mContractDetailsInformationRecyclerViewAdapter =
            ContractDetailsInformationRecyclerViewAdapter(data2)
        findViewById<RecyclerView>(R.id.recyclerView1).adapter =
            mContractDetailsInformationRecyclerViewAdapter


        //费用信息
        findViewById<RecyclerView>(R.id.recyclerView22).layoutManager = initLinearLayout()
        mContractDetailsInformation5RecyclerViewAdapter =
            ContractDetailsInformation5RecyclerViewAdapter(data3)
        findViewById<RecyclerView>(R.id.recyclerView22).adapter =
            mContractDetailsInformation5RecyclerViewAdapter

        findViewById<RecyclerView>(R.id.recyclerView3).layoutManager = initLinearLayout()
        mGardenInformationRecycler2ViewAdapter = GardenInformationRecycler4ViewAdapter(data4, 0)
        findViewById<RecyclerView>(R.id.recyclerView3).adapter = mGardenInformationRecycler2ViewAdapter
        findViewById<RecyclerView>(R.id.recyclerView3).setHasFixedSize(true)

        findViewById<RecyclerView>(R.id.recyclerView66).layoutManager = initLinearLayout()
        mGardenInformationRecycler6ViewAdapter =
            GardenInformationRecycler6ViewAdapter(data6)
        findViewById<RecyclerView>(R.id.recyclerView66).adapter =
            mGardenInformationRecycler6ViewAdapter
        findViewById<RecyclerView>(R.id.recyclerView66).setHasFixedSize(true)

        // Three-column picture grid with both its own scrolling and nested scrolling turned off,
        // so it scrolls with the page.
        findViewById<RecyclerView>(R.id.recyclerView4).layoutManager =
            object : GridLayoutManager(this@ContractDetailsActivity, 3) {
                override fun canScrollVertically(): Boolean {
                    return false //设置不可以上下滑动
                }
            }
        findViewById<RecyclerView>(R.id.recyclerView4).isNestedScrollingEnabled = false
        mGardenInformationRecycler3ViewAdapter =
            GardenInformationRecycler5ViewAdapter(data5)
        // Opens the image viewer on pt at the tapped position with deletion off. An OK result
        // triggers a reload like any other.
        mGardenInformationRecycler3ViewAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, PlusImageActivity::class.java)
            intent.putStringArrayListExtra("img_list", pt)
            intent.putExtra("position", position)
            intent.putExtra("need_delete", false)
            startActivityForResult(intent, 10)
        }
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_9))
        findViewById<RecyclerView>(R.id.recyclerView4).addItemDecoration(divider)
        findViewById<RecyclerView>(R.id.recyclerView4).adapter =
            mGardenInformationRecycler3ViewAdapter
        initRecyclerView31()
    }

    /**
     * The reject dialog. The first button only dismisses. The second trims the reason (characters
     * up to space) and shows a toast if it is empty; otherwise it dismisses, sets type to 2 and
     * reloads.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = DialogUtils.createAlertDialogDeny(this@ContractDetailsActivity,
                "驳回申请",
                "驳回理由：", "请输入",
                View.OnClickListener {
                    dialog!!.dismiss()
                },
                View.OnClickListener {
                    val et = dialog!!.window.findViewById<EditText>(R.id.et_reason)
                    confirmreason = et.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(confirmreason)) {
                        ToastUtil.showToast("请输入驳回原因")
                    } else {
                        dialog!!.dismiss()
                        type = 2
                        request2()
                    }
                }
            )
        }
        // The dialog instance is reused, so the reason box is cleared on every show to keep an
        // earlier reason from reappearing.
        val et = dialog!!.window.findViewById<EditText>(R.id.et_reason)
        et.setText("")
        dialog?.show()
    }

    /**
     * Set by the dialogs: 1 after approving, 2 after rejecting. confirmreason keeps the last
     * non-empty reject reason.
     */
    private var type = 1
    private var confirmreason = ""
    /**
     * Approve confirmation: cancel dismisses, confirm dismisses, sets type to 1 and reloads.
     */
    private fun showDialog2() {
        if (dialog2 == null) {

            dialog2 = DialogUtils.createAlertDialogPass(this@ContractDetailsActivity,
                "确定通过该申请？",
                View.OnClickListener {
                    dialog2!!.dismiss()
                },
                View.OnClickListener {
                    dialog2!!.dismiss()
                    type = 1
                    request2()
                }
            )
        }
        dialog2!!.show()
    }

    private lateinit var adapter31: ContractPictureAdapter
    private val data31 = java.util.ArrayList<ContractDetailsBeanPicture>()
    private val pt31 = java.util.ArrayList<String>()
    /**
     * Grid for contract pictures. pt31 holds their WaterImg URLs in list order, so a tapped
     * position maps to the same picture in the viewer.
     */
    private fun initRecyclerView31() {
        findViewById<RecyclerView>(R.id.recyclerView31).layoutManager =
            object : GridLayoutManager(this@ContractDetailsActivity, 3) {
                override fun canScrollVertically(): Boolean {
                    return false //设置不可以上下滑动
                }
            }
        adapter31 = ContractPictureAdapter(data31)
        adapter31.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, PlusImageActivity::class.java)
            intent.putStringArrayListExtra("img_list", pt31)
            intent.putExtra("position", position)
            intent.putExtra("need_delete", false)
            startActivityForResult(intent, 10)
        }
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_9))
        findViewById<RecyclerView>(R.id.recyclerView31).addItemDecoration(divider)
        findViewById<RecyclerView>(R.id.recyclerView31).adapter = adapter31
    }

    private fun initLinearLayout(): LinearLayoutManager {
        return object : LinearLayoutManager(this@ContractDetailsActivity) {
            override fun canScrollVertically(): Boolean {
                return false //设置不可以上下滑动
            }
        }
    }

    /**
     * Edit (9), floor change (10) and the image viewers (10) all end here. Only RESULT_OK reloads
     * the detail; cancelled results leave the screen as it is.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        request2()
    }

    /**
     * Filled from the response and read by the edit and floor-change launches.
     */
    private var parkId = ""
    private var contractId = ""
    private var contractType = ""
    /**
     * Builds the request from the intent extras: "id" is sent as contractid, and historyId and
     * type are always present, sent as empty strings when missing.
     */
    private fun request2() {
        val map = HashMap<String, String>()
        map["contractid"] = intent.getStringExtra("id")
        val historyId = intent.getStringExtra("historyId")
        if (historyId.isNullOrEmpty()) {
            map["historyId"] = ""
        } else {
            map["historyId"] = historyId
        }
        // This local value, read from the intent, is what goes into the map; it shadows the type
        // field the dialogs set.
        val type = intent.getStringExtra("type")
        if (type.isNullOrEmpty()) {
            map["type"] = ""
        } else {
            map["type"] = type
        }

        jsonRequest(
            "http://api.example/api/v1_0/clientcontract/getcontractdetail",
            map,
            null,
            object : BaseActivity.MyCallBack {
                override fun callback(response: String) {
                    val bean = App.getInstance().gson.fromJson(response, ContractDetailsBean::class.java)
                    // Only code 0 updates the screen; any other code leaves the previous content
                    // in place.
                    if (bean.code == 0) {
                        // Remarks are shown as is, or as "无" when null or empty.
                        findViewById<TextView>(R.id.tvRemark).text =
                            bean.data.Remarks
                        if (bean.data.Remarks.isNullOrEmpty()){
                            findViewById<TextView>(R.id.tvRemark).text =
                                "无"
                        }else{
                            findViewById<TextView>(R.id.tvRemark).text =
                                bean.data.Remarks
                        }
                        val detail = bean.data
                        Glide.with(this@ContractDetailsActivity)
                            .load(detail.Bg.BigImg)
                            .apply(RequestOptions().centerCrop())
                            .into(findViewById<ImageView>(R.id.iv))

                        findViewById<TextView>(R.id.tvContentTitle).text =
                            detail.ParkName
                        findViewById<TextView>(R.id.tvLocation).text =
                            detail.ParkAddress
                        findViewById<TextView>(R.id.tvGardenNum).text =
                            detail.ParkNumber
                        // Once these are set, the edit icon and the floor-change actions carry
                        // real ids.
                        parkId = detail.ParkId
                        contractId = detail.ContractId
                        // Type is turned into a string because the edit screen receives it as a
                        // string extra.
                        contractType = "" + bean.data.Type
                        // Every list is cleared before refilling, so a reload replaces rows
                        // instead of appending duplicates.
                        data1.clear()
                        data2.clear()
                        data3.clear()
                        data4.clear()
                        data5.clear()
                        data6.clear()

                        // Each list is filled only when the response has entries, but its adapter
                        // is notified either way, so a section that became empty is cleared on
                        // screen.
                        if (!detail.RentalUnitList.isNullOrEmpty()) {
                            data1.addAll(detail.RentalUnitList)
                        }
                        mContractDetailsRecyclerViewAdapter.notifyDataSetChanged()
                        if (!detail.BasicDatas.isNullOrEmpty()) {
                            data2.addAll(detail.BasicDatas)
                        }
                        mContractDetailsInformationRecyclerViewAdapter.notifyDataSetChanged()
                        if (!detail.CostDatas.isNullOrEmpty()) {
                            data3.addAll(detail.CostDatas)
                        }
                        mContractDetailsInformation5RecyclerViewAdapter.notifyDataSetChanged()
                        if (!detail.PicList.isNullOrEmpty()) {
                            data5.addAll(detail.PicList)
                        }
                        mGardenInformationRecycler3ViewAdapter.notifyDataSetChanged()

                        // The contract picture list and its URL list are rebuilt only when
                        // pictures exist. When there are none, the grid and its title are hidden,
                        // so pt31 keeps old URLs that cannot be opened.
                        data31.clear()
                        if (!detail.ContractPicList.isNullOrEmpty()) {
                            data31.addAll(detail.ContractPicList)
                            adapter31.notifyDataSetChanged()
                            pt31.clear()
                            for (gardenDetailsBeanPictures in detail.ContractPicList) {
                                pt31.add(gardenDetailsBeanPictures.WaterImg)
                            }
                            findViewById<RecyclerView>(R.id.recyclerView31).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv31).visibility = View.VISIBLE
                        } else {
                            findViewById<RecyclerView>(R.id.recyclerView31).visibility = View.GONE
                            findViewById<TextView>(R.id.tv31).visibility = View.GONE
                        }

                        // With incremental items the list is shown and tv9 is hidden. Without
                        // them, tv9 is shown in the list's place and the adapter is not notified,
                        // since the list is hidden.
                        if (!detail.IncrementalList.isNullOrEmpty()) {
                            data4.clear()
                            data4.addAll(detail.IncrementalList)
                            findViewById<TextView>(R.id.tv9).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.recyclerView3).visibility = View.VISIBLE
                            mGardenInformationRecycler2ViewAdapter.notifyDataSetChanged()
                        } else {
                            findViewById<TextView>(R.id.tv9).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.recyclerView3).visibility = View.GONE
                        }
                        // Rebuilds pt from data5, which was just filled from PicList, keeping the
                        // same order. With no pictures pt keeps its old URLs, but data5 is empty,
                        // so no item can be tapped.
                        if (!detail.PicList.isNullOrEmpty()) {
                            pt.clear()
                            for (gardenDetailsBeanPictures in data5) {
                                pt.add(gardenDetailsBeanPictures.BigImg)
                            }
                        }
                        // A positive count shows the dates, the divider and a header with the
                        // count. For example, 15 becomes "免租期(天) 15". Zero or less hides the whole
                        // block.
                        if (detail.RentFreeNumber>0){
                            data6.addAll(detail.RentFreeDates)
                            mGardenInformationRecycler6ViewAdapter.notifyDataSetChanged()
                            findViewById<RecyclerView>(R.id.recyclerView66).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.RentFreePeriod).visibility = View.VISIBLE
                            findViewById<View>(R.id.RentFreeLine).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.RentFreePeriod).text =
                                "免租期(天) ${detail.RentFreeNumber}"
                        }else{
                            findViewById<View>(R.id.RentFreeLine).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.recyclerView66).visibility = View.GONE
                            findViewById<TextView>(R.id.RentFreePeriod).visibility = View.GONE
                        }
                    }
                }
            }, true, true
        )

    }

    /**
     * Shared by the card label and button. With no park loaded it shows a toast and stops.
     * Otherwise it passes the park id, the contract id and the CIds of the currently shown rental
     * units as "list", using request code 10.
     */
    val onClickV = View.OnClickListener {
        if (parkId.isEmpty()) {
            ToastUtil.show("请先选择园区")
            return@OnClickListener
        }
        datalist.clear()
        for (rental in data1) {
            datalist.add(rental.CId)
        }
        startActivityForResult(Intent(this, ChangeFloorActivity::class.java).also {
            it.putExtra("id", parkId)
            it.putExtra("contractid", contractId)
            it.putExtra("list", datalist)
        }, 10)
    }
}
