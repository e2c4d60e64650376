/*
 * Builds the center-positioned dialogs of a garden screen: a message box, a confirm/cancel box, a
 * list of review records, text-entry forms, a tenant-type and billing-method form, and a wheel
 * picker that chooses one string from a list. Each dialog method inflates its layout and hands it
 * to initDialog, which shows an AlertDialog and installs the inflated view as its content. The
 * buttons are then wired so that results reach the caller only through the small callback
 * interfaces declared in the class. The form dialogs open the wheel picker to fill their choice
 * fields, and keep the picked values in local variables captured by their click listeners rather
 * than in class state. Helpers trim numeric input to two decimals, hide or show the soft keyboard,
 * and compare two year/month strings.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.TenantReviewBeanData
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.MyLinearLayoutManager
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.ReViewRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.view.ExtendedEditText
import com.sky.hs.hsb_whale_steward.utils.DensityUtils

import java.text.SimpleDateFormat
import java.util.ArrayList

class AddBuildingUtils {
    var mGetMoneyInterface: AddBuildingUtils.GetTextInterface? = null

    var tvv1: TextView? = null
    var view1: TextView? = null
    var view2: TextView? = null
    var view3: TextView? = null
    var view4: TextView? = null
    var view5: TextView? = null
    var view6: EditText? = null

    var status = ""

    var mGetAddInterface: AddBuildingUtils.GetAddInterface? = null

    var mCommitInterface: AddBuildingUtils.CommitInterface? = null

    /**
     * CenterDialog takes a parameter with this same name, so inside that method the parameter, not
     * this property, receives the button callbacks.
     */
    var mCommitAndCancelInterface: AddBuildingUtils.CommitAndCancelInterface? = null

    /**
     * 弹出信息
     */
    fun TitleAndContentDialog(context: Context, title: String, content: String, i: CommitInterface) {
        // Commit dismisses first and then calls i.commit(); cancel and the close icon only
        // dismiss, so the caller hears nothing unless the user confirms.
        val dialog =
            LayoutInflater.from(context).inflate(R.layout.dialog_title_and_content, null)
        val alertDialog = initDialog(context, dialog)
        (dialog.findViewById<View>(R.id.tvTitle) as TextView).text = title
        (dialog.findViewById<View>(R.id.tvContent) as TextView).text = content
        //确定
        dialog.findViewById<View>(R.id.tvCommit).setOnClickListener {
            alertDialog.dismiss()
            i.commit()
        }
        //取消
        dialog.findViewById<View>(R.id.tvCancel).setOnClickListener {
            alertDialog.dismiss()
        }
        //关闭
        dialog.findViewById<View>(R.id.ivClose).setOnClickListener { alertDialog.dismiss() }
    }

    /**
     * Unlike the message box, both cancel and the close icon report cancel(), so each button press
     * gives the caller exactly one of commit() or cancel(), and the callback runs before the
     * dialog is dismissed.
     */
    fun CenterDialog(context: Context, mCommitAndCancelInterface: CommitAndCancelInterface) {
        val dialog =
                LayoutInflater.from(context).inflate(R.layout.dialog_center_content, null)
        val alertDialog = initDialog(context, dialog)
        //确定
        dialog.findViewById<View>(R.id.tvCommit).setOnClickListener {
            mCommitAndCancelInterface.commit()
            alertDialog.dismiss()
        }
        //取消
        dialog.findViewById<View>(R.id.tvCancel).setOnClickListener {
            mCommitAndCancelInterface.cancel()
            alertDialog.dismiss()
        }
        //关闭
        dialog.findViewById<View>(R.id.ivClose).setOnClickListener {
            mCommitAndCancelInterface.cancel()
            alertDialog.dismiss()
        }
    }

    /**
     * 历次审核记录
     */
    fun ReViewDialog(context: Context, data: ArrayList<TenantReviewBeanData>) {
        val dialog =
            LayoutInflater.from(context).inflate(R.layout.dialog_review, null)
        val alertDialog = initDialog(context, dialog)
        val mRecyclerView = dialog.findViewById<View>(R.id.recyclerView) as RecyclerView
        // The close icon is the dialog's only control; the records are listed through
        // ReViewRecyclerViewAdapter over the list as passed.
        mRecyclerView.layoutManager = MyLinearLayoutManager(context)
        val mReViewRecyclerViewAdapter = ReViewRecyclerViewAdapter(data)
        mRecyclerView.adapter = mReViewRecyclerViewAdapter
        //关闭
        dialog.findViewById<View>(R.id.ivClose).setOnClickListener { alertDialog.dismiss() }
    }

    /**
     * Opens the tenant form empty: s1, s2, s3 and s6 are passed as empty strings, so nothing is
     * prefilled and only the two comma-separated option lists s4 and s5 are supplied.
     */
    fun addDialog(
        context: Context,
        getAddInterface: AddBuildingUtils.GetAddInterface2,
        s4: String,
        s5: String,
        pos: Int
    ) {
        addDialog(context, getAddInterface, "", "", "", s4, s5, "", pos)
    }

    /**
     * Opens the tenant form prefilled from s1 to s3, with an empty amount field and pos 0.
     */
    fun addDialog(
        context: Context,
        getAddInterface: AddBuildingUtils.GetAddInterface2,
        s1: String,
        s2: String,
        s3: String,
        s4: String,
        s5: String
    ) {
        addDialog(context, getAddInterface, s1, s2, s3, s4, s5, "", 0)
    }

    /**
     * Drives the tenant form: et1 shows the tenant type picked from s4, et2 the billing method
     * picked from s5, et3 a percentage and et4 an amount; commit hands all four texts to
     * getAddInterface.money.
     */
    fun addDialog(
        context: Context,
        getAddInterface: AddBuildingUtils.GetAddInterface2,
        s1: String,
        s2: String,
        s3: String,
        s4: String,
        s5: String,
        s6: String,
        pos: Int
    ) {
        // ref holds the tenant type currently in force, and the billing-method picker opens only
        // while it is non-empty; ref1 to ref4 hold the starting values that cancel puts back.
        var ref = ""
        var ref1 = ""
        var ref2 = ""
        var ref3 = ""
        var ref4 = ""
        val dialog =
            LayoutInflater.from(context).inflate(R.layout.dialog_floor_information, null)
        val alertDialog = initDialog(context, dialog)
        val et1 = dialog.findViewById<View>(R.id.et1) as TextView
        val et2 = dialog.findViewById<View>(R.id.et2) as TextView
        //百分比
        val et3 = dialog.findViewById<View>(R.id.et3) as ExtendedEditText
        //金额
        val et4 = dialog.findViewById<View>(R.id.et4) as ExtendedEditText
        //租户类型
        val ll1 = dialog.findViewById<View>(R.id.ll1)
        //计租方式
        val ll2 = dialog.findViewById<View>(R.id.ll2)
        ll1.setOnClickListener {
            // split(",") turns "A,B" into [A, B]; an empty s4 yields a single empty entry, so the
            // picker always has at least one row to index.
            val types = ArrayList(s4.split(","))
            addBuildingDialog(context, "", types, object : SelectorItemInterface {
                override fun selector(status: Int) {
                    // Picking a type clears et2, so a billing method chosen earlier has to be
                    // picked again after the type changes.
                    et1.text = types[status]
                    ref = types[status]
                    et2.text = ""
                }
            }, ref)
        }
        ll2.setOnClickListener {
            // Until a type is chosen, et2's hint text is shown as a toast instead of opening the
            // picker.
            if (ref.isEmpty()) {
                Toast.makeText(context, et2.hint, Toast.LENGTH_SHORT).show()
            } else {
                val methods = ArrayList(s5.split(","))
                // The current et2 text is passed as the preselection, so reopening the picker
                // lands on the method already shown.
                addBuildingDialog(context, "", methods, object : SelectorItemInterface {
                    override fun selector(status: Int) {
                        et2.text = methods[status]
                    }
                }, et2.text.toString())
            }
        }
        // Prefill depends on s1 alone: with s1 empty, et1 to et3 stay blank and every ref stays
        // empty, so cancel clears the form. Otherwise ref takes the whole s4 string, which unlocks
        // the billing-method picker; passed back to the type picker, it matches a row only when it
        // equals one entry, and in every other case the wheel starts at index 0.
        if (s1.isNotEmpty()) {
            et1.text = s1
            et2.text = s2
            et3.setText(s3)
            ref = s4
            ref1 = s1
            ref2 = s2
            ref3 = s3
            ref4 = s4
        }
        // The amount is prefilled on its own, whether or not s1 is empty.
        if (s6.isNotEmpty()) {
            et4.setText(s6)
        }
        //百分比
        et3.setEditChangeListener(ExtendedEditText.EditChangeListener { s ->
            getAddInterface.et3Watcher(s.toString(), et4)
        })
        //金额
        et4.setEditChangeListener(ExtendedEditText.EditChangeListener { s ->
            getAddInterface.et4Watcher(s.toString(), et3)
        })
        //确定
        dialog.findViewById<View>(R.id.tvCommit).setOnClickListener {
            // The texts are read before the dismiss, so the callback gets the values shown at the
            // moment of the press.
            val text1 = et1.text.toString()
            val text2 = et2.text.toString()
            val text3 = et3.text.toString()
            alertDialog.dismiss()
            getAddInterface.money(text1, text2, text3, et4.text.toString())
        }
        //取消：恢复初始内容
        dialog.findViewById<View>(R.id.tvCancel).setOnClickListener {
            // Cancel puts et1 to et3 and ref back to their starting values but leaves the dialog
            // open and et4 as it is; only commit and the close icon dismiss it.
            et1.text = ref1
            et2.text = ref2
            et3.setText(ref3)
            ref = ref4
        }
        //关闭
        dialog.findViewById<View>(R.id.ivClose).setOnClickListener { alertDialog.dismiss() }
    }

    //保留两位小数
    fun keepTwo(et: EditText, ss: CharSequence?, start: Int, before: Int, count: Int) {
        // Truncates the text of et to at most two decimals without rounding, turns a lone "." into
        // "0.", and stops a leading zero from being followed by a digit. Each step works on the s
        // left by the step before it.
        if (ss != null) {
            var s: CharSequence = ss
            // The digits after the point number length - 1 - indexOf("."); for "12.345" that is 6
            // - 1 - 2 = 3, so the text is cut to subSequence(0, 5), giving "12.34", and the cursor
            // moves to the end.
            if (s.toString().contains(".") && s.length - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString()
                    .subSequence(0, s.toString().indexOf(".") + 3)
                et.setText(s)
                et.setSelection(s.length)
            }
            //只输入小数点时前面补0
            if (s.toString().trim().substring(0) == ".") {
                s = "0" + s
                et.setText(s)
                et.setSelection(2)
            }
            // "05" starts with "0", is longer than one character and has no "." as its second
            // character, so it is cut back to "0"; "0.5" passes unchanged.
            if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                if (s.toString().substring(1, 2) != ".") {
                    et.setText(s.subSequence(0, 1))
                    et.setSelection(1)
                }
            }
        }
    }

    /**
     * Opens the three-field tenant form empty, with only the comma-separated type list s4.
     */
    fun addDialog2(
        context: Context,
        getAddInterface: AddBuildingUtils.GetAddInterface,
        s4: String
    ) {
        addDialog2(context, getAddInterface, "", "", "", s4)
    }

    /**
     * The same tenant form as addDialog, but with no amount field and no input watchers; commit
     * reports the type, the billing method and the percentage.
     */
    fun addDialog2(
        context: Context,
        getAddInterface: AddBuildingUtils.GetAddInterface,
        s1: String,
        s2: String,
        s3: String,
        s4: String
    ) {
        val dialog =
            LayoutInflater.from(context).inflate(R.layout.dialog_floor_information, null)
        val alertDialog = initDialog(context, dialog)
        val et1 = dialog.findViewById<View>(R.id.et1) as TextView
        val et2 = dialog.findViewById<View>(R.id.et2) as TextView
        val et3 = dialog.findViewById<View>(R.id.et3) as EditText
        val ll1 = dialog.findViewById<View>(R.id.ll1)
        val ll2 = dialog.findViewById<View>(R.id.ll2)
        var ref = ""
        //租户类型
        ll1.setOnClickListener {
            val types = ArrayList(s4.split(","))
            addBuildingDialog(context, "", types, object : SelectorItemInterface {
                override fun selector(status: Int) {
                    et1.text = types[status]
                    ref = types[status]
                    et2.text = ""
                }
            }, ref)
        }
        //计租方式
        ll2.setOnClickListener {
            // Here the billing-method row only shows et2's hint as a toast while no type is
            // chosen; once a type is set, tapping it does nothing.
            if (ref.isEmpty()) {
                Toast.makeText(context, et2.hint, Toast.LENGTH_SHORT).show()
            }
        }
        var ref1 = ""
        var ref2 = ""
        var ref3 = ""
        var ref4 = ""
        // As in addDialog, prefill depends on s1 being non-empty, and ref takes the whole s4
        // string.
        if (s1.isNotEmpty()) {
            et1.text = s1
            et2.text = s2
            et3.setText(s3)
            ref = s4
            ref1 = s1
            ref2 = s2
            ref3 = s3
            ref4 = s4
        }
        //确定
        dialog.findViewById<View>(R.id.tvCommit).setOnClickListener {
            val text1 = et1.text.toString()
            val text2 = et2.text.toString()
            val text3 = et3.text.toString()
            alertDialog.dismiss()
            getAddInterface.money(text1, text2, text3)
        }
        //取消：恢复初始内容
        dialog.findViewById<View>(R.id.tvCancel).setOnClickListener {
            // Cancel restores the starting values without dismissing the dialog.
            et1.text = ref1
            et2.text = ref2
            et3.setText(ref3)
            ref = ref4
        }
        //关闭
        dialog.findViewById<View>(R.id.ivClose).setOnClickListener { alertDialog.dismiss() }
    }

    /**
     * 弹出信息
     */
    fun FloorInformationDialog(
        context: Context, title: String, tv1: String, tv2: String, tv3: String, hint1: String,
        hint2: String, hint3: String, mGetTextInterface: GetTextInterface
    ) {
        // Shows the three-field form with every field empty, so only the hints are visible.
        FloorInformationDialog(
            context,
            title,
            tv1,
            tv2,
            tv3,
            hint1,
            hint2,
            hint3,
            mGetTextInterface,
            "",
            "",
            ""
        )
    }

    /**
     * 弹出信息
     */
    fun FloorInformationDialog(
        context: Context, title: String, tv1: String, tv2: String, tv3: String, hint1: String,
        hint2: String, hint3: String, mGetTextInterface: GetTextInterface, s1: String,
        s2: String, s3: String
    ) {
        // Shows three labeled text fields with hints, and a non-empty s1, s2 or s3 prefills its
        // field. Commit dismisses and then passes the three texts in order; cancel and the close
        // icon dismiss without a callback.
        val dialog = LayoutInflater.from(context).inflate(R.layout.dialog_floor_information3, null)
        val alertDialog = initDialog(context, dialog)
        (dialog.findViewById<View>(R.id.tvTitle) as TextView).text = title
        (dialog.findViewById<View>(R.id.tv1) as TextView).text = tv1
        (dialog.findViewById<View>(R.id.tv2) as TextView).text = tv2
        (dialog.findViewById<View>(R.id.tv3) as TextView).text = tv3
        val et1 = dialog.findViewById<View>(R.id.et1) as EditText
        et1.hint = hint1
        val et2 = dialog.findViewById<View>(R.id.et2) as EditText
        et2.hint = hint2
        val et3 = dialog.findViewById<View>(R.id.et3) as EditText
        et3.hint = hint3
        if (!s1.isEmpty()) {
            et1.setText(s1)
        }
        if (!s2.isEmpty()) {
            et2.setText(s2)
        }
        if (!s3.isEmpty()) {
            et3.setText(s3)
        }
        //确定
        dialog.findViewById<View>(R.id.tvCommit).setOnClickListener {
            val text1 = et1.text.toString()
            val text2 = et2.text.toString()
            alertDialog.dismiss()
            mGetTextInterface.money(text1, text2, et3.text.toString())
        }
        //取消
        dialog.findViewById<View>(R.id.tvCancel).setOnClickListener { alertDialog.dismiss() }
        //关闭
        dialog.findViewById<View>(R.id.ivClose).setOnClickListener { alertDialog.dismiss() }
    }

    /**
     * 弹出信息
     */
    fun FloorInformationDialog2(
        context: Context, title: String, tv1: String, tv2: String, hint1: String, hint2: String,
        mGetTextInterface: GetTextInterface
    ) {
        // Two-field version with both fields starting empty.
        FloorInformationDialog2(
            context,
            title,
            tv1,
            tv2,
            hint1,
            hint2,
            mGetTextInterface,
            "",
            ""
        )
    }

    fun FloorInformationDialog2(
        context: Context,
        title: String,
        tv1: String,
        tv2: String,
        hint1: String,
        hint2: String,
        mGetTextInterface: GetTextInterface,
        s1: String,
        s2: String
    ) {
        // Two labeled fields, reported through the same three-value GetTextInterface with an empty
        // third value; here the callback runs before the dismiss.
        val dialog = LayoutInflater.from(context).inflate(R.layout.dialog_floor_information2, null)
        val alertDialog = initDialog(context, dialog)
        (dialog.findViewById<View>(R.id.tvTitle) as TextView).text = title
        (dialog.findViewById<View>(R.id.tv1) as TextView).text = tv1
        (dialog.findViewById<View>(R.id.tv2) as TextView).text = tv2
        val et1 = dialog.findViewById<View>(R.id.et1) as EditText
        et1.hint = hint1
        val et2 = dialog.findViewById<View>(R.id.et2) as EditText
        et2.hint = hint2
        if (!s1.isEmpty()) {
            et1.setText(s1)
        }
        if (!s2.isEmpty()) {
            et2.setText(s2)
        }
        //确定
        dialog.findViewById<View>(R.id.tvCommit).setOnClickListener {
            mGetTextInterface.money(et1.text.toString(), et2.text.toString(), "")
            alertDialog.dismiss()
        }
        //取消
        dialog.findViewById<View>(R.id.tvCancel).setOnClickListener { alertDialog.dismiss() }
        //关闭
        dialog.findViewById<View>(R.id.ivClose).setOnClickListener { alertDialog.dismiss() }
    }

    /**
     * 添加楼弹出框
     */
    fun addBuildingDialog(context: Context, title: String,
                          data: ArrayList<String>, mSelectorItem: SelectorItemInterface
    ) {
        // Opens the picker with no preselection, so the wheel starts on the first row and status
        // defaults to 0.
        addBuildingDialog(context, title, data, mSelectorItem, "")
    }

    /**
     * 添加楼弹出框
     */
    fun addBuildingDialog(context: Context,
                          title: String,
                          data: ArrayList<String>,
                          mSelectorItem: SelectorItemInterface,
                          id: String) {
        // Wheel picker over data: when commit is tapped, the caller's selector gets the index of
        // the row under the center line, while close and back dismiss without a callback. id names
        // the row to start on.
        val dialog = LayoutInflater.from(context)
            .inflate(R.layout.dialog_add_building2, null)
        val alertDialog = initDialog(context, dialog)

        val wv: WheelView = dialog.findViewById(R.id.wv_option) as WheelView
        val tvTitleName = dialog.findViewById<View>(R.id.tvTitleName) as TextView
        tvTitleName.text = title
        // The cast hands the list to ArrayWheelAdapter as List<Any>, and the wheel shows each
        // entry as it is.
        wv.adapter = ArrayWheelAdapter(data as List<Any>?)
        // Non-cyclic: the wheel stops at the first and last rows instead of wrapping around.
        wv.setCyclic(false)
        wv.setTextColorCenter(Color.parseColor("#000000"))
        wv.setTextColorOut(Color.parseColor("#A8ABB4"))
        wv.setDividerColor(Color.parseColor("#E5E5E5"))
        wv.setTextSize(
            DensityUtils.px2dp(
                context,
                context.resources.getDimension(R.dimen.sp_14)
            )
        )
        wv.setLineSpacingMultiplier(3f)
        wv.setItemsVisibleCount(4)
        if (id.isEmpty()) {
            wv.setCurrentItem(0)
        } else {
            // The loop sets the wheel for every match, so with repeated entries the last one wins;
            // for [A, B, A] and id A the wheel ends on index 2.
            for ((i, bean) in data.withIndex()) {
                if (bean == id) {
                    wv.setCurrentItem(i)
                }
            }
        }
        // lastIndexOf agrees with the loop above, so status matches the row shown even if the
        // wheel is never scrolled; an id that is absent from data gives -1, which is raised to 0.
        var status = if (id.isEmpty()) 0 else data.lastIndexOf(id).coerceAtLeast(0)
        //确定
        dialog.findViewById<View>(R.id.tvCommit).setOnClickListener {
            // status is the last index reported by the scroll listener, or the starting index if
            // the wheel was never moved.
            mSelectorItem.selector(status)
            alertDialog.dismiss()
        }
        //关闭
        dialog.findViewById<View>(R.id.ivClose).setOnClickListener { alertDialog.dismiss() }
        dialog.findViewById<View>(R.id.tvBack).setOnClickListener { alertDialog.dismiss() }
        /*设置wheel的监听事件,以及当前选中项的状态,两个都得设置,不然wheel未滑动的情况下取不到当前选中项的status*/
        wv.setOnItemSelectedListener(OnItemSelectedListener { index -> status = index })
    }

    /**
     * 居中显示的弹框
     */
    private fun initDialog(tmpContext: Context, view: View): android.support.v7.app.AlertDialog {
        //创建
        val alertDialog =
            android.support.v7.app.AlertDialog.Builder(tmpContext, R.style.BottomDialogs).create()
        //显示
        alertDialog!!.show()
        // Builds an AlertDialog in the BottomDialogs style, shows it, centers its window and makes
        // view the whole content. Show comes first because AlertDialog installs its own layout
        // when it is first shown, and that layout would replace a view set earlier.
        val window = alertDialog.window
        //修改位置
        if (window != null) {
            // Clearing this flag lets EditTexts inside the custom view bring up the soft keyboard.
            // An AlertDialog sets the flag when its own content has no text input.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            val lp = window.attributes
            lp.gravity = Gravity.CENTER
            // Assigning the attributes back applies the new gravity; changing lp alone does not
            // update the window.
            window.attributes = lp
        }
        window!!.setContentView(view)
        return alertDialog
    }

    /**
     * 底部显示的弹框
     */
    private fun initBottomDialog(tmpContext: Context, view: View): android.support.v7.app.AlertDialog {
        //创建
        val alertDialog =
            android.support.v7.app.AlertDialog.Builder(tmpContext, R.style.EditTextDialog).create()
        //显示
        alertDialog!!.show()
        // Same steps as initDialog but in the EditTextDialog style, pinned to the bottom at full
        // screen width and content height. The decor padding is removed so the view spans edge to
        // edge.
        val window = alertDialog.window
        //修改大小
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = lp
        }
        window!!.setContentView(view)
        return alertDialog
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard(activity: Activity) {

        // Hides the keyboard using the window token of the activity's focused view; with nothing
        // focused, nothing happens.
        val view = activity.currentFocus
        if (view != null) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                    view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * 显示软键盘
     */
    fun showSoftKeyboard(view: View) {
        // 先获取InputMethodManager
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 获取焦点
        view.requestFocus()
        // 显示键盘
        imm.showSoftInput(view, 0)
    }

    /**
     * status is an index into the list that was shown in the picker.
     */
    interface SelectorItemInterface {
        fun selector(status: Int)
    }

    /**
     * Receives the form's field texts in display order; two-field forms send an empty third value.
     */
    interface GetTextInterface {
        fun money(s1: String, s2: String, s3: String)
    }

    interface GetAddInterface {
        fun money(s1: String, s2: String, s3: String)
    }

    /**
     * Tenant form callbacks: money gets the type, billing method, percentage and amount, and each
     * watcher gets the new text of one field together with the other field.
     */
    interface GetAddInterface2 {
        fun money(s1: String, s2: String, s3: String, s4: String)

        /**
         * Called on every change of the percentage field, together with the amount field.
         */
        fun et3Watcher(percentage: String, et4: EditText)

        /**
         * Called on every change of the amount field, together with the percentage field.
         */
        fun et4Watcher(calmoney: String, et3: EditText)
    }

    interface CommitInterface {
        fun commit()
    }

    /**
     * CenterDialog calls exactly one of these per button press, before it dismisses.
     */
    interface CommitAndCancelInterface {
        fun commit()

        fun cancel()
    }

    /**
     * 时间比较
     */
    fun timeCompare(startTime: String, endTime: String): Int {
        // Compares two "yyyy/MM" strings to the month: returns 1 when endTime is earlier than
        // startTime, 2 when they are equal and 3 when it is later. The initial 0 is kept when
        // either string fails to parse.
        var status = 0
        // A new SimpleDateFormat is built on each call, so no parser state is shared between
        // calls.
        val sdf = SimpleDateFormat("yyyy/MM")
        try {
            //将字符串形式的时间转化为Date类型的时间
            val time1 = sdf.parse(startTime)
            val time2 = sdf.parse(endTime)
            // Compares epoch milliseconds; the pattern has no day, so both strings parse to the
            // first of their month and any two strings naming the same month give 2.
            if (time2.time < time1.time) {
                status = 1
            } else if (time2.time == time1.time) {
                status = 2
            } else if (time2.time > time1.time) {
                status = 3
            }

        } catch (e: Exception) {
            // 解析失败时返回0
        }

        return status
    }
}
