/*
 * Runs a form for entering a new customer: phone, name, car number, area, industry, floor layer, a
 * visit reason and a district. It then posts the form and opens the created customer's detail
 * screen. On creation it reads a businessid extra and starts three requests that fill the
 * visit-reason grid, the industry wheel list and a hint text. The district comes from a
 * full-screen popup with four level tabs: each row pick stores the chosen bean, records its code
 * in list and its name in listname, and calls request2 to load the next level into mDatas, the
 * picker adapter's backing list. Per-level copies in itemList1 to itemList4 let the tabs jump
 * back, and requestSubmint reads the shared fields to build the request.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.customer.AddCustomerTitleBean;
import com.sky.hs.hsb_whale_steward.common.domain.customer.CustomerReasonsBean;
import com.sky.hs.hsb_whale_steward.common.domain.customer.CustomerSuccessBean;
import com.sky.hs.hsb_whale_steward.common.domain.customer.CustomerTradeBean;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.DistrictBean;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter5;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/*
查看-新建客户  */
public class LookAddCustomerActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.look_customer_phone)
    EditText lookCustomerPhone;
    @BindView(R.id.look_customer_name)
    EditText lookCustomerName;
    @BindView(R.id.look_customer_car_number)
    EditText lookCustomerCarNumber;
    @BindView(R.id.look_customer_area)
    EditText lookCustomerArea;
    @BindView(R.id.look_customer_trade)
    TextView lookCustomerTrade;
    @BindView(R.id.look_customer_distract)
    TextView lookCustomerDistract;
    @BindView(R.id.layer_type1)
    TextView layerType1;
    @BindView(R.id.layer_type2)
    TextView layerType2;
    @BindView(R.id.layer_type3)
    TextView layerType3;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.gv_pic)
    MyGridView gridView;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.submit_look_customer)
    TextView submitLookCustomer;
    /**
     * Picker list adapter, rebuilt on every showDialog1 call. request2's callback uses it, so it
     * has to be set before that callback runs, and onViewClicked calls request2 just before
     * showDialog1 builds it.
     */
    private BaseQuickAdapter adapter2 = null;
    /**
     * True once list holds town codes picked at level four instead of the single code of a higher
     * level. The first town pick clears list while this is false, and request2 uses it to tick the
     * chosen towns again when they reload.
     */
    private boolean checkChild = false;
    /**
     * Rows currently shown by the picker. This is the list handed to adapter2, so request2 and the
     * tab handlers change its contents and then notify the adapter rather than replacing the list.
     */
    private ArrayList<DistrictBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Industry beans in the order received; entry i matches entry i of list2, which ShowDialog
     * relies on to turn a wheel index into an id.
     */
    private ArrayList<CustomerTradeBean.DataBean> industrys = new ArrayList<>();
    /**
     * Saved copies of the rows shown at picker levels one to four, filled when a row of that level
     * is picked (towns also when they load) and used by the tab headers to bring that level back.
     * They hold the same bean objects as mDatas, so tick flags set on a row are still there when
     * the level is restored.
     */
    private ArrayList<DistrictBean.DataBean> itemList1 = new ArrayList<>();
    private ArrayList<DistrictBean.DataBean> itemList2 = new ArrayList<>();
    private ArrayList<DistrictBean.DataBean> itemList3 = new ArrayList<>();
    private ArrayList<DistrictBean.DataBean> itemList4 = new ArrayList<>();
    /**
     * Id of the chosen industry; while empty, requestSubmint refuses to send.
     */
    String DataDictionaryDetailId = "";
    /**
     * Floor layer sent as layer. "-1" means none chosen and blocks submitting; the three floor
     * buttons set "1", "2" and "0" in that order.
     */
    String layerID = "-1";
    /**
     * Wheel index last chosen, passed back so the wheel reopens on it.
     */
    int tradePostion = 0;
    /**
     * Codes of the picked district rows: one code after a province, city or district pick, or one
     * or more town codes while checkChild is true. requestSubmint joins them with commas.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Names parallel to list; the town tab shows them joined with "/" and the form field shows
     * them joined with "," when the popup is confirmed.
     */
    ArrayList<String> listname = new ArrayList<>();
    /**
     * Industry full names shown by the wheel dialog.
     */
    ArrayList<String> list2 = new ArrayList<>();
    /**
     * Chosen province, city and district rows. showDialog1 reopens the tabs from the deepest
     * non-null one, and the confirm button builds a dashed name from them.
     */
    DistrictBean.DataBean dataBean1 = null;
    DistrictBean.DataBean dataBean2 = null;
    DistrictBean.DataBean dataBean3 = null;
    String parentid = "0";
    /**
     * Key of the tapped visit reason; it stays empty if no reason is tapped and is sent as is,
     * since requestSubmint does not check it.
     */
    String reasons = "";
    /**
     * Level of the last picked row, as a string; requestSubmint sets it to "4" when it joins
     * several codes.
     */
    String level = "0";
    /**
     * Code of the last picked province, city or district, or "0" for the top level. request2 sends
     * it as parentid, and requestSubmint falls back to it when list is empty.
     */
    String districtcode = "0";
    private GridViewAdapter5 mGridViewAddImgAdapter = null;
    /**
     * Reason labels shown by the grid; entry i matches entry i of reasonsList, which the grid
     * click uses to find the key.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private ArrayList<CustomerReasonsBean.DataBean> reasonsList = new ArrayList<>();
    /**
     * Replaced each time showDialog1 runs; the backdrop and confirm handlers dismiss the current
     * instance.
     */
    PopupWindow popupWindow1;
    Dialog dialog;

    /**
     * Read from the launching intent and sent as businessid; getStringExtra gives null when the
     * intent has no such extra.
     */
    private String businessid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_add_customer);
        ButterKnife.bind(this);
        // Views are bound before initView uses them. The requests start only after initGridView
        // has created the adapter that the reasons callback notifies.
        businessid = getIntent().getStringExtra("businessid");
        initView();
        initData();
    }

    private void initData() {
        // Each request fills its own list or view in its callback and none reads another's result,
        // so their order here does not matter.
        requestGetRensons();
        requestGetTrade();
        requestGetTitle();
    }

    private void initView() {
        tvTitle.setText("新建客户");
        setInitColor(false);
        initGridView();
    }

    /**
     * Opens a bottom wheel over list2, starting at tradePostion. A chosen position is stored,
     * shown in the trade field and mapped through industrys to DataDictionaryDetailId. list2 has
     * no entries until the trade response has been parsed.
     */
    private void ShowDialog() {
        DialogManager.alertBottomWheelOption(this, "请选择行业", list2, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view
                    , int postion) {
                // Negative positions are ignored, which keeps the previous choice.
                if (postion >= 0) {
                    tradePostion = postion;
                    lookCustomerTrade.setText(list2.get(postion));
                    DataDictionaryDetailId = industrys.get(postion).getDataDictionaryDetailId();
                }

            }
        }, tradePostion);

    }

    /**
     * Grid of visit reasons built over mPicList. A tap passes the position to the adapter's
     * setIndex, redraws, and takes the key at the same index of reasonsList.
     */
    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter5(this, mPicList, true);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setVisibility(View.VISIBLE);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mGridViewAddImgAdapter.setIndex(position);
                mGridViewAddImgAdapter.notifyDataSetChanged();
                reasons = reasonsList.get(position).getKey();
            }
        });
    }



    /**
     * Routes clicks on the back arrow, the clear link, the district field, the three floor
     * buttons, the trade field and the submit button by view id.
     */
    @OnClick({com.shock.pms.R.id.iv_back, R.id.tv_clear, R.id.look_customer_distract, R.id.layer_type1, R.id.layer_type2, R.id.layer_type3, R.id.look_customer_trade, R.id.submit_look_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            // Clearing drops the chosen district beans, codes and names and sets districtcode back
            // to "0", so the next picker opening loads top-level rows. The saved itemList copies
            // and level are left as they are.
            case R.id.tv_clear:
                lookCustomerDistract.setText("");
                dataBean1 = null;
                dataBean2 = null;
                dataBean3 = null;
                list.clear();
                listname.clear();
                districtcode = "0";
                checkChild = false;
                break;
            case R.id.look_customer_trade:
                ShowDialog();
                break;
            case R.id.submit_look_customer:
                requestSubmint();
                break;
            case R.id.look_customer_distract:
                // Loads rows for the current districtcode before the popup is built. On first use
                // "0" gives the top level; after earlier picks it reloads the children of the last
                // picked province, city or district, such as a district's towns.
                request2();
                KeyBoardUtil.onlyHideKeyBoard(this);
                showDialog1();
                break;
            // Each floor button sets layerID and paints itself with the highlighted background and
            // white text, while the other two go back to the plain background and dark text.
            case R.id.layer_type1:
                layerID = "1";
                layerType1.setBackground(getResources().getDrawable(R.drawable.bg_wheel_545dff));
                layerType2.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                layerType3.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                layerType1.setTextColor(getResources().getColor(R.color.white));
                layerType2.setTextColor(getResources().getColor(R.color._3b4664));
                layerType3.setTextColor(getResources().getColor(R.color._3b4664));
                break;
            case R.id.layer_type2:
                layerID = "2";
                layerType1.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                layerType2.setBackground(getResources().getDrawable(R.drawable.bg_wheel_545dff));
                layerType3.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                layerType1.setTextColor(getResources().getColor(R.color._3b4664));
                layerType3.setTextColor(getResources().getColor(R.color._3b4664));
                layerType2.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.layer_type3:
                // The third button maps to "0", not "3".
                layerID = "0";
                layerType1.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                layerType2.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                layerType3.setBackground(getResources().getDrawable(R.drawable.bg_wheel_545dff));
                layerType3.setTextColor(getResources().getColor(R.color.white));
                layerType1.setTextColor(getResources().getColor(R.color._3b4664));
                layerType2.setTextColor(getResources().getColor(R.color._3b4664));
                break;
        }
    }

    //获取标题
    private void requestGetTitle() {
        // Fetches explanatory text and puts its first description into hintText; a parse failure
        // is swallowed and leaves the hint unchanged.
        requestGet("http://api.example/api/v1_0//Common/GetCommonExplain", null, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                AddCustomerTitleBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, AddCustomerTitleBean.class);
                } catch (Exception e) {
                }
                if (respon != null) {
                    hintText.setText(respon.getData().getDesc1());
                }
            }
        });

    }

    //获取行业
    private void requestGetTrade() {
        // Loads the industry list. Each entry's full name is appended to list2 for the wheel and
        // the beans replace industrys, keeping the two in the same order. A parse failure shows a
        // toast and leaves both lists as they were.
        HashMap<String, String> map = new HashMap<>();
        requestGet("http://api.example/api/v1_0/BusinessClient/GetTrade", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                CustomerTradeBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, CustomerTradeBean.class);
                } catch (Exception e) {
                    ToastUtil.show("数据解析失败");
                    return;
                }
                for (int i = 0; i < respon.getData().size(); i++) {
                    list2.add(respon.getData().get(i).getFullName());
                }
                industrys.clear();
                industrys.addAll(respon.getData());
            }
        });
    }

    //获取带看理由
    private void requestGetRensons() {
        // Loads the visit reasons. Their values refill mPicList and the grid is redrawn, and the
        // beans replace reasonsList so a grid position maps to the same reason's key. A parse
        // failure shows a toast and leaves the grid unchanged.
        HashMap<String, String> map = new HashMap<>();
        requestGet("http://api.example/api/v1_0/businessclient/businessclientreasonsapp", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                CustomerReasonsBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, CustomerReasonsBean.class);
                } catch (Exception e) {
                    ToastUtil.show("数据解析失败");
                    return;
                }
                mPicList.clear();
                for (int i = 0; i < respon.getData().size(); i++) {
                    mPicList.add(respon.getData().get(i).getValue());
                }
                mGridViewAddImgAdapter.notifyDataSetChanged();

                reasonsList.clear();
                reasonsList.addAll(respon.getData());
            }
        });
    }

    //提交客户
    private void requestSubmint() {
        // The picked codes are sent as districtcode, one comma-joined string. For example, list
        // ["T1","T2"] gives "T1,T2" and sets level to "4". A single code is sent on its own, and
        // level keeps whatever the picker set. With an empty list, districtcode keeps its current
        // value, which is "0" before any pick. The string goes into a local copy, so the field
        // stays the parent id the picker reloads from when a check below refuses the submit.
        String districtcode = this.districtcode;
        if (list.size() > 0) {
            districtcode = "";
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    districtcode = list.get(i);
                } else {
                    districtcode += "," + list.get(i);
                    level = "4";
                }
            }
        }

        // Checks run in a fixed order and stop at the first failure with a toast: district, phone,
        // customer name, area, industry, then floor.
        if (TextUtils.isEmpty(districtcode)) {
            ToastUtil.show("请选择区域！");
            return;
        }
        if (TextUtils.isEmpty(lookCustomerPhone.getText().toString())) {
            ToastUtil.show("请输入手机号码！");
            return;
        } else if (lookCustomerPhone.getText().toString().length() < 6) {
            ToastUtil.show("至少填写手机后六位！");
            return;
        } else if (lookCustomerPhone.getText().toString().length() > 11) {
            ToastUtil.show("请输入正确的手机号！");
            return;
        }
        if (TextUtils.isEmpty(lookCustomerName.getText().toString())) {
            ToastUtil.show("请输入客户名称！");
            return;
        }

        if (TextUtils.isEmpty(lookCustomerArea.getText().toString())) {
            ToastUtil.show("请输入找厂面积！");
            return;
        }
        if (TextUtils.isEmpty(DataDictionaryDetailId)) {
            ToastUtil.show("请选择行业！");
            return;
        }
        if (layerID.equals("-1")) {
            ToastUtil.show("请选择楼层！");
            return;
        }

        // The form goes out as one map. carnumber is optional and becomes an empty string when
        // blank; startarea is always the typed text, since it was checked above. level is not put
        // in the map.
        HashMap<String, String> map = new HashMap<>();
        map.put("shortphone", lookCustomerPhone.getText().toString());
        map.put("industry", DataDictionaryDetailId);
        map.put("clientname", lookCustomerName.getText().toString());
        map.put("startarea", TextUtils.isEmpty(lookCustomerArea.getText().toString()) ? "" : lookCustomerArea.getText().toString());
        map.put("carnumber", TextUtils.isEmpty(lookCustomerCarNumber.getText().toString()) ? "" : lookCustomerCarNumber.getText().toString());
        map.put("layer", layerID);
        map.put("districtcode", districtcode);
        map.put("reasons", reasons);
        map.put("businessid", businessid);
        jsonRequest("http://api.example/api/v1_0/businessclient/addclientforapp", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                CustomerSuccessBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, CustomerSuccessBean.class);
                } catch (Exception e) {
                    ToastUtil.show("数据解析失败");
                    return;
                }
                // On success the server's message is shown and the detail screen opens with the
                // returned client id, and finishing keeps this form off the back stack. On failure
                // only the message is shown and the form stays filled.
                if (respon.isStatus()) {
                    ToastUtil.show(respon.getMsg());
                    Intent intent = new Intent(LookAddCustomerActivity.this, LookCustomerInfoActivity.class);
                    intent.putExtra("businessclientid", respon.getData().getBusinessClientId());
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.show(respon.getMsg());
                }
            }
        });
    }


    //显示地址选择器
    private void showDialog1() {
        // Builds a new full-screen popup for the district picker on every call, with a new
        // adapter2 over mDatas.
        popupWindow1 = new PopupWindow();
        View view = LayoutInflater.from(this).inflate(R.layout.view_district_dialog, null);

        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.vd_layout_2);
        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.vd_layout_3);
        LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.vd_layout_4);

        TextView textView1 = (TextView) view.findViewById(R.id.vd_tv_1);
        TextView textView11 = (TextView) view.findViewById(R.id.vd_tv_11);
        TextView textView2 = (TextView) view.findViewById(R.id.vd_tv_2);
        TextView textView22 = (TextView) view.findViewById(R.id.vd_tv_22);
        TextView textView3 = (TextView) view.findViewById(R.id.vd_tv_3);
        TextView textView33 = (TextView) view.findViewById(R.id.vd_tv_33);
        TextView textView4 = (TextView) view.findViewById(R.id.vd_tv_4);
        TextView textView44 = (TextView) view.findViewById(R.id.vd_tv_44);
        // The chosen names are redrawn into the town tab label, joined with "/"; for example
        // ["A","B"] gives "A/B".
        if (listname.size() > 0) {
            String name = "";
            for (int i = 0; i < listname.size(); i++) {
                if (i == 0) {
                    name = listname.get(i);
                } else {
                    name += "/" + listname.get(i);
                }
            }
            textView4.setText(name);
        }
        // Tabs reopen from the deepest chosen bean. With a district chosen, tabs two to four show
        // and the first three labels carry the chosen names; with only a city, tabs two and three;
        // with only a province, tab two. In the last two cases parentid takes that bean's code,
        // and with nothing chosen it becomes "0".
        if (dataBean3 != null) {
            linearLayout2.setVisibility(View.VISIBLE);
            linearLayout3.setVisibility(View.VISIBLE);
            linearLayout4.setVisibility(View.VISIBLE);

            textView1.setText(dataBean1.getName());
            textView11.setBackground(getResources().getDrawable(R.color.white));
            textView1.setTextColor(getResources().getColor(R.color.black));

            textView2.setText(dataBean2.getName());
            textView22.setBackground(getResources().getDrawable(R.color.white));
            textView2.setTextColor(getResources().getColor(R.color.black));

            textView3.setText(dataBean3.getName());
            textView33.setBackground(getResources().getDrawable(R.color.white));
            textView3.setTextColor(getResources().getColor(R.color.black));

        } else if (dataBean2 != null) {
            parentid = "" + dataBean2.getCode();
            linearLayout2.setVisibility(View.VISIBLE);
            linearLayout3.setVisibility(View.VISIBLE);

            textView1.setText(dataBean1.getName());
            textView11.setBackground(getResources().getDrawable(R.color.white));
            textView1.setTextColor(getResources().getColor(R.color.black));

            textView2.setText(dataBean2.getName());
            textView22.setBackground(getResources().getDrawable(R.color.white));
            textView2.setTextColor(getResources().getColor(R.color.black));

        } else if (dataBean1 != null) {
            parentid = "" + dataBean1.getCode();
            linearLayout2.setVisibility(View.VISIBLE);
            textView1.setText(dataBean1.getName());
            textView11.setBackground(getResources().getDrawable(R.color.white));
            textView1.setTextColor(getResources().getColor(R.color.black));
        } else {
            parentid = "0";
        }

        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(com.shock.pms.R.id.recyclerView);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(manager2);
        adapter2 = initRvAdaptar2();
        recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row click branches on the row's level. Levels one to three allow one choice
                // per level and load the next level, while level four ticks towns in and out of
                // list.
                switch (mDatas.get(position).getLevel()) {
                    case 1:
                        // Tapping the chosen province again unticks it, hides tabs two to four,
                        // resets tab one to its prompt and forgets the saved lower levels;
                        // dataBean1, list and districtcode keep the earlier pick.
                        if (mDatas.get(position).isIsSelected()) {
                            mDatas.get(position).setIsSelected(false);
                            adapter2.notifyDataSetChanged();
                            linearLayout2.setVisibility(View.GONE);
                            linearLayout3.setVisibility(View.GONE);
                            linearLayout4.setVisibility(View.GONE);
                            textView1.setText("请选择省");
                            textView11.setBackground(getResources().getDrawable(R.color._545DFF));
                            textView1.setTextColor(getResources().getColor(R.color._545DFF));
                            itemList2.clear();
                            itemList3.clear();
                            itemList4.clear();

                        } else {
                            // Choosing a province unticks every row and ticks this one. The rows
                            // are copied into itemList1 before request2's callback replaces mDatas
                            // with the cities. list and listname restart with this single entry,
                            // districtcode takes its code so request2 loads its children, and the
                            // deeper beans and saved levels are dropped.
                            for (int i = 0; i < mDatas.size(); i++) {
                                mDatas.get(i).setIsSelected(false);
                            }
                            linearLayout2.setVisibility(View.GONE);
                            linearLayout3.setVisibility(View.GONE);
                            linearLayout4.setVisibility(View.GONE);
                            level = mDatas.get(position).getLevel() + "";
                            mDatas.get(position).setIsSelected(true);
                            itemList1.clear();
                            itemList1.addAll(mDatas);
                            list.clear();
                            list.add(mDatas.get(position).getCode() + "");
                            listname.clear();
                            listname.add(mDatas.get(position).getName() + "");
                            checkChild = false;
                            districtcode = mDatas.get(position).getCode() + "";
                            request2();
                            textView1.setText(mDatas.get(position).getName());
                            textView11.setBackground(getResources().getDrawable(R.color.white));
                            textView1.setTextColor(getResources().getColor(R.color.black));

                            linearLayout2.setVisibility(View.VISIBLE);
                            textView2.setText("请选择市");
                            textView22.setBackground(getResources().getDrawable(R.color._545DFF));
                            textView2.setTextColor(getResources().getColor(R.color._545DFF));

                            dataBean1 = new DistrictBean.DataBean();
                            dataBean1 = mDatas.get(position);
                            dataBean2 = null;
                            dataBean3 = null;
                            itemList2.clear();
                            itemList3.clear();
                            itemList4.clear();
                        }
                        break;

                    case 2:
                        // Works as for a province, one level down. Unticking the city hides tabs
                        // three and four; a new city is saved in itemList2, becomes the only entry
                        // of list and loads its districts.
                        if (mDatas.get(position).isIsSelected()) {
                            mDatas.get(position).setIsSelected(false);
                            adapter2.notifyDataSetChanged();
                            linearLayout3.setVisibility(View.GONE);
                            linearLayout4.setVisibility(View.GONE);
                            textView2.setText("请选择市");
                            textView22.setBackground(getResources().getDrawable(R.color._545DFF));
                            textView2.setTextColor(getResources().getColor(R.color._545DFF));
                            itemList3.clear();
                            itemList4.clear();

                        } else {
                            for (int i = 0; i < mDatas.size(); i++) {
                                mDatas.get(i).setIsSelected(false);
                            }
                            linearLayout3.setVisibility(View.GONE);
                            linearLayout4.setVisibility(View.GONE);
                            level = mDatas.get(position).getLevel() + "";
                            mDatas.get(position).setIsSelected(true);
                            itemList2.clear();
                            itemList2.addAll(mDatas);
                            list.clear();
                            list.add(mDatas.get(position).getCode() + "");
                            listname.clear();
                            listname.add(mDatas.get(position).getName() + "");
                            checkChild = false;
                            districtcode = mDatas.get(position).getCode() + "";
                            request2();

                            textView2.setText(mDatas.get(position).getName());
                            textView22.setBackground(getResources().getDrawable(R.color.white));
                            textView2.setTextColor(getResources().getColor(R.color.black));

                            textView3.setText("请选择区县");
                            textView33.setBackground(getResources().getDrawable(R.color._545DFF));
                            textView3.setTextColor(getResources().getColor(R.color._545DFF));

                            linearLayout3.setVisibility(View.VISIBLE);
                            level = mDatas.get(position).getLevel() + "";

                            dataBean2 = new DistrictBean.DataBean();
                            dataBean2 = mDatas.get(position);
                            dataBean3 = null;
                            itemList3.clear();
                            itemList4.clear();
                        }
                        break;
                    case 3:
                        // Unticking the district hides the town tab and drops the saved towns.
                        if (mDatas.get(position).isIsSelected()) {
                            mDatas.get(position).setIsSelected(false);
                            adapter2.notifyDataSetChanged();
                            linearLayout4.setVisibility(View.GONE);
                            textView3.setText("请选择区县");
                            textView33.setBackground(getResources().getDrawable(R.color._545DFF));
                            textView3.setTextColor(getResources().getColor(R.color._545DFF));
                            itemList4.clear();

                        } else {
                            // Choosing a district saves the rows in itemList3 and loads its towns.
                            // Because itemList3 is now non-empty, request2's callback also copies
                            // the towns into itemList4. dataBean1 and dataBean2 stay as they were.
                            for (int i = 0; i < mDatas.size(); i++) {
                                mDatas.get(i).setIsSelected(false);
                            }
                            linearLayout4.setVisibility(View.GONE);
                            mDatas.get(position).setIsSelected(true);
                            itemList3.clear();
                            itemList3.addAll(mDatas);
                            list.clear();
                            list.add(mDatas.get(position).getCode() + "");
                            listname.clear();
                            listname.add(mDatas.get(position).getName() + "");
                            checkChild = false;
                            districtcode = mDatas.get(position).getCode() + "";
                            request2();
                            textView3.setText(mDatas.get(position).getName());
                            textView33.setBackground(getResources().getDrawable(R.color.white));
                            textView3.setTextColor(getResources().getColor(R.color.black));

                            textView4.setText("请选择镇");
                            textView44.setBackground(getResources().getDrawable(R.color._545DFF));
                            textView4.setTextColor(getResources().getColor(R.color._545DFF));

                            linearLayout4.setVisibility(View.VISIBLE);
                            level = mDatas.get(position).getLevel() + "";

                            dataBean3 = new DistrictBean.DataBean();
                            dataBean3 = mDatas.get(position);
                        }
                        break;
                    case 4:
                        // Towns allow multiple selection; the first pick replaces the district entry
                        if (!checkChild) {
                            list.clear();
                            listname.clear();
                            checkChild = true;
                        }

                        // Unticking a town removes its code and name. When none remain, the
                        // district's code, name and level come back and checkChild turns false, so
                        // the next town pick clears list again. Example: with district D picked,
                        // list is [D]; picking towns A then B gives [A, B]; unticking both brings
                        // back [D].
                        if (mDatas.get(position).isIsSelected()) {
                            mDatas.get(position).setIsSelected(false);
                            list.remove(mDatas.get(position).getCode() + "");
                            listname.remove(mDatas.get(position).getName() + "");
                            if (list.size() == 0) {
                                level = dataBean3.getLevel() + "";
                                Log.d(TAG, "onItemClick:1 " + level);
                                list.add(dataBean3.getCode() + "");
                                listname.add(dataBean3.getName() + "");
                                checkChild = false;
                            } else {
                                level = mDatas.get(position).getLevel() + "";

                            }
                        } else {
                            mDatas.get(position).setIsSelected(true);
                            list.add(mDatas.get(position).getCode() + "");
                            listname.add(mDatas.get(position).getName() + "");
                            level = mDatas.get(position).getLevel() + "";
                            Log.d("qwer", "onItemClick:2 " + level);

                        }
                        // The town tab label is rebuilt from listname with "/", and itemList4 is
                        // refreshed so the saved towns carry the current tick flags.
                        String name = "";
                        for (int i = 0; i < listname.size(); i++) {
                            if (i == 0) {
                                name = listname.get(i);
                            } else {
                                name += "/" + listname.get(i);
                            }
                        }

                        textView4.setText(name);
                        itemList4.clear();
                        itemList4.addAll(mDatas);
                        adapter2.notifyDataSetChanged();
                        break;
                }
            }
        });

        // Tab headers: tapping one highlights its underline and clears the other three. If that
        // level was saved, its rows are shown again without a new request; an empty saved level
        // leaves mDatas as it is.
        view.findViewById(R.id.vd_layout_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView11.setBackground(getResources().getDrawable(R.color._545DFF));
                textView22.setBackground(getResources().getDrawable(R.color.white));
                textView33.setBackground(getResources().getDrawable(R.color.white));
                textView44.setBackground(getResources().getDrawable(R.color.white));
                if (itemList1.size() > 0) {

                    mDatas.clear();
                    mDatas.addAll(itemList1);
                    adapter2.notifyDataSetChanged();
                }

            }
        });
        view.findViewById(R.id.vd_layout_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView22.setBackground(getResources().getDrawable(R.color._545DFF));
                textView11.setBackground(getResources().getDrawable(R.color.white));
                textView33.setBackground(getResources().getDrawable(R.color.white));
                textView44.setBackground(getResources().getDrawable(R.color.white));
                if (itemList2.size() > 0) {

                    mDatas.clear();
                    mDatas.addAll(itemList2);
                    adapter2.notifyDataSetChanged();
                }

            }
        });
        view.findViewById(R.id.vd_layout_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView33.setBackground(getResources().getDrawable(R.color._545DFF));
                textView22.setBackground(getResources().getDrawable(R.color.white));
                textView11.setBackground(getResources().getDrawable(R.color.white));
                textView44.setBackground(getResources().getDrawable(R.color.white));
                if (itemList3.size() > 0) {

                    mDatas.clear();
                    mDatas.addAll(itemList3);
                    adapter2.notifyDataSetChanged();
                }

            }
        });
        view.findViewById(R.id.vd_layout_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView44.setBackground(getResources().getDrawable(R.color._545DFF));
                textView22.setBackground(getResources().getDrawable(R.color.white));
                textView11.setBackground(getResources().getDrawable(R.color.white));
                textView33.setBackground(getResources().getDrawable(R.color.white));
                if (itemList4.size() > 0) {

                    mDatas.clear();
                    mDatas.addAll(itemList4);
                    adapter2.notifyDataSetChanged();
                }

            }
        });
        // Tapping the backdrop dismisses without writing the district field; the picked beans and
        // lists stay in the fields for the next opening.
        view.findViewById(R.id.RelativeLayout1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });
        // Resets only the lower tabs, districtcode and the saved levels. dataBean1 to dataBean3,
        // list and listname keep their values, and mDatas is not reloaded here.
        view.findViewById(R.id.btn_blog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout4.setVisibility(View.GONE);
                linearLayout3.setVisibility(View.GONE);
                linearLayout2.setVisibility(View.GONE);
                districtcode = "0";
                itemList1.clear();
                itemList2.clear();
                itemList3.clear();
                itemList4.clear();
            }

        });
        // Confirm writes the chosen place into the district field. It first builds
        // "province-city-district-" from the beans, but a non-empty listname replaces that with
        // its names joined by commas; for example, towns A and B give "A,B".
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String districtname = "";
                if (dataBean1 != null) {
                    districtname = dataBean1.getName();
                }
                if (dataBean2 != null) {
                    districtname += "-" + dataBean2.getName();
                }
                if (dataBean3 != null) {
                    districtname += "-" + dataBean3.getName() + "-";

                }

                if (listname.size() > 0) {
                    for (int i = 0; i < listname.size(); i++) {
                        if (i == 0) {
                            districtname = listname.get(i);
                        } else {
                            districtname += "," + listname.get(i);
                        }
                    }
                }


                lookCustomerDistract.setText(districtname);
                popupWindow1.dismiss();
            }

        });
        // Focusable with outside touches allowed and a background drawable set, so a touch outside
        // the popup dismisses it. It fills the screen and is anchored at the centre of the content
        // view's first child.
        popupWindow1.setContentView(view);
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setFocusable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow1.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }


    /**
     * Loads the child rows of districtcode into mDatas; a parse failure shows a toast and keeps
     * the current rows.
     */
    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("parentid", districtcode);
        requestGet("http://api.example/api/v1_0/businesspark/getdistrict", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                DistrictBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, DistrictBean.class);
                } catch (Exception e) {
                    ToastUtil.show("数据解析失败");
                    return;
                }
                mDatas.clear();
                // The empty view is set on every parsed response; the adapter shows it only when
                // mDatas ends up empty.
                if (mDatas.size() == 0) {
                    adapter2.setEmptyView(LayoutInflater.from(LookAddCustomerActivity.this).inflate(R.layout.layout_data_emtry, null));
                }
                mDatas.addAll(respon.getData());
                // While itemList3 holds a saved district level, the rows just loaded are also
                // saved as itemList4.
                if (itemList3.size() > 0) {
                    itemList4.clear();
                    itemList4.addAll(mDatas);
                }
                // When towns were chosen earlier, rows whose code is in list are ticked again, so
                // reopening the picker shows those picks. Codes are compared as strings, the same
                // form in which they were added to list.
                if (checkChild) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).equals("" + mDatas.get(i).getCode())) {
                                mDatas.get(i).setIsSelected(true);
                            }
                        }
                    }
                }
                adapter2.notifyDataSetChanged();
            }
        });
    }


    /**
     * Row binder for the picker: each row shows its name and a ticked or empty radio icon from its
     * selection flag. mDatas is the adapter's data list, so the notifyDataSetChanged calls
     * elsewhere redraw these rows.
     */
    protected BaseQuickAdapter initRvAdaptar2() {
        return new BaseQuickAdapter<DistrictBean.DataBean, BaseViewHolder>(R.layout.item_selector_district, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, DistrictBean.DataBean item) {
                helper.setText(R.id.item_cost_name, item.getName());
                if (item.isIsSelected()) {
                    helper.setImageDrawable(com.shock.pms.R.id.iv, getResources().getDrawable(R.drawable.radio_select));
                } else {
                    helper.setImageDrawable(com.shock.pms.R.id.iv, getResources().getDrawable(R.drawable.radio_none));
                }
            }
        };
    }
}
