/*
 * Shows a centered dialog with three wheels for picking a year, month and day, and passes the
 * chosen date to a GetAddInterface callback after range checks. TimeViewDialog inflates the layout
 * and fills the shared year, month and day lists through initData. It binds those lists to the
 * wheels and preselects the date given in time. Changing the year or month calls getDay, which
 * resizes the day list in place. On confirm, getDateString builds the label text, DateUtils
 * converts it and compares it with time and time2, and only a date that passes reaches the
 * callback.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.utils.DateUtils
import com.sky.hs.hsb_whale_steward.utils.DensityUtils
import com.sky.hs.hsb_whale_steward.utils.ToastUtil
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Holds the wheel label lists as instance state, so one instance serves one dialog at a time; a
 * second TimeViewDialog call clears and refills the same lists.
 */
class TimeDialog {
    /**
     * Year labels such as "2021年", one per year from the start year to the end year inclusive.
     */
    private var yearList : MutableList<String> =ArrayList<String>()
    private var monthList : MutableList<String> =ArrayList<String>()
    /**
     * Day labels; getDay grows or shrinks this list in place, so after it runs its size equals the
     * number of days in the selected month.
     */
    private var dayList : ArrayList<String> = ArrayList<String>()
    private var hourList : MutableList<String> =ArrayList<String>()
    private var minuteList : MutableList<String> =ArrayList<String>()
    var mCommitAndCancelInterface: CommitAndCancelInterface? = null

    var mCommitInterface: CommitInterface? = null

    /**
     * time and time2 are "/"-separated dates; time sets the earliest year and the initial
     * selection, and time2 sets the last year and the upper bound. pos and isStart only choose
     * which start-date rule and message apply on confirm.
     */
    fun TimeViewDialog(context: Context, mGetAddInterface: GetAddInterface, time:String,time2:String,isStart:Boolean,pos:Int){
        //获取界面
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_add_building_3,null)

        val dialog: AlertDialog = initDialog(context,inflate)
        //配置时间选择器
        val wheel = inflate.findViewById<WheelView>(R.id.wv_option)
        val whee2 = inflate.findViewById<WheelView>(R.id.wv_option1)
        val whee3 = inflate.findViewById<WheelView>(R.id.wv_option2)

        val tvTitleName = inflate.findViewById<TextView>(R.id.tvTitleName)

        tvTitleName.text="选择时间"

        // time2 must start with a numeric year before the first "/". Years start at the year of
        // time, or at the current year when time is empty.
        val time1 = time.split("/")[0]
        val time3 = time2.split("/")[0]
        // Example: time "2021/03/15" and time2 "2023/12/31" give the years 2021年, 2022年 and 2023年.
        // If the start year is after the end year, the range is empty and yearList stays empty.
        initData(time1.toIntOrNull() ?: SimpleDateFormat("yyyy").format(Date()).toInt(),time3.toInt(),"2020/01")


        //设置选择器中的内容

        wheel.setAdapter(ArrayWheelAdapter(yearList!!))
        whee2.setAdapter(ArrayWheelAdapter(monthList!!))
        whee3.setAdapter(ArrayWheelAdapter(dayList!!))

        wheel.setCyclic(false)
        wheel.setTextColorCenter(Color.parseColor("#000000"))
        //选中数据前后的文字颜色
        wheel.setTextColorOut(Color.parseColor("#A8ABB4"))
        //线的颜色
        wheel.setDividerColor(Color.parseColor("#E5E5E5"))
        wheel.setTextSize(DensityUtils.px2dp(context,context.resources.getDimension(R.dimen.sp_14)))
        wheel.setLineSpacingMultiplier(3.toFloat())
        wheel.setItemsVisibleCount(4)
        wheel.setCurrentItem(0)

        whee2.setCyclic(false)
        whee2.setTextColorCenter(Color.parseColor("#000000"))
        //选中数据前后的文字颜色
        whee2.setTextColorOut(Color.parseColor("#A8ABB4"))
        //线的颜色
        whee2.setDividerColor(Color.parseColor("#E5E5E5"))
        whee2.setTextSize(DensityUtils.px2dp(context,context.resources.getDimension(R.dimen.sp_14)))
        whee2.setLineSpacingMultiplier(3.toFloat())
        whee2.setItemsVisibleCount(4)
        whee2.setCurrentItem(0)


