/*
 * Edits a park contract across three panels. ns1 holds the tenant and rent form with photos. ns3
 * holds one rent-increment list, and ns31 holds a second increment list plus read-only contract
 * photos. When a ContractId extra is present, initData loads the contract through requestData,
 * which fills every field, both increment lists and both photo grids, then clears the submit flags
 * until onChange or the remark watcher sets the one for the visible panel. Submitting the form
 * posts it in commit1, uploads new photos and pending deletions through requestPic, reloads and
 * switches to the ns3 panel; the increment panels are saved by AddCommit, which closes the screen
 * on success. The isLR extra switches saves and uploads to the relet endpoints and codes, and
 * isRefresh makes onDestroy post RefashGardenEvent2.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import cn.qqtheme.framework.picker.NumberPicker
import cn.qqtheme.framework.picker.NumberPicker.OnWheelListener
import cn.qqtheme.framework.widget.WheelView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.ContractBean
import com.sky.hs.hsb_whale_steward.common.domain.ContractBeanPicture
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanPicture
import com.sky.hs.hsb_whale_steward.common.domain.IncreaseDataBean
import com.sky.hs.hsb_whale_steward.common.domain.PicBean
import com.sky.hs.hsb_whale_steward.common.domain.SuccessBuidBean
import com.sky.hs.hsb_whale_steward.common.domain.TenantReviewBean
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent2
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.ContractPictureAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.IncreaseRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.NewGardenRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.view.NewTenantActivityPermissionsDispatcher
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView
import com.sky.hs.hsb_whale_steward.utils.DateUtils
import com.sky.hs.hsb_whale_steward.utils.MathUtil
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import kotlinx.android.synthetic.main.activity_new_tenant.*

import org.greenrobot.eventbus.EventBus

import permissions.dispatcher.NeedsPermission

/**
 * Implements NewEditTextView.Change so that each form field registered in initEdit2 calls onChange
 * when edited.
 */
class NewTenantActivity : BasePagerActivity(), NewEditTextView.Change {

    /**
     * Last parsed preview response; it is set to null when parsing fails, and requestReview then
     * shows no dialog.
     */
    var mTenantReviewBean: TenantReviewBean? = null
    /**
     * Read from the isLR extra; true selects the relet endpoints in commit1 and AddCommit, subtype
     * 12003 in requestPic, type 2 in the reload after saving, and the relet title.
     */
    private var isLR: Boolean = false
    override fun getLayout(): Int {
        return R.layout.activity_new_tenant
    }

    override fun initActivity() {
        super.initActivity()
    }

    private lateinit var mNewGardenRecyclerViewAdapter: NewGardenRecyclerViewAdapter
    private val data = ArrayList<String>()
    private val dataList = ArrayList<String>()
    /**
     * 是否是覆盖添加
     */
    private var isCover: Boolean = true
    private var id_2 = ""
    /**
     * 日/月
     */
    internal var dateSrc = ""

    /**
     * Read from the isX extra; it only affects the first load, where true sends operatetype 2
     * instead of 1.
     */
    private var isX: Boolean = false

    /**
     * Without a ContractId extra nothing is loaded and the tab headers ignore clicks, so only the
     * first panel is usable. With one, the contract is fetched, the title follows isLR, the submit
     * flags start cleared and the contract-photo grid is built; the load callback uses adapter31,
     * which is only assigned in initRecyclerView31.
     */
    override fun initData(flag: Boolean) {
        isLR = intent.getBooleanExtra("isLR", false)
        isX = intent.getBooleanExtra("isX", false)
        if (intent.getStringExtra("ContractId") != null) {
            mContractId = intent.getStringExtra("ContractId")
            requestData(false)
            if (isLR)
                titleBar.setTitle("编辑续约合同")
            else
                titleBar.setTitle("编辑业主合同")

            initEdit()
            initRecyclerView31()
        }
    }

    /**
     * Clears all three click flags and gives the three submit buttons the bg_asd_bt background;
     * the tvNext, tvCommit and tvCommit32 handlers ignore taps until onChange or the remark
     * watcher sets the flag again.
     */
    private fun initEdit() {
        click1 = false
        click2 = false
        click3 = false
        tvNext.setBackgroundResource(R.drawable.bg_asd_bt)
        tvCommit.setBackgroundResource(R.drawable.bg_asd_bt)
        tvCommit32.setBackgroundResource(R.drawable.bg_asd_bt)
    }

