/*
 * Lists a building's floors and their cards for the buildid extra, and lets the user add or edit
 * floors, delete floors, and submit or delete cards. Every load goes through request2, which
 * refills the data list the adapter holds. Each successful change calls request2 again and sets
 * RESULT_OK so the caller can tell something changed. A RefashGardenEvent also triggers request2.
 * The response handler in request2 uses mLinearLayoutManager and the adapter, so initRecyclerView
 * must have run before a response arrives.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.GardenCardBean
import com.sky.hs.hsb_whale_steward.common.domain.GardenCardBeanFloor
import com.sky.hs.hsb_whale_steward.common.domain.SuccessBuidBean
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.adapter.AddFloorRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddFloorActivity : BasePagerActivity() {
    private lateinit var mLinearLayoutManager: LinearLayoutManager


    /**
     * The adapter keeps this same list, so it is cleared and refilled in place and never replaced.
     */
    val data = ArrayList<GardenCardBeanFloor>()
    override fun getLayout(): Int {
        return R.layout.activity_add_floor
    }

    /**
     * The flag is not used; each call simply reloads the floor list.
     */
    override fun initData(flag: Boolean) {
        request2()

    }

    /**
     * Fetches the floors for the buildid extra. Only code 0 replaces the list contents and
     * refreshes the adapter; any other code leaves the shown rows unchanged.
     */
    private fun request2() {
        val map = HashMap<String, String>()
        val stringExtra = intent.getStringExtra("buildid")
        map.put("buildid", stringExtra)

        requestGet("http://api.example/api/v1_0/park/getbuildfloorcard", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mGardenCardBean = App.getInstance().gson.fromJson(response, GardenCardBean::class.java)
                if (mGardenCardBean.code == 0) {
                    data.clear()
                    data.addAll(mGardenCardBean.data.Floors)
                    val stringExtra = intent.getStringExtra("position")

                    // Scroll to the floor position passed in by the caller, if any
                    if (!stringExtra.isNullOrEmpty()) {
                        // The position extra must be an integer string. For example, "3" puts the
                        // fourth row at the top with no offset.
                        mLinearLayoutManager.scrollToPositionWithOffset(
                                Integer.parseInt(intent.getStringExtra("position")), 0
                        )
                    }


                    mAddFloorRecyclerViewAdapter.notifyDataSetChanged()
                }

            }
        }, true, true)


    }

    override fun initView() {
        // Event bus delivery is turned on here so onMessageEvent can receive RefashGardenEvent.
        useEventBus()
        initRecyclerView()
    }

    private lateinit var mAddFloorRecyclerViewAdapter: AddFloorRecyclerViewAdapter
    private fun initRecyclerView() {
        mLinearLayoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLinearLayoutManager
        mAddFloorRecyclerViewAdapter = AddFloorRecyclerViewAdapter(data)

        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAddFloorRecyclerViewAdapter


        // The footer button opens AddNewFloorActivity without an fid, while a row's ll1 click
        // passes the floor's fid.
        var view = LayoutInflater.from(this).inflate(R.layout.footer_add_floor, null)
        mAddFloorRecyclerViewAdapter.addFooterView(view)
        view.findViewById<View>(R.id.tvAddBuilding).setOnClickListener {
            val intent = Intent(this@AddFloorActivity, AddNewFloorActivity::class.java)
            intent.putExtra("builId", this@AddFloorActivity.intent.getStringExtra("buildid"))
            startActivity(intent)
        }
        // position indexes data directly, which matches because only a footer, and no header, is
        // added to the adapter.
        mAddFloorRecyclerViewAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll1 -> {
                    val intent = Intent(this@AddFloorActivity, AddNewFloorActivity::class.java)
                    intent.putExtra("builId", this@AddFloorActivity.intent.getStringExtra("buildid"))

                    intent.putExtra("fid", data.get(position).FId)
                    startActivity(intent)
                }
                R.id.llDelete -> {
                    // The floor is deleted only after the user confirms in the dialog.
                    AddBuildingUtils().TitleAndContentDialog(this@AddFloorActivity, "确定删除", "确定删除该楼层？", object : AddBuildingUtils.CommitInterface {
                        override fun commit() {
                            delete(data.get(position).FId)
                        }

                    })

                }
            }
        }
        mAddFloorRecyclerViewAdapter.setClick(object : AddFloorRecyclerViewAdapter.onGardenClick {
            override fun click(
                    status: String,
                    s2: String,
                    s3: String,
                    fId: String,
                    cid: String,
                    type: Int
            ) {
                // Types 0 and 1 both submit a card, with status sent as name, s2 as area and s3 as
                // realarea. Type 2 deletes the card. Any other type does nothing.
                when (type) {
                    0, 1 -> {

                        requestCard(status, s2, s3, cid, fId)
                    }
                    2 -> {
                        requestDelete(cid)
                    }

                }

            }

        })


    }

    /**
     * Posts the floor id to deletefloor. On code 0 it reloads and sets RESULT_OK, and the server
     * message is shown on any outcome.
     */
    fun delete(s: String) {
        val map = HashMap<String, String>()
        map.put("fid", s)
        jsonRequest("http://api.example/api/v1_0/park/deletefloor", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {

                val mAddBuildingSuccessBean = App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)
                if (mAddBuildingSuccessBean.code == 0) {
                    request2()
                    setResult(Activity.RESULT_OK)
                }
                ToastUtil.show(mAddBuildingSuccessBean.msg)
            }
        }, true, true)

    }

    /**
     * Unlike delete, neither success nor failure shows a message here.
     */
    private fun requestDelete(cid: String) {

        val map = HashMap<String, String>()
        map["cid"] = cid
        jsonRequest("http://api.example/api/v1_0/park/deletecard", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {

                val mGardenInformationBean = App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)
                if (mGardenInformationBean.code == 0) {
                    request2()
                    setResult(Activity.RESULT_OK)
                }


            }
        }, true, true)

    }

    /**
     * An empty cid is left out of the request, and a non-empty one is sent with it.
     */
    private fun requestCard(status: String, s2: String, s3: String, cid: String, fId: String) {
        val map = HashMap<String, String>()
        map["fid"] = fId
        map["name"] = status
        if (cid.isNotEmpty()) {
            map.put("cid", cid)
        }
        map["area"] = s2
        map["realarea"] = s3

        jsonRequest("http://api.example/api/v1_0/park/submitcard", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {

                val mGardenInformationBean = App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)
                if (mGardenInformationBean.code == 0) {
                    request2()
                    setResult(Activity.RESULT_OK)
                }


            }
        }, true, true)


    }

    /**
     * Checks s1 before s2, and the first empty one shows its prompt and stops before any request.
     * For example, s1 "" with s2 "50" only shows the number prompt.
     */
    private fun commitFloor(s1: String, s2: String, fId: String) {
        if (s1.isEmpty()) {
            ToastUtil.show("请输入建筑序号")
            return
        }

        if (s2.isEmpty()) {
            ToastUtil.show("请输入建筑面积")
            return
        }


        val map = HashMap<String, String>()
        // fid is sent only when non-empty, next to the buildid extra.
        if (fId.isNotEmpty()) {
            map.put("fid", fId)

        }
        val stringExtra = intent.getStringExtra("buildid")

        map.put("buildid", stringExtra)
        map.put("name", s1)
        map.put("area", s2)
        jsonRequest("http://api.example/api/v1_0/park/submitfloor", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {

                val mAddBuildingSuccessBean = App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)
                if (mAddBuildingSuccessBean.code == 0) {
                    request2()
                    setResult(Activity.RESULT_OK)
                }
                ToastUtil.show(mAddBuildingSuccessBean.msg)
            }
        }, true, true)
    }

    /**
     * Runs on the main thread, so the reload and its list updates happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent) {
        request2()
    }
}
