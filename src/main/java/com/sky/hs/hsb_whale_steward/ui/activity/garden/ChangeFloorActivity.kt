/*
 * Lets the user pick cards from a park's unleased cards and submit them against an optional
 * contract. initData copies preselected card ids from the "list" extra, then requestData loads the
 * card groups and hands the matching cards to the adapter as its selection. The confirm button
 * sends the adapter's selection through submit, and a success code returns RESULT_OK and closes
 * the screen. The three lists are shared between these steps: data backs the adapter, data2
 * gathers preselected cards and dataSeletor holds the incoming ids.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.widget.TextView

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.FloorBean
import com.sky.hs.hsb_whale_steward.common.domain.FloorBeanData
import com.sky.hs.hsb_whale_steward.common.domain.FloorBeanX
import com.sky.hs.hsb_whale_steward.common.domain.SuccessBuidBean
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.SelectorFloor2RecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_selector_floor.*

import org.greenrobot.eventbus.EventBus

class ChangeFloorActivity : BasePagerActivity() {
    /**
     * Assigned in initRecyclerView, so it must be set before a click handler or the requestData
     * callback reads it.
     */
    private lateinit var mSelectorFloorRecyclerViewAdapter: SelectorFloor2RecyclerViewAdapter

    /**
     * Passed by reference to the adapter, so changing this list and then calling
     * notifyDataSetChanged is what refreshes the rows.
     */
    private val data = ArrayList<FloorBeanData>()
    private val data2 = ArrayList<FloorBeanX>()
    private val dataSeletor = ArrayList<String>()


    override fun getLayout(): Int {
        return R.layout.activity_selector_floor
    }

    override fun initData(isFirstLoad: Boolean) {
        // A missing extra leaves dataSeletor empty, so nothing is preselected.
        if (intent.getSerializableExtra("list") != null) {
            dataSeletor.addAll(intent.getSerializableExtra("list") as java.util.ArrayList<String>)
        }

        requestData()
    }

    override fun initView() {
        initRecyclerView()
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.bt).setOnClickListener {
            // An empty selection only shows a toast and nothing is sent.
            if (mSelectorFloorRecyclerViewAdapter.getDatas().size == 0) {
                ToastUtil.show("请选择卡位")
            } else {
                // The screen closes in submit's callback, once the server has accepted the cards.
                submit()

            }
        }
    }

    private fun submit() {
        val map = HashMap<String, Any?>()
        val contractid:String?=intent.getStringExtra("contractid")
        // contractid is left out of the map entirely when it is null or blank.
        if(!contractid.isNullOrEmpty()){
            map["contractid"] = contractid
        }

        map["cards"] = mSelectorFloorRecyclerViewAdapter.getDatas()

        jsonRequest2("http://pmsapi.example/api/v1_0/clientcontract/submitcontractcard",map,null,true,true,object :BaseActivity.MyCallBack{
            override fun callback(json: String?) {
                // The refresh event is posted before the code is checked, so listeners refresh
                // even after a rejected submit.
                EventBus.getDefault().post(RefashGardenEvent())
                val mSuccessBuidBean = App.getInstance().gson.fromJson(json, SuccessBuidBean::class.java)
                ToastUtil.show(mSuccessBuidBean.msg)
                // Only code 0 sets RESULT_OK and closes the screen; otherwise the server message
                // is shown and the user stays here.
                if (mSuccessBuidBean.code == 0) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })
    }



    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        mSelectorFloorRecyclerViewAdapter =
            SelectorFloor2RecyclerViewAdapter(data)
        recyclerView.adapter = mSelectorFloorRecyclerViewAdapter

    }

    private fun requestData() {
        val map = HashMap<String, String>()
        // Assigned to a non-null String, so the "id" extra must be present or this line throws.
        val newparkid:String=intent.getStringExtra("id")
        map["newparkid"] = newparkid


        val contractid:String?=intent.getStringExtra("contractid")
        if(!contractid.isNullOrEmpty()){
            map["contractid"] = contractid
        }

        requestGet("http://pmsapi.example/api/v1_0/park/getunleasedcard", map, null, object : BaseActivity.MyCallBack {
            override fun callback(json: String?) {
                val mFloorBean = App.getInstance().gson.fromJson(json, FloorBean::class.java)
                // Cleared before the code check, so a failed response empties the list; the notify
                // call below runs on both paths.
                data.clear()
                if (mFloorBean.code == 0) {
                    data.addAll(mFloorBean.data)
                    // Preselect the cards whose ids were passed in via "list"
                    for (datum in mFloorBean.data) {
                        for (floorBeanX in datum.List) {
                            // Each card is added once per matching id. For example, ids ["a","b"]
                            // against groups holding cards a and c give data2 = [a].
                            for (s in dataSeletor) {
                                if (s == floorBeanX.CId) {
                                    data2.add(floorBeanX)
                                }
                            }
                        }
                    }
                    // data2 becomes the adapter's selection, which the confirm button checks for
                    // emptiness.
                    mSelectorFloorRecyclerViewAdapter.setDatas(data2)
                }
                mSelectorFloorRecyclerViewAdapter.notifyDataSetChanged()
            }

        }, true, true)
    }


}
