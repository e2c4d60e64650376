/*
 * Shows a paged list of income entries in one of three modes, picked by the "TYPE" intent extra,
 * with header totals and a year filter. getExtraData reads the mode before the views are set up,
 * so getPageTitle, initView and the adapter all see it; mode 3 also preselects the current year.
 * Picking a year in the dialog stores mYear and calls initData, which reloads through getRefresh
 * into getList and request1. request1 sends the page index, page size and optional year to an
 * endpoint chosen by mode, parses the reply and fills mDatas, the list the adapter renders.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Findsy;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class StockIncomeListActivity extends BaseListActivity {


    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search_close)
    TextView tvSearchClose;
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
    private int pageType = 1;//收入明细的真实数据1  模拟数据2 累积收益3


    @Override
    protected int getLayout() {
        return com.sky.hs.hsb_whale_steward.R.layout.activity_un_collected;
    }

    @Override
    protected String getPageTitle() {
        return pageType == 1 ? "收支明细" : "累积收益";
    }


    @Override
    protected void getExtraData() {
        super.getExtraData();
        // Defaults to 1 when the extra is absent. It must be read here, before initView, because
        // the labels, the title and the request URL all branch on it.
        pageType = getIntent().getIntExtra("TYPE",1);

        if(pageType == 3){
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so the +1 gives a month in 1 to 12.
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH)+ 1;
        }


    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        // The search bar is hidden in every mode.
        llSearch.setVisibility(View.GONE);
    }

    /**
     * A value of 0 means no year filter: request1 sends "year" only when it is nonzero, and the
     * dialog preselects a year only when it is nonzero. In modes 1 and 2 it stays 0 until the user
     * picks a year.
     */
    private int mYear = 0;
    private int mMonth = 0;

    @Override
    protected void initView() {

        //设置时间选择
        if(pageType == 1 || pageType == 2){
            // Modes 1 and 2 start unfiltered, which matches mYear still being 0.
            tvChoose1.setText("全部");
        }else{
            tvChoose1.setText(mYear + "年");
        }
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog2();
            }
        });


        tvChoose2.setVisibility(View.GONE);
        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);

        // Mode 1 labels two totals, which setNum fills from total1 and total2. Modes 2 and 3 use
        // only the first.
        if (pageType == 1) {
            tvKeyCount1.setText("收入：");
            tvKeyCount2.setText("提现：");
        } else if (pageType == 2||pageType == 3) {//模拟及累积
            tvKeyCount1.setText("累积收益：");
        }

    }

    /**
     * Opens a year-only picker that spans one year before to three years after the current year,
     * so a current year Y gives Y-1 to Y+3. The chosen value is turned into milliseconds and back
     * into a "yyyy" string. That string sets both the label and mYear before initData reloads the
     * list.
     */
    private void showDialog2() {
        long time = System.currentTimeMillis();
        String currentTime = CalendarMonthView.getTime("yyyy-MM-dd", time);
        // The first four characters of the "yyyy-MM-dd" string are the year.
        int year = Integer.parseInt(currentTime.substring(0, 4));
        AlertView alertView = new AlertView("选择日期", StockIncomeListActivity.this, year - 1, year + 3, "NO_MMDHM", new OnConfirmeListener() {
            @Override
            public void result(String timeStamp, String pattern) {
                long ltime = DateUtils.convertTimeToLong(pattern, timeStamp);//时间戳（毫秒）
                String str = CalendarMonthView.getTime("yyyy", ltime);//时间日期字符串
                String tempTime = str + "";
                tvChoose1.setText(tempTime + "年");
                mYear =  Integer.parseInt(str.substring(0, 4));
                initData();
            }
        });
        // Reopening the picker starts on the year chosen before, or on the current year in mode 3.
        if (mYear != 0) {
            alertView.setCurrentYear(mYear);
        }
        alertView.show();
    }

    @Override
    protected void initData() {
        getRefresh();

    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // The adapter is built over mDatas, so changes made in request1 appear once replaceData
        // runs.
        return new BaseQuickAdapter<Findsy.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_stock_income, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Findsy.DataBean item) {
                if (null != item.getName()) {
                    helper.setText(R.id.tv1, item.getName());
                }
                if (null != item.getCurrent()) {
                    String tempStr = item.getCurrent();
                    // An amount with no sign counts as positive. "12.5" becomes "+12.5" and gets
                    // the first colour, while "-3" keeps its text and gets the second. A "+"
                    // anywhere in the text selects the first colour.
                    if(tempStr.indexOf("+") == -1 && tempStr.indexOf("-") == -1){
                        tempStr = "+"+item.getCurrent();
                    }
                    if(tempStr.indexOf("+") != -1){
                        helper.setTextColor(R.id.tv2,getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._545DFF));
                    }else {
                        helper.setTextColor(R.id.tv2,getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._3b4664));
                    }
                    helper.setText(R.id.tv2, tempStr);
                }
                if (null != item.getTime()) {
                    helper.setText(R.id.tv3, item.getTime());
                }

                // The fourth column is filled only in mode 1.
                if (pageType == 1 && null != item.getTotal()) {
                    helper.setText(R.id.tv4, item.getTotal());
                }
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

    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }


    @Override
    protected void getList() {
        request1();

    }

    /**
     * pageindex and pageSize come from the base list. Mode 1 queries findsj and modes 2 and 3
     * query findsy.
     */
    protected void request1() {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("pageindex", pageindex + "");
        mapParams.put("pagesize", pageSize + "");
        if (mYear != 0) {
            mapParams.put("year", mYear + "");
        }


        String url = "";
        if (pageType == 1) {//收入
            url = "http://api.pms.example/api/v1_0/parksettlement/findsj";
        } else if (pageType == 2 || pageType== 3) {//模拟收益
            url = "http://api.pms.example/api/v1_0/parksettlement/findsy";
        }

        // If parsing fails, the exception is caught and a toast is shown. respon then stays null,
        // so the list and totals are left as they were.
        jsonRequest(url, mapParams, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Findsy respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Findsy.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(StockIncomeListActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                }
                if (null != respon && null != respon.getData()) {
                    // first page: refresh totals and drop previous items
                    if (pageindex == 1) {
                        setNum(respon);
                        mDatas.clear();
                    }
                    // The page count is stored so the base list can tell when there are no more
                    // pages.
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    // The empty view is set again on each reply and is shown while mDatas is
                    // empty.
                    adapter.setEmptyView(LayoutInflater.from(StockIncomeListActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                }
            }
        }, true, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private ArrayList<Findsy.DataBean> mDatas = new ArrayList<>();


    /**
     * Writes the totals with a ￥ prefix, and the second total only in mode 1. request1 calls this
     * only for page one.
     */
    public void setNum(Findsy respon) {
        if (null != respon && null != respon.getExtend() && null != respon.getExtend()) {
            tvKeyValue1.setText("￥" + respon.getExtend().getTotal1());
            if (pageType == 1) {
                tvKeyValue2.setText("￥" + respon.getExtend().getTotal2());
            }
        }
    }

    private String userids = "";
    private String usertype = "";

    /**
     * Stores the filter values and reloads from the first page. A usertype longer than one
     * character is cut to its first character, so "AB" becomes "A".
     */
    public void setSortSearch(String userids, String usertype) {
        this.userids = userids;
        if (usertype.length() > 1) {
            this.usertype = usertype.substring(0, 1);
        } else {
            this.usertype = usertype;
        }
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