    /**
     * Attaches the hooks that re-enable submitting: the remark field sets click1 directly, and
     * each NewEditTextView reports to onChange. It is called at the end of each successful
     * requestData, after the loaded values have been written into the fields.
     */
    fun initEdit2(){
        et.addTextChangedListener(object : TextWatcher {
            // Reacts in beforeTextChanged, so any edit of the remark enables the first panel's
            // button, even an edit that ends with the same text.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                tvNext.setBackgroundResource(R.drawable.bg_c545dff_bt)
                click1 = true
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        tvName.setOnEtListener(this)
        tvPhone.setOnEtListener(this)
        tvNum.setOnEtListener(this)
        tvMoney.setOnEtListener(this)
        tvArea.setOnEtListener(this)
        tvOldMoney.setOnEtListener(this)
        tvElectricityFeeDeposit.setOnEtListener(this)
        tvOtherDeposit.setOnEtListener(this)
        tvShuiMoney.setOnEtListener(this)
        tvManagerMoney.setOnEtListener(this)
    }

    /**
     * Wires the photo and increment lists, tab headers, submit buttons and pickers; the tab
     * headers only respond when the screen was opened with a ContractId extra.
     */
    override fun initView() {

        cl31.visibility = View.VISIBLE
        v_line2_right.visibility = View.VISIBLE

        initRecyclerView()
        initRecyclerView2()
        initRecyclerView3()
        // Header of the first panel: it enlarges its label, marks its step icon with
        // prgress_click, dims the other two and shows ns1 alone, mirroring initTab2 and initTab3.
        cl1.setOnClickListener {
            if (intent.getStringExtra("ContractId") != null) {
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
                tv31.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))
                iv3.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
                iv32.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
                iv1.setImageDrawable(resources.getDrawable(R.drawable.prgress_click))
                tv1.setTextColor(Color.parseColor("#545DFF"))
                tv31.setTextColor(Color.parseColor("#A8ABB4"))
                tv3.setTextColor(Color.parseColor("#A8ABB4"))
                ns3.visibility = View.GONE
                ns31.visibility = View.GONE
                ns1.visibility = View.VISIBLE
            }
        }
        cl2.setOnClickListener {
            if (intent.getStringExtra("ContractId") != null) {
                initTab2()
            }
        }
        cl31.setOnClickListener {
            if (intent.getStringExtra("ContractId") != null) {
                initTab3()
            }
        }
        // Each submit button acts only while its click flag is set; tvNext validates the form,
        // tvCommit saves mIncreaseData with type 1 and tvCommit32 saves mIncreaseData2 with type
        // 0.
        tvNext.setOnClickListener {
            if (click1)
                checkAndCommit("1")
        }

        tvCommit.setOnClickListener {
            if (click2)
                AddCommit("1", 1)
        }
        tvCommit32.setOnClickListener {
            if (click3)
                AddCommit("1", 0)
        }
        // Picks a person in SelectPeopleActivity; the result arrives in onActivityResult under
        // request code 99 and fills the name, phone and ID number.
        ivSelect.setOnClickListener {
            val intent = Intent(this@NewTenantActivity, SelectPeopleActivity::class.java)
            startActivityForResult(intent, 99)
        }
        // Both date fields share one TenantTimeClickListener, which getOnTimeSelector also
        // returns.
        tvStarData.setOnClickListener(onTimeSelector)
        tvEndData.setOnClickListener(onTimeSelector)
        // Rent-day choices run from 1号 to 28号; the picker stores only the number in dateSrc.
        var date = ArrayList<String>()
        for (i in 1..28) {
            date.add("$i" + "号")
        }
        tvCenterData.setOnClickListener(CenterDateListener(this, date))
        // Both preview buttons call requestReview, which picks the list from whichever increment
        // panel is visible.
        tvReview.setOnClickListener {
            requestReview()
        }
        tvReview31.setOnClickListener {
            requestReview()
        }
        // Each add button appends to its own list and adapter: tvAdd to mIncreaseData shown in
        // recyclerView2, and tvAdd32 to mIncreaseData2 shown in recyclerView32.
        tvAdd.setOnClickListener {
            addMore(mIncreaseData, mIncreaseRecyclerViewAdapter)
        }
        tvAdd32.setOnClickListener {
            addMore(mIncreaseData2, mIncreaseRecyclerViewAdapter31)
        }
    }

    /**
     * Opens the increment dialog for a new last row. The row's earliest start is the contract
     * start when the list is empty and the previous row's end date otherwise; its latest end is
     * the contract end date. The dialog also receives the current row count.
     */
    private fun addMore(mDatas: ArrayList<IncreaseDataBean>, mIncreaseRecyclerViewAdapter: IncreaseRecyclerViewAdapter) {
        var a = if (mDatas.size == 0) {
            tvStarData.getTextContent()
        } else mDatas[mDatas.size - 1].enddate
        var mm = if (mDatas.size == 0) {
            if (mMoney == null || mMoney!!.isEmpty()) {
                tvMoney.getTitle2()
            } else {
                mMoney
            }
        } else {
            mDatas[mDatas.size - 1].money2
        }
        val addBuilding = AddBuildingUtils()
        addBuilding.addDialog(this@NewTenantActivity, object : AddBuildingUtils.GetAddInterface2 {
            override fun et3Watcher(percentage: String, et4: EditText) {
                et3Change(mDatas, percentage, et4, true, 0)
            }

            override fun et4Watcher(calmoney: String, et3: EditText) {
                et4Change(mDatas, calmoney, et3, true, 0)

            }

            // On confirm the new row keeps a base rent in its last field. The first row takes
            // mMoney, or the rent field when mMoney is null or empty, and later rows copy money2
            // from the row before, so appended rows carry the same base as the first. The panel's
            // button is then re-enabled through onChange.
            override fun money(s1: String, s2: String, s3: String, s4: String) {
                if (mDatas.size == 0) {
                    if (mMoney == null || mMoney!!.isEmpty()) {
                        mDatas.add(IncreaseDataBean(s1, s2, s3, s4, tvMoney.getTitle2()))
                    } else {
                        mDatas.add(IncreaseDataBean(s1, s2, s3, s4, mMoney!!))
                    }
                    mIncreaseRecyclerViewAdapter.notifyDataSetChanged()
                } else {
                    mDatas.add(IncreaseDataBean(s1, s2, s3, s4, mDatas[mDatas.size - 1].money2))
                    mIncreaseRecyclerViewAdapter.notifyDataSetChanged()
                }

                onChange()
            }
        }, a, tvEndData.getTextContent(), mDatas.size)
    }

