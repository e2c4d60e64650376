/*
 * Shows one contract's details loaded from the server and lets the user edit it, browse its images
 * and upload a picture. initData reads the ids from the intent and calls request2. initView builds
 * the title-bar edit button and the image and list grids. request2 fills the shared backing lists
 * in place and notifies their adapters. An OK result from the edit screen or image viewer, and
 * each of three EventBus events, runs request2 again. A picture chosen in the selector is shown in
 * ivIcon and uploaded by requestPic, which then posts RefashGardenEvent3 and so also ends in a
 * reload.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.contract

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanPicture
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanIncrementalList
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanKeyValue
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanParkImages
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanPictures
import com.sky.hs.hsb_whale_steward.common.domain.PicBean
import com.sky.hs.hsb_whale_steward.common.domain.contract.OwnerContractDetailsBean
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent2
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent3
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.NewTenantActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.ContractPictureAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecycler2ViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecycler3ViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecycler3ViewAdapter2
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.GardenInformationRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.view.CircleHeaderWidget
import com.sky.hs.hsb_whale_steward.ui.view.TitleBarView
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permissions.dispatcher.NeedsPermission

/**
 * 描述 出租合同详情
 */

class OwnerContractInfoActivity : BasePagerActivity() {

    /**
     * The four adapters are lateinit and created in initView; request2's callback notifies them,
     * so initView must have run before any response arrives.
     */
    private lateinit var mGardenInformationRecycler2ViewAdapter: GardenInformationRecycler2ViewAdapter
    private lateinit var mGardenInformationRecycler3ViewAdapter: GardenInformationRecycler3ViewAdapter
    private lateinit var mGardenInformationRecycler3ViewAdapter2: GardenInformationRecycler3ViewAdapter2
    private lateinit var mGardenInformationRecyclerViewAdapter: GardenInformationRecyclerViewAdapter
    /**
     * Read from the intent and passed unchanged to NewTenantActivity; nothing here changes it.
     */
    private var isLR = false
    /**
     * The four backing lists are handed to their adapters by reference, so request2 must clear and
     * refill them in place rather than reassign them, or the adapters would keep showing the old
     * lists.
     */
    private val data1 = java.util.ArrayList<GardenDetailsBeanKeyValue>()
    private val data2 = java.util.ArrayList<GardenDetailsBeanIncrementalList>()
    private val data3 = java.util.ArrayList<GardenDetailsBeanPictures>()
    private val data4 = java.util.ArrayList<GardenDetailsBeanParkImages>()
    /**
     * Holds one BigImg path per data3 entry in the same order, so a grid index can be passed
     * straight to the viewer as its "position".
     */
    private val bigImagePaths = ArrayList<String>()
    private val parkImagePaths = ArrayList<String>()
    /**
     * Passed as maxTotal to selectPic, so the selector allows one picture.
     */
    private val SELECTOR_HEAD = 1
    /**
     * Starts as the intent's contract id; request2 replaces it with the server's ContractId, and
     * the edit button sends the latest value.
     */
    private var mContractId = ""
    private var historyId = ""
    /**
     * Sent with every detail request and replaced by the server's Type after each successful load.
     */
    private var type = ""
    /**
     * Starts as the intent's "id" extra and is replaced by NewParkID from the server.
     */
    private var newParkId = ""
    private var mOwnerId = ""

    /**
     * The contract-picture grid and its click target: data31 feeds the adapter, and
     * waterImagePaths gives the viewer one WaterImg path per entry.
     */
    private lateinit var adapter31: ContractPictureAdapter
    private val data31 = arrayListOf<ContractDetailsBeanPicture>()
    private val waterImagePaths = ArrayList<String>()


    override fun getLayout() = R.layout.activity_owner_contract_info

    override fun initData(isInitializePager: Boolean) {

        // The five extras are read once here; request2 sends contractid, historyid and type from
        // them.
        mContractId = intent.getStringExtra("ContractId")
        historyId = intent.getStringExtra("historyId")
        type = intent.getStringExtra("type")
        isLR = intent.getBooleanExtra("isLR", false)
        newParkId = intent.getStringExtra("id")
        request2()
    }

