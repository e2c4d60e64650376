/*
 * Loads each AvatarBean's large image into a cell with Glide and shows a placeholder while it
 * loads.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ImageAdapter extends BaseQuickAdapter<AvatarBean, BaseViewHolder> {

    public ImageAdapter(List<AvatarBean> data) {
        // Uses the default image cell layout.
        this(R.layout.item_list_img, data);
    }

    public ImageAdapter(int layoutResId, @Nullable List<AvatarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AvatarBean item) {
        ImageView pic_iv = helper.getView(R.id.pic_iv);

        // The override asks Glide to size the image to 400x400 for each cell.
        GlideApp.with(pic_iv.getContext())
                .load(item.getBigImg())
                .placeholder(R.drawable.list_none)
                .override(400, 400)
                .into(pic_iv);
    }
}