        whee3.setCyclic(false)
        whee3.setTextColorCenter(Color.parseColor("#000000"))
        //选中数据前后的文字颜色
        whee3.setTextColorOut(Color.parseColor("#A8ABB4"))
        //线的颜色
        whee3.setDividerColor(Color.parseColor("#E5E5E5"))
        whee3.setTextSize(DensityUtils.px2dp(context,context.resources.getDimension(R.dimen.sp_14)))
        whee3.setLineSpacingMultiplier(3.toFloat())
        whee3.setItemsVisibleCount(4)
        whee3.setCurrentItem(0)

        // Restores the selection from time. Month labels are zero-padded ("03月"), so a month
        // written as "3" is not found and indexOf returns -1.
        if (time.length>0&&time.contains("/")){
            val date = time.split("/")
            val yearIndex = yearList.indexOf("${date[0]}年")
            val monthIndex = monthList.indexOf("${date[1]}月")

            wheel.currentItem=yearIndex
            whee2.currentItem=monthIndex
            if (date.size >= 3){
                // 日列表从 1 日开始，下标为日数减一
                whee3.setCurrentItem((Integer.parseInt(date[2]) - 1).coerceAtLeast(0))
            }

            // Resizes dayList to the given month. A new adapter is then set, so the day wheel
            // picks up the changed length.
            getDay(date[0].toInt(), date[1].toInt())
            whee3.adapter = ArrayWheelAdapter(dayList!!)
        }
        // One listener is shared by the year and month wheels, so both read the other wheel's
        // current item and not only the index passed in.
        val yearMonthListener = object : OnItemSelectedListener {
            // Days are recomputed from both wheels' current items whenever the year or the month
            // changes.
            override fun onItemSelected(index: Int) {
                // Strips the suffix before parsing, e.g. "03月" becomes "03" and then 3.
                val y:String=yearList[wheel.getCurrentItem()].replace("年","")
                val m:String=monthList[whee2.getCurrentItem()].replace("月","")
                getDay(y.toInt(), m.toInt())
                whee3.adapter = ArrayWheelAdapter(dayList!!)
            }
        }
        wheel.setOnItemSelectedListener(yearMonthListener)
        whee2.setOnItemSelectedListener(yearMonthListener)

        val tvCommit = inflate.findViewById<View>(com.shock.pms.R.id.tvCommit)
        tvCommit.setOnClickListener {
            // For example, this gives "2021年03月15日 ", which includes the trailing space that
            // getDateString appends.
            val dateString = getDateString(wheel, whee2, whee3)
            if (dateString.isNullOrEmpty())return@setOnClickListener
            // An empty conversion leaves the dialog open with no message and no callback.
            val timesThree2 = DateUtils.data42(dateString)
            if (timesThree2.isNullOrEmpty())return@setOnClickListener
            val timesThree1 = DateUtils.timesThree(timesThree2)

            // The range checks run only when a start time was given; with an empty time, any
            // picked date goes straight to the callback.
            if (time.isNotEmpty()){
                val timesThree = DateUtils.data5(time)
                // If time cannot be converted, the dialog closes without calling the callback.
                if (timesThree.isNullOrEmpty()){
                    dialog.dismiss()
                    return@setOnClickListener
                }
                val timesThree3 = DateUtils.timesThree(timesThree)

                // With pos 0, only a result of 1 is rejected. With any other pos, every result
                // except 3 is rejected, so this is the stricter rule.
                if (pos == 0){
                    if (DateUtils.timeCompare(timesThree3, timesThree1) == 1) {
                        ToastUtil.show("开始时间不能小于合同开始日期")
                        return@setOnClickListener
                    }
                }else{
                    if (DateUtils.timeCompare(timesThree3, timesThree1) != 3) {
                        if (isStart) {
                            ToastUtil.show("开始时间需大于上次递增截止时间")
                        } else {
                            ToastUtil.show("结束时间须大于起始时间")
                        }
                        return@setOnClickListener
                    }

                }




                // time2 is checked only inside this branch, so the upper bound is skipped whenever
                // time is empty.
                val timesThree4 = DateUtils.data5(time2)
                if (timesThree4.isNullOrEmpty()){
                    dialog.dismiss()
                    return@setOnClickListener
                }
                val timesThree5 = DateUtils.timesThree(timesThree4)
                if (DateUtils.timeCompare(timesThree1, timesThree5) == 1) {
                    ToastUtil.show("选择时间不可大于到租日期")
                    return@setOnClickListener
                }
            }


            // The first argument is the converted date and the second is the DateUtils.data42 form
            // of the picked labels; the third is always empty here.
            mGetAddInterface.money(DateUtils.timesThree(timesThree2),timesThree2,"")
            dialog.dismiss()
        }
        // Close and cancel both dismiss without calling the callback, so the caller hears nothing
        // in these cases.
        val ivClose = inflate.findViewById<View>(R.id.ivClose)
        ivClose.setOnClickListener { dialog.dismiss() }