    /**
     * Runs the view setup that request2's callback depends on: the title bar, the four lists and
     * the picture grids.
     */
    @SuppressLint("WrongConstant")
    override fun initView() {
        // The three onMessageEvent subscribers below need this registration; onDestroy removes it.
        useEventBus()

        val shareImage = findViewById(R.id.topTitleBar) as TitleBarView
        val shareImage2 = shareImage.findViewById(R.id.ivShare) as ImageView
        // The edit icon starts visible; request2 hides it again unless the server returns IsEdit
        // equal to 1.
        shareImage2.setImageResource( R.drawable.title_edit)
        shareImage2.setVisibility(View.VISIBLE)
        // Opens the edit screen with the current ids under request code 9; an OK result there
        // reloads the details through onActivityResult.
        shareImage2.setOnClickListener {
            val intent = Intent(this, NewTenantActivity::class.java)
            intent.putExtra("ContractId", mContractId)
            intent.putExtra("id", newParkId)
            intent.putExtra("isLR", isLR)
            intent.putExtra("type", type)


            startActivityForResult(intent, 9)
        }

        // Both text lists use a LinearLayoutManager that refuses vertical scrolling, so each list
        // never scrolls on its own.
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = initLinearLayout()
            mGardenInformationRecyclerViewAdapter = GardenInformationRecyclerViewAdapter(data1)
            adapter = mGardenInformationRecyclerViewAdapter
        }
        findViewById<RecyclerView>(R.id.recyclerView2).apply {
            layoutManager = initLinearLayout()
            mGardenInformationRecycler2ViewAdapter = GardenInformationRecycler2ViewAdapter(data2)
            adapter = mGardenInformationRecycler2ViewAdapter
        }

