/*
 * A title bar that inflates view_title_bar into itself and configures it from TitleBarView XML
 * attributes. The three-argument constructor reads the attributes into fields first and then calls
 * init(), which needs those fields. init() reveals the search box and share icon only when their
 * flags are set, and fills the title and content texts only when present. setTitle() lets callers
 * change the title afterwards.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.R;

public class TitleBarView extends LinearLayout{
    private boolean mHasSearch,hasBt;
    private String mTitle,mContent;

    public TitleBarView(Context context) {
        this(context, null);

    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttrs(context, attrs, defStyleAttr);
        init();

    }
    //获取自定义属性和默认值（按 R.styleable.TitleBarView 中的下标读取）
    private void obtainStyledAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView, defStyleAttr, 0);
        // An absent attribute gives false, so the search box and share icon stay in the layout's
        // default state unless set in XML.
        mHasSearch = typedArray.hasValue(2) && typedArray.getBoolean(2, false);
        hasBt = typedArray.hasValue(1) && typedArray.getBoolean(1, false);
        // Null means the XML gave no text, and init() then leaves the layout's own text in place.
        mTitle = typedArray.hasValue(3) ? typedArray.getString(3) : null;
        mContent = typedArray.hasValue(0) ? typedArray.getString(0) : null;
        typedArray.recycle();
    }
    private void init() {
        // Attached with this as root, so later findViewById calls on this bar, as in setTitle,
        // find the same children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_title_bar, this);
        if (mHasSearch){
            LinearLayout searchView = inflate.findViewById(R.id.llSearch);
            searchView.setVisibility(VISIBLE);
            // Registering a listener makes the search box clickable.
            searchView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        if (hasBt){
            ImageView  ivShare = inflate.findViewById(R.id.ivShare);
            ivShare.setVisibility(VISIBLE);
        }
        if (mTitle != null){
            TextView tvTitle = inflate.findViewById(R.id.tvTitle);
            tvTitle.setText(mTitle);
        }
        if (mContent != null){
            TextView tvContent = inflate.findViewById(R.id.tvContent);
            tvContent.setText(mContent);
        }
    }
    /**
     * A null title updates the field but leaves the text already shown on screen.
     */
    public void setTitle(String newTitle){
        this.mTitle = newTitle;
        if (mTitle != null){
            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(mTitle);
        }
    }

}
