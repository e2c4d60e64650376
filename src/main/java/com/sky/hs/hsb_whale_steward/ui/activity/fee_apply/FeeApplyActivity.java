/*
 * Collects a two-step fee application and uploads it in one multipart request. The first step
 * covers the park and source, plus payee and bank details when IsWriteOff is 0. The second step is
 * a list of fee item rows, each with its own pictures. Launch extras seed the park, source and
 * write-off mode in onCreate, and initView builds the row list starting from one empty FeeOptions.
 * Row edits go from the focused EditText through six shared TextWatchers into mDatas2, with
 * selectedEditTextPosition naming the target row, while picture picks go to the row in
 * selectedIndex. checkPage1 gates the second step, both checks gate request1, and any reply
 * carrying a message closes the screen.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ApprovalEvent;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.fee_apply.FeeOptions;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.NumberFormatUtil;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation makes the PermissionsDispatcher processor generate
 * FeeApplyActivityPermissionsDispatcher, which is used below so that readAndWrite runs only once
 * the camera and storage permissions are granted.
 */
@RuntimePermissions
public class FeeApplyActivity extends BaseActivity {
    @BindView(R.id.et_collect_person)
    EditText et_collect_person;
    @BindView(R.id.et_bank_num)
    EditText et_bank_num;
    @BindView(R.id.rl_fee_info)
    RelativeLayout rl_fee_info;
    @BindView(R.id.rl_apply_info)
    RelativeLayout rl_apply_info;
    @BindView(R.id.rl_park)
    RelativeLayout rl_park;
    @BindView(R.id.tv_park)
    TextView tv_park;
    @BindView(R.id.tv_source)
    TextView tv_source;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_apply_info)
    TextView tv_apply_info;
    @BindView(R.id.tv_fee_info)
    TextView tv_fee_info;
    @BindView(R.id.iv_point1)
    ImageView iv_point1;
    @BindView(R.id.iv_point2)
    ImageView iv_point2;
    @BindView(R.id.rl_collect_person)
    RelativeLayout rlCollectPerson;
    @BindView(R.id.rl_bank_num)
    RelativeLayout rlBankNum;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.iv_collect_person)
    ImageView iv_collect_person;

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;

    @BindView(R.id.tv_bank_num_name)
    TextView tvBankNumName;
    @BindView(R.id.tv_collect_person_name)
    TextView tvCollectPersonName;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.tv_source_name)
    TextView tvSourceName;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.rl_bank)
    RelativeLayout rl_bank;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;

    private Unbinder unbinder;

    /**
     * Counter view of the row whose remark field has the focus; mTextWatcherRemark writes the text
     * length there, and it stays null until some remark field is focused.
     */
    private TextView tvRemarkNum = null;
    /**
     * Exit confirmation dialog, built on the first back() call and reused on every later one.
     */
    private AlertDialog dialog = null;

    /**
     * Fee item rows, one FeeOptions per row: the adapter shows them, the text watchers and picture
     * results write into them, and request1 serializes the whole list.
     */
    private ArrayList<FeeOptions> mDatas2 = new ArrayList<>(); // 费用申请数据
    /**
     * Stays empty unless the launch intent has a non-empty "id" extra; checkPage1 will not let the
     * user go on while it is empty.
     */
    private String parkId = "";
    private String parkName = "";
    private String payee = "";  //收款人
    private String bankName = "";//收款银行
    private String bankAccount = "";//银行卡号
    private String typeName = "";
    private String typeNameId = "";
    /**
     * Only ever set from the launch intent, so without a sourceDetails extra checkPage1 can never
     * pass.
     */
    private String sourceDetails = "";//来源详情

    /**
     * Read from the "IsWriteOff" extra with default 0; any non-zero value hides the payee and bank
     * rows, skips their checks and sends them as empty strings.
     */
    private int IsWriteOff = 0;//为0时需要填写收款信息

    /**
     * Row whose picture grid was last tapped; readAndWrite, viewPluImg and refreshAdapter all
     * index mDatas2 with it.
     */
    private int selectedIndex = 0;//选中的项目Item
    /**
     * Filled from the bank list result (request code 1001).
     */
    private String bankId = "";//收款银行ID

    private CommonAdapter<FeeOptions> adapter2;
    private LinearLayoutManager manager2;

    /***
     * 现在所选的EditText 的position
     */
    private int selectedEditTextPosition = -1;

    /**
     * Each string extra replaces its default only when non-empty, so a missing extra leaves "" in
     * place. The write-off mode decides the visibility of the payee, bank and account rows before
     * the views are initialised.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_fee);
        unbinder = ButterKnife.bind(this);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            parkId = getIntent().getStringExtra("id");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("parkName"))) {
            parkName = getIntent().getStringExtra("parkName");
            tv_park.setText(parkName);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("sourceDetails"))) {
            sourceDetails = getIntent().getStringExtra("sourceDetails");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("typeName"))) {
            typeName = getIntent().getStringExtra("typeName");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("typeNameId"))) {
            typeNameId = getIntent().getStringExtra("typeNameId");
        }
        IsWriteOff = getIntent().getIntExtra("IsWriteOff", 0);

        // Example: IsWriteOff 0 shows the three rows and checkPage1 then requires all three;
        // IsWriteOff 1 hides them and checkPage1 ignores them.
        if (IsWriteOff == 0) {
            rlCollectPerson.setVisibility(View.VISIBLE);
            rlBankNum.setVisibility(View.VISIBLE);
            rl_bank.setVisibility(View.VISIBLE);
        } else {

            rlCollectPerson.setVisibility(View.GONE);
            rl_bank.setVisibility(View.GONE);
            rlBankNum.setVisibility(View.GONE);
        }
        // initView reads parkName and typeName, so it has to run after the extras above have been
        // copied into them.
        initTopBar();
        initView();
        initData();
    }


    /**
     * The back arrow goes through back(), the same confirmation the hardware back key uses.
     */
    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("费用申请");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    private void initView() {
        // When a park id came in, the park name is shown in the muted colour _a8abb4, the same
        // colour the inactive step label uses.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            parkId = getIntent().getStringExtra("id");
            tv_park.setText(parkName);
            tv_park.setTextColor(this.getResources().getColor(R.color._a8abb4));
        }
        tv_source.setText(typeName);
        // The form always opens on the first step.
        page1();


        // Fixed size tells the RecyclerView that item changes don't resize it, and with nested
        // scrolling off the list does not take part in nested scrolling with its parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The list starts with one empty row so the fee step always has an item to fill in.
        mDatas2.add(new FeeOptions());
        manager2 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager2);
        adapter2 = new CommonAdapter<FeeOptions>(this, R.layout.item_apply_fee, mDatas2) {
            @Override
            protected void convert(ViewHolder viewHolder, final FeeOptions item, final int position) {
                // The row label uses the 1-based index, so the first row is built from
                // formatInteger(1).
                String projectNum = NumberFormatUtil.formatInteger(position + 1);
                viewHolder.setText(R.id.tv_project_num, "项目" + projectNum);
                // Every field is set even when the item value is empty, clearing any text the view
                // held before.
                if (TextUtils.isEmpty(item.getProjectName())) {
                    viewHolder.setText(R.id.et_project, "");
                } else {
                    viewHolder.setText(R.id.et_project, item.getProjectName());
                }

                if (TextUtils.isEmpty(item.getFeeAcount())) {
                    viewHolder.setText(R.id.et_pay, "");
                } else {
                    viewHolder.setText(R.id.et_pay, item.getFeeAcount());
                }
                if (TextUtils.isEmpty(item.getUnit())) {
                    viewHolder.setText(R.id.et_unit, "");
                } else {
                    viewHolder.setText(R.id.et_unit, item.getUnit());
                }

                if (TextUtils.isEmpty(item.getNumber())) {
                    viewHolder.setText(R.id.et_num, "");
                } else {
                    viewHolder.setText(R.id.et_num, item.getNumber());
                }

                if (TextUtils.isEmpty(item.getUnitPrice())) {
                    viewHolder.setText(R.id.et_price, "");
                } else {
                    viewHolder.setText(R.id.et_price, item.getUnitPrice());
                }

                if (TextUtils.isEmpty(item.getRemarks())) {
                    viewHolder.setText(R.id.et_remark, "");
                } else {
                    viewHolder.setText(R.id.et_remark, item.getRemarks());
                }

                viewHolder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The range check keeps a stale position from throwing; after removal the
                        // full refresh renumbers the labels and tags. Deleting the only row leaves
                        // the list empty, which checkPage2 then reports.
                        if (position >= 0 && position < mDatas2.size()) {
                            mDatas2.remove(position);
                            adapter2.notifyDataSetChanged();
                        }
                    }
                });

                EditText etRemark = viewHolder.getView(R.id.et_remark);
                EditText etProjectName = viewHolder.getView(R.id.et_project);
                EditText etAmount = viewHolder.getView(R.id.et_pay);
                EditText etUnit = viewHolder.getView(R.id.et_unit);
                EditText etNumber = viewHolder.getView(R.id.et_num);
                EditText etUnitPrice = viewHolder.getView(R.id.et_price);
                // Tags carry the row index that the touch and focus listeners copy into
                // selectedEditTextPosition, which the shared text watchers use to find the
                // FeeOptions to update.
                etRemark.setTag(position);
                etProjectName.setTag(position);
                etAmount.setTag(position);
                etUnit.setTag(position);
                etNumber.setTag(position);
                etUnitPrice.setTag(position);

                // Counter for this row's remark length, handed over as tvRemarkNum when the remark
                // gains focus.
                final TextView tvNum = viewHolder.getView(R.id.tv_remark_num);
                tvNum.setTag(item);
                // Each field attaches its shared watcher only while it has focus and detaches it
                // on blur, so a watcher hears one field at a time. Gaining focus also sets
                // selectedEditTextPosition from the tag, so the edits land in this row.
                etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        EditText editText = (EditText) v;
                        if (hasFocus) {
                            selectedEditTextPosition = (int) editText.getTag();
                            tvRemarkNum = tvNum;
                            editText.addTextChangedListener(mTextWatcherRemark);
                        } else {
                            editText.removeTextChangedListener(mTextWatcherRemark);
                        }
                    }
                });

                // Same pattern for the project name, stored through setProjectName.
                etProjectName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        EditText editText = (EditText) v;
                        if (hasFocus) {
                            selectedEditTextPosition = (int) editText.getTag();
                            editText.addTextChangedListener(mTextWatcherProjectName);
                        } else {
                            editText.removeTextChangedListener(mTextWatcherProjectName);
                        }
                    }
                });

                // Same pattern for the amount, stored through setFeeAcount, which checkPage2
                // compares with the unit price.
                etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        EditText editText = (EditText) v;
                        if (hasFocus) {
                            selectedEditTextPosition = (int) editText.getTag();
                            editText.addTextChangedListener(mTextWatcherAmount);
                        } else {
                            editText.removeTextChangedListener(mTextWatcherAmount);
                        }
                    }
                });

                // Same pattern for the unit, stored through setUnit.
                etUnit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        EditText editText = (EditText) v;
                        if (hasFocus) {
                            selectedEditTextPosition = (int) editText.getTag();
                            editText.addTextChangedListener(mTextWatcherUnit);
                        } else {
                            editText.removeTextChangedListener(mTextWatcherUnit);
                        }
                    }
                });

                // Same pattern for the quantity, stored through setNumber.
                etNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        EditText editText = (EditText) v;
                        if (hasFocus) {
                            selectedEditTextPosition = (int) editText.getTag();
                            editText.addTextChangedListener(mTextWatcherNumber);
                        } else {
                            editText.removeTextChangedListener(mTextWatcherNumber);
                        }
                    }
                });


                // Same pattern for the unit price, stored through setUnitPrice.
                etUnitPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        EditText editText = (EditText) v;
                        if (hasFocus) {
                            selectedEditTextPosition = (int) editText.getTag();
                            editText.addTextChangedListener(mTextWatcherUnitPrice);
                        } else {
                            editText.removeTextChangedListener(mTextWatcherUnitPrice);
                        }
                    }
                });


                // Every row field records its row on touch and on focus, so each watcher writes to
                // the row whose field has the focus.
                etRemark.setOnTouchListener(onTouchListener);
                etProjectName.setOnTouchListener(onTouchListener);
                etAmount.setOnTouchListener(onTouchListener);
                etUnit.setOnTouchListener(onTouchListener);
                etNumber.setOnTouchListener(onTouchListener);
                etUnitPrice.setOnTouchListener(onTouchListener);


                // Each row gets its own picture grid, backed by that row's item.mPicList.
                initGridView(viewHolder, item, position);


            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                holder.setIsRecyclable(false);//防止item复用
                super.onBindViewHolder(holder, position);
            }
        };
        recyclerView.setAdapter(adapter2);
    }

    int parkPostion = -1;

    private void initData() {
    }

    /**
     * Shows the first step and highlights its label (colour _545DFF, size sp_16, filled dot) while
     * dimming the second. No check runs here, so the user can always go back to this step.
     */
    private void page1() {
        rl_apply_info.setVisibility(View.VISIBLE);
        rl_fee_info.setVisibility(View.GONE);
        tv_apply_info.setTextColor(this.getResources().getColor(R.color._545DFF));
        tv_apply_info.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.sp_16));
        iv_point1.setImageResource(R.drawable.prgress_click);
        tv_fee_info.setTextColor(this.getResources().getColor(R.color._a8abb4));
        tv_fee_info.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.sp_12));
        iv_point2.setImageResource(R.drawable.prgress_nor);
    }

    /**
     * Switches to the second step only when checkPage1 passes; on failure checkPage1 has already
     * shown a toast and the first step stays visible.
     */
    private void page2() {
        boolean isCheck = checkPage1();
        if (isCheck) {
            rl_apply_info.setVisibility(View.GONE);
            rl_fee_info.setVisibility(View.VISIBLE);
            tv_apply_info.setTextColor(this.getResources().getColor(R.color._a8abb4));
            tv_apply_info.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.sp_12));
            iv_point1.setImageResource(R.drawable.prgress_nor);
            tv_fee_info.setTextColor(this.getResources().getColor(R.color._545DFF));
            tv_fee_info.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.sp_16));
            iv_point2.setImageResource(R.drawable.prgress_click);
        }
    }

    /**
     * Copies payee, bank name and account from the views into the fields that request1 sends. It
     * then checks, in order, the park and the source details, and when IsWriteOff is 0 also the
     * payee, bank and account. The first missing value gets a toast and false.
     */
    private boolean checkPage1() {
        payee = et_collect_person.getText().toString().trim();
        bankName = tv_bank.getText().toString().trim();
        bankAccount = et_bank_num.getText().toString().trim();
        if (TextUtils.isEmpty(parkId)) {
            ToastUtil.show(App.getInstance(), "请选择园区");
            return false;
        } else if (TextUtils.isEmpty(sourceDetails)) {
            ToastUtil.show(App.getInstance(), "请选择来源详细");
            return false;
        }
        else {
            if (IsWriteOff == 0) {
                if (TextUtils.isEmpty(payee)) {
                    ToastUtil.show(App.getInstance(), "请输入收款人");
                    return false;
                } else if (TextUtils.isEmpty(bankName)) {
                    ToastUtil.show(App.getInstance(), "请选择收款银行");
                    return false;
                } else if (TextUtils.isEmpty(bankAccount)) {
                    ToastUtil.show(App.getInstance(), "请输入银行卡号");
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 校验第二页输入的数据
     */
    private boolean checkPage2() {
        // Every row needs a project name and an amount, and when a unit price is given the amount
        // must be at least that price. Example: amount "50" with price "80" fails, while "80" with
        // "80" passes. A value Float cannot parse ends in the empty catch, so that row passes the
        // comparison.
        int size = mDatas2.size();
        if (size >= 1) {
            for (int i = 0; i < size; i++) {
                FeeOptions item = mDatas2.get(i);
                if (TextUtils.isEmpty(item.getProjectName())) {
                    ToastUtil.show(App.getInstance(), "请输入项目名称");
                    return false;
                } else if (TextUtils.isEmpty(item.getFeeAcount())) {
                    ToastUtil.show(App.getInstance(), "请输入付款金额");
                    return false;
                } else if (!TextUtils.isEmpty(item.getUnitPrice())) {
                    try {
                        float sum = Float.parseFloat(item.getFeeAcount());
                        float unit_price = Float.parseFloat(item.getUnitPrice());
                        if (sum < unit_price) {
                            ToastUtil.show(App.getInstance(), "付款金额不能小于单价");
                            return false;
                        }
                    } catch (Exception e) {
                    }
                }
            }
            return true;
        } else {
            // An empty list, left after deleting every row, blocks submission.
            ToastUtil.show(App.getInstance(), "请至少添加一个项目");
            return false;
        }
    }

    /**
     * Appends a new empty row only when every existing row passes the same checks as checkPage2;
     * with no rows the loop is skipped and a row is added directly. The refresh rebinds all rows,
     * so the new row is labelled with the new list size.
     */
    private void addFeeMessage() {
        int size = mDatas2.size();
        for (int i = 0; i < size; i++) {
            FeeOptions item = mDatas2.get(i);
            if (TextUtils.isEmpty(item.getProjectName())) {
                ToastUtil.show(App.getInstance(), "请输入项目名称");
                return;
            } else if (TextUtils.isEmpty(item.getFeeAcount())) {
                ToastUtil.show(App.getInstance(), "请输入付款金额");
                return;
            } else if (!TextUtils.isEmpty(item.getUnitPrice())) {
                try {
                    float sum = Float.parseFloat(item.getFeeAcount());
                    float unit_price = Float.parseFloat(item.getUnitPrice());
                    if (sum < unit_price) {
                        ToastUtil.show(App.getInstance(), "付款金额不能小于单价");
                        return;
                    }
                } catch (Exception e) {
                }
            }
        }
        mDatas2.add(new FeeOptions());
        adapter2.notifyDataSetChanged();
    }

    /**
     * The first call builds the dialog through DialogUtils and stores it; later calls show the
     * stored instance again. Of the three click handlers only the third finishes the activity, and
     * the other two just dismiss.
     */
    private void back() {
        if (dialog == null) {
            dialog = DialogUtils.createAlertDialogTitleContent(this, "确认退出",
                    "信息未保存，确定退出？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            FeeApplyActivity.this.finish();
                        }
                    });
        } else {
            dialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() runs on the key press and consumes it; other keys go on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Request codes 100 (payee picker) and 1001 (bank list) must match the cases handled in
     * onActivityResult.
     */
    @OnClick({R.id.iv_collect_person, R.id.tv_add, R.id.rl_bank, R.id.tv_next,
            R.id.iv_point1, R.id.iv_point2, R.id.tv_apply_info,
            R.id.tv_fee_info
            , com.shock.pms.R.id.tv_ok, R.id.rl_park
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_collect_person:
                Intent intent = new Intent(this, FeeApplyPersonActivity.class);

                startActivityForResult(intent, 100);
                break;
            case R.id.rl_bank:
                Intent intent2 = new Intent(this, SelectBankListActivity.class);
                startActivityForResult(intent2, 1001);
                break;
            case R.id.iv_point1:
            case R.id.tv_apply_info:
                page1();
                break;
            // Tapping the second step label or dot runs the same check as the next button.
            case R.id.iv_point2:
            case R.id.tv_fee_info:
                page2();
                break;
            case R.id.tv_add:
                addFeeMessage();
                break;
            case R.id.tv_next:
                page2();
                break;
            // Submitting goes through request1, which runs the first-step checks again before the
            // row checks.
            case com.shock.pms.R.id.tv_ok:
                request1(true);
                break;

            default:
                break;
        }
    }

    /****
     * 提交之前检查提交
     */
    public void request1(boolean showDialog) {
        // The first step is checked before the rows; either failure returns with its toast and
        // nothing is sent.
        boolean isCheck = checkPage1();
        if (isCheck) {
            boolean isCheck2 = checkPage2();
            if (isCheck2) {
                // All rows go out as one JSON string under feeOptions, picture path lists
                // included; the picture files themselves are sent separately in map2.
                String fo = App.getInstance().gson.toJson(mDatas2);
                HashMap<String, String> map = new HashMap<>();
                map.put("feeOptions", fo);
                map.put("parkId", parkId);
                // With IsWriteOff non-zero the payee keys are still sent, but as empty strings.
                if (IsWriteOff == 0) {
                    map.put("payee", payee);
                    map.put("bankName", bankName);
                    map.put("bankAccount", bankAccount);
                } else {
                    map.put("payee", "");
                    map.put("bankName", "");
                    map.put("bankAccount", "");
                }
                // The typeName key carries typeNameId, not the display name.
                map.put("typeName", typeNameId);
                map.put("sourceDetails", sourceDetails);
                map.put("IsWriteOff", "" + IsWriteOff);
                map.put("thumbwh1", "400,600");
                map.put("thumbwh2", "400,600");

                if (showDialog) {
                    createDialog(null);
                }
                Log.d(TAG, "123request1: " + IsWriteOff);
                HashMap<String, String> map2 = new HashMap<>();
                // Picture paths are keyed by row and position: the first picture of the second row
                // becomes "file1_0" and the third of the first row "file0_2".
                for (int i = 0, size = mDatas2.size(); i < size; i++) {
                    int size2 = mDatas2.get(i).mPicList.size();
                    if (mDatas2.get(i).mPicList != null && size2 > 0) {
                        for (int j = 0; j < size2; j++) {
                            map2.put("file" + i + "_" + j, mDatas2.get(i).mPicList.get(j));
                        }
                    }
                }

                // Fields and files go out in one upload through the base activity's
                // requestFileList, and the reply reaches the callback below.
                requestFileList("https://api.example/api/v1_0/fee/AddParkFee", map, map2, new MyCallBack() {
                    @Override
                    public void callback(String response) {
                        // A reply that fails to parse shows a toast and leaves respon null, so the
                        // screen stays open. A reply with a message is shown and treated as done:
                        // it opens the detail screen when data holds an id, posts ApprovalEvent,
                        // sets result 1021 and finishes.
                        BaseID respon = null;
                        try {
                            respon = App.getInstance().gson.fromJson(response, BaseID.class);
                        } catch (Exception e) {
                            ToastUtil.show(App.getInstance(), "提交失败");
                        }
                        if (respon != null && respon.getMsg() != null) {
                            ToastUtil.showToastLong(App.getInstance(), respon.getMsg());
                            String datas = respon.getData();
                            if (!TextUtils.isEmpty(datas)) {
                                Intent intent = new Intent(FeeApplyActivity.this, CostApplyDetailActivity.class);
                                intent.putExtra("ID", datas);
                                intent.putExtra("querytype", "1");
                                startActivityForResult(intent, 1021);
                            }
                            EventBus.getDefault().post(new ApprovalEvent());
                            setResult(1021);
                            finish();

                        }
                    }
                }, true);
            }
        }

    }


    /**
     * Builds one row's picture grid on that row's own mPicList with a limit of 9; deleting in the
     * grid removes the path from that list directly.
     */
    private void initGridView(ViewHolder viewHolder, final FeeOptions item, final int pos) {
        /** 附件申请相关 */
        MyGridView gvFac = viewHolder.getView(R.id.gv_pic);
        GridViewAdapter mGridViewAddImgAdapter = new GridViewAdapter(FeeApplyActivity.this, item.mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                if (position >= 0) {
                    item.mPicList.remove(position);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        });
        gvFac.setAdapter(mGridViewAddImgAdapter);
        gvFac.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // selectedIndex has to be set before the picker or preview starts, because both of
                // them and the later picker result read the row from it.
                selectedIndex = pos;
                // Tapping the last cell with fewer than 9 pictures requests camera and storage
                // permissions and then opens the picker; with 9 pictures the last cell is
                // previewed like any other.
                if (position == parent.getChildCount() - 1) {//+ 号图片
                    if (item.mPicList.size() == 9) {
                        viewPluImg(position);
                    } else {
                        FeeApplyActivityPermissionsDispatcher.readAndWriteWithCheck(FeeApplyActivity.this);
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
    }

    /**
     * 预览相册大图
     *
     * @param position
     */
    private void viewPluImg(int position) {
        // Opens the preview on the selected row's pictures at the tapped index, with deleting
        // turned off.
        Intent intent = new Intent(FeeApplyActivity.this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mDatas2.get(selectedIndex).mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    /**
     * 调用外部相册图片选择获取图片
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readAndWrite() {
        // Allows only the free slots: with 4 pictures already in the row, the picker takes up to
        // 5.
        selectPic(9 - mDatas2.get(selectedIndex).mPicList.size());
    }

    /**
     * 调用外部相册选择
     *
     * @param maxTotal
     */
    private void selectPic(int maxTotal) {
        // The selection comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(FeeApplyActivity.this, maxTotal);
    }

    /**
     * 刷新界面
     *
     * @param picList
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        // Only compressed entries are added, by their compressed path, and the others are dropped;
        // nothing is added when selectedIndex lies outside mDatas2.
        for (LocalMedia localMedia : picList) {
            if (localMedia.isCompressed() && selectedIndex >= 0 && selectedIndex < mDatas2.size()) {
                String compressPath = localMedia.getCompressPath();
                mDatas2.get(selectedIndex).mPicList.add(compressPath);
                adapter2.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Picture selector results are added to the row in selectedIndex.
                case PictureConfig.CHOOSE_REQUEST:
                    //获取选择器返回的数据
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(selectList);
                    break;
                case 100://收款人
                    // The fields take the returned values even when empty, but only non-empty
                    // values overwrite the views; checkPage1 reads the views again before anything
                    // is sent.
                    payee = data.getStringExtra("payee");

                    if (!TextUtils.isEmpty(payee)) {
                        et_collect_person.setText(payee);
                        et_collect_person.setSelection(payee.length());
                    }
                    bankAccount = data.getStringExtra("bankAccount");
                    if (!TextUtils.isEmpty(bankAccount)) {
                        et_bank_num.setText(bankAccount);
                    }
                    bankName = data.getStringExtra("bankName");
                    if (!TextUtils.isEmpty(bankName)) {
                        tv_bank.setText(bankName);
                    }
                    break;
                case 1001:
                    // The bank name shown here is what checkPage1 later reads as bankName.
                    bankId = data.getStringExtra("bankId");
                    tv_bank.setText(data.getStringExtra("bankName"));
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to the generated dispatcher lets readAndWrite run once the user grants the
        // permissions.
        FeeApplyActivityPermissionsDispatcher.onRequestPermissionsResult(FeeApplyActivity.this, requestCode, grantResults);
    }

    /**
     * 备注文字监听事件
     */
    private TextWatcher mTextWatcherRemark = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // -1 means no row field has been touched or focused yet, so nothing is updated.
            if (selectedEditTextPosition != -1) {
                FeeOptions bean = mDatas2.get(selectedEditTextPosition);
                bean.setRemarks(s.toString());
                // The counter shows the length against 1000, so 12 characters give "12/1000".
                if (tvRemarkNum != null) {
                    tvRemarkNum.setText(s.toString().length() + "/1000");
                }
            }
        }
    };

    /**
     * 项目名称监听事件
     */
    private TextWatcher mTextWatcherProjectName = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Writes into whichever row selectedEditTextPosition names, which is the row of the
            // field last touched or focused.
            if (selectedEditTextPosition != -1) {
                FeeOptions bean = mDatas2.get(selectedEditTextPosition);
                bean.setProjectName(s.toString());
            }
        }
    };

    /**
     * 付款金额监听事件
     */
    private TextWatcher mTextWatcherAmount = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The raw text is stored as typed; checkPage2 parses it as a float only when a unit
            // price is present.
            if (selectedEditTextPosition != -1) {
                FeeOptions bean = mDatas2.get(selectedEditTextPosition);
                bean.setFeeAcount(s.toString());
            }
        }
    };
    /**
     * 单位监听事件
     */
    private TextWatcher mTextWatcherUnit = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (selectedEditTextPosition != -1) {
                FeeOptions bean = mDatas2.get(selectedEditTextPosition);
                bean.setUnit(s.toString());
            }
        }
    };
    /**
     * 数量监听事件
     */
    private TextWatcher mTextWatcherNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (selectedEditTextPosition != -1) {
                FeeOptions bean = mDatas2.get(selectedEditTextPosition);
                bean.setNumber(s.toString());
            }
        }
    };
    /**
     * 单价监听事件
     */
    private TextWatcher mTextWatcherUnitPrice = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (selectedEditTextPosition != -1) {
                FeeOptions bean = mDatas2.get(selectedEditTextPosition);
                bean.setUnitPrice(s.toString());
            }
        }
    };

    /**
     * On press it asks the parent not to intercept, so the gesture stays with the field instead of
     * the enclosing scroll; on release it allows interception again and records the row. Returning
     * false lets the EditText handle the touch itself, including focus and cursor.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
                EditText editText = (EditText) v;
                selectedEditTextPosition = (int) editText.getTag();
            }
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings after the base teardown.
        unbinder.unbind();
    }
}
