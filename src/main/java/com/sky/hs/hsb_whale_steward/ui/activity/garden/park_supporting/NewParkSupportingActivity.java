/*
 * Runs a form screen that loads the options and any saved entry for one park facility record, lets
 * the user edit it, and submits it. onCreate binds the views, reads the intent extras, and then
 * calls getRequest. getRequest fills the category, building, property-right and unit lists and,
 * when the response holds a saved entry, copies its ids, indices, dates and texts into the fields.
 * Taps open picker screens, whose answers come back through onActivityResult, or wheel and date
 * dialogs that write to shared fields such as buildId, layerId, facilitiesid, propertyRight and
 * the m* date parts. subRequest validates the fields in a fixed order and posts them, and it
 * depends on getRequest having filled the option lists first.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.park_supporting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkCostItemBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the change listener of four NewEditTextView fields, but its onChange body is
 * empty. Dates and the choices made in pickers and dialogs live in plain fields of this activity
 * rather than in the views.
 */
public class NewParkSupportingActivity extends BaseActivity implements NewEditTextView.Change {
    @BindView(R.id.iv_back)//返回按钮
            ImageView ivBack;
    @BindView(R.id.tv_title)//标题
            TextView tvTitle;
    @BindView(R.id.iv_search)//搜索
            ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
            RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)//提交
            TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.park_supporting_sub)//提交数据
            Button parkSupportingSub;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.park_supporting_type)//类别
            NewEditTextView parkSupportingType;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.park_supporting_build)//楼栋
            NewEditTextView parkSupportingBuild;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.park_supporting_layer)//楼层
            NewEditTextView parkSupportingLayer;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.park_supporting_unit)//单位
            NewEditTextView parkSupportingUnit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.park_supporting_num)//数值
            NewEditTextView parkSupportingNum;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.park_supporting_name)//名称
            NewEditTextView parkSupportingName;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.park_supporting_cost_amount)//成本金额
            NewEditTextView parkSupportingCostAmount;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.park_supporting_value_amount)//价值金额
            NewEditTextView parkSupportingValueAmount;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.park_supporting_creat_time)//创建时间
            NewEditTextView parkSupportingCreatTime;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.park_supporting_end_time)//到期日期
            NewEditTextView parkSupportingEndTime;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.park_supporting_propertyright)//产权所属
    NewEditTextView parkSupportingPropertyright;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.park_supporting_connect)//联系方式
            NewEditTextView parkSupportingConnect;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.et_remark)//备注
    EditText parkSupportingRemark;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_remark_num)//备注数量
            TextView tvRemarkNum;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)//返回textView
            TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
            TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)//编辑图片
            ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)//红点图片
            ImageView ivRedPoint;
    /**
     * Date dialogs for the start and end dates. Each field is replaced by a new dialog every time
     * its picker is opened.
     */
    AlertView alertView1;
    AlertView alertView2;
    /**
     * Category data from the response. It is passed unchanged to SelectorCategoryActivity, which
     * does the choosing.
     */
    ParkCostItemBean.DataBean.CategoryBean categoryBeans;
    ParkCostItemBean.DataBean.DistBean distBean;
    /**
     * propertyRightBeans and propertyRightlists run in parallel: getRequest appends labels in bean
     * order, so index i in the label list names bean i. The same holds for unitBeans and listUnit.
     * An index in propertyRight or propertyUnit is therefore valid for both lists of its pair.
     */
    List<ParkCostItemBean.DataBean.PropertyRightBean> propertyRightBeans = new ArrayList<>();//产权所属
    List<ParkCostItemBean.DataBean.UnitBean> unitBeans = new ArrayList<>();//单位
    ArrayList<String> propertyRightlists = new ArrayList<>();
    ArrayList<String> listUnit = new ArrayList<>();


    /**
     * layerBeans is replaced by the floor list of the matched building before the floor picker
     * opens and before saved floors are shown.
     */
    List<ParkCostItemBean.DataBean.BuildBean> buildBeans = new ArrayList<>();
    List<ParkCostItemBean.DataBean.BuildBean.ListBean> layerBeans = new ArrayList<>();

    /**
     * Read from the intent extras in initView and sent unchanged as request parameters. newparkid
     * goes out as "newparkid" when loading and as "parkid" when submitting.
     */
    String newparkid = "";
    String distid = "";
    String parentId = "";//类别id
    String facilitiesid = "";//设施id
    /**
     * The default of 1 is a list position, not a key. getRequest overwrites it when the saved key
     * matches a bean, the wheel dialog overwrites it on a pick, and it is also the wheel's
     * preselected row.
     */
    int propertyRight = 1;//产权所属在列表中的下标
    int propertyUnit = 1;//单位在列表中的下标
    /**
     * May hold several ids joined by commas: getRequest splits it on ",", and the floor picker
     * refuses to open when the building text contains a comma.
     */
    String buildId = "";//楼栋id
    String layerId = "";//楼层id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view must be bound before initView touches the fields, and initView must read the
        // extras before initData sends them in getRequest.
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_new_park_supporting);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        getRequest();
    }

    private void initView() {
        // A missing extra makes getStringExtra return null, which replaces the empty-string
        // default of that field.
        setInitColor(false);
        ivSearch.setVisibility(View.GONE);
        ivEdit.setVisibility(View.GONE);
        String title = getIntent().getStringExtra("title");
        newparkid = getIntent().getStringExtra("newparkid");
        distid = getIntent().getStringExtra("distid");
        parentId = getIntent().getStringExtra("parentId");
        tvTitle.setText(title);
        // Registers this activity on the four picker-style fields, whose callback does nothing.
        parkSupportingPropertyright.setOnEtListener(this);
        parkSupportingLayer.setOnEtListener(this);
        parkSupportingBuild.setOnEtListener(this);
        parkSupportingType.setOnEtListener(this);

        parkSupportingRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only displays the count; for a 25-character remark it shows "25/140字". This
                // watcher does not cut the text at 140.
                if (s != null) {
                    tvRemarkNum.setText(s.length() + "/140字");
                }
            }
        });
    }

    /**
     * Opens the day-only date dialog for the start date, with years from 2013 through the current
     * year plus 10. If the current year is Y, substring(0, 4) of the formatted date yields Y and
     * the range ends at Y + 10. This picker does not compare against the end date; subRequest does
     * that check.
     */
    private void showDialog3() {
        //选择开始时间
        long now = System.currentTimeMillis();
        String time = CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4);
        int time1 = Integer.parseInt(time);
        int year = time1 + 10;
        alertView1 = new AlertView("选择日期", NewParkSupportingActivity.this, 2013, year,
                "NO_HM", new OnConfirmeListener() {
            @Override
            public void result(String date, String tag) {
                // Only dates from the day-only picker are accepted; the picked day is shown as
                // yyyy-MM-dd so the end picker and subRequest can compare against it.
                if (tag.equals("NO_HM") && !TextUtils.isEmpty(date)) { //无小时，无分钟选择器
                    stimel = DateUtils.convertTimeToLong(tag, date);//把开始选择时间转成Long
                    String paydate = CalendarMonthView.getTime("yyyy-MM-dd", stimel);//将Long类型转换成字符串
                    // Splits the fixed yyyy-MM-dd text: substring(0, 4) is the year, (5, 7) the
                    // month, and (8) the day. A month text of "03" parses to 3.
                    mYear1 = Integer.parseInt(paydate.substring(0, 4));
                    mMonth1 = Integer.parseInt(paydate.substring(5, 7));
                    mDay1 = Integer.parseInt(paydate.substring(8));
                    parkSupportingCreatTime.setTextContent(paydate);
                }
            }
        });
        alertView1.show();
        // Preselects the last chosen or loaded start date. All three parts are zero until a pick
        // is made or getRequest loads a saved entry, so a fresh form opens on the dialog's own
        // default.
        if (mYear1 != 0 && mMonth1 != 0 && mDay1 != 0) {
            alertView1.setCurrentYear(mYear1);
            alertView1.setCurrentMonth(mMonth1);
            alertView1.setCurrentDay(mYear1, mMonth1, mDay1);
        }


    }

    /**
     * Opens the end-date dialog with the same year range. It rejects a date earlier than the start
     * date shown. On a rejection the end text and the m*2 preselection keep their earlier values.
     */
    private void showDialog4() {
        //选择结束时间
        long now = System.currentTimeMillis();
        String time = CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4);
        int time1 = Integer.parseInt(time);
        int year = time1 + 10;
        alertView2 = new AlertView("选择日期", NewParkSupportingActivity.this, 2013, year,
                "NO_HM", new OnConfirmeListener() {
            @Override
            public void result(String date, String tag) {
                if (tag.equals("NO_HM") && !TextUtils.isEmpty(date)) { //无小时，无分钟选择器
                    stime2 = DateUtils.convertTimeToLong(tag, date);//把结束选择时间转成long
                    String paydate = CalendarMonthView.getTime("yyyy-MM-dd", stime2);
                    // A zero result from the conversion skips the check. While no start date is
                    // shown, any end date passes.
                    if (stime2 != 0 && !TextUtils.isEmpty(parkSupportingCreatTime.getTextContent())
                            && paydate.compareTo(parkSupportingCreatTime.getTextContent()) < 0) {
                        ToastUtil.show("结束时间必须大于开始时间！");
                    } else {
                        mYear2 = Integer.parseInt(paydate.substring(0, 4));
                        mMonth2 = Integer.parseInt(paydate.substring(5, 7));
                        mDay2 = Integer.parseInt(paydate.substring(8));
                        parkSupportingEndTime.setTextContent(paydate);
                    }
                }
            }
        });
        alertView2.show();
        if (mYear2 != 0 && mMonth2 != 0 && mDay2 != 0) {
            alertView2.setCurrentYear(mYear2);
            alertView2.setCurrentMonth(mMonth2);
            alertView2.setCurrentDay(mYear2, mMonth2, mDay2);
        }
    }

    /**
     * Epoch milliseconds of the latest start and end picks. Zero means no pick has been made.
     */
    long stimel = 0;//开始时间转long
    long stime2 = 0;//结束时间转long
    /**
     * Year, month and day of the shown start (1) and end (2) dates, filled by the dialogs or by
     * getRequest. Zero in any part turns off preselection in the dialogs.
     */
    int mYear1 = 0;
    int mMonth1 = 0;
    int mDay1 = 0;
    int mYear2 = 0;
    int mMonth2 = 0;
    int mDay2 = 0;

    /**
     * Dispatches taps on the form rows. Each picker row hides the soft keyboard first so it does
     * not cover the dialog or the next screen.
     */
    @OnClick({R.id.iv_back, R.id.park_supporting_sub, R.id.park_supporting_type, R.id.park_supporting_build,
            R.id.park_supporting_layer, R.id.park_supporting_propertyright, R.id.park_supporting_creat_time,
            R.id.park_supporting_cost_amount, R.id.park_supporting_end_time, R.id.park_supporting_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case com.sky.hs.hsb_whale_steward.R.id.park_supporting_type:
                //选择类别
                KeyBoardUtil.onlyHideKeyBoard(NewParkSupportingActivity.this);
                // The picker gets the category data and the current facilitiesid. Its answer comes
                // back with result code 101, which onActivityResult checks.
                Intent intent1 = new Intent(this, SelectorCategoryActivity.class);
                intent1.putExtra("list", categoryBeans);
                Log.d("qwer", "onViewClicked: " + facilitiesid);
                Log.d("qwer", "onViewClicked: " + parkSupportingType.getTextContent());
                intent1.putExtra("facilitiesid", facilitiesid);
                startActivityForResult(intent1, 101);
                break;
            case com.sky.hs.hsb_whale_steward.R.id.park_supporting_build:
                //选择楼栋
                KeyBoardUtil.onlyHideKeyBoard(NewParkSupportingActivity.this);
                Intent intent2 = new Intent(this, SelectorBuildsActivity.class);
                // The cast picks the Serializable overload of putExtra. It works only when the
                // list at run time implements Serializable, as ArrayList does.
                intent2.putExtra("list", (Serializable) buildBeans);
                intent2.putExtra("id", buildId);
                startActivityForResult(intent2, 102);
                break;
            case com.sky.hs.hsb_whale_steward.R.id.park_supporting_layer:
                //选择楼层
                KeyBoardUtil.onlyHideKeyBoard(NewParkSupportingActivity.this);
                //根据buid id选择层级
                if (!parkSupportingBuild.getTextContent().contains(",")) {
                    // Takes the floor list of the bean whose id equals buildId; if several match,
                    // the last one wins. When none match, for example while buildId is still
                    // empty, layerBeans keeps its earlier value, which starts as an empty list.
                    for (int i = 0; i < buildBeans.size(); i++) {
                        if (buildBeans.get(i).getBuildId().equals(buildId)) {
                            layerBeans = buildBeans.get(i).getList();
                        }
                    }
                    // The current layerId is passed along. The answer returns with result code
                    // 103.
                    Intent intent3 = new Intent(NewParkSupportingActivity.this, SelectorLayersActivity.class);
                    intent3.putExtra("list", (Serializable) layerBeans);
                    intent3.putExtra("id", layerId);
                    startActivityForResult(intent3, 103);
                } else {
                    layerId = "";
                }

                break;


            case com.sky.hs.hsb_whale_steward.R.id.park_supporting_creat_time:
                //选择开始时间
                KeyBoardUtil.onlyHideKeyBoard(NewParkSupportingActivity.this);
                showDialog3();
                break;
            case com.sky.hs.hsb_whale_steward.R.id.park_supporting_end_time:
                //选择结束时间
                KeyBoardUtil.onlyHideKeyBoard(NewParkSupportingActivity.this);
                showDialog4();
                break;
            case com.sky.hs.hsb_whale_steward.R.id.park_supporting_unit:
                //选择单位
                KeyBoardUtil.onlyHideKeyBoard(NewParkSupportingActivity.this);
                showDialog5();

                break;
            case com.sky.hs.hsb_whale_steward.R.id.park_supporting_propertyright:
                //选择产权所属
                KeyBoardUtil.onlyHideKeyBoard(NewParkSupportingActivity.this);
                showDialog();

                break;
            case com.sky.hs.hsb_whale_steward.R.id.park_supporting_sub:
                //提交
                subRequest();
                break;
        }
    }

    /**
     * Shows the property-right labels on a wheel with propertyRight preselected. A pick stores the
     * row index, which subRequest later maps to that bean's key.
     */
    private void showDialog() {
        DialogManager.alertBottomWheelOption(this, "产权所属", propertyRightlists, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                propertyRight = postion;
                parkSupportingPropertyright.setTextContent(propertyRightlists.get(postion));
            }
        }, propertyRight);
    }

    /**
     * Same wheel flow for units: the stored propertyUnit index is later mapped to the unit's
     * DataDictionaryDetailId.
     */
    private void showDialog5() {
        DialogManager.alertBottomWheelOption(this, "产权所属", listUnit, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                propertyUnit = postion;
                parkSupportingUnit.setTextContent(listUnit.get(postion));
            }
        }, propertyUnit);
    }

    /**
     * Validates in a fixed order, and the first failing check shows its toast and stops. Floor,
     * end date and remark are optional. Fields written with setContent are read back with
     * getTitle, and those written with setTextContent with getTextContent.
     */
    private void subRequest() {
        if (TextUtils.isEmpty(buildId)) {
            ToastUtil.show("请选择楼栋");
        } else if (TextUtils.isEmpty(facilitiesid)) {
            ToastUtil.show("请科目类型");
        } else if (TextUtils.isEmpty(parkSupportingPropertyright.getTextContent())) {
            ToastUtil.show("请选择产权");
        } else if (TextUtils.isEmpty(parkSupportingUnit.getTextContent())) {
            ToastUtil.show("请输入单位");
        } else if (TextUtils.isEmpty(parkSupportingNum.getTitle())) {
            ToastUtil.show("请输入数值");
        } else if (TextUtils.isEmpty(parkSupportingName.getTitle())) {
            ToastUtil.show("请输入名称");
        } else if (TextUtils.isEmpty(parkSupportingCostAmount.getTitle())) {
            ToastUtil.show("请输入成本金额");
        } else if (TextUtils.isEmpty(parkSupportingValueAmount.getTitle())) {
            ToastUtil.show("请输入价值金额");
        } else if (TextUtils.isEmpty(parkSupportingCreatTime.getTextContent())) {
            ToastUtil.show("请选择开始时间");
        } else if (!TextUtils.isEmpty(parkSupportingEndTime.getTextContent())
                && parkSupportingEndTime.getTextContent().compareTo(parkSupportingCreatTime.getTextContent()) < 0) {
            ToastUtil.show("结束时间必须大于开始时间！请重新选择结束时间");
        } else if (TextUtils.isEmpty(parkSupportingConnect.getTitle())) {
            ToastUtil.show("请输入联系方式");
        } else {
            // Builds the submit parameters from stored ids, list positions mapped back to server
            // keys, and field texts.
            HashMap<String, String> map = new HashMap<>();
            map.put("distid", distid);
            map.put("facilitiesid", facilitiesid);//设施id
            map.put("parkid", newparkid);
            // Converts the wheel position back to the server key. It relies on getRequest having
            // filled propertyRightBeans, and on propertyRight being a position inside it.
            map.put("propertyright", propertyRightBeans.get(propertyRight).getKey() + "");//产权所属的key
            map.put("buildid", buildId);//楼栋id
            map.put("layerid", layerId);//楼层id
            map.put("unit", unitBeans.get(propertyUnit).getDataDictionaryDetailId());//计量单位
            map.put("value", parkSupportingNum.getTitle());//数值
            map.put("name", parkSupportingName.getTitle());//名称
            map.put("opentime", parkSupportingCreatTime.getTextContent());//开始使用时间 精确到日
            // Sent as an empty string when no end date was chosen.
            map.put("endtime", parkSupportingEndTime.getTextContent());//到期日
            // The key names cross the field names: "price" carries the cost-amount field and
            // "costamount" the value-amount field. This matches getRequest, which fills the cost
            // field from getPrice and the value field from getCostAmount.
            map.put("price", parkSupportingCostAmount.getTitle());// 成本金额
            map.put("costamount", parkSupportingValueAmount.getTitle());//价值金额
            map.put("presscontact", parkSupportingConnect.getTitle());//联系方式
            map.put("remaks", parkSupportingRemark.getText().toString());//备注


            jsonRequest("http://api.example/api/v1_0/parkfacilities/submitfacilities", map, null, new MyCallBack() {
                @Override
                public void callback(String response) {
                    // Only code 0 counts as success. It shows the server message, returns result
                    // code 1019 to the caller, and closes the screen. Any other code leaves the
                    // form open, and this callback shows nothing.
                    ResMsg resMsg = App.getInstance().gson.fromJson(response, ResMsg.class);
                    if (resMsg.getCode() == 0) {
                        ToastUtil.show(resMsg.getMsg());
                        NewParkSupportingActivity.this.setResult(1019);
                        finish();
                    }
                }
            });

        }
    }

    /**
     * Loads the option lists and, when the response has a dist entry, the saved record, then
     * writes them into the fields and the shared ids and indices. It is called once from onCreate,
     * and the label lists are appended to without being cleared.
     */
    private void getRequest() {

        HashMap<String, String> map = new HashMap<>();
        map.put("distid", distid);
        map.put("newparkid", newparkid);
        map.put("parentid", parentId);//类别id
        requestGet("http://api.example/api/v1_0/parkfacilities/geteditdata", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ParkCostItemBean parkCostItemBean = App.getInstance().gson.fromJson(response, ParkCostItemBean.class);
                categoryBeans = parkCostItemBean.getData().getCategory();//类别
                buildBeans = parkCostItemBean.getData().getBuild();//楼栋
                propertyRightBeans = parkCostItemBean.getData().getPropertyRight();//产权所属
                unitBeans = parkCostItemBean.getData().getUnit();//单位
                //把产权所属的list遍历出来
                for (int j = 0; j < propertyRightBeans.size(); j++) {
                    propertyRightlists.add(propertyRightBeans.get(j).getValue());
                }
                //把单位的list遍历出来
                for (int j = 0; j < unitBeans.size(); j++) {
                    listUnit.add(unitBeans.get(j).getFullName());
                }

                // Without a dist entry the form stays blank, and propertyRight and propertyUnit
                // keep their default of 1.
                if (parkCostItemBean.getData().getDist() != null) {
                    distBean = parkCostItemBean.getData().getDist();

                    buildId = distBean.getBuildId();//保存楼栋id
                    layerId = distBean.getLayerId();//保存楼层id
                    facilitiesid = distBean.getFacilitiesId();//获得设施id
                    // Each time present is cut to its first ten characters (yyyy-MM-dd) and split
                    // the same way as in the date pickers. The order checks compare these date
                    // texts.
                    parkSupportingCreatTime.setTextContent(distBean.getCreateTime().substring(0, 10));
                    String paysdate = distBean.getCreateTime().substring(0, 10);
                    mYear1 = Integer.parseInt(paysdate.substring(0, 4));
                    mMonth1 = Integer.parseInt(paysdate.substring(5, 7));
                    mDay1 = Integer.parseInt(paysdate.substring(8));
                    // The end date is optional. When it is absent, the end field and its m*2 parts
                    // stay empty or zero.
                    if (!TextUtils.isEmpty(distBean.getEndTime())) {
                        parkSupportingEndTime.setTextContent(distBean.getEndTime().substring(0, 10));
                        String paysdate2 = distBean.getEndTime().substring(0, 10);
                        mYear2 = Integer.parseInt(paysdate2.substring(0, 4));
                        mMonth2 = Integer.parseInt(paysdate2.substring(5, 7));
                        mDay2 = Integer.parseInt(paysdate2.substring(8));
                    }
                    parkSupportingRemark.setText(distBean.getRemaks());
                    // Numeric values become text through + "" before being shown.
                    parkSupportingNum.setContent(distBean.getValue() + "");//数量
                    parkSupportingName.setContent(distBean.getName());//名字
                    parkSupportingCostAmount.setContent(distBean.getPrice() + "");//成本金额
                    parkSupportingValueAmount.setContent(distBean.getCostAmount() + "");//价值金额
                    parkSupportingConnect.setContent(distBean.getPressContact());
                    parkSupportingType.setTextContent(distBean.getFacilitiesName());

                    // Starts empty so that with no saved building ids its length is 0 and the
                    // floor block below still runs.
                    String[] blist = new String[0];
                    //显示楼栋
                    String builds = "";
                    int buildID = 0;//保存下标的id
                    if (!TextUtils.isEmpty(distBean.getBuildId())) {
                        // Checks every building bean against every saved id. Matching names are
                        // joined with commas in bean order, not in id order, and buildID ends on
                        // the last matching bean. With ids "a,c" and beans a, b, c the text shows
                        // the names of a and c, and buildID is 2. buildId is reassigned the same
                        // saved value on each pass.
                        for (int i = 0; i < buildBeans.size(); i++) {

                            buildId = distBean.getBuildId();//保存楼栋id

                            blist = distBean.getBuildId().split(",");
                            for (int b = 0; b < blist.length; b++) {
                                if (buildBeans.get(i).getBuildId().equals(blist[b])) {
                                    buildID = i;
                                    if (builds.equals("")) {
                                        builds = buildBeans.get(i).getName();
                                    } else {
                                        builds = builds + "," + buildBeans.get(i).getName();
                                    }
                                }
                            }
                        }
                        parkSupportingBuild.setTextContent(builds);
                    }

                    //显示楼层

                    if (blist.length <= 1) {
                        if (!TextUtils.isEmpty(distBean.getLayerId())) {
                            // Reuses builds to collect floor names, which are joined with commas
                            // in the order of the floor list.
                            builds = "";
                            layerBeans = buildBeans.get(buildID).getList();
                            for (int i = 0; i < layerBeans.size(); i++) {

                                String[] llist = distBean.getLayerId().split(",");
                                for (int b = 0; b < llist.length; b++) {
                                    if (layerBeans.get(i).getLayerId().equals(llist[b])) {
                                        if (builds.equals("")) {
                                            builds = layerBeans.get(i).getName();
                                        } else {
                                            builds = builds + "," + layerBeans.get(i).getName();
                                        }
                                    }
                                }
                            }

                            parkSupportingLayer.setTextContent(builds);
                        }
                    }


                    //显示产权所属
                    for (int p = 0; p < propertyRightBeans.size(); p++) {
                        if (distBean.getPropertyRight() == propertyRightBeans.get(p).getKey()) {
                            parkSupportingPropertyright.setTextContent(propertyRightBeans.get(p).getValue());
                            propertyRight = p;
                        }
                    }
                    //显示单位
                    for (int p = 0; p < unitBeans.size(); p++) {
                        if (distBean.getUnit().equals(unitBeans.get(p).getDataDictionaryDetailId())) {
                            parkSupportingUnit.setTextContent(unitBeans.get(p).getFullName());
                            propertyUnit = p;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onChange() {
    }

    /**
     * Dispatches on the result code, not the request code. The picker screens answer with 101, 102
     * or 103. Any other result, such as leaving a picker without choosing, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            String category = data.getStringExtra("name");
            // Replaces the category id that subRequest sends as facilitiesid.
            facilitiesid = data.getStringExtra("facilitiesid");
            Log.d("qwer", "onActivityResult: " + facilitiesid);
            parkSupportingType.setTextContent(category);
        }
        if (resultCode == 102) {
            String buildName = data.getStringExtra("name");
            // Keeps the previous id so a change of building can be detected.
            String oldBuildId = buildId;
            buildId = data.getStringExtra("buildId");
            parkSupportingBuild.setTextContent(buildName);
            // Choosing several buildings or a different building clears the floor text and the
            // floor id, because a floor belongs to one building.
            if (buildName.contains(",") || !TextUtils.equals(oldBuildId, buildId)) {
                parkSupportingLayer.setTextContent("");
            }
            if (parkSupportingBuild.getTextContent().contains(",") || !TextUtils.equals(oldBuildId, buildId)) {
                layerId = "";
            }


        }
        if (resultCode == 103) {
            String layerName = data.getStringExtra("name");
            // Stores the id returned by the floor picker, which subRequest sends as layerid.
            layerId = data.getStringExtra("layerId");
            parkSupportingLayer.setTextContent(layerName);

        }

    }
}
