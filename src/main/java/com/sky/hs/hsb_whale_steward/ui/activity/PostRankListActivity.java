/*
 * Shows a paged ranking of users by how much they published in a chosen year and month, on top of
 * a list base class that drives the paging. The year and month start at the current month. They
 * can be changed through a month picker behind the top-bar icon, or cleared to zero by tapping
 * tvKeyValue2, and each change reloads from the first page. getList sends page, size, year and
 * month, then fills the rows and the update-time label from the response. Tapping a row opens that
 * user's trends screen, and a RESULT_OK from it reloads the list and is passed on to this screen's
 * caller when leaving.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Publishranklist;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 发布排行榜界面
 */
public class PostRankListActivity extends BaseListActivity {
    /**
     * Rows shown by the adapter. The first page clears it and later pages append to it.
     */
    private List<Publishranklist.DataBean.ListBean> mDatas = new ArrayList<>();
    /**
     * Set once the person screen reports RESULT_OK. back then passes RESULT_OK on to this screen's
     * caller.
     */
    private boolean needRefresh = false;
    @BindView(com.shock.pms.R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(com.shock.pms.R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(com.shock.pms.R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(R.id.ll21)
    LinearLayout ll21;
    /**
     * Year and month sent with each request. Both are zero after the reset on tvKeyValue2;
     * otherwise the month is numbered from 1.
     */
    private int mYear = 0;
    private int mMonth = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_post_rank_list;
    }

    @Override
    protected String getPageTitle() {
        return "发布排行";
    }

    @Override
    protected void getExtraData() {
        super.getExtraData();
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar months start at zero, so adding 1 gives the 1 to 12 numbering sent to the
        // server and used by the picker.
        mMonth = calendar.get(Calendar.MONTH) + 1;
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.drawable.menu_date);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog2();
            }
        });
    }

    /**
     * Opens a year-and-month picker that runs from 2013 to the current year. The current year is
     * read as the first four characters of today's date formatted as yyyy-MM-dd.
     */
    private void showDialog2() {
        long now = System.currentTimeMillis();
        int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));

        AlertView alertView = new AlertView("选择日期", this, 2013, year, "NO_DHM", new OnConfirmeListener() {
            @Override
            public void result(String s, String tag) {
                // Only the NO_DHM tag given to this picker, with a non-empty value, changes the
                // filter. The value is turned into a time, reformatted as yyyy-MM and split: the
                // first four characters are the year and the part after the dash is the month, so
                // a month written 03 parses to 3.
                if (tag.equals("NO_DHM") && !TextUtils.isEmpty(s)) {
                    long stimel = DateUtils.convertTimeToLong(tag, s);
                    String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);
                    mYear = Integer.parseInt(dateStr.substring(0, 4));
                    mMonth = Integer.parseInt(dateStr.substring(5));
                    getRefresh();
                }
            }
        });
        alertView.show();

        // The picker is preset to the chosen month only after it is shown, and only when a month
        // is set. After a reset it opens at its own default.
        if (mYear != 0 && mMonth != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
        }
    }

    @Override
    protected void initView() {
        tvKeyCount1.setText("更新于:");
        // Clears the month filter and reloads, so the next request carries zero for both year and
        // month.
        tvKeyValue2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYear = 0;
                mMonth = 0;
                getRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<Publishranklist.DataBean.ListBean, BaseViewHolder>(R.layout.item_list_post_rank, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, Publishranklist.DataBean.ListBean item) {
                // The first three rows, positions 0 to 2, get crown images with the number hidden.
                // INVISIBLE rather than GONE keeps the number's space in the row. From position 3
                // on, the number shown is the position plus one, so position 3 shows 4.
                if (helper.getAdapterPosition() == 0) {
                    helper.setImageResource(com.shock.pms.R.id.iv1, R.drawable.crown_01);
                    helper.getView(com.shock.pms.R.id.iv1).setVisibility(View.VISIBLE);
                    helper.getView(com.shock.pms.R.id.tv2).setVisibility(View.INVISIBLE);
                } else if (helper.getAdapterPosition() == 1) {
                    helper.setImageResource(com.shock.pms.R.id.iv1, R.drawable.crown_02);
                    helper.getView(com.shock.pms.R.id.iv1).setVisibility(View.VISIBLE);
                    helper.getView(com.shock.pms.R.id.tv2).setVisibility(View.INVISIBLE);
                } else if (helper.getAdapterPosition() == 2) {
                    helper.setImageResource(com.shock.pms.R.id.iv1, R.drawable.crown_03);
                    helper.getView(com.shock.pms.R.id.iv1).setVisibility(View.VISIBLE);
                    helper.getView(com.shock.pms.R.id.tv2).setVisibility(View.INVISIBLE);
                } else {
                    int rank = helper.getAdapterPosition() + 1;
                    helper.setText(com.shock.pms.R.id.tv2, rank + "");
                    helper.getView(com.shock.pms.R.id.iv1).setVisibility(View.INVISIBLE);
                    helper.getView(com.shock.pms.R.id.tv2).setVisibility(View.VISIBLE);
                }

                // Rows are recycled, so when there is no head image any pending Glide load into
                // this view is cleared before the placeholder is set. Otherwise an earlier row's
                // avatar could land here later.
                if (item.getHead() != null && item.getHead().getBigImg() != null) {
                    ImageView iv3 = helper.getView(com.shock.pms.R.id.iv3);
                    GlideApp.with(PostRankListActivity.this)
                            .load(item.getHead().getBigImg())
                            .placeholder(R.drawable.head_none)
                            .override(300, 300)
                            .circleCrop()
                            .into(iv3);
                } else {
                    ImageView iv3 = helper.getView(com.shock.pms.R.id.iv3);
                    GlideApp.with(PostRankListActivity.this).clear(iv3);
                    iv3.setImageResource(R.drawable.head_none);
                }
                if (item.getUserName() != null) {
                    helper.setText(com.shock.pms.R.id.tv4, item.getUserName());
                }
                if (item.getPosition() != null) {
                    helper.setText(com.shock.pms.R.id.tv5, item.getPosition());
                }
                if (item.getDescribe() != null) {
                    helper.setText(R.id.tv6, item.getDescribe());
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

        // Opens the poster's trends screen only for a non-empty user id. Its result comes back
        // under request code 1002.
        String id = mDatas.get(position).getUserId();
        if (!TextUtils.isEmpty(id)) {//进入工作动态个人界面
            Intent intent = new Intent(this, WorkTrendsPersonActivity.class);
            intent.putExtra("ID", id);
            startActivityForResult(intent, 1002);
        }
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {

        // All four parameters are sent as strings. pageindex and pageSize are not declared in this
        // class and come from the list base class.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pageSize + "");
        map.put("year", mYear + "");
        map.put("month", mMonth + "");

        jsonRequest("http://api.example/api/v1_0/worktrend/publishranklist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Publishranklist respon = null;
                // A response that fails to parse is swallowed and leaves respon null. The rows and
                // the date label then keep their previous contents.
                try {
                    respon = App.getInstance().gson.fromJson(response, Publishranklist.class);
                } catch (Exception e) {

                }
                if (respon != null && respon.getData() != null && respon.getData().getList() != null) {
                    if (respon.getData().getDateStr() != null) {
                        tvKeyValue1.setText(respon.getData().getDateStr());
                    }

                    // Page 1 replaces the rows and any later page is appended. pageCount is taken
                    // from each response.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    pageCount = respon.getPageCount();

                    mDatas.addAll(respon.getData().getList());
                    adapter.replaceData(mDatas);
                    // The empty view is set on every parsed response, so an empty first page shows
                    // it.
                    adapter.setEmptyView(LayoutInflater.from(PostRankListActivity.this).inflate(R.layout.layout_data_emtry, null));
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
        // Only a RESULT_OK from the person screen reloads the list and marks that the caller
        // should refresh too.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            needRefresh = true;
            getRefresh();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() finishes on key down, but the event is not consumed and still goes on to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void back() {
        // Both branches finish. The only difference is whether RESULT_OK is reported to the
        // caller.
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }
}
