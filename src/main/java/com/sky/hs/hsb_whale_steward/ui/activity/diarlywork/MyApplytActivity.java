/*
 * Attendance-application screen that offers three kinds of request, each with its own input panel:
 * a retroactive sign-in (llType1), an outing (llType2) and a leave (llType3). Tapping one of the
 * three tiles runs initType, which highlights that tile and shows only its panel, and the single
 * submit button later picks the request kind by whichever panel is visible. The pickers write
 * their choices into fields (retroactiveDay as a string, the outing and leave bounds as longs),
 * and all three kinds share the remark box. Each submit checks these fields in a fixed order,
 * posts a map of strings through the inherited jsonRequest, and closes the screen once the reply
 * parses. The retroactive rule list is fetched for one sign-in day at a time and cached in mDatas,
 * keyed by retroactiveDayOld.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.diarlywork;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hs.time_library.OnConfirmeListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.UserMessage;
import com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.model.RuleRetroactive;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Extends BaseActivity, which supplies jsonRequest, MyCallBack, createDialog and setInitColor,
 * since this class calls them unqualified and does not define them.
 */
public class MyApplytActivity extends BaseActivity {

    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl24)
    LinearLayout rl24;
    @BindView(R.id.rl3)
    LinearLayout rl3;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_01_title)
    TextView tv01Title;
    @BindView(R.id.rl_02)
    RelativeLayout rl02;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.tv_02_title)
    TextView tv02Title;
    @BindView(R.id.rl_03)
    RelativeLayout rl03;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv_03_title)
    TextView tv03Title;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.rl21)
    RelativeLayout rl21;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.rl22)
    RelativeLayout rl22;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.rl23)
    RelativeLayout rl23;
    /**
     * Shared submit button for all three request kinds; its background follows whether the remark
     * box holds text.
     */
    @BindView(R.id.button1)
    Button button1;
    /**
     * Single reason box read by applyBq, request1 and request3, so text typed under one request
     * kind carries over when the user switches kinds.
     */
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_number)
    TextView tvRemarkNumber;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_qingjia_type)
    TextView tvQingjiaType;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv_2_start)
    TextView tv2Start;
    @BindView(R.id.tv_2_end)
    TextView tv2End;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tv23)
    TextView tv23;
    @BindView(R.id.tv24)
    TextView tv24;
    @BindView(R.id.tv31)
    TextView tv31;
    @BindView(R.id.tv32)
    TextView tv32;
    @BindView(R.id.rl31)
    RelativeLayout rl31;
    @BindView(R.id.rl32)
    RelativeLayout rl32;
    @BindView(R.id.rl33)
    RelativeLayout rl33;
    @BindView(R.id.tv_3_start)
    TextView tv3Start;
    @BindView(R.id.tv_3_end)
    TextView tv3End;
    @BindView(R.id.tv33)
    TextView tv33;
    @BindView(R.id.tv34)
    TextView tv34;
    @BindView(R.id.rl34)
    LinearLayout rl34;
    @BindView(R.id.et_hour_3)
    EditText etHour3;
    @BindView(R.id.et_hour)
    EditText etHour;
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.ll_type3)
    LinearLayout llType3;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    /**
     * Current year and one-based month, set once in onCreate.
     */
    private int mYear, mMonth;
    /**
     * Chosen sign-in day, stored as the decimal string of the picked time divided by 1000 and sent
     * as signDate; "0" means no day has been picked.
     */
    private String retroactiveDay = "0";
    /**
     * Day for which mDatas was last loaded; it changes only after a rule response parses, and "0"
     * means nothing is cached yet.
     */
    private String retroactiveDayOld = "0";
    /**
     * stimel/etimel bound the outing and stime3/etime3 bound the leave, each being the converted
     * picker value divided by 1000; 0 means not chosen and blocks submission. date is the intent's
     * date extra.
     */
    private long stime3, etime3, stimel, etimel, date;
    /**
     * Cached rule entries for retroactiveDayOld, reused by request2 and read by showDialog.
     */
    private ArrayList<RuleRetroactive.DataBean> mDatas = new ArrayList<>();
    /**
     * Rule chosen in the rule dialog; "" means none, and initSignDate clears it whenever the day
     * changes.
     */
    private String ruleID = "";
    /**
     * 0 means no leave type chosen; showSelectLeave sets it to wheel position plus one, giving 1
     * to 7.
     */
    private int num_of_type;//请假类型
    /**
     * getStringExtra returns null for a missing extra, so these can become null despite the ""
     * initializers.
     */
    private String Longitude = "", Latitude = "";
    /**
     * Leave-type labels, filled lazily on the first call to showSelectLeave so that repeated calls
     * do not add duplicates.
     */
    private ArrayList<String> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_applyt);
        ButterKnife.bind(this);
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding one turns, for example, March's 2 into 3.
        mMonth = c.get(Calendar.MONTH) + 1;
        Longitude = getIntent().getStringExtra("Longitude");
        Latitude = getIntent().getStringExtra("Latitude");
        // Defaults to 0 when the extra is absent, and 0 skips the preselection at the end of
        // initView.
        date = getIntent().getLongExtra("date", 0);
        initTopBar();
        initView();

    }

    /**
     * Back arrow closes the screen; the search icon is repurposed as a record-list button that
     * opens MyApplyListActivity.
     */
    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("考勤申请");
        this.setInitColor(false);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.drawable.menu_record);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApplytActivity.this, MyApplyListActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * Wires every tile, picker row, text watcher and the submit button, then fills the quota
     * labels and applies any preselected day.
     */
    private void initView() {
        rl01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initType(1);
            }
        });
        rl02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initType(2);
            }
        });
        rl03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initType(3);
            }
        });
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // year_ comes from the first four characters of the yyyy-MM-dd string, and year_ -
                // 1 and 2100 are passed to AlertView along with the mode string.
                long now = System.currentTimeMillis();
                String time = CalendarMonthView.getTime("yyyy-MM-dd", now);
                int year_ = Integer.parseInt(time.substring(0, 4));
                new AlertView("请选择日期", MyApplytActivity.this, year_ - 1, 2100, "NO_HM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String l) {
                        // initSignDate expects the converted value in the same scale it later
                        // divides by 1000, so the raw converter result is passed without division.
                        long ltime = DateUtils.convertTimeToLong(l, s);
                        initSignDate(ltime);
                    }
                }).show();
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the cached rule list when it belongs to the current day; otherwise fetches
                // it first.
                getBqRule();
            }
        });
        rl22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard, which the remark or hour box may have left open, before
                // the picker dialog appears.
                KeyBoardUtil.onlyHideKeyBoard(MyApplytActivity.this);
                long now = System.currentTimeMillis();
                String time = CalendarMonthView.getTime("yyyy-MM-dd", now);
                int year_ = Integer.parseInt(time.substring(0, 4));
                new AlertView("请选择日期", MyApplytActivity.this, year_ - 1, 2100, "START_TIME", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String l) {
                        tv2Start.setText(s);
                        // Divided by 1000 so the stored start uses the same scale as
                        // retroactiveDay and as the startDate value sent in request1.
                        stimel = DateUtils.convertTimeToLong(l, s) / 1000;
                    }
                }).show();

            }
        });

        rl23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtil.onlyHideKeyBoard(MyApplytActivity.this);
                long now = System.currentTimeMillis();
                String time = CalendarMonthView.getTime("yyyy-MM-dd", now);
                int year_ = Integer.parseInt(time.substring(0, 4));
                new AlertView("请选择日期", MyApplytActivity.this, year_ - 1, 2100, "END_TIME", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String l) {
                        tv2End.setText(s);
                        etimel = DateUtils.convertTimeToLong(l, s) / 1000;
                    }
                }).show();

            }
        });
        rl31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leave-type wheel; the choice is stored in num_of_type and shown in
                // tvQingjiaType.
                showSelectLeave();
            }
        });
        rl32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtil.onlyHideKeyBoard(MyApplytActivity.this);
                long now = System.currentTimeMillis();
                String time = CalendarMonthView.getTime("yyyy-MM-dd", now);
                int year_ = Integer.parseInt(time.substring(0, 4));
                new AlertView("请选择日期", MyApplytActivity.this, year_ - 1, 2100, "START_TIME", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String l) {
                        tv3Start.setText(s);
                        // Leave bounds are kept separately from the outing bounds, so switching
                        // panels keeps each set of choices.
                        stime3 = DateUtils.convertTimeToLong(l, s) / 1000;
                    }
                }).show();

            }
        });
        rl33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtil.onlyHideKeyBoard(MyApplytActivity.this);

                long now = System.currentTimeMillis();
                String time = CalendarMonthView.getTime("yyyy-MM-dd", now);
                int year_ = Integer.parseInt(time.substring(0, 4));
                new AlertView("请选择日期", MyApplytActivity.this, year_ - 1, 2100, "END_TIME", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String l) {
                        tv3End.setText(s);
                        etime3 = DateUtils.convertTimeToLong(l, s) / 1000;
                    }
                }).show();

            }
        });
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updates the counter with the current length, e.g. typing "abc" shows "3/30"; the
                // counter only displays the length.
                if (editable != null) {
                    tvRemarkNumber.setText("" + editable.length() + "/30");
                }
                // Only the button style changes here; the click handler still runs with an empty
                // remark, and the request methods then report the missing reason.
                if (editable != null && editable.length() > 0) {
                    button1.setBackgroundResource(R.drawable.selector_fillet_btn_main_dark);
                } else {
                    button1.setBackgroundResource(R.drawable.shape_button_dadada_corner3);
                }

            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The submit proceeds only when TimeUtil.isNormalClick() returns true; otherwise
                // the tap is ignored.
                if (TimeUtil.isNormalClick()) {
                    // initType leaves exactly one panel visible after any tile tap, so this chain
                    // selects one request kind; if no panel is visible the tap does nothing.
                    if (llType1.getVisibility() == View.VISIBLE) {
                        applyBq();
                    } else if (llType2.getVisibility() == View.VISIBLE) {
                        applyGoOut();
                    } else if (llType3.getVisibility() == View.VISIBLE) {
                        applyLeave();
                    }
                }
            }
        });
        // Quota counts come from the App singleton, and when a value is null or empty the label
        // keeps its layout text.
        if (!TextUtils.isEmpty(App.getInstance().retroactiveCount)) {
            tv3.setText("剩余" + App.getInstance().retroactiveCount + "次");
        }
        if (!TextUtils.isEmpty(App.getInstance().goOutCount)) {
            tv5.setText("本月" + App.getInstance().goOutCount + "次");
        }
        if (!TextUtils.isEmpty(App.getInstance().leaveCount)) {
            tv7.setText("本月" + App.getInstance().leaveCount + "次");
        }
        if (date != 0) {
            initType(1);
            // Multiplied by 1000 because initSignDate divides by 1000 again, so retroactiveDay
            // ends up equal to the extra: an extra of 500 gives 500000 here and "500" there.
            initSignDate(date * 1000);
        }
    }


    /**
     * Shows the day as date plus weekday in tv11 and records it in retroactiveDay. When the day
     * differs from the previous one, the chosen rule and its label are cleared so that a rule
     * picked for another day cannot be submitted. The new day also stops matching
     * retroactiveDayOld, which makes request2 fetch again.
     */
    private void initSignDate(long ltime) {
        String dateStr = CalendarMonthView.getTime("yyyy-MM-dd", ltime);
        String weekStr = DateUtils.getWeek(dateStr);
        String date = dateStr + " " + weekStr;
        tv11.setText(date);
        long lrq = ltime / 1000;
        String time = lrq + "";
        // Picking the same day again keeps the chosen rule.
        if (!time.equals(retroactiveDay)) {
            ruleID = "";
            tv13.setText("");
        }
        retroactiveDay = time;
    }

    /**
     * resetMenu runs first so the previously selected tile loses its highlight; a type other than
     * 1 to 3 only resets the tiles and shows llBody, leaving the panels as they were.
     */
    private void initType(int type) {
        resetMenu();
        if (llBody.getVisibility() != View.VISIBLE) {
            llBody.setVisibility(View.VISIBLE);
        }
        if (type == 1) {
            rl01.setBackgroundResource(R.drawable.shape_button_border_545dff);
            iv2.setImageResource(R.drawable.c_tp01_click);
            tv01Title.setTextColor(getResources().getColor(R.color._545DFF));
            llType1.setVisibility(View.VISIBLE);
            llType2.setVisibility(View.GONE);
            llType3.setVisibility(View.GONE);
        } else if (type == 2) {
            rl02.setBackgroundResource(R.drawable.shape_button_border_545dff);
            iv4.setImageResource(R.drawable.c_tp02_click);
            tv02Title.setTextColor(getResources().getColor(R.color._545DFF));
            llType1.setVisibility(View.GONE);
            llType2.setVisibility(View.VISIBLE);
            llType3.setVisibility(View.GONE);
        } else if (type == 3) {
            rl03.setBackgroundResource(R.drawable.shape_button_border_545dff);
            iv6.setImageResource(R.drawable.c_tp03_click);
            tv03Title.setTextColor(getResources().getColor(R.color._545DFF));
            llType1.setVisibility(View.GONE);
            llType2.setVisibility(View.GONE);
            llType3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores all three tiles to their unselected background, icon and text color.
     */
    private void resetMenu() {
        rl01.setBackgroundResource(R.drawable.shape_button_e7e8ec);
        iv2.setImageResource(R.drawable.c_tp01_nor);
        tv01Title.setTextColor(getResources().getColor(R.color._3b4664));
        rl02.setBackgroundResource(R.drawable.shape_button_e7e8ec);
        iv4.setImageResource(R.drawable.c_type02_nor);
        tv02Title.setTextColor(getResources().getColor(R.color._3b4664));
        rl03.setBackgroundResource(R.drawable.shape_button_e7e8ec);
        iv6.setImageResource(R.drawable.c_tp03_nor);
        tv03Title.setTextColor(getResources().getColor(R.color._3b4664));
    }

    private void getBqRule() {
        request2();
    }

    private void request2() {
        // Shows the dialog without a request only when a day was cached, it is the current day and
        // at least one rule was loaded. For example, after "500" loads rules, tapping again shows
        // them at once, while picking "600" or getting an empty list makes the next tap fetch
        // again.
        if (!TextUtils.isEmpty(retroactiveDayOld) && !retroactiveDayOld.equalsIgnoreCase("0") && retroactiveDayOld.equalsIgnoreCase(retroactiveDay) && mDatas.size() > 0) {
            showDialog();
        } else {
            // Without a logged-in user nothing is requested and no message is shown.
            UserMessage.DataBean userInfo = App.getInstance().getUserMessage();
            if (userInfo != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", userInfo.getUserId());
                map.put("signDate", retroactiveDay + "");
                jsonRequest("http://api.example/api/v1_0/user/ruleretroactive", map, null, new MyCallBack() {
                    @Override
                    public void callback(String response) {
                        // Parse errors are swallowed, leaving respon null, so a bad reply shows
                        // nothing and leaves the cache untouched.
                        RuleRetroactive respon = null;
                        try {
                            respon = App.getInstance().gson.fromJson(response, RuleRetroactive.class);
                        } catch (Exception e) {
                        }
                        if (respon != null) {
                            // The cache key is set before the list size is checked, but the size
                            // test at 440 still forces a refetch when the list comes back empty.
                            retroactiveDayOld = retroactiveDay;
                            mDatas.clear();
                            mDatas.addAll(respon.getData());
                            if (mDatas.size() <= 0) {
                                Toast.makeText(MyApplytActivity.this, "暂无类型提供选择", Toast.LENGTH_SHORT).show();
                            } else {
                                showDialog();
                            }
                        }
                    }
                });
            }
        }


    }

    /**
     * Builds "name hour" labels and keeps a parallel list of the same entries, so a wheel position
     * maps back to its bean even though entries missing a name or hour are skipped. For example,
     * with entries A, B (empty hour) and C, the wheel shows two labels and position 1 selects C.
     */
    private void showDialog() {
        ArrayList<String> list = new ArrayList<>();
        final ArrayList<RuleRetroactive.DataBean> shown = new ArrayList<>();
        for (RuleRetroactive.DataBean mData : mDatas) {
            if (!TextUtils.isEmpty(mData.getRuleName()) && !TextUtils.isEmpty(mData.getRuleHour())) {
                list.add(mData.getRuleName() + " " + mData.getRuleHour());
                shown.add(mData);
            }
        }
        // When every entry is filtered out, no dialog and no message appear.
        if (list.size() != 0) {
            DialogManager.alertBottomWheelOption(this, "补签类型", list, new DialogManager.OnWheelViewClick() {
                @Override
                public void onClick(View view, int postion) {
                    RuleRetroactive.DataBean bean = shown.get(postion);
                    if (bean != null) {
                        ruleID = bean.getRuleID();
                        if (bean.getRuleName() != null && bean.getRuleHour() != null) {
                            tv13.setText(bean.getRuleName() + " " + bean.getRuleHour());
                        }
                    }
                }
            }, 0);
        }
    }

    /**
     * Checks run in order: sign-in day label, rule label, ruleID, then reason. ruleID is checked
     * separately because tv13 is filled only when name and hour are non-null, while ruleID is
     * copied straight from the bean.
     */
    private void applyBq() {
        String reasonStr = etRemark.getText().toString().trim();
        String typeBQ = tv13.getText().toString().trim();
        String bqTime = tv11.getText().toString().trim();
        if (TextUtils.isEmpty(bqTime)) {
            ToastUtil.show(App.getInstance(), "请选择时间");
        } else if (TextUtils.isEmpty(typeBQ)) {
            ToastUtil.show(App.getInstance(), "请选择类型");
        } else if (TextUtils.isEmpty(ruleID)) {
            ToastUtil.showToast(App.getInstance(), "补签类型不能为空");
        } else if (TextUtils.isEmpty(reasonStr)) {
            ToastUtil.show(App.getInstance(), "请输入理由");
        } else {
            UserMessage.DataBean userInfo = App.getInstance().getUserMessage();
            if (userInfo != null) {
                createDialog(null);
                HashMap<String, String> map = new HashMap<>();
                map.put("version", "v1_0");
                map.put("userId", userInfo.getUserId());
                map.put("ruleID", ruleID);
                map.put("remarks", reasonStr);
                // Sends retroactiveDay, the scaled number, not the formatted text shown in tv11.
                map.put("signDate", retroactiveDay + "");
                jsonRequest("http://api.example/api/v1_0/user/retroactive", map, null, new MyCallBack() {
                    @Override
                    public void callback(String response) {
                        com.sky.hs.hsb_whale_steward.common.domain.ResMsg respon = null;
                        try {
                            respon = App.getInstance().gson.fromJson(response, com.sky.hs.hsb_whale_steward.common.domain.ResMsg.class);
                        } catch (Exception e) {
                        }
                        // The screen closes whenever the reply parses, showing its message if it
                        // has one; when the reply fails to parse the user stays on the form.
                        if (respon != null) {
                            if (respon.getMsg() != null) {
                                Toast.makeText(MyApplytActivity.this, respon.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            finish();
                        }
                    }
                }, true, true);
            }
        }
    }

    private void applyGoOut() {
        request1();
    }

    /**
     * Checks run in order: address, reason, start, end, end after start, then duration. An end
     * equal to the start is rejected, as 556 uses <=.
     */
    private void request1() {
        String address = etAddress.getText().toString().trim();
        String reasonStr = etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show(this, "请输入外出地址");
        } else if (TextUtils.isEmpty(reasonStr)) {
            ToastUtil.show(this, "请输入理由");
        } else if (stimel == 0) {
            ToastUtil.show(App.getInstance(), "请选择开始时间");
        } else if (etimel == 0) {
            ToastUtil.show(App.getInstance(), "请选择结束时间");
        } else if (etimel <= stimel) {
            ToastUtil.show(this, "结束时间不能小于开始时间");
        } else {
            String hour = etHour.getText().toString().trim();
            if (TextUtils.isEmpty(hour)) {
                ToastUtil.showToast(App.getInstance(), "请输入外出时长");
            } else {
                // Keeps at most one digit after the decimal point by cutting the text: "2.75" has
                // its point at index 1, and 3 < 4, so it becomes "2.7"; "2.5" and "3." stay
                // unchanged.
                int index = hour.indexOf(".");
                if (index != -1) {
                    if (index + 2 < hour.length()) {
                        hour = hour.substring(0, index + 2);
                    }
                }
                UserMessage.DataBean userInfo = App.getInstance().getUserMessage();
                if (userInfo != null) {
                    createDialog(null);
                    // Unlike the retroactive and leave maps, this one carries no version entry.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("userId", userInfo.getUserId());
                    map.put("startDate", stimel + "");
                    map.put("endDate", etimel + "");
                    map.put("remarks", reasonStr);
                    map.put("goOutAddress", address);
                    map.put("goOutHour", hour);
                    jsonRequest("http://api.example/api/v1_0/user/goout", map, null, new MyCallBack() {
                        @Override
                        public void callback(String response) {
                            com.sky.hs.hsb_whale_steward.common.domain.ResMsg respon = null;
                            try {
                                respon = App.getInstance().gson.fromJson(response, com.sky.hs.hsb_whale_steward.common.domain.ResMsg.class);
                            } catch (Exception e) {
                            }
                            if (respon != null) {
                                if (respon.getMsg() != null) {
                                    ToastUtil.show(MyApplytActivity.this, respon.getMsg());
                                }
                                finish();
                            }
                        }
                    }, true, true);
                }
            }
        }
    }

    private void showSelectLeave() {
        // 请假类型: 1 病假 2 产假 3 调休 4 婚假 5 丧假 6 事假 7 年假
        if (mList.size() == 0) {
            mList.add("病假");
            mList.add("产假");
            mList.add("调休");
            mList.add("婚假");
            mList.add("丧假");
            mList.add("事假");
            mList.add("年假");
        }
        // Each pick overwrites the previous type, and the label shown always matches num_of_type.
        DialogManager.alertBottomWheelOption(this, "", mList, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // Position 0 maps to 1, so 0 stays reserved for "not chosen", the value request3
                // rejects.
                num_of_type = postion + 1;
                tvQingjiaType.setText(mList.get(postion));
            }
        }, 0);
    }

    private void applyLeave() {
        request3();
    }

    /**
     * Checks run in order: reason, start, end, end after start, leave type, then duration. An end time equal
     * to the start is rejected.
     */
    private void request3() {
        String reasonStr = etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(reasonStr)) {
            reasonStr = "";
        }
        if (TextUtils.isEmpty(reasonStr)) {
            ToastUtil.show(App.getInstance(), "请输入理由");
        } else if (stime3 == 0) {
            ToastUtil.show(App.getInstance(), "请选择开始时间");
        } else if (etime3 == 0) {
            ToastUtil.show(App.getInstance(), "请选择结束时间");
        } else if (etime3 <= stime3) {
            ToastUtil.show(App.getInstance(), "结束时间不能小于开始时间");
        } else if (num_of_type == 0) {
            ToastUtil.show(App.getInstance(), "请选择请假类型");
        } else {
            // The duration box is checked only after the date range and type have passed.
            String hour = etHour3.getText().toString().trim();
            if (TextUtils.isEmpty(hour)) {
                ToastUtil.showToast(App.getInstance(), "请输入请假时长");
            } else {
                if (TextUtils.isEmpty(hour)) {
                    hour = "0";
                } else {
                    // Same one-decimal cut as in request1: "4.25" becomes "4.2".
                    int index = hour.indexOf(".");
                    if (index != -1) {
                        if (index + 2 < hour.length()) {
                            hour = hour.substring(0, index + 2);
                        }
                    }
                }
                UserMessage.DataBean userInfo = App.getInstance().getUserMessage();
                if (userInfo != null) {
                    createDialog(null);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("version", "v1_0");
                    map.put("userId", userInfo.getUserId());
                    map.put("startDate", stime3 + "");
                    map.put("endDate", etime3 + "");
                    map.put("remarks", reasonStr);
                    map.put("leaveHour", hour);
                    // Sends the numeric code from num_of_type, not the label shown in
                    // tvQingjiaType.
                    map.put("leaveType", num_of_type + "");
                    jsonRequest("http://api.example/api/v1_0/user/leave", map, null, new MyCallBack() {
                        @Override
                        public void callback(String response) {
                            com.sky.hs.hsb_whale_steward.common.domain.ResMsg respon = null;
                            try {
                                respon = App.getInstance().gson.fromJson(response, com.sky.hs.hsb_whale_steward.common.domain.ResMsg.class);
                            } catch (Exception e) {
                            }
                            // As with the other submits, the screen closes on any parsed reply and
                            // stays open when parsing fails.
                            if (respon != null) {
                                if (respon.getMsg() != null) {
                                    Toast.makeText(MyApplytActivity.this, respon.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                                finish();
                            }
                        }
                    }, true, true);
                }
            }
        }
    }
}
