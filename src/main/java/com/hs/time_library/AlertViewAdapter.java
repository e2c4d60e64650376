/*
 * Backs an alert's button list: getCount and getItem read the caller's text list directly, and
 * getView builds or reuses one row per text and sets its text and colour. The constructor keeps
 * the caller's two lists rather than copies, so later changes to them appear on the next refresh.
 */
package com.hs.time_library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** The buttons of an alert: one row each, destructive ones in their own colour. */
public class AlertViewAdapter extends BaseAdapter {
    /**
     * Button texts in display order; the position passed to getView and getItem indexes this list.
     */
    private final List<String> mDatas;
    private final List<String> mDestructive;

    public AlertViewAdapter(List<String> datas, List<String> destructive) {
        this.mDatas = datas;
        this.mDestructive = destructive;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so text and colour must be reset below on every call,
        // never only at inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alertbutton, parent, false);
        }
        TextView tvAlert = convertView.findViewById(R.id.tvAlert);
        String data = mDatas.get(position);
        tvAlert.setText(data);
        // Matched by text, not position: with a null list every row uses the cancel colour, and
        // two buttons with equal text share a colour.
        boolean destructive = mDestructive != null && mDestructive.contains(data);
        tvAlert.setTextColor(parent.getResources().getColor(destructive
                ? R.color.textColor_alert_button_destructive : R.color.textColor_alert_button_cancel));
        return convertView;
    }
}
