/*
 * Lists text options in a grid with at most one highlighted. index names the highlighted position,
 * with -1 meaning none. getView gives that cell white text on the accent background and every
 * other cell the plain colours, so calling setIndex and then refreshing the adapter moves the
 * highlight.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.R;

import java.util.List;

public class GridViewAdapter5 extends BaseAdapter {

    // 填充数据的list
    private List<String> mList;
    // 上下文
    private Context mContext;
    // 用来导入布局
    private LayoutInflater inflater;

    private Boolean details;
    /**
     * Starts at -1, which matches no position, so nothing is highlighted at first.
     */
    int index = -1;

    public GridViewAdapter5(Context context, List<String> list, Boolean details) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
        this.details = details;
    }

    public void setIndex(int index) {
        // Only stores the value; nothing is redrawn until the adapter is refreshed.
        this.index = index;
    }

    @Override
    public int getCount() {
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

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.grid_item5, parent, false);

        TextView iv = view.findViewById(R.id.pic_iv);
        iv.setText(mList.get(position));

        // Both branches set the text colour and the background, because each cell's look depends
        // only on whether its position equals index.
        if (index == position) {
            iv.setTextColor(Color.WHITE);
            iv.setBackgroundResource(R.drawable.bg_wheel_545dff);
        } else {
            iv.setTextColor(mContext.getResources().getColor(R.color._3b4664));
            iv.setBackgroundResource(R.drawable.bg_wheel_f7f8fa);
        }

        return view;
    }

}
