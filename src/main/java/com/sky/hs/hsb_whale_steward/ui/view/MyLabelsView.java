/*
 * setLabels rebuilds one styled, clickable TextView per item. onMeasure and onLayout place the
 * labels with the same flow rule: a label stays on the current line unless it is not the first on
 * that line and would pass the right edge. In that case a new line starts one gap below the
 * tallest label of the line before. The same 6dp gap separates labels and lines.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.utils.DensityUtils;

import java.util.List;

/**
 * Labels (tags) laid out left to right, wrapping to new lines.
 */
public class MyLabelsView extends ViewGroup {
    private final int gap;
    private OnLabelClickListener onLabelClickListener;

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public MyLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = DensityUtils.dp2px(context, 6);
    }

    /** Replaces the labels: one per item, with the text the provider gives. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Old labels are removed first, so a null list leaves the view empty.
        removeAllViews();
        if (labels == null) return;
        int padH = DensityUtils.dp2px(getContext(), 8), padV = DensityUtils.dp2px(getContext(), 3);
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final T data = labels.get(i);
            final int position = i;
            label.setPadding(padH, padV, padH, padV);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(Color.parseColor("#545DFF"));
            label.setBackgroundResource(R.drawable.bg_e2ebff_r20);
            // The provider also receives the label itself, so it can style it while choosing the
            // text.
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) onLabelClickListener.onLabelClick(label, data, position);
            });
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width means no wrapping, and every label stays on one line.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test puts a label wider than the whole line alone on its own line, rather
            // than leaving an empty line above it.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            // x carries a trailing gap after each label, so the width subtracts it: labels 50 and
            // 30 wide with a 6 px gap give x = 92 and width 86.
            x += child.getMeasuredWidth() + gap;
            width = Math.max(width, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The height is the lines above (y) plus the last line's tallest label; resolveSize then
        // fits both values to the parent's specs.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // This is the same test as in onMeasure, shifted by the left padding, so the lines
            // match the measured height.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
