/*
 * Lists AMap input tips as name-and-address rows and shows a check icon on the row whose name
 * matches the given selected address. The icon is set on every bind, both for a match and for no
 * match, because rows are recycled.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MapAddressAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

    //当前选择的地址
    String selectedAddress = "";
    Context mcontext;

    public MapAddressAdapter(Context context, int layoutResId, @Nullable List<Tip> data) {
        super(layoutResId, data);
        mcontext = context;
    }

    /**
     * The selected address is set only at construction. With the other constructor it stays "",
     * and then no row is marked.
     */
    public MapAddressAdapter(Context context, int layoutResId, @Nullable List<Tip> data, String selectedAddress) {
        super(layoutResId, data);
        mcontext = context;
        this.selectedAddress = selectedAddress;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        helper.setText(R.id.tv_location, item.getName());
        helper.setText(R.id.tv_location_desc, item.getAddress());
        if (!TextUtils.isEmpty(selectedAddress)) {
            // Only the tip name is trimmed, and the match ignores case, so a selected address of
            // "Park Road" matches a name of " park road ". An empty or null selectedAddress takes
            // the outer else branch and marks nothing.
            if (selectedAddress.equalsIgnoreCase(item.getName().trim())) {
                // setGone with true shows the check icon; every other path hides it.
                helper.setGone(R.id.iv_select, true);
            } else {
                helper.setGone(R.id.iv_select, false);
            }
        } else {
            helper.setGone(R.id.iv_select, false);
        }
    }
}
