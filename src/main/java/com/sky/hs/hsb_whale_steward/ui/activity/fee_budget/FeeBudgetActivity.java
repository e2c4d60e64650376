/*
 * Shows a paged list of budget entries loaded from a server, filtered by approval state and by
 * year and month, with three summary counts above the list. initView wires two filter labels: the
 * first opens a two-choice wheel that sets type, the second opens a date picker that sets mYear
 * and mMonth, and both then call getRefresh. getList is overridden to send request1, which posts
 * the page index, page size, type, year and month. On page one, request1 resets the count labels
 * and mDatas before it appends the new rows. Tapping a row opens the detail screen with request
 * code 100, and an OK result from that screen triggers another refresh.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_budget;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.fee_budget.GetFeeBudget;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeeBudgetActivity extends BaseListActivity {
    /**
     * A footer row inflated once in getExtraData; showFooter adds and removes this same View
     * instance.
     */
    View footerView = null;
    /**
     * Backing list handed to the adapter. request1 clears it on page one and appends to it for
     * later pages, and onRvItemClick indexes into it.
     */
    private List<GetFeeBudget.DataBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_fee_pay;
    }

    @BindView(com.shock.pms.R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(com.shock.pms.R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(com.shock.pms.R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(com.shock.pms.R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(com.shock.pms.R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(com.shock.pms.R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(com.shock.pms.R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(com.shock.pms.R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(com.shock.pms.R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(com.shock.pms.R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(com.shock.pms.R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(com.shock.pms.R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(R.id.ll21)
    LinearLayout ll21;



    @Override
    protected void getExtraData() {
        super.getExtraData();
        // Inflated without a parent so that it can later be attached to the adapter as its footer.
        footerView = getLayoutInflater().inflate(R.layout.list_footer, null);
    }

    @Override
    protected void initView() {
        tvChoose1.setText("未审核");
        tvChoose2.setText("全部");
        // Only two filters are used on this screen, so the third and fourth labels are hidden.
        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);

        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // Takes the current year from the first four characters of a yyyy-MM-dd string and
                // passes it to AlertView along with 2013.
                int year =Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                AlertView alertView = new AlertView("选择日期", FeeBudgetActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // Converts the picked value to milliseconds and reformats it as yyyy-MM.
                        // The first four characters become mYear, and the text from index 5
                        // becomes mMonth, so a month written with a leading zero parses to its
                        // plain number.
                        long ltime = DateUtils.convertTimeToLong(tag,s);
                       String dateStr = CalendarMonthView.getTime("yyyy-MM",ltime);
                        tvChoose2.setText(dateStr);
                        mYear = Integer.parseInt(dateStr.substring(0, 4));
                        mMonth = Integer.parseInt(dateStr.substring(5));
                        // Reloads the list so that request1 sends the newly chosen year and month.
                        getRefresh();
                    }
                });
                // Both fields stay 0 until a date has been picked. After that, the picker reopens
                // on the last chosen year and month instead of its default.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
                alertView.show();
            }
        });
        // Labels for the counts that request1 fills from the response's extend block on the first
        // page.
        tvKeyCount1.setText("统计: ");

        tvKeyCount2.setText("已审: ");

        tvKeyCount3.setText("未审: ");

        tvKeyValue1.setText("");

    }

    @Override
    protected void initData() {

        // The first load sends type 1, with year and month both sent as "0".
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<GetFeeBudget.DataBean, BaseViewHolder>(R.layout.item_fee_budget,
                mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, GetFeeBudget.DataBean item) {

                TextView tv_money = (TextView) helper.getView(R.id.tv_money);

                TextView tv_date = (TextView) helper.getView(R.id.tv_date);

                // Text fields are set to an empty string when the value is null, so a recycled
                // view holder does not keep a previous row's text.
                if (item.getIPName() != null) {
                    helper.setText(R.id.tv_plant, item.getIPName());
                } else {
                    helper.setText(R.id.tv_plant, "");
                }

                if (item.getTotal() != null) {
                    // Wraps the currency sign in three nested small tags, so it renders smaller
                    // than the total that follows it.
                    String text = "<font>" + "<small>" + "<small>"
                            + "<small>" + "￥" + "</small>" + "</small>"
                            + "</small>"
                            + "</font>" + item.getTotal();
                    tv_money.setText(Html.fromHtml(text));
                } else {
                    tv_money.setText("");
                }

                if (item.getExDate() != null) {
                    // Only the date value is coloured; the label before it keeps the view's own
                    // colour.
                    String text = "预算时间：" + "<font color='#3B4664'>"
                            + item.getExDate() + "</font>";
                    tv_date.setText(Html.fromHtml(text));
                } else {
                    tv_date.setText("");
                }

                if (item.getStatusName() != null) {
                    helper.setText(R.id.tv_status, item.getStatusName());
                }

                // Status "0" and "2" get the same colour and "1" gets a different one. Values are
                // trimmed and compared case-insensitively, and any other value leaves the colour
                // unchanged.
                if(item.getStatus()!=null)
                {
                    if(item.getStatus().trim().equalsIgnoreCase("0"))
                    {
                        helper.setTextColor(R.id.tv_status,getResources().getColor(R.color._ff3f2e));
                    }
                    else if(item.getStatus().trim().equalsIgnoreCase("1"))
                    {
                        helper.setTextColor(R.id.tv_status,getResources().getColor(R.color._1dCa6f));
                    }
                    else if(item.getStatus().trim().equalsIgnoreCase("2"))
                    {
                        helper.setTextColor(R.id.tv_status,getResources().getColor(R.color._ff3f2e));
                    }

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
        // Positions outside mDatas are ignored.
        if (position >= 0 && position < mDatas.size()) {
            String id = mDatas.get(position).getExId();
            Intent intent = new Intent(FeeBudgetActivity.this, FeeBudgetDetailActivity.class);
            // The detail screen gets the entry id plus fixed querytype and isList extras. Request
            // code 100 is matched in onActivityResult.
            intent.putExtra("ID", id);
            intent.putExtra("querytype", "1");
            intent.putExtra("isList", true);
            FeeBudgetActivity.this.startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void getList() {
        request1();
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }


    /**
     * Approval filter sent as approvaltype. It is the wheel index plus one, so the first choice
     * gives 1 and the second gives 2.
     */
    private int type = 1;
    private void showDialog() {

        final ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已审核");

        // The last argument, type-1, preselects the current choice when the wheel opens.
        DialogManager.alertBottomWheelOption(this,  "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // A negative index leaves the filter unchanged and skips the reload.
                if (postion >= 0) {

                    type =  postion+1;
                    tvChoose1.setText(list.get(postion));

                    getRefresh();
                }
            }
        }, type-1);
    }


    /**
     * Stay 0 until a date is picked, and are sent as "0" until then.
     */
    private int mYear = 0;
    private int mMonth = 0;
    private void request1() {

        HashMap<String,String> map =  new HashMap<>();
        // Every parameter is sent as a string; pageindex and pageSize are not declared in this
        // class.
        map.put("pageindex",pageindex+"");
        map.put("pagesize",pageSize+"");
        map.put("approvaltype",type+"");
        map.put("year",mYear+"");
        map.put("month",mMonth+"");

        jsonRequest("http://backend.example/api/v1_0/parkexpenditure/findlist",map,null,new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {

                GetFeeBudget respon = App.getInstance().gson.fromJson(response,
                        GetFeeBudget.class);

                if (respon != null) {

                    // Stored for the paging logic outside this class.
                    pageCount = respon.getPageCount();

                    // On the first page the summary counts are updated and old rows are dropped. A
                    // refresh therefore replaces the list, while later pages append to it.
                    if (pageindex == 1) {

                        if(respon.getExtend() != null)
                        {
                            tvKeyValue1.setText(respon.getExtend().getCount()+"");
                            tvKeyValue2.setText(respon.getExtend().getYsCount()+"");
                            tvKeyValue3.setText(respon.getExtend().getWsCount()+"");

                        }
                        mDatas.clear();
                    }

                    if(respon.getData() != null)
                    {
                        mDatas.addAll(respon.getData());
                    }

                    // The empty view is set on every response, so a result with no rows shows the
                    // placeholder layout.
                    adapter.replaceData(mDatas);
                    adapter.setEmptyView(LayoutInflater.from(FeeBudgetActivity.this).inflate(R.layout.layout_data_emtry, null));

                    // commonListHandle runs only when the list holds at least one row.
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }

                    // No data, or a page shorter than pageSize, means there are no further pages.
                    // For example, with pageSize 10 a reply of 7 rows switches load-more off.
                    if (respon.getData() == null || respon.getData().size() < pageSize) {
                        refreshLayout.setEnableLoadMore(false);
                    }

                }

            }
        });

    }

    @Override
    public void showFooter(boolean isShowFooter) {
        // Attaches or detaches the single footer View inflated in getExtraData.
        if (isShowFooter)
            adapter.setFooterView(footerView);
        else
            adapter.removeFooterView(footerView);
    }

    @Override
    protected String getPageTitle() {
        return "费用预算";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail screen opened for request 100 returns RESULT_OK.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            getRefresh();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
