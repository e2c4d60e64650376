/*
 * Shows a popup with three tappable rows, reports the tapped row's index (0 to 2) to a
 * ClickListener, then closes itself. The constructor builds everything: background, fixed width,
 * wrap-content height and the row click handlers. setOnTopListener supplies the listener those
 * handlers call.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;

import java.util.List;

public class DetailPopup extends PopupWindow {
    private ClickListener mClickListener;
    private Context mContext;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private List<String> lists;

    public void setOnTopListener(ClickListener click){
        mClickListener=click;
    }

    public DetailPopup(Context context) {
        super(context);
        mContext=context;
        lists=lists;
        setBackgroundDrawable(mContext.getDrawable(R.drawable.popup_background));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is the dp_160 dimension in pixels; getDimension returns a float, which the cast
        // truncates.
        setWidth((int)context.getResources().getDimension(R.dimen.dp_160));
        // Outside-touchable plus focusable, together with the background set above, let a tap
        // outside or the back key dismiss the popup.
        setOutsideTouchable(true);
        setFocusable(true);
        View view= LayoutInflater.from(context).inflate(R.layout.popupwindow_garden,null,false);
        setContentView(view);

        // Each row calls the listener before dismissing, so setOnTopListener must have been called
        // before the popup is shown; the row ids come from com.shock.pms.R, not this package's R.
        view.findViewById(com.shock.pms.R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.topClick(0);
                dismiss();
            }
        });
        view.findViewById(com.shock.pms.R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.topClick(1);
                dismiss();
            }
        });
        view.findViewById(com.shock.pms.R.id.ll3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.topClick(2);
                dismiss();
            }
        });
    }

    public interface ClickListener{
        /**
         * 判断类型
         * @param position 点击项的序号（0、1、2）
         */
        void topClick(int position);
    }

}
