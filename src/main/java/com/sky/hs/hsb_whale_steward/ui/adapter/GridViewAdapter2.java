/*
 * BaseAdapter for a grid of picture URLs or paths. Each cell is inflated from grid_item_del with
 * its delete icon hidden. Entries containing ".mp4" show the play icon and are loaded by Glide as
 * local files. The others are loaded as given, with none_01 as placeholder and all disk caching.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sky.hs.hsb_whale_steward.R;

import java.io.File;
import java.util.List;

/**
 * Read-only grid of images (and local .mp4 videos, shown with a play icon); no add tile, no delete.
 */
public class GridViewAdapter2 extends BaseAdapter {
    // 填充数据的list
    private List<String> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public GridViewAdapter2(Context context, List<String> list, Boolean details) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.grid_item_del, parent, false);
        ImageView iv = view.findViewById(R.id.pic_iv);
        view.findViewById(R.id.iv_delete).setVisibility(View.GONE);
        String picUrl = mList.get(position);
        // Any text containing ".mp4" counts as a video, e.g. both "a.mp4" and "x.mp4.jpg".
        boolean video = picUrl != null && picUrl.contains(".mp4");
        view.findViewById(R.id.iv_play).setVisibility(video ? View.VISIBLE : View.GONE);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.none_01).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(video ? Uri.fromFile(new File(picUrl)) : picUrl).apply(options).into(iv);
        return view;
    }
}
