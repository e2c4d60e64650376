/*
 * Runs the first step of a fee application: the user fixes a park and a source detail, then moves
 * on to the matching follow-up screen. The park comes from the launching intent or from the
 * selector screen's result 101. The source detail comes either from a bottom wheel over the full
 * `list` that `request2` loads, or from a keyword search that fills `detailList` for the grid.
 * Each choice copies `sourceDetails`, `FeeType`, `typeNameId` and `typeName` into fields, then
 * calls `request3` for the record prompt. When `FeeType` is 2 it also calls `request4`, which
 * fills the meter list so one meter can be picked. The next button checks park and source detail,
 * then opens `FeeApplyActivity` for `FeeType` 1 or `EleExpenditureActivity` for `FeeType` 2 with
 * the chosen meter.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.GetFeeTypeNew;
import com.sky.hs.hsb_whale_steward.common.domain.fee_apply.FeeApplyStatusBean;
import com.sky.hs.hsb_whale_steward.common.domain.fee_apply.FeeApplyWaterMeterBean;
import com.sky.hs.hsb_whale_steward.common.domain.fee_apply.FeeOptions;
import com.sky.hs.hsb_whale_steward.ui.activity.WebViewEmptyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.EleExpenditureActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.SelectorGardenActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllFeeApplyActivity extends BaseActivity {
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_source_name)
    TextView tvSourceName;
    @BindView(R.id.tv_type_detail)
    TextView tvTypeDetail;
    @BindView(R.id.application_record)
    TextView applicationRecord;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.aafa_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.icon_right)
    ImageView iconRight;
    @BindView(R.id.record_prompt)
    TextView recordPrompt;
    @BindView(R.id.ll_type_detail)
    LinearLayout llTypeDetail;

    @BindView(R.id.aafa_start)
    TextView aafaStart;
    private TextView tvRemarkNum = null;
    private AlertDialog dialog = null;

    private BaseQuickAdapter adapter;
    /**
     * Rows the six text watchers write into, indexed by `selectedEditTextPosition`.
     */
    private ArrayList<FeeOptions> mDatas2 = new ArrayList<>();
    /**
     * Empty means no park chosen yet; `checkPage1`, `request4` and the record button each test
     * this before going on.
     */
    private String parkId = "";
    private String parkName = "";
    private String typeName = "";
    private String typeNameId = "";
    /**
     * Id of the chosen source detail, empty until one is picked. It drives the grid highlight, the
     * wheel's start row, `checkPage1` and the parameters of `request3` and `request4`.
     */
    private String sourceDetails = "";
    /**
     * Read from the intent with default 0 and passed on unchanged to whichever next screen is
     * opened.
     */
    private int IsWriteOff = 0;
    private Unbinder unbinder;
    /**
     * -1 means no input box has been touched, and then every watcher skips its write; the touch
     * listener sets it from the box's tag.
     */
    private int selectedEditTextPosition = -1;
    /**
     * Grid position returned by the park selector, sent back to it on the next open; -1 before any
     * selection.
     */
    int parkPostion = -1;

    @BindView(R.id.et_type)
    EditText etType;

    CommonAdapter gridAdapter;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.quick_linlat)
    LinearLayout quickLinlat;

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    private LinearLayoutManager manager;
    @BindView(R.id.layout_water_meter)
    LinearLayout layoutWaterMeter;

    /**
     * Meters loaded by `request4` for the current park and source detail. After a row click, only
     * the clicked row has its selected flag set.
     */
    private List<FeeApplyWaterMeterBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Title id of the chosen meter. Empty means none is chosen, and then the next button shows a
     * toast instead of opening the meter screen. `request4` clears it before each load.
     */
    private String TitleId = "";
    private String waterMeterType = "";

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * 1 leads to `FeeApplyActivity` and 2 loads meters and leads to `EleExpenditureActivity`; for
     * any other value the next button does nothing after validation.
     */
    int FeeType = 0;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.rl_park)
    RelativeLayout rlPark;
    @BindView(R.id.tv_park)
    TextView tvPark;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.rl_apply_info)
    RelativeLayout rlApplyInfo;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;
    /**
     * Set false when the park came in the intent, which makes clicks on the park row do nothing.
     */
    boolean ispark = true;
    @BindView(R.id.rel_layou)
    LinearLayout relLayou;
    @BindView(R.id.rl_source)
    RelativeLayout rlSource;

    @BindView(R.id.tv_quick_key)
    TextView tvQuickKey;

    /**
     * Set false when a source was passed in the intent; then neither the search action nor the
     * wheel is offered.
     */
    boolean isSource = true;
    /**
     * Source id preselected by the caller; `request2` selects the entry with this id once the list
     * arrives.
     */
    String SourceId = "";
    /**
     * Also used by `clearGrid` to reset the search box, so a fixed source keeps its name visible.
     */
    String SourceName = "";
    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;

    private TextWatcher mTextWatcherRemark = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Copies the remark into the current row and updates the counter; for example a
        // 12-character remark shows "12/1000".
        @Override
        public void afterTextChanged(Editable s) {
            if (selectedEditTextPosition != -1) {
                FeeOptions bean = mDatas2.get(selectedEditTextPosition);
                bean.setRemarks(s.toString());
                if (tvRemarkNum != null) {
                    tvRemarkNum.setText(s.toString().length() + "/1000");
                }
            }
        }
    };

    private TextWatcher mTextWatcherProjectName = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Stores the project name typed into the current row; nothing happens while no box has
        // been touched.
        @Override
        public void afterTextChanged(Editable s) {
            if (selectedEditTextPosition != -1) {
                FeeOptions bean = mDatas2.get(selectedEditTextPosition);
                bean.setProjectName(s.toString());
            }
        }
    };

    private TextWatcher mTextWatcherAmount = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Stores the amount text as typed; no number parsing happens here.
        @Override
        public void afterTextChanged(Editable s) {
            if (selectedEditTextPosition != -1) {
                FeeOptions bean = mDatas2.get(selectedEditTextPosition);
                bean.setFeeAcount(s.toString());
            }
        }
    };

    private TextWatcher mTextWatcherUnit = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Stores the unit text of the current row.
        @Override
        public void afterTextChanged(Editable s) {
            if (selectedEditTextPosition != -1) {
                FeeOptions bean = mDatas2.get(selectedEditTextPosition);
                bean.setUnit(s.toString());
            }
        }
    };

    private TextWatcher mTextWatcherNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Stores the quantity text as typed, without parsing.
        @Override
        public void afterTextChanged(Editable s) {
            if (selectedEditTextPosition != -1) {
                FeeOptions bean = mDatas2.get(selectedEditTextPosition);
                bean.setNumber(s.toString());
            }
        }
    };

    private TextWatcher mTextWatcherUnitPrice = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Stores the unit price text as typed, without parsing.
        @Override
        public void afterTextChanged(Editable s) {
            if (selectedEditTextPosition != -1) {
                FeeOptions bean = mDatas2.get(selectedEditTextPosition);
                bean.setUnitPrice(s.toString());
            }
        }
    };

    // 按下时禁止父布局拦截滑动，抬起时记录当前编辑的输入框位置
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Keeps a scrolling parent from stealing the gesture while the finger is on the
                // input box.
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
                EditText editText = (EditText) v;
                // The box's tag must hold its row index as an Integer; the watchers use that index
                // to pick which row to update.
                selectedEditTextPosition = (Integer) editText.getTag();
            }
            // Returning false lets the EditText still handle the touch itself (focus, cursor).
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_fee_all);
        // Binding must follow `setContentView` so the annotated views exist before the intent
        // extras are applied to them.
        unbinder = ButterKnife.bind(this);

        // A passed park id locks the park: the name is shown greyed, the arrow is hidden and
        // `ispark` turns off the selector.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            parkId = getIntent().getStringExtra("id");
            rlPark.setFocusableInTouchMode(false);
            ivMore.setVisibility(View.GONE);
            tvPark.setText(getIntent().getStringExtra("parkName"));
            parkName = getIntent().getStringExtra("parkName");
            tvPark.setTextColor(getResources().getColor(R.color._a8abb4));
            ispark = false;
        }

        // A passed source locks the source detail. This runs before `initView`, which reads
        // `isSource` to decide whether to register the search action.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("SourceId"))) {
            SourceId = getIntent().getStringExtra("SourceId");
            SourceName = getIntent().getStringExtra("SourceName");
            isSource = false;
            etType.setText(SourceName);
            iconRight.setVisibility(View.GONE);
            etType.setFocusableInTouchMode(false);
        }

        Log.d("qwer", "onCreate: " + IsWriteOff);
        // The write-off flag is taken from the intent here, so the first log line still shows the
        // field's default.
        IsWriteOff = getIntent().getIntExtra("IsWriteOff", 0);
        Log.d("qwer", "2onCreate: " + IsWriteOff);
        // Order matters: the top bar and views read the flags set above, and `initData` starts the
        // type load last.
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("费用申请");
        // Back icon closes the screen without returning a result.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * 初始化视图
     */
    private void initView() {
        llTypeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type description page opens only when the app holds a link; the link gets
                // "&type=2" appended.
                if (!TextUtils.isEmpty(App.getInstance().SZLink)) {
                    Intent intent = new Intent(AllFeeApplyActivity.this, WebViewEmptyActivity.class);
                    intent.putExtra("title", "类型说明");
                    intent.putExtra("url", App.getInstance().SZLink + "&type=2");
                    intent.putExtra("shareTitle", "类型说明");
                    intent.putExtra("shareContent", "");
                    startActivity(intent);
                }
            }
        });

        // The search action is registered only when the source is not fixed by the intent.
        if (isSource)
            etType.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Either the IME send action or an Enter key event hides the keyboard and
                    // refilters the grid; returning true consumes the event.
                    if (actionId == EditorInfo.IME_ACTION_SEND
                            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        KeyBoardUtil.hideKeyBoard(AllFeeApplyActivity.this, etType);
                        showFeeDetailGrid();
                        return true;
                    }
                    return false;

                }
            });

        // The grid adapter is built over `detailList`, which field initialisers create before
        // `onCreate` runs even though it is declared at the end.
        initGridView2();
        initRecyclerView();
    }

    private void initRecyclerView() {
        manager = new LinearLayoutManager(this);//布局管理器
        recyclerView.setLayoutManager(manager);
        // Turns off nested scrolling so the meter list does not pass its scrolling on to an
        // enclosing scroll container.
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new BaseQuickAdapter<FeeApplyWaterMeterBean.DataBean, BaseViewHolder>(R.layout.item_water_meter_fee_apply, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, FeeApplyWaterMeterBean.DataBean item) {

                ImageView iv_meter = helper.getView(R.id.iv_meter);

                // Radio icon mirrors the row's selected flag, which the click handler and
                // `request4` set.
                if (item.isIschange()) {
                    helper.setImageResource(R.id.fa_button, R.drawable.radio_select);
                } else {
                    helper.setImageResource(R.id.fa_button, R.drawable.radio_none);
                }


                // Meter type codes "1" to "4" each choose an icon; for example type "2" shows
                // `meter_water`. Other codes set no image here.
                switch (item.getType()) {
                    case "1":
                        iv_meter.setImageResource(R.drawable.simply_elec);
                        break;
                    case "2":
                        iv_meter.setImageResource(R.drawable.meter_water);
                        break;
                    case "3":
                        iv_meter.setImageResource(R.drawable.peak_elec);
                        break;
                    case "4":
                        iv_meter.setImageResource(R.drawable.peak_flat);
                        break;
                }

                if (!TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_name, item.getTitle());
                }

                if (!TextUtils.isEmpty(item.getCreateDate())) {
                    helper.setText(R.id.tv_add_date, "创建时间：" + item.getCreateDate());
                }
            }

        };

        recyclerView.setAdapter(adapter);
        //选择
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the clicked meter's type and title id, then clears every row's flag
                // before setting the clicked one. For example, tapping row 2 of 3 leaves only row
                // 2 selected.
                waterMeterType = mDatas.get(position).getType();
                TitleId = mDatas.get(position).getTitleId();
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).setIschange(false);
                }
                mDatas.get(position).setIschange(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initGridView2() {
        gridAdapter = new CommonAdapter<GetFeeTypeNew.DataBean>(this, R.layout.label, detailList) {
            @Override
            protected void convert(ViewHolder viewHolder, GetFeeTypeNew.DataBean item, int position) {
                if (item != null) {
                    if (item.getName() != null)
                        viewHolder.setText(com.shock.pms.R.id.tv1, item.getName());

                    // Highlights the grid cell whose source detail id equals the chosen
                    // `sourceDetails`, ignoring case; all other cells get the plain border style.
                    if (!TextUtils.isEmpty(sourceDetails) && sourceDetails.equalsIgnoreCase(item.getSourceDetailsId())) {
                        viewHolder.setBackgroundRes(com.shock.pms.R.id.tv1, R.drawable.shape_button_545dff_corner3);
                        viewHolder.setTextColor(com.shock.pms.R.id.tv1, getResources().getColor(R.color.white));
                    } else {
                        viewHolder.setBackgroundRes(com.shock.pms.R.id.tv1, R.drawable.shape_button_border_626262);
                        viewHolder.setTextColor(com.shock.pms.R.id.tv1, getResources().getColor(R.color._a8abb4));
                    }
                }
            }
        };
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection is handed to `chooseGridDetailType`, which checks the range against
                // `detailList`.
                if (position >= 0) {
                    chooseGridDetailType(position);
                }
            }
        });
    }


    private void initData() {
        // Only the type list is loaded at start; the status and meter requests wait until a source
        // detail is chosen.
        request2();
    }

    /**
     * Checks the park before the source detail and shows a toast only for the first missing one;
     * it returns true only when both are set.
     */
    private boolean checkPage1() {

        boolean ret = false;
        if (TextUtils.isEmpty(parkId)) {
            ToastUtil.show(App.getInstance(), "请选择园区");
        } else if (TextUtils.isEmpty(sourceDetails)) {
            ToastUtil.show(App.getInstance(), "请选择来源详细");
        } else {
            ret = true;
        }
        return ret;
    }

    private void showFeeDetailGrid() {

        // Refilters `detailList` from the search text, then redraws the grid, which shares that
        // list.
        getFeeDetailData();
        gridAdapter.notifyDataSetChanged();


    }

    private ArrayList<GetFeeTypeNew.DataBean> getFeeDetailData() {
        // The trimmed search text becomes the keyword; an empty box matches every entry, since
        // `indexOf` of an empty string is 0.
        keywords = etType.getText().toString().trim();

        int size = list.size();

        detailList.clear();
        for (int i = 0; i < size; i++) {
            // Keeps entries whose keyword text contains the search term as a substring; for
            // example, term "ab" keeps an entry with keywords "xaby" and drops one with "ba".
            if (keywords != null && (list.get(i).getKeyWords()).indexOf(keywords) != -1) {
                detailList.add(list.get(i));
                if (!TextUtils.isEmpty(sourceDetails) && sourceDetails.equalsIgnoreCase(list.get(i).getSourceDetailsId())) {
                    // Records the chosen entry's index in the full `list`, not its place in
                    // `detailList`.
                    currentDetailPosition = i;
                }
            }
        }
        // The quick-pick area is shown when at least one entry matches; it is not hidden here when
        // none match.
        if (detailList.size() > 0) {
            quickLinlat.setVisibility(View.VISIBLE);
        }
        return detailList;
    }

    private void showFeeDetailType() {
        // Without loaded types the wheel is not shown at all.
        if (list == null || list.size() == 0) return;
        int size = list.size();
        int position = 0;
        // Starts the wheel on the last entry whose id matches `sourceDetails` ignoring case, else
        // on the first entry.
        for (int i = 0; i < size; i++) {
            if (list.get(i).getSourceDetailsId().equalsIgnoreCase(sourceDetails)) {
                position = i;
            }
        }

        if (position < 0) position = 0;
        DialogManager.alertBottomWheelOption(this, "来源详细", list,
                (view, postion) -> {
                    chooseDetailType(postion);
                    // `FeeType` is set again after `chooseDetailType`, which already set it from
                    // the same entry.
                    FeeType = list.get(postion).getFeeType();
                }, position);


    }

    private void chooseGridDetailType(int postion) {

        // The index is into the filtered `detailList`, so indices from the grid are checked
        // against that list rather than the full one.
        if (postion >= 0 && postion <detailList.size()) {
            String title = detailList.get(postion).getShowName();
            tvSource.setText(title);
            tvSource.setVisibility(View.VISIBLE);
            applicationRecord.setVisibility(View.VISIBLE);
            sourceDetails = detailList.get(postion).getSourceDetailsId();
            FeeType = detailList.get(postion).getFeeType();
            typeNameId = detailList.get(postion).getTypeNameId();
            typeName = detailList.get(postion).getShowName();
            // Refilters the grid so the highlight moves to the new choice, then fetches the record
            // status for the new source detail.
            showFeeDetailGrid();
            request3();
            // The meter panel is hidden first and comes back only if `request4` returns meters for
            // a type-2 fee.
            layoutWaterMeter.setVisibility(View.GONE);
            if (FeeType == 2)
                request4();
        }
    }

    private void chooseDetailType(int postion) {

        // The index is into the full `list`, since it comes from the wheel or from `request2`'s
        // match.
        if (postion >= 0 && postion < list.size()) {
            typeName = list.get(postion).getShowName();
            tvSource.setText(typeName);
            tvSource.setVisibility(View.VISIBLE);
            applicationRecord.setVisibility(View.VISIBLE);
            sourceDetails = list.get(postion).getSourceDetailsId();
            typeNameId = list.get(postion).getTypeNameId();
            FeeType = list.get(postion).getFeeType();
            // Clears the search results and resets the box, so a stale grid highlight does not
            // remain beside the wheel's choice.
            clearGrid();
            request3();
            layoutWaterMeter.setVisibility(View.GONE);
            if (FeeType == 2)
                request4();
        }


    }

    private void clearGrid() {
        // Restores the fixed source name, or empty text when none was passed, then empties the
        // grid through its shared list.
        etType.setText(SourceName);
        detailList.clear();
        gridAdapter.notifyDataSetChanged();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses close the screen, and the event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            AllFeeApplyActivity.this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.rl_park, R.id.rl_type, R.id.rl_source, R.id.rel_layout, R.id.tv_next, R.id.application_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.application_record:
                //申请记录

                if (TextUtils.isEmpty(parkId)) {
                    ToastUtil.show(App.getInstance(), "请选择园区");
                } else {
                    Intent intent = new Intent(this, FeeRecordActivity.class);
                    intent.putExtra("parkid", parkId);
                    intent.putExtra("sourcedetails", sourceDetails);
                    startActivity(intent);
                }
                break;
            case R.id.rel_layout:
            case R.id.rl_source:
                // The whole source row and its wrapper open the wheel, but only when the source is
                // not fixed.
                if (isSource)
                    showFeeDetailType();
                break;
            case R.id.rl_park:
                //园区
                if (ispark) {
                    Intent intent3 = new Intent(this, SelectorGardenActivity.class);
                    intent3.putExtra("querytype", "1");
                    intent3.putExtra("parkPostion", parkPostion);
                    startActivityForResult(intent3, 101);
                }
                break;
            case R.id.tv_next:
                //下一步
                if (checkPage1()) {
                    // Type-1 fees continue on the general application form with park, type and
                    // write-off data.
                    if (FeeType == 1) {
                        Intent intent = new Intent(this, FeeApplyActivity.class);
                        intent.putExtra("id", parkId);
                        intent.putExtra("parkName", parkName);
                        intent.putExtra("typeName", typeName);
                        intent.putExtra("typeNameId", typeNameId);
                        intent.putExtra("sourceDetails", sourceDetails);
                        intent.putExtra("IsWriteOff", IsWriteOff);
                        startActivityForResult(intent, 1021);
                    } else if (FeeType == 2) {
                        // Type-2 fees need loaded meters and a chosen title id; a single meter is
                        // already chosen by `request4`.
                        if (mDatas.size() != 0) {
                            if (!TextUtils.isEmpty(TitleId)) {
                                Intent intent = new Intent(this, EleExpenditureActivity.class);
                                intent.putExtra("TitleId", TitleId);
                                intent.putExtra("type", waterMeterType);
                                intent.putExtra("newparkid", parkId);
                                intent.putExtra("IsWriteOff", IsWriteOff);
                                startActivityForResult(intent, 1021);
                            } else {
                                ToastUtil.show("请选择表");
                            }
                        } else {
                            ToastUtil.show("没有水电表");
                        }
                    }
                }
                break;
        }
    }

    private void request2() {

        // Fetches all source detail types; a parse failure or missing data leaves the previous
        // `list` untouched.
        String url = "http://api.example/api/v1_0/fee/getfeetypeNew";

        requestGet(url, null, null, new MyCallBack() {
            @Override
            public void callback(String response) {

                GetFeeTypeNew type = null;
                try {
                    type = App.getInstance().gson.fromJson(response, GetFeeTypeNew.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (type == null || type.getData() == null) {
                    return;
                }

                list.clear();
                list.addAll(type.getData());

                // Selects the entry whose id equals the caller's `SourceId`, which fills the
                // fields and starts the status and meter requests.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getSourceDetailsId().equals(SourceId)) {
                        chooseDetailType(i);
                        FeeType = list.get(i).getFeeType();
                    }
                }
            }
        });

    }


    private void request3() {
        String url = "http://api.example/api/v1_0/fee/getrecordstatus";
        HashMap<String, String> params = new HashMap<String, String>();
        // Asks whether the park already has a record for this source detail; both values must be
        // set by the caller.
        params.put("SourceDetails", sourceDetails);
        params.put("ParkId", parkId);
        jsonRequest(url, params, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                FeeApplyStatusBean feeApplystatusBean = null;
                try {
                    feeApplystatusBean = App.getInstance().gson.fromJson(response, FeeApplyStatusBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (feeApplystatusBean == null || feeApplystatusBean.getData() == null) {
                    return;
                }
                // Status 0 hides the prompt; any other status shows the server's message text. A
                // failed parse leaves the prompt as it was.
                if (feeApplystatusBean.getData().getStatus() == 0) {
                    recordPrompt.setVisibility(View.GONE);
                } else {
                    recordPrompt.setText("" + feeApplystatusBean.getData().getMessage());
                    recordPrompt.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void request4() {
        if (TextUtils.isEmpty(parkId))
            ToastUtil.show("请选择园区");
        else {
            // The previous meter choice is cleared before the request, so a meter from another
            // park or type cannot be submitted.
            waterMeterType = "";
            TitleId = "";
            String url = "http://api.example/api/v1_0/ParkHydropower/GetTitleListByNewparkid";
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("sourcedetailsid", sourceDetails);
            params.put("newparkid", parkId);

            requestGet(url, params, null, new MyCallBack() {
                @Override
                public void callback(String response) {

                    FeeApplyWaterMeterBean feeApplystatusBean = null;
                    try {
                        feeApplystatusBean = App.getInstance().gson.fromJson(response, FeeApplyWaterMeterBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The list is replaced even when parsing fails, and then the panel is hidden
                    // because the list is empty.
                    mDatas.clear();
                    if (feeApplystatusBean != null && feeApplystatusBean.getData() != null)
                        mDatas.addAll(feeApplystatusBean.getData());

                    if (mDatas.size() > 0) {
                        layoutWaterMeter.setVisibility(View.VISIBLE);
                        // With exactly one meter it is selected automatically, so the next button
                        // can go on without a tap.
                        if (mDatas.size() == 1) {
                            mDatas.get(0).setIschange(true);
                            TitleId = mDatas.get(0).getTitleId();
                            waterMeterType = mDatas.get(0).getType();
                        }
                    } else {
                        layoutWaterMeter.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; a cancelled selector keeps the current park.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 101:
                    parkId = data.getStringExtra("id");
                    parkName = data.getStringExtra("name");
                    tvPark.setText(parkName);
                    parkPostion = data.getIntExtra("parkPostion", -1);
                    // A new park makes the record status and meter list stale, so both are
                    // reloaded when a source detail is already chosen.
                    if (!TextUtils.isEmpty(sourceDetails)) {
                        request3();
                        layoutWaterMeter.setVisibility(View.GONE);
                        if (FeeType == 2)
                            request4();
                    }
                    break;
                default:
                    break;
            }


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in `onCreate`.
        unbinder.unbind();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Index in `list` of the chosen entry, set while filtering; -1 before any match.
     */
    int currentDetailPosition = -1;
    /**
     * Backing list of the grid adapter; it is final and changed in place so the adapter keeps
     * seeing the same list object.
     */
    final ArrayList<GetFeeTypeNew.DataBean> detailList = new ArrayList<>();
    private String keywords = "";
    /**
     * Every source detail type from `request2`; the wheel and the keyword filter both read from
     * it.
     */
    final ArrayList<GetFeeTypeNew.DataBean> list = new ArrayList<>();
}
