/*
 * Gathers a tenant and a set of floors, then hands both to NewContractActivity. Floors live in
 * datalist, which is shared with the three-column grid adapter. That list may be seeded from
 * intent extras and is replaced wholesale by SelectorFloorActivity's result. Choosing a tenant
 * through SelectorTenantActivity fills the tenant card and clientId. Two flags gate the commit
 * button, and a RESULT_OK from the contract screen closes this one too.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.Activity
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.view.View

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.FloorBeanX
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.AddTenantRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.NewContractActivity

import kotlinx.android.synthetic.main.activity_add_tenant.*

import java.io.Serializable

class AddTenantActivity : BasePagerActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_add_tenant
    }

    private lateinit var mAddFloorItemRecyclerViewAdapter: AddTenantRecyclerViewAdapter
    /**
     * Also passed to the floor selector, so it opens showing the current selection.
     */
    private val datalist = ArrayList<FloorBeanX>()
    private var clientId = ""
    override fun initData(isRefreash: Boolean) {
        // Seeds one floor only when an "Area" extra is present. FloorBeanX takes the Area, CId,
        // FloorName and Name extras in that order.
        if(intent.getStringExtra("Area") != null){
            var floorarea = intent.getStringExtra("Area")
            var cId = intent.getStringExtra("CId")
            var id = intent.getStringExtra("FloorName")
            var name = intent.getStringExtra("Name")
            datalist.add(FloorBeanX(floorarea,cId,id,name))
            // Uses the adapter created in initView, so initView must already have run.
            mAddFloorItemRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        tvCommit.setOnClickListener {
            // Both flags must be true, meaning a tenant and at least one floor are chosen;
            // otherwise the tap is ignored.
            if(isClick && isClick2){
                val intent = Intent(this, NewContractActivity::class.java)
                intent.putExtra("newparkid",this.intent.getStringExtra("id"))
                intent.putExtra("clientid",clientId)
                // The list is sent as a Serializable extra; the contract screen's result comes
                // back under request code 9.
                intent.putExtra("list",datalist as Serializable)
                startActivityForResult(intent,9)
            }
        }
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        mAddFloorItemRecyclerViewAdapter =
            AddTenantRecyclerViewAdapter(datalist)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider)
        if (drawable != null) {
            divider.setDrawable(drawable)
        }
        recyclerView.addItemDecoration(divider)
        recyclerView.adapter = mAddFloorItemRecyclerViewAdapter
        tvAddCard.setOnClickListener {
            val intent = Intent(this, SelectorFloorActivity::class.java)
            intent.putExtra("id",this.intent.getStringExtra("id"))
            intent.putExtra("list",datalist as Serializable)
            startActivityForResult(intent,10)
        }

        tvSelectorTenant.setOnClickListener {
            val intent = Intent(this, SelectorTenantActivity::class.java)
            startActivityForResult(intent,8)
        }
    }

    /**
     * isClick means a tenant and at least one floor are chosen; isClick2 means a tenant is chosen.
     */
    private var isClick = false
    private var isClick2 = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 8){ //选择租客
                ll1.visibility = View.VISIBLE
                tvName.text = data!!.getStringExtra("name")
                tvPhone.text = data!!.getStringExtra("phone")
                tvCompany.text = data!!.getStringExtra("c")
                clientId = data!!.getStringExtra("id")
                isClick2 = true
                // For example, choosing a tenant while two floors are listed turns the button blue
                // and enables it. With zero floors it stays grey and disabled.
                if(datalist.size > 0){
                    tvCommit.setBackgroundResource(R.drawable.bg_c545dff_bt)
                    isClick = true
                }else{
                    isClick = false
                    tvCommit.setBackgroundResource(R.drawable.bg_asd_bt)
                }
            }
            if(requestCode == 10){ //选择楼层
                // Replaces rather than appends, so floors removed in the selector also disappear
                // here.
                val list = data!!.getSerializableExtra("list") as ArrayList<FloorBeanX>
                datalist.clear()
                datalist.addAll(list)
                mAddFloorItemRecyclerViewAdapter.notifyDataSetChanged()
                // Floors picked before a tenant leave the button disabled; the tenant branch later
                // re-checks the size and enables it.
                if(datalist.size > 0 && isClick2){
                    tvCommit.setBackgroundResource(R.drawable.bg_c545dff_bt)
                    isClick = true
                }else{
                    isClick = false
                    tvCommit.setBackgroundResource(R.drawable.bg_asd_bt)
                }
            }
            if(requestCode == 9){
                // Finishing the contract also closes this screen.
                finish()
            }
        }
    }
}
