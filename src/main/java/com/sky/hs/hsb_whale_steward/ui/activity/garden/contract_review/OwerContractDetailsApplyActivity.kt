/*
 * Shows the details of an owner-contract update record and lets the user send an approval decision
 * on it. initView attaches each list on screen to a backing ArrayList. initData then runs request2
 * (record details) and request3 (approval history), whose callbacks clear and refill those lists,
 * notify the adapters and show or hide whole sections. The two dialogs set type and, on the reason
 * path, confirmreason; request4 then posts them. A successful post reloads both requests and sets
 * isRefresh, so leaving with back returns result code 1021 to the caller.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.contract_review

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lihang.ShadowLayout
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkContractDetailsBean
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.ContractDetailsInformationRecyclerViewAdapter2
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.ParkContractPictureAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.ParkInformationRecycler4ViewAdapter
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.utils.DialogUtils
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

class OwerContractDetailsApplyActivity : BasePagerActivity() {

    /**
     * Built on the first showDialog call and reused afterwards; its confirm callback reads the
     * et_reason EditText from this dialog's window, so the dialog must exist before that lookup.
     */
    var dialog: AlertDialog? = null
    /**
     * Built on the first showDialog2 call and reused; unlike dialog it has no input field.
     */
    var dialog2: AlertDialog? = null
    private var isCheck = false
    /**
     * Set only after request4 gets a true isStatus; onKeyDown checks it to decide whether to
     * report result 1021 before finishing.
     */
    private var isRefresh = false

    /**
     * Shows data2 (the response's newContractList);
     * mContractDetailsInformationRecyclerViewAdapter12 shows dataClient (newClientDatas) with the
     * same adapter class.
     */
    private lateinit var mContractDetailsInformationRecyclerViewAdapter: ContractDetailsInformationRecyclerViewAdapter2
    private lateinit var mContractDetailsInformationRecyclerViewAdapter12: ContractDetailsInformationRecyclerViewAdapter2
    /**
     * Both incremental adapters share one class and differ only in the list they wrap (data4 or
     * data5) and the second constructor argument (0 or 1).
     */
    private lateinit var mGardenInformationRecycler2ViewAdapter: ParkInformationRecycler4ViewAdapter
    private lateinit var mGardenInformationRecycler3ViewAdapter: ParkInformationRecycler4ViewAdapter

    /**
     * adapter31 shows data31 (contract pictures), adapter32 shows data32 (other pictures), and
     * adapter5 shows the approval history in mDatas5.
     */
    private lateinit var adapter31: ParkContractPictureAdapter
    private lateinit var adapter32: ParkContractPictureAdapter
    private lateinit var adapter5: ApplyListFlowAdapter

    /**
     * These lists are owned by the adapters built in initView; request2 clears all four before
     * refilling, so a reload replaces rows instead of appending.
     */
    private val data2 = ArrayList<ParkContractDetailsBean.DataBean.KeyTValuesBean>()
    private val dataClient = ArrayList<ParkContractDetailsBean.DataBean.KeyTValuesBean>()
    private val data4 = ArrayList<ParkContractDetailsBean.DataBean.IncrementalListBean>()
    private val data5 = ArrayList<ParkContractDetailsBean.DataBean.IncrementalListBean>()  //补充协议

    //请求3 审核记录
    private val mDatas5 = ArrayList<Getapprovalrecord.DataBean>()
    private val mDatas4 = ArrayList<Getapprovalrecord.DataBean>()

    private val pt = ArrayList<String>()

    /**
     * Filled from newParkID when request2 succeeds.
     */
    private var parkId = ""
    private var contractId = ""
    private var querytype = ""
    private var contractType = ""     //合同 类型

    /**
     * Index-aligned with pt31: entry i of pt31 is the bigImg of entry i here, so a grid position
     * can be passed straight to the image viewer.
     */
    private val data31 = ArrayList<ParkContractDetailsBean.DataBean.PicturesBean>()
    //底部LIST
    private val data32 = ArrayList<ParkContractDetailsBean.DataBean.PicturesBean>()


    /**
     * pt31 and pt2 hold the large-image URLs that PlusImageActivity receives as "img_list"; they
     * are rebuilt only when their picture list is non-empty.
     */
    private val pt31 = ArrayList<String>()
    private val pt2 = ArrayList<String>()
    /**
     * Decision code posted as "type" by request4: showDialog2 sets 1 and the reason dialog sets 2
     * before the post; it starts at 1.
     */
    private var type = 1

    override fun getLayout(): Int {
        return R.layout.activity_garden_contract_info
    }

    /**
     * Fires both requests at once; they update separate views, so their callbacks can finish in
     * either order. The flag is not read. It is also called again after a successful approval and
     * after any RESULT_OK from a child activity.
     */
    override fun initData(flag: Boolean) {
        request2()
        request3()
    }

    /**
     * Trimmed text from the reason dialog, sent as "remark" by request4; it stays empty until that
     * dialog accepts non-blank input.
     */
    private var confirmreason = ""

    override fun initView() {
        var type = intent.getStringExtra("type")
        if (!type.isNullOrEmpty()) {
            type = intent.getStringExtra("type")
        }
        // tv_yes opens the plain confirmation dialog and tv_no the dialog that asks for a reason;
        // neither sends anything until its confirm button is pressed.
        findViewById<TextView>(R.id.tv_yes).setOnClickListener {

            showDialog2()
        }

        findViewById<TextView>(R.id.tv_no).setOnClickListener {
            showDialog()
        }


        //合同详情
        findViewById<RecyclerView>(R.id.recyclerView1).layoutManager = initLinearLayout()
        mContractDetailsInformationRecyclerViewAdapter = ContractDetailsInformationRecyclerViewAdapter2(data2)
        findViewById<RecyclerView>(R.id.recyclerView1).adapter = mContractDetailsInformationRecyclerViewAdapter

        // A separate layout manager per RecyclerView is needed because initLinearLayout returns a
        // fresh instance on each call.
        findViewById<RecyclerView>(R.id.recyclerView12).layoutManager = initLinearLayout()
        mContractDetailsInformationRecyclerViewAdapter12 = ContractDetailsInformationRecyclerViewAdapter2(dataClient)
        findViewById<RecyclerView>(R.id.recyclerView12).adapter = mContractDetailsInformationRecyclerViewAdapter12

        //增租
        findViewById<RecyclerView>(R.id.recyclerView3).layoutManager = initLinearLayout()
        mGardenInformationRecycler2ViewAdapter = ParkInformationRecycler4ViewAdapter(data4, 0)
        findViewById<RecyclerView>(R.id.recyclerView3).adapter = mGardenInformationRecycler2ViewAdapter
        // The list size does not change the RecyclerView's own size, which lets item updates skip
        // a full re-layout of the view.
        findViewById<RecyclerView>(R.id.recyclerView3).setHasFixedSize(true)

        //补充协议
        findViewById<RecyclerView>(R.id.recyclerView302).layoutManager = initLinearLayout()
        mGardenInformationRecycler3ViewAdapter = ParkInformationRecycler4ViewAdapter(data5, 1)
        findViewById<RecyclerView>(R.id.recyclerView302).adapter = mGardenInformationRecycler3ViewAdapter
        findViewById<RecyclerView>(R.id.recyclerView302).setHasFixedSize(true)

        val mDivider2 = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        mDivider2.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_9))

        // Both picture grids are set up in their own methods because each wires an item click to
        // the image viewer.
        initRecyclerView31()
        initRecyclerView32()

        //审批信息
        findViewById<RecyclerView>(R.id.recyclerView3).setHasFixedSize(true)
        // Turning off nested scrolling keeps this list from dispatching nested scroll events, so
        // the outer container does the scrolling.
        findViewById<RecyclerView>(R.id.recyclerView5).isNestedScrollingEnabled = false

        // adapter5 starts empty; request3 later fills mDatas5 and hands it to the adapter.
        adapter5 = ApplyListFlowAdapter(mDatas5)

        findViewById<RecyclerView>(R.id.recyclerView5).layoutManager = LinearLayoutManager(this)
        if (null != adapter5) {
            findViewById<RecyclerView>(R.id.recyclerView5).adapter = adapter5
        }
    }

    /**
     * Shows the reason dialog. Its confirm callback trims the EditText text; blank input only
     * shows a toast and the dialog stays open, while non-blank input dismisses it, sets type to 2
     * and calls request4.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = DialogUtils.createAlertDialogDeny(this,
                    "驳回申请",
                    "驳回理由：", "请输入",
                    {
                        dialog!!.dismiss()
                    }, {
                val tv1 = dialog!!.window.findViewById<EditText>(R.id.et_reason)
                // Trimming every char up to the space character also drops tabs and newlines, so "
                // ok\n" becomes "ok" and input of only spaces counts as empty.
                confirmreason = tv1.text.toString().trim { it <= ' ' };
                if (TextUtils.isEmpty(confirmreason)) {
                    ToastUtil.showToast("请输入驳回原因");
                } else {
                    dialog!!.dismiss()
                    type = 2
                    request4()
                }
            })
        }
        // The field is cleared on every show because the dialog is reused, so the last reason
        // would otherwise still be there.
        val et = dialog!!.window.findViewById<EditText>(R.id.et_reason)
        et.setText("")
        dialog?.show()
    }


    /**
     * Shows the confirmation dialog; confirming dismisses it, sets type to 1 and calls request4,
     * with the current confirmreason as the remark.
     */
    private fun showDialog2() {
        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogPass(this,
                    "确定通过该申请？",
                    {
                        dialog2!!.dismiss()
                    }, {
                dialog2!!.dismiss()
                type = 1
                request4()
            })
        }
        dialog2!!.show()
    }


    /**
     * Builds a three-column grid whose vertical scrolling is turned off, so the grid takes its
     * full height inside the page. A tap opens PlusImageActivity at the tapped position, with the
     * whole pt31 list and deletion turned off.
     */
    private fun initRecyclerView31() {
        findViewById<RecyclerView>(R.id.recyclerView31).layoutManager =
                object : GridLayoutManager(this, 3) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
        adapter31 = ParkContractPictureAdapter(data31)
        adapter31.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, PlusImageActivity::class.java)
            intent.putStringArrayListExtra("img_list", pt31)
            intent.putExtra("position", position)
            intent.putExtra("need_delete", false)
            // Request code 10 is not checked in onActivityResult; any RESULT_OK reloads the page.
            startActivityForResult(intent, 10)
        }
        val mDivider31 = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        mDivider31.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_9))
        findViewById<RecyclerView>(R.id.recyclerView31).addItemDecoration(mDivider31)
        findViewById<RecyclerView>(R.id.recyclerView31).adapter = adapter31
    }

    /**
     * Same setup as initRecyclerView31, but for recyclerView2 with data32 and pt2.
     */
    private fun initRecyclerView32() {
        findViewById<RecyclerView>(R.id.recyclerView2).layoutManager =
                object : GridLayoutManager(this, 3) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
        adapter32 = ParkContractPictureAdapter(data32)
        adapter32.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, PlusImageActivity::class.java)
            intent.putStringArrayListExtra("img_list", pt2)
            intent.putExtra("position", position)
            intent.putExtra("need_delete", false)
            startActivityForResult(intent, 10)
        }
        val mDivider31 = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        mDivider31.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_9))
        findViewById<RecyclerView>(R.id.recyclerView2).addItemDecoration(mDivider31)
        findViewById<RecyclerView>(R.id.recyclerView2).adapter = adapter32
    }


    /**
     * Returns a new non-scrolling manager on each call; RecyclerView allows a layout manager to be
     * attached to only one RecyclerView at a time, so this cannot be shared.
     */
    private fun initLinearLayout(): LinearLayoutManager {
        return object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    //图片选择用
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child activity that returns RESULT_OK triggers a full reload, whatever its request
        // code.
        if (resultCode == Activity.RESULT_OK) {
            initData(true)
        }
    }

    /**
     * Posts the record id and query type from the launching intent. Nothing is updated unless the
     * parsed code is 0, so a failed call leaves the previous screen state in place.
     */
    private fun request2() {
        val map = HashMap<String, String>()
        map["updaterecordid"] = intent.getStringExtra("UpdateRecordId")
        map["querytype"] = intent.getStringExtra("QueryType")

        jsonRequest("http://api.example/api/v1_0/updateinforecord/getupdateownercontractdetail", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val parkContractDetilsBean: ParkContractDetailsBean = App.getInstance().gson.fromJson(response, ParkContractDetailsBean::class.java)
                if (parkContractDetilsBean.getCode() == 0) {
                    findViewById<TextView>(R.id.tvRemark).setText(parkContractDetilsBean.getData().getRemark())

                    // A null or empty remark shows the placeholder text instead of leaving the
                    // field blank.
                    if (parkContractDetilsBean.getData().getRemark().isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvRemark).setText("无")
                    }else{
                        findViewById<TextView>(R.id.tvRemark).setText(parkContractDetilsBean.getData().getRemark())
                    }
                    val bean: ParkContractDetailsBean.DataBean = parkContractDetilsBean.getData()

                    // Loads the main picture center-cropped into iv, tied to this activity's
                    // lifecycle.
                    Glide.with(this@OwerContractDetailsApplyActivity)
                            .load(bean.getPicture())
                            .apply(RequestOptions().centerCrop())
                            .into(findViewById(R.id.iv) as ImageView)


                    findViewById<TextView>(R.id.tvContentTitle).setText(parkContractDetilsBean.getData().getParkName())
                    findViewById<TextView>(R.id.tvLocation).setText(bean.getAddress())
                    findViewById<TextView>(R.id.tvGardenNum).setText(bean.getNumber())
                    findViewById<TextView>(R.id.tvGardenArea).setText(bean.getArea())

                    parkId = bean.getNewParkID()
                    bean.contractId = bean.contractId
                    contractType = "" + bean.getType();

                    data2.clear()
                    dataClient.clear()
                    data4.clear()
                    data5.clear()

                    if (!bean.getNewContractList().isNullOrEmpty()) {
                        data2.addAll(bean.getNewContractList())
                    }
                    // Each adapter is notified even when its list stays empty, so rows from an
                    // earlier load are removed.
                    mContractDetailsInformationRecyclerViewAdapter.notifyDataSetChanged()

                    if (!bean.getNewClientDatas().isNullOrEmpty()) {
                        dataClient.addAll(bean.getNewClientDatas())
                    }
                    mContractDetailsInformationRecyclerViewAdapter12.notifyDataSetChanged()


                    // Only a buttonShow of "1" shows the bottom action bar with the approve and
                    // reason buttons; any other value hides it.
                    if (bean.getButtonShow().equals("1")) {
                        findViewById<ShadowLayout>(R.id.SlBottom).visibility = View.VISIBLE
                    } else {
                        findViewById<ShadowLayout>(R.id.SlBottom).visibility = View.GONE
                    }

                    //审核状态印章
                    if (bean.isApprove == 0) {
                        findViewById<ImageView>(R.id.IvSeal).visibility= View.VISIBLE
                        findViewById<ImageView>(R.id.IvSeal).setImageResource(R.drawable.seal_wait)
                    } else if (bean.isApprove == 1) {
                        findViewById<ImageView>(R.id.IvSeal).visibility= View.VISIBLE
                        findViewById<ImageView>(R.id.IvSeal).setImageResource(R.drawable.seal_ok)
                    } else {
                        findViewById<ImageView>(R.id.IvSeal).visibility= View.VISIBLE
                        findViewById<ImageView>(R.id.IvSeal).setImageResource(R.drawable.seal_reject)
                    }

                    mContractDetailsInformationRecyclerViewAdapter.notifyDataSetChanged()

                    data31.clear()
                    data32.clear()

                    // When there are no contract pictures, the grid and its title are hidden, so
                    // an older pt31 left uncleared in that branch cannot be opened.
                    if (!bean.getContractPictures().isNullOrEmpty()) {
                        data31.addAll(bean.getContractPictures())
                        adapter31.notifyDataSetChanged()
                        pt31.clear()
                        for (gardenDetailsBeanPictures in bean.getContractPictures()) {
                            pt31.add(gardenDetailsBeanPictures.bigImg)
                        }
                        findViewById<RecyclerView>(R.id.recyclerView31).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv31).visibility = View.VISIBLE
                    } else {
                        findViewById<RecyclerView>(R.id.recyclerView31).visibility = View.GONE
                        findViewById<TextView>(R.id.tv31).visibility = View.GONE
                    }

                    if (!bean.getPictures().isNullOrEmpty()) {
                        data32.addAll(bean.getPictures())
                        adapter32.notifyDataSetChanged()
                        pt2.clear()
                        for (gardenDetailsBeanPictures in bean.getPictures()) {
                            pt2.add(gardenDetailsBeanPictures.bigImg)
                        }
                        findViewById<View>(R.id.fyLine1).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.recyclerView2).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv32).visibility = View.VISIBLE
                    } else {
                        findViewById<RecyclerView>(R.id.recyclerView2).visibility = View.GONE
                        findViewById<TextView>(R.id.tv32).visibility = View.GONE
                        findViewById<View>(R.id.fyLine1).visibility = View.GONE
                    }

                    // An empty incremental list hides recyclerView3 and shows tv9 in its place.
                    if (!bean.getIncrementalList().isNullOrEmpty()) {
                        data4.clear()
                        data4.addAll(bean.getIncrementalList())

                        findViewById<TextView>(R.id.tv9).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.recyclerView3).visibility = View.VISIBLE
                        mGardenInformationRecycler2ViewAdapter.notifyDataSetChanged()
                    } else {
                        findViewById<TextView>(R.id.tv9).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.recyclerView3).visibility = View.GONE
                    }

                    // Only addincrementStatus "1" shows the supplementary section. tv11 is hidden
                    // in both branches. With status "1" and an empty list, only the recycler is
                    // hidden while its title and line stay visible.
                    if (bean.addincrementStatus.equals("1")) {
                        findViewById<TextView>(R.id.title302).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv11).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.recyclerView302).visibility = View.VISIBLE
                        findViewById<View>(R.id.line302).visibility = View.VISIBLE
                        if (!bean.getNewIncrementalList().isNullOrEmpty()) {
                            data5.clear()
                            data5.addAll(bean.getNewIncrementalList())

                            findViewById<RecyclerView>(R.id.recyclerView302).visibility = View.VISIBLE
                            findViewById<View>(R.id.line302).visibility = View.VISIBLE
                            mGardenInformationRecycler3ViewAdapter.notifyDataSetChanged()
                        } else {
                            findViewById<RecyclerView>(R.id.recyclerView302).visibility = View.GONE
                        }
                    } else {
                        findViewById<TextView>(R.id.title302).visibility = View.GONE
                        findViewById<TextView>(R.id.tv11).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.recyclerView302).visibility = View.GONE
                        findViewById<View>(R.id.line302).visibility = View.GONE
                    }
                }

            }

        }
                , true, true)

    }


    //请求3

    private fun request3() {
        // Fetches the approval history by GET with the record id as objectId. A parse failure is
        // swallowed and leaves respon null, so nothing on screen changes.
        val map = HashMap<String, String>()
        map["objectId"] = intent.getStringExtra("UpdateRecordId")

        requestGet("http://api.example/api/v1_0/updateinforecord/approvalrecordlist", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                var respon: Getapprovalrecord? = null
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord::class.java)
                } catch (e: Exception) {
                }
                if (respon != null) {
                    if (respon!!.data != null) {
                        mDatas5.clear()
                        mDatas5.addAll(respon.data)
                        // Shows createDate of the first history entry; with an empty list
                        // firstOrNull gives null, and TextView shows null text as empty.
                        findViewById<TextView>(R.id.ReviewTime).setText(respon.data.firstOrNull()?.createDate);
                        adapter5.replaceData(mDatas5)
                        // The empty view is inflated on every successful response and shows when
                        // the history list has no rows.
                        adapter5.setEmptyView(LayoutInflater.from(this@OwerContractDetailsApplyActivity).inflate(R.layout.layout_data_emtry, null))
                    }
                }
            }
        }, true, true)
    }


    //审核
    private fun request4() {
        // Posts the decision using the record id, type and remark. The server message is shown as
        // a toast, and only a true isStatus sets isRefresh and reloads both requests, so the seal,
        // buttons and history reflect the new state.
        val map = HashMap<String, String>()
        map["updaterecordid"] = intent.getStringExtra("UpdateRecordId")
        map["type"] = "" + type
        map["remark"] = "" + confirmreason


        isCheck = true
        jsonRequest("http://api.example/api/v1_0/updateinforecord/approval", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                var respon: ResMsg? = null
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ToastUtil.showToast(respon!!.msg)
                if (respon.isStatus) {
                    isRefresh = true;
                    isCheck = false;
                    initData(true)

                }
            }
        }
                , true, true)
    }

    /**
     * Back sets result 1021 only if an approval succeeded during this visit, then finishes and
     * returns false; all other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isRefresh) {
                setResult(1021)
            }
            finish()
            false
        } else
            super.onKeyDown(keyCode, event)
    }

}
