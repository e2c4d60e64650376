/*
 * Shows one park contract's details and lets the user pass or reject an update record tied to it.
 * initView binds each RecyclerView to a backing list held in a field. request2 fetches the details
 * by the "contractid" extra, refills those lists, shows or hides each section and then notifies
 * the adapters. The pass and reject dialogs set type and confirmreason before request4 posts the
 * decision; on success it sets result 1021 and reloads through request2. The lateinit adapters
 * must be created by initView before any request2 callback runs, or touching them throws.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.AlertDialog
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg
import com.sky.hs.hsb_whale_steward.common.domain.graden.GardenContractDetailsBean
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkContractDetailsBean
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenContractPictureAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.ParkInformationRecycler4ViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter.ContractDetailsInformationRecyclerViewAdapter1
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.view.TitleBarView
import com.sky.hs.hsb_whale_steward.utils.DialogUtils
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

class GardenContractDetailsActivity : BasePagerActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_garden_contract_info
    }

    /**
     * bolDb is ignored, so every call reloads the full details through request2.
     */
    override fun initData(bolDb: Boolean) {
        request2()
    }

    override fun initView() {
        // request2 reads the "contractid" extra again itself; this field only feeds the edit
        // button below.
        contractId = intent.getStringExtra("contractid")
        // The review process block and the seal start hidden, and request2 hides the seal again
        // after each successful load.
        findViewById<LinearLayout>(R.id.review_process).visibility = View.GONE
        findViewById<ImageView>(R.id.IvSeal).visibility = View.GONE
        // The title bar's share icon is turned into a hidden edit button. Its listener opens
        // NewTenantActivity with ContractId and the parkId that request2 stored, using request
        // code 0, so an OK result reloads the details in onActivityResult. An empty contractId
        // shows a toast and closes this screen.
        findViewById<TitleBarView>(R.id.titleBar).findViewById<ImageView>(R.id.ivShare).apply {
            setImageResource(R.drawable.title_edit)
            visibility = View.GONE
            setOnClickListener {
                if (TextUtils.isEmpty(contractId)) {
                    ToastUtil.show("ERR")
                    finish()
                    return@setOnClickListener
                }
                startActivityForResult(
                    Intent(this@GardenContractDetailsActivity, NewTenantActivity::class.java).putExtra(
                        "ContractId",
                        contractId
                    ).putExtra("id", parkId), 0
                )
            }
        }
        // tv_yes opens the pass confirmation and tv_no opens the reject dialog; both end in
        // request4, with type 1 or 2.
        findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            showDialog2()
        }
        findViewById<TextView>(R.id.tv_no).setOnClickListener {
            showDialog()
        }
        // Key/value rows from data2 use a non-scrolling linear manager, so the outer page does the
        // scrolling.
        findViewById<RecyclerView>(R.id.recyclerView1).apply {
            layoutManager = initLinearLayout()
            mContractDetailsInformationRecyclerViewAdapter = ContractDetailsInformationRecyclerViewAdapter1(data2)
            adapter = mContractDetailsInformationRecyclerViewAdapter
        }
        // Incremental rows from data4 are shown here; request2 toggles this list against the tv9
        // placeholder.
        findViewById<RecyclerView>(R.id.recyclerView3).apply {
            layoutManager = initLinearLayout()
            mGardenInformationRecycler2ViewAdapter = ParkInformationRecycler4ViewAdapter(data4, 0)
            adapter = mGardenInformationRecycler2ViewAdapter
        }
        findViewById<RecyclerView>(R.id.recyclerView3).setHasFixedSize(true)
        var dividerItemDecoration = DividerItemDecoration(this@GardenContractDetailsActivity, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this@GardenContractDetailsActivity, R.drawable.custom_divider_9)!!)
        findViewById<RecyclerView>(R.id.recyclerView3).setHasFixedSize(true)
        // Sets up the two picture grids, water pictures and other pictures, which request2 fills.
        initRecyclerView31()
        initRecyclerView32()
        // Approval records in mDatas5 are shown here, with nested scrolling off; only request3
        // fills this list.
        findViewById<RecyclerView>(R.id.recyclerView5).apply {
            isNestedScrollingEnabled = false
            adapter5 = ApplyListFlowAdapter(mDatas5)
            layoutManager = LinearLayoutManager(this@GardenContractDetailsActivity)//使用默认的布局管理器
            adapter = adapter5
        }
    }

    /**
     * Reject dialog, created on the first call and reused afterwards; dismissing it does not
     * discard it.
     */
    var dialog: AlertDialog? = null
    private fun showDialog() {
        if (dialog == null) {
            // The first listener only closes the dialog; the second validates the reason and
            // submits the rejection.
            dialog = DialogUtils.createAlertDialogDeny(this, "驳回申请", "驳回理由：", "请输入", View.OnClickListener {
                dialog!!.dismiss()
            }, View.OnClickListener {
                // The reason is read from the dialog's et_reason and trimmed of every char up to
                // space, so input made only of spaces or control chars counts as empty; the dialog
                // then stays open with a toast.
                val et: EditText = dialog!!.window.findViewById(R.id.et_reason)
                confirmreason = et.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(confirmreason)) {
                    ToastUtil.showToast("请输入驳回原因")
                    return@OnClickListener
                }
                dialog!!.dismiss()
                // request4 reads type and confirmreason from fields, so both must be set before it
                // is called; 2 marks a rejection.
                type = 2
                request4()
            })
        }
        // The reason field is cleared on every show so a previously typed reason does not
        // reappear.
        val et: EditText = dialog!!.window.findViewById(R.id.et_reason)
        et.setText("")
        dialog?.show()
    }

    /**
     * Pass dialog, also created once and reused. Its confirm sets type to 1 but leaves
     * confirmreason as is, so request4 sends whatever reason was last entered, or an empty string
     * if none.
     */
    var dialog2: AlertDialog? = null
    private fun showDialog2() {
        if (dialog2 == null) {
            dialog2 =
                DialogUtils.createAlertDialogPass(this, "确定通过该申请？", View.OnClickListener {
                    dialog2!!.dismiss()
                }, View.OnClickListener {
                    dialog2!!.dismiss()
                    type = 1
                    request4()
                })
        }
        dialog2!!.show()
    }

    /**
     * Water pictures in a fixed three-column grid that does not scroll itself. A tap opens
     * PlusImageActivity with every URL in pt31 and the tapped position, no delete option, request
     * code 10.
     */
    private fun initRecyclerView31() {
        findViewById<RecyclerView>(R.id.recyclerView31).apply {
            layoutManager =
                object : GridLayoutManager(this@GardenContractDetailsActivity, 3) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            adapter31 = GardenContractPictureAdapter(data31)
            adapter31.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                    val intent = Intent(this@GardenContractDetailsActivity, PlusImageActivity::class.java)
                    // pt31 is filled in the same order as data31, so the tapped position indexes
                    // the same picture in the viewer.
                    intent.putStringArrayListExtra("img_list", pt31)
                    intent.putExtra("position", position)
                    intent.putExtra("need_delete", false)
                    startActivityForResult(intent, 10)
                }
            }
            var dividerItemDecoration = DividerItemDecoration(this@GardenContractDetailsActivity, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this@GardenContractDetailsActivity, R.drawable.custom_divider_9)!!)
            addItemDecoration(dividerItemDecoration)
            adapter = adapter31
        }
    }

    /**
     * Same setup as initRecyclerView31, but for other pictures: data32 in recyclerView2, with URLs
     * from pt2.
     */
    private fun initRecyclerView32() {
        findViewById<RecyclerView>(R.id.recyclerView2).apply {
            layoutManager =
                object : GridLayoutManager(this@GardenContractDetailsActivity, 3) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            adapter32 = GardenContractPictureAdapter(data32)
            adapter32.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                    val intent = Intent(this@GardenContractDetailsActivity, PlusImageActivity::class.java)
                    intent.putStringArrayListExtra("img_list", pt2)
                    intent.putExtra("position", position)
                    intent.putExtra("need_delete", false)
                    startActivityForResult(intent, 10)
                }
            }
            var dividerItemDecoration = DividerItemDecoration(this@GardenContractDetailsActivity, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this@GardenContractDetailsActivity, R.drawable.custom_divider_9)!!)
            addItemDecoration(dividerItemDecoration)
            adapter = adapter32
        }
    }

    /**
     * Returns a new non-scrolling manager on each call; each RecyclerView needs its own
     * LayoutManager instance, since one cannot be attached to two lists.
     */
    private fun initLinearLayout(): LinearLayoutManager {
        return object : LinearLayoutManager(this@GardenContractDetailsActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so an OK result from the edit
        // screen (0) or from the image viewer (10) reloads the details.
        if (resultCode == RESULT_OK) {
            request2()
        }
    }

    /**
     * Backing list for recyclerView1; request2 clears and refills it, then notifies the adapter.
     */
    private val data2 = ArrayList<ParkContractDetailsBean.DataBean.KeyValuesBean>()
    /**
     * Backing list for recyclerView3, refilled from incrementalList.
     */
    private val data4 = ArrayList<ParkContractDetailsBean.DataBean.IncrementalListBean>()

    /**
     * Approval records shown in recyclerView5, replaced as a whole by request3.
     */
    private val mDatas5 = ArrayList<Getapprovalrecord.DataBean>()
    private val mDatas4 = ArrayList<Getapprovalrecord.DataBean>()

    /**
     * Set to true while an approval request is in flight and back to false only after a successful
     * response.
     */
    private var isCheck = false
    private lateinit var mContractDetailsInformationRecyclerViewAdapter: ContractDetailsInformationRecyclerViewAdapter1
    private lateinit var mGardenInformationRecycler2ViewAdapter: ParkInformationRecycler4ViewAdapter
    private lateinit var adapter5: ApplyListFlowAdapter
    private val pt = ArrayList<String>()
    /**
     * Filled from newParkId on each successful load; stays empty until then and is passed to the
     * edit screen as "id".
     */
    private var parkId: String = ""
    private var contractId = ""
    private var contractType = ""

    /**
     * Gets the contract details and repaints the page. Only a response whose code is 0 changes
     * anything; any other code leaves the screen as it was. A parse failure is not caught here.
     */
    private fun request2() {
        val params = HashMap<String, String>()
        params["contractid"] = intent.getStringExtra("contractid")
        requestGet(
            "http://pmsapi.example/api/v1_0/park/getparkcontractdetail",
            params,
            null,
            object : BaseActivity.MyCallBack {
                override fun callback(response: String?) {
                    var parkContractDetilsBean = App.getInstance().gson.fromJson(
                        response, GardenContractDetailsBean::class.java
                    )
                    if (parkContractDetilsBean.code == 0) {
                        var datas = parkContractDetilsBean.data
                        // The text set here is always overwritten by the branch below, which shows
                        // "无" when remark is null or empty.
                        findViewById<TextView>(R.id.tvRemark).text = datas.remark
                        if (datas.remark != null && datas.remark.isNotEmpty()) {
                            findViewById<TextView>(R.id.tvRemark).text = datas.remark
                        } else {
                            findViewById<TextView>(R.id.tvRemark).text = "无"
                        }
                        // The cover picture's bigImg is loaded center-cropped into the header
                        // image.
                        Glide.with(this@GardenContractDetailsActivity).load(datas.coverPicture.bigImg)
                            .apply(
                                RequestOptions()
                                    .centerCrop()
                            ).into(findViewById<ImageView>(R.id.iv))
                        findViewById<TextView>(R.id.tvContentTitle).text = datas.parkName
                        findViewById<TextView>(R.id.tvLocation).text = datas.address
                        findViewById<TextView>(R.id.tvGardenNum).text = datas.parkNumber
                        findViewById<TextView>(R.id.tvGardenArea).text = datas.area
                        parkId = datas.newParkId
                        datas.contractId = datas.contractId
                        contractType = type.toString()
                        // Lists are cleared before refilling so repeat loads, after an edit or an
                        // approval, do not duplicate rows.
                        data2.clear()
                        data4.clear()
                        if (datas.keyValues != null && datas.keyValues.isNotEmpty()) {
                            data2.addAll(datas.keyValues)
                        }
                        // After every successful load the bottom ShadowLayout and the seal are
                        // hidden.
                        findViewById<ShadowLayout>(R.id.SlBottom).visibility = View.GONE
                        findViewById<ImageView>(R.id.IvSeal).visibility = View.GONE
                        mContractDetailsInformationRecyclerViewAdapter.notifyDataSetChanged()
                        // Both picture lists are cleared, but each adapter is notified only when
                        // new pictures arrive. For example, two old water pictures followed by a
                        // load with none leaves data31 empty and the grid hidden rather than
                        // refreshed.
                        data31.clear()
                        data32.clear()
                        if (datas.waterPictures != null && datas.waterPictures.isNotEmpty()) {
                            data31.addAll(datas.waterPictures)
                            adapter31.notifyDataSetChanged()
                            // The URL list is rebuilt only in this branch; with no pictures it
                            // keeps old entries, but the grid is hidden, so no tap can reach them.
                            pt31.clear()
                            for (item in datas.waterPictures) {
                                pt31.add(item.bigImg)
                            }
                            findViewById<RecyclerView>(R.id.recyclerView31).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv31).visibility = View.VISIBLE
                        } else {
                            findViewById<RecyclerView>(R.id.recyclerView31).visibility = View.GONE
                            findViewById<TextView>(R.id.tv31).visibility = View.GONE
                        }
                        if (datas.otherPictures != null && datas.otherPictures.isNotEmpty()) {
                            data32.addAll(datas.otherPictures)
                            adapter32.notifyDataSetChanged()
                            pt2.clear()
                            for (item in datas.otherPictures) {
                                pt2.add(item.bigImg)
                            }
                            // fyLine1 is the separator for the other-pictures section and is shown
                            // or hidden with it.
                            findViewById<View>(R.id.fyLine1).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.recyclerView2).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv32).visibility = View.VISIBLE
                        } else {
                            findViewById<RecyclerView>(R.id.recyclerView2).visibility = View.GONE
                            findViewById<TextView>(R.id.tv32).visibility = View.GONE
                            findViewById<View>(R.id.fyLine1).visibility = View.GONE
                        }
                        // Rows present: the list is shown and the tv9 placeholder hidden. Rows
                        // absent: the reverse, and the adapter is not notified.
                        if (datas.incrementalList != null && datas.incrementalList.isNotEmpty()) {
                            data4.clear()
                            data4.addAll(datas.incrementalList)
                            findViewById<TextView>(R.id.tv9).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.recyclerView3).visibility = View.VISIBLE
                            mGardenInformationRecycler2ViewAdapter.notifyDataSetChanged()
                        } else {
                            findViewById<TextView>(R.id.tv9).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.recyclerView3).visibility = View.GONE
                        }
                    }
                }
            }, true, true
        )
    }

    /**
     * Loads approval records for the "UpdateRecordId" extra. A response that fails to parse leaves
     * respon null: a message is shown and the list stays unchanged.
     */
    private fun request3() {
        // The record id comes from the "UpdateRecordId" extra, the same key that request4 submits.
        val params = HashMap<String, String>()
        params["objectId"] = intent.getStringExtra("UpdateRecordId")
        requestGet(
            "http://pmsapi.example/api/v1_0/updateinforecord/approvalrecordlist",
            params,
            null,
            object : BaseActivity.MyCallBack {
                override fun callback(response: String?) {
                    var respon: Getapprovalrecord? = null
                    try {
                        respon =
                            App.getInstance().gson.fromJson(response, Getapprovalrecord::class.java)
                    } catch (e: Exception) {
                        ToastUtil.show("数据解析失败")
                    }
                    if (respon != null && respon.data != null) {
                        mDatas5.clear()
                        mDatas5.addAll(respon.data)
                        // ReviewTime shows createDate of the first record in the returned list.
                        findViewById<TextView>(R.id.ReviewTime).text =
                            respon.data.get(0).createDate
                        // After replaceData, an empty-data layout is set as the adapter's empty
                        // view for when the list has no rows.
                        adapter5.replaceData(mDatas5)//刷新适配器
                        var view = LayoutInflater.from(this@GardenContractDetailsActivity)
                            .inflate(R.layout.layout_data_emtry, null)
                        adapter5.emptyView = view
                    }
                }

            }, true, true
        )
    }

    /**
     * Decision sent by request4: 1 for pass, set by the pass dialog, and 2 for reject, set by the
     * reject dialog; it starts as 1.
     */
    private var type = 1
    /**
     * Reject reason, trimmed and checked as non-empty by the reject dialog, then sent as remark.
     */
    private var confirmreason = ""
    private val data31 = ArrayList<GardenContractDetailsBean.DataBean.CoverPictureBean>()
    private val data32 = ArrayList<GardenContractDetailsBean.DataBean.CoverPictureBean>()
    /**
     * Created by initRecyclerView31 and initRecyclerView32 in initView; request2's callback
     * notifies them.
     */
    private lateinit var adapter31: GardenContractPictureAdapter
    private lateinit var adapter32: GardenContractPictureAdapter
    /**
     * Large-image URLs for the image viewer, kept index-aligned with data31 and data32.
     */
    private val pt31 = ArrayList<String>()
    private val pt2 = ArrayList<String>()


    /**
     * Posts the decision as a JSON request: the update record id from the intent extra, the type
     * as a string and the reason as remark. Concatenating with "" turns each value into a String
     * before it goes into the map.
     */
    private fun request4() {
        val params = HashMap<String, String>()
        params["updaterecordid"] = intent.getStringExtra("UpdateRecordId")
        params["type"] = "" + type.toString()
        params["remark"] = "" + confirmreason

        isCheck = true
        jsonRequest(
            "http://pmsapi.example/api/v1_0/updateinforecord/approval",
            params,
            null,
            object : BaseActivity.MyCallBack {
                override fun callback(response: String?) {
                    var respon: ResMsg? = null
                    try {
                        respon = App.getInstance().gson.fromJson(response, ResMsg::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The server's msg is shown whether the decision succeeded or not.
                    ToastUtil.showToast(respon!!.msg)
                    if (respon.isStatus) {
                        // Result code 1021 tells the calling screen the approval went through; the
                        // details are then reloaded so the page shows the new state.
                        setResult(1021)
                        isCheck = false
                        request2()
                    }
                }

            }, true, true
        )
    }
}
