/*
 * Shows a paged list of park sign-in summaries, filtered by a month and by an organisation
 * selection. initView starts the filter at the current month and wires up the month picker and the
 * filter button. Each filter change stores its values in fields and reloads through getRefresh.
 * getList reads mYear, mMonth, userids and usertype into the request and merges the response into
 * mDatas, which backs the adapter built in initRvAdaptar. onActivityResult handles the two screens
 * this class launches: the filter screen (request 1001) and a person screen (request 1002).
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ParksigninSigninsummy;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ParkFootStepListActivity extends BaseListActivity {

    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;

    @Override
    protected int getLayout() {
        return com.sky.hs.hsb_whale_steward.R.layout.activity_park_foot_step_list;
    }

    @Override
    protected String getPageTitle() {
        return "园区足迹";
    }

    /**
     * Year and month of the current filter. 0 means unset: getList then leaves that key out of the
     * request, and the picker is not preset.
     */
    private int mYear=0;
    private int mMonth=0;
    /**
     * The one list behind the adapter. getList clears it for page 1 and appends to it for later
     * pages, then hands it back with replaceData.
     */
    List<ParksigninSigninsummy.DataBean> mDatas = new ArrayList<>();


    @Override
    protected void initView() {

        // Calendar.MONTH counts from 0, so 1 is added to get a month from 1 to 12 that matches
        // what the picker path parses.
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        // Pads single-digit months. For example, month 3 gives the year followed by "/03", and
        // month 11 gives the year followed by "/11".
        String splide="/";
        if(mMonth<10){
            splide="/0";
        }
        tvChoose1.setText(mYear+splide+mMonth);
        // The year is copied into a local that is never reassigned, so the anonymous listener can
        // capture it.
        int currentYear = mYear;
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertView alertView=new AlertView("选择日期", ParkFootStepListActivity.this, 2013, currentYear, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // The picked value is turned into a time and reformatted as "yyyy-MM", so
                        // the fixed substrings below always find the year at 0–4 and the month at
                        // 5–7.
                        long ltime = DateUtils.convertTimeToLong(tag,s);
                        String dateStr = CalendarMonthView.getTime("yyyy-MM",ltime);
                        tvChoose1.setText(dateStr);
                        // For a picked July, dateStr ends in "-07": substring(5,7) gives "07",
                        // which parses to 7. initData then reloads with the new month.
                        mYear = Integer.parseInt(dateStr.substring(0,4));
                        mMonth = Integer.parseInt(dateStr.substring(5,7));
                        initData();
                    }
                });
                // Once a month is known, the picker opens on it instead of on its own default.
                if(mYear!=0&&mMonth!=0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
                alertView.show();
            }
        });

        // Only the month and the organisation filter are used on this screen, so the other two
        // slots are hidden.
        tvChoose2.setText("架构");
        tvChoose2.setVisibility(View.VISIBLE);
        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSort();
            }
        });
    }

    @Override
    protected void initData() {
        // Both the first load and every later month change come through here, so each one starts
        // the list again with the current filter fields.
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // Each row shows the avatar, name, date, project number and park. Each text is set only
        // when its value is non-null.
        return new BaseQuickAdapter<ParksigninSigninsummy.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_park_foot_step_history,mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ParksigninSigninsummy.DataBean item) {


                ImageView iv_avator = helper.getView(R.id.iv1);
                // The avatar is loaded only when both the picture model and its big image are
                // present. Glide shows the head_none placeholder while loading, then scales the
                // image to 300x300 and crops it to a circle.
                if(item.getPicModel()!=null){
                    if (item.getPicModel().getBigImg() != null) {
                        GlideApp.with(iv_avator).load(item.getPicModel().getBigImg())
                                .placeholder(com.sky.hs.hsb_whale_steward.R.drawable.head_none)
                                .override(300, 300)
                                .circleCrop()
                                .into(iv_avator);
                    }
                }

                if(item.getUserName()!=null){
                    helper.setText(R.id.tv2,item.getUserName());
                }

                if(item.getCreateDateStr()!=null){
                    helper.setText(R.id.tv3,item.getCreateDateStr());
                }

                if(item.getProjectNumber()!=null){
                    helper.setText(R.id.tv4,item.getProjectNumber());
                }

                if(item.getParkName()!=null){
                    helper.setText(R.id.tv5,item.getParkName());
                }
                // BaseQuickAdapter's setGone shows the view when the flag is true and sets it to
                // GONE when false, so the work button appears only for rows that allow it.
                helper.setGone(R.id.iv3,item.isIsWorkBtn());
                helper.getView(R.id.iv3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The person screen opens only when the row carries a user id. It returns
                        // under request 1002, and onActivityResult reloads the list when it comes
                        // back with RESULT_OK.
                        if(item.getUserId()!=null) {
                            Intent intent = new Intent(ParkFootStepListActivity.this, WorkTrendsPersonActivity.class);
                            String id = item.getUserId();
                            intent.putExtra("ID", id);
                            startActivityForResult(intent,1002);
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
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {

        HashMap<String, String> map = new HashMap<>();
        // Every value is sent as a string. userids and usertype hold what setSortSearch last
        // stored, and start out empty.
        map.put("pageindex",   "" + pageindex);
        map.put("pagesize",    "" + pageSize);

        map.put("userids",    "" + userids);
        map.put("usertype",    "" + usertype);

        if(mYear!=0){
            map.put("year",    "" + mYear);
        }
        if(mMonth!=0){
            map.put("month",    "" + mMonth);
        }


        jsonRequest("http://api.example/api/v1_0/parksignin/signinsummy", map, null, new BaseActivity.MyCallBack() {
                    @Override
                    public void callback(String response) {
                        ParksigninSigninsummy respon = null;
                        try {
                            // A parse failure is caught and respon stays null. The guard below
                            // then empties page 1, shows a message and returns.
                            respon = App.getInstance().gson.fromJson(response, ParksigninSigninsummy.class);
                        } catch (Exception e) {
                        }

                        // When data is null but the parse succeeded, page 1 is still emptied, but
                        // no message is shown.
                        if (respon == null || respon.getData() == null) {
                            if (pageindex == 1) {
                                mDatas.clear();
                                adapter.replaceData(mDatas);
                            }
                            if (respon == null) {
                                Toast.makeText(ParkFootStepListActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }

                        // Page 1 replaces the old rows. Any other page appends to them.
                        if (pageindex == 1) {
                            mDatas.clear();
                        }
                        pageCount = respon.getPageCount();
                        mDatas.addAll(respon.getData());
                        adapter.replaceData(mDatas);
                        // The empty-data layout is set as the adapter's empty view after each
                        // successful response. It shows when the list ends up with no rows.
                        View empty2 = LayoutInflater.from(ParkFootStepListActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null);
                        adapter.setEmptyView(empty2);
                        // commonListHandle is called only when there is at least one row.
                        if (mDatas.size() > 0) {
                            commonListHandle();
                        }
                        // A short page ends paging. For example, with pageSize 10, a page of 7
                        // rows turns off load-more.
                        if( respon.getData().size()<pageSize){
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }
                }
                , true, true);
    }

    private ArrayList<Integer> districtCodeList = new ArrayList<>();
    private ArrayList<String> districtList = new ArrayList<>();

    /**
     * The three lists run in parallel: the selected structure codes, their display names and their
     * user types. They are filled from the filter screen's result and sent back to it by toSort.
     */
    private ArrayList<String> structureCodeList= new ArrayList<>();
    private ArrayList<String> structureList= new ArrayList<>();
    private ArrayList<String> structureUserTypeList= new ArrayList<>();
    private int selectRadio = 0;
    /**
     * These hold the joined codes and the single-character user type that getList sends.
     */
    private String userids="",usertype="";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result changes nothing. 1002 comes back from the person screen and 1001 from
        // the filter screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                getRefresh();
            }else if (requestCode == 1001) {

                selectRadio = data.getIntExtra("selectRadio",0);

                // The three lists are replaced only when the result carries structure codes.
                // Otherwise the previous selection and its request values stay as they were.
                if(data.getIntegerArrayListExtra("structureCode")!=null) {
                    structureCodeList.clear();
                    structureList.clear();
                    structureUserTypeList.clear();

                    structureCodeList.addAll(data.getStringArrayListExtra("structureCode"));
                    structureList.addAll(data.getStringArrayListExtra("structure"));
                    structureUserTypeList.addAll(data.getStringArrayListExtra("structureUserTypeList"));
                    // Codes are joined with a trailing comma each. For example, codes "a" and "b"
                    // become "a,b,", and the user types are joined the same way.
                    StringBuilder sb2 =new StringBuilder();
                    for(String item:structureCodeList){
                        sb2.append(item.toString());
                        sb2.append(",");
                    }
                    StringBuilder sb3 =new StringBuilder();
                    for(String item:structureUserTypeList){
                        sb3.append(item.toString());
                        sb3.append(",");
                    }
                    setSortSearch(sb2.toString(),sb3.toString());
                }
            }
        }
    }

    /**
     * The current selections and selectRadio are passed to the filter screen, so it opens with the
     * previous choice, and its result comes back under 1001.
     */
    private void toSort() {
        Intent intent = new Intent(this, ConditionSelectActivity.class);
        intent.putExtra("selectType", 2);
        intent.putExtra("districtCode", districtCodeList);
        intent.putExtra("district", districtList);
        intent.putExtra("structureCode", structureCodeList);
        intent.putExtra("structure", structureList);
        intent.putExtra("structureUserTypeList", structureUserTypeList);
        intent.putExtra("selectRadio", selectRadio);
        startActivityForResult(intent, 1001);
    }

    public void setSortSearch(String userids,String usertype) {
        this.userids = userids;
        // Only the first character of the joined user types is kept. For example, "2,3," becomes
        // "2", and so does "2,". Inputs of length 0 or 1 are kept as they are.
        if (usertype.length()>1) {
            this.usertype = usertype.substring(0,1);
        }else{
            this.usertype = usertype;
        }
        getRefresh();
    }

}