    /**
     * Turns a percentage typed in the dialog into the resulting rent and writes it to the rent
     * field. The base is the contract rent (mMoney, or the rent field when mMoney is null or
     * empty) when the list is empty or when editing row 0. When adding, the base is the last row's
     * money; when editing row n, it is row n-1's money. Example: a base of 1000 and 5 gives 1000 *
     * 5 / 100 + 1000 = 1050.
     */
    private fun et3Change(mDatas: ArrayList<IncreaseDataBean>, percentage: String, et4: EditText?, isAdd: Boolean, position: Int) {
        // Clearing the percentage clears the rent field too.
        if (TextUtils.isEmpty(percentage)) {
            et4?.setText("")
        } else {
            var per = 0.0
            var mm = if (mDatas.size == 0) {
                if (mMoney == null || mMoney!!.isEmpty()) {
                    tvMoney.getTitle2()
                } else {
                    mMoney!!
                }
            } else {
                if (isAdd) {
                    mDatas[mDatas.size - 1].money
                } else {
                    if (position == 0) {
                        if (mMoney == null || mMoney!!.isEmpty()) {
                            tvMoney.getTitle2()
                        } else {
                            mMoney!!
                        }
                    } else {
                        mDatas[position - 1].money
                    }
                }
            }
            // A percentage that does not parse as a number leaves the rent field untouched.
            val pct = percentage.toDoubleOrNull() ?: return
            // If the base is empty the computed rent stays 0.0.
            if (!TextUtils.isEmpty(mm)) {
                per = mm.toDouble() * pct / 100 + mm.toDouble()
            }

            if (et4 != null) {
                var str = et4.text.toString().trim()
                var mone = MathUtil.getTwoDecimal(per, 2).toString()
                // Writes only when the text differs, so two fields that update each other stop
                // once they agree.
                if (!TextUtils.isEmpty(mone) && !mone.equals(str)) {
                    et4?.setText(mone)
                }
            }
        }
    }

    /**
     * Inverse of et3Change: turns a rent typed in the dialog into the percentage rise over the
     * same base and writes it to the percentage field. Example: a base of 1000 and a rent of 1050
     * give 1050 / 1000 - 1 = 0.05, which is scaled by 100 after MathUtil.getTwoDecimal with 4
     * digits and then formatted by MathUtil.getTwoSplic.
     */
    private fun et4Change(mDatas: ArrayList<IncreaseDataBean>, calmoney: String, et3: EditText?, isAdd: Boolean, position: Int) {
        if (TextUtils.isEmpty(calmoney)) {
            et3?.setText("")
        } else {
            // Starts at 1.0, so with an empty base the written percentage comes from 1.0 instead
            // of from the typed rent.
            var per = 1.0
            var mm = if (mDatas.size == 0) {
                if (mMoney == null || mMoney!!.isEmpty()) {
                    tvMoney.getTitle2()
                } else {
                    mMoney!!
                }
            } else {
                if (isAdd) {
                    mDatas[mDatas.size - 1].money
                } else {
                    if (position == 0) {
                        if (mMoney == null || mMoney!!.isEmpty()) {
                            tvMoney.getTitle2()
                        } else {
                            mMoney!!
                        }
                    } else {
                        mDatas[position - 1].money
                    }
                }
            }
            // A rent that does not parse as a number leaves the percentage field untouched.
            val money = calmoney.toDoubleOrNull() ?: return
            if (!TextUtils.isEmpty(mm)) {
                per = money / mm.toDouble() - 1
            }
            if (et3 != null) {
                var str = et3.text.toString().trim()
                var perc = MathUtil.getTwoSplic(MathUtil.getTwoDecimal(per, 4) * 100).toString()
                if (!perc.equals(str)) {
                    et3.setText(perc)
                }
            }
        }
    }

