/*
 * Screen that runs an AMap POI keyword search as the user types, lists hits ten per page and
 * returns the tapped hit to the caller. Each text change resets mPageNum to 1, builds a new query
 * and search, and starts an async request. Load-more advances mPageNum on the same query.
 * onPoiSearched receives every reply and drops those that no longer match the current text and
 * page. It replaces data on page 1, appends on later pages, and stops paging once pageCount is
 * reached.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.TitleAndContentBean
import com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter.POIRecyclerViewAdapter
import kotlinx.android.synthetic.main.activity_poi.*

class POIActivity : BasePagerActivity(), PoiSearch.OnPoiSearchListener {

    private lateinit var poiSearch: PoiSearch
    private lateinit var query: PoiSearch.Query
    private lateinit var mPOIRecyclerViewAdapter: POIRecyclerViewAdapter
    override fun getLayout(): Int = R.layout.activity_poi

    override fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        mPOIRecyclerViewAdapter = POIRecyclerViewAdapter(data)
        recyclerView.adapter = mPOIRecyclerViewAdapter

        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener {
            // Load-more can fire before any text has been typed, while query is still unset. In
            // that case it only ends the spinner.
            if (!this::query.isInitialized) {
                refreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            mPageNum++
            query.setPageNum(mPageNum)
            poiSearch.searchPOIAsyn()
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mPageNum = 1
                // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
                query = PoiSearch.Query(s.toString(), "", "")
                poiSearch = PoiSearch(this@POIActivity, query)
                query.pageSize = 10
                query.pageNum = mPageNum
                poiSearch.setOnPoiSearchListener(this@POIActivity)
                poiSearch.searchPOIAsyn()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mPOIRecyclerViewAdapter.setOnItemClickListener { _, _, position ->
            val titleAndContentBean = data[position]
            val intent = Intent()
            intent.putExtra("data", titleAndContentBean)
            this.setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    override fun initData(flag: Boolean) {
    }

    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
    }

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        // A reply whose text or page differs from the current one comes from an earlier keystroke
        // or page. It is dropped without touching the list. A null result passes this check and is
        // handled below.
        if (poiResult != null && (poiResult.query?.queryString != query.queryString || poiResult.query?.pageNum != mPageNum)) {
            return
        }
        if (rCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.pois == null) {
            refreshLayout.finishLoadMore()
            return
        }
        // Page 1 means a fresh keyword, so old hits are cleared and the no-more flag is reset.
        if (mPageNum == 1) {
            data.clear()
            refreshLayout.setNoMoreData(false)
        }
        val pois = poiResult.pois
        for (poi in pois!!) {
            data.add(TitleAndContentBean(poi.title, poi.provinceName + poi.cityName + poi.snippet, poi.latLonPoint.latitude, poi.latLonPoint.longitude))
        }
        refreshLayout.finishLoadMore()
        // With pageCount 3, the flag is set once page 3 has loaded, which stops further load-more.
        if (poiResult.pageCount <= mPageNum) {
            refreshLayout.setNoMoreData(true)
        }
        mPOIRecyclerViewAdapter.notifyDataSetChanged()
    }

    private val data = ArrayList<TitleAndContentBean>()

    private var mPageNum = 1
}
