/*
 * Shows a centered year-and-month picker dialog built from two wheel views and reports the chosen
 * month through GetAddInterface. TimeViewDialog fills the year and month lists through initData,
 * opens the dialog through initDialog, and preselects the month after the given time. On confirm,
 * it checks the choice against that time before calling back. The keyboard helpers and timeCompare
 * do not touch the dialog or the shared lists.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.utils.DateUtils
import com.sky.hs.hsb_whale_steward.utils.DensityUtils
import com.sky.hs.hsb_whale_steward.utils.ToastUtil
import java.text.SimpleDateFormat
import java.util.Date

class TimeDialog2 {
    var mCommitInterface: CommitInterface? = null
    var mCommitAndCancelInterface: CommitAndCancelInterface? = null
    var mGetMoneyInterface: GetTextInterface? = null
    var mGetAddInterface: GetAddInterface? = null

    /**
     * Holds labels like "2024年" from the start year through 2100, and the year wheel's index maps
     * directly into it.
     */
    private var yearList: MutableList<String> = ArrayList()

    /**
     * Holds labels "01月" to "12月", so wheel index i stands for month i+1.
     */
    private var monthList: MutableList<String> = ArrayList()
    private val dayList = ArrayList<String>()
    private val hourList: List<String> = ArrayList()
    private val minuteList: List<String> = ArrayList()


    /**
     * Each call inflates and shows a new dialog. The time argument is read as year and month
     * joined by "-", and an empty string skips both the preselection and the start-time check on
     * confirm.
     */
    fun TimeViewDialog(context: Context, mGetAddInterface: GetAddInterface, time: String) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_add_building, null)
        val dialog = initDialog(context, view)

        val wheel = view.findViewById<WheelView>(R.id.wv_option)
        val whee2: WheelView = view.findViewById(R.id.wv_option1)
        val textView: TextView = view.findViewById(R.id.tvTitleName)
        textView.text = "选择时间"
        // years start at the year of the given time, or the current year when none is given
        initData(time.split("-")[0].toIntOrNull() ?: SimpleDateFormat("yyyy").format(Date()).toInt(),2100,"2020-01")
        wheel.adapter = ArrayWheelAdapter(yearList)
        whee2.adapter = ArrayWheelAdapter(monthList)

        wheel.setCyclic(false)
        wheel.setTextColorCenter(Color.parseColor("#000000"))
        wheel.setTextColorOut(Color.parseColor("#A8ABB4"))
        wheel.setDividerColor(Color.parseColor("#E5E5E5"))
        wheel.setTextSize(DensityUtils.px2dp(context, context.resources.getDimension(R.dimen.sp_14)))
        wheel.setLineSpacingMultiplier(3F)
        wheel.setItemsVisibleCount(4)
        // Index 0 is the start year, which is the year parsed from time when it parses.
        wheel.currentItem = 0

        whee2.setCyclic(false)
        whee2.setTextColorCenter(Color.parseColor("#000000"))
        whee2.setTextColorOut(Color.parseColor("#A8ABB4"))
        whee2.setDividerColor(Color.parseColor("#E5E5E5"))
        whee2.setTextSize(DensityUtils.px2dp(context, context.resources.getDimension(R.dimen.sp_14)))
        whee2.setLineSpacingMultiplier(3F)
        whee2.setItemsVisibleCount(4)
        whee2.currentItem = 0

        // preselect the month following the given time
        if (time.isNotEmpty() && time.contains("-")) {
            val split = time.split("-")
            // This is normally 0, since the year list starts at the year parsed from this same
            // string.
            val indexOf = yearList.indexOf(split[0] + "年")
            // Because the month index is zero-based, using the given month number as the index
            // picks the next month. For example, "2023-05" selects 2023年 and 06月, while "2023-12"
            // rolls over to 01月 of the following year.
            if (split[1].toInt()==12){
                whee2.currentItem = 0
                wheel.currentItem = indexOf+1
            }else{
                whee2.currentItem = split[1].toInt()
                wheel.currentItem = indexOf
            }
        }

        view.findViewById<View>(com.shock.pms.R.id.tvCommit).setOnClickListener {
            // Builds a label such as "2024年01月" from the two wheels, which DateUtils then
            // converts.
            val timeTamp2 = yearList[wheel.currentItem] + monthList[whee2.currentItem]
            val data4 = DateUtils.data4(timeTamp2)
            val timesFour = DateUtils.timesFour(data4)
            if (time.isNotEmpty()){
                val data5 = DateUtils.parseTime(time)
                // If the start time cannot be parsed, the dialog closes without calling back.
                if (data5 == null || data5.isEmpty()){
                    dialog.dismiss()
                    return@setOnClickListener
                }
                val timesFour1 = DateUtils.timesFour(data5)
               // Only a result of 3 lets the choice through. Any other result shows the toast and
               // leaves the dialog open for another pick.
               if (DateUtils.timeCompare(timesFour1,timesFour) !=3){
                   ToastUtil.show("选择时间必须大于起始时间30天")
                   return@setOnClickListener
               }
            }
            // The third callback argument is always empty here.
            mGetAddInterface.money(DateUtils.timesToYM2(data4),data4,"")
            dialog.dismiss()
        }

        view.findViewById<View>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.tvBack).setOnClickListener {
            dialog.dismiss()
        }


    }


    /**
     * Shows the dialog before setting its content so the window exists. Setting the content view
     * replaces what the builder installed, and a null window throws at the !! below.
     */
    private fun initDialog(context: Context, view: View): AlertDialog {
        val alertDialog = AlertDialog.Builder(context, R.style.BottomDialogs).create()
        alertDialog.show()
        val window = alertDialog.window
        if (window != null) {
            // Clearing this flag lets the soft keyboard appear over the dialog.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            val params = window.attributes
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
        window!!.setContentView(view)
        return alertDialog
    }

    /**
     * Works like initDialog but pins the dialog to the bottom at full width. Zeroing the decor
     * padding removes the inset that would otherwise keep it from spanning the screen.
     */
    private fun initBottomDialog(context: Context, view: View): AlertDialog {
        val alertDialog = AlertDialog.Builder(context,R.style.EditTextDialog).create()
        alertDialog.show()
        val window = alertDialog.window

        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = params
        }
        window!!.setContentView(view)
        return alertDialog
    }


    fun hideSoftKeyboard(activity: Activity) {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        val view = activity.currentFocus
        if (view != null) {
            val manager: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun showSoftKeyboard(view: View) {
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm != null) {
            // The view takes focus first because the input method only shows for a focused view.
            view.requestFocus()
            imm.showSoftInput(view, 0)
        }
    }

    /**
     * 设置可以选择的时间范围
     * @param startYear 输入的开始年份
     */
    private fun initData(startYear: Int, endyear: Int, defaultDate: String) {
        // 设置可以选择的年份集合
        yearList.clear()
        monthList.clear()
        dayList.clear()

        // endyear is inclusive, so 2024 to 2100 gives 77 entries.
        for (i in startYear until endyear + 1) {
            yearList.add(i.toString() + "年")
        }
        // 设置月份
        for (i in 1..12) {
            if (i < 10) {
                monthList.add("0${i}月")
            } else {
                monthList.add(i.toString() + "月")
            }
        }

        // Day labels 01日 to 31日 are zero-padded the same way as the months.
        for (i in 1..31) {
            if (i<10){
                dayList.add("0$i"+"日")

            }else{
                dayList.add(i.toString() + "日")
            }


        }

    }

    interface SelectorItemInterface {
        fun selector(status: Int)
    }

    interface CommitInterface {
        fun commit()
    }

    interface CommitAndCancelInterface {
        fun commit()
        fun cancel()
    }

    interface GetTextInterface {
        fun money(content: String, text: String)
    }
    interface GetAddInterface {
        fun money(content: String, time: String, text: String)
    }

    //比较日期大小
    fun timeCompare(startTime: String, endTime: String): Int {
        // 1 标识 前者大于后者
        // 2 标识 两者相等
        // 3 标识 后者大于前者
        var flag = 0
        // Both strings must match yyyy/MM/dd. If either fails to parse, the exception is swallowed
        // and 0 is returned. For example, "2024/01/01" then "2024/02/01" gives 3.
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        try {
            val d1: Date = sdf.parse(startTime)
            val d2: Date = sdf.parse(endTime)
            if (d2.time < d1.time) {
                flag = 1
            } else if (d2.time == d1.time) {
                flag = 2
            } else if (d2.time > d1.time) {
                flag = 3
            }
        } catch (e: Exception) {

        }
        return flag
    }
}
