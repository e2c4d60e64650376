/*
 * Shows a paged, searchable list of park card positions fetched from a server, with a summary bar
 * of totals and a type filter. Intent extras from the launcher seed the shared filter fields (area
 * range, user ids and type, park type). initView wires up the search bar, the type wheel, the
 * structure picker and the statistics link. Every filter change funnels into initData, which
 * reloads the list through the base class's getRefresh and then refreshes the totals and the type
 * names. getList builds the list query from the shared filter fields. Results from the structure
 * picker (1001) and the statistics screen (10) return through onActivityResult into setSortSearch.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.sky.hs.hsb_whale_steward.common.domain.GET_PARK_INFORMATION;
import com.sky.hs.hsb_whale_steward.common.domain.GET_PARK_TOTAL;
import com.sky.hs.hsb_whale_steward.common.domain.GetParkTypeBean;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.GardenDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CardPositionListActivity extends BaseListActivity {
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
    /**
     * Backs the adapter: a page-1 response replaces its contents and later pages append to it.
     * onRvItemClick indexes into it by adapter position.
     */
    private ArrayList<GET_PARK_INFORMATION.DataBean> mDatas = new ArrayList<GET_PARK_INFORMATION.DataBean>();
    /**
     * Trimmed search text, set only when the IME search action fires; it is sent as KeyWords to
     * the list request and as keywords to the totals request, and an empty string means no keyword
     * filter.
     */
    private String keywords = "";

    /**
     * Swaps between the normal title bar and the search row so that only one of them is visible.
     * The search icon hides the title and shows the search row; the close button reverses this and
     * also hides the keyboard.
     */
    protected void initTopBar() {
        super.initTopBar();
        titlelbar.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_search);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titlelbar.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
            }
        });
        tvSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titlelbar.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                KeyBoardUtil.hideKeyBoard(CardPositionListActivity.this, etSearch);
            }
        });
    }

    /**
     * True until the first onResume, so that first resume triggers no reload; getList also reads
     * it to decide whether the page-1 load shows a progress dialog.
     */
    private boolean isFirstShow = true;

    /**
     * Area bounds come from the launching intent. When either is non-empty, initView hides the
     * filter rows, and each non-empty bound is added to the list query.
     */
    private String maxarea = "";
    private String minarea = "";
    /**
     * Position of the chosen entry in the type wheel. It is 0 by default or taken from the
     * "parkType" extra, is sent as parktype to the list and totals requests, and is passed to the
     * statistics screen.
     */
    private int parktype = 0;

    protected void initView() {
        minarea = getIntent().getStringExtra("min");
        maxarea = getIntent().getStringExtra("max");
        getIntent().getStringExtra("Type");
        userids = getIntent().getStringExtra("UserId");
        usertype = getIntent().getStringExtra("UserType");
        parktype = getIntent().getIntExtra("parkType", 0);
        final boolean isSatistic = getIntent().getBooleanExtra("isSatistic", false);
        // When the screen is opened with an area range, the condition row and ll21 are hidden, so
        // the structure and type filters cannot be changed from here.
        if (!TextUtils.isEmpty(minarea) || !TextUtils.isEmpty(maxarea)) {
            LinearLayout llchoose = (LinearLayout) findViewById(com.sky.hs.hsb_whale_steward.R.id.ll_choose);
            llchoose.setVisibility(View.GONE);
            ll21.setVisibility(View.GONE);
        }
        tvChoose1.setText("架构");
        tvChoose2.setText("全部");
        tvChoose3.setVisibility(View.GONE);
        tvKeyCount1.setText("总数：");
        tvKeyCount2.setText("闲置: ");
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSort();
            }
        });
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        // Only the IME search action is consumed, returning true. The keyword is captured before
        // initData so that all three requests use it; other actions return false and keep their
        // default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideKeyBoard(CardPositionListActivity.this, etSearch);
                    keywords = etSearch.getText().toString().trim();
                    initData();
                    flag = true;
                }
                return flag;
            }

        });
        tvKeyMore.setVisibility(View.VISIBLE);
        tvKeyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If this screen was opened from the statistics screen, the button just finishes
                // back to it rather than stacking another copy. Otherwise it opens statistics with
                // request code 10, whose result onActivityResult handles.
                if (isSatistic) {
                    finish();
                } else {
                    Intent intent = new Intent(CardPositionListActivity.this, CardPositionStatisticActivity.class);
                    intent.putExtra("parktype", parktype);
                    startActivityForResult(intent, 10);
                }
            }
        });

    }

    /**
     * Type names shown by the wheel dialog, refilled by request3 in server order; the position the
     * user picks is stored directly as parktype.
     */
    ArrayList<String> list = new ArrayList<>();

    /**
     * Opens a bottom wheel over list with the current parktype preselected. A pick stores the
     * position in parktype and reloads the list, the totals and the type names.
     */
    private void showDialog() {

        DialogManager.alertBottomWheelOption(this, "类型",
                list, new DialogManager.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        parktype = postion;
                        getRefresh();
                        request2();
                        request3();
                    }
                }, parktype);
    }

    /**
     * Selections exchanged with ConditionSelectActivity: toSort sends them out so the picker can
     * show the current choice, and onActivityResult refills the three structure lists from its
     * result. The district lists and selectRadio are only ever sent, never updated here.
     */
    private ArrayList<Integer> districtCodeList = new ArrayList<>();
    private ArrayList<String> districtList = new ArrayList<>();
    private ArrayList<String> structureCodeList = new ArrayList<>();
    private ArrayList<String> structureList = new ArrayList<>();
    private ArrayList<String> structureUserTypeList = new ArrayList<>();
    private int selectRadio = 0;


    /**
     * Starts the condition picker in selectType mode 2 with request code 1001 and hands it the
     * current district and structure selections.
     */
    private void toSort() {
        Intent intent = new Intent(this, ConditionSelectActivity.class);
        intent.putExtra("selectType", 2);
        intent.putExtra("districtCode", districtCodeList);
        intent.putExtra("district", districtList);
        intent.putExtra("structureCode", structureCodeList);
        intent.putExtra("structure", structureList);
        intent.putExtra("selectRadio", selectRadio);
        intent.putExtra("structureUserTypeList", structureUserTypeList);
        startActivityForResult(intent, 1001);
    }

    /**
     * The single reload path used by search, the type wheel, the structure picker and the
     * statistics result. It reloads the list via getRefresh, then the totals (request2) and the
     * wheel's type names (request3).
     */
    protected void initData() {
        getRefresh();
        request2();
        request3();
    }

    /**
     * The first resume only clears isFirstShow. Later resumes reload the list only if opening an
     * item set needRefresh, and they clear the flag so the reload happens once per return; the
     * totals are not refreshed here.
     */
    protected void onResume() {
        super.onResume();
        if (isFirstShow) {
            isFirstShow = false;
        } else if (needRefresh) {
            needRefresh = false;
            getRefresh();
        }
    }

    @Override
    protected int getLayout() {
        return com.sky.hs.hsb_whale_steward.R.layout.activity_card_position_list;
    }

    @Override
    protected String getPageTitle() {
        return "闲置卡位";
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // Binds each park to a row. tv2 joins the park number, user name and company, putting a
        // separator only after each part that is present; for example, number "A1", user "X" and
        // no company give "A1 | X ".
        return new BaseQuickAdapter<GET_PARK_INFORMATION.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_card, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, GET_PARK_INFORMATION.DataBean item) {
                if (item.getParkName() != null)
                    helper.setText(R.id.tv1, item.getParkName());
                StringBuilder builder = new StringBuilder();
                if (item.getParkNumber() != null) {
                    builder.append(item.getParkNumber());
                    builder.append(" | ");
                }
                if (item.getUserName() != null) {
                    builder.append(item.getUserName());
                    builder.append(" ");
                }
                if (item.getCompanyName() != null) {
                    builder.append(item.getCompanyName());
                }
                helper.setText(R.id.tv2, builder.toString());

                // tv3 shows the surplus box and surplus area together only when both are present;
                // otherwise it is set to empty so a recycled row does not keep an old value.
                if (item.getSurplusBox() != null && !TextUtils.isEmpty(item.getSurplusArea()))
                    helper.setText(R.id.tv3, item.getSurplusBox() + "  " + item.getSurplusArea());
                else
                    helper.setText(R.id.tv3, "");
                if (item.getParkName() != null)
                    helper.setText(R.id.tv1, item.getParkName());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_tv5, item.getParkTypeName());
                // Badge colour: types 1 and 2 each get their own background, and any other value,
                // including 0, falls back to the third one.
                if (item.getParkType() == 1) {
                    helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.item_tv5,
                            com.sky.hs.hsb_whale_steward.R.drawable.bg_b1b5ff_r10);
                } else if (item.getParkType() == 2) {
                    helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.item_tv5,
                            com.sky.hs.hsb_whale_steward.R.drawable.bg_80d7f1_r10);
                } else {
                    helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.item_tv5,
                            com.sky.hs.hsb_whale_steward.R.drawable.bg_ffb2b2_r10);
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

    /**
     * Set when a row opens the detail screen, so the list reloads once when the user returns in
     * onResume.
     */
    private boolean needRefresh = false;

    /**
     * A row position maps straight into mDatas because the adapter was built on that same list.
     */
    @Override
    protected void onRvItemClick(View view, int position) {
        needRefresh = true;
        Intent intent = new Intent(this, GardenDetailsActivity.class);
        intent.putExtra("id", mDatas.get(position).getNewParkId());
        startActivity(intent);
    }

    /**
     * Optional owner filters, taken first from the launch intent and later replaced by
     * setSortSearch; requests leave them out when they are empty.
     */
    private String userids = "";
    private String usertype = "";

    /**
     * Builds the paged query from pageindex, pageSize and the filter fields. Empty optional
     * filters are omitted, while KeyWords and parktype are always sent.
     */
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pageSize + "");
        map.put("KeyWords", keywords + "");
        if (!TextUtils.isEmpty(userids))
            map.put("userids", userids + "");
        if (!TextUtils.isEmpty(usertype))
            map.put("usertype", usertype);
        if (!TextUtils.isEmpty(minarea))
            map.put("minarea", minarea);
        if (!TextUtils.isEmpty(maxarea))
            map.put("maxarea", maxarea);
        boolean showDialog;
        // The progress dialog is shown for page 1 only while isFirstShow is still true, and for
        // every later page.
        if (pageindex == 1) {
            showDialog = isFirstShow;
        } else {
            showDialog = true;
        }
        map.put("parktype", parktype + "");
        jsonRequest("http://api.example/api/v1_0/park/getparkfromclient", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                GET_PARK_INFORMATION respon = null;
                // If parsing fails, respon stays null and the response is ignored, so the current
                // list stays as it is.
                try {
                    respon = App.getInstance().gson.fromJson(response, GET_PARK_INFORMATION.class);
                } catch (Exception e) {
                }

                if (respon != null && respon.getData() != null) {
                    // Page 1 replaces the list and later pages append to it; pageCount from the
                    // response is stored for the base class's paging.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    adapter.setEmptyView(LayoutInflater.from(CardPositionListActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                    // A page shorter than pageSize means no more data, so load-more is switched
                    // off; for example, pageSize 10 with 7 items returned.
                    if (respon.getData().size() < pageSize) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        }, showDialog, true);
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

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
     * Fetches the park type names into list for the wheel, keeping their server order. If parsing
     * fails, the previous names stay.
     */
    protected void request3() {
        HashMap<String, String> map = new HashMap<>();
        requestGet("http://api.example/api/v1_0/park/getparktype", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                GetParkTypeBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, GetParkTypeBean.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    list.clear();
                    for (int i = 0; i < respon.getData().size(); i++) {
                        list.add(respon.getData().get(i).getValue());
                    }
                }
            }
        });
    }

    /**
     * Fetches totals using the same owner, keyword and type filters as the list, but not the area
     * range. Each summary value is written only when both its count and its area are non-empty;
     * otherwise the previous text stays.
     */
    protected void request2() {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(userids))
            map.put("userids", userids + "");
        if (!TextUtils.isEmpty(usertype))
            map.put("usertype", usertype);
        map.put("keywords", keywords + "");
        map.put("parktype", parktype + "");
        requestGet("http://api.example/api/v1_0/park/getcardtotal", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                GET_PARK_TOTAL respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, GET_PARK_TOTAL.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {

                    if (!TextUtils.isEmpty(respon.getData().getCardCount()) && !TextUtils.isEmpty(respon.getData().getCardArea()))
                        tvKeyValue1.setText(respon.getData().getCardCount() + "  " + respon.getData().getCardArea());
                    if (!TextUtils.isEmpty(respon.getData().getSurplusCardCount()) && !TextUtils.isEmpty(respon.getData().getSurplusCardArea()))
                        tvKeyValue2.setText(respon.getData().getSurplusCardCount() + "  " + respon.getData().getSurplusCardArea());

                }
            }
        }, false, false);
    }

    /**
     * Only RESULT_OK results are handled. For 1001, the picker's structure selections replace the
     * stored lists and are joined into comma-terminated strings (codes "7" and "9" give "7,9,")
     * before going to setSortSearch. For 10, the chosen UserId and UserType go straight to
     * setSortSearch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                if (data.getIntegerArrayListExtra("structureCode") != null) {
                    structureCodeList.clear();
                    structureList.clear();
                    structureUserTypeList.clear();
                    structureCodeList.addAll(data.getStringArrayListExtra("structureCode"));
                    structureList.addAll(data.getStringArrayListExtra("structure"));
                    structureUserTypeList.addAll(data.getStringArrayListExtra("structureUserTypeList"));
                    StringBuilder sb2 = new StringBuilder();

                    for (String code : structureCodeList) {
                        sb2.append(code.toString()).append(",");
                    }
                    StringBuilder sb3 = new StringBuilder();

                    for (String code : structureUserTypeList) {
                        sb3.append(code.toString()).append(",");
                    }
                    setSortSearch(sb2.toString(), sb3.toString());
                }
            } else if (requestCode == 10) {
                String UserId = data.getStringExtra("UserId");
                String UserType = data.getStringExtra("UserType");
                setSortSearch(UserId, UserType);
            }
        }
    }

    /**
     * Stores the owner filters and reloads everything through initData. With UserType "2,3,"
     * usertype becomes "2", while a single-character value is kept unchanged.
     */
    public void setSortSearch(String UserId, String UserType) {
        this.userids = UserId;
        // only the first user type is sent to the server
        if (UserType.length() > 1) {
            this.usertype = UserType.substring(0, 1);
        } else {
            this.usertype = UserType;
        }
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
