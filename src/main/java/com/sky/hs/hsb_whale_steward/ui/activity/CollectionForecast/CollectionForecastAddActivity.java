/*
 * Form for creating or editing one collection forecast of a contract: a date chosen in a picker
 * plus a remark. onCreate reads contractid and the optional forecastid, date and remark from the
 * intent, turning missing values into "". initView then fills the form and preselects the picker
 * from any passed date. mYear, mMonth and mDay are shared by the prefill, the picker callback,
 * showTime and request1. On a successful submit the screen sets result 1031 and finishes, and the
 * list screen uses that result to reload.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.CollectionForecast;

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
import butterknife.Unbinder;

import com.hs.time_library.OnConfirmeListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.HashMap;

public class CollectionForecastAddActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.coll_for_time)
    NewEditTextView collForTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_number)
    TextView tvRemarkNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Kept so that onDestroy can release the ButterKnife bindings.
     */
    Unbinder unbinder;
    /**
     * 选择的年月日
     */
    int mYear = 0;
    int mMonth = 0;
    int mDay = 0;

    /**
     * Created once in initView and reused by every showTime call.
     */
    AlertView alertView;
    String contractid;
    /**
     * An empty forecastid is sent as "" and marks a new entry; a non-empty one comes from a list
     * row being edited.
     */
    String forecastid;

    /**
     * 传入的日期和备注
     */
    String date, remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_forecast_add);
        unbinder = ButterKnife.bind(this); //与布局相关的用注解

        contractid = getIntent().getStringExtra("contractid"); //保存接收的数据
        if (!TextUtils.isEmpty(getIntent().getStringExtra("forecastid"))) { //保存接收的数据
            forecastid = getIntent().getStringExtra("forecastid"); //保存接收的数据
        } else {
            forecastid = "";
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("date"))) {
            date = getIntent().getStringExtra("date");
        } else {
            date = "";
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("remark"))) {
            remark = getIntent().getStringExtra("remark");
        } else {
            remark = "";
        }

        initView();

    }


    private void initView() {
        setInitColor(false);
        ivSearch.setVisibility(View.GONE);
        /**
         * 备注
         */
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s != null) {
                    // The counter shows the current length over 1000; for example, 12 characters
                    // reads "12/1000".
                    tvRemarkNumber.setText(s.length() + "/" + 1000);
                }
            }


        });

        // Set after the watcher is attached, so the counter already reflects a pre-filled remark.
        etRemark.setText(remark);

        //点击日期
        long now = System.currentTimeMillis();
        String rqStr = CalendarMonthView.getTime("yyyy-MM-dd", now);
        // Dates can be picked from 2013 up to the current year plus 5.
        int year = Integer.parseInt(rqStr.substring(0, 4)) + 5;
        /**
         * 选择年月日
         */
        alertView = new AlertView("选择日期", this, 2013, year, "NO_HM", new OnConfirmeListener() {
                    @Override
                    public void result(String str, String type) {
                        if (type.equals("NO_HM")) {//选择年月日
                            if (!TextUtils.isEmpty(str)) {
                                // The picked string is turned into millis and reformatted as
                                // "yyyy-MM-dd". Characters 0–4 give the year, 5–7 the month, and 8
                                // onward the day.
                                long stimel = DateUtils.convertTimeToLong(type, str);
                                String dateStr = CalendarMonthView.getTime("yyyy-MM-dd", stimel);
                                mYear = Integer.parseInt(dateStr.substring(0, 4));
                                mMonth = Integer.parseInt(dateStr.substring(5, 7));
                                mDay = Integer.parseInt(dateStr.substring(8));
                                collForTime.setTextContent(dateStr);
                            }
                        }
                    }
                }
        );

        // A passed date must be in "yyyy-MM-dd" form, as the list rows show it. Otherwise
        // substring or parseInt throws here.
        if (!TextUtils.isEmpty(date)) {
            collForTime.setTextContent(date);
            mYear = Integer.parseInt(date.substring(0, 4));
            mMonth = Integer.parseInt(date.substring(5, 7));
            mDay = Integer.parseInt(date.substring(8));

            // The picker is preset only when both the year and the month parsed to non-zero
            // values.
            if (mYear != 0 && mMonth != 0) {
                alertView.setCurrentYear(mYear);
                alertView.setCurrentMonth(mMonth);
                alertView.setCurrentDay(mYear, mMonth, mDay);
            }
        }

    }

    @OnClick({R.id.iv_back, R.id.coll_for_time, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.coll_for_time:
                //选择时间
                showTime();
                break;
            case R.id.btn_submit:
                request1();
                break;
        }
    }

    /**
     * 收款预测提交保存
     */
    private void request1() {
        // mYear is still 0 when no date was passed in and none was picked. The user is prompted
        // and nothing is sent.
        if (mYear == 0) {
            ToastUtil.show("请选择收款预测日期");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("forecastid", forecastid);//回款计划id
            map.put("contractid", contractid);//合同id
            map.put("eyear", mYear + "");//年
            map.put("emonth", mMonth + "");//月
            map.put("eday", mDay + "");//日
            // An empty remark is sent as "".
            map.put("remarks", TextUtils.isEmpty(etRemark.getText().toString()) ? "" : etRemark.getText().toString());
            jsonRequest("http://pmsapi.example/api/v1_0/collectionforecast/submitforecast", map, null,
                    new MyCallBack() {
                        @Override
                        public void callback(String response) {
                            ResMsg resMsg = null;
                            try {
                                resMsg = App.getInstance().gson.fromJson(response, ResMsg.class);
                            } catch (Exception e) {

                            }
                            // An unparseable response returns silently and the form stays open.
                            if (resMsg == null) {
                                return;
                            }
                            // Code 0 means success. The result is set before finish so that the
                            // list's onActivityResult sees 1031. Any other code shows the server
                            // message and keeps the form open.
                            if (resMsg.getCode() == 0) {
                                CollectionForecastAddActivity.this.setResult(1031);//刷新
                                ToastUtil.show(resMsg.getMsg());
                                finish();
                            } else {
                                ToastUtil.show(resMsg.getMsg());
                            }
                        }
                    });
        }
    }


    /**
     * 显示时间
     */
    private void showTime() {

        // The picker is shown first and then positioned on the last chosen or passed date, if one
        // exists.
        alertView.show();
        if (mYear != 0 && mMonth != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
            alertView.setCurrentDay(mYear, mMonth, mDay);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bindings are released only after super.onDestroy has run.
        unbinder.unbind();
    }
}
