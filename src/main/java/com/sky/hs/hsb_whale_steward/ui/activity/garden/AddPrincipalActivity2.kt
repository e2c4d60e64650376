/*
 * Lists the managers of the park whose id arrives in the launching intent's "id" extra, and lets
 * the user delete or assign them. initView builds the adapter over the shared data list. initData
 * then GETs the managers, and each successful response replaces that list's contents. Adapter
 * callbacks lead either to a confirm-then-delete request or to one of two selector screens. The
 * list reloads after a successful delete and after any selector returns RESULT_OK. Closing the
 * screen posts RefashGardenEvent2 so that subscribers can refresh.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.AddprincipalBean
import com.sky.hs.hsb_whale_steward.common.domain.AddprincipalBeanManager
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.SuccessBuidBean
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent2
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.PricipleAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils

import kotlinx.android.synthetic.main.activity_add_principal2.*

import org.greenrobot.eventbus.EventBus

class AddPrincipalActivity2 : BasePagerActivity() {
    private lateinit var adapter : PricipleAdapter
    /**
     * The same list instance is handed to the adapter and refilled in place on every successful
     * load.
     */
    private val data = ArrayList<AddprincipalBeanManager>()
    override fun getLayout(): Int {
        return R.layout.activity_add_principal2
    }

    override fun initData(isRefreash: Boolean) {
        request2()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted each time the screen is destroyed, whether or not anything was changed.
        EventBus.getDefault().post(RefashGardenEvent2())
    }

    override fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // adapter is lateinit and assigned only here, so the response callback in request2 depends
        // on initView having run first.
        adapter = PricipleAdapter(data)
        adapter.setDelListener(object: PricipleAdapter.DelListener {
            override fun toSelectAct(type: String, status: String, title: String) {
                toSelect(type, status, title)
            }

            override fun del(id: String) {
                delete(id)
            }

        })
        recyclerView.adapter = adapter
    }

    private fun delete(id: String) {
        // deleteSubmit runs only when the user commits in the dialog; otherwise nothing is sent.
        AddBuildingUtils().TitleAndContentDialog(this,"删除","确认删除？",object : AddBuildingUtils.CommitInterface{
            override fun commit() {
               deleteSubmit(id)
            }
        })
    }

    private fun deleteSubmit(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        jsonRequest(
            "http://api.example/api/v1_0/park/deletemanageruser",
            map,
            null,
            object : BaseActivity.MyCallBack {
                override fun callback(response: String) {
                    // A code of 0 reloads the list so the removed manager disappears; any other
                    // code leaves the list as it was.
                    var mSuccessBuidBean = App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)
                    if(mSuccessBuidBean.code == 0){
                        request2()
                    }
                }
            },
            true,
            true
        )
    }

    private fun toSelect(type: String, status: String, title: String) {
        // An empty status does nothing. "1" opens SelectorHeadActivity, and any other non-empty
        // value opens SelectorHeadActivity2. Both receive the park id, type and title under
        // request code 0.
        if(status.isNotEmpty()){
            if(status == "1"){
                val intent = Intent(this, SelectorHeadActivity::class.java)
                intent.putExtra("newparkid",this.intent.getStringExtra("id"))
                intent.putExtra("type",type)
                intent.putExtra("title",title)
                startActivityForResult(intent,0)
            }else{
                val intent = Intent(this, SelectorHeadActivity2::class.java)
                intent.putExtra("newparkid",this.intent.getStringExtra("id"))
                intent.putExtra("type",type)
                intent.putExtra("title",title)
                startActivityForResult(intent,0)
            }
        }
    }

    private fun request2() {
        val map = HashMap<String, Any>()
        // The park id received as "id" is sent to the server as "newparkid".
        map["newparkid"] = intent.getStringExtra("id")
        requestGet(
            "http://api.example/api/v1_0/park/getmanageruser",
            map,
            null,
            object : BaseActivity.MyCallBack {
                override fun callback(response: String) {
                    val mAddprincipalBean = App.getInstance().gson.fromJson(response,AddprincipalBean::class.java)
                    if(mAddprincipalBean.code == 0){
                           mAddprincipalBean.data.let {
                               // A null Managers keeps the rows already shown, while a non-null
                               // list, even an empty one, replaces them.
                               if(it.Managers != null){
                                   data.clear()
                                   data.addAll(it.Managers)
                                   adapter.replaceData(data)
                               }
                           }
                    }
                }
            },true,true
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code is not checked, so any screen returning RESULT_OK triggers a reload.
        if(resultCode == Activity.RESULT_OK){
            request2()
        }
    }
}