    /**
     * Saves one increment list: type 1 sends mIncreaseData and any other value sends
     * mIncreaseData2, with type2 carrying the same choice as text. sourceid is mContractId, so a
     * contract must already be loaded or created.
     */
    private fun AddCommit(s: String, type: Int) {
        val map = HashMap<String, Any>()
        map["sourceid"] = mContractId
        map["type"] = "1"
        if (type == 1) {
            map["list"] = mIncreaseData
        } else {
            map["list"] = mIncreaseData2
        }
        map["type2"] = type.toString()
        val path = if (isLR)
            "http://pmsapi.example/api/v1_0/park/parkreletincrement"
        else
            "http://pmsapi.example/api/v1_0/park/submitincrement"
        // On code 0 the screen closes, and isRefresh lets onDestroy broadcast the refresh; the
        // server message is shown either way.
        jsonRequest2(path, map, null, true, true, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mSuccessBuidBean = App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)
                if (mSuccessBuidBean.code == 0) {
                    isRefresh = true
                    finish()
                }
                ToastUtil.show(mSuccessBuidBean.msg)
            }
        })
    }

    /**
     * mIncreaseData is the ns3 panel's list, filled from Incremental2 and saved with type2 1;
     * mIncreaseData2 belongs to ns31, filled from Incremental and saved with type2 0. Each adapter
     * holds its list, so the lists are cleared and refilled in place rather than replaced.
     */
    val mIncreaseData = ArrayList<IncreaseDataBean>()
    val mIncreaseData2 = ArrayList<IncreaseDataBean>()
    internal lateinit var mIncreaseRecyclerViewAdapter: IncreaseRecyclerViewAdapter
    internal lateinit var mIncreaseRecyclerViewAdapter31: IncreaseRecyclerViewAdapter

    private var type = ""
    /**
     * Binds mIncreaseData to recyclerView2, with child clicks going to IncreaseItemClickListener2;
     * initRecyclerView3 does the same for mIncreaseData2 with IncreaseItemClickListener3.
     */
    private fun initRecyclerView2() {
        recyclerView2.layoutManager = LinearLayoutManager(this)
        mIncreaseRecyclerViewAdapter = IncreaseRecyclerViewAdapter(mIncreaseData)
        recyclerView2.adapter = mIncreaseRecyclerViewAdapter
        mIncreaseRecyclerViewAdapter.setOnItemChildClickListener(IncreaseItemClickListener2(this))
    }

    private fun initRecyclerView3() {
        recyclerView32.layoutManager = LinearLayoutManager(this)
        mIncreaseRecyclerViewAdapter31 = IncreaseRecyclerViewAdapter(mIncreaseData2)
        recyclerView32.adapter = mIncreaseRecyclerViewAdapter31
        mIncreaseRecyclerViewAdapter31.setOnItemChildClickListener(IncreaseItemClickListener3(this))
    }

    private val mPicList = ArrayList<String>()
    /**
     * Server photos from the last load, in the same order as the first data2.size entries of data;
     * their Id values feed deleteListId.
     */
    private val data2 = ArrayList<ContractBeanPicture>()
    /**
     * Local paths of photos picked since the last upload; they follow the server photos in data
     * and are what requestPic uploads.
     */
    private val mPicList2 = ArrayList<String>()
    /**
     * Contract photos shown read-only in recyclerView31; pt31 holds their WaterImg URLs in the
     * same order for the full-size viewer.
     */
    private val data31 = ArrayList<ContractDetailsBeanPicture>()
    private val pt31 = ArrayList<String>()
    private lateinit var adapter31: ContractPictureAdapter
    /**
     * A three-column grid that does not scroll vertically itself, leaving scrolling to its parent.
     * Tapping a photo opens PlusImageActivity on pt31 at that index, with deletion turned off.
     */
    private fun initRecyclerView31() {
        recyclerView31.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter31 = ContractPictureAdapter(data31)
        adapter31.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                //查看大图
                val intent = Intent(this@NewTenantActivity, PlusImageActivity::class.java)
                intent.putStringArrayListExtra("img_list", pt31)
                intent.putExtra("position", position)
                intent.putExtra("need_delete", false)
                startActivityForResult(intent, 10)
            }
        }
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_9))
        recyclerView31.addItemDecoration(divider)
        recyclerView31.adapter = adapter31
    }


    /**
     * Reopens the increment dialog for an existing row, with its dates, percentage and rent filled
     * in. Its start is bounded by the previous row's end (or the contract start for row 0), and
     * its end by the next row's start (or the contract end for the last row). Example: editing row
     * 1 of three bounds it by row 0's enddate and row 2's startdate.
     */
    internal fun editData(position: Int, mIncreaseData: ArrayList<IncreaseDataBean>, mIncreaseRecyclerViewAdapter: IncreaseRecyclerViewAdapter) {
        val a = if (position == 0) {
            tvStarData.getTextContent()
        } else mIncreaseData[position - 1].enddate
        var enddate = tvEndData.getTextContent()
        if (position + 1 < mIncreaseData.size) {
            enddate = mIncreaseData[position + 1].startdate
        }
        val addBuilding = AddBuildingUtils()
        addBuilding.addDialog(this@NewTenantActivity, object : AddBuildingUtils.GetAddInterface2 {
            // Edits pass isAdd as false along with the position, so et3Change and et4Change use
            // the previous row's rent as the base, or the contract rent for row 0.
            override fun et3Watcher(percentage: String, et4: EditText) {
                et3Change(mIncreaseData, percentage, et4, false, position)
            }

            override fun et4Watcher(calmoney: String, et3: EditText) {
                et4Change(mIncreaseData, calmoney, et3, false, position)
            }

            override fun money(s1: String, s2: String, s3: String, s4: String) {
                if (mIncreaseData.size == 0) {
                    if (mMoney == null || mMoney!!.isEmpty()) {
                        mIncreaseData[position] = IncreaseDataBean(s1, s2, s3, s4, tvMoney.getTitle2())
                    } else {
                        mIncreaseData[position] = IncreaseDataBean(s1, s2, s3, s4, mMoney!!)
                    }
                    for (i in position + 1 until mIncreaseData.size) {
                        mIncreaseData[i].money = ""
                    }
                    mIncreaseRecyclerViewAdapter.notifyDataSetChanged()
                } else {
                    // The edited row replaces the old one and takes money2 from the last row,
                    // which keeps the base rent; later rows are left as they were.
                    mIncreaseData[position] = IncreaseDataBean(s1, s2, s3, s4, mIncreaseData[mIncreaseData.size - 1].money2)
                    mIncreaseRecyclerViewAdapter.notifyDataSetChanged()
                }

                onChange()
            }
        }, mIncreaseData[position].startdate, mIncreaseData[position].enddate, mIncreaseData[position].percentage, a, enddate, mIncreaseData[position].money, position)
    }

    private val onTimeSelector = TenantTimeClickListener(this)

    fun getOnTimeSelector(): View.OnClickListener {
        return onTimeSelector
    }


    /**
     * Checks the form in a fixed order and shows only the toast of the first failing rule; commit1
     * runs when all rules pass. The phone must be exactly 11 characters and the ID number exactly
     * 18.
     */
    private fun checkAndCommit(type: String) {
        when {
            tvName.getTitle2().isNullOrEmpty() -> ToastUtil.show("请输入业主姓名")
            tvPhone.getTitle2().isNullOrEmpty() -> {
                ToastUtil.show("输入完整客户电话")
            }
            tvPhone.getTitle2().length != 11 -> {
                ToastUtil.show("输入完整客户电话")
            }
            tvNum.getTitle2().isNullOrEmpty() -> {
                ToastUtil.show("请输入身份证号码")
            }

            tvNum.getTitle2().length != 18 -> {
                ToastUtil.show("请输入正确身份证号码")
            }
            tvStarData.getTextContent().isNullOrEmpty() -> {
                ToastUtil.show("请输起租日期")
            }
            tvEndData.getTextContent().isNullOrEmpty() -> {
                ToastUtil.show("请输入到租日期")
            }
            tvCenterData.getTextContent().isNullOrEmpty() -> {
                ToastUtil.show("请输入交租日期")
            }
            tvArea.getTitle2().isNullOrEmpty() -> {
                ToastUtil.show("请输入面积")
            }
            tvMoney.getTitle2().isNullOrEmpty() -> {
                ToastUtil.show("请输入租金")
            }
            tvOldMoney.getTitle2().isNullOrEmpty() -> {
                ToastUtil.show("请输入押金")
            }
            tvElectricityFeeDeposit.getTitle2().isNullOrEmpty() -> {
                ToastUtil.show("请输入水电费押金")
            }
            tvOtherDeposit.getTitle2().isNullOrEmpty() -> {
                ToastUtil.show("请输入其他押金")
            }
            tvShuiMoney.getTitle2().isNullOrEmpty() -> {
                ToastUtil.show("请输入税费")
            }
            tvManagerMoney.getTitle2().isNullOrEmpty() -> {
                ToastUtil.show("请输入管理费")
            }
            // Compares the DateUtils.data5 forms of the two dates with compareTo; a start equal to
            // or after the end is rejected.
            DateUtils.data5(tvStarData.getTextContent()).compareTo(DateUtils.data5(tvEndData.getTextContent())) >= 0 -> {
                ToastUtil.show("到租日期需要大于起租日期")
            }
            else -> {

                commit1(type)

            }

        }
    }

    /**
     * Posts the contract form. newparkid is sent only when the id extra is non-empty, and
     * contractid only once a contract id is known, so the same call serves a new contract and an
     * existing one. rentday sends dateSrc, the bare day number.
     */
    private fun commit1(type: String) {
        val map = HashMap<String, String>()
        if (intent.getStringExtra("id") != null && intent.getStringExtra("id").isNotEmpty())
            map["newparkid"] = intent.getStringExtra("id")
        if (mContractId.isNotEmpty()) {
            map["contractid"] = mContractId
        }
        map["name"] = tvName.getTitle2()
        map["phone"] = tvPhone.getTitle2()
        map["idcards"] = tvNum.getTitle2()
        map["startdate"] = tvStarData.getTextContent()
        map["enddate"] = tvEndData.getTextContent()
        map["rentday"] = dateSrc
        map["rent"] = tvMoney.getTitle2()
        map["ParkArea"] = tvArea.getTitle2()
        map["deposit"] = tvOldMoney.getTitle2()
        map["ElectricityFeeDeposit"] = tvElectricityFeeDeposit.getTitle2()
        map["OtherDeposit"] = tvOtherDeposit.getTitle2()
        map["managementfees"] = tvManagerMoney.getTitle2()
        map["taxation"] = tvShuiMoney.getTitle2()
        map["remark"] = et.text.toString()

        val path = if (isLR) {
            "https://pmsapi.example/api/v1_0/park/parkreletcontract"
        } else {
            "https://pmsapi.example/api/v1_0/park/submitcontract"
        }
        jsonRequest(path, map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mSuccessBuidBean = App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)
                // On success the returned data is the contract id. It becomes mSourceid, and also
                // mContractId when none was known yet, so later saves, previews and increments
                // refer to it.
                if (mSuccessBuidBean.code == 0) {
                    isRefresh = true
                    mSourceid = mSuccessBuidBean.data
                    if (mSuccessBuidBean.data != null) {
                        if (mContractId.equals("")) {
                            mContractId = mSuccessBuidBean.data
                        }
                    }
                    ToastUtil.show(mSuccessBuidBean.msg)
                    // Reloads with boo set to true so the form shows what the server stored.
                    // Photos are uploaded only if some are displayed or some server photos were
                    // deleted, and then the screen moves to the ns3 increment panel.
                    requestData(true)
                    if (data.size > 0 || !TextUtils.isEmpty(deleteListId)) {
                        requestPic(mSuccessBuidBean.data)
                    }
                    initTab2()

                    isRefresh = true
                }
            }

        }, true, true)
    }

    /**
     * Comma-separated Ids of server photos removed on this screen, for example 12,15 after two
     * deletions; requestPic sends it as removeid.
     */
    private var deleteListId = ""
    /**
     * Set after any successful save or upload; onDestroy posts RefashGardenEvent2 only when it is
     * set.
     */
    private var isRefresh = false
    override fun onDestroy() {
        super.onDestroy()
        if (isRefresh)
            EventBus.getDefault().post(RefashGardenEvent2())
    }

    private var mSourceid = ""
    /**
     * Empty until it is read from the ContractId extra or returned by the first save; it keys
     * loading, preview and increment saving.
     */
    private var mContractId = ""
    /**
     * Three-column photo grid over data, which lists server photos first and then newly picked
     * local paths; a footer cell adds more.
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
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, BaseViewHolder>?, view: View?, position: Int) {
                when (view!!.id) {
                    R.id.ivClear -> {
                        // Maps the grid position back to its source. Below data2.size the photo
                        // comes from the server, and its Id is queued in deleteListId; otherwise
                        // it is a local path at position - data2.size in mPicList2. Example: with
                        // 2 server photos and 1 new one, position 2 removes mPicList2[0].
                        data.removeAt(position)
                        if (position < data2.size) {
                            if (deleteListId.isNullOrEmpty()) {
                                deleteListId = data2[position].Id.toString()
                            } else {
                                deleteListId += "," + data2[position].Id
                            }
                            data2.removeAt(position)
                        } else {
                            mPicList2.removeAt(position - data2.size)
                        }
                        // refreshAdapter drops the add footer at 9 photos, so the footer is
                        // restored when a deletion finds it missing.
                        if (mNewGardenRecyclerViewAdapter.footerLayoutCount == 0) {
                            initFooter()
                        }
                        mNewGardenRecyclerViewAdapter.notifyDataSetChanged()
                        onChange()
                    }
                }
            }
        })
    }

    /**
     * Only RESULT_OK results are handled: code 99 fills the person fields, and
     * PictureConfig.CHOOSE_REQUEST adds the chosen photos and re-enables the visible panel's
     * button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                99 -> {
                    if (data != null) {
                        tvName.setContent(data.getStringExtra("name"))
                        tvPhone.setContent(data.getStringExtra("phone"))
                        tvNum.setContent(data.getStringExtra("num"))
                    }
                }
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val picList = PictureSelector.obtainMultipleResult(data)
                    // LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    refreshAdapter(picList)
                    onChange()
                }
            }
        }
    }
    /**
     * Gates for tvNext, tvCommit and tvCommit32; they start as true, and initEdit clears them once
     * a contract is loaded.
     */
    private var click1 = true
    private var click2 = true
    private var click3 = true

    /**
     * Re-enables only the submit button of the panel that is currently visible, found by checking
     * each panel's visibility; the form fields call it, as do photo and increment changes.
     */
    override fun onChange() {
        if (ns1.visibility == View.VISIBLE) {
            tvNext.setBackgroundResource(R.drawable.bg_c545dff_bt)
            click1 = true
        }
        if (ns3.visibility == View.VISIBLE) {
            tvCommit.setBackgroundResource(R.drawable.bg_c545dff_bt)
            click2 = true
        }
        if (ns31.visibility == View.VISIBLE) {
            tvCommit32.setBackgroundResource(R.drawable.bg_c545dff_bt)
            click3 = true
        }
    }

    /**
     * Adds only compressed selections, each to data for display and to mPicList2 for upload; other
     * items in the result are skipped. When data reaches 9 entries the add footer is removed, so
     * no more can be picked.
     */
    private fun refreshAdapter(picList: MutableList<LocalMedia>?) {
        picList?.let {
            for (media in picList) {
                if (media.isCompressed()) {
                    val path = media.getCompressPath()
                    data.add(media.compressPath)
                    mPicList2!!.add(media.compressPath)
                }
            }
        }
        if (data.size >= 9) {
            mNewGardenRecyclerViewAdapter.removeAllFooterView()
        }
        mNewGardenRecyclerViewAdapter.notifyDataSetChanged()
    }

    /**
     * Uploads new photos and queued removals for the given contract id. Each local path gets the
     * key pic_ plus a random UUID, so keys in the file map never collide. Without new photos the
     * file map is passed as null. On code 0 the uploaded paths are cleared from mPicList2.
     */
    private fun requestPic(id: String) {
        val map = HashMap<String, String>()
        map["type"] = "12000"
        if (isLR) {
            map["subtype"] = "12003"
        } else {
            map["subtype"] = "12001"
        }
        map["sourceId"] = id
        map["thumbwh1"] = "400,600"
        map["thumbwh2"] = "400,600"
        map["removeid"] = deleteListId
        var map2: HashMap<String, String>? = null
        if (mPicList2!!.size > 0) {
            map2 = HashMap<String, String>()
            for (s in mPicList2!!) {
                map2!!.put("pic_" + UUID.randomUUID(), s)
            }
        }
        requestFileList("http://pmsapi.example/api/v1_0/Picture/UploadImage", map, map2, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mPicBean = App.getInstance().gson.fromJson(response, PicBean::class.java)
                if (mPicBean.code == 0) {
                    isRefresh = true
                    mPicList2.clear()
                }

            }
        }, true)
    }

    /**
     * startTime and endTime are set from the loaded StartDate and EndDate in requestData.
     */
    var startTime = ""
    var endTime = ""
    private var centerTime = ""

    /**
     * Loads the contract and fills the whole screen. boo true is the reload after a save, with
     * operatetype 1 and type 2 for relet or 1 otherwise. boo false is the first load, with
     * operatetype 2 when isX is set and type taken from the type extra, defaulting to 1.
     */
    private fun requestData(boo: Boolean) {
        val map = HashMap<String, String>()
        map["ContractId"] = mContractId
        if (boo) {
            map["operatetype"] = "1"
            if (isLR) {
                map["type"] = "2"
            } else {
                map["type"] = "1"
            }
        } else {
            if (isX) {
                map["operatetype"] = "2"
            } else {
                map["operatetype"] = "1"
            }
            if (intent.getStringExtra("type") != null && intent.getStringExtra("type").isNotEmpty()) {
                map["type"] = intent.getStringExtra("type")
            } else {
                map["type"] = "1"
            }
        }
        requestGet("http://pmsapi.example/api/v1_0/park/getcontracteditinfo", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mContractBean = App.getInstance().gson.fromJson(response, ContractBean::class.java)
                if (mContractBean.code == 0) {
                    val data = mContractBean.data
                    tvName.setContent(data.Name)
                    tvPhone.setContent(data.Phone)
                    tvNum.setContent(data.IDCards)
                    tvStarData.setTextContent(data.StartDate)
                    tvEndData.setTextContent(data.EndDate)
                    // The server's RentDay is a bare number, so 号 is appended for display while
                    // dateSrc keeps the number.
                    tvCenterData.setTextContent(data.RentDay + "号")
                    tvMoney.setContent(data.Rent)
                    tvArea.setContent(data.ParkArea)
                    if (!data.Rent.isNullOrEmpty()) {

                        tvMoneyPrompt.visibility = View.VISIBLE
                    }
                    // mMoney keeps the loaded rent as the base for increment calculations, even if
                    // the rent field is edited later.
                    mMoney = data.Rent
                    tvOldMoney.setContent(data.Deposit)
                    tvElectricityFeeDeposit.setContent(data.ElectricityFeeDeposit)
                    tvOtherDeposit.setContent(data.OtherDeposit)
                    tvManagerMoney.setContent(data.ManagementFees)
                    tvShuiMoney.setContent(data.Taxation)
                    et.setText(data.Remark)
                    // startTime is first set from dateToTimestamp3 and then, when StartDate is
                    // non-empty, replaced by its DateUtils.data5 form.
                    startTime = DateUtils.dateToTimestamp3(data.StartDate)

                    if (!data.EndDate.isNullOrEmpty()) {
                        endTime = DateUtils.dateToTimestamp3(data.EndDate)
                    }

                    dateSrc = data.RentDay
                    if (!data.StartDate.isNullOrEmpty()) {
                        startTime = DateUtils.data5(data.StartDate)
                    }
                    // Every list is cleared before refilling, because this callback also runs
                    // after each save.
                    data2.clear()
                    this@NewTenantActivity.data.clear()
                    mIncreaseData.clear()
                    mIncreaseData2.clear()
                    if (data.Pictures != null && !data.Pictures.isEmpty()) {
                        data2.addAll(data.Pictures)
                        for (picture in data.Pictures) {
                            // The grid shows the BigImg URLs of server photos, and data2 holds the
                            // matching entries so deletions can find their Id.
                            this@NewTenantActivity.data.add(picture.BigImg)
                        }
                    }
                    mNewGardenRecyclerViewAdapter.notifyDataSetChanged()

                    //合同照片
                    data31.clear()
                    pt31.clear()
                    // The contract-photo grid and its label are hidden when there are no contract
                    // photos.
                    if (data.ContractPictures != null && !data.ContractPictures.isEmpty()) {
                        data31.addAll(data.ContractPictures)
                        for (picture in data.ContractPictures) {
                            this@NewTenantActivity.pt31.add(picture.WaterImg)
                        }
                        adapter31.notifyDataSetChanged()
                        recyclerView31.visibility = View.VISIBLE
                        tv_upload31.visibility = View.VISIBLE
                    } else {
                        recyclerView31.visibility = View.GONE
                        tv_upload31.visibility = View.GONE
                    }
                    //递增列表
                    if (data.Incremental != null && !data.Incremental.isEmpty()) {
                        for (contractBeanIncremental in data.Incremental) {
                            mIncreaseData2.add(IncreaseDataBean(contractBeanIncremental.StartDate, contractBeanIncremental.EndDate, contractBeanIncremental.Percentage, contractBeanIncremental.Money, tvMoney.getTitle2()))
                        }
                    }
                    mIncreaseRecyclerViewAdapter31.notifyDataSetChanged()
                    if (data.Incremental2 != null && !data.Incremental2.isEmpty()) {
                        for (contractBeanIncremental in data.Incremental2) {
                            mIncreaseData.add(IncreaseDataBean(contractBeanIncremental.StartDate, contractBeanIncremental.EndDate, contractBeanIncremental.Percentage, contractBeanIncremental.Money, tvMoney.getTitle2()))
                        }
                    }
                    mIncreaseRecyclerViewAdapter.notifyDataSetChanged()
                    // Clears the submit flags and only then attaches the change hooks, after every
                    // field has been written.
                    initEdit()
                    initEdit2()
                }
            }
        }, true, true)
    }

    private var mMoney: String? = ""
    /**
     * Asks the server for a rent preview of the visible panel's increment list: mIncreaseData2
     * when ns31 shows and mIncreaseData otherwise. ReViewDialog opens with the returned data; a
     * response that fails to parse or has a non-zero code shows nothing.
     */
    private fun requestReview() {//预览
        val map = HashMap<String, Any>()
        map["sourceid"] = mContractId
        map["type"] = "1"
        map["type"] = "1"
        map["list"] = if (ns31.visibility == View.VISIBLE) mIncreaseData2 else mIncreaseData
        jsonRequest2("http://pmsapi.example/api/v1_0/park/rentpreview", map, null, true, true, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                try {
                    mTenantReviewBean = App.getInstance().gson.fromJson(response, TenantReviewBean::class.java)
                } catch (e: Exception) {
                    mTenantReviewBean = null
                }
                if (mTenantReviewBean != null && mTenantReviewBean!!.code == 0) {
                    mTenantReviewBean?.let {
                        var data = it.data
                        data?.let {
                            var addBuilding = AddBuildingUtils()
                            addBuilding.ReViewDialog(this@NewTenantActivity, it)
                        }

                    }
                }
            }
        })
    }

    /**
     * Bottom-sheet wheel for the rent day. It strips 号 from the current text to find the default,
     * and each wheel move stores the number part of the item in dateSrc. Example: with 15号 shown,
     * 15号 is preselected, and turning to 20号 sets dateSrc to 20.
     */
    private inner class CenterDateListener internal constructor(private val activity: Activity, private val date: ArrayList<String>) : View.OnClickListener {


        override fun onClick(v: View) {
            val center = tvCenterData.getTextContent()
            var date2 = center.split("号")
            //显示时间选择器
            val picker = NumberPicker(activity)

            picker.setOnWheelListener(object : OnWheelListener {
                override fun onWheeled(index: Int, item: String) {
                    dateSrc = item.split("号")[0]
                }

            })

            picker.setData(date)
            if (date2[0].isNotEmpty()) {
                picker.setDefaultValue(date2[0] + "号")
            }
            picker.weightEnable = true
            val lineConfig: WheelView.LineConfig = WheelView.LineConfig()
            lineConfig.color = Color.parseColor("#545DFF")
            lineConfig.ratio = 1f
            picker.setLineConfig(lineConfig)
            picker.setCanLoop(false)
            picker.setTextSize(resources.getDimension(R.dimen.sp_18))
            picker.setTextColor(resources.getColor(R.color.colorText2))
            picker.selectedTextColor = resources.getColor(R.color.color_545DFF)
            picker.setTextPadding(Common.dp2px(this@NewTenantActivity, 20))
            picker.setDividerVisible(false)
            picker.setOffset(2)//偏移量
            // With no day set, index 1, which is 2号, is preselected.
            if (date2[0].isEmpty()) picker.setSelectedIndex(1);
            val dialog = BottomDialog(activity)
            dialog.setTopPadding(0.4f)
            dialog.setContentView(picker)
            dialog.show()
        }

    }

    /**
     * Shows the ns3 increment panel and styles its header as current; the three tab handlers
     * differ only in which label, icon and panel they mark.
     */
    private fun initTab2() {
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
        tv31.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))
        iv1.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
        iv32.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
        iv3.setImageDrawable(resources.getDrawable(R.drawable.prgress_click))
        tv3.setTextColor(Color.parseColor("#545DFF"))
        tv31.setTextColor(Color.parseColor("#A8ABB4"))
        tv1.setTextColor(Color.parseColor("#A8ABB4"))
        ns1.visibility = View.GONE
        ns31.visibility = View.GONE
        ns3.visibility = View.VISIBLE
    }

    /**
     * Shows the ns31 panel, holding the second increment list and the contract photos, and marks
     * its header as current.
     */
    private fun initTab3() {
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
        tv31.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
        iv1.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
        iv32.setImageDrawable(resources.getDrawable(R.drawable.prgress_click))
        iv3.setImageDrawable(resources.getDrawable(R.drawable.prgress_nor))
        tv3.setTextColor(Color.parseColor("#A8ABB4"))
        tv31.setTextColor(Color.parseColor("#545DFF"))
        tv1.setTextColor(Color.parseColor("#A8ABB4"))
        ns1.visibility = View.GONE
        ns3.visibility = View.GONE
        ns31.visibility = View.VISIBLE

    }

    /**
     * Adds the add-photo cell; setFooterViewAsFlow(true) lays it out as a grid cell after the
     * photos. Tapping it runs the generated permission check, which calls readAndWrite once camera
     * and storage access are granted.
     */
    private fun initFooter() {
        val inflater = LayoutInflater.from(this)
        val footView = inflater.inflate(R.layout.footer_add_phone, recyclerView.parent as ViewGroup, false)
        mNewGardenRecyclerViewAdapter.setFooterViewAsFlow(true)
        mNewGardenRecyclerViewAdapter.addFooterView(footView)
        footView.setOnClickListener {
            isCover = false
            NewTenantActivityPermissionsDispatcher.readAndWriteWithCheck(this)
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun readAndWrite() {
        // Allows only as many picks as keep the grid at 9 photos or fewer; with 4 photos shown, up
        // to 5 can be chosen.
        selectPic(9 - data.size)
    }


    /**
     * Forwarding the result to NewTenantActivityPermissionsDispatcher is what lets a grant reach
     * readAndWrite.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        NewTenantActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Starts multi-selection through PictureSelectorConfig; the chosen images come back to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private fun selectPic(maxTotal: Int) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal)
    }
}
