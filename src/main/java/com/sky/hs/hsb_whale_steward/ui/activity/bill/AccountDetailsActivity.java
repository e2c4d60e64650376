/*
 * Lists one month's journal rows page by page, under a header showing that month's count and
 * total. The month label in the title bar opens a year-month picker. A pick updates mYear and
 * mMonth and triggers a refresh, and getList sends those two values with every page request. The
 * first page of each load clears the rows and rewrites the header, while later pages only append.
 * Rows do nothing when tapped.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getsylist;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 账目明细: the journal rows of one month (the current one until another is picked) with their count and total.
 */
public class AccountDetailsActivity extends BaseListActivity {

    /**
     * Shared with the adapter, which renders this same list.
     */
    private List<Getsylist.DataBean> mDatas = new ArrayList<>();
    private int mYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Calendar months count from 0, so adding 1 gives the usual 1 to 12. In March MONTH is 2 and
     * mMonth is 3.
     */
    private int mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private TextView tvMonth, tvSum;

    @Override
    protected String getPageTitle() {
        return "账目明细";
    }

    @Override
    protected void initView() {
        // Takes over the title bar's tv_submit view, made visible, as the month label and the
        // button that opens the picker.
        tvMonth = findViewById(R.id.tv_submit);
        tvMonth.setVisibility(View.VISIBLE);
        tvMonth.setOnClickListener(v -> showDialog());
        // Built in code rather than inflated and reused as the list header on every first page.
        // setPadding takes pixel values.
        tvSum = new TextView(this);
        tvSum.setPadding(32, 24, 32, 24);
    }

    @Override
    protected void initData() {
        getRefresh();
    }

    @Override
    protected void getList() {
        // Set on every request so the label always names the month being fetched. Month 3 is
        // padded to "03".
        tvMonth.setText(String.format("%d-%02d", mYear, mMonth));
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        map.put("year", "" + mYear);
        map.put("month", "" + mMonth);
        jsonRequest("http://api.example/api/v1_0/journalaccount/getsylist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getsylist respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getsylist.class);
                } catch (Exception e) {
                }
                // An unparseable reply, or one with no data list, leaves the rows and header as
                // they were.
                if (respon == null || respon.getData() == null) {
                    return;
                }
                // Only the first page carries the month's summary, so the header text is rewritten
                // just here.
                if (pageindex == 1) {
                    mDatas.clear();
                    Getsylist.ExtendBean ex = respon.getExtend();
                    // With no extend block the header shows empty text. Otherwise it shows the
                    // count and the fee total from the reply.
                    tvSum.setText(ex == null ? "" : "共" + ex.getCount() + "笔  合计￥" + ex.getFeeTotal());
                    adapter.setHeaderView(tvSum);
                }
                // pageCount comes from each reply, including later pages.
                pageCount = respon.getPageCount();
                mDatas.addAll(respon.getData());
                adapter.replaceData(mDatas);
                // commonListHandle runs only once at least one row is in the list.
                if (mDatas.size() > 0) {
                    commonListHandle();
                }
            }
        }, true, true);
    }

    private void showDialog() {
        // The picker's years run from the fixed lower bound up to ten years past the month on
        // show.
        AlertView alertView = new AlertView("选择日期", this, 2013, mYear + 10, "NO_DHM", new OnConfirmeListener() {
            @Override
            public void result(String s, String tag) {
                // The picked value is turned into milliseconds and formatted back as "yyyy-MM".
                // The year then sits at indexes 0–3 and the month at 5–6, and parseInt reads "07"
                // as 7.
                String dateStr = CalendarMonthView.getTime("yyyy-MM", DateUtils.convertTimeToLong(tag, s));
                mYear = Integer.parseInt(dateStr.substring(0, 4));
                mMonth = Integer.parseInt(dateStr.substring(5, 7));
                // After the new month is stored, getRefresh requests that month's rows.
                getRefresh();
            }
        });
        // Preselects the month on show so the picker opens on it.
        alertView.setCurrentYear(mYear);
        alertView.setCurrentMonth(mMonth);
        alertView.show();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<Getsylist.DataBean, BaseViewHolder>(R.layout.item_list_collected_history, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Getsylist.DataBean item) {
                helper.setText(R.id.tv1, item.getClientName() == null ? "" : item.getClientName());
                helper.setText(R.id.tv2, item.getAmount() == null ? "" : item.getAmount());
                // The park code and "-" appear only when the code is present, so code "A1" with no
                // name shows "A1-".
                helper.setText(R.id.tv3, (item.getParkCode() == null ? "" : item.getParkCode() + "-")
                        + (item.getParkName() == null ? "" : item.getParkName()));
                helper.setText(R.id.tv4, item.getTypeName() == null ? "" : item.getTypeName());
                helper.setText(R.id.tv5, item.getPayDate() == null ? "" : "收款时间：" + item.getPayDate());
                // Cleared on every bind so a recycled row shows nothing in this slot.
                helper.setText(R.id.tv6, "");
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
}
