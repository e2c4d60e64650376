/*
 * Lets the user search for a person by keyword, pick one row from the results and hand that
 * person's name, phone and ID-card value back to the calling screen as the activity result.
 * `initData` runs a first query with an empty keyword, and each IME search action stores the
 * trimmed text in `keyWord` and re-queries the same endpoint. The list shown on screen and the
 * adapter share one `data` list, so every refresh replaces that list's contents and then notifies
 * the adapter. A row click copies its fields into `name`, `phone` and `num`, and the commit button
 * returns whatever those three fields hold at that moment.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.inputmethod.EditorInfo

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.SelectorPeopleBean
import com.sky.hs.hsb_whale_steward.common.domain.SelectorPeopleBeanData
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.SelectorPeopleRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil
import kotlinx.android.synthetic.main.activity_select.*

class SelectPeopleActivity : BasePagerActivity() {
    private val data = ArrayList<SelectorPeopleBeanData>()
    override fun getLayout(): Int {
        return R.layout.activity_select
    }

    override fun initData(i: Boolean) {
        requestData()
    }

    override fun initView() {
        etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // The keyword is stored before `requestData` runs because `requestData` reads
                    // the field rather than taking a parameter.
                    keyWord = etSearch.text.toString().trim()
                    requestData()
                    KeyBoardUtil.hideKeyBoard(this, etSearch)
                    // Returning true marks the search action as handled; any other action returns
                    // false and falls through to default handling.
                    true
                }
                else -> false
            }
        }
        tvCancel.setOnClickListener {
            finish()
        }
        tvCommit.setOnClickListener {
            val intent = Intent()
            // If no row was clicked, all three extras are empty strings, because the fields start
            // as "".
            intent.putExtra("name", name)
            intent.putExtra("phone", phone)
            intent.putExtra("num", num)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        mSelectorPeopleRecyclerViewAdapter = SelectorPeopleRecyclerViewAdapter(data)
        recyclerView.adapter = mSelectorPeopleRecyclerViewAdapter
        // The adapter gets both the row's `RowNumber` and its list position, then a full redraw.
        mSelectorPeopleRecyclerViewAdapter.setOnItemClickListener { _, _, position ->
            name = data[position].Name
            phone = data[position].Phone
            // `num` holds the `IDCards` value and is returned under the "num" key.
            num = data[position].IDCards
            mSelectorPeopleRecyclerViewAdapter.setId(data[position].RowNumber)
            mSelectorPeopleRecyclerViewAdapter.setPosition(position)
            mSelectorPeopleRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    private var name = ""
    private var phone = ""
    private var num = ""
    private lateinit var mSelectorPeopleRecyclerViewAdapter: SelectorPeopleRecyclerViewAdapter
    private fun requestData() {
        val hashMap = HashMap<String, String>()
        hashMap["Keyword"] = keyWord
        requestGet("https://api.steward.example/api/v1_0/park/getowner", hashMap, null, object : BaseActivity.MyCallBack {
            override fun callback(result: String) {
                val mSelectorPeopleBean = App.getInstance().gson.fromJson(result, SelectorPeopleBean::class.java)
                // The list is replaced only when `code` is 0; any other code leaves the previous
                // results on screen.
                if (mSelectorPeopleBean.code==0){
                    data.clear()
                    data.addAll(mSelectorPeopleBean.data)
                    mSelectorPeopleRecyclerViewAdapter.notifyDataSetChanged()
                }
            }
        }, true, true)
    }

    private var keyWord = ""
}
