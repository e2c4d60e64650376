/*
 * Shows one tenant's details. It posts the contract id and the "pid" extra to a client-detail
 * endpoint, fills the views from the reply, and saves ids, names and the phone number in fields
 * that the click handlers later pass to other screens. request() runs from initData, on every
 * onResume, after any RESULT_OK from a started screen, and on four EventBus events, so those
 * fields always hold the last successful reply. EventBus registration happens in initView and is
 * undone in onDestroy; calling goes through the permissions dispatcher, which ends in callPhone.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.support.v4.app.ActivityCompat
import android.text.TextUtils
import android.view.View

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent4
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent5
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent6
import com.sky.hs.hsb_whale_steward.common.domain.TenantDetailBean
import com.sky.hs.hsb_whale_steward.common.event.RefreshListEvent
import com.sky.hs.hsb_whale_steward.ui.activity.DeductApprovalActivity
import com.sky.hs.hsb_whale_steward.ui.activity.TerminateRentListActivity
import com.sky.hs.hsb_whale_steward.ui.activity.UnCollected3Activity
import com.sky.hs.hsb_whale_steward.ui.activity.UnCollected4Activity
import com.sky.hs.hsb_whale_steward.ui.activity.bill.AllBillActivity
import com.sky.hs.hsb_whale_steward.ui.activity.bill.UnLiquidatedBillActivity
import com.sky.hs.hsb_whale_steward.ui.activity.contract.LeaseRenewalActivity
import com.sky.hs.hsb_whale_steward.ui.activity.customer.CommentListActivity
import com.sky.hs.hsb_whale_steward.ui.activity.deposit.DepositActivity
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.UnPayEleWaterActivity
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.WaterElectricManageActivity
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.fragment.tenant.adapter.TenantDetailsActivityPermissionsDispatcher
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_tenant_details.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permissions.dispatcher.NeedsPermission

class TenantDetailsActivity : BasePagerActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_tenant_details
    }

    /**
     * Reloads each time the screen returns to the foreground, so changes made on the screens it
     * opens appear here.
     */
    override fun onResume() {
        super.onResume()
        request()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when initView registered this instance, which keeps the two calls
        // paired.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData(isRefresh: Boolean) {
        var clid = intent.getStringExtra("pid")
        // A missing or empty "pid" closes the screen, because every request needs it as
        // propertyclientid.
        if (clid.isNullOrEmpty()) {
            ToastUtil.show("ERR")
            finish()
        } else {
            // The "cid" extra only seeds the first request; each successful reply replaces
            // contractid with its ContractId.
            contractid = intent.getStringExtra("cid")
            request()
        }
    }

    override fun initView() {
        // The guard is needed because EventBus throws when the same subscriber is registered
        // twice, and initView could run again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        tv_title.text = "租客详情"
        add.setOnClickListener {
            // mCliendId stays "" until the first reply sets it, so a tap before then sends an
            // empty id.
            var intent = Intent(this, AddGardenActivity::class.java)
            intent.putExtra("cid", mCliendId)
            startActivity(intent)

        }
        ll0.setOnClickListener {

            // Uses the original "pid" extra, not the ClientId from the reply. Request code 9 leads
            // back to onActivityResult, which reloads on RESULT_OK.
            var intent = Intent(this, NewPeopleActivity::class.java)
            intent.putExtra("id", this@TenantDetailsActivity.intent.getStringExtra("pid"))
            startActivityForResult(intent, 9)

        }
        // cid is not checked here, unlike ll3, so an empty contract id can be sent.
        c24.setOnClickListener {
            var intent = Intent(this, LeaseRenewalActivity::class.java)
            intent.putExtra("id", cid)
            startActivityForResult(intent, 9)
        }
        ll3.setOnClickListener {
            // cid is "" until a reply arrives, or when the reply's ContractId is empty.
            if (cid.isEmpty()) {
                ToastUtil.show("ERR")
            } else {
                var intent = Intent(this, ContractDetailsActivity::class.java)
                intent.putExtra("id", cid)
                startActivity(intent)
            }
        }
        cl1.setOnClickListener {
            // id_2 is set only when the reply has IsHaveContract. Without a contract, this tap and
            // the next four bill and utility taps do nothing and show no message.
            if (!id_2.isNullOrEmpty()) {
                var intent = Intent(this, UnLiquidatedBillActivity::class.java)
                intent.putExtra("pccid", id_2)
                startActivity(intent)
            }
        }
        cl2.setOnClickListener {
            if (!id_2.isNullOrEmpty()) {
                var intent = Intent(this, AllBillActivity::class.java)
                intent.putExtra("pccid", id_2)
                startActivity(intent)
            }
        }
        cl4.setOnClickListener {
            if (!id_2.isNullOrEmpty()) {
                var intent = Intent(this, WaterElectricManageActivity::class.java)
                intent.putExtra("pccid", id_2)
                startActivity(intent)
            }
        }
        cl6.setOnClickListener {
            if (!id_2.isNullOrEmpty()) {
                var intent = Intent(this, UnCollected3Activity::class.java)
                intent.putExtra("pccid", id_2)
                startActivity(intent)
            }
        }

        cl21.setOnClickListener {
            if (!id_2.isNullOrEmpty()) {
                var intent = Intent(this, UnPayEleWaterActivity::class.java)
                intent.putExtra("pccid", id_2)
                startActivity(intent)
            }
        }

        ll5.setOnClickListener {
            // The tap is gated on id_2, but it sends the client id, name and phone instead of the
            // contract id.
            if (!id_2.isNullOrEmpty()) {
                var intent = Intent(this, UnCollected4Activity::class.java)
                intent.putExtra("id", mCliendId)
                intent.putExtra("name", tvName)
                intent.putExtra("phone", tvPhone)
                startActivity(intent)
            }
        }
        tvLookComment.setOnClickListener {
            // An empty contractid means the tenant has no contract yet, so the comment list stays
            // closed.
            if (contractid.isEmpty()) {
                ToastUtil.show("未添加合同，暂无查看权限")
            } else {
                var intent = Intent(this, CommentListActivity::class.java)
                intent.putExtra("id", mCliendId)
                startActivity(intent)
            }
        }
        tvCall.setOnClickListener {
            // The dispatcher checks CALL_PHONE and calls callPhone when it is granted; otherwise
            // it asks for the permission first.
            TenantDetailsActivityPermissionsDispatcher.callPhoneWithCheck(this)
        }
        ll7.setOnClickListener {
            if (contractid.isEmpty()) {
                ToastUtil.show("未添加合同，暂无查看权限")
            } else {
                var intent = Intent(this, DeductApprovalActivity::class.java)
                intent.putExtra("id", contractid)
                intent.putExtra("name", tvName)
                // tvNum holds the contract number only when the last reply had a contract.
                // querytype 1 is passed as a fixed value.
                intent.putExtra("number", tvNum.text.toString().trim())
                intent.putExtra("parkName", parkName)
                intent.putExtra("querytype", 1)
                startActivity(intent)
            }

        }

        cl8.setOnClickListener {
            // Uses the same contractid gate as ll7, with its own message.
            if (contractid.isEmpty()) {
                ToastUtil.show("未添加退租，暂无查看权限")
            } else {
                var intent = Intent(this, TerminateRentListActivity::class.java)
                intent.putExtra("id", contractid)
                intent.putExtra("name", tvName)
                intent.putExtra("number", tvNum.text.toString().trim())
                startActivity(intent)
            }
        }

        c20.setOnClickListener {
            // Neither this tap nor company_info checks contractid, so "" is passed when no
            // contract is loaded.
            var intent2 = Intent(this, DepositActivity::class.java)
            intent2.putExtra("contractid", contractid)
            startActivity(intent2)
        }

        company_info.setOnClickListener {
            var intent2 = Intent(this, CompanyInfoActivity::class.java)
            intent2.putExtra("contractid", contractid)
            startActivity(intent2)
        }

    }

    /**
     * Holds the ContractId only for a tenant with a contract and "" otherwise; the bill, utility
     * and ll5 taps use it as their gate.
     */
    private var id_2 = ""
    private fun request() {
        // Both values must be present: contractid may be "" on the first call, while "pid" comes
        // from the launching intent.
        val map = HashMap<String, String>()
        map.put("contractid", contractid)
        map.put("propertyclientid", intent.getStringExtra("pid"))
        jsonRequest("http://pmsapi.example/api/v1_0/propertyclient/getclientdetail", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String?) {
                // A reply whose code is not 0 changes nothing, so the fields and views keep their
                // earlier values.
                val bean = App.getInstance().gson.fromJson(response, TenantDetailBean::class.java)
                if (bean.code == 0) {
                    val data = bean.data
                    tvCompany.text = data.CName
                    tvNumber.text = data.CPhone
                    tvName = data.CName
                    tvPhone = data.CPhone
                    mCliendId = data.ClientId
                    // contractid and cid both take ContractId. contractid is also sent back on the
                    // next request, so the server's choice of contract carries forward.
                    contractid = data.ContractId
                    cPhone = data.CPhone
                    parkName = data.CompanyName
                    cid = data.ContractId
                    // ll8 shows the contract block and ll9 shows the no-contract block; only one
                    // is visible at a time.
                    if (data.IsHaveContract) {
                        ll9.visibility = View.GONE
                        ll8.visibility = View.VISIBLE

                        tvTime.text = data.CreateDateStr
                        tvNum.text = data.ContractNumber
                        tvTime2.text = data.ContractTern
                        tvCompanyName.text = data.CCompanyName
                        tvLocation.text = data.CompanyName
                        tvBottomNumber.text = data.UserPleased
                        id_2 = data.ContractId

                    } else {
                        ll9.visibility = View.VISIBLE
                        ll8.visibility = View.GONE
                        id_2 = ""
                    }
                    // A badge shows the unpaid water and electricity count. For example, 0 hides
                    // it and 3 shows "3".
                    if (data.NoHydropowerNum == 0) {
                        tv_22_num.visibility = View.GONE
                    } else {
                        tv_22_num.visibility = View.VISIBLE
                        tv_22_num.text = data.NoHydropowerNum.toString()
                    }

                    // These two flags only show or hide red dots and set no text.
                    if (data.IsShowDepositRed) {
                        tv_224_num.visibility = View.VISIBLE
                    } else {
                        tv_224_num.visibility = View.GONE
                    }
                    if (data.IsShowBusinessRed) {
                        tv_226_num.visibility = View.VISIBLE
                    } else {
                        tv_226_num.visibility = View.GONE
                    }
                }


            }

        }, true, true)

    }

    /**
     * These fields are filled from each successful reply and read later by the click handlers.
     * They stay "" until the first reply.
     */
    private var tvName = ""
    private var tvPhone = ""
    private var parkName = ""

    private var mCliendId = ""

    private var cid = ""
    private var contractid = ""
    private var cPhone = ""

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    fun callPhone() {
        // An empty number shows a message instead of opening the dialer.
        if (!TextUtils.isEmpty(cPhone)) {
            val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$cPhone"))
            // When CALL_PHONE is not granted at this point, nothing happens and no message is
            // shown.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                startActivity(intent)
        } else ToastUtil.show(App.getInstance(), "号码不存在")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Forwarding the result lets the generated dispatcher run callPhone once the user grants
        // the permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        TenantDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so a RESULT_OK from any started screen reloads the
        // details.
        if (resultCode == Activity.RESULT_OK) {
            request()
        }
    }


    /**======================= EventBus部分=====================
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent5) {
        // The event's id replaces the contract id before the reload, so the reply describes that
        // contract.
        contractid = event.id
        request()
    }


    /**======================= EventBus部分=====================
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent4) {
        // Only reloads; event fields are not read. The MAIN thread mode lets the handler touch
        // views and fields safely.
        request()


    }

    /**======================= EventBus部分=====================
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent6) {
        // Reloads in the same way as for RefashGardenEvent4.
        request()


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshListEvent) {
        // A list refresh posted elsewhere also reloads this screen's details.
        request()
    }

}
