/*
 * Lets the user pick a park, then floors within it, and passes both on to contract creation.
 * Picking a park (request 8) fills the park card, stores its id and clears any chosen floors.
 * Picking floors (request 10) replaces datalist with the returned list. The commit button works
 * only while datalist is non-empty, and then opens NewContractActivity with the park id, the
 * floors and ids taken from the launching intent. A RefashGardenEvent5 on the event bus closes the
 * screen; registration is paired in initView and onDestroy.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.view.View

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.FloorBeanX
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent5
import com.sky.hs.hsb_whale_steward.ui.activity.garden.SelectorFloorActivity
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.AddTenantRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_add_garden.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
* 为合同选择园区和楼层
* */
class AddGardenActivity : BasePagerActivity() {

    /**
     * Shows datalist in a three-column grid; it holds the same list object, so changes to datalist
     * only need a notify.
     */
    private lateinit var mAddFloorItemRecyclerViewAdapter: AddTenantRecyclerViewAdapter
    /**
     * Chosen floors; replaced wholesale from the floor picker result and sent to both the floor
     * picker and the contract screen.
     */
    private val datalist = ArrayList<FloorBeanX>()
    private var id_2 = ""  //选择的园区ID
    /**
     * True only when at least one floor is chosen; gates the commit button.
     */
    private  var  isClick=false
    /**
     * Stays empty unless the launching intent carries a non-empty businessclientid.
     */
    private  var mBusinessclientid=""
    override fun getLayout(): Int
        = R.layout.activity_add_garden

    override fun initData(firstInit: Boolean) {

    }

    override fun initView() {
        // The guard keeps the empty default when the extra is missing, instead of storing null.
        if (!intent.getStringExtra("businessclientid").isNullOrEmpty()){
            mBusinessclientid=intent.getStringExtra("businessclientid")
        }
        // The check avoids registering twice if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)//注册事件
        }
        tvCommit.setOnClickListener {

            // Taps do nothing until floors exist; the button background mirrors this state.
            if (isClick){
                    val intent = Intent(this, NewContractActivity::class.java)
                    intent.putExtra("newparkid", id_2)
                    intent.putExtra("contractid", getIntent().getStringExtra("contractid"))
                    // The cid extra is forwarded under the key clientid.
                    intent.putExtra("clientid", getIntent().getStringExtra("cid"))
                    intent.putExtra("businessclientid",mBusinessclientid)
                    intent.putExtra("list", datalist)
                    startActivityForResult(intent, 9)


            }

        }

        recyclerView.layoutManager = GridLayoutManager(this, 3)
        mAddFloorItemRecyclerViewAdapter = AddTenantRecyclerViewAdapter(datalist)

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        var drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider)
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = mAddFloorItemRecyclerViewAdapter


        tvAddCard.setOnClickListener {

            // Floors depend on a park, so the floor picker opens only after request 8 has set
            // id_2.
            if (id_2.isEmpty()){
                ToastUtil.show("请先选择园区")

            }else{
                val intent = Intent(this, SelectorFloorActivity::class.java)
                intent.putExtra("id", id_2)
                // The current selection goes along with the park id.
                intent.putExtra("list", datalist)
                startActivityForResult(intent, 10)
            }

        }


        tvSelectorTenant.setOnClickListener {

                val intent = Intent(this, SelectorGardenActivity::class.java)
                intent.putExtra("querytype", "0")
                startActivityForResult(intent, 8)//选择园区


        }

    }






    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 8) {


                    ll1.visibility = View.VISIBLE
                    // The park picker's name, phone and c extras fill the three card fields; id
                    // becomes the park whose floors may be picked.
                    tvName.text = data!!.getStringExtra("name")
                    tvCompany.text = data!!.getStringExtra("phone")
                    card.text = data!!.getStringExtra("c")
                    id_2 = data!!.getStringExtra("id")

                // Floors belong to the previous park, so they are dropped; the list is empty
                // below, and commit stays disabled until floors are picked again.
                datalist.clear()


                mAddFloorItemRecyclerViewAdapter.notifyDataSetChanged()
                if (datalist.size>0){
                    tvCommit.setBackgroundResource(R.drawable.bg_c545dff_bt)
                    isClick=true
                }else{
                    isClick=false
                    tvCommit.setBackgroundResource(R.drawable.bg_asd_bt)
                }
                // Restyles the floor label and add button once a park is set.
                tv2.setTextColor(Color.parseColor("#3C4764"))
                tvAddCard.setTextColor(Color.parseColor("#3C4764"))
                tvAddCard.setBackgroundResource(R.drawable.bg_c626262_r4)



            }

            if (requestCode == 10) {
                // The floor picker returns the full selection, which replaces the current one
                // rather than being appended.
                val newlist=(data!!.getSerializableExtra("list") as ArrayList<FloorBeanX>)

                datalist.clear()
                datalist.addAll(newlist)
                mAddFloorItemRecyclerViewAdapter.notifyDataSetChanged()
                // For example, an empty returned list turns commit off again.
                if (datalist.size>0){
                    tvCommit.setBackgroundResource(R.drawable.bg_c545dff_bt)
                    isClick=true
                }else{
                    isClick=false
                    tvCommit.setBackgroundResource(R.drawable.bg_asd_bt)
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so finish is called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent5) {
        finish()

    }


    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in initView so the bus no longer holds this finished
        // screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)//反注册事件
        }

    }



}
