/*
 * Lets the user create or edit one building of a park and manage that building's floors. Launched
 * with an "id" extra, the screen loads the building's fields and floor list through request.
 * Without one, it starts blank and hides the floor section until the first successful commit
 * returns an id. Three picker dialogs read name lists (data, data1, data2) that are index-aligned
 * with the loaded bean lists, so a picked index maps to both a label and an id. The isClick flag
 * is set by text edits and picks and gates the commit button; commit and building deletion post
 * RefashGardenEvent, and onMessageEvent reloads all server data.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingBean
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingBeanFloor
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingStatusBean
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingStatusBeanData
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingSuccessBean
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingTypeBean
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingTypeBeanData
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingType2BeanData
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.SuccessBuidBean
import com.sky.hs.hsb_whale_steward.common.event.RefashGardenEvent
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.adapter.AddBuildingRecyclerView
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_add_building.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddBuildingActivity : BasePagerActivity() {
    /**
     * Marks unsaved changes. setBt sets it, a successful commit clears it, and the commit button
     * does nothing while it is false.
     */
    private var isClick: Boolean = false
    /**
     * Structure names shown in the structure picker, kept in the same order as
     * AddBuildingBeanFloorData so the picked index selects the matching Id.
     */
    val data = arrayListOf<String>()
    /**
     * Building type names for the type picker, index-aligned with addBuildingTypeBeanData.
     */
    val data1 = arrayListOf<String>()
    /**
     * Detail names for the detail picker, index-aligned with addBuildingType2BeanData and rebuilt
     * by setDetails.
     */
    val data2 = arrayListOf<String>()
    private var isChange = false
    /**
     * Ensures setEt attaches the text watchers at most once, even though both initData and every
     * successful request call it.
     */
    private var isEtSet = false
    /**
     * Backing list handed to the floor adapter in initRecyclerView; request refills it in place
     * and then notifies the adapter, so the adapter's reference must stay this same instance.
     */
    val dataFloor = arrayListOf<AddBuildingBeanFloor>()
    val AddBuildingBeanFloorData =
        arrayListOf<AddBuildingStatusBeanData>()
    val addBuildingTypeBeanData = arrayListOf<AddBuildingTypeBeanData>()
    val addBuildingType2BeanData = arrayListOf<AddBuildingType2BeanData>()
    private lateinit var mAddBuildingRecyclerView: AddBuildingRecyclerView
    override fun getLayout(): Int {
        return R.layout.activity_add_building
    }

    /**
     * Edit mode (id present) defers setEt until request has filled the fields, so the initial fill
     * does not mark the form dirty; a new building attaches the watchers at once. The structure
     * and type lists load independently of the building, with no ordering between the three
     * replies.
     */
    override fun initData(isReConnect: Boolean) {
        val builId = intent.getStringExtra("id")
        if (!builId.isNullOrEmpty()) {
            this.builId = builId
            request()
        } else {
            setEt()
        }
        request2()
        request5()
    }

    private fun setEt() {
        if (isEtSet) {
            return
        }
        isEtSet = true
        // Each of the four watchers only calls setBt on the first change after a save, since
        // further edits cannot change the already-dirty state.
        tvName.findViewById<EditText>(R.id.tv_content).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!isClick) {
                    setBt()
                }
            }
        })
        tvAre.findViewById<EditText>(R.id.tv_content).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!isClick) {
                    setBt()
                }
            }
        })
        tvTotalPrice.findViewById<EditText>(R.id.tv_content).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!isClick) {
                    setBt()
                }
            }
        })
        tvActualAre.findViewById<EditText>(R.id.tv_content).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!isClick) {
                    setBt()
                }
            }
        })
    }

    /**
     * Loads the building structure options. Both lists are cleared before refilling, so a repeat
     * call from onMessageEvent replaces the entries instead of appending: three structures loaded
     * twice still give three picker rows.
     */
    private fun request2() {
        val params = hashMapOf<String, String>()
        requestGet("https://api.example/api/v1_0/park/getstructure", params, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mAddBuildingStatusBean = App.getInstance().gson.fromJson(response,
                    AddBuildingStatusBean::class.java)
                data!!.clear()
                AddBuildingBeanFloorData.clear()
                AddBuildingBeanFloorData.addAll(mAddBuildingStatusBean.data)
                mAddBuildingStatusBean.data.forEach {
                    data.add(it.Name)
                }
            }

        }, true, true)
    }

    /**
     * Loads the building types, each carrying its own List of detail entries used later by
     * setDetails.
     */
    private fun request5() {
        val params = hashMapOf<String, String>()
        requestGet("https://api.example/api/v1_0/park/getbuildtype", params, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val maddBuildingTypeBean = App.getInstance().gson.fromJson(response, AddBuildingTypeBean::class.java)
                data1!!.clear()
                addBuildingTypeBeanData.clear()
                addBuildingTypeBeanData.addAll(maddBuildingTypeBean.data)
                maddBuildingTypeBean.data.forEach {
                    data1.add(it.Name)
                }
            }

        }, true, true)
    }

    /**
     * Selected structure id; empty means none has been chosen, which commit rejects.
     */
    var statusId = ""
    /**
     * Selected type id; when it changes in selecttMatching, buildType2 is reset.
     */
    var buildType = ""
    var buildType2 = ""
    /**
     * Building id. It stays empty for a new building until commit stores the id the server
     * returns, and it decides whether commit sends buildid and what the floor calls target.
     */
    var builId = ""
    /**
     * Fetches the building by builId and copies its fields, selected ids and floor list into the
     * screen. A reply with a non-zero code is ignored silently.
     */
    private fun request() {
        val params = hashMapOf<String, String>()
        params.put("buildid", builId)
        requestGet("https://api.example/api/v1_0/park/getbuildfloorinfo", params, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mAddBuildingBean = App.getInstance().gson.fromJson(response, AddBuildingBean::class.java)
                if (mAddBuildingBean.code == 0) {
                    mAddBuildingBean.data.apply {
                        // Each value is compared with what getTitle returns, the same value commit
                        // sends, and is only written when it differs. Rewriting an unchanged field
                        // could fire the watchers from setEt and mark the form dirty.
                        if (Name != tvName.getTitle()) {
                            tvName.setContent(Name)
                        }
                        if (Area != tvAre.getTitle()) {
                            tvAre.setContent(Area)
                        }
                        if (RealArea != tvActualAre.getTitle()) {
                            tvActualAre.setContent(RealArea)
                        }
                        if (TotalPrice != tvTotalPrice.getTitle()) {
                            tvTotalPrice.setContent(TotalPrice)
                        }
                        tvSelectorBuilding.setContent(StructureName)
                        tvSelectorMatching.setContent(BuildTypeName)
                        tvSelectorMatchingInfo.setContent(BuildType2Name)
                    }
                    this@AddBuildingActivity.builId = mAddBuildingBean.data.BuildId
                    statusId = mAddBuildingBean.data.Structure
                    buildType = mAddBuildingBean.data.BuildType
                    buildType2 = mAddBuildingBean.data.BuildType2
                    dataFloor.clear()
                    dataFloor.addAll(mAddBuildingBean.data.Floors)
                    // A grey delete icon signals that the building still has floors, matching the
                    // click check in initView that refuses deletion in that case.
                    if (dataFloor.size > 0) {
                        buildDel.setBackgroundResource(R.drawable.title_del_gery)
                    } else {
                        buildDel.setBackgroundResource(R.drawable.title_del)
                    }
                    mAddBuildingRecyclerView.notifyDataSetChanged()
                    // Attaches the watchers only after the first fill; later calls return at once
                    // because of isEtSet.
                    setEt()
                }
            }

        }, true, true)
    }

    override fun initView() {
        useEventBus()
        val builId = intent.getStringExtra("id")
        // A new building has no floors to show, so the floor header, list, delete and add-floor
        // controls stay hidden until commit succeeds.
        if (builId.isNullOrEmpty()) {
            tv1.setVisibility(View.GONE)
            line.setVisibility(View.GONE)
            recyclerView.setVisibility(View.GONE)
            buildDel.setVisibility(View.GONE)
            tvAddBuilding.setVisibility(View.GONE)
        }
        // Each picker opens from both its text field and its arrow, so both views share one
        // listener.
        tvSelectorBuilding.findViewById<EditText>(R.id.tv_content).setOnClickListener(onClickListener)
        tvSelectorBuilding.findViewById<ImageView>(R.id.ivArrow).setOnClickListener(onClickListener)
        tvSelectorMatching.findViewById<ImageView>(R.id.ivArrow).setOnClickListener(selecttMatching)
        tvSelectorMatching.findViewById<EditText>(R.id.tv_content).setOnClickListener(selecttMatching)
        tvSelectorMatchingInfo.findViewById<ImageView>(R.id.ivArrow).setOnClickListener(selecttMatchingInfo)
        tvSelectorMatchingInfo.findViewById<EditText>(R.id.tv_content).setOnClickListener(selecttMatchingInfo)
        btCommment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isClick) {
                    commit()
                }
            }
        })
        tvAddBuilding.setOnClickListener(onThisPageClick)
        val mEditText = tvName.findViewById<EditText>(R.id.tv_content)
        val regular = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"
        // The building name only accepts Latin letters and digits
        mEditText.setKeyListener(object : DigitsKeyListener() {
            // Reported to the keyboard as the input type in place of DigitsKeyListener's own
            // numeric type.
            override fun getInputType(): Int {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            override fun getAcceptedChars(): CharArray {
                return regular.toCharArray()
            }
        })
        initRecyclerView()
        buildDel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Deletion is refused while any floor is listed; the user must delete the floors
                // first.
                if (dataFloor.size > 0) {
                    ToastUtil.show("有楼层存在不能删除！")
                } else {
                    request3()
                }
            }

        })
    }

    /**
     * Deletes the building with builId. On success it closes the screen and posts
     * RefashGardenEvent so other screens reload; the server message is shown as a toast either
     * way.
     */
    private fun request3() {
        val params = hashMapOf<String, String>()
        params.put("buildid", builId)
        jsonRequest("https://api.example/api/v1_0/park/deletebuild", params, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mAddBuildingSuccessBean = App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)
                if (mAddBuildingSuccessBean.code == 0) {
                    isChange = true
                    finish()
                    EventBus.getDefault().post(RefashGardenEvent())
                }
                ToastUtil.show(mAddBuildingSuccessBean.msg)
            }

        }, true, true)
    }

    /**
     * Checks the required fields in a fixed order and shows a toast for the first one missing, so
     * only one message appears per tap. Total price is sent but never checked, so it may go out
     * empty.
     */
    private fun commit() {
        if (tvName.getTitle().isNullOrEmpty()) {
            ToastUtil.show("请输入建筑简称")
        } else if (tvAre.getTitle().isNullOrEmpty()) {
            ToastUtil.show("请输入建筑面积")
        } else if (tvActualAre.getTitle().isNullOrEmpty()) {
            ToastUtil.show("请输入实际面积")
        } else if (statusId.isEmpty()) {
            ToastUtil.show("请选择建筑结构")
        } else if (buildType.isEmpty()) {
            ToastUtil.show("请选择配套类型")
        } else if (buildType2.isEmpty()) {
            ToastUtil.show("请选择配套明细")
        } else {
            val params = hashMapOf<String, String>()
            params.put("newparkid", intent.getStringExtra("newparkid"))
            // buildid is omitted until the building has been saved once, so the first submit
            // carries no id and later submits carry the stored one.
            if (builId.length > 0) {
                params.put("buildid", builId)
            }
            params.put("name", tvName.getTitle())
            params.put("structure", statusId)
            params.put("area", tvAre.getTitle())
            params.put("realarea", tvActualAre.getTitle())
            params.put("totalprice", tvTotalPrice.getTitle())
            params.put("buildtype", buildType)
            params.put("buildtype2", buildType2)
            jsonRequest("https://api.example/api/v1_0/park/submitbuild", params, null, object : BaseActivity.MyCallBack {
                override fun callback(response: String) {
                    val mAddBuildingSuccessBean = App.getInstance().gson.fromJson(response, AddBuildingSuccessBean::class.java)
                    if (mAddBuildingSuccessBean.code == 0) {
                        ToastUtil.show(mAddBuildingSuccessBean.msg)
                        // The returned id becomes builId, which turns later submits into edits of
                        // this building and lets the floor section revealed below act on it.
                        builId = mAddBuildingSuccessBean.data
                        tv1.setVisibility(View.VISIBLE)
                        line.setVisibility(View.VISIBLE)
                        recyclerView.setVisibility(View.VISIBLE)
                        tvAddBuilding.setVisibility(View.VISIBLE)
                        buildDel.setVisibility(View.VISIBLE)
                        isChange = true
                        EventBus.getDefault().post(RefashGardenEvent())
                        // Clears the dirty state and restores the idle button background, so
                        // another commit needs a new edit or pick.
                        isClick = false
                        btCommment.setBackgroundResource(R.drawable.bg_asd_bt)
                        // Moving focus to the button takes it out of the text fields, so
                        // currentFocus then supplies a window token for hiding the soft keyboard.
                        btCommment.setFocusable(true);
                        btCommment.setFocusableInTouchMode(true);
                        btCommment.requestFocus()
                        btCommment.requestFocusFromTouch()
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                }

            }, true, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun commitFloor(string: String, string1: String, string2: String) {
        if (string.isEmpty()) {
            ToastUtil.show("请输入建筑序号")
        } else if (string1.isEmpty()) {
            ToastUtil.show("请输入建筑面积")
        } else {
            val params = hashMapOf<String, String>()
            if (string2.length > 0) {
                params.put("fid", string2)
            }
            params.put("buildid", builId)
            params.put("name", string)
            params.put("area", string1)
            jsonRequest("https://api.example/api/v1_0/park/submitfloor", params, null, object : BaseActivity.MyCallBack {
                override fun callback(response: String) {
                    val mAddBuildingSuccessBean = App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)
                    if (mAddBuildingSuccessBean.code == 0) {
                        request()
                        isChange = true
                        EventBus.getDefault().post(RefashGardenEvent())
                    }
                    ToastUtil.show(mAddBuildingSuccessBean.msg)
                }

            }, true, true)
        }
    }

    /**
     * Opens the floor editor for the current building, passing builId without a floor id.
     */
    private val onThisPageClick = View.OnClickListener {
        when (it.id) {
            com.shock.pms.R.id.tvAddBuilding -> {
                var intent = Intent(this@AddBuildingActivity, AddNewFloorActivity::class.java)
                intent.putExtra("builId", builId)
                startActivity(intent)
            }
        }
    }
    /**
     * Opens the structure picker over data. The chosen index is read from
     * AddBuildingBeanFloorData, which works because request2 keeps both lists in the same order.
     */
    private val onClickListener = View.OnClickListener {
        var mAddBuildingUtils = AddBuildingUtils()
        mAddBuildingUtils.addBuildingDialog(this@AddBuildingActivity, "建筑结构", data,
                object : AddBuildingUtils.SelectorItemInterface {
                    override fun selector(status: Int) {
                        setBt()
                        statusId = AddBuildingBeanFloorData.get(status).Id
                        tvSelectorBuilding.setContent(AddBuildingBeanFloorData[status].Name)
                    }

                }, tvSelectorBuilding.getTitle()
        )
    }
    /**
     * Opens the type picker. When a different type is chosen, the selected detail is cleared,
     * because details belong to one type. For example, switching from type "3" to "5" empties
     * buildType2 and its field, so commit asks for a detail again.
     */
    private val selecttMatching = View.OnClickListener {
        var mAddBuildingUtils = AddBuildingUtils()
        mAddBuildingUtils.addBuildingDialog(this@AddBuildingActivity, "配套类型", data1,
                object : AddBuildingUtils.SelectorItemInterface {
                    override fun selector(status: Int) {
                        setBt()
                        if (buildType != addBuildingTypeBeanData.get(status).TypeId) {
                            buildType = addBuildingTypeBeanData[status].TypeId
                            buildType2 = ""
                            tvSelectorMatchingInfo.setContent("")
                        }
                        tvSelectorMatching.setContent(addBuildingTypeBeanData[status].Name)
                        // The detail lists are refreshed even when the same type is picked again.
                        setDetails(addBuildingTypeBeanData[status].List)
                    }

                }, tvSelectorMatching.getTitle()
        )
    }
    /** Rebuilds the detail picker's names (data2) and ids (addBuildingType2BeanData) from one type's list, in the same order. */
    private fun setDetails(list: List<AddBuildingType2BeanData>) {
        data2.clear()
        addBuildingType2BeanData.clear()
        addBuildingType2BeanData.addAll(list)
        list.forEach { data2.add(it.Name) }
    }

    /**
     * The detail picker needs a type first. In edit mode no type has been picked in this session,
     * so data2 is still empty, and it is rebuilt from the loaded type whose TypeId matches
     * buildType. If no type matches, the dialog opens with an empty list.
     */
    private val selecttMatchingInfo = View.OnClickListener {
        if (buildType.isEmpty()) {
            ToastUtil.show("请先选择配套类型")
        } else {
            if (data2.isEmpty()) {
                addBuildingTypeBeanData.firstOrNull { it.TypeId == buildType }?.List?.let { setDetails(it) }
            }
            var mAddBuildingUtils = AddBuildingUtils()
            mAddBuildingUtils.addBuildingDialog(this@AddBuildingActivity, "配套明细", data2,
                    object : AddBuildingUtils.SelectorItemInterface {
                        override fun selector(status: Int) {
                            setBt()
                            buildType2 = addBuildingType2BeanData.get(status).TypeId
                            tvSelectorMatchingInfo.setContent(addBuildingType2BeanData[status].Name)
                        }

                    }, tvSelectorMatchingInfo.getTitle()
            )
        }
    }

    /**
     * Marks the form dirty and gives the commit button its active background. Text watchers and
     * all three pickers call it.
     */
    fun setBt() {
        isClick = true
        btCommment.setBackgroundResource(R.drawable.bg_c545dff_bt)
    }

    /**
     * Builds the floor list on dataFloor with vertical scrolling turned off.
     */
    private fun initRecyclerView() {
        var layoutManager: LinearLayoutManager =
                object : LinearLayoutManager(this@AddBuildingActivity) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
        recyclerView.setLayoutManager(layoutManager)
        mAddBuildingRecyclerView = AddBuildingRecyclerView(dataFloor)
        recyclerView.setAdapter(mAddBuildingRecyclerView)
        // Row child clicks: the delete button asks for confirmation before calling delete, and the
        // row body opens the floor editor with both the building id and that floor's FId. Both
        // read dataFloor at the clicked position.
        mAddBuildingRecyclerView.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btDelete -> {
                    var mAddBuildingUtils = AddBuildingUtils()
                    mAddBuildingUtils.TitleAndContentDialog(this@AddBuildingActivity, "确定删除", "确定删除该楼层？",
                            object : AddBuildingUtils.CommitInterface {
                                override fun commit() {
                                    delete(dataFloor[position].FId)
                                }

                            }
                    )
                }
                com.shock.pms.R.id.ll1 -> {
                    var intent = Intent(this@AddBuildingActivity, AddNewFloorActivity::class.java)
                    intent.putExtra("builId", builId)
                    intent.putExtra("fid", dataFloor[position].FId)
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * Deletes one floor by its FId and, on success, reloads the building through request, which
     * refreshes the list and the delete icon. The server message is shown as a toast either way.
     */
    fun delete(string: String) {
        val params = hashMapOf<String, String>()
        params.put("fid", string)
        jsonRequest("https://api.example/api/v1_0/park/deletefloor", params, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String) {
                val mAddBuildingSuccessBean = App.getInstance().gson.fromJson(response, SuccessBuidBean::class.java)
                if (mAddBuildingSuccessBean.code == 0) {
                    request()
                }
                ToastUtil.show(mAddBuildingSuccessBean.msg)
            }

        }, true, true)
    }

    /**
     * Reloads the building, structures and types whenever a RefashGardenEvent is delivered. For a
     * building with no id yet, request sends an empty buildid and only applies a reply whose code
     * is 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent) {
        request()
        request2()
        request5()
    }
}
