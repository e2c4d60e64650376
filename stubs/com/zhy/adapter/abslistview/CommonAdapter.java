// Stands in for com.zhy base-adapter (not served by any registry).
package com.zhy.adapter.abslistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Binds each list item to a view inflated from one layout, handing its holder and item to convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) { mContext = context; this.layoutId = layoutId; mDatas = datas; }

    protected abstract void convert(ViewHolder viewHolder, T item, int position);

    @Override
    public int getCount() { return mDatas == null ? 0 : mDatas.size(); }

    @Override
    public T getItem(int position) { return mDatas.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder h = convertView == null ? new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false)) : (ViewHolder) convertView.getTag();
        convert(h, getItem(position), position);
        return h.convertView;
    }
}
