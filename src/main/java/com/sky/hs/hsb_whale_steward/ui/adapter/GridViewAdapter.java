/*
 * Feeds a picture-picking grid: one cell per selected image or video path plus a trailing add
 * tile, capped at max cells. getView loads images, or thumbnails of local .mp4 files, with Glide.
 * Each delete badge reports its cell's position through the ChidClick callback set by
 * setChildClick, and the adapter does not change the list itself.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

import java.io.File;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    // 填充数据的list
    private List<String> mList;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * The most cells the grid may show, the add tile included.
     */
    private int max;
    private ChidClick listener;

    public GridViewAdapter(Context context, List<String> list, int max) {
        mContext = context;
        mList = list;
        this.max = max;
        inflater = LayoutInflater.from(mContext);
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMax() {
        return max;
    }

    @Override
    public int getCount() {
        // Adds one cell for the add tile. With max 9, three paths give four cells, while nine
        // paths give 10 > 9, so the count drops to 9 and the add tile disappears.
        int count = (mList == null ? 1 : mList.size() + 1);
        return count > max ? mList.size() : count;
    }

    @Override
    public Object getItem(int position) {
        // Only positions below the list size hold a path; the add tile sits one past the end of
        // the list.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        // A max of 8 selects a separate cell layout.
        if (max == 8) {
            view = inflater.inflate(R.layout.grid_item8_del, parent, false);
        } else {
            view = inflater.inflate(R.layout.grid_item_del, parent, false);
        }

        ImageView iv = view.findViewById(R.id.pic_iv);
        ImageView iv_delete = view.findViewById(R.id.iv_delete);

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the cell's position as captured when this cell was bound.
                    listener.delCallBack(position);
                }
            }
        });
        // 第position条数据
        if (mList != null && position < mList.size()) {
            // 获取图片路径
            String picUrl = mList.get(position);
            // Any path containing ".mp4" is treated as a local video file: it is loaded through a
            // file Uri for a thumbnail and marked with a play icon. Every other path is loaded as
            // given.
            if (picUrl.indexOf(".mp4") == -1) {
                view.findViewById(R.id.iv_play).setVisibility(View.GONE);
                GlideApp.with(mContext)
                        .load(picUrl)
                        .placeholder(R.drawable.none_01)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv);
            } else {
                view.findViewById(R.id.iv_play).setVisibility(View.VISIBLE);
                GlideApp.with(mContext)
                        .load(Uri.fromFile(new File(picUrl)))
                        .placeholder(R.drawable.none_01)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv);
            }
            iv_delete.setVisibility(View.VISIBLE);
        } else { // 最后一个加号
            // Positions at or past the list size show the add tile, with no delete badge.
            iv.setImageResource(R.drawable.photo_upload);
            iv_delete.setVisibility(View.GONE);
        }
        return view;
    }


    public void setChildClick(ChidClick listener) {
        this.listener = listener;
    }

    public interface ChidClick {
        void delCallBack(int position);
    }
}
