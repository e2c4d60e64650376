/*
 * Screen that creates, edits or renews a tenant contract and submits it with its rent increases
 * and pictures. initView wires the pickers, the increase list and the picture grid. initData loads
 * the 用途 and 印章 choices. When a contract id was passed, requestData also fills the form from the
 * server and disables Next until onChange marks an edit. Submitting runs a chain of callbacks:
 * checkAndCommit validates, commit posts the contract, commitIncrement (renewal records only)
 * posts the increase rows, afterContract uploads added pictures and removals, and done reports
 * back and closes. The grid's pics list is kept as the server pictures (oldPics) followed by the
 * newly picked paths (newPics), and the delete handler relies on that order.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.Manifest
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.basecommon.URLs
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.FloorBeanX
import com.sky.hs.hsb_whale_steward.common.domain.IncreaseDataBean
import com.sky.hs.hsb_whale_steward.common.domain.NewContractBean
import com.sky.hs.hsb_whale_steward.common.domain.NewContractBeanPicture
import com.sky.hs.hsb_whale_steward.common.domain.NewContractBeanRentFreeDates
import com.sky.hs.hsb_whale_steward.common.domain.PicBean
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent5
import com.sky.hs.hsb_whale_steward.common.domain.SuccessBuidBean
import com.sky.hs.hsb_whale_steward.common.domain.TypeBean
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.IncreaseRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.NewGardenRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.view.NewContractActivityPermissionsDispatcher
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView
import com.sky.hs.hsb_whale_steward.utils.DateUtils
import com.sky.hs.hsb_whale_steward.utils.MathUtil
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig
import com.sky.hs.hsb_whale_steward.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import permissions.dispatcher.NeedsPermission
import java.io.Serializable
import java.util.UUID

/**
 * 新增 / 编辑 / 续约租客合同. Extras: newparkid, clientid, businessclientid and list (the picked
 * cards) for a new contract; contractid (loads the contract), type, isLR (a renewal record: the
 * relet endpoints), isX (load the contract as the base of a renewal), isRenew.
 */
class NewContractActivity : BasePagerActivity(), NewEditTextView.Change {
    /**
     * Decides four things: the relet endpoint in commit, whether increases go separately through
     * commitIncrement, the upload subtype in afterContract, and part of the title choice.
     */
    private var isLR = false
    private var mContractId = ""

    /** Seconds of the picked start / end dates. */
    var startTime = ""
    var endTime = ""
    /**
     * Gate of the Next button. requestData sets it to false after loading, so an unchanged form
     * does nothing on tap; onChange sets it back to true.
     */
    var click1 = true
    /** 交租日 (day of month, 1-based) and its choices. */
    var dateSrc = ""
    /**
     * Choices "1号" to "28号". dateSrc keeps the bare number, which is sent as rentday; requestData
     * appends 号 only for display.
     */
    val data3 = ArrayList<String>((1..28).map { "${it}号" })
    /** 用途 choices and the chosen one (1-based). */
    val ytData = ArrayList<String>()
    var yongtuId = ""
    /** 印章 choices and the chosen seal's id. */
    val list = ArrayList<TypeBean>()
    var officialseal = ""
    /** 递增: base rent of the first row, the rows and their adapter. */
    var mMoney = ""
    /**
     * Increase rows. Each row's money is the base for the next row's percentage (see baseMoney),
     * and the whole list is sent as list.
     */
    val mIncreaseData = ArrayList<IncreaseDataBean>()
    lateinit var mIncreaseRecyclerViewAdapter: IncreaseRecyclerViewAdapter

    /**
     * Count and dates of rent-free days. They are handed to RentFreePeriodActivity, come back
     * under request code 11, and are sent unchanged on commit.
     */
    private var rentFreeNumber = 0
    private var rentFreeDates = ArrayList<NewContractBeanRentFreeDates>()
    private val pics = ArrayList<String>()
    /**
     * Pictures already on the server, in the same order as the first oldPics.size entries of pics.
     * Deleting one adds its Id to deleteListId.
     */
    private val oldPics = ArrayList<NewContractBeanPicture>()
    /**
     * Local paths picked on this screen, matching the entries of pics after the server pictures.
     * Only these are uploaded.
     */
    private val newPics = ArrayList<String>()
    /**
     * Comma-separated Ids of removed server pictures, e.g. "a" and then "a,b", sent as removeid.
     */
    private var deleteListId = ""
    private lateinit var picAdapter: NewGardenRecyclerViewAdapter

