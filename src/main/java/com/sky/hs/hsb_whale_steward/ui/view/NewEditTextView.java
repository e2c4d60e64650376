/*
 * A labelled form row that inflates its own layout and configures itself from NewEdit XML
 * attributes. Every constructor chains to the three-argument one. That constructor must inflate
 * the layout and read the attributes into fields before init() runs, because init() reads mView
 * and those fields to show, hide and set up the child views. The row holds two content widgets:
 * the editable etContent and the read-only tvContent, and mIsEdit picks which one is shown. Public
 * getters and setters reach those children directly, and the Change interface lets callers react
 * to each edit.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.iielse.switchbutton.SwitchView;
import com.sky.hs.hsb_whale_steward.R;

public class NewEditTextView extends ConstraintLayout{
    private String mTitle,mHint,mUnit,mYes,mNo;
    private boolean mIsEdit,mIsArrow,mIsClear,mIsLocation,mIsNumber,mIsNumber2,mIsNumber1,mIsPhone,mIsStar,mIsSwitch,mline;
    private SwitchView mSwitchView;
    private View mView;
    private TextView tvUnit,tvContent,tvYes,tvNo,titleView;
    private EditText etContent;
    public NewEditTextView(Context context) {
        this(context, null);
    }

    public NewEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttrs(context,attrs,defStyleAttr);
        init();
    }

    private void obtainStyledAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as the root attaches the layout as children of this row, and mView
        // is that root.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_form_text_view, this);
        //获取自定义属性和默认值（按 R.styleable.NewEdit 中的下标读取）
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NewEdit, defStyleAttr, 0);
        // String attributes stay null when absent, and init() treats null as "keep the layout's
        // own text".
        mUnit = typedArray.hasValue(13) ? typedArray.getString(13) : null;
        mTitle = typedArray.hasValue(12) ? typedArray.getString(12) : null;
        mHint = typedArray.hasValue(0) ? typedArray.getString(0) : null;
        mYes = typedArray.hasValue(14) ? typedArray.getString(14) : null;
        mNo = typedArray.hasValue(11) ? typedArray.getString(11) : null;
        mIsEdit = typedArray.getBoolean(3,false);
        mIsArrow = typedArray.getBoolean(1,false);
        mIsClear = typedArray.getBoolean(2,false);
        mIsLocation = typedArray.getBoolean(5,false);
        mIsStar = typedArray.getBoolean(9,false);
        mIsNumber = typedArray.getBoolean(6,false);
        mIsNumber1 = typedArray.getBoolean(7,false);
        mIsPhone = typedArray.getBoolean(8,false);
        mIsSwitch = typedArray.getBoolean(10,false);
        // When true, mline hides the divider in init(). The line uses INVISIBLE there, so the row
        // keeps the divider's space.
        mline = typedArray.getBoolean(4,false);
        typedArray.recycle();
    }
    /**
     * Applies the flags read from attributes once, at construction. Changing a field afterwards
     * has no visible effect unless a setter also updates the widget.
     */
    private void init(){
        titleView = mView.findViewById(R.id.tvTitle);
        etContent = mView.findViewById(R.id.etContent);
        tvContent = mView.findViewById(R.id.tvContent);
        TextView tvStar = mView.findViewById(R.id.tvStar);
        tvUnit = mView.findViewById(R.id.tvUnit);
        tvYes = mView.findViewById(R.id.tvYes);
        tvNo = mView.findViewById(R.id.tvNo);
        ImageView ivArrow = mView.findViewById(R.id.ivArrow);
        ImageView ivLocation = mView.findViewById(R.id.ivLocation);
        ImageView ivClear = mView.findViewById(R.id.ivClear);
        LinearLayout llSwitch = mView.findViewById(R.id.llSwitch);
        View line = mView.findViewById(R.id.line);
        mSwitchView = mView.findViewById(R.id.llSwitchView);
        if(mIsSwitch){
            llSwitch.setVisibility(VISIBLE);
        }
        if(mYes != null){
            tvYes.setText(mYes);
        }
        if(mNo != null){
            tvNo.setText(mNo);
        }
        if(mline){
            // INVISIBLE rather than GONE keeps the row height stable whether or not the divider
            // shows.
            line.setVisibility(INVISIBLE);
        }
        if(mUnit != null){
            tvUnit.setText(mUnit);
            tvUnit.setVisibility(VISIBLE);
        }
        // The clear icon follows the text. Tapping it sets the text to empty, which fires
        // afterTextChanged with length 0 and hides the icon again.
        if (mIsClear){
            etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(s.length()>0){
                        ivClear.setVisibility(VISIBLE);
                    }else {
                        ivClear.setVisibility(GONE);
                    }
                }
            });
            ivClear.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    etContent.setText("");
                }
            });
        }
        if(mTitle != null){
            titleView.setText(mTitle);
        }
        if(mIsStar){
            tvStar.setVisibility(VISIBLE);
        }
        if(mIsArrow){
            ivArrow.setVisibility(VISIBLE);
        }
        if(mIsLocation){
            ivLocation.setVisibility(VISIBLE);
        }
        // In this mode the row shows tvContent in place of the input field. Focus is removed so
        // the hidden EditText cannot take keyboard input.
        if(mIsEdit){
            etContent.setVisibility(GONE);
            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);
            tvContent.setVisibility(VISIBLE);
        }
        // The three input-type flags are applied in order, and a later one overwrites an earlier
        // one. For example, if both mIsNumber and mIsPhone are set, the field ends as plain
        // TYPE_CLASS_NUMBER with no decimal point.
        if(mIsNumber){
            etContent.setSingleLine();
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        if (mIsNumber1){
            etContent.setSingleLine();
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        if(mIsPhone){
            etContent.setSingleLine();
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The hint goes to whichever content widget is visible, following the same mIsEdit choice
        // made above.
        if(mHint != null){
            if (!mIsEdit){
                etContent.setHint(mHint);
            }else {
                tvContent.setHint(mHint);
            }
        }
    }
    /**
     * Returns the text typed in etContent, not the title label. Empty input gives null.
     */
    public String getTitle(){
        if (etContent.getText()!=null&&etContent.getText().length()>0){
            return etContent.getText().toString();
        }
        return null;
    }
    /**
     * Same as getTitle() except that empty input gives "" in place of null.
     */
    public String getTitle2(){
        if (etContent.getText()!=null&&etContent.getText().length()>0){
            return etContent.getText().toString();
        }
        return "";
    }
    public void setNewTitle(String newTitle){
        this.mTitle = newTitle;
        titleView.setText(mTitle);
    }

    public void setTextContent(String s){
        tvContent.setText(s);
    }
    /**
     * The id is a color resource id, resolved through the view's resources.
     */
    public void setTextContentColor(int id){
        tvContent.setTextColor(getResources().getColor(id));
    }
    public String getTextContent(){
        return tvContent.getText().toString();
    }

    public void setContent(String s){
        etContent.setText(s);
    }
    public void setContentColor(int id){
        etContent.setTextColor(getResources().getColor(id));
    }
    public void setUnit(String s){
        tvUnit.setText(s);
    }
    /**
     * Reports whether the switch is on, regardless of whether llSwitch is visible.
     */
    public boolean getSwitchView(){
        return mSwitchView.isOpened();
    }
    /**
     * flag is unboxed, so it must not be null.
     */
    public void setSwitch(Boolean flag){
        mSwitchView.setOpened(flag);
    }
    /**
     * Each call adds a further watcher, and none is removed. change.onChange() runs after every
     * text change, including ones made by setContent() or the clear icon.
     */
    public void setOnEtListener(final Change change){
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                change.onChange();
            }
        });
    }
    public interface Change{
        void onChange();
    }
}
