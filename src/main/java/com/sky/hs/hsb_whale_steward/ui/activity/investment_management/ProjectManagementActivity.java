/*
 * Shows a paged, pull-to-refresh list of business park projects fetched from a server, filtered by
 * keyword, region, area range, floor and unit price. Each filter handler stores its choice in
 * fields and then calls request1, which builds the query from all of those fields; page 1 replaces
 * mDatas2 and later pages extend it, and the main adapter displays mDatas2. The region filter is a
 * full-screen popup that walks four levels (province, city, district, town): request2 fetches the
 * children of districtcode into mDatas, and itemList1 to itemList4 keep each level's list so its
 * tab can show it again without a request. Area, floor and price use inline panels whose open
 * state lives in three flags that setShow clears. Chosen region codes collect in list and town
 * names in listname; request1 joins the codes into districtcode.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.DistrictBean;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.ProjectItemBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.CircleHeaderWidget;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen fields are shared state: the click handlers, the popup listeners and the two request
 * callbacks all read and write them, so a filter value takes effect only on the next request1
 * call.
 */
public class ProjectManagementActivity extends BaseActivity {

    @BindView(R.id.btn_close)
    Button btnClose;
    @BindView(com.shock.pms.R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.area_v_et1)
    EditText areaVEt1;
    @BindView(R.id.btn_blog)
    Button btnBlog;
    @BindView(R.id.area_v_et2)
    EditText areaVEt2;
    @BindView(R.id.unit_price_btn_close)
    Button unitPriceBtnClose;
    @BindView(R.id.unit_price_btn_blog)
    Button unitPriceBtnBlog;
    /**
     * Main list adapter, created in initView over mDatas2; request1's callback notifies it after
     * changing that list.
     */
    private BaseQuickAdapter adapter = null;
    /**
     * Label adapter, replaced each time a project row is bound, so after a scroll it refers to the
     * adapter of the row bound last.
     */
    private BaseQuickAdapter adapter1 = null;
    /**
     * Region adapter over mDatas, created anew by each showDialog1 call; request2's callback and
     * the popup's item and tab handlers notify it.
     */
    private BaseQuickAdapter adapter2 = null;
    /**
     * Project rows shown by adapter; request1 clears it for page 1 and appends for any later page.
     */
    private ArrayList<ProjectItemBean.DataBean> mDatas2 = new ArrayList<>();
    /**
     * Rows of the region level currently shown in the popup; replaced by each request2 response or
     * by a cached itemList when a level tab is tapped.
     */
    private ArrayList<DistrictBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Copy of the province list, taken when a province is selected and before request2 replaces
     * mDatas with that province's cities.
     */
    private ArrayList<DistrictBean.DataBean> itemList1 = new ArrayList<>();
    /**
     * Copy of the city list, taken when a city is selected.
     */
    private ArrayList<DistrictBean.DataBean> itemList2 = new ArrayList<>();
    /**
     * Copy of the district list, taken when a district is selected; request2 uses its being
     * non-empty to decide that a response holds towns.
     */
    private ArrayList<DistrictBean.DataBean> itemList3 = new ArrayList<>();
    /**
     * Copy of the town list, filled by request2 once a district is chosen and refreshed after each
     * town toggle so selection marks survive a tab switch.
     */
    private ArrayList<DistrictBean.DataBean> itemList4 = new ArrayList<>();
    /**
     * Committed minimum and maximum unit price; only the price panel's commit button writes them,
     * and request1 sends "0" for an empty one.
     */
    private String pEditText1 = "";
    private String pEditText2 = "";
    /**
     * Committed minimum and maximum area, written only by the area panel's commit button.
     */
    private String aEditText1 = "";
    private String aEditText2 = "";
    /**
     * Region popup, rebuilt by each showDialog1 call; initView assigns an empty one first so
     * onBackPressed can call isShowing before the region filter is ever opened.
     */
    PopupWindow popupWindow1;
    @BindView(R.id.layer_tv_1)
    TextView layerTv1;
    @BindView(R.id.layer_tv_2)
    TextView layerTv2;
    @BindView(R.id.layer_tv_3)
    TextView layerTv3;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.shock.pms.R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(com.shock.pms.R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.img_choose1)
    ImageView imgChoose1;
    @BindView(com.shock.pms.R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.img_choose2)
    ImageView imgChoose2;
    @BindView(com.shock.pms.R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.img_choose3)
    ImageView imgChoose3;
    @BindView(com.shock.pms.R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(R.id.img_choose4)
    ImageView imgChoose4;
    @BindView(R.id.choose_layout)
    LinearLayout chooseLayout;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.v_editText1)
    EditText vEditText1;
    @BindView(R.id.v_editText2)
    EditText vEditText2;
    @BindView(R.id.area_other_tv)
    TextView areaOtherTv;
    @BindView(R.id.layer_other_tv)
    TextView layerOtherTv;
    @BindView(R.id.other_tv)
    TextView otherTv;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.area_dialog_layout)
    LinearLayout areaDialogLayout;
    @BindView(R.id.unit_price_dialog_layout)
    LinearLayout unitPriceDialogLayout;
    @BindView(R.id.layer_dialog_layout)
    LinearLayout layerDialogLayout;
    @BindView(com.shock.pms.R.id.ll1)
    LinearLayout ll1;

    /**
     * Floor choice sent as the layer parameter: -1 before any choice, then 0, 1 or 2 for the three
     * floor buttons.
     */
    int pagePosition3=-1;
    /**
     * Page number is 1-based; each request asks for pagesize rows.
     */
    int pageindex = 1, pagesize = 10;
    /**
     * Level of the region in districtcode: "0" for the top, the tapped row's level otherwise, and
     * "4" when request1 joins two or more codes.
     */
    String level="0";
    /**
     * Kept in step with the search box on every edit, but sent only when a request runs.
     */
    String keyWord = "";
    /**
     * Region code sent both as the list filter and as the parent id for request2; "0" means the
     * top level, and request1 may turn it into a comma-separated list.
     */
    String districtcode = "0";
    /**
     * Set when the popup opens to the code of the chosen city or, failing that, the chosen
     * province, and to "0" when neither is chosen.
     */
    String parentid = "0";
    /**
     * True once towns are being multi-selected; the first town tap clears list and listname so the
     * district code left there is replaced by town codes.
     */
    private boolean checkChild = false;
    /**
     * Chosen province, city and district; choosing at one level nulls the deeper ones, so
     * dataBean3 is set only while dataBean1 and dataBean2 are.
     */
    DistrictBean.DataBean dataBean1 = null,dataBean2 = null,dataBean3 = null;
    /**
     * Codes of the selected region or regions, in tap order; request1 joins them with commas into
     * districtcode.
     */
    List<String> list = new ArrayList<>();
    /**
     * Names of the selected towns, joined with "/" for the popup's fourth tab.
     */
    List<String> listname = new ArrayList<>();

    /**
     * Whether the area, price and floor panels are open, so setShow knows which to close.
     */
    boolean showArea=false,showUnitPrice=false,showLayer=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_management);
        // Views must be bound before initView and initRefresh touch them, otherwise the bound
        // fields are still null.
        ButterKnife.bind(this);
        initView();
        initRefresh();
        // First load: pageindex is still 1 and every filter is at its default, so this fetches the
        // unfiltered first page.
        getRefresh();

    }

    /**
     * Wires the two gestures of refreshLayout to request1, differing only in which page they ask
     * for.
     */
    private void initRefresh() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; request1's callback appends because
                // pageindex is no longer 1.
                pageindex += 1;
                refreshLayout.setEnableLoadMore(true);
                request1();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the callback clears mDatas2 before adding
                // rows.
                pageindex = 1;
                request1();
            }
        });
    }


    /**
     * Closes every open inline panel except the one named by type (2 area, 3 floor, 4 price) and
     * resets its tab's colour and arrow; 0 or 1 closes all three. Example: with the area panel
     * open, setShow(3) hides it and leaves the floor panel as it is.
     */
    private void setShow(int type){
        // Flags are cleared only here; the commit and outside-tap handlers hide a panel directly
        // and leave its flag set, so a later call hides it again and resets its tab.
        if (showArea&&type!=2){
            showArea=false;
            areaDialogLayout.setVisibility(View.GONE);
            tvChoose2.setTextColor(getResources().getColor(R.color._3b4664));
            imgChoose2.setBackground(getResources().getDrawable(R.drawable.filter_down));
        }
        if (showUnitPrice&&type!=4){
            showUnitPrice=false;
            unitPriceDialogLayout.setVisibility(View.GONE);
            tvChoose4.setTextColor(getResources().getColor(R.color._3b4664));
            imgChoose4.setBackground(getResources().getDrawable(R.drawable.filter_down));
        }
        if (showLayer&&type!=3){
            showLayer=false;
            layerDialogLayout.setVisibility(View.GONE);
            tvChoose3.setTextColor(getResources().getColor(R.color._3b4664));
            imgChoose3.setBackground(getResources().getDrawable(R.drawable.filter_down));
        }
    }

    /**
     * Turns load-more back on before requesting, because a short page in request1 turns it off; it
     * leaves pageindex alone, so callers set it to 1 first.
     */
    private void getRefresh() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        request1();
    }

    private void initView() {
        setInitColor(false);
        // Placeholder popup so that popupWindow1 is never null when onBackPressed checks it.
        popupWindow1 = new PopupWindow();
        tvTitle.setText("项目列表");
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.drawable.custom_icon);

        // The right-hand title icon closes any open panel and opens the customer screen.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShow(0);
                Intent intent=new Intent(ProjectManagementActivity.this,InvestmentCustomerActivity.class);
                startActivity(intent);
            }
        });
        tvChoose4.setVisibility(View.VISIBLE);

        tvChoose1.setText("区域");
        tvChoose2.setText("面积");
        tvChoose3.setText("楼层");
        tvChoose4.setText("单价");
        // Gaining focus in the search box closes any open filter panel.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    setShow(0);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit also closes the panels, through beforeTextChanged.
                setShow(0);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Only records the keyword; the list reloads when the keyboard's search action
                // fires.
                keyWord = string;
            }
        });

        // The search action restarts at page 1 with the current keyword and all filters, then
        // hides the keyboard; returning true consumes the action.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    getRefresh();
                    //键盘隐藏
                    KeyBoardUtil.hideKeyBoard(ProjectManagementActivity.this, etSearch);
                    return true;
                }
                return false;
            }
        });
        /********   使用recyclerView   *********/
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = initRvAdaptar();
        recyclerView.setAdapter(adapter);
        // position indexes mDatas2 directly, since that is the adapter's own list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(ProjectManagementActivity.this,ProjectInfoActivity.class);
                intent.putExtra("businessid",mDatas2.get(position).getBusinessId());
                startActivity(intent);
            }
        });
    }

    /**
     * 项目管理
     */
    protected BaseQuickAdapter initRvAdaptar() {
        // Binds one project row: cover image with a placeholder, area suffixed with m², district,
        // price prefixed with a yuan sign, business number, two fixed label views and a nested
        // horizontal label list.
        return new BaseQuickAdapter<ProjectItemBean.DataBean, BaseViewHolder>(R.layout.item_project, mDatas2) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectItemBean.DataBean item) {
                CircleHeaderWidget imageView = (CircleHeaderWidget) helper.getView(com.shock.pms.R.id.ivIcon);
                // The image is resized to 120 by 100 pixels before it goes into the circular
                // header view.
                GlideApp.with(ProjectManagementActivity.this).load(item.getImage()).placeholder(R.drawable.none_01).override(120, 100).into(imageView);
                helper.setText(com.shock.pms.R.id.tvTitle, item.getTitle());
                helper.setText(R.id.project_area, item.getArea() + "m²");
                helper.setText(R.id.location_address, "" + item.getDistrict());
                helper.setText(R.id.project_unit, "￥" + item.getUnitPrice());
                // The business number is set only when the item has a non-empty one.
                if (!TextUtils.isEmpty(item.getBusinessNumber()))
                    helper.setText(R.id.BusinessNumber, item.getBusinessNumber());
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView_text);
                // The first two labels go into the two fixed views; each view shows only when
                // enough labels exist, and a null label list hides both. Example: labels A, B and
                // C show A and B, and C appears only in the nested list.
                if (item.getLabel() != null) {
                    helper.setGone(R.id.project_lable_1, item.getLabel().size() > 0);
                    helper.setGone(R.id.project_lable_2, item.getLabel().size() > 1);
                    for (int i = 0; i < item.getLabel().size(); i++) {
                        if (i == 0)
                            helper.setText(R.id.project_lable_1, item.getLabel().get(i));
                        if (i == 1)
                            helper.setText(R.id.project_lable_2, item.getLabel().get(i));
                    }
                }else{
                    helper.setGone(R.id.project_lable_1,false);
                    helper.setGone(R.id.project_lable_2,false);
                }
                // The third argument reverses the layout, so the nested list fills from the end
                // side of the row.
                LinearLayoutManager manager = new LinearLayoutManager(ProjectManagementActivity.this, LinearLayoutManager.HORIZONTAL, true);
                recyclerView.setLayoutManager(manager);
                // A new label adapter is built on every bind, fed with this item's full label
                // list.
                adapter1 = initRvAdaptar1(item.getLabel());
                recyclerView.setAdapter(adapter1);
                // The listener captures this row's item, so the scan icon opens the customer
                // search for the matching businessid.
                helper.getView(R.id.img_scan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(ProjectManagementActivity.this, LookSearchCustomerActivity.class);
                        intent.putExtra("businessid",item.getBusinessId());
                        startActivity(intent);
                    }
                });
            }
        };
    }

    /**
     * 项目标签
     */
    protected BaseQuickAdapter initRvAdaptar1(List<String> mdatas) {
        // Each label row reuses the project_lable_1 id from its own layout.
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_project_lable, mdatas) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.project_lable_1,item);
            }
        };
    }

    /**
     * One handler for the back and refresh icons, the four filter tabs, the commit, reset and
     * outside areas of the area and price panels, and the three floor choices plus the floor
     * panel's outside area.
     */
    @OnClick({com.shock.pms.R.id.iv_back, com.shock.pms.R.id.iv,
            com.shock.pms.R.id.tv_choose1, com.shock.pms.R.id.tv_choose2, com.shock.pms.R.id.tv_choose3, com.shock.pms.R.id.tv_choose4,
            R.id.btn_blog, R.id.btn_close, R.id.unit_price_btn_blog, R.id.unit_price_btn_close,
            R.id.area_other_tv, R.id.other_tv,
            R.id.layer_tv_1, R.id.layer_tv_2, R.id.layer_tv_3, R.id.layer_other_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back://返回退出
                finish();
                break;
            // Reloads page 1 with the current filters and closes any open panel.
            case com.shock.pms.R.id.iv://刷新
                pageindex = 1;
                getRefresh();
                setShow(0);
                break;
            // Points districtcode and level at the deepest chosen region before opening the popup,
            // so request2 loads that region's children. Example: province and city chosen, no
            // district, gives the city's code and level and fetches its districts; nothing chosen
            // gives "0" and the top level.
            case com.shock.pms.R.id.tv_choose1://区域
                tvChoose1.setTextColor(getResources().getColor(R.color._545DFF));
                imgChoose1.setBackground(getResources().getDrawable(R.drawable.filter_up));
                setShow(1);
                if(dataBean3!=null){
                    districtcode = dataBean3.getCode() + "";
                    level = dataBean3.getLevel() + "";
                }else if(dataBean2!=null){
                    districtcode = dataBean2.getCode() + "";
                    level = dataBean2.getLevel() + "";
                }else if(dataBean1!=null){
                    districtcode = dataBean1.getCode() + "";
                    level = dataBean1.getLevel() + "";
                }else{
                    level = "0";
                    districtcode = "0";
                }
                request2();
                showDialog1();
                break;
            case com.shock.pms.R.id.tv_choose2://面积
                tvChoose2.setTextColor(getResources().getColor(R.color._545DFF));
                imgChoose2.setBackground(getResources().getDrawable(R.drawable.filter_up));
                setShow(2);
                showDialog2();
                break;
            // Resets the three floor buttons to plain and then highlights the one in
            // pagePosition3; with -1 none is highlighted.
            case com.shock.pms.R.id.tv_choose3://楼层
                tvChoose3.setTextColor(getResources().getColor(R.color._545DFF));
                imgChoose3.setBackground(getResources().getDrawable(R.drawable.filter_up));
                setShow(3);
                showDialog3();
                layerTv1.setTextColor(getResources().getColor(R.color._3b4664));
                layerTv1.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                layerTv2.setTextColor(getResources().getColor(R.color._3b4664));
                layerTv2.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                layerTv3.setTextColor(getResources().getColor(R.color._3b4664));
                layerTv3.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                if(pagePosition3==0){
                    layerTv1.setTextColor(getResources().getColor(R.color.white));
                    layerTv1.setBackground(getResources().getDrawable(R.drawable.bg_wheel_545dff));
                }
                if(pagePosition3==1){
                    layerTv2.setTextColor(getResources().getColor(R.color.white));
                    layerTv2.setBackground(getResources().getDrawable(R.drawable.bg_wheel_545dff));
                }
                if(pagePosition3==2){
                    layerTv3.setTextColor(getResources().getColor(R.color.white));
                    layerTv3.setBackground(getResources().getDrawable(R.drawable.bg_wheel_545dff));
                }
                break;
            case com.shock.pms.R.id.tv_choose4://单价
                tvChoose4.setTextColor(getResources().getColor(R.color._545DFF));
                imgChoose4.setBackground(getResources().getDrawable(R.drawable.filter_up));
                setShow(4);
                showDialog4();
                // Refills the inputs from the committed values, so text typed before an
                // outside-tap close is dropped. Example: committed 10 to 20, then 30 typed and
                // closed without commit, reopens showing 10.
                vEditText1.setText(pEditText1);
                vEditText2.setText(pEditText2);
                break;
            // Area commit: the tab shows "min-max", the single value given, or its default label
            // when both are empty. Example: 50 and empty gives "50"; empty and 200 gives "200"; 50
            // and 200 gives "50-200".
            case R.id.btn_close://面积提交
                tvChoose2.setTextColor(getResources().getColor(R.color._3b4664));
                imgChoose2.setBackground(getResources().getDrawable(R.drawable.filter_down));
                String string1 = "";
                if (!TextUtils.isEmpty(areaVEt1.getText().toString())) {
                    string1 = areaVEt1.getText().toString();
                    if (!TextUtils.isEmpty(areaVEt2.getText().toString())) {
                        string1 += "-" + areaVEt2.getText().toString();
                    }
                } else {
                    if (!TextUtils.isEmpty(areaVEt2.getText().toString()))
                        string1 = areaVEt2.getText().toString();
                    else
                        string1 = "面积";
                }
                tvChoose2.setText(string1);
                pageindex = 1;
                // The committed area values are what request1 reads, so they are stored before the
                // request.
                aEditText1 = areaVEt1.getText().toString();
                aEditText2 = areaVEt2.getText().toString();
                request1();
                areaDialogLayout.setVisibility(View.GONE);
                break;
            // Reset clears only the inputs; the committed values, and so the list, change only on
            // commit.
            case R.id.btn_blog://面积重置
                areaVEt1.setText("");
                areaVEt2.setText("");
                break;
            // Tapping outside the area panel closes it without committing or requesting.
            case R.id.area_other_tv:
                tvChoose2.setTextColor(getResources().getColor(R.color._3b4664));
                imgChoose2.setBackground(getResources().getDrawable(R.drawable.filter_down));
                areaDialogLayout.setVisibility(View.GONE);
                break;
            // Price commit builds the tab label the same way as the area commit and stores the
            // committed prices before requesting page 1.
            case R.id.unit_price_btn_close://单价提交
                tvChoose4.setTextColor(getResources().getColor(R.color._3b4664));
                imgChoose4.setBackground(getResources().getDrawable(R.drawable.filter_down));
                String string2="";
                if (!TextUtils.isEmpty(vEditText1.getText().toString())) {
                    string2 = vEditText1.getText().toString() ;
                    if (!TextUtils.isEmpty(vEditText2.getText().toString())) {
                        string2+= "-" + vEditText2.getText().toString();
                    }
                }else {
                    if (!TextUtils.isEmpty(vEditText2.getText().toString())){
                        string2 = vEditText2.getText().toString();
                    }else{
                        string2 = "单价";
                    }
                }
                tvChoose4.setText(string2);
                pageindex = 1;
                pEditText1 = vEditText1.getText().toString();
                pEditText2 = vEditText2.getText().toString();
                request1();
                unitPriceDialogLayout.setVisibility(View.GONE);
                break;
            // Price reset clears only the inputs, like the area reset.
            case R.id.unit_price_btn_blog://单价重置
                vEditText1.setText("");
                vEditText2.setText("");
                break;
            case R.id.other_tv:
                tvChoose4.setTextColor(getResources().getColor(R.color._3b4664));
                imgChoose4.setBackground(getResources().getDrawable(R.drawable.filter_down));
                unitPriceDialogLayout.setVisibility(View.GONE);
                break;
            case R.id.layer_other_tv:
                tvChoose3.setTextColor(getResources().getColor(R.color._3b4664));
                imgChoose3.setBackground(getResources().getDrawable(R.drawable.filter_down));
                layerDialogLayout.setVisibility(View.GONE);
                break;
            // Each floor choice stores its index for the layer parameter, sets the tab label,
            // requests page 1 and highlights only its own button.
            case R.id.layer_tv_1:
                pagePosition3=0;
                tvChoose3.setText("都可");
                pageindex = 1;
                request1();
                setShow(3);
                layerTv1.setTextColor(getResources().getColor(R.color.white));
                layerTv1.setBackground(getResources().getDrawable(R.drawable.bg_wheel_545dff));
                layerTv2.setTextColor(getResources().getColor(R.color._3b4664));
                layerTv2.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                layerTv3.setTextColor(getResources().getColor(R.color._3b4664));
                layerTv3.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                tvChoose3.setTextColor(getResources().getColor(R.color._3b4664));
                imgChoose3.setBackground(getResources().getDrawable(R.drawable.filter_down));
                break;
            case R.id.layer_tv_2:
                pagePosition3=1;
                tvChoose3.setText("首层");
                pageindex = 1;
                request1();
                layerTv2.setTextColor(getResources().getColor(R.color.white));
                layerTv2.setBackground(getResources().getDrawable(R.drawable.bg_wheel_545dff));
                layerTv1.setTextColor(getResources().getColor(R.color._3b4664));
                layerTv1.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                layerTv3.setTextColor(getResources().getColor(R.color._3b4664));
                layerTv3.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                setShow(3);
                tvChoose3.setTextColor(getResources().getColor(R.color._3b4664));
                imgChoose3.setBackground(getResources().getDrawable(R.drawable.filter_down));
                break;
            case R.id.layer_tv_3:
                pagePosition3=2;
                tvChoose3.setText("楼上");
                pageindex = 1;
                request1();
                setShow(3);
                layerTv3.setTextColor(getResources().getColor(R.color.white));
                layerTv3.setBackground(getResources().getDrawable(R.drawable.bg_wheel_545dff));
                layerTv2.setTextColor(getResources().getColor(R.color._3b4664));
                layerTv2.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                layerTv1.setTextColor(getResources().getColor(R.color._3b4664));
                layerTv1.setBackground(getResources().getDrawable(R.drawable.bg_wheel_f7f8fa));
                tvChoose3.setTextColor(getResources().getColor(R.color._3b4664));
                imgChoose3.setBackground(getResources().getDrawable(R.drawable.filter_down));
                break;
        }
    }

    /**
     * 请求数据
     */
    private void request1() {

        // When region codes are selected, districtcode is rebuilt from them, and level becomes "4"
        // only once a second code is added. Example: codes 101 and 102 give "101,102" and level
        // "4"; a single code gives that code with level unchanged.
        if(list.size()>0){
            districtcode="";
            for (int i=0;i<list.size();i++){
                if(i==0)
                    districtcode=list.get(i);
                else{
                    districtcode+=","+list.get(i);
                    level="4";
                }
            }

        }
        HashMap<String, String> map = new HashMap();
        map.put("pagesize", pagesize + "");
        map.put("pageindex", pageindex + "");
        map.put("districtcode", districtcode);
        map.put("keyword", keyWord);
        map.put("level", level);
        // Empty price and area bounds are sent as "0".
        map.put("minunitprice", TextUtils.isEmpty(pEditText1) ? "0" : pEditText1);
        map.put("maxunitprice", TextUtils.isEmpty(pEditText2) ? "0" : pEditText2);
        map.put("minarea", TextUtils.isEmpty(aEditText1) ? "0" : aEditText1);
        map.put("maxarea", TextUtils.isEmpty(aEditText2) ? "0" : aEditText2);
        // The layer is sent as -1 until a floor button is chosen.
        map.put("layer", pagePosition3 + "");
        jsonRequest("http://pmsapi.example/api/v1_0/businesspark/appfindlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ProjectItemBean respon = null;
                // A parse failure leaves respon null, so the branch below only stops the spinners
                // and keeps the current rows.
                try {
                    respon = App.getInstance().gson.fromJson(response, ProjectItemBean.class);
                } catch (Exception e) {

                }

                if (respon == null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Page 1 replaces the rows; any later page appends to them.
                if (pageindex == 1) {
                    mDatas2.clear();
                    refreshLayout.setEnableLoadMore(true);
                }
                mDatas2.addAll(respon.getData());
                // The empty-data view is set only when there are no rows at all after adding this
                // page.
                if (mDatas2.size() == 0) {
                    View view = LayoutInflater.from(ProjectManagementActivity.this).inflate(R.layout.layout_data_emtry, null);
                    adapter.setEmptyView(view);
                }
                // A page shorter than 10 items is taken as the last one, and load-more is turned
                // off. A new first page turns it back on. The literal 10 matches pagesize.
                if (respon.getData().size() < 10) {
                    refreshLayout.setEnableLoadMore(false);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 请求数据2
     */
    private void request2() {

        HashMap<String, String> map = new HashMap();
        map.put("parentid",  districtcode);
        requestGet("http://pmsapi.example/api/v1_0/businesspark/getdistrict", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                DistrictBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, DistrictBean.class);
                } catch (Exception e) {


                }
                if (respon == null) {
                    return;
                }
                mDatas.clear();
                if (mDatas.size() == 0) {
                    View view = LayoutInflater.from(ProjectManagementActivity.this).inflate(R.layout.layout_data_emtry, null);
                    adapter.setEmptyView(view);
                }
                mDatas.addAll(respon.getData());

                // Once a district has been chosen, itemList3 is filled and this response holds
                // that district's towns, so it is cached for the fourth tab.
                if(itemList3.size()>0) {
                    itemList4.clear();
                    itemList4.addAll(mDatas);
                }
                // While towns are multi-selected, the fresh beans carry no marks, so each one
                // whose code is in list is marked again; reopening the popup therefore shows the
                // chosen towns ticked.
                if(checkChild){
                    for (int i=0;i<mDatas.size();i++){
                        for (int k=0;k<list.size();k++){
                            if (list.get(k).equals(mDatas.get(i).getCode()+"")){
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
     * 区域选择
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


    /**
     * Region filter back to the top level: no codes, no names, no chosen province, city or
     * district.
     */
    private void resetRegionToTop() {
        list.clear();
        listname.clear();
        checkChild=false;
        dataBean1=null;
        dataBean2=null;
        dataBean3=null;
        // "0" for both code and level is the same top-level state the fields start with.
        districtcode="0";
        level="0";
    }

    /**
     * Region filter back to the given chosen parent: its code alone, no town names, no chosen
     * district.
     */
    private void resetRegionToParent(DistrictBean.DataBean parent) {
        // Keeps the parent's code in list, so request1 still filters by the parent after a child
        // is deselected. Example: deselecting a city leaves list holding only the province's code
        // and districtcode equal to it.
        list.clear();
        list.add(parent.getCode() + "");
        listname.clear();
        checkChild=false;
        districtcode=parent.getCode() + "";
        level=parent.getLevel() + "";
        dataBean3=null;
    }

    /**
     * 区域选择
     */
    private void showDialog1() {

        popupWindow1 = new PopupWindow();
        View view = LayoutInflater.from(this).inflate(R.layout.view_district_dialog, null);
        LinearLayout vd_layout_2=view.findViewById(R.id.vd_layout_2);
        LinearLayout vd_layout_3=view.findViewById(R.id.vd_layout_3);
        LinearLayout vd_layout_4=view.findViewById(R.id.vd_layout_4);
        TextView vd_tv_1 = view.findViewById(R.id.vd_tv_1);
        TextView vd_tv_11 = view.findViewById(R.id.vd_tv_11);
        TextView vd_tv_2 = view.findViewById(R.id.vd_tv_2);
        TextView vd_tv_22 = view.findViewById(R.id.vd_tv_22);
        TextView vd_tv_3 = view.findViewById(R.id.vd_tv_3);
        TextView vd_tv_33 = view.findViewById(R.id.vd_tv_33);
        TextView vd_tv_4 = view.findViewById(R.id.vd_tv_4);
        TextView vd_tv_44 = view.findViewById(R.id.vd_tv_44);
        // Town names are joined with "/" for the fourth tab. Example: names A and B show "A/B".
        if(listname.size()>0){
            String s="";
            for (int i=0;i<listname.size();i++){
                if(i==0) {
                    s=listname.get(i);
                }else {
                    s+="/"+listname.get(i);
                }
            }
            vd_tv_4.setText(s);
        }

            // Shows one tab per chosen level, names in black over a white underline; tabs for
            // unchosen levels stay hidden.
            if(dataBean3!=null){
                vd_layout_2.setVisibility(View.VISIBLE);
                vd_layout_3.setVisibility(View.VISIBLE);
                vd_layout_4.setVisibility(View.VISIBLE);
                vd_tv_1.setText(dataBean1.getName());
                vd_tv_11.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_1.setTextColor(getResources().getColor(R.color.black));
                vd_tv_2.setText(dataBean2.getName());
                vd_tv_22.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_2.setTextColor(getResources().getColor(R.color.black));
                vd_tv_3.setText(dataBean3.getName());
                vd_tv_33.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_3.setTextColor(getResources().getColor(R.color.black));
            }else if(dataBean2!=null){
                parentid=dataBean2.getCode()+"";
                vd_layout_2.setVisibility(View.VISIBLE);
                vd_layout_3.setVisibility(View.VISIBLE);
                vd_tv_1.setText(dataBean1.getName());
                vd_tv_11.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_1.setTextColor(getResources().getColor(R.color.black));
                vd_tv_2.setText(dataBean2.getName());
                vd_tv_22.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_2.setTextColor(getResources().getColor(R.color.black));
            }else if(dataBean1!=null){
                parentid=dataBean1.getCode()+"";
                vd_layout_2.setVisibility(View.VISIBLE);
                vd_tv_1.setText(dataBean1.getName());
                vd_tv_11.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_1.setTextColor(getResources().getColor(R.color.black));
            }else{
                parentid ="0";
            }



        RecyclerView recyclerView = view.findViewById(com.shock.pms.R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter2 = initRvAdaptar2();
        recyclerView.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the tapped row's level: levels 1 to 3 are single-select and drill
                // down, and level 4 toggles towns in a multi-selection.
                switch (mDatas.get(position).getLevel()) {
                    case 1://territory
                        // Tapping the selected province again clears the whole region choice;
                        // mDatas is not refetched, so the province list stays on screen.
                        if (mDatas.get(position).isIsSelected()) {
                            mDatas.get(position).setIsSelected(false);
                            adapter2.notifyDataSetChanged();
                            vd_layout_2.setVisibility(View.GONE);
                            vd_layout_3.setVisibility(View.GONE);
                            vd_layout_4.setVisibility(View.GONE);
                            vd_tv_1.setText("请选择省");
                            vd_tv_11.setBackground(getResources().getDrawable(R.color._545DFF));
                            vd_tv_1.setTextColor(getResources().getColor(R.color._545DFF));
                            itemList2.clear();
                            itemList3.clear();
                            itemList4.clear();
                            resetRegionToTop();
                        } else {
                            // Single-select: clears every mark before marking the tapped province.
                            for (int i = 0; i < mDatas.size(); i++)
                                mDatas.get(i).setIsSelected(false);

                            vd_layout_2.setVisibility(View.GONE);
                            vd_layout_3.setVisibility(View.GONE);
                            vd_layout_4.setVisibility(View.GONE);
                            level =  mDatas.get(position).getLevel()+"";
                            mDatas.get(position).setIsSelected(true);
                            // The province list is copied before request2 runs, because its
                            // callback clears mDatas and fills it with cities.
                            itemList1.clear();
                            itemList1.addAll(mDatas);
                            list.clear();
                            list.add(mDatas.get(position).getCode() + "");
                            districtcode = mDatas.get(position).getCode() + "";
                            request2();
                            vd_tv_1.setText(mDatas.get(position).getName());
                            vd_tv_11.setBackground(getResources().getDrawable(R.color.white));
                            vd_tv_1.setTextColor(getResources().getColor(R.color.black));
                            vd_layout_2.setVisibility(View.VISIBLE);
                            vd_tv_2.setText("请选择市");
                            vd_tv_22.setBackground(getResources().getDrawable(R.color._545DFF));
                            vd_tv_2.setTextColor(getResources().getColor(R.color._545DFF));
                            // dataBean1 ends up referring to the row object itself, the same
                            // object held in itemList1.
                            dataBean1=new DistrictBean.DataBean();
                            dataBean1=mDatas.get(position);
                            // A new province invalidates any city, district and the caches below
                            // it.
                            dataBean2=null;
                            dataBean3=null;
                            itemList2.clear();
                            itemList3.clear();
                            itemList4.clear();
                        }

                        break;
                    case 2://city
                        // Tapping the selected city again falls back to the province alone and
                        // drops the district and town caches.
                        if (mDatas.get(position).isIsSelected()) {
                            mDatas.get(position).setIsSelected(false);
                            adapter2.notifyDataSetChanged();
                            vd_layout_3.setVisibility(View.GONE);
                            vd_layout_4.setVisibility(View.GONE);
                            vd_tv_2.setText("请选择市");
                            vd_tv_22.setBackground(getResources().getDrawable(R.color._545DFF));
                            vd_tv_2.setTextColor(getResources().getColor(R.color._545DFF));
                            itemList3.clear();
                            itemList4.clear();
                            resetRegionToParent(dataBean1);
                            dataBean2=null;
                        } else {
                            for (int i = 0; i < mDatas.size(); i++)
                                mDatas.get(i).setIsSelected(false);

                            vd_layout_3.setVisibility(View.GONE);
                            vd_layout_4.setVisibility(View.GONE);
                            level =  mDatas.get(position).getLevel()+"";
                            mDatas.get(position).setIsSelected(true);
                            // The city list is cached before request2 replaces it with districts.
                            itemList2.clear();
                            itemList2.addAll(mDatas);
                            list.clear();
                            list.add(mDatas.get(position).getCode() + "");
                            districtcode = mDatas.get(position).getCode() + "";
                            request2();
                            vd_tv_2.setText(mDatas.get(position).getName());
                            vd_tv_22.setBackground(getResources().getDrawable(R.color.white));
                            vd_tv_2.setTextColor(getResources().getColor(R.color.black));
                            vd_tv_3.setText("请选择区县");
                            vd_tv_33.setBackground(getResources().getDrawable(R.color._545DFF));
                            vd_tv_3.setTextColor(getResources().getColor(R.color._545DFF));
                            vd_layout_3.setVisibility(View.VISIBLE);
                            level =  mDatas.get(position).getLevel()+"";
                            dataBean2=new DistrictBean.DataBean();
                            dataBean2=mDatas.get(position);
                            dataBean3=null;
                            itemList3.clear();
                            itemList4.clear();
                        }


                        break;
                    case 3://district
                        // Tapping the selected district again falls back to the chosen city.
                        if (mDatas.get(position).isIsSelected()) {
                            mDatas.get(position).setIsSelected(false);
                            adapter2.notifyDataSetChanged();
                            vd_layout_4.setVisibility(View.GONE);
                            vd_tv_3.setText("请选择区县");
                            vd_tv_33.setBackground(getResources().getDrawable(R.color._545DFF));
                            vd_tv_3.setTextColor(getResources().getColor(R.color._545DFF));
                            itemList4.clear();
                            resetRegionToParent(dataBean2);
                        } else {
                            for (int i = 0; i < mDatas.size(); i++)
                                mDatas.get(i).setIsSelected(false);

                            vd_layout_4.setVisibility(View.GONE);
                            mDatas.get(position).setIsSelected(true);
                            // The district list is cached before request2 replaces it with towns;
                            // once filled, itemList3 also tells request2 to cache that response.
                            itemList3.clear();
                            itemList3.addAll(mDatas);
                            list.clear();
                            list.add(mDatas.get(position).getCode() + "");
                            districtcode = mDatas.get(position).getCode() + "";
                            request2();
                            vd_tv_3.setText(mDatas.get(position).getName());
                            vd_tv_33.setBackground(getResources().getDrawable(R.color.white));
                            vd_tv_3.setTextColor(getResources().getColor(R.color.black));
                            vd_tv_4.setText("请选择镇");
                            vd_tv_44.setBackground(getResources().getDrawable(R.color._545DFF));
                            vd_tv_4.setTextColor(getResources().getColor(R.color._545DFF));
                            vd_layout_4.setVisibility(View.VISIBLE);
                            level =  mDatas.get(position).getLevel()+"";
                            dataBean3=new DistrictBean.DataBean();
                            dataBean3=mDatas.get(position);
                            // Choosing a district restarts town selection, so towns of a previous
                            // district do not linger in listname.
                            checkChild=false;
                            listname.clear();
                        }

                        break;
                    case 4://town
                        // The first town tap replaces the district code in list with town codes.
                        if(!checkChild){
                            list.clear();
                            listname.clear();
                            checkChild=true;
                        }

                        if(mDatas.get(position).isIsSelected()){
                            mDatas.get(position).setIsSelected(false);
                            list.remove(mDatas.get(position).getCode()+"");
                            listname.remove(mDatas.get(position).getName()+"");
                            // Removing the last town falls back to the district: list and listname
                            // hold its code and name, so the fourth tab shows the district name.
                            // Example: towns T1 and T2 tapped give list T1, T2 and level "4";
                            // untapping both leaves only the district.
                            if(list.size()==0){
                                level=dataBean3.getLevel()+"";
                                Log.d(TAG, "onItemClick:1 "+level);
                                list.add(dataBean3.getCode() + "");
                                listname.add(dataBean3.getName() + "");
                                checkChild=false;
                            }else{
                                level =  mDatas.get(position).getLevel()+"";
                            }
                        }else{
                            mDatas.get(position).setIsSelected(true);
                            list.add(mDatas.get(position).getCode()+"");
                            listname.add(mDatas.get(position).getName()+"");
                            level =  mDatas.get(position).getLevel()+"";
                            Log.d("qwer", "onItemClick:2 "+level);
                        }

                        // Rebuilds the fourth tab's text from listname after every toggle.
                        String ss="";
                        for (int i=0;i<listname.size();i++){
                            if(i==0) {
                                ss=listname.get(i);
                            }else {
                                ss+="/"+listname.get(i);
                            }
                        }
                        vd_tv_4.setText(ss);

                        // Recaches the town list so its marks survive switching to another tab and
                        // back.
                        itemList4.clear();
                        itemList4.addAll(mDatas);
                        adapter2.notifyDataSetChanged();
                        break;
                }

            }
        });

        // Each level tab underlines itself and swaps its cached list into mDatas; with no cache
        // for that level the current rows stay.
        view.findViewById(R.id.vd_layout_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vd_tv_11.setBackground(getResources().getDrawable(R.color._545DFF));
                vd_tv_22.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_33.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_44.setBackground(getResources().getDrawable(R.color.white));
                if(itemList1.size()>0) {
                    mDatas.clear();
                    mDatas.addAll(itemList1);
                    adapter2.notifyDataSetChanged();
                }
            }
        });

        view.findViewById(R.id.vd_layout_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vd_tv_22.setBackground(getResources().getDrawable(R.color._545DFF));
                vd_tv_11.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_33.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_44.setBackground(getResources().getDrawable(R.color.white));
                if(itemList2.size()>0) {
                    mDatas.clear();
                    mDatas.addAll(itemList2);
                    adapter2.notifyDataSetChanged();
                }
            }
        });
        view.findViewById(R.id.vd_layout_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vd_tv_33.setBackground(getResources().getDrawable(R.color._545DFF));
                vd_tv_22.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_11.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_44.setBackground(getResources().getDrawable(R.color.white));
                if(itemList3.size()>0) {
                    mDatas.clear();
                    mDatas.addAll(itemList3);
                    adapter2.notifyDataSetChanged();
                }
            }
        });
        view.findViewById(R.id.vd_layout_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vd_tv_44.setBackground(getResources().getDrawable(R.color._545DFF));
                vd_tv_22.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_11.setBackground(getResources().getDrawable(R.color.white));
                vd_tv_33.setBackground(getResources().getDrawable(R.color.white));
                if(itemList4.size()>0) {
                    mDatas.clear();
                    mDatas.addAll(itemList4);
                    adapter2.notifyDataSetChanged();
                }
            }
        });


        // Tapping outside the list closes the popup without a request; choices already made stay
        // in list and apply on the next request1, such as a pull-to-refresh.
        view.findViewById(R.id.RelativeLayout1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvChoose1.setTextColor(getResources().getColor(R.color._3b4664));
                imgChoose1.setBackground(getResources().getDrawable(R.drawable.filter_down));
                popupWindow1.dismiss();
            }
        });
        // Reset clears every level and cache and reloads the top-level regions, but does not
        // reload the project list.
        view.findViewById(R.id.btn_blog).setOnClickListener(new View.OnClickListener() {//重置
            @Override
            public void onClick(View v) {
                vd_layout_4.setVisibility(View.GONE);
                vd_layout_3.setVisibility(View.GONE);
                vd_layout_2.setVisibility(View.GONE);
                resetRegionToTop();
                itemList1.clear();
                itemList2.clear();
                itemList3.clear();
                itemList4.clear();
                request2();
            }
        });
        // Commit reloads page 1, and request1 turns the selected codes in list into districtcode.
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {//提交
            @Override
            public void onClick(View v) {
                tvChoose1.setTextColor(getResources().getColor(R.color._3b4664));
                imgChoose1.setBackground(getResources().getDrawable(R.drawable.filter_down));
                pageindex = 1;
                request1();
                popupWindow1.dismiss();
            }
        });
        popupWindow1.setContentView(view);
        // Outside touches, a focusable window and a background drawable together let taps outside
        // and the back key dismiss the popup.
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setFocusable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup fills the screen, anchored to the first child of the content view.
        popupWindow1.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }



    @Override
    public void onBackPressed() {
        // When the popup is showing, its selection state is left as is; only parentid is cleared
        // before dismissing.
        super.onBackPressed();
        if (popupWindow1.isShowing()){
            parentid="";
            popupWindow1.dismiss();
        }
    }

    /**
     * Each show method makes its inline panel visible and sets its flag so that setShow can close
     * it later.
     */
    private void showDialog2() {
        areaDialogLayout.setVisibility(View.VISIBLE);
        showArea=true;
    }

    private void showDialog3() {
        layerDialogLayout.setVisibility(View.VISIBLE);
        showLayer=true;
    }


    private void showDialog4() {
        unitPriceDialogLayout.setVisibility(View.VISIBLE);
        showUnitPrice=true;
    }

}
