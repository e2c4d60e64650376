/*
 * Shows one park's details from a single server request and lets the user replace the park's main
 * photo. request2 fetches the park by the intent's "id" extra. It fills the fields and backing
 * lists data1 to data4 and data31, plus the URL lists pt, pt2 and pt31 used by the image viewer.
 * It then notifies the adapters and shows or hides sections depending on whether the contract and
 * owner ids are empty. Every child screen returning RESULT_OK, and all three refresh events, lead
 * back to request2, so the page reloads after edits. A photo change runs tvChange, then the
 * permission dispatcher, readAndWrite, the picker, onActivityResult, refreshAdapter and
 * requestPic, whose reply posts RefashGardenEvent3 and so triggers another reload.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanPicture
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBean
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanIncrementalList
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanKeyValue
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanParkImages
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanPictures
import com.sky.hs.hsb_whale_steward.common.domain.PicBean
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent2
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent3
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity
import com.sky.hs.hsb_whale_steward.ui.activity.UnCollected4Activity
import com.sky.hs.hsb_whale_steward.ui.activity.contract.OwnerLeaseRenewalActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.ContractPictureAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecycler2ViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecycler3ViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecycler3ViewAdapter2
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.park_supporting.ParkCostSupportingActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.view.GardenInformationPermissionsDispatcher
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.utils.AMapUtil
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig
import com.sky.hs.hsb_whale_steward.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_garden_information.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.NeedsPermission
import java.util.ArrayList
import java.util.HashMap

class GardenInformationActivity : BasePagerActivity() {
    /**
     * The four adapters are created in initView and bound to data1, data2, data3 and data4 in that
     * order. Because they are lateinit, the callback in request2 relies on initView having run
     * before it touches them.
     */
    lateinit var mGardenInformationRecyclerViewAdapter: GardenInformationRecyclerViewAdapter
    lateinit var mGardenInformationRecycler2ViewAdapter: GardenInformationRecycler2ViewAdapter
    lateinit var mGardenInformationRecycler3ViewAdapter: GardenInformationRecycler3ViewAdapter
    lateinit var mGardenInformationRecycler3ViewAdapter2: GardenInformationRecycler3ViewAdapter2
    /**
     * These lists are handed to the adapters in initView and are only cleared and refilled in
     * place, never reassigned, so the list objects given to the adapters stay the same across
     * reloads.
     */
    val data1 = ArrayList<GardenDetailsBeanKeyValue>()
    val data2 = ArrayList<GardenDetailsBeanIncrementalList>()
    val data3 = ArrayList<GardenDetailsBeanPictures>()
    val data4 = ArrayList<GardenDetailsBeanParkImages>()
    /**
     * pt and pt2 hold the BigImg URLs of data3 and data4 in the same order, so a grid click
     * position also indexes the matching URL passed to the image viewer.
     */
    val pt = ArrayList<String>()
    val pt2 = ArrayList<String>()
    /**
     * Request code for the principal screen. onActivityResult special-cases only the picker, so
     * RESULT_OK from this screen also reloads the page.
     */
    private val SELECTOR_HEAD = 1
    /**
     * Stays empty until request2 gets a successful reply. The edit and renewal buttons treat an
     * empty value as an error.
     */
    var mContractId = ""
    /**
     * Latitude and longitude are kept as the server's strings and passed unchanged to the map app.
     */
    var lat = ""
    var lon = ""
    var ParkAddress = ""
    /**
     * Sent as "id" with fromType 1 to UnCollected4Activity. Before the first reply it is still
     * empty.
     */
    var mOwnerId = ""
    //合同照片
    val data31 = ArrayList<ContractDetailsBeanPicture>()
    /**
     * Holds the WaterImg URLs of the contract pictures, index-aligned with data31.
     */
    val pt31 = ArrayList<String>()
    lateinit var adapter31: ContractPictureAdapter
    /**
     * Id of the current main picture, sent as removeid with the next upload. It starts empty, is
     * set from PictureId by request2, and is replaced by the first id in a successful upload
     * reply.
     */
    var deleteId = ""

    override fun getLayout(): Int {
        return R.layout.activity_garden_information
    }

    /**
     * isUpdate is ignored. Every call reloads the whole page.
     */
    override fun initData(isUpdate: Boolean) {
        request2()
    }

    override fun initView() {
        // onDestroy unregisters from EventBus only if this activity is registered, so the check
        // there avoids unregistering twice.
        useEventBus()
        ftwHead.setHint("查看添加负责人")
        topRightShare.visibility = View.VISIBLE
        // request2 later hides this button when OwnerId is empty. It is made visible here before
        // any data exists.
        topRightShare.setOnClickListener {
            val mIntent = Intent(this@GardenInformationActivity, UnCollected4Activity::class.java)
            mIntent.putExtra("id", mOwnerId)
            mIntent.putExtra("fromType", 1)
            startActivity(mIntent)
        }
        topBack.setOnClickListener { finish() }
        // This button and the ones below open child screens with request code 0 and the same park
        // id. Any RESULT_OK from them reloads the page through onActivityResult.
        btGarden.setOnClickListener {
            val intent = Intent(this, NewGardenActivity::class.java)

            intent.putExtra("id", getIntent().getStringExtra("id"))
            startActivityForResult(intent, 0)
        }
        parkCostSupporting.setOnClickListener {
            val intent = Intent(this, ParkCostSupportingActivity::class.java)
            intent.putExtra("id", getIntent().getStringExtra("id"))
            startActivityForResult(intent, 0)
        }
        tvChange.setOnClickListener {
            // The generated dispatcher checks camera and storage permissions and calls
            // readAndWrite only once they are granted.
            GardenInformationPermissionsDispatcher.readAndWriteWithCheck(this)
        }
        ContractInfo.setOnClickListener {
            val intent = Intent(this, GardenContractDetailsActivity::class.java)
            intent.putExtra("contractid", mContractId)
            intent.putExtra("id", getIntent().getStringExtra("id"))
            startActivityForResult(intent, 0)
        }
        ivArrowCL.setOnClickListener {
            // lat and lon are still empty if the icon is tapped before request2 has answered.
            if (AMapUtil.isGdMapInstalled()) {
                AMapUtil.openGaoDeMap(this@GardenInformationActivity, "com.autonavi.minimap", "目的地", lat, lon, "0", "0")
            } else {
                Toast.makeText(this@GardenInformationActivity, "尚未安装高德地图", Toast.LENGTH_SHORT).show()
            }
        }
        ivEdit.setOnClickListener {
            // With no contract loaded, the button shows "ERR" and closes the whole screen instead
            // of opening the editor. ivRecord below does the same.
            if (TextUtils.isEmpty(mContractId)){
                ToastUtil.show("ERR")
                finish()
            }else{
                //编辑
                val intent = Intent(this, NewTenantActivity::class.java)
                intent.putExtra("ContractId", mContractId)
                intent.putExtra("id", getIntent().getStringExtra("id"))
                startActivityForResult(intent, 0)
            }
        }
        ivRecord.setOnClickListener {
            if (TextUtils.isEmpty(mContractId)){
                ToastUtil.show("ERR")
                finish()
            }else{
                val intent = Intent(this, OwnerLeaseRenewalActivity::class.java)
                intent.putExtra("ContractId", mContractId)
                intent.putExtra("id", getIntent().getStringExtra("id"))
                startActivityForResult(intent, 0)
            }
        }
        recyclerView.let {
            // Vertical scrolling is turned off so these lists do not scroll on their own.
            it.layoutManager = initLinearLayout()
            mGardenInformationRecyclerViewAdapter = GardenInformationRecyclerViewAdapter(data1)
            recyclerView.adapter = mGardenInformationRecyclerViewAdapter
        }
        recyclerView2.let {
            it.layoutManager = initLinearLayout()
            mGardenInformationRecycler2ViewAdapter = GardenInformationRecycler2ViewAdapter(data2)
            recyclerView2.adapter = mGardenInformationRecycler2ViewAdapter
        }
        // Three-column grids with vertical scrolling disabled, like the lists above.
        recyclerView3.layoutManager = object : GridLayoutManager(this@GardenInformationActivity, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView4.layoutManager = object : GridLayoutManager(this@GardenInformationActivity, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mGardenInformationRecycler3ViewAdapter = GardenInformationRecycler3ViewAdapter(data3)
        mGardenInformationRecycler3ViewAdapter2 = GardenInformationRecycler3ViewAdapter2(data4)
        //分割线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerId = ContextCompat.getDrawable(this, R.drawable.custom_divider_9)
        if (dividerId != null) {
            divider.setDrawable(dividerId)
        }
        recyclerView3.addItemDecoration(divider)
        recyclerView4.addItemDecoration(divider)
        recyclerView3.adapter = mGardenInformationRecycler3ViewAdapter
        recyclerView4.adapter = mGardenInformationRecycler3ViewAdapter2
        // position indexes pt, which request2 fills in the same order as data3. Request code 10
        // returns through onActivityResult, so RESULT_OK from the viewer also reloads the page.
        mGardenInformationRecycler3ViewAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, PlusImageActivity::class.java)
            //设置不可以删除
            intent.putStringArrayListExtra("img_list", pt)
            intent.putExtra("position", position)
            intent.putExtra("need_delete", false)
            startActivityForResult(intent, 10)
        }
        mGardenInformationRecycler3ViewAdapter2.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, PlusImageActivity::class.java)
            //设置不可以删除
            intent.putStringArrayListExtra("img_list", pt2)
            intent.putExtra("position", position)
            intent.putExtra("need_delete", false)
            startActivityForResult(intent, 10)
        }
        // Uses SELECTOR_HEAD so the principal screen's result reloads the page and shows the new
        // head name.
        ftwHead.setOnClickListener {
            val intent = Intent(this@GardenInformationActivity, AddPrincipalActivity2::class.java)
            intent.putExtra("id", getIntent().getStringExtra("id"))
            startActivityForResult(intent, SELECTOR_HEAD)
        }
        initRecyclerView31()
    }
    /**
     * Sets up the contract-picture grid the same way as recyclerView3. It has its own divider
     * instance and opens the viewer with pt31.
     */
    private fun initRecyclerView31(){
        recyclerView31.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter31 = ContractPictureAdapter(data31)
        adapter31.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, PlusImageActivity::class.java)
            //设置不可以删除
            intent.putStringArrayListExtra("img_list", pt31)
            intent.putExtra("position", position)
            intent.putExtra("need_delete", false)
            startActivityForResult(intent, 10)
        }
        //分割线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerId = ContextCompat.getDrawable(this, R.drawable.custom_divider_9)
        if (dividerId != null) {
            divider.setDrawable(dividerId)
        }
        recyclerView31.addItemDecoration(divider)
        recyclerView31.adapter = adapter31
    }

    /**
     * Cancelled results do nothing. A picker result goes to refreshAdapter, and any other request
     * code with RESULT_OK reloads. For example, returning from NewGardenActivity with code 0 and
     * RESULT_OK calls request2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val list = PictureSelector.obtainMultipleResult(data)
                refreshAdapter(list)
            } else {
                request2()
            }
        }
    }


    /**
     * A new manager is built on every call because a LayoutManager can be attached to only one
     * RecyclerView at a time.
     */
    private fun initLinearLayout(): LinearLayoutManager {
        return object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    /**
     * Sends a GET with newparkid set to the intent's id and parses the reply with the shared Gson.
     * Only code 0 changes the screen; any other code leaves the previous content shown.
     */
    private fun request2() {
        val params = HashMap<String, String>()
        params["newparkid"] = getIntent().getStringExtra("id")
        requestGet("http://api.example/api/v1_0/park/getparkcontractinfo", params, null, object : BaseActivity.MyCallBack {
            override fun callback(t: String) {
                val bean = App.getInstance().gson.fromJson(t, GardenDetailsBean::class.java)
                if (bean.code == 0) {
                    bean.data.apply {
                        // These values are copied into fields so the click handlers and the upload
                        // can read them later.
                        mContractId = this.ContractId
                        mOwnerId = this.OwnerId
                        lat = this.Latitude
                        lon = this.Longitude
                        ftwHead.setContent(this.UserName)
                        tvGardenName.setContent(this.ParkName)
                        parkAddress.text = this.Address
                        ParkAddress = this.Address
                        tvArea.setContent("${this.Area}㎡")
                        // The main picture is drawn center-cropped into ivIcon. The full-screen
                        // viewer is attached only when the URL is non-empty.
                        Glide.with(this@GardenInformationActivity).load(this.Picture).apply(RequestOptions().centerCrop()).into(
                                ivIcon)
                        if (!this.Picture.isNullOrEmpty()) {
                            ivIcon.setOnClickListener {
                                val mPicList = ArrayList<String>()
                                mPicList.add(this.Picture)
                                val intent = Intent(this@GardenInformationActivity, PlusImageActivity::class.java)
                                //设置不可以删除
                                intent.putStringArrayListExtra("img_list", mPicList)
                                intent.putExtra("position", 0)
                                intent.putExtra("need_delete", false)
                                startActivityForResult(intent, 10)
                            }
                        }
                        // An empty or null remark shows "无" instead of a blank.
                        if (!this.Remark.isNullOrEmpty()) {
                            tvRemark.text = this.Remark
                        } else {
                            tvRemark.text = "无"
                        }
                        // Refreshed on each reload so the next upload sends the current picture's
                        // id as removeid.
                        deleteId = this.PictureId
                        data1.clear()
                        data1.addAll(this.NewKeyValues)
                        //使用合同 隐藏 基本信息
                        if (this.ContractId.isNullOrEmpty()) {
                            ll0.visibility = View.VISIBLE
                            ll1.visibility = View.GONE
                            ivEdit.visibility = View.GONE
                            ivRecord.visibility = View.GONE
                        } else {
                            ll0.visibility = View.GONE
                            ll1.visibility = View.VISIBLE
                            ivEdit.visibility = View.VISIBLE
                            ivRecord.visibility = View.VISIBLE
                        }
                        //没有分享的车主 隐藏 合同
                        if (this.OwnerId.isNullOrEmpty()) {
                            ll2.visibility = View.GONE
                            topRightShare.visibility = View.GONE
                        } else {
                            topRightShare.visibility = View.VISIBLE
                            ll2.visibility = View.VISIBLE
                        }
                        // data2 is cleared in both branches, so an empty reply removes old rows.
                        // In that case tv9 is shown as the placeholder.
                        if (!this.IncrementalList.isNullOrEmpty()) {
                            data2.clear()
                            data2.addAll(this.IncrementalList)
                            tv9.visibility = View.GONE
                            mGardenInformationRecycler2ViewAdapter.notifyDataSetChanged()
                        } else {
                            data2.clear()
                            mGardenInformationRecycler2ViewAdapter.notifyDataSetChanged()
                            tv9.visibility = View.VISIBLE
                        }
                        //停车场照片
                        if (!this.Pictures.isNullOrEmpty()) {
                            // pt is rebuilt together with data3 so grid positions and viewer URLs
                            // stay aligned.
                            data3.clear()
                            pt.clear()
                            data3.addAll(this.Pictures)
                            data3.forEach {
                                pt.add(it.BigImg)
                            }
                            recyclerView3.visibility = View.VISIBLE
                            mGardenInformationRecycler3ViewAdapter.notifyDataSetChanged()
                        } else {
                            recyclerView3.visibility = View.GONE
                        }
                        //合同照片
                        data31.clear()
                        if (!this.ContractPictures.isNullOrEmpty()) {
                            data31.addAll(this.ContractPictures)
                            adapter31.notifyDataSetChanged()
                            pt31.clear()
                            this.ContractPictures.forEach {
                                pt31.add(it.WaterImg)
                            }
                            recyclerView31.visibility = View.GONE
                            tv31.visibility = View.GONE
                        } else {
                            recyclerView31.visibility = View.GONE
                            tv31.visibility = View.GONE
                        }
                        //车场配套
                        if (!this.ParkImages.isNullOrEmpty()) {
                            // Same pattern as the parking photos: data4 and pt2 are rebuilt in
                            // matching order, and tv7 is shown or hidden together with the grid.
                            data4.clear()
                            pt2.clear()
                            data4.addAll(this.ParkImages)
                            data4.forEach {
                                pt2.add(it.BigImg)
                            }
                            recyclerView4.visibility = View.VISIBLE
                            tv7.visibility = View.VISIBLE
                            mGardenInformationRecycler3ViewAdapter2.notifyDataSetChanged()
                        } else {
                            recyclerView4.visibility = View.GONE
                            tv7.visibility = View.GONE
                        }
                        //基本信息
                        mGardenInformationRecyclerViewAdapter.notifyDataSetChanged()
                    }
                }
            }
        }, true, true)
    }

    /**
     * All three refresh events just reload the page. ThreadMode.MAIN delivers them on the main
     * thread, where request2's view work belongs. RefashGardenEvent3 is posted by requestPic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent) {
        request2()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent2) {
        request2()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent3) {
        request2()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun readAndWrite() {
        selectPic(1)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // NOTE: delegate the permission handling to generated function
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets the dispatcher call readAndWrite when the user grants the
        // permissions.
        GardenInformationPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    private fun selectPic(maxTotal: Int) {
        // maxTotal is passed straight to the shared picker configuration. Its result arrives in
        // onActivityResult with PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(this, maxTotal)
    }

    private fun refreshAdapter(picList: List<LocalMedia>) {
        // Only compressed items are used; uncompressed ones are skipped without notice. Each
        // compressed image is shown in ivIcon at once, before the upload finishes, and is then
        // uploaded.
        picList.forEach {
            if (it.isCompressed) {
                val compressPath = it.compressPath
                Glide.with(this).load(compressPath).apply(RequestOptions().centerCrop()).into(ivIcon)
                requestPic(compressPath)
            }
        }
    }

    /**
     * Uploads one file under key pic_1, linked to the park id. removeid carries deleteId so the
     * current picture is named in the request; while deleteId is still empty, an empty value is
     * sent. The other fixed values are sent exactly as written.
     */
    private fun requestPic(mPicList: String) {
        val params = HashMap<String, String>()
        params["type"] = "3000"
        params["subtype"] = "3001"
        params["sourceId"] = getIntent().getStringExtra("id")
        params["thumbwh1"] = "400,600"
        params["thumbwh2"] = "400,600"
        params["removeid"] = deleteId
        val pictureKey = HashMap<String, String>()
        pictureKey["pic_1"] = mPicList
        requestFileList("http://api.example/api/v1_0/Picture/UploadImage", params, pictureKey, object : BaseActivity.MyCallBack {
            override fun callback(t: String) {
                val bean = App.getInstance().gson.fromJson(t, PicBean::class.java)
                if (bean.code == 0 && bean.data != null && bean.data.size > 0) {
                    // Only the first entry's id is kept. A reply without entries keeps the old id.
                    bean.data.get(0).apply {
                        deleteId = this.Id
                    }
                }
                // The event is posted and the server message shown whether or not the upload
                // succeeded. This activity's own subscriber then reloads the page.
                EventBus.getDefault().post(RefashGardenEvent3())
                ToastUtil.show(bean.msg)
            }
        }, true)
    }

    private fun viewPluImg(position: Int, pic: Int, mPicLists: java.util.ArrayList<String>, mStartPicList: java.util.ArrayList<String>) {
        val intent = Intent(this, PlusImageActivity::class.java)
        intent.putStringArrayListExtra("img_list", mPicLists)
        intent.putStringArrayListExtra("img_record_id", mStartPicList)
        intent.putExtra("position", position)
        startActivityForResult(intent, pic)
    }
}