        val tvCancel = inflate.findViewById<View>(R.id.tvBack)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }


    }


    /**
     * Set by callers; the confirm handler above uses its own parameter of the same name instead.
     */
    var mGetAddInterface: GetAddInterface? = null

    /**
     * Gets the confirmed date from TimeViewDialog as (converted date, formatted date, "").
     */
    interface GetAddInterface {
        fun money(money: String, s1: String, s2: String)
    }

    var mGetMoneyInterface: GetTextInterface? = null

    interface GetTextInterface {
        fun money(money: String, money1: String)
    }

    interface CommitAndCancelInterface {
        fun commit()
        fun cancel()
    }

    interface SelectorItemInterface {
        fun selector(status:Int)
    }

    interface CommitInterface {
        fun commit()
    }




    /**
     * The dialog is shown before its window is changed and before the content view is set.
     * Clearing FLAG_ALT_FOCUSABLE_IM lets input fields in the dialog bring up the keyboard.
     */
    private fun initDialog(context: Context, view: View): AlertDialog {
        val dialog =
            AlertDialog.Builder(context,R.style.BottomDialogs).create()
        dialog.show()
        //设置window属性
        val window = dialog.window
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM) //取消设置dialog可以弹出键盘
            val lp = window.attributes
            lp.gravity = Gravity.CENTER

            window.attributes = lp
        }
        window.setContentView(view)
        return dialog
    }

    /**
     * Builds the same kind of dialog but pinned to the bottom at full width. Clearing the decor
     * padding lets the content reach the screen edges.
     */
    private fun initBottomDialog(context: Context, view: View): AlertDialog {
        val dialog =
            AlertDialog.Builder(context,R.style.EditTextDialog).create()
        dialog.show()
        //设置window属性
        val window = dialog.window
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM) //取消设置dialog可以弹出键盘
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.decorView.setPadding(0,0,0,0)
            window.attributes = lp
        }
        window.setContentView(view)
        return dialog
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     * HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
     */
    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus
        if (view != null) {
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager!!.hideSoftInputFromWindow(view.windowToken,InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }



    /**
     * 显示软键盘
     *
     * @param view 输入框
     */
    fun showSoftKeyboard(view: View) {
        // Focus is requested before showSoftInput so that this view is the one that receives the
        // typed input.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm != null) {
            view.requestFocus()
            imm.showSoftInput(view, 0)
        }
    }

    private fun initData(i: Int,endyear : Int, s: String) {
        yearList.clear()
        monthList.clear()
        dayList.clear()

        for (it in i..endyear ) {
            yearList.add("${it}年")
        }

        for ( it in 1..12) {
            if (it <10){
                monthList.add("0${it}月")
            }else{
                monthList.add("${it}月")
            }
        }


        for (it in 1..31) {
            if (it<10){
                dayList.add("0${it}日")
            }else{
                dayList.add("${it}日")
            }
        }

    }

            //解析时间格式的比较
            fun timeCompare(startTime: String, endTime: String): Int {
                // Returns 1 when endTime is before startTime, 2 when they are equal, 3 when
                // endTime is later, and 0 when either string fails to parse. For example,
                // ("2021/03/01", "2021/02/28") gives 1.
                val sdf = SimpleDateFormat("yyyy/MM/dd")
                var c = 0
                try {
                    val start = sdf.parse(startTime)
                    val end = sdf.parse(endTime)
                    if (end.time < start.time) {
                        c = 1
                    } else if (end.time == start.time) {
                        c = 2
                    } else if (end.time > start.time) {
                        c = 3
                    }
                }catch (e:Exception){}

                return c
            }



    /**
     * Joins the selected year, month and day labels, with a space after the day. Month and day
     * indexes are clamped: a negative index takes the first entry and one past the end takes the
     * last. This matters after the day list shrinks, e.g. day 31 selected and then February
     * chosen.
     */
    private fun getDateString(wheel: WheelView, wheel2: WheelView, wheel3: WheelView): String {
        var endTime = ""
        if (yearList != null && yearList!!.size > 0) {
            endTime += yearList!![wheel.currentItem]
        }
        if (monthList != null && monthList!!.size > 0) {
            if (wheel2.currentItem < 0) {
                endTime += monthList!![0]
            } else if (wheel2.currentItem < monthList!!.size) {
                endTime += monthList!![wheel2.currentItem]
            } else {
                endTime += monthList!![monthList!!.size - 1]
            }
        }
        if (dayList != null && dayList!!.size > 0) {
            if (wheel3.currentItem < 0) {
                endTime += dayList!![0] + " "
            } else if (wheel3.currentItem < dayList!!.size) {
                endTime += dayList!![wheel3.currentItem] + " "
            } else {
                endTime += dayList!![dayList!!.size - 1] + " "
            }
        }

        return endTime
    }

    /**
     * Works by editing the current dayList, not by rebuilding it, so the result depends on its
     * size beforehand. It returns the day count for the month.
     */
    fun getDay(year: Int, month: Int): Int {

        if (dayList == null) {
            dayList = ArrayList<String>()
        }
        // This is the size before any change, which each branch compares against.
        val dayNum = dayList!!.size
        var day = 0
        //判断闰年和平年
        var isRun = false
        // Gregorian leap rule: 2000 and 2024 are leap years, and 1900 is not.
        isRun = if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) true else false
        //根据不同的月份进行判断天数
        when (month) {
            // This branch appends labels until the list has 31 entries. For example, coming from
            // 28 entries it adds "29日", "30日" and "31日". Added labels are not zero-padded, which
            // matches because they are all two-digit.
            1, 3, 5, 7, 8, 10, 12 -> {
                day = 31
                var i = dayNum
                while (i <= 30) {
                    dayList!!.add("${(i + 1)}日")
                    i++
                }
                return day
            }

            // Removes entries from the end until the list has 28 or 29. For example, in a leap
            // year starting from 31 entries, two are removed and 29 remain.
            2 -> {
                day = if (isRun == true) 29 else 28
                var i = day
                while (i < dayNum) {
                    dayList!!.removeAt(dayList!!.size - 1)
                    i++
                }
                // Covers a list already at 28 entries, from a common-year February, when a
                // leap-year February is selected.
                if (dayNum==28 && isRun == true) dayList!!.add("29日")
                return day
            }

        }

        // 如果是其他月份，天数只能是30
        // 根据判断 day不同月份，以不同值结束循环体


        day=30;
        // This covers the 30-day months and any month value outside 1 to 12. From 28 entries it
        // adds "29日" and "30日". From 29 entries it adds "30日".
        var i = dayNum
        while (i <= 29) {
            dayList!!.add("${(i + 1)}日")
            i++
        }
        // A 31-entry list gains nothing from the loop, so its last entry is removed here, leaving
        // 30.
        if (dayNum==31){
            dayList!!.removeAt(dayNum - 1)
        }

        return day
    }


}
