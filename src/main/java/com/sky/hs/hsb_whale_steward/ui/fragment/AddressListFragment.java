/*
 * Lists points of interest around a given coordinate and returns the tapped one to the calling
 * activity. The host calls getRefresh(longitude, latitude), which stores the centre and starts
 * page 1. getList builds a POI search with empty keyword, type and city, pages of 20 and a radius
 * of 10000 around the centre, then runs it asynchronously. Its callback merges the results into
 * mDatas and hands off to commonListHandle. A tap puts the item's title and coordinate into the
 * result intent under "name" and "latlng" and finishes the activity.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.adapter.MapPoiAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

public class AddressListFragment extends BaseListFragment<ResMsg> {

	private List<PoiItem> mDatas = new ArrayList<>();
	private String title = "";
	private String snippet = "";
	private LatLonPoint point = null;
	private double Longitude = 0;
	private double Latitude = 0;

	@Override
	protected void initView() {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected BaseQuickAdapter initRvAdaptar() {
		return new MapPoiAdapter(getActivity(), R.layout.item_search_location, mDatas);
	}

	@Override
	protected RecyclerView.LayoutManager initRvLayoutManager() {
		return null;
	}

	@Override
	protected RecyclerView.ItemDecoration addItemDecoration() {
		return null;
	}

	@Override
	protected boolean setIsCanClick() {
		return true;
	}

	@Override
	protected void onRvItemClick(View view, int position) {
		// position indexes mDatas directly, which is the same list the adapter shows.
		PoiItem poiItem = mDatas.get(position);
		Intent intent = new Intent();
		intent.putExtra("name", poiItem.getTitle());
		intent.putExtra("latlng", poiItem.getLatLonPoint());
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	@Override
	protected void onRvItemLongClick(View view, int position) {
	}
	private PoiSearch.Query query;

	@Override
	protected void getList() {
		PoiSearch.Query query = new PoiSearch.Query("", "", "");
		query.setPageSize(20);
		// Sends the base class's pageindex as the page number; the page size is 20 here, not the
		// base pageSize.
		query.setPageNum(pageindex);
		PoiSearch poiSearch = new PoiSearch(getActivity(), query);
		// LatLonPoint takes latitude first, so the stored fields are passed in that order.
		PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(Latitude, Longitude), 10000);
		poiSearch.setBound(searchBound);
		poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
			@Override
			public void onPoiSearched(PoiResult poiResult, int i) {
				// Clearing happens even when the search returns nothing, so an empty first page
				// leaves an empty list.
				if (pageindex == 1) {
					mDatas.clear();
				}
				ArrayList<PoiItem> res = poiResult != null ? poiResult.getPois() : null;
				if (res != null && res.size() > 0) {
					if (pageindex == 1) {
						mDatas.add(res.get(0));
					}
					mDatas.addAll(res);
				}
				// The adapter shares mDatas, so notifyDataSetChanged is enough to redraw the
				// updated list.
				adapter.notifyDataSetChanged();
				if (mDatas.size() > 0) {
					// pageCount is never set in this class and stays 1, so after the first
					// non-empty page pageindex becomes 2, the no-more flag is set and the footer
					// appears.
					commonListHandle();
				}
			}

			@Override
			public void onPoiItemSearched(PoiItem poiItem, int i) {

			}
		});
		poiSearch.searchPOIAsyn();
	}

	/**
	 * Sets a new centre before restarting at page 1; the inherited no-argument getRefresh used by
	 * pull-to-refresh reuses the last centre, which is 0, 0 before any call here.
	 */
	public void getRefresh(double Longitude, double Latitude) {
		this.Longitude = Longitude;
		this.Latitude = Latitude;
		super.getRefresh();
	}
}
