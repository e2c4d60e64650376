/*
 * Shows a list of units for the park passed in as "id", optionally narrowed by "contractid", and
 * returns the adapter's current selection under "list". `initView` creates the adapter, and
 * `initData` then uses it, so `initView` must run first or the `lateinit` access throws.
 * `initData` first seeds the adapter's selection from any non-empty "list" extra, then fetches the
 * rows into the shared `data` list. The confirm button sends back `getDatas()` rather than `data`.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.FloorBean
import com.sky.hs.hsb_whale_steward.common.domain.FloorBeanData
import com.sky.hs.hsb_whale_steward.common.domain.FloorBeanX
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.SelectorFloorRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_selector_floor.*

class SelectorFloorActivity : BasePagerActivity() {
    private val data = ArrayList<FloorBeanData>()
    override fun getLayout(): Int {
        return R.layout.activity_selector_floor
    }

    private val dataSeletor = ArrayList<String>()
    override fun initData(i: Boolean) {
        // A "list" extra passed in from an earlier pick restores the previous selection, but an
        // empty list is skipped.
        if (intent.getSerializableExtra("list") != null) {
            (intent.getSerializableExtra("list") as ArrayList<FloorBeanX>).let {
                if (it.size > 0) {
                    mSelectorFloorRecyclerViewAdapter.setDatas(it)
                }
            }
        }
        requestData()
    }

    override fun initView() {
        initRecyclerView()
        cancel.setOnClickListener {
            finish()
        }
        bt.setOnClickListener {
            val dates = mSelectorFloorRecyclerViewAdapter.getDatas()
            val intent = Intent()
            intent.putExtra("list", dates)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private lateinit var mSelectorFloorRecyclerViewAdapter: SelectorFloorRecyclerViewAdapter
    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        mSelectorFloorRecyclerViewAdapter = SelectorFloorRecyclerViewAdapter(data)
        recyclerView.adapter = mSelectorFloorRecyclerViewAdapter
    }

    private fun requestData() {
        val hashMap = HashMap<String, String>()
        hashMap["newparkid"] = intent.getStringExtra("id")
        // The contract filter is sent only when "contractid" is neither null nor "".
        if (!intent.getStringExtra("contractid").isNullOrEmpty()){
            hashMap["contractid"] = intent.getStringExtra("contractid")
        }
        requestGet("http://api.steward.example/api/v1_0/park/getunleasedcard", hashMap, null, object : BaseActivity.MyCallBack {
            override fun callback(result: String) {
                val mFloorBean = App.getInstance().gson.fromJson(result, FloorBean::class.java)
                // The list is cleared before the code check, so a non-zero `code` leaves an empty
                // list on screen.
                data.clear()
                if (mFloorBean.code == 0) {
                    data.addAll(mFloorBean.data)
                }
                mSelectorFloorRecyclerViewAdapter.notifyDataSetChanged()
            }
        }, true, true)
    }


}