    private fun edit(id: Int) = findViewById<NewEditTextView>(id)

    override fun getLayout() = R.layout.activity_new_contract

    override fun initView() {
        isLR = intent.getBooleanExtra("isLR", false)
        mContractId = intent.getStringExtra("contractid") ?: ""
        // The cases are checked in order, so an empty contract id means a new contract even when
        // isRenew or isLR is set.
        val title = when {
            mContractId.isEmpty() -> "新增合同"
            intent.getBooleanExtra("isRenew", false) -> "合同续约"
            isLR -> "编辑续约合同"
            else -> "编辑合同"
        }
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.tvTitle).text = title
        val time = TimeSelectorClickListener(this)
        edit(R.id.tvStartDate).setOnClickListener(time)
        edit(R.id.tvEndDate2).setOnClickListener(time)
        val selector = SelectorClickListener(this)
        edit(R.id.tvSelectorDate).setOnClickListener(selector)
        edit(R.id.tvGetDate).setOnClickListener(selector)
        edit(R.id.tvSeal).setOnClickListener(SealClickListener(this))
        edit(R.id.tvBuild).setOnClickListener(BuildClickListener(this))
        findViewById<View>(R.id.tvAdd).setOnClickListener(EndDateClickListener(this))
        // Opens the rent-free editor with the current values. Its answer is read in
        // onActivityResult under request code 11.
        edit(R.id.tvRentFree).setOnClickListener {
            startActivityForResult(Intent(this, RentFreePeriodActivity::class.java)
                .putExtra("rentfreeNumber", rentFreeNumber).putExtra("rentfreedates", rentFreeDates as Serializable), 11)
        }
        // Edits to the rent and deposit fields call onChange, which re-enables Next.
        edit(R.id.tvCompanyMoney).setOnEtListener(this)
        edit(R.id.tvDeposit).setOnEtListener(this)
        // Ignored while click1 is false, that is, after loading and before any change.
        findViewById<View>(R.id.tvNext).setOnClickListener { if (click1) checkAndCommit() }

