/*
 * Shows a borrow request form for one archive item passed in as the Serializable "filebean" extra,
 * displaying its name, code and creation date. The user picks borrow and return date-times through
 * AlertView pickers and types a reason. submit checks the three inputs in order, posts them to the
 * folder borrow endpoint, and on a response code of 0 sets result 1011 and finishes, which the
 * caller uses as its signal to reload. The two picker methods share their logic but keep separate
 * remembered values.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.files;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hs.time_library.OnConfirmeListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.files.FileListBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 借阅申请
 */
public class BorrowApplicationActivity extends BaseActivity {


    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.af_img)
    ImageView afImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_borrow_number_value)
    TextView tvBorrowNumberValue;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.application_user)
    TextView applicationUser;
    @BindView(R.id.borrow_time)
    NewEditTextView borrowTime;
    @BindView(R.id.return_time)
    NewEditTextView returnTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;

    /**
     * Read from the intent in onCreate and used by initView for display and by submit for the
     * folder id.
     */
    FileListBean.DataBean filebean;

    private List<Object> getList() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_application);
        ButterKnife.bind(this);
        // Must run before initView, which reads name, code and creation date from it.
        filebean = (FileListBean.DataBean) getIntent().getSerializableExtra("filebean");
        initData();
        initView();
    }

    private void initData() {

    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("借阅申请");
        tvName.setText(filebean.getName());
        tvBorrowNumberValue.setText(filebean.getCode());
        creatTime.setText(filebean.getCreateDateStr());
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // Shows the current length against 140, e.g. 12 characters display as
                    // "12/140字". The text is only a display; no limit is applied in this watcher.
                    tvRemarkNum.setText(editable.length() + "/" + "140" + "字");
                }
            }
        });

    }

    /**
     * All four clicks route through this one method: back finishes, the two time fields open their
     * pickers, and the button submits.
     */
    @OnClick({com.shock.pms.R.id.iv_back, R.id.borrow_time, R.id.btn_submit, R.id.return_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            case R.id.borrow_time:
                showTime();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.return_time:
                showTime1();
                break;
        }
    }

    /**
     * Each input is checked in turn, and the first empty one shows its own toast and stops the
     * submit, so at most one toast appears per tap. Only when all three are present is the request
     * sent.
     */
    private void submit() {
        String bTime ="";
        if (TextUtils.isEmpty(borrowTime.getTextContent())) {
            ToastUtil.show("请选择借阅时间！");
        } else {
            bTime = borrowTime.getTextContent();
            String rTime = "";
            if (TextUtils.isEmpty(returnTime.getTextContent())) {
                ToastUtil.show("请选择归还时间！");
            } else {
                rTime = returnTime.getTextContent();
                String remark = "";
                if (TextUtils.isEmpty(etRemark.getText().toString())) {
                    ToastUtil.show("请选择借阅理由！");
                } else {
                    remark = etRemark.getText().toString();

                    HashMap<String, String> map = new HashMap<>();
                    map.put("archivesid", filebean.getFolderId());
                    map.put("borrowtime", bTime);
                    map.put("estimatereturntime", rTime);
                    map.put("remark", remark);
                    jsonRequest("http://api.example/api/v1_0/folder/folderborrow", map, null, new MyCallBack() {
                        @Override
                        public void callback(String response) {
                            ResMsg resMsg = null;
                            try {
                                resMsg = App.getInstance().gson.fromJson(response, ResMsg.class);
                            } catch (Exception e) {

                            }
                            // Code 0 counts as success: the server message is shown, and result
                            // 1011 is set before finish so the list screen receives it.
                            if (resMsg.getCode() == 0) {
                                ToastUtil.show(resMsg.getMsg());
                                setResult(1011);
                                finish();
                            } else
                                ToastUtil.show(resMsg.getMsg());

                        }
                    });//网络请求
                }
            }
        }
    }

    //日历控件开始
    int mYear = 0;
    /**
     * Last picked borrow date-time in parts, 0 until the first pick. The next showTime call reads
     * them to preset the picker.
     */
    int mMonth = 0;
    int mDay = 0;
    int mHour = 0;
    int mMinute = 0;

    /**
     * Formats the current time only to read its four-digit year, which goes to AlertView together
     * with 2013. On confirm, the chosen text is converted to millis, reformatted as "yyyy-MM-dd
     * HH:mm", split into the m* fields and shown in borrowTime.
     */
    private void showTime() {
        //当前日期
        long now = System.currentTimeMillis();
        String date2 = CalendarMonthView.getTime("yyyy-MM-dd hh:mm", now);//时间格式化
        String year = date2.substring(0, 4);
        int y = Integer.parseInt(year);
        AlertView alertView = new AlertView("选择日期", this, 2013, y,
                "", new OnConfirmeListener() {
            @Override
            public void result(String st, String source) {
                if (source.equals("")) {
                    if (!TextUtils.isEmpty(st)) {
                        long stimel = DateUtils.convertTimeToLong(source, st);//时间格式化
                        String da1 = CalendarMonthView.getTime("yyyy-MM-dd HH:mm", stimel);//时间格式化
                        String year = da1.substring(0, 4);
                        // Offsets in "yyyy-MM-dd HH:mm" are 5-7 for the month, 8-10 for the day
                        // and 11-13 for the hour. The minute runs from 14 to the end.
                        String month = da1.substring(5, 7);
                        String day = da1.substring(8, 10);
                        String hour = da1.substring(11, 13);
                        String min = da1.substring(14);
                        mYear = Integer.parseInt(year);
                        mMonth = Integer.parseInt(month);
                        mDay = Integer.parseInt(day);
                        mHour = Integer.parseInt(hour);
                        mMinute = Integer.parseInt(min);
                        borrowTime.setTextContent(da1);
                    }
                }
            }
        });
        alertView.show();
        // The last pick is restored only when all five parts are non-zero. For example, a pick at
        // 14:00 stores minute 0, so the next opening does not preset it. The setters run after
        // show.
        if (mYear != 0 && mMonth != 0 && mDay != 0 && mHour != 0 && mMinute != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
            alertView.setCurrentDay(mYear, mMonth, mDay);
            alertView.setCurrenthour(mHour);
            alertView.setCurrentmin(mMinute);
        }
    }

    /**
     * Counterparts of the borrow fields for the return date-time, filled by showTime1.
     */
    int mRYear = 0;
    int mRMonth = 0;
    int mRDay = 0;
    int mRHour = 0;
    int mRMinute = 0;


    /**
     * Same flow as showTime, but the result goes to the mR* fields and returnTime, so the two
     * picks stay independent.
     */
    private void showTime1() {
        //当前日期
        long now = System.currentTimeMillis();
        String date2 = CalendarMonthView.getTime("yyyy-MM-dd hh:mm", now);//时间格式化
        String year = date2.substring(0, 4);
        int y = Integer.parseInt(year);
        AlertView alertView = new AlertView("选择日期", this, 2013, y,
                "", new OnConfirmeListener() {
            @Override
            public void result(String st, String source) {
                if (source.equals("")) {
                    if (!TextUtils.isEmpty(st)) {
                        long stimel = DateUtils.convertTimeToLong(source, st);//时间格式化
                        String da1 = CalendarMonthView.getTime("yyyy-MM-dd HH:mm", stimel);//时间格式化
                        String year = da1.substring(0, 4);
                        String month = da1.substring(5, 7);
                        String day = da1.substring(8, 10);
                        String hour = da1.substring(11, 13);
                        String min = da1.substring(14);
                        mRYear = Integer.parseInt(year);
                        mRMonth = Integer.parseInt(month);
                        mRDay = Integer.parseInt(day);
                        mRHour = Integer.parseInt(hour);
                        mRMinute = Integer.parseInt(min);
                        returnTime.setTextContent(da1);
                    }
                }
            }
        });
        alertView.show();
        // Same all-non-zero rule as the borrow picker: any zero part, such as minute 0, skips
        // restoring the last return pick.
        if (mRYear != 0 && mRMonth != 0 && mRDay != 0 && mRHour != 0 && mRMinute != 0) {
            alertView.setCurrentYear(mRYear);
            alertView.setCurrentMonth(mRMonth);
            alertView.setCurrentDay(mRYear, mRMonth, mRDay);
            alertView.setCurrenthour(mRHour);
            alertView.setCurrentmin(mRMinute);
        }
    }


    //日历控件结束
}
