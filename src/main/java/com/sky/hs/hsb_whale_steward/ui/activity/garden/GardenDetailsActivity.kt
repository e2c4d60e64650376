/*
 * Shows one park's details: a header with park info, figures and building tabs, a list of the
 * selected building's floors, and links to related screens. initView must run first, because it
 * builds the floor adapter, inflates the header and footer and wires the building tabs, all of
 * which the request callbacks use. initData then calls request for the building list and request3
 * for the park info. request picks the first building and calls request2 for its floors. The
 * selected building (builingId), hasTab and totalDy are shared by the callbacks, the tab clicks
 * and the scroll listener, and a shake detector lives between onStart and onStop.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.Activity
import android.content.Intent
import android.os.Vibrator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.GardenBuildingBean
import com.sky.hs.hsb_whale_steward.common.domain.GardenBuildingBeanData
import com.sky.hs.hsb_whale_steward.common.domain.GardenBuildingFloorBean
import com.sky.hs.hsb_whale_steward.common.domain.GardenBuildingFloorBeanFloor
import com.sky.hs.hsb_whale_steward.common.domain.GardenInformationBean
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent5
import com.sky.hs.hsb_whale_steward.common.domain.SuccessBuidBean
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent2
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent3
import com.sky.hs.hsb_whale_steward.ui.activity.BusinessAnalysisActivity
import com.sky.hs.hsb_whale_steward.ui.activity.CollectedHistoryActivity
import com.sky.hs.hsb_whale_steward.ui.activity.ParkFootStepActivity
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.AllFeeApplyActivity
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.FeePayActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.ParkElectricManageActivity
import com.sky.hs.hsb_whale_steward.ui.adapter.CenterLayoutManager
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.adapter.GardenDetailsHeaderRecyclerView
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.adapter.GardenDetailsRecyclerView
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.MainGardenProgressView
import com.sky.hs.hsb_whale_steward.ui.view.TitleBarView
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil
import com.sky.hs.hsb_whale_steward.utils.SensorManagerHelper
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GardenDetailsActivity : BasePagerActivity() {
    private lateinit var mGardenDetailsRecyclerView: GardenDetailsRecyclerView
    /**
     * Backing list of the floor adapter; it is cleared and refilled in place so the adapter sees
     * new floors after notifyDataSetChanged.
     */
    private val data = ArrayList<GardenBuildingFloorBeanFloor>()
    private lateinit var header: View
    private lateinit var footer: View
    /**
     * True only while the selected building has floors; the scroll listener does nothing unless it
     * is set, so the pinned tab strip ll6 cannot appear over an empty list.
     */
    private var hasTab = false
    /**
     * Running scroll offset kept as the negative of the total downward scroll, because each dy is
     * subtracted; it is reset to 0 when a building tab resets the list to the top.
     */
    private var totalDy = 0


    /**
     * Id of the selected building, sent as "buildid" by request2 and commitFloor; it stays empty
     * until request or a tab click sets it.
     */
    private var builingId = ""
    private var parkName = ""
    private var builingName = ""
    private lateinit var headerRecyclerView: RecyclerView
    /**
     * Backing list of the building tab adapter, which two RecyclerViews share, so both show the
     * same tabs and selection.
     */
    val headerData = ArrayList<GardenBuildingBeanData>()
    private lateinit var mGardenDetailsHeaderRecyclerView: GardenDetailsHeaderRecyclerView

    private var sensorHelper: SensorManagerHelper? = null
    private var shakeListener: SensorManagerHelper.OnShakeListener? = null
    /**
     * Set only from a non-empty ContractID in request3 and passed as "pccid" when the title_exp
     * icon opens the electricity screen.
     */
    private var ContractId = ""
    override fun getLayout(): Int {
        return R.layout.activity_garden_details
    }

    /**
     * initView has already made the floor adapter and header, so the callbacks below can fill
     * them; the building and park-info requests are independent.
     */
    override fun initData(isBundle: Boolean) {

        request()
        request3()
        mGardenDetailsRecyclerView.setNewParkId(intent.getStringExtra("id"))


    }

    /**
     * Loads the floors of builingId and refreshes the floor list, the empty-state footer and the
     * leased and unleased figures in the header; it runs after a building is chosen and after any
     * floor change.
     */
    fun request2() {
        val map = HashMap<String, String>()
        map["buildid"] = builingId
        requestGet("http://api.example/api/v1_0/park/getbuildfloorcard", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String?) {
                // A parse failure shows a toast and leaves this null, so the null check below
                // skips every UI update.
                var mGardenBuildingFloorBean: GardenBuildingFloorBean? = null
                try {
                    mGardenBuildingFloorBean =
                        App.getInstance().gson.fromJson(response, GardenBuildingFloorBean::class.java)
                } catch (e: Exception) {
                    ToastUtil.show("数据解析失败")
                }
                if (mGardenBuildingFloorBean?.data != null && mGardenBuildingFloorBean.code == 0) {
                    data.clear()
                    data.addAll(mGardenBuildingFloorBean.data.Floors)
                    mGardenDetailsRecyclerView.notifyDataSetChanged()
                    // Set before the empty check so it ends up true only when at least one floor
                    // came back.
                    hasTab = true
                    if (data.size == 0) {

                        mGardenDetailsRecyclerView.removeAllFooterView()
                        mGardenDetailsRecyclerView.addFooterView(footer)
                        // With no floors, the footer button opens the floor-entry dialog; request
                        // points the same button at AddBuildingActivity when there are no
                        // buildings, so whichever request ran last decides what the button does.
                        footer.findViewById<View>(com.shock.pms.R.id.bt).setOnClickListener(onThisPageClick)
                        val tv = footer.findViewById<TextView>(com.shock.pms.R.id.tv)
                        tv.text = "暂未添加楼层"
                        hasTab = false

                    } else {
                        mGardenDetailsRecyclerView.removeAllFooterView()
                    }


                    // Each header figure is written only when the response has a non-empty value,
                    // so an empty field leaves the text from the previous building in place.
                    if (!mGardenBuildingFloorBean.data.LeasedArea.isNullOrEmpty()) {
                        header.findViewById<TextView>(R.id.tvRent).text =
                            mGardenBuildingFloorBean.data.LeasedArea
                    }
                    if (!mGardenBuildingFloorBean.data.UnleasedArea.isNullOrEmpty()) {
                        header.findViewById<TextView>(R.id.tvUnRent).text =
                            mGardenBuildingFloorBean.data.UnleasedArea
                    }
                    if (!mGardenBuildingFloorBean.data.UnleasedLabel.isNullOrEmpty()) {
                        header.findViewById<TextView>(com.shock.pms.R.id.tv3).text = mGardenBuildingFloorBean.data.UnleasedLabel
                    }
                    if (!mGardenBuildingFloorBean.data.LeasedLabel.isNullOrEmpty()) {
                        header.findViewById<TextView>(com.shock.pms.R.id.tv4).text = mGardenBuildingFloorBean.data.LeasedLabel
                    }

                }


            }


        }, true, true)
    }


    /**
     * Loads the park's buildings into the tab strip. When there are any, it selects the first one
     * and chains to request2. When there are none, it clears the floors and shows the add-building
     * footer. Each call resets the selection to the first building.
     */
    private fun request() {

        val map = HashMap<String, String>()
        map["newparkid"] = intent.getStringExtra("id")
        requestGet("http://api.example/api/v1_0/park/getbuild", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String?) {
                var mGardenBuildingBean: GardenBuildingBean? = null
                try {
                    mGardenBuildingBean =
                        App.getInstance().gson.fromJson(response, GardenBuildingBean::class.java)
                } catch (e: Exception) {
                    ToastUtil.show("数据解析失败")
                }
                // Unlike request2, this does not check the response code; any parsed body with
                // non-null data replaces the tabs.
                if (mGardenBuildingBean?.data != null) {

                    headerData.clear()

                    headerData.addAll(mGardenBuildingBean.data)
                    if (!mGardenBuildingBean.data.isEmpty()) {
                        // The first building becomes the selection and its tab is marked before
                        // request2 loads its floors.
                        hasTab = true
                        header.findViewById<View>(com.shock.pms.R.id.ll5).visibility = View.VISIBLE
                        header.findViewById<View>(com.shock.pms.R.id.ll4).visibility = View.VISIBLE
                        header.findViewById<View>(R.id.v).visibility = View.VISIBLE
                        builingId = mGardenBuildingBean.data[0].BuildId
                        builingName = mGardenBuildingBean.data[0].Name
                        mGardenDetailsHeaderRecyclerView.setPosition(builingId)
                        request2()
                    } else {
                        // With no buildings, the floor data is cleared and the header sections
                        // ll4, ll5 and v are hidden, so the list shows only the header and the
                        // footer.
                        hasTab = false
                        data.clear()
                        mGardenDetailsRecyclerView.notifyDataSetChanged()
                        mGardenDetailsRecyclerView.removeAllFooterView()
                        mGardenDetailsRecyclerView.addFooterView(footer)
                        header.findViewById<View>(com.shock.pms.R.id.ll5).visibility = View.GONE
                        header.findViewById<View>(com.shock.pms.R.id.ll4).visibility = View.GONE
                        header.findViewById<View>(R.id.v).visibility = View.GONE
                        val tv = footer.findViewById<TextView>(com.shock.pms.R.id.tv)
                        tv.text = "暂未添加建筑"
                        // The footer button opens AddBuildingActivity with only the park id, which
                        // is unlike tvSetBuilding, which also sends the current builingId as "id".
                        footer.findViewById<View>(com.shock.pms.R.id.bt).setOnClickListener {
                            val intent = Intent(this@GardenDetailsActivity, AddBuildingActivity::class.java)
                            intent.putExtra("newparkid", getIntent().getStringExtra("id"))
                            startActivity(intent)
                        }
                    }
                    // Runs in both branches so the tab strip always reflects the new headerData.
                    mGardenDetailsHeaderRecyclerView.notifyDataSetChanged()
                }


            }

        }, true, true)
    }

    /**
     * Loads the park summary and fills the header: picture, title, contact line, contract dates,
     * areas, money figures and transformer figures. It also sets up the title-bar icons that
     * depend on the park's state.
     */
    private fun request3() {

        val map = HashMap<String, String>()
        map["newparkid"] = intent.getStringExtra("id")
        requestGet("http://api.example/api/v1_0/park/parkinfo", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String?) {
                Log.d("123", response)
                var mGardenInformationBean: GardenInformationBean? = null
                try {
                    mGardenInformationBean =
                        App.getInstance().gson.fromJson(response, GardenInformationBean::class.java)
                } catch (e: Exception) {
                    ToastUtil.show("数据解析失败")
                }
                if (mGardenInformationBean?.data != null) {

                    val info = mGardenInformationBean.data

                    val options = RequestOptions()
                        .placeholder(R.drawable.none_01)// 占位符
                    Glide.with(this@GardenDetailsActivity)
                        .load(info.Picture)
                        .apply(options)
                        .into(header.findViewById<ImageView>(com.shock.pms.R.id.ivIcon))
                    header.findViewById<TextView>(com.shock.pms.R.id.tvTitle).text = info.ParkName
                    // Kept so the fee-apply screen opened from ivShare can receive the park name.
                    parkName = info.ParkName
                    header.findViewById<TextView>(com.shock.pms.R.id.tvContent).text =
                        info.Number + " | " + info.UserName + "  " + info.CompanyName
                    // The date range is written only when a start date exists; otherwise tvTime
                    // keeps its layout text.
                    if (info.ContractStartDate.isNotEmpty()) {
                        header.findViewById<TextView>(com.shock.pms.R.id.tvTime).text =
                            info.ContractStartDate + " - " + info.ContractEndDate
                    }
                    header.findViewById<TextView>(com.shock.pms.R.id.tv1).text = info.Area.toString()
                    header.findViewById<TextView>(com.shock.pms.R.id.tv2).text =
                        info.LeasedArea.toString()
                    // The progress is the leased-to-total area ratio multiplied by 360 and
                    // truncated to Int.
                    header.findViewById<MainGardenProgressView>(R.id.progressView).setProgress((info.LeasedArea / info.Area * 360).toInt())

                    val ivShare = findViewById<TitleBarView>(R.id.titleBar).findViewById<ImageView>(R.id.ivShare)
                    // The fee-apply icon is shown only when ApplyStatus is exactly "1".
                    if (info.ApplyStatus == "1") {
                        ivShare.visibility = View.VISIBLE
                    } else {
                        ivShare.visibility = View.GONE
                    }
                    val titleExp = findViewById<TitleBarView>(R.id.titleBar).findViewById<ImageView>(R.id.title_exp)
                    // A non-empty ContractID is stored for the electricity screen; an empty one
                    // hides title_exp, which initView made visible.
                    if (info.ContractID.isNotEmpty()) {
                        ContractId = info.ContractID
                    } else {

                        titleExp.visibility = View.GONE

                    }

                    header.findViewById<TextView>(R.id.tv_park_income_num).text = "￥ " + info.Report.YSTotal
                    header.findViewById<TextView>(R.id.tv_park_income_num2).text = "￥ " + info.Report.Total
                    header.findViewById<TextView>(R.id.tv_park_outcome_num).text = "￥ " + info.Report.Expenditure
                    header.findViewById<TextView>(R.id.tv_park_profit_num).text = "￥ " + info.Report.Profit
                    // Profit decides the text colour. Empty or unparseable text stays 0.0 and
                    // counts as non-negative: "12.5" gives green (_52CC89), "-3" gives orange
                    // (_FF643E).
                    var temp = 0.0
                    if (!TextUtils.isEmpty(info.Report.Profit)) {
                        try {
                            temp = info.Report.Profit.toDouble()
                        } catch (e: Exception) {

                        }
                    }
                    if (temp >= 0) {
                        header.findViewById<TextView>(R.id.tv_park_profit_num).setTextColor(
                                resources.getColor(R.color._52CC89)
                        )
                    } else {
                        header.findViewById<TextView>(R.id.tv_park_profit_num).setTextColor(
                                resources.getColor(R.color._FF643E)
                        )
                    }
                    // Transformer figures are written only when Total is non-empty, and Used and
                    // Surplus are not checked separately.
                    if (!TextUtils.isEmpty(info.transformer.Total)) {
                        header.findViewById<TextView>(R.id.tv22).text = info.transformer.Total
                        header.findViewById<TextView>(R.id.tv25).text = info.transformer.Used
                        header.findViewById<TextView>(R.id.tv28).text = info.transformer.Surplus
                    }

                }


            }

        }, true, true)
    }

    /**
     * Builds the title-bar actions, the floor list with its header and footer, the header click
     * targets, the building tabs and the scroll listener that pins the tabs. It must finish before
     * initData, whose requests and callbacks use the adapters and views created here.
     */
    override fun initView() {
        useEventBus()
        val ivShare = findViewById<TitleBarView>(R.id.titleBar).findViewById<ImageView>(R.id.ivShare)
        ivShare.setImageResource(R.drawable.menu_cost)
        // Tapping the fee icon opens AllFeeApplyActivity with the park id and the parkName loaded
        // so far; before request3 returns, the name is still empty.
        ivShare.setOnClickListener {
            val intent = Intent(this, AllFeeApplyActivity::class.java)
            intent.putExtra("id", getIntent().getStringExtra("id"))
            intent.putExtra("parkName", parkName)


            startActivity(intent)
        }

        val titleExp = findViewById<TitleBarView>(R.id.titleBar).findViewById<ImageView>(R.id.title_exp)
        // The icon starts out visible, and request3 hides it later if the park has no contract.
        titleExp.visibility = View.VISIBLE
        titleExp.setImageResource(R.drawable.title_exp)
        titleExp.setOnClickListener {
            val intent = Intent(this, ParkElectricManageActivity ::class.java)
            intent.putExtra("id", getIntent().getStringExtra("id"))
            intent.putExtra("pccid", ContractId)
            startActivity(intent)
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this@GardenDetailsActivity)
        mGardenDetailsRecyclerView = GardenDetailsRecyclerView(data)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mGardenDetailsRecyclerView
        header = LayoutInflater.from(this@GardenDetailsActivity)
            .inflate(R.layout.header_garden_detail, null)
        // The header goes into the adapter before the tabs inside it are wired, so
        // initHeaderRecyclerView can find its views.
        mGardenDetailsRecyclerView.addHeaderView(header)
        // An inline edit in a floor row posts the row's values through requestCard.
        mGardenDetailsRecyclerView.setClick(object : GardenDetailsRecyclerView.onGardenClick {
            override fun click(status: String, s2: String, s3: String, fId: String) {
                requestCard(status, s2, s3, fId)
            }

        })
        header.findViewById<View>(R.id.vGardenDetail).setOnClickListener {
            val intent = Intent(this@GardenDetailsActivity, GardenInformationActivity::class.java)
            intent.putExtra("id", getIntent().getStringExtra("id"))
            startActivity(intent)

        }
        // The header's building label opens the same floor-entry dialog as the empty-floor footer.
        header.findViewById<View>(R.id.tvBuilding).setOnClickListener(onThisPageClick)
        header.findViewById<View>(R.id.tvSetBuilding).setOnClickListener {
            val intent = Intent(this, AddBuildingActivity::class.java)
            intent.putExtra("id", builingId)
            intent.putExtra("newparkid", getIntent().getStringExtra("id"))
            startActivity(intent)
        }
        // The icon, label and amount of each money figure share one target, so a tap anywhere on
        // that row opens the same screen.
        header.findViewById<View>(R.id.tv_park_income2).setOnClickListener {
            toCollectedHistory()
        }
        header.findViewById<View>(R.id.tv_park_income_num2).setOnClickListener {
            toCollectedHistory()
        }
        header.findViewById<View>(R.id.iv_park_income2).setOnClickListener {
            toCollectedHistory()
        }
        header.findViewById<View>(R.id.tv_park_outcome).setOnClickListener {
            toOutcome()
        }
        header.findViewById<View>(R.id.tv_park_outcome_num).setOnClickListener {
            toOutcome()
        }
        header.findViewById<View>(R.id.iv_park_outcome).setOnClickListener {
            toOutcome()
        }
        header.findViewById<View>(R.id.tv_park_profit).setOnClickListener {
            toBusinessAnalysis()
        }
        header.findViewById<View>(R.id.tv_park_profit_num).setOnClickListener {
            toBusinessAnalysis()
        }
        header.findViewById<View>(R.id.iv_park_profit).setOnClickListener {
            toBusinessAnalysis()
        }
        header.findViewById<View>(R.id.ll20).setOnClickListener {
            toElectList()
        }

        // The header must already be inflated, because the tab RecyclerView and the tvAdd button
        // live inside it.
        initHeaderRecyclerView(header)
        footer = LayoutInflater.from(this@GardenDetailsActivity)
            .inflate(R.layout.footer_gaden_detail, null)

        // data is still empty at this point, so the footer is added and stays until request2 gets
        // floors.
        if (data.size == 0) {
            mGardenDetailsRecyclerView.addFooterView(footer)
        } else {
            mGardenDetailsRecyclerView.removeAllFooterView()
        }
        mGardenDetailsRecyclerView.setHeaderAndEmpty(true)
        mGardenDetailsRecyclerView.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Opens AddFloorActivity for the tapped floor with its id, the current building
                // and the position as text; onActivityResult reloads the floors when it returns
                // RESULT_OK.
                com.shock.pms.R.id.cl1 -> {
                    val intent = Intent(this@GardenDetailsActivity, AddFloorActivity::class.java)
                    intent.putExtra("id", data[position].FId)
                    intent.putExtra("buildid", builingId)
                    intent.putExtra("position", position.toString())
                    startActivityForResult(intent, 0)
                }

            }
        }


        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (hasTab) {
                    // Show the pinned building tabs once the header has scrolled past them
                    val a = header.measuredHeight - header.findViewById<View>(com.shock.pms.R.id.ll4).measuredHeight - header.findViewById<View>(com.shock.pms.R.id.ll5).measuredHeight
                    totalDy -= dy
                    if (a > totalDy * -1) {
                        findViewById<LinearLayout>(R.id.ll6).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.ll6).visibility = View.VISIBLE
                    }
                }

            }
        })


    }

    /**
     * Opens the electricity list for this park under the extra key "ID".
     */
    private fun toElectList() {
        val intent = Intent(this, ParkElectListActivity::class.java)
        intent.putExtra("ID", getIntent().getStringExtra("id"))
        startActivity(intent)
    }

    /**
     * Opens the collection history for this park under the key "ID".
     */
    private fun toCollectedHistory() {
        val intent = Intent(this, CollectedHistoryActivity::class.java)
        intent.putExtra("ID", getIntent().getStringExtra("id"))
        startActivity(intent)
    }

    /**
     * Opens the expenditure screen for this park under the key "id".
     */
    private fun toOutcome() {
        val intent = Intent(this, FeePayActivity::class.java)
        intent.putExtra("id", getIntent().getStringExtra("id"))
        startActivity(intent)
    }

    /**
     * Opens the business analysis screen for this park under the key "id".
     */
    private fun toBusinessAnalysis() {
        val intent = Intent(this, BusinessAnalysisActivity::class.java)
        intent.putExtra("id", getIntent().getStringExtra("id"))
        startActivity(intent)
    }

    /**
     * requestCode is not checked, so any child that returns RESULT_OK reloads the floors of the
     * current building.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            request2()
        }

    }


    /**
     * Posts an edited floor card from a list row; status becomes "name", s2 "area", s3 "realarea"
     * and fId "fid". Code 0 reloads the floors.
     */
    private fun requestCard(status: String, s2: String, s3: String, fId: String) {

        val params = HashMap<String, String>()
        params["fid"] = fId
        params["name"] = status
        params["area"] = s2
        params["realarea"] = s3


        jsonRequest("http://api.example/api/v1_0/park/submitcard", params, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String?) {

                // Unlike the GET callbacks, parsing here is not wrapped in try/catch.
                val mGardenInformationBean =
                    App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)

                if (mGardenInformationBean.code == 0) {
                    request2()
                }

            }
        }, true, true)

    }

    /**
     * Wires the building tab adapter to the header's horizontal list and to recyclerView2. A tab
     * click changes the selected building in both, because they share one adapter.
     */
    private fun initHeaderRecyclerView(header: View) {
        headerRecyclerView = header.findViewById(com.shock.pms.R.id.recyclerView)
        // CenterLayoutManager is used only for the header list, so that list can smooth-scroll the
        // tapped tab; recyclerView2 uses a plain horizontal manager.
        var mCenterLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        headerRecyclerView.layoutManager = mCenterLayoutManager
        mGardenDetailsHeaderRecyclerView = GardenDetailsHeaderRecyclerView(headerData)
        headerRecyclerView.adapter = mGardenDetailsHeaderRecyclerView

        findViewById<RecyclerView>(R.id.recyclerView2).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView2)
            .adapter = mGardenDetailsHeaderRecyclerView
        mGardenDetailsHeaderRecyclerView
            .setOnItemClickListener { _, _, position ->
                builingId = headerData[position].BuildId
                builingName = headerData[position].Name
                mCenterLayoutManager.smoothScrollToPosition(
                    headerRecyclerView,
                    RecyclerView.State(), position
                )
                mGardenDetailsHeaderRecyclerView.setPosition(headerData[position].BuildId)
                request2()
                findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                findViewById<LinearLayout>(R.id.ll6).visibility = View.GONE
                totalDy = 0
                mGardenDetailsHeaderRecyclerView.notifyDataSetChanged()

            }


        // tvAdd opens AddBuildingActivity with only the park id.
        header.findViewById<TextView>(com.shock.pms.R.id.tvAdd).setOnClickListener {
            val intent = Intent(this, AddBuildingActivity::class.java)
            intent.putExtra("newparkid", getIntent().getStringExtra("id"))
            startActivity(intent)
        }

    }

    /**
     * Adds a floor to the selected building after checking that all three fields are present. Only
     * the first missing field is reported, in the order s1, s2, s3. fId is not sent.
     */
    fun commitFloor(s1: String, s2: String, s3: String, fId: String) {

        if (s1.isEmpty()) {
            ToastUtil.show("请输入建筑序号")
        } else if (s2.isEmpty()) {
            ToastUtil.show("请输入建筑面积")
        } else if (s3.isEmpty()) {
            ToastUtil.show("请输入实际面积")
        } else {
            val params = HashMap<String, String>()
            params["buildid"] = builingId
            params["name"] = s1
            params["area"] = s2
            params["realarea"] = s3

            jsonRequest("http://api.example/api/v1_0/park/submitfloor", params, null, object : BaseActivity.MyCallBack {
                override fun callback(response: String?) {

                    val mAddBuildingSuccessBean =
                        App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)

                    // On code 0 this reloads the whole building list, not just request2, so the
                    // selection returns to the first building and its floors load. The keyboard is
                    // hidden and the server's msg is shown whatever the code.
                    if (mAddBuildingSuccessBean.code == 0) {
                        request()
                    }
                    KeyBoardUtil.onlyHideKeyBoard(this@GardenDetailsActivity)
                    ToastUtil.show(mAddBuildingSuccessBean.msg)
                }
            }, true, true)
        }
    }

    /**
     * Built on first use and shared by the header building label and the empty-floor footer; the
     * dialog's three strings go to commitFloor with an empty fId.
     */
    private val onThisPageClick by lazy {
        View.OnClickListener {
            AddBuildingUtils().FloorInformationDialog2(this@GardenDetailsActivity,
                "楼层信息",
                "楼层序号",
                "楼层面积",
                "请输入数字(例如:1)",
                "请输入楼层面积",
                object : AddBuildingUtils.GetTextInterface {
                    override fun money(
                        firstStr: String,
                        secondtStr: String,
                        thirdStr: String
                    ) {
                        commitFloor(firstStr, secondtStr, thirdStr, "")
                    }

                })
        }
    }


    /**
     * A new shake detector is made each time the activity becomes visible, because onStop discards
     * the previous one.
     */
    override fun onStart() {
        super.onStart()
        initYaoYiYao()

    }

    /**
     * The helper is stopped and dropped, so shakes are not handled while the activity is not
     * visible.
     */
    override fun onStop() {
        super.onStop()
        if (this.sensorHelper != null) {
            sensorHelper?.stop()
            this.sensorHelper = null
        }
    }

    /**
     * Does nothing if a helper already exists. Otherwise it creates one and attaches a listener
     * that vibrates for 300 ms and opens the park footstep screen.
     */
    private fun initYaoYiYao() {
        if (this.sensorHelper == null) {
            this.sensorHelper = SensorManagerHelper(this)
            shakeListener =
                    SensorManagerHelper.OnShakeListener() {
                        val vibrate = getSystemService(android.content.Context.VIBRATOR_SERVICE) as Vibrator
                        vibrate.vibrate(300)
                        startFootStept()

                    }
            sensorHelper?.setOnShakeListener(shakeListener)

        }


    }

    /**
     * Opens ParkFootStepActivity for this park under the extra key "ID".
     */
    private fun startFootStept() {
        val starter = Intent(this, ParkFootStepActivity::class.java)
        starter.putExtra("ID", getIntent().getStringExtra("id"))
        startActivity(starter)
    }

    /**
     * These three events each reload both the building list and the park info, which also resets
     * the selection to the first building.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent) {
        request()
        request3()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent2) {
        request()
        request3()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent3) {
        request()
        request3()
    }

    /**
     * This event reloads only the floors of the selected building and keeps the current tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent5) {


        request2()
    }
}
