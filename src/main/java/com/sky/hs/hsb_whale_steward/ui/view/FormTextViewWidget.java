/*
 * Read-only form row that shows a title and up to three content lines, set up from XML attributes.
 * As in the edit variant, the constructor inflates the layout into the widget, copies the
 * FormTextView attributes it uses into fields, and then init finds the child views and applies
 * them, so that order must be kept. The public setters later change the same child views.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.R;

public class FormTextViewWidget extends ConstraintLayout {

    private Context mContext = getContext();
    private String mTitle;
    private String mContent;
    private String mContent2;
    private String mContent3;
    private int mColor;
    private Boolean mHasLine;
    private Boolean hasArrow;
    private View mView;
    private TextView mTv_title;
    private TextView mTv_content;
    private TextView mTv_content2;
    private TextView mTv_content3;

    public FormTextViewWidget(Context context) {
        this(context, null);
    }

    public FormTextViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public FormTextViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttrs(context, attrs, defStyleAttr);
        init();

    }

    /**
     * Reads only part of FormTextView: the title, three content texts, the colour, the divider
     * line (shown by default) and the arrow (hidden by default). The styleable indices must match
     * the array's order.
     */
    private void obtainStyledAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        mView = LayoutInflater.from(context).inflate(R.layout.layout_form_text2_view, this);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FormTextView,
                defStyleAttr, 0);
        mTitle = (typedArray.hasValue(10)) ? typedArray.getString(10) : null;
        mContent = (typedArray.hasValue(0)) ? typedArray.getString(0) : null;
        mContent2 = (typedArray.hasValue(1)) ? typedArray.getString(1) : null;
        mContent3 = (typedArray.hasValue(2)) ? typedArray.getString(2) : null;
        // 0 doubles as not set, so a colour value of 0 is never applied.
        mColor = (typedArray.hasValue(3)) ? typedArray.getInteger(3, 0) : 0;
        mHasLine = (Boolean) typedArray.getBoolean(9, true);
        hasArrow = (Boolean) typedArray.getBoolean(4, false);

        typedArray.recycle();

    }

    private void init() {
        mTv_title = (TextView) mView.findViewById(R.id.tv_title);
        mTv_content = (TextView) mView.findViewById(R.id.tv_content);
        mTv_content2 = (TextView) mView.findViewById(R.id.tv_content2);
        mTv_content3 = (TextView) mView.findViewById(R.id.tv_content3);
        View v_line = mView.findViewById(R.id.v_line);
        View ivArrow = mView.findViewById(R.id.ivArrow);
        if (mTitle != null) {
            mTv_title.setText(mTitle);
        }

        // The arrow is only shown here and never hidden, so without the flag it keeps the layout's
        // own visibility.
        if (hasArrow){
            ivArrow.setVisibility(VISIBLE);
        }

        if (mContent != null) {
            mTv_content.setText(mContent);
        }


        if (mContent2 != null) {
            mTv_content2.setText(mContent2);
            mTv_content2.setVisibility(VISIBLE);
        } else {
            mTv_content2.setVisibility(GONE);
        }
        // Checked after content2, so a third content line hides both the main text and content2
        // whatever the earlier block did.
        if (mContent3 != null) {
            mTv_content3.setText(mContent3);
            mTv_content3.setVisibility(VISIBLE);
            mTv_content.setVisibility(GONE);
            mTv_content2.setVisibility(GONE);
        } else {
            mTv_content3.setVisibility(GONE);
        }

        if (mHasLine) {
            v_line.setVisibility(VISIBLE);
        } else {
            v_line.setVisibility(GONE);
        }
        if (mColor != 0) {
            mTv_content.setTextColor(mColor);
        }
    }

    /**
     * Each content setter ignores null and keeps the old text.
     */
    public void setContent(String content) {
        if (content != null) mTv_content.setText(content);

    }


    public void setContent2(String content) {
        if (content != null) mTv_content2.setText(content);
    }

    public void setContent3(String content) {
        if (content != null) mTv_content3.setText(content);
    }

    /**
     * The hint appears in the main text view only while that view's text is empty.
     */
    public void setHint(String content) {
        if (content != null) mTv_content.setHint(content);
    }

    /**
     * Returns this for chaining.
     */
    public FormTextViewWidget setTitle(String content) {
        mTv_title.setText(content);
        return this;
    }
}