        // A three-column grid with vertical scrolling disabled; only the data3 adapter is attached
        // to it here.
        findViewById<RecyclerView>(R.id.recyclerView3).apply {
            layoutManager = object : GridLayoutManager(this@OwnerContractInfoActivity, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            mGardenInformationRecycler3ViewAdapter = GardenInformationRecycler3ViewAdapter(data3)
            mGardenInformationRecycler3ViewAdapter2 = GardenInformationRecycler3ViewAdapter2(data4)
            val divider = DividerItemDecoration(this@OwnerContractInfoActivity, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(this@OwnerContractInfoActivity, R.drawable.custom_divider_9)?.let {
                divider.setDrawable(it)
            }
            addItemDecoration(divider)
            adapter = mGardenInformationRecycler3ViewAdapter
        }

        // Opens the image viewer on bigImagePaths at the tapped index, with deletion turned off;
        // request code 10 means an OK result triggers request2.
        mGardenInformationRecycler3ViewAdapter.setOnItemClickListener { adapter, _, index ->
            val intent = Intent(this, PlusImageActivity::class.java)
            intent.putStringArrayListExtra("img_list", bigImagePaths)
            intent.putExtra("position", index)
            intent.putExtra("need_delete", false)
            startActivityForResult(intent, 10)

        }

        // Same viewer launch as above but over parkImagePaths, the paths built from data4.
        mGardenInformationRecycler3ViewAdapter2.setOnItemClickListener { adapter, _, index ->
            val intent = Intent(this, PlusImageActivity::class.java)
            intent.putStringArrayListExtra("img_list", parkImagePaths)
            intent.putExtra("position", index)
            intent.putExtra("need_delete", false)
            startActivityForResult(intent, 10)
        }


        initRecyclerView31()

    }

    /**
     * Builds the contract-picture grid the same way as recyclerView3. Its taps open the viewer on
     * the WaterImg paths instead of BigImg.
     */
    private fun initRecyclerView31() {
        findViewById<RecyclerView>(R.id.recyclerView31).apply {
            layoutManager = object : GridLayoutManager(this@OwnerContractInfoActivity, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter31 = ContractPictureAdapter(data31)
            adapter31.setOnItemClickListener { adapter, view, position ->

                val intent = Intent(this@OwnerContractInfoActivity, PlusImageActivity::class.java)

                intent.putStringArrayListExtra("img_list", waterImagePaths)
                intent.putExtra("position", position)
                intent.putExtra("need_delete", false)
                startActivityForResult(intent, 10)


            }

            val divider = DividerItemDecoration(this@OwnerContractInfoActivity, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(this@OwnerContractInfoActivity, R.drawable.custom_divider_9)?.let {
                divider.setDrawable(it)
            }
            addItemDecoration(divider)
            adapter = adapter31
        }
    }


    /**
     * Only RESULT_OK is acted on; a cancelled edit or viewer leaves the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The picture selector's request code is handled as its result. Every other OK result,
            // from the edit screen (9) or the image viewer (10), reloads the contract details.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val list = PictureSelector.obtainMultipleResult(data)
                // The returned list goes to refreshAdapter, which uploads each compressed image.
                refreshAdapter(list!!)
            } else {
                request2()
            }

        }

    }

    /**
     * Returns a new manager on each call, because one LayoutManager cannot be attached to two
     * RecyclerViews at once.
     */
    @SuppressLint("WrongConstant")
    private fun initLinearLayout() = object : LinearLayoutManager(this) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }


    /**
     * Fetches the contract details with the current contract id, history id and type, then
     * refreshes every section from the response.
     */
    private fun request2() {

        val map = HashMap<String, String>()
        map["contractid"] = mContractId
        map["historyid"] = historyId
        map["type"] = type

        requestGet("http://pmsapi.example/api/v1_0/park/parkcontractdetail", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mGardenDetailsBean = App.getInstance().gson.fromJson<OwnerContractDetailsBean>(
                        response, OwnerContractDetailsBean::class.java
                )
                // Only code 0 updates the screen; any other code leaves all lists, text and
                // visibility unchanged.
                if (mGardenDetailsBean.code == 0) {
                    val data = mGardenDetailsBean.data
                    // Type is turned into text; a Type of 2 becomes "2", which the next request
                    // and the edit screen send.
                    type = data!!.Type.toString() + ""
                    newParkId = data!!.NewParkID

                    val shareImage = findViewById(R.id.topTitleBar) as TitleBarView
                    val shareImage2 = shareImage.findViewById(R.id.ivShare) as ImageView
                    // Edit access comes from the server on each load: IsEdit 1 shows the icon, and
                    // any other value removes it from the layout.
                    if (data.IsEdit == 1) {
                        shareImage2.setVisibility(View.VISIBLE)
                    } else {
                        shareImage2.setVisibility(View.GONE)
                    }

                    mContractId = data!!.ContractId
                    mOwnerId = data!!.OwnerId

                    // A null or empty remark is shown as "无" so the field is never blank.
                    if (!data.Remark.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvRemark).apply {
                            text = data.Remark
                        }
                    } else {
                        findViewById<TextView>(R.id.tvRemark).apply {
                            text = "无"
                        }
                    }


                    // KeyValues always replace data1; the adapter is notified once, at the end of
                    // the callback.
                    data1.clear()
                    data1.addAll(data.KeyValues)


                    // Incremental rows are replaced only when the response has some. An empty or
                    // null list keeps the rows from the previous load.
                    if (!data.IncrementalList.isNullOrEmpty()) {
                        data2.clear()
                        data2.addAll(data.IncrementalList)
                        mGardenInformationRecycler2ViewAdapter.notifyDataSetChanged()
                    }

                    // A non-empty picture list rebuilds data3 and bigImagePaths together so their
                    // indexes match; an empty one only hides the grid and keeps the old entries.
                    if (!data.Pictures.isNullOrEmpty()) {
                        data3.clear()
                        bigImagePaths.clear()
                        data3.addAll(data.Pictures)
                        data3.forEach {
                            bigImagePaths.add(it.BigImg)
                        }
                        findViewById<RecyclerView>(R.id.recyclerView3).apply {
                            visibility = View.VISIBLE
                        }
                        mGardenInformationRecycler3ViewAdapter.notifyDataSetChanged()
                    } else {
                        findViewById<RecyclerView>(R.id.recyclerView3).apply {
                            visibility = View.GONE
                        }
                    }

                    // Unlike the other sections, data31 is cleared on every successful load before
                    // the response is checked.
                    data31.clear()
                    if (!data.ContractPictures.isNullOrEmpty()) {
                        data31.addAll(data.ContractPictures)
                        adapter31.notifyDataSetChanged()
                        // waterImagePaths is rebuilt after data31 from the same ContractPictures
                        // list, so index i in both refers to the same picture.
                        waterImagePaths.clear()
                        data.ContractPictures.forEach {
                            waterImagePaths.add(it.WaterImg)
                        }
                        findViewById<RecyclerView>(R.id.recyclerView31).apply {
                            visibility = View.VISIBLE
                        }
                        findViewById<TextView>(R.id.tv31).apply {
                            visibility = View.VISIBLE
                        }

                    } else {
                        findViewById<RecyclerView>(R.id.recyclerView31).apply {
                            visibility = View.GONE
                        }
                        findViewById<TextView>(R.id.tv31).apply {
                            visibility = View.GONE
                        }
                    }


                    // Park images follow the same keep-on-empty rule as IncrementalList and
                    // rebuild parkImagePaths alongside data4.
                    if (!data.ParkImages.isNullOrEmpty()) {
                        data4.clear()
                        parkImagePaths.clear()
                        data4.addAll(data.ParkImages)

                        data4.forEach {
                            parkImagePaths.add(it.BigImg)
                        }

                        mGardenInformationRecycler3ViewAdapter2.notifyDataSetChanged()
                    }

                    mGardenInformationRecyclerViewAdapter.notifyDataSetChanged()

                }
            }
        }, true, true)
    }


    /**
     * Each of the three refresh events reloads the details on the main thread; RefashGardenEvent3
     * is also posted by requestPic here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(gardenMessageEvent: RefashGardenEvent) {
        request2()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(gardenMessageEvent2: RefashGardenEvent2) {
        request2()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(gardenMessageEvent3: RefashGardenEvent3) {
        request2()
    }


    /**
     * The check lets onDestroy run even if registration never happened.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * PermissionsDispatcher runs this method once camera and storage permissions are granted; it
     * opens the selector for one picture.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun readAndWrite() {
        selectPic(SELECTOR_HEAD)

    }

    /**
     * 选择图片
     */
    private fun selectPic(maxTotal: Int) {
        // The chosen media comes back through onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(this, maxTotal)

    }

    /**
     * Empty until an upload succeeds; after that it holds the id the server returned and is sent
     * as removeid on the next upload.
     */
    private var deleteId = ""

    /**
     * Only compressed media is used; an uncompressed item is skipped without upload. With several
     * compressed items, each is uploaded, and the one loaded into ivIcon last is what stays shown.
     */
    private fun refreshAdapter(picList: List<LocalMedia>) {

        for (media in picList) {
            if (media.isCompressed) {
                val compressPath = media.compressPath
                Glide.with(this).load(compressPath).apply(RequestOptions().centerCrop()).into(findViewById<CircleHeaderWidget>(R.id.ivIcon))
                requestPic(compressPath)

            }
        }

    }


    //上传图片
    private fun requestPic(mPicList: String) {
        // The upload form fields: the fixed type and subtype codes, the two thumbnail size pairs,
        // the previous upload's id and the source id.
        val map = HashMap<String, String>()
        map["type"] = "3000"
        map["subtype"] = "3001"
        // sourceId is read from the intent's original "id" extra, not from newParkId, which
        // request2 may have replaced.
        map["sourceId"] = intent.getStringExtra("id")
        map["thumbwh1"] = "400,600"
        map["thumbwh2"] = "400,600"
        map["removeid"] = deleteId

        val files = HashMap<String, String>()
        // One file is sent per call under the key pic_1; refreshAdapter calls this once for each
        // image.
        files["pic_1"] = mPicList

        requestFileList("http://pmsapi.example/api/v1_0/Picture/UploadImage", map, files, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mPicBean = App.getInstance().gson.fromJson(response, PicBean::class.java)
                if (mPicBean.code == 0) {
                    // Only the first returned entry is read.
                    deleteId = mPicBean.data[0].Id
                }

                // The event is posted whatever the response code, and this activity's own
                // subscriber then reloads the details.
                EventBus.getDefault().post(RefashGardenEvent3())
                // Shows the server's message for both success and failure.
                ToastUtil.show(mPicBean.msg)

            }

        }, true)

    }


    /**
     * Opens the viewer with image paths and record ids; the caller's request code decides the
     * result handling, and onActivityResult reloads on any OK result that is not the selector's.
     */
    private fun viewPluImg(position: Int, pic: Int, mPicLists: ArrayList<String>, mStartPicList: ArrayList<String>) {
        val intent = Intent(this, PlusImageActivity::class.java)
        intent.putStringArrayListExtra("img_list", mPicLists)
        intent.putStringArrayListExtra("img_record_id", mStartPicList)
        intent.putExtra("position", position)

        startActivityForResult(intent, pic)
    }


}
