/*
 * Shows a maintenance-application list screen: a list fragment fills the frame, and three selector
 * labels above it pass filters to that fragment. On create, the current year and month are stored,
 * the top bar is set up, the fragment is found or added, click handlers are attached, and a GET
 * request loads the type, status and handle-status options. The month picker updates mYear/mMonth
 * and calls the fragment's getRefresh. The type and status wheels read list1 and list2, remember
 * the chosen index and pass the chosen id to the fragment. Until the request's response arrives,
 * list1 and list2 are empty, so the wheels have no names to build from.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hs.time_library.OnConfirmeListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.DataList;
import com.sky.hs.hsb_whale_steward.common.domain.Maintenancerepairwhere;
import com.sky.hs.hsb_whale_steward.common.domain.TypeBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.MainTenanceApplyListFragment;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class MainTenanceApplyActivity extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.v_space)
    View vSpace;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.shock.pms.R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(com.shock.pms.R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(com.shock.pms.R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Month filter state; mMonth is 1-based, so March is stored as 3.
     */
    private int mYear, mMonth;
    private MainTenanceApplyListFragment fragment;
    /**
     * list1 holds type options, list2 status options and list3 handle-status options; request1
     * refills each one, and puts an "all" entry at the head of list1 and list2.
     */
    private ArrayList<TypeBean> list1 = new ArrayList<>();
    private ArrayList<TypeBean> list2 = new ArrayList<>();
    private ArrayList<TypeBean> list3 = new ArrayList<>();
    /**
     * Indices of the last chosen status and type rows, passed back to the wheel so it opens on the
     * previous choice; they count the leading "all" row as index 0.
     */
    private int statusPosition = 0;
    private int typePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tenance_apply);
        ButterKnife.bind(this);
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so add one to match the yyyy-MM month parsed after a pick.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        ivBack.setImageResource(R.drawable.menu_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("维保申请");
        setInitColor(false);
    }

    private void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Looking the fragment up first reuses one the FragmentManager restored after recreation,
        // so a second copy is not added to the frame; the transaction is committed only when a new
        // fragment is added.
        fragment = (MainTenanceApplyListFragment) fm.findFragmentById(R.id.frameLayout);
        if (fragment == null) {
            fragment = new MainTenanceApplyListFragment();
            ft.add(R.id.frameLayout, fragment);
            ft.commit();
        }

        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                long now = System.currentTimeMillis();
                String m = CalendarMonthView.getTime("yyyy-MM-dd", now);
                // The first four characters of the yyyy-MM-dd string are the current year, which
                // is passed to AlertView together with 2013.
                int year2 = Integer.parseInt(m.substring(0, 4));
                AlertView dialog = new AlertView("选择日期", MainTenanceApplyActivity.this, 2013, year2, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String choiceData, String timerType) {

                        // choiceData is parsed with the pattern in timerType into epoch millis,
                        // then reformatted as yyyy-MM so fixed offsets can split it: characters
                        // 0–4 are the year and 5–7 the two-digit month, so a value ending in "-07"
                        // gives mMonth 7.
                        long ltime = DateUtils.convertTimeToLong(timerType, choiceData);

                        String time = CalendarMonthView.getTime("yyyy-MM", ltime);
                        tvChoose1.setText(time);
                        mYear = Integer.parseInt(time.substring(0, 4));
                        mMonth = Integer.parseInt(time.substring(5, 7));

                        refreshData(mYear, mMonth);
                    }
                });
                // Preselects the stored month only when both values are non-zero; onCreate sets
                // both, so this guard only matters if they were still zero.
                if (!(mYear == 0 || mMonth == 0)) {
                    dialog.setCurrentYear(mYear);
                    dialog.setCurrentMonth(mMonth);
                }
                dialog.show();
            }
        });

        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        tvChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog2();
            }
        });
    }

    /**
     * Builds the status wheel from the names in list2; on selection it stores the index, shows the
     * name and asks the fragment to refresh with that row's id, which is "-1" for the leading
     * "all" row.
     */
    private void showDialog2() {
        ArrayList<String> list = new ArrayList<>();
        int size = list2.size();
        for (int i = 0; i < size; i++) {
            list.add(list2.get(i).getName());
        }
        DialogManager.alertBottomWheelOption(this, "状态", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // Saved so the next showDialog2 call opens on this row.
                statusPosition = postion;
                String type = list2.get(postion).getId();
                String name = list2.get(postion).getName();
                tvChoose3.setText(name);
                if (MainTenanceApplyActivity.this.fragment != null) {
                    MainTenanceApplyActivity.this.fragment.getRefreshForStatus(type);
                }
            }
        }, statusPosition);
    }

    /**
     * Same flow as showDialog2 but for type, using list1 and typePosition; its "all" row sends an
     * empty id.
     */
    private void showDialog() {

        ArrayList<String> list = new ArrayList<>();
        int leng = list1.size();
        for (int i = 0; i < leng; i++) {
            list.add(list1.get(i).getName());
        }
        DialogManager.alertBottomWheelOption(this, "类型", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                typePosition = postion;
                String type = list1.get(postion).getId();
                String name = list1.get(postion).getName();
                tvChoose2.setText(name);
                if (MainTenanceApplyActivity.this.fragment != null) {
                    MainTenanceApplyActivity.this.fragment.getRefreshForType(type);
                }
            }
        }, typePosition);
    }

    /**
     * Forwards the picked year and 1-based month; does nothing if the fragment field is null.
     */
    private void refreshData(int year, int month) {
        if (this.fragment != null) {
            this.fragment.getRefresh(year, month);

        }
    }

    private void initData() {
        request1();
    }

    /**
     * GET with no parameters; the callback parses the body with the app's shared Gson, and a parse
     * failure leaves respon null so all three lists keep their previous contents.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        requestGet("http://api.example/api/v1_0/maintenance/repairwhere", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Maintenancerepairwhere respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Maintenancerepairwhere.class);
                } catch (Exception e) {

                }
                // Each list is replaced only when its section is present, so a response that lacks
                // a section keeps the earlier options for it.
                if (respon != null && respon.getData() != null) {
                    if (respon.getData().getType() != null) {
                        list1.clear();
                        // The synthetic "all" entry sits at index 0 and shifts server entries down
                        // by one, which typePosition already accounts for.
                        TypeBean bean = new TypeBean();
                        bean.setId("");
                        bean.setName("全部");
                        list1.add(bean);
                        list1.addAll(respon.getData().getType());
                    }
                    if (respon.getData().getStatus() != null) {
                        list2.clear();
                        TypeBean bean = new TypeBean();
                        // The status "all" entry uses id "-1", not the empty id used for type.
                        bean.setId("-1");
                        bean.setName("全部");
                        list2.add(bean);
                        list2.addAll(respon.getData().getStatus());
                    }
                    if (respon.getData().getHandleStatus() != null) {
                        // Handle statuses get no "all" entry and are also copied into the static
                        // DataList.list_handle_status, replacing its contents.
                        list3.clear();
                        list3.addAll(respon.getData().getHandleStatus());
                        DataList.list_handle_status.clear();
                        DataList.list_handle_status.addAll(respon.getData().getHandleStatus());
                    }
                }
            }
        }, true, false);
    }
}
