/*
 * Shows a paged list of move-out client records fetched from a list endpoint, with one row per
 * record and a header showing a record total and an unpaid total. Three inputs feed the same
 * request: the keyword typed in the search bar, the structure filter returned by
 * ConditionSelectActivity, and the page index kept by the base list class. Each change to the
 * keyword or the filter calls getRefresh. Filter selections are kept as lists so they can be sent
 * back to the selector on the next visit, and are flattened into comma-joined strings for the
 * request. Tapping a row opens tenant details. Tapping the phone icon stores the number and runs a
 * permission check, and PcallPhone later reads that number to open the dialer.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getbillstat;
import com.sky.hs.hsb_whale_steward.common.domain.Gethomeuncollectedclientlist;
import com.sky.hs.hsb_whale_steward.common.domain.TuizurecordList;
import com.sky.hs.hsb_whale_steward.ui.activity.ConditionSelectActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.TenantDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能 坏账列表
 */

public class BillBadListActivity extends BaseListActivity {

    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
    TextView tvSearch;
    /**
     * 搜索的edit
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * 关闭的TextView
     */
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search_close)
    TextView tvSearchClose;
    /**
     * 父级LinearLayout
     */
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;


    /**
     * Sent as the keywords parameter on every request, as an empty value when nothing has been
     * searched.
     */
    private String keywords = "";
    /**
     * Phone number of the last row whose phone icon was tapped. It is kept in a field because the
     * dial happens later in PcallPhone, not in the click handler.
     */
    private String cPhone = "";
    /**
     * Backing list shared with the adapter. It is cleared when page 1 arrives and appended to on
     * later pages.
     */
    private List<TuizurecordList.DataBean.ListBean> mDatas = new ArrayList<>();
    public int isoverdueRentDay = 0;
    private int mYear = 0;
    private int mMonth = 0;//月份
    /**
     * These five lists and selectRadio hold the last selection from ConditionSelectActivity.
     * toSort sends them to the selector, and onActivityResult empties and refills them.
     */
    private ArrayList<Integer> districtCodeList = new ArrayList<>();
    private ArrayList<String> districtList = new ArrayList<>();
    private ArrayList<String> structureCodeList = new ArrayList<>();
    private ArrayList<String> structureList = new ArrayList<>();
    private ArrayList<String> structureUserTypeList = new ArrayList<>();
    private int selectRadio = 0;
    /**
     * Comma-joined filter strings built from the lists above. An empty string leaves that
     * parameter out of the request.
     */
    private String userids = "";
    private String usertype = "";
    private String districtids = "";
    @Override
    protected void getExtraData() {
        super.getExtraData();

    }

    @Override
    protected int getLayout() {
        return com.sky.hs.hsb_whale_steward.R.layout.activity_un_collected;
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        titlelbar.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_search);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titlelbar.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
            }
        });
        //关闭搜索图标
        tvSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //恢复标题栏为原状
                titlelbar.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                KeyBoardUtil.hideKeyBoard(BillBadListActivity.this, etSearch);
            }
        });
        //设置软键盘回车键事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideKeyBoard(BillBadListActivity.this, etSearch);
                    // Trimmed, so leading or trailing spaces do not change the query.
                    keywords = etSearch.getText().toString().trim();
                    getRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {

        // Binds each record of mDatas. Each text field is set only when its value is non-empty,
        // and amounts are prefixed with a yuan sign.
        return new BaseQuickAdapter<TuizurecordList.DataBean.ListBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_plant_rent_collect2, mDatas) {
            @Override
            protected void convert(BaseViewHolder viewHolder, TuizurecordList.DataBean.ListBean item) {
                // The bottom section of the shared row layout is hidden for every record.
                viewHolder.getView(com.sky.hs.hsb_whale_steward.R.id.rl_bottom).setVisibility(View.GONE);

                if (!TextUtils.isEmpty(item.getClientName()))viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_name, item.getClientName());//客户名称
                if (!TextUtils.isEmpty(item.getParkNumberStr()))viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_num, item.getParkNumberStr());//车位个数
                if (!TextUtils.isEmpty(item.getWsAmount()))viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_no_collect, "¥" + item.getWsAmount());//未收
                if (!TextUtils.isEmpty(item.getYsAmount()))viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_collect, "¥" + item.getYsAmount());//已收
                if (!TextUtils.isEmpty(item.getTuiZuDateStr()))viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_collect_date, item.getTuiZuDateStr());//退租时间
                viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_date_str, "退租时间");
                viewHolder.getView(com.sky.hs.hsb_whale_steward.R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty phone number does nothing. Otherwise the number goes to cPhone
                        // before the permission check, because PcallPhone reads it from there.
                        if (!TextUtils.isEmpty(item.getClientPhone())) {
                            cPhone = item.getClientPhone();
                            PermissionUtil.callPhoneWithCheck(BillBadListActivity.this);

                        }

                    }
                });


            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    @Override
    protected void onRvItemClick(View view, int position) {

        // Guards against a position outside mDatas. Passes the client id as pid and the contract
        // id as cid to the details screen.
        if (position >= 0 && position < mDatas.size()) {
            Intent intent = new Intent(this, TenantDetailsActivity.class);
            intent.putExtra("pid", mDatas.get(position).getClientId());
            intent.putExtra("cid", mDatas.get(position).getContractId());
            startActivity(intent);

        }
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {

        HashMap<String, String> map = new HashMap<>();

        // A null keyword is turned into an empty string, so the parameter never carries the text
        // "null".
        if (keywords == null) {
            keywords = "";
        }

        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        map.put("keywords", "" + keywords);
        if (!TextUtils.isEmpty(userids))
            map.put("userids", userids);
        if (!TextUtils.isEmpty(usertype))
            map.put("usertype", usertype);
        if (!TextUtils.isEmpty(districtids))
            map.put("districtids", "" + districtids);




        jsonRequest("http://api.example/api/v1_0/tuizurecord/list", map, null, new BaseActivity.MyCallBack() {

            @Override
            public void callback(String respon) {

                TuizurecordList respons = null;
                // A parse failure leaves respons null, and the check below then returns, so the
                // list and header stay as they were.
                try {
                    respons = App.getInstance().gson.fromJson(respon, TuizurecordList.class);
                } catch (Exception e) {
                }
                if (respons == null || respons.getData() == null) {
                    return;
                }
                // Records the page count for the base class's paging.
                pageCount = respons.getPageCount();
                // Page 1 replaces the list and refreshes the header totals. Later pages only
                // append, so the totals keep their page-1 values.
                if (pageindex == 1) {
                    mDatas.clear();
                    if (null!= respons.getData().getTotal())
                        tvKeyValue1.setText( respons.getData().getTotal());
                    if (null!= respons.getData().getSumAmount())
                        tvKeyValue2.setText( respons.getData().getSumAmount());
                }
                if (respons.getData() != null)
                    mDatas.addAll(respons.getData().getList());

                // The whole accumulated list is handed to the adapter, and the empty view is set
                // again on each response.
                adapter.replaceData(mDatas);
                adapter.setEmptyView(LayoutInflater.from(BillBadListActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                if (mDatas.size() > 0) {
                    commonListHandle();
                }

                // A short page marks the end of the data. For example, with pageSize 10 and 7
                // records returned, load-more is switched off.
                if (respons.getData().getList().size() < pageSize) {
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "烂账列表";
    }

    @Override
    protected void initView() {
        tvChoose1.setText("架构");
        tvChoose1.setVisibility(View.VISIBLE);
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//架构筛选
                toSort();
            }
        });
        tvChoose2.setVisibility(View.GONE);
        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);
        tvKeyCount1.setText("租客统计：");
        tvKeyCount2.setText("未收总金额：");
    }
    /**
     * Passes selectType 3 and the current selection so the selector can show it. Request code 1001
     * is matched in onActivityResult.
     */
    private void toSort() {

        int selectType = 3;

        Intent intent = new Intent(this, ConditionSelectActivity.class);
        intent.putExtra("selectType", selectType);
        intent.putExtra("districtCode", districtCodeList);
        intent.putExtra("district", districtList);
        intent.putExtra("structureCode", structureCodeList);
        intent.putExtra("structure", structureList);
        intent.putExtra("structureUserTypeList", structureUserTypeList);
        intent.putExtra("selectRadio", selectRadio);
        startActivityForResult(intent, 1001);
    }
    @Override
    protected void initData() {

        getRefresh();
    }

    /**
     * 请求账单统计，结果不做处理
     */
    protected void request2() {

        HashMap<String, String> map = new HashMap<>();
        map.put("year", "" + mYear);
        map.put("month", "" + mMonth);
        requestGet("http://api.example/api/v1_0/propertymanage/getbillstat", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String respon) {
                Getbillstat respons = null;
                try {
                    respons = App.getInstance().gson.fromJson(respon, Getbillstat.class);
                } catch (Exception e) {
                }
            }
        }, false, false);
    }

    public void setNum(Gethomeuncollectedclientlist.ExtendBean bean) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void PcallPhone() {
        super.PcallPhone();
        if (!TextUtils.isEmpty(cPhone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cPhone));
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result for request 1001 is handled. A cancel keeps the previous filter.
        if (resultCode == RESULT_OK && requestCode == 1001) {


            selectRadio = intent.getIntExtra("selectRadio", 0);

            // The lists are cleared before they are refilled, so a new selection replaces the old
            // one instead of merging with it. A list missing from the result leaves that filter
            // empty.
            districtCodeList.clear();
            districtList.clear();
            structureCodeList.clear();
            structureList.clear();
            structureUserTypeList.clear();
            // District names are copied only when district codes came back, and the same holds for
            // structure names and user types.
            if (intent.getIntegerArrayListExtra("districtCode") != null) {
                districtCodeList.addAll(intent.getIntegerArrayListExtra("districtCode"));
                districtList.addAll(intent.getStringArrayListExtra("district"));
            }
            if (intent.getStringArrayListExtra("structureCode") != null) {
                structureCodeList.addAll(intent.getStringArrayListExtra("structureCode"));
                structureList.addAll(intent.getStringArrayListExtra("structure"));
                structureUserTypeList.addAll(intent.getStringArrayListExtra("structureUserTypeList"));
            }


            // Each code is followed by a comma, so [3, 7] becomes "3,7,". An empty list gives "",
            // which getList then leaves out.
            StringBuilder districtcode = new StringBuilder();
            for (Integer code : districtCodeList) {
                districtcode.append(code.toString());
                districtcode.append(",");
            }


            // This local variable hides the field of the same name. The field is set only through
            // setSortSearch.
            StringBuilder userids = new StringBuilder();
            for (String code : structureCodeList) {
                userids.append(code.toString());
                userids.append(",");
            }

            StringBuilder usertype = new StringBuilder();
            for (String code : structureUserTypeList) {
                usertype.append(code.toString());
                usertype.append(",");
            }
            //架构筛选
            setSortSearch(districtcode.toString(),userids.toString(),usertype.toString());
        }
    }
    /**
     * Stores the filters and reloads. usertype is cut to its first character when it is longer
     * than one, so "1,1," becomes "1". An empty string or a single character is kept as it is.
     */
    public void setSortSearch(String districtids,String userids,String usertype ) {
        this.userids = userids;
        this.districtids = districtids;

        if( usertype.length()>1){
            this.usertype = usertype.substring(0, 1);
        }
        else{
            this.usertype = usertype;
        }

        getRefresh();//模拟一次手动下滑刷新
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
