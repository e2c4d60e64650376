/*
 * Form row with a title and an editable text field, set up from XML attributes. The three-argument
 * constructor first inflates the layout into the widget and copies the FormTextView attributes
 * into fields; init then looks up the child views and applies those fields, so it depends on
 * obtainStyledAttrs having run first. Up to two extra content lines can be shown, and a third
 * content line replaces the field entirely. After construction, the setters change the texts of
 * the same child views.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.R;

public class FormEditTextWidget extends ConstraintLayout {
    private Context mContext = getContext();
    private String mTitle;
    private String mContent;
    private String mContent2;
    private String mContent3;
    private String mHint;
    private int mColor;
    private Boolean mHasLine;
    private Boolean mNumber;
    private Boolean mHasArrow;
    private Boolean mIsEdit;
    private Boolean isNumber;
    private View mView;
    private TextView mTv_title;
    private EditText mTv_content;
    private TextView mTv_content2;
    private TextView mTv_content3;

    public FormEditTextWidget(Context context) {
        this(context, null);
    }

    public FormEditTextWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The two shorter constructors end here with a null attribute set or a style of 0, which
     * leaves every attribute at its default.
     */
    public FormEditTextWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttrs(context, attrs, defStyleAttr);
        init();

    }

    private void obtainStyledAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        mView = LayoutInflater.from(context).inflate(R.layout.layout_form_edittext_view, this);
        // The indices passed to hasValue and the getters are positions inside the FormTextView
        // styleable array, so they must be kept in that array's order if its attributes change.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FormTextView,
                defStyleAttr, 0);
        mTitle = (typedArray.hasValue(10)) ? typedArray.getString(10) : null;
        mHint = (typedArray.hasValue(6)) ? typedArray.getString(6) : null;
        mContent = (typedArray.hasValue(0)) ? typedArray.getString(0) : null;
        mContent2 = (typedArray.hasValue(1)) ? typedArray.getString(1) : null;
        mContent3 = (typedArray.hasValue(2)) ? typedArray.getString(2) : null;
        // A colour of 0 means not set, so init leaves the field's colour as the layout defines it.
        mColor = (typedArray.hasValue(3)) ? typedArray.getInteger(3, 0) : 0;
        // Defaults when absent: the divider line is shown and the field is editable; the arrow,
        // decimal input and letter-and-digit filter are off.
        mHasLine = (Boolean) typedArray.getBoolean(9, true);
        mIsEdit = (Boolean) typedArray.getBoolean(7, true);//是否可编辑
        mHasArrow = (Boolean) typedArray.getBoolean(4, false);
        mNumber = (Boolean) typedArray.getBoolean(8, false);//是否为带小数点的数字输入
        isNumber = (Boolean) typedArray.getBoolean(5, false);//是否只能输入数字和字母


        // The TypedArray must be recycled once it has been read; every value has already been
        // copied into fields.
        typedArray.recycle();


    }

    private void init() {
        mTv_title = (TextView) mView.findViewById(R.id.tv_title);
        mTv_content = (EditText) mView.findViewById(R.id.tv_content);
        mTv_content2 = (TextView) mView.findViewById(R.id.tv_content2);
        mTv_content3 = (TextView) mView.findViewById(R.id.tv_content3);
        View v_line = mView.findViewById(R.id.v_line);
        View ivArrow = mView.findViewById(R.id.ivArrow);
        if (mTitle != null) {
            mTv_title.setText(mTitle);
        }
        if (mHint != null) {
            mTv_content.setHint(mHint);
        }
        if (mContent != null) {
            mTv_content.setText(mContent);
        }
        // Limits typed characters to ASCII letters and digits through a key listener.
        if (isNumber) {
            //只允许输入数字和字母
            String digists = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
            mTv_content.setKeyListener(DigitsKeyListener.getInstance(digists));

        }

        if (mNumber) {

            mTv_content.setSingleLine();
            // setInputType installs its own key listener for number input, so when both flags are
            // set the decimal-number input replaces the letter-and-digit filter above.
            mTv_content.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);


        }

        if (mContent2 != null) {
            mTv_content2.setText(mContent2);
            mTv_content2.setVisibility(VISIBLE);
        } else {
            mTv_content2.setVisibility(GONE);
        }
        // This runs after the content2 block, so a third content line hides the editable field and
        // content2 even when content2 was set.
        if (mContent3 != null) {
            mTv_content3.setText(mContent3);
            mTv_content3.setVisibility(VISIBLE);
            mTv_content.setVisibility(GONE);
            mTv_content2.setVisibility(GONE);
        } else {
            mTv_content3.setVisibility(GONE);
        }
        if (!mIsEdit) {
            // With both focus modes off the field cannot gain focus or the keyboard, so the user
            // cannot type into it.
            mTv_content.setFocusable(false);
            mTv_content.setFocusableInTouchMode(false);
        }
        if (mHasLine) {
            v_line.setVisibility(VISIBLE);
        } else {
            v_line.setVisibility(GONE);
        }
        // The arrow is only ever made visible; without the flag it keeps the visibility set in the
        // layout.
        if (mHasArrow) {
            ivArrow.setVisibility(VISIBLE);
        }
        if (mColor != 0) {
            mTv_content.setTextColor(mColor);
        }
    }

    /**
     * Null is ignored, so the field cannot be cleared with null; an empty string clears it.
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
     * Returns this so calls can be chained.
     */
    public FormEditTextWidget setTitle(String content) {
        mTv_title.setText(content);
        return this;
    }

    public String getTitle() {
        return mTv_content.getText().toString();
    }
}
