/*
 * Binds key/value pairs into a two-text row, one pair per row.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.KeyValue;

import java.util.List;

public class KeyValueAdapter extends BaseQuickAdapter<KeyValue, BaseViewHolder> {


    /**
     * Uses the default key-value row layout; the other constructor takes any layout that has
     * tv_key and tv_value.
     */
    public KeyValueAdapter(@Nullable List<KeyValue> data) {
        super(R.layout.item_list_key_value, data);
    }

    public KeyValueAdapter(int layoutResId, @Nullable List<KeyValue> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyValue item) {
        // A null key or value clears that text on the reused row.
        if (item.getKey() != null) {
            helper.setText(R.id.tv_key, item.getKey());
        } else {
            helper.setText(R.id.tv_key, "");
        }
        if (item.getValue() != null) {
            helper.setText(R.id.tv_value, item.getValue());
        } else {
            helper.setText(R.id.tv_value, "");
        }
    }

}
