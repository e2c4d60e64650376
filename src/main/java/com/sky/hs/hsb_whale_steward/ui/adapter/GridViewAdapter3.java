/*
 * Previews up to three pictures from a list in a grid and puts a "+N" badge on the third for the
 * remaining count. getCount still reports every path, and cells from the fourth on are bound but
 * set GONE, so the three-cell limit comes from hiding cells, not from the count.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.CircleHeaderWidget;

import java.util.List;

/**
 * 鲸管家-3个图片的适配器
 */
public class GridViewAdapter3 extends BaseAdapter {

    // 填充数据的list
    private List<String> mList;
    // 上下文
    private Context mContext;
    // 用来导入布局
    private LayoutInflater inflater;
    private Boolean details;

    public GridViewAdapter3(Context context, List<String> list, Boolean details) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
        this.details = details;
    }

    @Override
    public int getCount() {
        // Reports every path, not just three; a null list throws here.
        return mList.size();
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
        // convertView is not reused, so each call inflates a new cell.
        View view = inflater.inflate(R.layout.grid_item3, parent, false);

        CircleHeaderWidget iv = view.findViewById(R.id.pic_iv);
        TextView textView = view.findViewById(R.id.img_num);
        RelativeLayout layout = view.findViewById(R.id.grid_layout);

        String picUrl = mList.get(position);
        // With five paths the third cell (position 2) reads "+2"; with exactly three paths no
        // badge shows.
        if (position == 2 && mList.size() > 3) {
            textView.setText("+" + (mList.size() - 3));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

        // Cells from position 3 on are hidden, yet they still load their image below.
        if (position > 2) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        GlideApp.with(mContext)
                .load(picUrl)
                .placeholder(R.drawable.none_01)
                .override(300, 300)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
        return view;
    }
}
