/*
 * Hosts a TableListFragment under a title bar that swaps with a search bar. Search text,
 * structure-filter results and statistic-screen results are all forwarded to that fragment. The
 * filter screen receives the current selections and its result replaces them, with the codes
 * joined into comma-terminated strings for setSortSearch. The "more" label finishes this screen
 * when the isSatistic extra is true, and otherwise opens TableStatisticActivity for a result.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.TableListFragment;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;

import java.util.ArrayList;

public class TableListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
    TextView tvSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search_close)
    TextView tvSearchClose;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_search)
    LinearLayout llSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.v_space)
    View vSpace;
    /**
     * Created or restored in initView. The search, filter and result handlers all call into it.
     */
    private TableListFragment fragment = null;

    /**
     * Sent to ConditionSelectActivity with each filter request; onActivityResult refreshes only
     * the structure lists, so these district lists go out as they are.
     */
    private ArrayList<Integer> districtCodeList = new ArrayList<>();
    private ArrayList<String> districtList = new ArrayList<>();
    private ArrayList<String> structureCodeList = new ArrayList<>();
    private ArrayList<String> structureList = new ArrayList<>();
    private ArrayList<String> structureUserTypeList = new ArrayList<>();
    /**
     * Round-trips through the filter screen: it is sent by toSort and read back from the result
     * for request 1001.
     */
    private int selectRadio = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_table_list);
        ButterKnife.bind(this);
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        ivBack.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        tvTitle.setText("集中抄表");
        titlelbar.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_search);
        // Search hides the title bar and shows the search bar; the close label below reverses that
        // and also hides the keyboard.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titlelbar.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
            }
        });
        tvSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titlelbar.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                //主动关闭
                KeyBoardUtil.hideKeyBoard(TableListActivity.this, etSearch);
            }
        });

        //更改状态栏颜色
        setInitColor(false);
    }

    private void initView() {
        // The transaction is opened on every call but committed only when a new fragment has to be
        // added.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // After recreation the fragment manager has already restored the fragment.
        fragment = (TableListFragment) fm.findFragmentById(com.sky.hs.hsb_whale_steward.R.id.frameLayout);

        // These extras become the fragment's arguments only on a fresh start; isSatistic is
        // captured for the "more" handler.
        final String UserId = getIntent().getStringExtra("UserId");
        final String UserType = getIntent().getStringExtra("UserType");
        final boolean isSatistic = getIntent().getBooleanExtra("isSatistic", false);

        Bundle bundle = new Bundle();
        bundle.putString("UserId", UserId);
        bundle.putString("UserType", UserType);

        // The fragment is null only when none was restored. A restored fragment keeps the
        // arguments it was first created with, and the Bundle built above goes unused.
        if (fragment == null) {
            fragment = new TableListFragment();
            fragment.setArguments(bundle);
            ft.add(com.sky.hs.hsb_whale_steward.R.id.frameLayout, fragment);
            ft.commit();
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                // Only the keyboard's search action is consumed; other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed before it is sent, and an empty string is still passed
                    // on to the fragment.
                    String keyWord = etSearch.getText().toString().trim();
                    fragment.getRefresh(keyWord);

                    //主动关闭
                    KeyBoardUtil.hideKeyBoard(TableListActivity.this, etSearch);
                    result = true;
                }
                return result;
            }
        });

        tvChoose1.setText("架构");
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSort();
            }
        });
        tvChoose2.setVisibility(View.GONE);
        tvChoose3.setVisibility(View.GONE);
        tvKeyCount1.setText("未抄表统计: ");
        tvKeyCount2.setVisibility(View.GONE);
        tvKeyCount3.setVisibility(View.GONE);
        tvKeyMore.setVisibility(View.VISIBLE);
        tvKeyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isSatistic is true the screen finishes; otherwise TableStatisticActivity is
                // opened with request code 10, which onActivityResult handles.
                if (isSatistic) {
                    finish();
                } else {
                    Intent intent = new Intent(TableListActivity.this, TableStatisticActivity.class);
                    startActivityForResult(intent, 10);
                }
            }
        });

    }

    private void toSort() {
        Intent intent = new Intent(this, ConditionSelectActivity.class);
        intent.putExtra("selectType", 2);
        intent.putExtra("districtCode", districtCodeList);
        intent.putExtra("district", districtList);
        intent.putExtra("structureCode", structureCodeList);
        intent.putExtra("structureUserTypeList", structureUserTypeList);
        intent.putExtra("structure", structureList);
        intent.putExtra("selectRadio", selectRadio);
        // Request code 1001 routes the result to the structure-filter branch of onActivityResult.
        startActivityForResult(intent, 1001);

    }

    public void setCount(String num) {
        // The concatenation with "" turns num into display text.
        tvKeyValue1.setText("" + num);
    }

    private void initData() {
    }


    @Override
    protected void onCommonBack() {
        super.onCommonBack();
        // Forwards the base class callback to the fragment once it exists.
        if (fragment != null) {
            fragment.onCommonBack();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; for RESULT_OK both branches read extras from
        // data.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    //筛选架构
                    selectRadio = data.getIntExtra("selectRadio", 0);
                    if (data.getIntegerArrayListExtra("structureCode") != null) {
                        // All three lists are cleared and refilled together so that the same index
                        // refers to the same structure in each.
                        structureCodeList.clear();
                        structureList.clear();
                        structureUserTypeList.clear();

                        structureCodeList.addAll(data.getStringArrayListExtra("structureCode"));
                        structureList.addAll(data.getStringArrayListExtra("structure"));
                        structureUserTypeList.addAll(data.getStringArrayListExtra("structureUserTypeList"));

                        // Joins each code with a trailing comma; for example codes "12" and "34"
                        // give "12,34,", and the user types are joined the same way.
                        StringBuilder sb = new StringBuilder();
                        for (String code : structureCodeList) {
                            sb.append(code.toString());
                            sb.append(",");
                        }
                        StringBuilder sb2 = new StringBuilder();
                        for (String code : structureUserTypeList) {
                            sb2.append(code.toString());
                            sb2.append(",");
                        }

                        fragment.setSortSearch(sb.toString(), sb2.toString());
                    }

                    break;
                case 10:
                    //进行刷新
                    final String UserId = data.getStringExtra("UserId");
                    final String UserType = data.getStringExtra("UserType");
                    // The statistic screen's UserId and UserType go straight to setSortSearch, in
                    // the slots that the filter branch fills with joined codes and types.
                    fragment.setSortSearch(UserId, UserType);
                    break;
            }
        }
    }
}
