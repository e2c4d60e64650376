/*
 * A tenant screen that hosts a two-page pager, with the rented list on page 0 and the unrented
 * list on page 1. It has a filter bar, a search box and a statistics strip. Each filter or search
 * choice goes to the child fragment currently shown, except that sort and bill-status criteria go
 * only to the rented page. The fragment registers with EventBus in onActivityCreated and
 * unregisters in onDestroy; events switch pages, refresh both lists or fill the counters. The
 * filter screen is opened with request code 1001, and the lists it returns are kept in fields so
 * they can be handed back on the next launch.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.tenant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent4
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent5
import com.sky.hs.hsb_whale_steward.common.domain.RefashGardenEvent6
import com.sky.hs.hsb_whale_steward.common.event.RefashGarden41Event
import com.sky.hs.hsb_whale_steward.ui.activity.ConditionSelectActivity
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.NewPeopleActivity
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment
import com.sky.hs.hsb_whale_steward.ui.view.NoScrollViewPager
import com.sky.hs.hsb_whale_steward.utils.DialogManager
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TenantsFragment : BaseFragment() {

    /**
     * Last "selectRadio" value returned by the filter screen, passed back in toSort so the screen
     * reopens with the same choice; it falls back to 0 when the result lacks it.
     */
    private var selectRadio: Int = 0
    /**
     * Index picked in the status wheel, also used as the pager page (0 rented, 1 unrented);
     * showDialog and the RefashGardenEvent4 handler set it together with the page.
     */
    private var checkStaus: Int = 0
    /**
     * Only its size is used, as the adapter's page count of 2.
     */
    private val tab = arrayOf("已租", "未租")
    /**
     * Filled in initTabLayout with the rented fragment at index 0 and the unrented one at index 1;
     * the adapter reads pages by these indexes.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Updated on every text change but sent to a child only when the keyboard search key is
     * pressed.
     */
    private var keyWord: String = ""
    /**
     * Wheel index of the bill-status filter; isApprovalStr holds the code derived from it in
     * initApprovalState.
     */
    var isApprovalInt: Int = 0
    var isApprovalStr: String = ""
    /**
     * Created eagerly; onAttachFragment may replace it with the instance the child manager
     * actually attaches.
     */
    private var mHaveRentFragment: HaveRentFragment? = HaveRentFragment.newInstance()

    fun getMHaveRentFragment(): HaveRentFragment? {
        return mHaveRentFragment
    }

    fun setMHaveRentFragment(mHaveRentFragment: HaveRentFragment?) {
        this.mHaveRentFragment = mHaveRentFragment
    }

    private var mUnHaveRentFragment: UnHaveRentFragment? = UnHaveRentFragment.newInstance()

    fun getMUnHaveRentFragment(): UnHaveRentFragment? {
        return mUnHaveRentFragment
    }

    fun setMUnHaveRentFragment(mUnHaveRentFragment: UnHaveRentFragment?) {
        this.mUnHaveRentFragment = mUnHaveRentFragment
    }


    val list = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_tenants, null)
    }


    /**
     * Registration is guarded so a second call does not register twice; all setup here reads
     * getView, so it must run after onCreateView has inflated the layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initTabLayout()
        view.findViewById<ImageView>(R.id.ivMenuAdd).setOnClickListener { startActivity(Intent(context, NewPeopleActivity::class.java)) }

        view.findViewById<TextView>(R.id.tv_choose1).setOnClickListener { showDialog() }

        view.findViewById<TextView>(R.id.tv_choose2).setOnClickListener { toSort() }

        // The third and fourth filter buttons are forced visible and labelled here; the fourth
        // (bill status) is hidden again whenever the unrented page is selected.
        view.findViewById<TextView>(R.id.tv_choose3).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_choose3).setText("入驻状态")
        view.findViewById<TextView>(R.id.tv_choose3).setOnClickListener { showDialog2() }


        view.findViewById<TextView>(R.id.tv_choose4).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_choose4).setText("账单状态")
        view.findViewById<TextView>(R.id.tv_choose4).setOnClickListener { showDialog3() }

    }

    /**
     * The filter screen gets selectType 3 on the rented page and 2 on the unrented page, plus the
     * previously returned lists so it can show earlier choices; the result comes back through
     * onActivityResult under 1001.
     */
    private fun toSort() {

        var selectType = 3
        if (view.findViewById<NoScrollViewPager>(R.id.viewPager).currentItem == 1) {
            selectType = 2
        }

        val intent = Intent(activity, ConditionSelectActivity::class.java)
        intent.putExtra("selectType", selectType)
        intent.putExtra("districtCode", districtCodeList)
        intent.putExtra("district", districtList)
        intent.putExtra("structureCode", structureCodeList)
        intent.putExtra("structure", structureList)
        intent.putExtra("structureUserTypeList", structureUserTypeList)
        intent.putExtra("selectRadio", selectRadio)
        startActivityForResult(intent, 1001)

    }

    fun getCheckStaus(): Int {
        return checkStaus
    }

    fun setCheckStaus(checkStaus: Int) {
        this.checkStaus = checkStaus
    }

    /**
     * 1状态
     */
    private fun showDialog() {
        // Wheel positions match pager pages, so choosing position 1 hides the bill filter,
        // relabels the button and jumps to the unrented page without animation; a negative
        // position is ignored.
        val list = ArrayList<String>()
        list.add("已租")
        list.add("未租")
        DialogManager.alertBottomWheelOption(activity, "请选择", list, object : DialogManager.OnWheelViewClick {
            override fun onClick(view: View, postion: Int) {
                if (postion >= 0) {
                    checkStaus = postion
                    if (checkStaus == 0) { //已租
                        this@TenantsFragment.view.findViewById<TextView>(R.id.tv_choose4).visibility = View.VISIBLE
                    } else {
                        this@TenantsFragment.view.findViewById<TextView>(R.id.tv_choose4).visibility = View.GONE
                    }
                    this@TenantsFragment.view.findViewById<TextView>(R.id.tv_choose1).setText(list[postion])
                    this@TenantsFragment.view.findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(checkStaus, false)
                }
            }
        }, checkStaus)

    }

    /**
     * 2入驻状态
     */
    var SettledType: Int = 0

    /**
     * SettledType is clamped to 0 before it serves as the wheel's initial selection. The pick
     * reaches only the visible child: for example, choosing position 2 while on page 1 calls
     * mUnHaveRentFragment.setSettledTypeSearch(2).
     */
    private fun showDialog2() {
        val list = ArrayList<String>()
        list.add("全部")
        list.add("未入驻")
        list.add("已入驻")
        if (this.SettledType < 0) {
            this.SettledType = 0
        }
        DialogManager.alertBottomWheelOption(activity, "请选择", list, object : DialogManager.OnWheelViewClick {
            override fun onClick(view: View, postion: Int) {
                if (postion >= 0) {
                    this@TenantsFragment.SettledType = postion
                    this@TenantsFragment.view.findViewById<TextView>(R.id.tv_choose3).setText(list[postion])
                    val mViewPager = this@TenantsFragment.view.findViewById<NoScrollViewPager>(R.id.viewPager)
                    if (mViewPager.currentItem == 0) { //0下标为已租
                        mHaveRentFragment?.setSettledTypeSearch(SettledType)
                    } else {
                        mUnHaveRentFragment?.setSettledTypeSearch(SettledType)
                    }

                }
            }
        }, SettledType)

    }

    /**
     * 账单状态
     */
    fun initApprovalState(postion: Int) {
        // Maps the wheel index to a bill code: 0 gives "", 4 gives "-2", and the rest give index
        // minus 2, so 1 gives "-1", 2 gives "0" and 3 gives "1". The position must be below 5 or
        // list[postion] throws.
        if (postion >= 0) {
            val list = ArrayList<String>()
            list.add("全部")
            list.add("未生成")
            list.add("未审核")
            list.add("已审核")
            list.add("已锁定")

            isApprovalInt = postion
            if (this@TenantsFragment.isApprovalInt == 0) {
                this@TenantsFragment.isApprovalStr = ""
            } else if (this@TenantsFragment.isApprovalInt == 4) {
                this@TenantsFragment.isApprovalStr = "-2"
            } else {
                this@TenantsFragment.isApprovalStr = (postion - 2).toString()
            }

            view.findViewById<TextView>(R.id.tv_choose4).setText(list[postion])
            val mViewPager = view.findViewById<NoScrollViewPager>(R.id.viewPager)
            // The code is stored either way but pushed only to the rented page; on the unrented
            // page nothing is sent.
            if (mViewPager.currentItem == 0) { //0下标为已租
                mHaveRentFragment?.setBillTypeSearch(this@TenantsFragment.isApprovalStr)
            }

        }
    }

    /**
     * Reopens with the last chosen bill index and delegates the pick to initApprovalState, which
     * callers may also invoke directly.
     */
    private fun showDialog3() {
        val list = ArrayList<String>()
        list.add("全部")
        list.add("未生成")
        list.add("未审核")
        list.add("已审核")
        list.add("已锁定")
        DialogManager.alertBottomWheelOption(activity, "账单", list, object : DialogManager.OnWheelViewClick {
            override fun onClick(view: View, postion: Int) {
                initApprovalState(postion)
            }
        }, isApprovalInt)
    }


    /**
     * 初始化选项卡
     */
    private fun initTabLayout() {
        // Both references must be non-null here or the !! throws, so the setters must not have
        // cleared them before this runs; the order fixes page 0 as rented.
        mFragments.add(mHaveRentFragment!!)
        mFragments.add(mUnHaveRentFragment!!)
        //ViewPager绑定Adapter
        val mAdapter = MyFragmentStatemPagerAdapter(childFragmentManager)
        view.findViewById<NoScrollViewPager>(R.id.viewPager).adapter = mAdapter

        //设置默认选中
        view.findViewById<TextView>(R.id.tv_choose1).setText("已租")
        view.findViewById<TextView>(R.id.tv_choose2).setText("筛选")

        view.findViewById<TextView>(R.id.tv_key_count1).setText("租客统计：")
        view.findViewById<TextView>(R.id.tv_key_count2).setText("已租：")
        view.findViewById<TextView>(R.id.tv_key_count3).setText("未租：")
        view.findViewById<TextView>(R.id.tv_key_count4).setText("已入驻：")
        // Only the fourth counter gets a starting value; the other three stay as the layout sets
        // them until a RefashGarden41Event arrives.
        view.findViewById<TextView>(R.id.tv_key_value4).setText("0")

        view.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, so leading and trailing spaces never reach the search.
                keyWord = view.findViewById<EditText>(R.id.etSearch).text.toString().trim()
            }
        })

        //监听键盘中的搜索键
        view.findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key sends the keyword to the visible page and hides the keyboard;
                // returning true consumes the action, while other actions return false and keep
                // their default handling.
                val mViewPager = view.findViewById<NoScrollViewPager>(R.id.viewPager)
                if (mViewPager.currentItem == 0) { //0下标为已租
                    mHaveRentFragment?.setKeySearch(keyWord)
                } else {
                    mUnHaveRentFragment?.setKeySearch(keyWord)
                }
                KeyBoardUtil.hideKeyBoard(context, view.findViewById<EditText>(R.id.etSearch))
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Runs on the main thread so it can touch views: it moves to the unrented page, keeps
     * checkStaus and the status label in step, hides the bill filter, then refreshes both lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent4) {
        if (view.findViewById<NoScrollViewPager>(R.id.viewPager) != null) {
            view.findViewById<NoScrollViewPager>(R.id.viewPager)?.setCurrentItem(1)
            checkStaus = 1
            view.findViewById<TextView>(R.id.tv_choose1)?.setText("未租")
            view.findViewById<TextView>(R.id.tv_choose4)?.visibility = View.GONE
        }
        mHaveRentFragment?.onRefresh()
        mUnHaveRentFragment?.onRefresh()
    }


    /**
     * Moves to the rented page and refreshes both lists; checkStaus, the status label and the bill
     * filter's visibility are left as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent5) {
        if (view.findViewById<NoScrollViewPager>(R.id.viewPager) != null) {
            view.findViewById<NoScrollViewPager>(R.id.viewPager)?.setCurrentItem(0)
        }
        mUnHaveRentFragment?.onRefresh()
        mHaveRentFragment?.onRefresh()
    }


    /**
     * Refreshes both lists without changing the page or the filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGardenEvent6) {
        mUnHaveRentFragment?.onRefresh()
        mHaveRentFragment?.onRefresh()
    }

    /**
     * Matches the labels set in initTabLayout: t3 fills the total, t1 the rented count, t2 the
     * unrented count and t4 the settled count, and each view is checked before it is written.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefashGarden41Event) {
        if (view.findViewById<TextView>(R.id.tv_key_value1) != null) {
            view.findViewById<TextView>(R.id.tv_key_value1).setText(event.t3)
        }

        if (view.findViewById<TextView>(R.id.tv_key_value2) != null) {
            view.findViewById<TextView>(R.id.tv_key_value2).setText(event.t1)
        }
        if (view.findViewById<TextView>(R.id.tv_key_value3) != null) {
            view.findViewById<TextView>(R.id.tv_key_value3).setText(event.t2)
        }
        if (view.findViewById<TextView>(R.id.tv_key_value4) != null) {
            view.findViewById<TextView>(R.id.tv_key_value4).setText(event.t4)
        }
    }

    /**
     * Pairs with the registration in onActivityCreated, so events stop arriving once the fragment
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Returns the same instances held in mFragments rather than creating new ones; because
     * getCount returns 2, positions are only 0 and 1.
     */
    inner class MyFragmentStatemPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return when (position % 3) {
                0 -> mFragments[0]
                1 -> mFragments[1]
                else -> {
                    mFragments[0]
                }
            }

        }

        override fun getCount(): Int {
            return tab.size
        }
    }


    /**
     * These lists hold the last result from the filter screen and are sent back unchanged in
     * toSort; each group is cleared and refilled together in onActivityResult.
     */
    private val districtCodeList = ArrayList<Int>()
    private val districtList = ArrayList<String>()
    private val structureCodeList = ArrayList<String>()
    private val structureList = ArrayList<String>()
    private val structureUserTypeList = ArrayList<String>()


    /**
     * Only request 1001 with RESULT_OK is handled. The district lists and the structure lists are
     * each replaced only when their key is present in the result, so a result without a key keeps
     * the earlier selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> when (resultCode) {
                Activity.RESULT_OK -> {

                    data?.let {
                        if (it.getIntegerArrayListExtra("districtCode") != null) {
                            districtCodeList.clear()
                            districtList.clear()
                            districtCodeList.addAll(it.getIntegerArrayListExtra("districtCode"))
                            districtList.addAll(it.getStringArrayListExtra("district"))
                        }

                        if (it.getIntegerArrayListExtra("structureCode") != null) {
                            structureCodeList.clear()
                            structureList.clear()
                            structureUserTypeList.clear()
                            structureCodeList.addAll(it.getStringArrayListExtra("structureCode"))
                            structureList.addAll(it.getStringArrayListExtra("structure"))
                            structureUserTypeList.addAll(it.getStringArrayListExtra("structureUserTypeList"))
                        }

                        selectRadio = it.getIntExtra("selectRadio", 0)

                        // Each element is followed by a comma, so district codes [3, 7] become
                        // "3,7," and an empty list gives an empty string; only the rented page
                        // receives the three strings.
                        var districtCodeStr = StringBuilder()
                        var structureCodeStr = StringBuilder()
                        var structureTypeStr = StringBuilder()

                        districtCodeList.forEach {
                            districtCodeStr.append(it.toString()).append(",")
                        }
                        structureCodeList.forEach {
                            structureCodeStr.append(it).append(",")
                        }
                        structureUserTypeList.forEach {
                            structureTypeStr.append(it).append(",")
                        }

                        mHaveRentFragment?.setSortSearch(districtCodeStr.toString(), structureCodeStr.toString(), structureTypeStr.toString())
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * When children are recreated, the child manager attaches new instances, and reassigning the
     * fields here makes search, filter and refresh calls reach those attached pages instead of the
     * eager ones.
     */
    override fun onAttachFragment(childFragment: Fragment?) {
        //当Fragment重建时候，保证快速回调.
        if (childFragment is HaveRentFragment) {
            mHaveRentFragment = childFragment;
        }
        if (childFragment is UnHaveRentFragment) {
            mUnHaveRentFragment = childFragment;
        }
    }

    /**
     * Makes the status bar transparent with dark icons.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).transparentStatusBar()  //沉浸式状态栏透明
                .statusBarDarkFont(true).init()
    }
}
