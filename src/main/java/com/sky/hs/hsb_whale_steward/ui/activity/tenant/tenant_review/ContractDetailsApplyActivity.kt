/*
 * Shows one lease-change application, looked up by the UpdateRecordId extra, and lets the reviewer
 * approve or reject it. initView gives each RecyclerView its own backing list and adapter.
 * initData then sends request2 for the contract detail and request1 for the approval history. The
 * request2 callback clears and refills those lists, notifies the adapters and shows or hides each
 * section. The approve and reject dialogs set type and confirmreason, which request3 submits; a
 * successful answer sets isRefresh and reloads both requests, and isRefresh later decides whether
 * the caller gets result code 1021 on back.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant.tenant_review

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.ContractPictureAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecycler4ViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecycler5ViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecycler6ViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecycler7ViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter.ContractDetailsInformation1RecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter.ContractDetailsInformation6RecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter.ContractDetailsRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.utils.DialogUtils
import com.sky.hs.hsb_whale_steward.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_contract_details.*

/**
 * 新的租约变更申请详情信息
 */
class ContractDetailsApplyActivity : BasePagerActivity() {
    // Fields with a "12" or "32" suffix hold the new side of the change: data12 is filled from
    // NewRentalUnitList, dataclient from NewClientDatas and data32 from NewIncrementalList. The
    // unsuffixed lists hold the current values, such as data1 from RentalUnitList and data4 from
    // IncrementalList.
    private lateinit var mContractDetailsRecyclerViewAdapter: ContractDetailsRecyclerViewAdapter
    private lateinit var mContractDetailsRecyclerViewAdapter12: ContractDetailsRecyclerViewAdapter
    private lateinit var mContractDetailsInformationRecyclerViewAdapter: ContractDetailsInformation1RecyclerViewAdapter
    private lateinit var mContractDetailsInformationRecyclerViewAdapter12: ContractDetailsInformation1RecyclerViewAdapter
    private lateinit var mContractDetailsInformation6RecyclerViewAdapter: ContractDetailsInformation6RecyclerViewAdapter
    private lateinit var mGardenInformationRecycler2ViewAdapter: GardenInformationRecycler4ViewAdapter
    private lateinit var mGardenInformationRecycler32ViewAdapter: GardenInformationRecycler4ViewAdapter
    private lateinit var mGardenInformationRecycler3ViewAdapter: GardenInformationRecycler5ViewAdapter
    private lateinit var mGardenInformationRecycler6ViewAdapter: GardenInformationRecycler6ViewAdapter
    private lateinit var mGardenInformationRecycler7ViewAdapter: GardenInformationRecycler7ViewAdapter
    private val data = ArrayList<String>()
    // Each list is handed to its adapter once in initView and is later mutated in place, never
    // reassigned. The adapters therefore see every refill as soon as they are notified.
    private val data1 = ArrayList<ContractDetailsBeanRentalUnit>()
    private val data12 = ArrayList<ContractDetailsBeanRentalUnit>()
    private val data2 = ArrayList<ContractDetailsBeanBasicData>()
    private val dataclient = ArrayList<ContractDetailsBeanBasicData>()
    private val data3 = ArrayList<ContractDetailsBeanCostData>()
    private val data4 = ArrayList<ContractDetailsBeanIncrementalList>()
    private val data32 = ArrayList<ContractDetailsBeanIncrementalList>()
    private val data5 = ArrayList<ContractDetailsBeanPicture>()
    private val data6 = ArrayList<String>()
    private val data7 = ArrayList<String>()
    private val datalist = ArrayList<String>()
    private val mDatas4 = ArrayList<Getapprovalrecord.DataBean>()
    private val mDatas5 = ArrayList<Getapprovalrecord.DataBean>()
    private lateinit var adapter5: ApplyListFlowAdapter
    // pt holds the BigImg of each entry of data5 in the same order. The clicked position p2
    // therefore picks the matching picture in PlusImageActivity.
    private val pt = ArrayList<String>()
    private var parkId: String = ""
    private var contractId: String = ""
    private var contractType: String = ""
    // Read from the intent in initView and sent as the record key by request2 and request3;
    // request1 reads the same extra directly from the intent.
    private var updaterecordid: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_contract_details
    }

    // data31 backs the contract-picture grid, and pt31 holds the WaterImg of each of its entries
    // in the same order for the full-screen viewer.
    private val data31 = ArrayList<ContractDetailsBeanPicture>()
    private val pt31 = ArrayList<String>()
    private lateinit var adapter31: ContractPictureAdapter


    // Runs request2 before request1. Their callbacks fill separate views, so either may answer
    // first. request3 calls this again after a successful approval to reload both.
    override fun initData(isFirstLoad: Boolean) {
        request2()
        request1()
    }

    override fun initView() {
        ReviewProcess.setVisibility(View.VISIBLE);
        // The starting Intent must carry UpdateRecordId, because the screen loads and approves by
        // this key.
        updaterecordid = intent.getStringExtra("UpdateRecordId")
        btCard.setVisibility(View.GONE)
        btCard2.setVisibility(View.GONE)
        // tv_yes opens the approval confirmation and tv_no opens the rejection dialog; both
        // dialogs end in request3.
        tv_yes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                showDialog2()
            }

        })
        tv_no.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                showDialog()
            }
        })
        cardRecyclerView.layoutManager = LinearLayoutManager(this)
        // Both card lists use the same adapter class and are told apart only by the second
        // argument, 0 for data1 and 1 for data12.
        mContractDetailsRecyclerViewAdapter = ContractDetailsRecyclerViewAdapter(data1, 0)
        cardRecyclerView.adapter = mContractDetailsRecyclerViewAdapter

        cardRecyclerView2.layoutManager = LinearLayoutManager(this)
        mContractDetailsRecyclerViewAdapter12 = ContractDetailsRecyclerViewAdapter(data12, 1)
        cardRecyclerView2.adapter = mContractDetailsRecyclerViewAdapter12
        mContractDetailsRecyclerViewAdapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, v: View?, position: Int) {
            }

        })
        // initLinearLayout disables vertical scrolling so these lists do not scroll on their own
        // within the page.
        recyclerView1.layoutManager = initLinearLayout()
        mContractDetailsInformationRecyclerViewAdapter = ContractDetailsInformation1RecyclerViewAdapter(data2)
        recyclerView1.adapter = mContractDetailsInformationRecyclerViewAdapter

        recyclerViewClient.layoutManager = initLinearLayout()
        mContractDetailsInformationRecyclerViewAdapter12 = ContractDetailsInformation1RecyclerViewAdapter(dataclient)
        recyclerViewClient.adapter = mContractDetailsInformationRecyclerViewAdapter12

        recyclerView22.layoutManager = initLinearLayout()
        mContractDetailsInformation6RecyclerViewAdapter = ContractDetailsInformation6RecyclerViewAdapter(data3)
        recyclerView22.adapter = mContractDetailsInformation6RecyclerViewAdapter


        recyclerView3.layoutManager = initLinearLayout()
        // The current and new incremental lists share GardenInformationRecycler4ViewAdapter, with
        // flag 0 for data4 and 1 for data32.
        mGardenInformationRecycler2ViewAdapter = GardenInformationRecycler4ViewAdapter(data4, 0)
        recyclerView3.adapter = mGardenInformationRecycler2ViewAdapter
        recyclerView3.setHasFixedSize(true)

        recyclerView32.layoutManager = initLinearLayout()
        mGardenInformationRecycler32ViewAdapter = GardenInformationRecycler4ViewAdapter(data32, 1)
        recyclerView32.adapter = mGardenInformationRecycler32ViewAdapter
        recyclerView32.setHasFixedSize(true)

        recyclerView66.layoutManager = initLinearLayout()
        mGardenInformationRecycler6ViewAdapter = GardenInformationRecycler6ViewAdapter(data6)
        recyclerView66.adapter = mGardenInformationRecycler6ViewAdapter
        recyclerView66.setHasFixedSize(true)


        recyclerView67.layoutManager = initLinearLayout()
        mGardenInformationRecycler7ViewAdapter = GardenInformationRecycler7ViewAdapter(data7)
        recyclerView67.adapter = mGardenInformationRecycler7ViewAdapter
        recyclerView67.setHasFixedSize(true)

        // 列表嵌在滚动布局中，禁止自身纵向滚动
        recyclerView4.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView4.isNestedScrollingEnabled = false
        // Clicking a company picture opens PlusImageActivity at that index with deletion turned
        // off. onActivityResult reloads the detail when that screen returns RESULT_OK.
        mGardenInformationRecycler3ViewAdapter = GardenInformationRecycler5ViewAdapter(data5)
        mGardenInformationRecycler3ViewAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(p0: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, p2: Int) {
                // 查看大图操作
                val intent = Intent(this@ContractDetailsApplyActivity, PlusImageActivity::class.java)
                intent.putStringArrayListExtra("img_list", pt)
                intent.putExtra("position", p2)
                intent.putExtra("need_delete", false)
                startActivityForResult(intent, 10)
            }

        })
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_9))
        recyclerView4.addItemDecoration(dividerItemDecoration)
        recyclerView4.adapter = mGardenInformationRecycler3ViewAdapter
        initRecyclerView31()


        // adapter5 shows the approval records that request1 puts into mDatas5.
        recyclerView5.isNestedScrollingEnabled = false
        adapter5 = ApplyListFlowAdapter(mDatas5)
        recyclerView5.layoutManager =LinearLayoutManager(this);
        if(adapter5!==null){
            recyclerView5.adapter = adapter5
        }
    }

    // Filled only by a confirmed rejection and sent as remark by request3. An approval sends
    // whatever value is held at that moment, which is empty until a rejection has been confirmed.
    private var confirmreason: String = ""
    // Set by each dialog's confirm button just before request3 and sent as the type parameter.
    private var type: Int = 1
    var dialog: AlertDialog? = null
    var dialog2: AlertDialog? = null
    // Builds the rejection dialog on the first call and reuses it afterwards. An empty or blank
    // reason only shows a toast and leaves the dialog open. A non-empty reason closes it, sets
    // type to 2 and calls request3 only while no submission is pending.
    private fun showDialog() {
        if (dialog == null) {
            dialog = DialogUtils.createAlertDialogDeny(this,
                    "驳回申请",
                    "驳回理由：",
                    "请输入",
                    View.OnClickListener {
                        dialog!!.dismiss()
                    },
                    View.OnClickListener {
                        // 确定按钮操作
                        val et: EditText = dialog!!.window.findViewById(R.id.et_reason) as EditText
                        confirmreason = et.getText().toString().trim()
                        if (TextUtils.isEmpty(confirmreason)) {
                            ToastUtil.showToast("请输入驳回原因")
                        } else {
                            dialog!!.dismiss()
                            type = 2
                            if (!isCheck) {
                                request3();
                            }
                        }
                    })
        }
        // 清空之前的数据
        val et: EditText = dialog!!.window.findViewById(R.id.et_reason) as EditText
        et.setText("")
        dialog?.show()
    }

    // Builds the approval confirmation once and reuses it. Confirming closes it, sets type to 1
    // and calls request3 straight away, without looking at isCheck.
    private fun showDialog2() {
        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogPass(
                    this,
                    "确定通过该申请？",
                    View.OnClickListener {
                        dialog2!!.dismiss()
                    },
                    View.OnClickListener {
                        dialog2!!.dismiss()
                        type = 1
                        request3();
                    })
        }

        dialog2!!.show()
    }


    // Sets up the contract-picture grid the same way as the company-picture grid: three columns,
    // no vertical scrolling and the same divider. A click passes pt31 and the index to
    // PlusImageActivity with request code 10.
    private fun initRecyclerView31() {
        recyclerView31.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter31 = ContractPictureAdapter(data31)
        adapter31.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(p0: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, p2: Int) {
                // 查看大图操作
                val intent = Intent(this@ContractDetailsApplyActivity, PlusImageActivity::class.java)
                intent.putStringArrayListExtra("img_list", pt31)
                intent.putExtra("position", p2)
                intent.putExtra("need_delete", false)
                startActivityForResult(intent, 10)
            }

        })
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_9))
        recyclerView31.addItemDecoration(dividerItemDecoration)
        recyclerView31.adapter = adapter31
    }

    // Returns a new manager on each call, because a RecyclerView LayoutManager can be attached to
    // only one RecyclerView at a time. Its vertical scrolling is turned off.
    private fun initLinearLayout(): LinearLayoutManager {
        return object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    // Any request code that comes back with RESULT_OK reloads only the contract detail through
    // request2; the approval history is not fetched again here.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode === Activity.RESULT_OK) {
            request2()
        }
    }

    // Posts UpdateRecordId and the QueryType extra as querytype. The callback changes the screen
    // only when code is 0; any other code leaves the views as they were.
    private fun request2() {
        val params = HashMap<String, String>()
        params.put("UpdateRecordId", updaterecordid)
        params.put("querytype", intent.getStringExtra("QueryType"))
        jsonRequest("https://api.service-host.example/api/v1_0/updateinforecord/getupdateclientcontractdetail", params, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mCommentBean = App.getInstance().gson.fromJson(response, ContractDetailsBean::class.java)
                if (mCommentBean.code === 0) {
                    // 成功获取数据
                    tvRemark.text = mCommentBean.data.Remarks;
                    val remarks = mCommentBean.data.Remarks;
                    if (!remarks.isNullOrEmpty()) {
                        tvRemark.text = mCommentBean.data.Remarks;
                    } else {
                        tvRemark.text = "无"
                    }
                    val contractData = mCommentBean.data
                    Glide.with(this@ContractDetailsApplyActivity)
                            .load(contractData.Bg.BigImg)
                            .apply(RequestOptions().centerCrop())
                            .into(iv)
                    tvContentTitle.text = contractData.ParkName
                    tvLocation.text = contractData.ParkAddress
                    tvGardenNum.text = contractData.ParkNumber
                    parkId = contractData.ParkId
                    contractId = contractData.ContractId
                    contractType = "" + mCommentBean.data.Type
                    // 清空数据
                    data1.clear()
                    data12.clear()
                    data2.clear()
                    dataclient.clear()
                    data3.clear()
                    data4.clear()
                    data5.clear()
                    data6.clear()
                    data7.clear()
                    data32.clear()
                    // SlBottom is visible only when ButtonShow equals "1"; any other value hides
                    // it.
                    if(contractData.ButtonShow.equals("1")){
                        SlBottom.setVisibility(View.VISIBLE)
                    }else{
                        SlBottom.setVisibility(View.GONE)
                    }
                    // The seal is always visible: IsApprove 0 shows seal_wait, 1 shows seal_ok and
                    // every other value shows seal_reject.
                    if (contractData.IsApprove == 0) {
                        IvSeala.setVisibility(View.VISIBLE);
                        IvSeala.setImageResource(R.drawable.seal_wait)
                    } else if (contractData.IsApprove == 1) {
                        IvSeala.setVisibility(View.VISIBLE);
                        IvSeala.setImageResource(R.drawable.seal_ok)
                    } else {
                        IvSeala.setVisibility(View.VISIBLE);
                        IvSeala.setImageResource(R.drawable.seal_reject)
                    }

                    // 重新获取到的数据
                    val info = contractData.RentalUnitList
                    if (!info.isNullOrEmpty()) {
                        data1.addAll(contractData.RentalUnitList)
                    }
                    // The adapter is notified even when the list stayed empty, so rows from a
                    // previous load disappear.
                    mContractDetailsRecyclerViewAdapter.notifyDataSetChanged()
                    val rentalUnitList1 = contractData.NewRentalUnitList
                    if (!rentalUnitList1.isNullOrEmpty()) {
                        data12.addAll(contractData.NewRentalUnitList)
                        // cardLayout2 is only ever made visible here, never hidden; after an empty
                        // NewRentalUnitList it keeps its earlier visibility.
                        cardLayout2.setVisibility(View.VISIBLE)
                    }
                    mContractDetailsRecyclerViewAdapter12.notifyDataSetChanged()

                    val basicDatas = contractData.NewBasicDatas
                    if (!basicDatas.isNullOrEmpty()) {
                        data2.addAll(contractData.NewBasicDatas)
                    }
                    mContractDetailsInformationRecyclerViewAdapter.notifyDataSetChanged()

                    val clientDatas = contractData.NewClientDatas
                    if (!clientDatas.isNullOrEmpty()) {
                        dataclient.addAll(contractData.NewClientDatas)
                    }
                    mContractDetailsInformationRecyclerViewAdapter12.notifyDataSetChanged()

                    val costDatas = contractData.NewCostDatas
                    if (!costDatas.isNullOrEmpty()) {
                        data3.addAll(contractData.NewCostDatas)
                    }
                    mContractDetailsInformation6RecyclerViewAdapter.notifyDataSetChanged()

                    // 获取企业照片
                    val picList = contractData.PicList
                    // With pictures present, the grid and its Tv41 title are shown and pt is
                    // rebuilt from data5 in order; without them, both views are hidden.
                    if (!picList.isNullOrEmpty()) {
                        recyclerView4.setVisibility(View.VISIBLE)
                        Tv41.setVisibility(View.VISIBLE)
                        data5.addAll(contractData.PicList)
                        pt.clear()
                        for (gardenDetailsBeanPictures in data5) {
                            pt.add(gardenDetailsBeanPictures.BigImg)
                        }

                    } else {
                        recyclerView4.setVisibility(View.GONE)
                        Tv41.setVisibility(View.GONE)
                    }
                    mGardenInformationRecycler3ViewAdapter.notifyDataSetChanged()

                    // 获取租约信息
                    data31.clear();
                    val contractPicList = contractData.ContractPicList;
                    if (!contractPicList.isNullOrEmpty()) {
                        data31.addAll(contractData.ContractPicList)
                        // adapter31 is notified only when pictures are present. In the empty case
                        // data31 is still cleared, but the grid and tv31 are hidden instead.
                        adapter31.notifyDataSetChanged()
                        pt31.clear()
                        for (gardenDetailsBeanPictures in contractData.ContractPicList) {
                            pt31.add(gardenDetailsBeanPictures.WaterImg)
                        }
                        recyclerView31.setVisibility(View.VISIBLE);
                        tv31.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView31.setVisibility(View.GONE);
                        tv31.setVisibility(View.GONE);
                    }

                    val incrementalList = contractData.IncrementalList
                    // When the incremental list is non-empty it is shown in recyclerView3; when it
                    // is empty, tv9 is shown in its place.
                    if (!incrementalList.isNullOrEmpty()) {
                        data4.clear()
                        data4.addAll(contractData.IncrementalList)

                        tv9.setVisibility(View.GONE)
                        recyclerView3.setVisibility(View.VISIBLE);
                        mGardenInformationRecycler2ViewAdapter.notifyDataSetChanged()
                    } else {
                        tv9.setVisibility(View.VISIBLE)
                        recyclerView3.setVisibility(View.GONE);
                    }
                    // Only AddincrementStatus "1" shows the new incremental section (title and
                    // divider). Within it, recyclerView32 appears only if NewIncrementalList has
                    // entries. tv10 is hidden in both branches.
                    if (contractData.AddincrementStatus.equals("1")) {
                        newTitle32.setVisibility(View.VISIBLE);
                        tv10.setVisibility(View.GONE);
                        recyclerViewLine32.setVisibility(View.VISIBLE);
                        val newIncrementalList = contractData.NewIncrementalList
                        if (!newIncrementalList.isNullOrEmpty()) {
                            data32.clear()
                            data32.addAll(contractData.NewIncrementalList)
                            recyclerView32.setVisibility(View.VISIBLE)
                            mGardenInformationRecycler32ViewAdapter.notifyDataSetChanged()
                        } else {

                            recyclerView32.setVisibility(View.GONE);
                        }
                    } else {
                        newTitle32.setVisibility(View.GONE);
                        tv10.setVisibility(View.GONE);
                        recyclerView32.setVisibility(View.GONE);
                        recyclerViewLine32.setVisibility(View.GONE);
                    }
                    // The free-rent header is shown in both branches with the day count, for
                    // example "免租期(天) 0" when RentFreeNumber is 0. Only a count above zero fills
                    // data6 from RentFreeDates and shows the date list.
                    if (contractData.RentFreeNumber > 0) {
                        data6.addAll(contractData.RentFreeDates)
                        mGardenInformationRecycler6ViewAdapter.notifyDataSetChanged()
                        recyclerView66.setVisibility(View.VISIBLE)
                        RentFreePeriod.setVisibility(View.VISIBLE)
                        RentFreeLine.setVisibility(View.VISIBLE)
                        RentFreePeriod.setText("免租期(天) " + contractData.RentFreeNumber)
                    } else {
                        RentFreePeriod.setVisibility(View.VISIBLE)
                        RentFreeLine.setVisibility(View.VISIBLE)
                        RentFreePeriod.setText("免租期(天) " + contractData.RentFreeNumber)
                        recyclerView66.setVisibility(View.GONE);
                    }
                    // The same rule applies to the new terms: NewRentFreeNumber decides whether
                    // recyclerView67 lists NewRentFreeDates, while RentFreePeriod2 always shows
                    // the number.
                    if (contractData.NewRentFreeNumber > 0) {
                        data7.addAll(contractData.NewRentFreeDates)
                        mGardenInformationRecycler7ViewAdapter.notifyDataSetChanged()
                        recyclerView67.setVisibility(View.VISIBLE)
                        RentFreePeriod2.setVisibility(View.VISIBLE)
                        RentFreeLine2.setVisibility(View.VISIBLE)
                        RentFreePeriod2.setText("免租期(天) " + contractData.NewRentFreeNumber)
                    } else {
                        RentFreePeriod2.setVisibility(View.VISIBLE)
                        RentFreeLine2.setVisibility(View.VISIBLE)
                        RentFreePeriod2.setText("免租期(天) " + contractData.NewRentFreeNumber)
                        recyclerView67.setVisibility(View.GONE);
                    }
                }
            }
        }, true, true)
    }

    // isCheck is read by showDialog, and isRefresh by onKeyDown.
    private var isCheck: Boolean = false
    private var isRefresh: Boolean = false

    // Submits the decision with updaterecordid, type and confirmreason as remark. A parsed answer
    // always shows its msg and clears isCheck. Only when isStatus is true does it set isRefresh
    // and reload through initData(true), which can hide SlBottom and change the seal.
    private fun request3() {
        val map = HashMap<String, String>()
        map.put("updaterecordid", updaterecordid)
        map.put("type", "" + type)
        map.put("remark", "" + confirmreason)
        // This flag is set before the call is sent and is cleared when any answer arrives or the
        // call fails. While it is set, a confirmed rejection sends nothing.
        isCheck = true
        jsonRequest("https://api.service-host.example/api/v1_0/updateinforecord/approval", map, null, object : BaseActivity.MyCallBack {
            // 同意为1，不同意为2
            override fun callback(response: String) {
                var respon: ResMsg? = null
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg::class.java)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                if (null != respon) {
                    ToastUtil.showToast(respon.msg)
                    isCheck = false;
                    // 重新刷新界面
                    if (respon.isStatus) {
                        isRefresh = true;
                        initData(true)
                    }

                } else {
                    throw NullPointerException()
                }
            }

        }, true, true);
    }

    override fun onFailBack(httpTag: String?) {
        isCheck = false
    }

    override fun onErrorBack() {
        isCheck = false
    }


    // GETs the approval history with objectId set to the UpdateRecordId extra. A parse failure is
    // ignored, and a null body or null data leaves the list as it was. Otherwise mDatas5 is
    // replaced and ReviewTime shows the createDate of the first record.
    private fun request1() {
        val map = HashMap<String, String>()
        map.put("objectId", intent.getStringExtra("UpdateRecordId"))
        requestGet("https://api.service-host.example/api/v1_0/updateinforecord/approvalrecordlist", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                var respon: Getapprovalrecord? = null
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord::class.java)
                } catch (e: java.lang.Exception) {
                }
                if (null != respon && null != respon.data) {
                    mDatas5.clear()
                    mDatas5.addAll(respon.data)
                    if (respon.data.isNotEmpty()) {
                        ReviewTime.setText(respon.data.get(0).createDate);
                    }
                    adapter5.replaceData(mDatas5)
                    // Sets layout_data_emtry as the empty view, so an empty history shows that
                    // layout instead of a blank list.
                    adapter5.emptyView =LayoutInflater.from(this@ContractDetailsApplyActivity).inflate(R.layout.layout_data_emtry,null)

                }
            }
        }, true, true)
    }

    // On back, result code 1021 is set only after a successful approval in this session, then the
    // screen finishes and the event is reported as unhandled. All other keys go to the default
    // handling.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isRefresh) {
                setResult(1021);
            }
            finish()
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
