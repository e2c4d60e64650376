/*
 * Binds AvatarBean media into a single-image row, drawing the big image through Glide and marking
 * videos with a play icon.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SingleImageAdapter extends BaseQuickAdapter<AvatarBean, BaseViewHolder> {

    /**
     * Defaults to the item_list_img_single layout.
     */
    public SingleImageAdapter(List<AvatarBean> data) {
        this(R.layout.item_list_img_single, data);
    }

    public SingleImageAdapter(int layoutResId, @Nullable List<AvatarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder  helper, AvatarBean item) {

        // Source type 1 shows the play overlay and any other value hides it, so a recycled row
        // never keeps a stale icon.
        if(item.getSourceType()==1){
            helper.getView(R.id.iv_play).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_play).setVisibility(View.GONE);
        }

        ImageView pic_iv = helper.getView(R.id.pic_iv);
        // override(650,650) makes Glide decode at that size rather than the view's size, and
        // list_none shows until the load ends.
        GlideApp.with(pic_iv.getContext()).load(item.getBigImg()).placeholder(R.drawable.list_none).override(650,650).into(pic_iv);
    }
}
