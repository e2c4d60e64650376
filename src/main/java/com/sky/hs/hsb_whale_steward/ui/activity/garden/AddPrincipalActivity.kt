/*
 * Shows five manager slots for one park, each with a title, a list of assigned people and an add
 * button; the park id comes from the launching intent's "id" extra. request2 loads the slots and
 * fills the per-slot title views, lists, type fields and status fields. The click handlers pass
 * the stored type and status to toSelect, which opens one of two selector screens. Deletes go
 * through a confirm dialog to deleteSubmit, and both a successful delete and an OK result from a
 * selector call request2 again, so the screen is always rebuilt from the server's answer.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.AddprincipalBean
import com.sky.hs.hsb_whale_steward.common.domain.AddprincipalBeanList
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.SuccessBuidBean
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent2
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.SelectorHeadRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils

import kotlinx.android.synthetic.main.activity_add_principal.*
import org.greenrobot.eventbus.EventBus

class AddPrincipalActivity : BasePagerActivity() {

    override fun getLayout() = R.layout.activity_add_principal

    /**
     * The flag is ignored: every call reloads all five slots from the server.
     */
    override fun initData(flag: Boolean) {
        request2()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy after super, whether or not anything was added or deleted while
        // the screen was open.
        EventBus.getDefault().post(RefashGardenEvent2())
    }

    /**
     * Each adapter is bound once to its own dataN list. Later loads mutate these same list objects
     * in place, so notifyDataSetChanged alone is enough to show new rows.
     */
    override fun initView() {
        recyclerView1.layoutManager = LinearLayoutManager(this)
        mSelectorHeadRecyclerViewAdapter1 = SelectorHeadRecyclerViewAdapter(data1)
        recyclerView1.adapter = mSelectorHeadRecyclerViewAdapter1

        recyclerView2.layoutManager = LinearLayoutManager(this)
        mSelectorHeadRecyclerViewAdapter2 = SelectorHeadRecyclerViewAdapter(data2)
        recyclerView2.adapter = mSelectorHeadRecyclerViewAdapter2

        recyclerView3.layoutManager = LinearLayoutManager(this)
        mSelectorHeadRecyclerViewAdapter3 = SelectorHeadRecyclerViewAdapter(data3)
        recyclerView3.adapter = mSelectorHeadRecyclerViewAdapter3

        recyclerView4.layoutManager = LinearLayoutManager(this)
        mSelectorHeadRecyclerViewAdapter4 = SelectorHeadRecyclerViewAdapter(data4)
        recyclerView4.adapter = mSelectorHeadRecyclerViewAdapter4

        recyclerView5.layoutManager = LinearLayoutManager(this)
        mSelectorHeadRecyclerViewAdapter5 = SelectorHeadRecyclerViewAdapter(data5)
        recyclerView5.adapter = mSelectorHeadRecyclerViewAdapter5


        //删除
        mSelectorHeadRecyclerViewAdapter1.setOnItemChildClickListener { _, _, position ->
            delete(data1[position].Id)
        }

        // Any child click in a row reports the row position, and the Id is read from dataN at that
        // position. The list must therefore stay in step with what the adapter displays.
        mSelectorHeadRecyclerViewAdapter2.setOnItemChildClickListener { _, _, position ->
            delete(data2[position].Id)
        }

        mSelectorHeadRecyclerViewAdapter3.setOnItemChildClickListener { _, _, position ->
            delete(data3[position].Id)
        }

        mSelectorHeadRecyclerViewAdapter4.setOnItemChildClickListener { _, _, position ->
            delete(data4[position].Id)
        }

        mSelectorHeadRecyclerViewAdapter5.setOnItemChildClickListener { _, _, position ->
            delete(data5[position].Id)
        }


        //增加
        ll1.setOnClickListener {
            // The row header and the button do the same thing. They pass the slot's current type,
            // status and displayed title, so they depend on values set by the last successful
            // load.
            toSelect(type1,status1,tv1.text.toString())
        }
        bt1.setOnClickListener {
            toSelect(type1,status1,tv1.text.toString())
        }

        ll2.setOnClickListener {
            toSelect(type2,status2,tv2.text.toString())
        }
        bt2.setOnClickListener {
            toSelect(type2,status2,tv2.text.toString())
        }

        ll3.setOnClickListener {
            toSelect(type3,status3,tv3.text.toString())
        }
        bt3.setOnClickListener {
            toSelect(type3,status3,tv3.text.toString())
        }

        ll4.setOnClickListener {
            toSelect(type4,status4,tv4.text.toString())
        }
        bt4.setOnClickListener {
            toSelect(type4,status4,tv4.text.toString())
        }

        ll5.setOnClickListener {
            toSelect(type5,status5,tv5.text.toString())
        }
        bt5.setOnClickListener {
            toSelect(type5,status5,tv5.text.toString())
        }
    }

    // 删除
    private fun delete(id: String) {
        // deleteSubmit runs only from the dialog's commit callback. If the user dismisses the
        // dialog, no request is sent.
        AddBuildingUtils().TitleAndContentDialog(this, "删除", "确认删除？", object : AddBuildingUtils.CommitInterface {
            override fun commit() {
                deleteSubmit(id)
            }
        })
    }

    private fun deleteSubmit(id: String) {
        val params = HashMap<String, String>()
        params["id"] = id
        jsonRequest("http://pmsapi.example/api/v1_0/park/deletemanageruser", params, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                // Only code 0 triggers a reload. Any other code leaves the lists exactly as they
                // were, including the row the user meant to remove.
                val mSuccessBuidBean = App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)
                if (mSuccessBuidBean.code == 0) {
                    //刷新负责人列表
                    request2()
                }
            }
        }, true, true)
    }

    /**
     * An empty status means the slots have not loaded yet, so the click is silently ignored.
     */
    private fun toSelect(type:String,status:String,title:String) {
        if(status.isNotEmpty()){
            // Status "1" opens SelectorHeadActivity, and any other non-empty status opens
            // SelectorHeadActivity2. Both get the same three extras and request code 0.
            if("1".equals(status)){
                val intent = Intent(this, SelectorHeadActivity::class.java)
                // The park id is forwarded under a different key: this screen receives it as "id"
                // and sends it on as "newparkid".
                intent.putExtra("newparkid", this.intent.getStringExtra("id"))
                intent.putExtra("type", type)
                intent.putExtra("title", title)
                startActivityForResult(intent,0)
            }else{
                val intent = Intent(this, SelectorHeadActivity2::class.java)
                intent.putExtra("newparkid", this.intent.getStringExtra("id"))
                intent.putExtra("type", type)
                intent.putExtra("title", title)
                startActivityForResult(intent,0)
            }
        }
    }

    private fun request2() {
        //花园
        val mParents = HashMap<String, String>()
        // Every load is scoped to the park id from this activity's own launch intent.
        mParents["newparkid"] = this.intent.getStringExtra("id")
        requestGet("http://pmsapi.example/api/v1_0/park/getmanageruser", mParents, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                // Fields are touched only when code is 0. On any other code, the types, statuses
                // and lists keep their previous values.
                val mAddprincipalBean = App.getInstance().gson.fromJson(response, AddprincipalBean::class.java)
                if (mAddprincipalBean.code == 0) {
                    val beanData = mAddprincipalBean.data
                    // The response is read by fixed position: Managers[0] feeds slot 1 through
                    // Managers[4] feeding slot 5, so it must contain at least five entries. Any
                    // further entries are not shown.
                    status1 = (beanData.Managers[0]).Status
                    status2 = (beanData.Managers[1]).Status
                    status3 = (beanData.Managers[2]).Status
                    status4 = (beanData.Managers[3]).Status
                    status5 = (beanData.Managers[4]).Status

                    type1 = (beanData.Managers[0]).Type
                    type2 = (beanData.Managers[1]).Type
                    type3 = (beanData.Managers[2]).Type
                    type4 = (beanData.Managers[3]).Type
                    type5 = (beanData.Managers[4]).Type

                    // The titles shown here are the ones the click handlers later read back and
                    // pass on as the selector's title.
                    tv1.text = (beanData.Managers[0]).Title
                    tv2.text = (beanData.Managers[1]).Title
                    tv3.text = (beanData.Managers[2]).Title
                    tv4.text = (beanData.Managers[3]).Title
                    tv5.text = (beanData.Managers[4]).Title

                    // A non-empty list hides the add button and shows the list. An empty list
                    // shows the button and hides the list, but leaves data1 with its old contents.
                    // The same rule repeats for slots 2 to 5 below.
                    if ((beanData.Managers[0]).List.isNotEmpty()) {
                        bt1.visibility = View.GONE
                        recyclerView1.visibility = View.VISIBLE
                        // Clearing before addAll makes each reload replace the rows instead of
                        // appending duplicates. For example, two people loaded twice still gives
                        // two rows, not four.
                        data1.clear()
                        data1.addAll((beanData.Managers[0]).List)
                        mSelectorHeadRecyclerViewAdapter1.notifyDataSetChanged()
                    } else {
                        bt1.visibility = View.VISIBLE
                        recyclerView1.visibility = View.GONE
                    }

                    if ((beanData.Managers[1]).List.isNotEmpty()) {
                        bt2.visibility = View.GONE
                        recyclerView2.visibility = View.VISIBLE
                        data2.clear()
                        data2.addAll((beanData.Managers[1]).List)
                        mSelectorHeadRecyclerViewAdapter2.notifyDataSetChanged()
                    } else {
                        bt2.visibility = View.VISIBLE
                        recyclerView2.visibility = View.GONE
                    }

                    if ((beanData.Managers[2]).List.isNotEmpty()) {
                        bt3.visibility = View.GONE
                        recyclerView3.visibility = View.VISIBLE
                        data3.clear()
                        data3.addAll((beanData.Managers[2]).List)
                        mSelectorHeadRecyclerViewAdapter3.notifyDataSetChanged()
                    } else {
                        bt3.visibility = View.VISIBLE
                        recyclerView3.visibility = View.GONE
                    }

                    if ((beanData.Managers[3]).List.isNotEmpty()) {
                        bt4.visibility = View.GONE
                        recyclerView4.visibility = View.VISIBLE
                        data4.clear()
                        data4.addAll((beanData.Managers[3]).List)
                        mSelectorHeadRecyclerViewAdapter4.notifyDataSetChanged()
                    } else {
                        bt4.visibility = View.VISIBLE
                        recyclerView4.visibility = View.GONE
                    }

                    if ((beanData.Managers[4]).List.isNotEmpty()) {
                        bt5.visibility = View.GONE
                        recyclerView5.visibility = View.VISIBLE
                        data5.clear()
                        data5.addAll((beanData.Managers[4]).List)
                        mSelectorHeadRecyclerViewAdapter5.notifyDataSetChanged()
                    } else {
                        bt5.visibility = View.VISIBLE
                        recyclerView5.visibility = View.GONE
                    }
                }
            }
        }, true, true)
    }

    /**
     * Each adapter/list pair belongs to one slot. The adapter is created in initView, so it must
     * not be touched before initView runs.
     */
    private lateinit var mSelectorHeadRecyclerViewAdapter1: SelectorHeadRecyclerViewAdapter
    private val data1 = ArrayList<AddprincipalBeanList>()

    private lateinit var mSelectorHeadRecyclerViewAdapter2: SelectorHeadRecyclerViewAdapter
    private val data2 = ArrayList<AddprincipalBeanList>()

    private lateinit var mSelectorHeadRecyclerViewAdapter3: SelectorHeadRecyclerViewAdapter
    private val data3 = ArrayList<AddprincipalBeanList>()

    private lateinit var mSelectorHeadRecyclerViewAdapter4: SelectorHeadRecyclerViewAdapter
    private val data4 = ArrayList<AddprincipalBeanList>()

    private lateinit var mSelectorHeadRecyclerViewAdapter5: SelectorHeadRecyclerViewAdapter
    private val data5 = ArrayList<AddprincipalBeanList>()

    /**
     * Types default to "1" until the first successful load overwrites them with the server's
     * values.
     */
    private var type1 = "1"
    private var type2 = "1"
    private var type3 = "1"
    private var type4 = "1"
    private var type5 = "1"

    /**
     * An empty status is the not-yet-loaded state that makes toSelect do nothing.
     */
    private var status1 = ""
    private var status2 = ""
    private var status3 = ""
    private var status4 = ""
    private var status5 = ""

    /**
     * Any OK result triggers a full reload, whatever the request code or returned data. A
     * cancelled selector leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            request2()
        }
    }

}
