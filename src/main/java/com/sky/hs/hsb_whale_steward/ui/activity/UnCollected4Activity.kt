/*
 * Shows an invitation page for one person passed in through the intent, draws a QR image loaded
 * from a URL built from that person's id and type, and lets the user share an invite to WeChat.
 * initView reads the intent, fills the header with the passed name and phone, and wires the list
 * and share button. initData then calls request1, whose response overwrites header fields, toggles
 * the settled-admin views and refills the shared data list. fromType, set in initView, steers the
 * QR type code, the shared page path, the header label and the request's type parameter.
 */
package com.sky.hs.hsb_whale_steward.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.GetInviteInfo
import com.sky.hs.hsb_whale_steward.ui.adapter.InviteAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.utils.BitMapUtil
import com.sky.hs.hsb_whale_steward.utils.ShareUtils
import com.sky.hs.hsb_whale_steward.utils.SystemUtil
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_un_collected_3.*

class UnCollected4Activity : BasePagerActivity() ,UMShareListener{
    override fun onResult(p0: SHARE_MEDIA?) {

    }
    override fun onCancel(p0: SHARE_MEDIA?) {
    }
    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
    }
    override fun onStart(p0: SHARE_MEDIA?) {
    }
    // Every load, refreshed or not, sends the same request again.
    override fun initData(refresh: Boolean) {
        request1()
    }

    override fun getLayout(): Int {
        return R.layout.activity_un_collected_3
    }

    // Assigned in initView, and the request callback calls replaceData on it, so initView must
    // have run before a response arrives.
    private lateinit var adapter: InviteAdapter
    private  var fromType=0
    // Handed to the adapter in initView and refilled in place by each response.
    private val data: ArrayList<GetInviteInfo.DataBean.ListBean> = ArrayList()

    override fun initView() {
        tv1.text = intent.getStringExtra("name")
        tv2.text = intent.getStringExtra("phone")
        fromType = intent.getIntExtra("fromType", 0)
        // Only fromType 1 switches the code: fromType 1 with id 42 gives type=16000&sourceid=42,
        // while 0 or any other value keeps 11100.
        var sourceType =11100
        if (fromType == 1) {
            sourceType=16000
        }
        var url="http://service.example/api/v1_0/Weixin/CreateQRCode?type=$sourceType&sourceid=" + intent.getStringExtra("id")
        println(url)
        Glide.with(this).load(url).into(ivTimt)
        bt.setOnClickListener {
            // The shared thumbnail is the bundled image, downsampled within 400 by 400 bounds, not
            // the QR code shown on screen.
            var bitmap=  BitmapFactory.decodeResource(resources, R.drawable.share_image_icon)
            bitmap= BitMapUtil.decodeSampleBitmapFromBitmap(bitmap,400,400)
            var url=""
            // For a fromType other than 0 or 1 the path stays empty when it is passed to the share
            // call.
            if (fromType == 0) {
                //租客
                url="pages/homepage/appInvite/appInvite?scene=" + intent.getStringExtra("id")
            }else if (fromType == 1) {
                url="pages/owner/ownerAppInvite/ownerAppInvite?scene=" + intent.getStringExtra("id")
            }
            ShareUtils.shareWXWebpage(this, SHARE_MEDIA.WEIXIN, "pages/homepage/inviteList/inviteList", url,"入驻鲸管家",intent.getStringExtra("id"),bitmap,this)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = InviteAdapter(data)
        recyclerView.adapter = adapter
    }

    private var mBitmap: Bitmap? = null

    // Snapshots the QR view only once, so later calls keep the first bitmap even if the view has
    // changed since.
    fun initBitmap() {
        if (mBitmap == null) {
            mBitmap = SystemUtil.convertViewToBitmap(ivTimt)
            mBitmap = BitMapUtil.decodeSampleBitmapFromBitmap(mBitmap,1024,10024)
        }
    }

    private fun request1() {
        val id = intent.getStringExtra("id")
        // With no id in the intent no request is made and the list stays empty.
        if (!TextUtils.isEmpty(id)) {
            var map = HashMap<String, String>()
            map["sourceid"] = id
            // Sends the raw fromType, not the 11100 or 16000 code used in the QR URL.
            map["type"] = fromType.toString()
            requestGet("http://service.example/api/v1_0/Weixin/GetInviteInfo", map, null, object : BaseActivity.MyCallBack {
                override fun callback(response: String) {
                    var respon = App.getInstance().gson.fromJson<GetInviteInfo>(response, GetInviteInfo::class.java)
                    // A null body or missing data leaves the screen as initView filled it.
                    if (respon != null && respon.data != null) {
                        if (fromType == 0) {
                            iv_avator.text="租客"
                        }else if (fromType == 1) {
                            iv_avator.text="业主"
                        }
                        // Name and phone replace the intent values only when the server returns
                        // non-empty text.
                        if (!TextUtils.isEmpty(respon.data.name)) {
                            tv1.text=respon.data.name
                        }
                        if (!TextUtils.isEmpty(respon.data.phone)) {
                            tv2.text=respon.data.phone
                        }

                        // The admin avatar, name and date views are shown only for a settled
                        // record.
                        if (respon.data.isIsSettled) {
                            tv3.text="已入驻"
                            iv_avator11.visibility = View.VISIBLE
                            tv11.visibility = View.VISIBLE
                            tv12.visibility = View.VISIBLE
                        }else {
                            tv3.text="未入驻"
                            iv_avator11.visibility = View.GONE
                            tv11.visibility = View.GONE
                            tv12.visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(respon.data.adminAvatar?.miniImg1)) {
                            Glide.with(this@UnCollected4Activity).load(respon.data.adminAvatar.miniImg1).apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv_avator11)
                        }
                        if (!TextUtils.isEmpty(respon.data.adminName)) {
                            tv11.text=respon.data.adminName
                        }
                        if (!TextUtils.isEmpty(respon.data.adminSettledDate)) {
                            tv12.text=respon.data.adminSettledDate
                        }

                        // Clearing first means a response with a null list empties the list
                        // instead of keeping old rows.
                        data.clear()
                        if (respon.data.list != null) {
                            data.addAll(respon.data.list)
                        }
                        adapter.replaceData(data)
                    }
                }
            }, true, true)
        }
    }
}
