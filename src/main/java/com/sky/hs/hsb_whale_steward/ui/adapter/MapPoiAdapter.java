/*
 * Binds AMap POI search results into list rows, marking the row whose title matches a chosen
 * address and treating the first row as a city header. convert reads selectedAddress, which a
 * constructor sets once, for every row.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MapPoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    Context mcontext;
    /**
     * Starts empty, so with the three-argument constructor no row gets a check mark.
     */
    String selectedAddress = "";

    public MapPoiAdapter(Context context, int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
        this.mcontext = context;
    }

    public MapPoiAdapter(Context context, int layoutResId, @Nullable List<PoiItem> data, String selctedAddress) {
        super(layoutResId, data);
        this.mcontext = context;
        this.selectedAddress = selctedAddress;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {

        // The title is trimmed but selectedAddress is not, and case is ignored: "park road"
        // matches title " Park Road ". setGone(id, true) shows a view and false hides it.
        if(!TextUtils.isEmpty(selectedAddress)){
            if(selectedAddress.equalsIgnoreCase(item.getTitle().trim())){
                helper.setGone(R.id.iv_select,true);
            }else{
                helper.setGone(R.id.iv_select,false);
            }
        }else{
            helper.setGone(R.id.iv_select,false);
        }

        // Row 0 shows only the city name and hides the description; every other row shows the
        // title and the snippet.
        if(helper.getAdapterPosition()==0){
            helper.setText(R.id.tv_location,item.getCityName());
            helper.setGone(R.id.tv_location_desc,false);
        }else{
            helper.setText(R.id.tv_location,item.getTitle());
            helper.setGone(R.id.tv_location_desc,true);
            helper.setText(R.id.tv_location_desc,item.getSnippet());
        }
    }
}