        val rv2 = findViewById<RecyclerView>(R.id.recyclerView2)
        rv2.layoutManager = LinearLayoutManager(this)
        mIncreaseRecyclerViewAdapter = IncreaseRecyclerViewAdapter(mIncreaseData)
        rv2.adapter = mIncreaseRecyclerViewAdapter
        mIncreaseRecyclerViewAdapter.setOnItemChildClickListener(RecyclerView2ItemChildClickListener(this))

        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        rv.layoutManager = GridLayoutManager(this, 3)
        picAdapter = NewGardenRecyclerViewAdapter(pics)
        rv.adapter = picAdapter
        // The footer is the add tile. Tapping it asks for camera and storage permission through
        // NewContractActivityPermissionsDispatcher, which runs readAndWrite once the permissions
        // are granted.
        val footer = LayoutInflater.from(this).inflate(R.layout.footer_add_phone, rv.parent as ViewGroup, false)
        picAdapter.addFooterView(footer)
        footer.setOnClickListener { NewContractActivityPermissionsDispatcher.readAndWriteWithCheck(this) }
        // Removes the tapped picture from pics and from the list it came from. position indexes
        // pics, so with 2 server pictures, position 1 is oldPics[1] and position 3 is newPics[1].
        picAdapter.setOnItemChildClickListener { _, _, position ->
            pics.removeAt(position)
            if (position < oldPics.size) {
                deleteListId += (if (deleteListId.isEmpty()) "" else ",") + oldPics.removeAt(position).Id
            } else {
                newPics.removeAt(position - oldPics.size)
            }
            picAdapter.notifyDataSetChanged()
            onChange()
        }
    }

    override fun initData(isRefresh: Boolean) {
        // Loads the 用途 and 印章 choices. An answer without data returns before clearing, so the
        // previous lists stay.
        requestGet(URLs.Getcontractwhere, HashMap<String, String>(), null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val where = App.getInstance().gson.fromJson(response, ContractWhere::class.java).data ?: return
                ytData.clear()
                where.PurposeList?.forEach { ytData.add(it.name) }
                list.clear()
                where.OfficialSealList?.let { list.addAll(it) }
            }
        }, true, true)
        // Only an existing contract is loaded; a new one starts empty.
        if (mContractId.isNotEmpty()) requestData()
    }

    private fun requestData() {
        val map = HashMap<String, String>()
        map["ContractId"] = mContractId
        // operatetype is "2" when isX asks for the contract as the base of a renewal, otherwise
        // "1". type falls back to "1" when the extra is missing or empty.
        map["operatetype"] = if (intent.getBooleanExtra("isX", false)) "2" else "1"
        map["type"] = intent.getStringExtra("type").takeUnless { it.isNullOrEmpty() } ?: "1"
        requestGet(URLs.GET_CLIENT_CONTRAC_INFO, map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val d = App.getInstance().gson.fromJson(response, NewContractBean::class.java).data ?: return
                edit(R.id.tvSelectorDate).setTextContent(showDate(d.ContractDate))
                edit(R.id.tvStartDate).setTextContent(showDate(d.StartDate))
                edit(R.id.tvEndDate2).setTextContent(showDate(d.EndDate))
                // Keeps the data5 values for validation and submit, apart from the formatted text
                // shown in the fields.
                startTime = DateUtils.data5(d.StartDate)
                endTime = DateUtils.data5(d.EndDate)
                dateSrc = d.RentDay ?: ""
                edit(R.id.tvGetDate).setTextContent(if (dateSrc.isEmpty()) "" else dateSrc + "号")
                mMoney = d.ParkRentFee ?: ""
                edit(R.id.tvCompanyMoney).setContent(mMoney)
                edit(R.id.tvDeposit).setContent(d.WorkshopDeposit)
                yongtuId = d.Purpose ?: ""
                edit(R.id.tvBuild).setTextContent(d.PurposeStr)
                officialseal = d.OfficialSeal ?: ""
                edit(R.id.tvSeal).setTextContent(d.OfficialSealStr)
                findViewById<EditText>(R.id.et).setText(d.Remarks)
                rentFreeNumber = d.RentFreeNumber
                rentFreeDates = ArrayList(d.RentFreeDates ?: emptyList())
                edit(R.id.tvRentFree).setTextContent(if (rentFreeNumber > 0) "${rentFreeNumber}天" else "")
                mIncreaseData.clear()
                // Each row gets mMoney as its base rent; Percentage and Money are turned into
                // text.
                d.Incremental?.forEach {
                    mIncreaseData.add(IncreaseDataBean(it.StartDate, it.EndDate, it.Percentage.toString(), it.Money.toString(), mMoney))
                }
                mIncreaseRecyclerViewAdapter.notifyDataSetChanged()
                // Server pictures replace the grid and drop any pending picks. pics gets each
                // BigImg in oldPics order.
                pics.clear(); oldPics.clear(); newPics.clear()
                d.Pictures?.forEach { oldPics.add(it); pics.add(it.BigImg) }
                picAdapter.notifyDataSetChanged()
                // Freshly loaded data counts as unchanged: Next is drawn with bg_asd_bt and stays
                // inactive until onChange.
                click1 = false
                findViewById<View>(R.id.tvNext).setBackgroundResource(R.drawable.bg_asd_bt)
            }
        }, true, true)
    }

    /**
     * data5 converts the server date and timesThree formats it; the same data5 value feeds
     * startTime and endTime.
     */
    private fun showDate(date: String?) = DateUtils.timesThree(DateUtils.data5(date))

    /**
     * Checks run in order and only the first failing one is toasted. The rent is taken from the
     * field text rather than mMoney and handed to commit.
     */
    private fun checkAndCommit() {
        val money = edit(R.id.tvCompanyMoney).getTitle2()
        when {
            edit(R.id.tvStartDate).getTextContent().isEmpty() -> ToastUtil.show("请选择起租日期")
            edit(R.id.tvEndDate2).getTextContent().isEmpty() -> ToastUtil.show("请选择到租日期")
            dateSrc.isEmpty() -> ToastUtil.show("请选择交租日期")
            money.isEmpty() -> ToastUtil.show("请输入租金")
            // Compares the two stored values as strings, so an end equal to the start is rejected
            // as well.
            startTime >= endTime -> ToastUtil.show("到租日期需要大于起租日期")
            else -> commit(money)
        }
    }

    private fun commit(money: String) {
        val map = HashMap<String, Any>()
        // Ids from the intent are added only when present, and newparkid is also skipped when
        // empty.
        intent.getStringExtra("newparkid")?.let { if (it.isNotEmpty()) map["newparkid"] = it }
        if (mContractId.isNotEmpty()) map["contractid"] = mContractId
        intent.getStringExtra("clientid")?.let { map["clientid"] = it }
        intent.getStringExtra("businessclientid")?.let { map["businessclientid"] = it }
        (intent.getSerializableExtra("list") as? ArrayList<*>)?.let { map["cards"] = it.filterIsInstance<FloorBeanX>() }
        map["contractdate"] = DateUtils.timesFour(DateUtils.data5(edit(R.id.tvSelectorDate).getTextContent()))
        map["startdate"] = DateUtils.timesFour(startTime)
        map["enddate"] = DateUtils.timesFour(endTime)
        map["rentday"] = dateSrc
        map["parkrentfee"] = money
        map["workshopdeposit"] = edit(R.id.tvDeposit).getTitle2()
        map["purpose"] = yongtuId
        map["officialseal"] = officialseal
        map["remarks"] = findViewById<EditText>(R.id.et).text.toString()
        map["rentfreenumber"] = rentFreeNumber
        map["rentfreedates"] = rentFreeDates
        // For a renewal record the increases are left out of this request. commitIncrement sends
        // them with the id the server returns.
        if (!isLR) map["list"] = mIncreaseData
        jsonRequest2(if (isLR) URLs.ClientcontractReletcontract else URLs.SUBMIT_CONTRACT, map, null, true, true, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val bean = App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)
                if (bean.code != 0) return
                // The server's data is taken as the contract id. When it is empty, the edited
                // contract's id is used, so the upload and the event still get an id.
                val id = if (bean.data.isNullOrEmpty()) mContractId else bean.data
                if (isLR) commitIncrement(id, bean.msg) else afterContract(id, bean.msg)
            }
        })
    }

    /**
     * Posts the renewal record's increase rows against the saved id (sourceid) and continues to
     * afterContract only when the code is 0.
     */
    private fun commitIncrement(id: String, msg: String) {
        val map = HashMap<String, Any>()
        map["sourceid"] = id
        map["type"] = "1"
        map["list"] = mIncreaseData
        jsonRequest2(URLs.ClientcontractReletincrement, map, null, true, true, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                if (App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java).code == 0) afterContract(id, msg)
            }
        })
    }

    /** Uploads new pictures (and removes deleted ones) when there are any, then closes. */
    private fun afterContract(id: String, msg: String) {
        // With nothing added or removed, no upload is made and the screen closes at once.
        if (newPics.isEmpty() && deleteListId.isEmpty()) return done(id, msg)
        val map = HashMap<String, String>()
        map["type"] = "13000"
        map["subtype"] = if (isLR) "13003" else "13001"
        // Pictures are filed under the saved id, with the subtype chosen by isLR and removeid
        // listing the deleted server pictures.
        map["sourceId"] = id
        map["thumbwh1"] = "400,600"
        map["thumbwh2"] = "400,600"
        map["removeid"] = deleteListId
        val files = HashMap<String, String>()
        // Each part gets a random pic_ name, so two paths never share a key in the map.
        newPics.forEach { files["pic_" + UUID.randomUUID()] = it }
        requestFileList(URLs.UPLOAD_IMAGE, map, files, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                if (App.getInstance().gson.fromJson(response, PicBean::class.java).code == 0) done(id, msg)
            }
        }, true)
    }

    /**
     * End of every successful path: shows the server's message, posts RefashGardenEvent5 with the
     * contract id on the EventBus, returns RESULT_OK and closes.
     */
    private fun done(id: String, msg: String) {
        ToastUtil.show(msg)
        EventBus.getDefault().post(RefashGardenEvent5(id))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Given a row's percentage, sets its amount to base + base × percentage / 100. With base 1000
     * and "10" that is 1100.0, which is passed to MathUtil.getTwoDecimal with 2. Empty text clears
     * the amount, text that is not a number changes nothing, and an empty base gives 0.0.
     */
    fun et3Change(percentage: String, et4: EditText?, isAdd: Boolean, position: Int) {
        if (TextUtils.isEmpty(percentage)) {
            et4?.setText("")
            return
        }
        val mm = baseMoney(isAdd, position)
        val pct = percentage.toDoubleOrNull() ?: return
        val per = if (mm.isEmpty()) 0.0 else mm.toDouble() * pct / 100 + mm.toDouble()
        val mone = MathUtil.getTwoDecimal(per, 2).toString()
        // setText runs only when the text differs, because setText on an EditText notifies its
        // text watchers again.
        if (et4 != null && mone != et4.text.toString().trim()) et4.setText(mone)
    }

    /**
     * The reverse of et3Change: amount / base − 1, so 1100 on 1000 gives 0.1. That value goes
     * through getTwoDecimal with 4, is multiplied by 100, and then goes through getTwoSplic. An
     * empty base gives 1.0.
     */
    fun et4Change(calmoney: String, et3: EditText?, isAdd: Boolean, position: Int) {
        if (TextUtils.isEmpty(calmoney)) {
            et3?.setText("")
            return
        }
        val mm = baseMoney(isAdd, position)
        val money = calmoney.toDoubleOrNull() ?: return
        val per = if (mm.isEmpty()) 1.0 else money / mm.toDouble() - 1
        val perc = MathUtil.getTwoSplic(MathUtil.getTwoDecimal(per, 4) * 100).toString()
        if (et3 != null && perc != et3.text.toString().trim()) et3.setText(perc)
    }

    /** The amount a row's increase applies to: the rent for the first row, else the row before. */
    private fun baseMoney(isAdd: Boolean, position: Int): String {
        // Example with rent 1000 and rows 1100 and 1210: a new row (isAdd) uses 1210, row 1 uses
        // 1100 and row 0 uses 1000. With no rows, the rent is used for every call. The rent field
        // wins over mMoney unless the field is empty.
        val entered = edit(R.id.tvCompanyMoney).getTitle2()
        val rent = if (entered.isEmpty()) mMoney else entered
        return when {
            mIncreaseData.isEmpty() -> rent
            isAdd -> mIncreaseData[mIncreaseData.size - 1].money
            position == 0 -> rent
            else -> mIncreaseData[position - 1].money
        }
    }

    /**
     * Marks the form as edited: Next is drawn with bg_c545dff_bt and click1 lets it submit.
     */
    override fun onChange() {
        findViewById<View>(R.id.tvNext).setBackgroundResource(R.drawable.bg_c545dff_bt)
        click1 = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the rent-free editor's answer with result 1021 and data is taken; other results
        // leave the values as they were.
        if (requestCode == 11 && resultCode == 1021 && data != null) {
            rentFreeNumber = data.getIntExtra("rentfreeNumber", 0)
            @Suppress("UNCHECKED_CAST")
            rentFreeDates = ArrayList(data.getSerializableExtra("rentfreedates") as List<NewContractBeanRentFreeDates>)
            edit(R.id.tvRentFree).setTextContent(if (rentFreeNumber > 0) "${rentFreeNumber}天" else "")
            onChange()
        } else if (requestCode == 188 && resultCode == RESULT_OK) {
            PictureSelector.obtainMultipleResult(data)?.forEach {
                val path = if (it.isCompressed) it.compressPath else it.path
                pics.add(path)
                newPics.add(path)
            }
            picAdapter.notifyDataSetChanged()
            onChange()
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun readAndWrite() {
        // Limits the total to 9 pictures: with 4 shown, up to 5 more can be picked.
        PictureSelectorConfig.initMultiConfig(this, 9 - pics.size)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to NewContractActivityPermissionsDispatcher, which runs readAndWrite
        // when the permissions were granted.
        NewContractActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /** clientcontract/getcontractwhere: the 用途 and 印章 choices. */
    private class ContractWhere(val data: Data?) {
        /**
         * Parsed with Gson. Either list may be null; a missing data object stops the callback
         * before the lists are cleared.
         */
        class Data(val PurposeList: List<TypeBean>?, val OfficialSealList: List<TypeBean>?)
    }
}
