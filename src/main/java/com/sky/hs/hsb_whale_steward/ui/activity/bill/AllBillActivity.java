/*
 * Shows one contract's bills, grouped by year, in a pull-to-refresh list and lets the user tick
 * bills to merge them. Both onResume and a pull-down call request1. It fetches the year groups for
 * the intent's pccid, refills mDatas in place and redraws the list. Each year row builds its own
 * inner list of bills, and tapping a bill's radio icon flips that bill's choose flag. button1
 * calls initBillId, which joins the chosen ids into billid and, when at least two are chosen,
 * opens BillDetailActivity with them. onErrorBack and onCommonBack close the refresh header when a
 * request ends.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.AllBillBeanOpen;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;
import com.sky.hs.hsb_whale_steward.ui.view.MyPtrClassicDefaultHeader;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全部账单
 */

public class AllBillActivity extends BaseActivity {
    /**
     * View fields filled by ButterKnife.bind in onCreate; they are null before that call and again
     * after unbind in onDestroy.
     */
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ivDefBg)
    LinearLayout ivDefBg;
    @BindView(R.id.framelayout)
    PtrFrameLayout framelayout;
    @BindView(com.shock.pms.R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.button1)
    Button button1;
    @BindView(com.shock.pms.R.id.ll2)
    ShadowLayout ll2;

    /**
     * Kept so onDestroy can release the view bindings.
     */
    private Unbinder unBinder;
    /**
     * One entry per year group. The outer adapter wraps this same list, request1 clears and
     * refills it in place, and initBillId reads the choose flags from it.
     */
    private List<AllBillBeanOpen.DataBean> mDatas = new ArrayList<>();
    /**
     * Created in initView; request1 calls notifyDataSetChanged on it, which works because onResume
     * always runs after onCreate has built it.
     */
    private CommonAdapter<AllBillBeanOpen.DataBean> adapter = null;
    /**
     * Read from the intent in initView and sent as the only query parameter; getStringExtra gives
     * null when the extra is absent.
     */
    private String pccid = "";
    /**
     * Comma-joined ids of the chosen bills, written by initBillId and read by the button1 handler
     * and request2.
     */
    private String billid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_bill);
        // Binding must come first because initTopBar and initView both use the bound views.
        unBinder = ButterKnife.bind(this);

        initTopBar();

        initView();

    }


    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("全部账单");
        // The back icon simply closes this screen.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        pccid = getIntent().getStringExtra("pccid");

        // A pull can only start when the list is scrolled to its top; once the pull is released,
        // onRefresh reloads the data.
        framelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        // The header is set as the header view and also added as a UI handler, so it receives the
        // pull and refresh state changes it draws. It gets 15dp of top padding.
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The outer rows use item_all_bill, and each row holds a nested RecyclerView for that
        // year's bills.
        adapter = new CommonAdapter<AllBillBeanOpen.DataBean>(this, R.layout.item_all_bill, mDatas) {
            @Override
            protected void convert(ViewHolder holder, final AllBillBeanOpen.DataBean datasBean, int position) {
                if (position < 0 || position >= mDatas.size()) return;
                // This local name hides the activity's list field; it is the inner list inside the
                // row.
                final RecyclerView recyclerView = holder.getView(com.shock.pms.R.id.recyclerView);
                // When the key is empty the year text is not set, so a recycled row keeps the year
                // it showed before.
                if (!TextUtils.isEmpty(datasBean.getKey()))
                    holder.setText(R.id.tv_year, datasBean.getKey() + "年");
                //账单
                final List<AllBillBeanOpen.DataBean.ValueBean> mDatas2 = datasBean.getValue();

                // With a null value list the inner adapter is cleared, so a recycled row does not
                // show another year's bills.
                if (datasBean.getValue() != null) {
                    // A new layout manager and adapter are built on every bind. The inner adapter
                    // wraps the bean's own ValueBean list, so choose flags set here land in
                    // mDatas, where initBillId reads them.
                    LinearLayoutManager manager2 = new LinearLayoutManager(AllBillActivity.this);
                    recyclerView.setLayoutManager(manager2);
                    BaseQuickAdapter<AllBillBeanOpen.DataBean.ValueBean, BaseViewHolder> adapter2 = new
                            BaseQuickAdapter<AllBillBeanOpen.DataBean.ValueBean, BaseViewHolder>(R.layout.item_item_all_bill_open, mDatas2) {
                        @Override
                        protected void convert(BaseViewHolder holder, AllBillBeanOpen.DataBean.ValueBean datasBean) {
                            // BillType picks the icon: 1 gives list_icon_03, 2 gives list_icon_01,
                            // 3 gives list_icon_02 and any other value gives list_icon_04. Every
                            // branch sets the title only when billMonth is non-null.
                            int BillType = datasBean.getBillType();
                            // Registering iv1 sends taps on the radio icon to onItemChildClick
                            // instead of the row click.
                            holder.addOnClickListener(com.shock.pms.R.id.iv1);
                            // The radio icon mirrors the bean's choose flag, so it stays right
                            // after a rebind.
                            holder.setImageResource(com.shock.pms.R.id.iv1, datasBean.isChoose() ? R.drawable.radio_select : R.drawable.radio_none);
                            if (BillType == 1) {
                                holder.setImageResource(com.shock.pms.R.id.iv2, R.drawable.list_icon_03);
                                if (datasBean.getBillMonth() != null)
                                    holder.setText(com.shock.pms.R.id.tv3, datasBean.getTitle());
                            } else if (BillType == 2) {
                                holder.setImageResource(com.shock.pms.R.id.iv2, R.drawable.list_icon_01);
                                if (datasBean.getBillMonth() != null)
                                    holder.setText(com.shock.pms.R.id.tv3, datasBean.getTitle());
                            } else if (BillType == 3) {
                                holder.setImageResource(com.shock.pms.R.id.iv2, R.drawable.list_icon_02);
                                if (datasBean.getBillMonth() != null)
                                    holder.setText(com.shock.pms.R.id.tv3, datasBean.getTitle());
                            } else {
                                holder.setImageResource(com.shock.pms.R.id.iv2, R.drawable.list_icon_04);
                                if (datasBean.getBillMonth() != null)
                                    holder.setText(com.shock.pms.R.id.tv3, datasBean.getTitle());
                            }

                            // A total of "120.00" shows as "¥ 120.00"; an empty total leaves
                            // whatever text the recycled view had.
                            if (!TextUtils.isEmpty(datasBean.getTotal()))
                                holder.setText(com.shock.pms.R.id.tv5, "¥ " + datasBean.getTotal());

                            if (!TextUtils.isEmpty(datasBean.getPaidMoney()))
                                holder.setText(com.shock.pms.R.id.tv11, "已收：¥ " + datasBean.getPaidMoney());

                            // Status text: 0 shows awaiting review, 1 shows the unpaid amount, 2
                            // shows rejected. Any other value leaves tv12 blank.
                            TextView tv12 = holder.getView(com.shock.pms.R.id.tv12);
                            // On the first bind the view's own colors are stored in its tag. Each
                            // later bind restores them and clears the text, so red text from a
                            // recycled row does not carry over.
                            if (tv12.getTag() == null) tv12.setTag(tv12.getTextColors());
                            tv12.setTextColor((ColorStateList) tv12.getTag());
                            tv12.setText("");
                            int isApproval = datasBean.getIsApproval();
                            if (isApproval == 0) {
                                holder.setText(com.shock.pms.R.id.tv12, "等待审核");
                            } else if (isApproval == 1) {
                                if (!TextUtils.isEmpty(datasBean.getWsMoney())) {
                                    holder.setText(com.shock.pms.R.id.tv12, "未收：¥ " + datasBean.getWsMoney());
                                    // The unpaid amount is red (_FF0000) when isWs is true,
                                    // otherwise _3b4664. A failed color lookup is swallowed and
                                    // the text keeps its default color.
                                    try {
                                        if (datasBean.isWs()) {
                                            holder.setTextColor(com.shock.pms.R.id.tv12, getResources().getColor(R.color._FF0000));
                                        } else
                                            holder.setTextColor(com.shock.pms.R.id.tv12, getResources().getColor(R.color._3b4664));
                                    } catch (Exception e) {
                                    }
                                }
                            } else if (isApproval == 2)
                                holder.setText(com.shock.pms.R.id.tv12, "已驳回");

                            // The create time and bill number are only written when non-empty.
                            if (!TextUtils.isEmpty(datasBean.getCreateTime()))
                                holder.setText(R.id.tv6, datasBean.getCreateTime());

                            if (!TextUtils.isEmpty(datasBean.getBillNo()))
                                holder.setText(com.shock.pms.R.id.tv4, datasBean.getBillNo());
                        }
                    };
                    recyclerView.setAdapter(adapter2);
                    // Tapping a bill opens its detail with the isApproval and isShowHistory flags,
                    // using request code 1002; onActivityResult only passes the result to super.
                    adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (position < 0 || position >= mDatas2.size()) return;
                            AllBillBeanOpen.DataBean.ValueBean item = mDatas2.get(position);
                            Intent intent = new Intent(AllBillActivity.this, BillDetailActivity.class);
                            intent.putExtra("BillId", item.getBillId());
                            intent.putExtra("isApproval", true);
                            intent.putExtra("isShowHistory", true);
                            startActivityForResult(intent, 1002);
                        }
                    });
                    // The flag is stored on the bean, and only the tapped row is redrawn. It lasts
                    // until request1 swaps in newly parsed beans.
                    adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            mDatas2.get(position).setChoose(!mDatas2.get(position).isChoose());
                            adapter.notifyItemChanged(position);
                        }
                    });
                } else {
                    recyclerView.setAdapter(null);
                }

            }
        };
        recyclerView.setAdapter(adapter);
        ll2.setVisibility(View.VISIBLE);

        // This opens the detail screen without finishing this one, passing the joined ids with
        // needRefresh and isCollect. It only does so when initBillId finds at least two chosen
        // bills, and that method shows the toast otherwise.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!initBillId()) return;
                Intent intent = new Intent(AllBillActivity.this, BillDetailActivity.class);
                intent.putExtra("needRefresh", true);
                intent.putExtra("isCollect", true);
                intent.putExtra("BillId", billid);
                startActivity(intent);
            }
        });

    }


    /**
     * Fetches the year groups with a GET request; isFr is passed straight to requestGet. If
     * parsing fails, respon stays null and the method returns, so the old rows stay on screen.
     * Otherwise the list is replaced and every choose flag starts over on the new beans.
     */
    private void request1(boolean isFr) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pccid", pccid);
        requestGet("http://api.example/api/v1_0/propertyclientbill/getlistbycontract", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                AllBillBeanOpen respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, AllBillBeanOpen.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon == null) return;
                mDatas.clear();
                // Null or empty data hides the list and shows the ivDefBg placeholder; any data
                // reverses that.
                if (respon.getData() == null || respon.getData().size() <= 0) {
                    recyclerView.setVisibility(View.GONE);
                    ivDefBg.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    ivDefBg.setVisibility(View.GONE);
                    mDatas.addAll(respon.getData());
                }
                // Needed because mDatas was changed in place and the adapter holds that same list.
                adapter.notifyDataSetChanged();
            }
        }, isFr, true);
    }

    /**
     * Joins the ids of every chosen bill across all year groups. For example, chosen ids 7 and 9
     * give "7,9,", which is trimmed to "7,9". A group whose value list is null is skipped.
     */
    private boolean initBillId() {
        StringBuilder stringBuilder = new StringBuilder();

        int size = mDatas.size();
        int size1;
        // Counts chosen bills across all groups; the count, not the string length, decides whether
        // two were chosen.
        int billNum = 0;
        for (int i = 0; i < size; i++) {
            if (mDatas.get(i).getValue() == null) continue;
            size1 = mDatas.get(i).getValue().size();
            for (int j = 0; j < size1; j++) {
                if (mDatas.get(i).getValue().get(j).isChoose()) {
                    stringBuilder.append(mDatas.get(i).getValue().get(j).getBillId()).append(",");
                    billNum++;
                }
            }
        }

        // billid is written before the count check, so after a failed check it still holds the
        // untrimmed string.
        billid = stringBuilder.toString();
        // With only id 7 chosen, billid is "7," and billNum is 1, so the user sees the toast and
        // the method returns false.
        if (billNum < 2) {
            ToastUtil.showToast(App.getInstance(), "至少选择两个账单");
            return false;
        }
        // Drops the trailing comma left by the loop.
        if (billid.length() > 1)
            billid = billid.substring(0, billid.length() - 1);
        return true;
    }

    /**
     * Posts the joined ids as JSON to the merge endpoint. The response's data is a bill id: this
     * screen opens that bill's detail with needRefresh and then finishes. If the response cannot
     * be parsed, respon is null and nothing happens.
     */
    private void request2(boolean isFr) {
        if (!initBillId()) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("billid", billid);
        jsonRequest("http://api.example/api/v1_0/propertyclientbill/createmerge", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                BaseID respon = GsonUtil.GsonToBean(response, BaseID.class);
                if (respon != null) {
                    String BillId = respon.getData();
                    Intent intent = new Intent(AllBillActivity.this, BillDetailActivity.class);
                    intent.putExtra("needRefresh", true);
                    intent.putExtra("BillId", BillId);
                    startActivity(intent);
                    finish();
                }
            }
        }, isFr, true);


    }


    /**
     * A pull-down passes false for isFr, while onResume passes true.
     */
    private void onRefresh() {
        request1(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onErrorBack() {
        super.onErrorBack();
        // Closes the refresh header after a failed request; the null check covers views that
        // unbind has already cleared.
        if (framelayout != null)
            framelayout.refreshComplete();
    }

    @Override
    public void onCommonBack() {
        super.onCommonBack();
        // Closes the refresh header after a request ends normally.
        if (framelayout != null)
            framelayout.refreshComplete();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes to the front, for example on return from a detail
        // screen, so the list and choose flags start fresh.
        request1(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the activity is torn down.
        unBinder.unbind();
    }
}
