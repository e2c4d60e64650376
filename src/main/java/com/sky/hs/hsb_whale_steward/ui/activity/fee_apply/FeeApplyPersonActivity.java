/*
 * Shows a paged list of payees, returns the tapped one to the caller as a result, and can delete a
 * payee after a confirmation dialog. initData starts a refresh through the base list activity.
 * getList, the base class's load hook, posts the page number and size to the list address and
 * merges the parsed reply into mDatas. Tapping a row's main area closes the screen and returns
 * that payee's name, bank name, account and icon. Tapping its sliding part opens the confirmation,
 * whose confirm button posts the payee to the removal address and reloads the list on success.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.fee_apply.GetPayeeList;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.view.SlidingDeleteView;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.ScreenUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择收款人界面
 */

public class FeeApplyPersonActivity extends BaseListActivity {

    /**
     * Set in initView and released in onDestroy; tvTip is the only field bound through it.
     */
    private Unbinder unbinder;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Inflated once in initView; showFooter adds or removes this same instance.
     */
    View footerView = null;
    /**
     * Backs the adapter. Page 1 replaces its content and later pages append to it, and back looks
     * entries up in it by adapter position.
     */
    private ArrayList<GetPayeeList.DatasBean> mDatas = new ArrayList<>();

    /**
     * Post addresses for loading and removing payees, filled by getExtraData from the "url" and
     * "URL2" extras.
     */
    private String url = "";
    private String url2 = "";

    @Override
    protected void getExtraData() {
        super.getExtraData();
        url = getIntent().getStringExtra("url");
        url2 = getIntent().getStringExtra("URL2");

        // A missing or empty extra falls back to the built-in address, so the screen still loads
        // when opened without extras.
        if (TextUtils.isEmpty(url))
            url = "http://pmsapi.example/api/v1_0/fee/getpaylist";

        if (TextUtils.isEmpty(url2))
            url2 = "http://pmsapi.example/api/v1_0/fee/removebankcard";

    }

    @Override
    protected void initData() {
        // delete calls initData again after a successful removal, so the list is reloaded from the
        // server.
        getRefresh();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fee_apply_person;
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<GetPayeeList.DatasBean, BaseViewHolder>(R.layout.item_fee_apply_person, mDatas) {
            @Override
            protected void convert(final BaseViewHolder holder, final GetPayeeList.DatasBean datasBean) {
                // Each time a row is bound, its sliding view is reset with setDeleteViewGone,
                // since rows are reused for different payees.
                final SlidingDeleteView slidingDeleteView = (SlidingDeleteView) holder.getView(R.id.slidingDeleteView);
                slidingDeleteView.setDeleteViewGone();
                if (!TextUtils.isEmpty(datasBean.getIcon()))
                    holder.setImageResource(R.id.iv_tag, getResource(datasBean.getIcon()));
                if (!TextUtils.isEmpty(datasBean.getPayee()))
                    holder.setText(R.id.tv_name, datasBean.getPayee());
                // Builds the content line as the account, then two spaces and the bank name. For
                // example, account 6222 with bank name ABC gives "6222  ABC"; an empty account
                // leaves the line starting with the two spaces.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(datasBean.getBankAccount())) {
                    sb.append(datasBean.getBankAccount());
                }
                if (!TextUtils.isEmpty(datasBean.getBankName())) {
                    sb.append("  ");
                    sb.append(datasBean.getBankName());
                }
                LinearLayout view = holder.getView(R.id.lay_container);
                // The row container is set to the screen width on every bind.
                view.getLayoutParams().width = ScreenUtils.getScreenWidth(getBaseContext());
                holder.setText(R.id.tv_content, sb.toString());

                // Selecting a payee sets RESULT_OK with its four values as extras and closes the
                // screen; a caller that started it for a result reads them in onActivityResult.
                holder.setOnClickListener(R.id.lay_container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent();
                        intent.putExtra("payee", datasBean.getPayee());
                        intent.putExtra("bankName", datasBean.getBankName());
                        intent.putExtra("bankAccount", datasBean.getBankAccount());
                        intent.putExtra("icon", datasBean.getIcon());

                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });

                // The position is read when the click happens, not when the row is bound, so it
                // matches the row's current place in the list.
                holder.setOnClickListener(R.id.lay_sliding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = holder.getLayoutPosition();
                        back(layoutPosition);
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
    protected void getList() {
        request1();
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        // pageindex and pageSize come from the base list activity and are sent as strings;
        // pageCount from the reply is stored back into the base class below.
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pageSize + "");


        jsonRequest(url, map, null, new BaseActivity.MyCallBack() {

            @Override
            public void callback(String response) {


                GetPayeeList respon = null;
                // A reply that fails to parse leaves respon null, and the callback then changes
                // nothing.
                try {
                    respon = App.getInstance().gson.fromJson(response, GetPayeeList.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (respon != null) {
                    // Clearing only on page 1 makes a refresh replace the list while later pages
                    // add to it.
                    if (pageindex == 1)
                        mDatas.clear();
                    pageCount = respon.getPageCount();
                    if (respon.getDatas() != null)
                        mDatas.addAll(respon.getDatas());
                    adapter.replaceData(mDatas);
                    // The empty view is set on every reply but only appears while the adapter has
                    // no rows.
                    adapter.setEmptyView(LayoutInflater.from(FeeApplyPersonActivity.this).inflate(R.layout.layout_data_emtry, null));

                    // commonListHandle from the base class runs only when at least one payee has
                    // been loaded.
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }

                }

            }
        });

    }

    @Override
    public void showFooter(boolean isShowFooter) {
        // Adds or removes the footer inflated in initView, so initView must have run before the
        // base class calls this.
        if (isShowFooter)
            adapter.setFooterView(footerView);
        else
            adapter.removeFooterView(footerView);
    }

    @Override
    protected String getPageTitle() {
        return "选择收款人";
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(FeeApplyPersonActivity.this);
        footerView = getLayoutInflater().inflate(R.layout.list_footer, null);
    }

    /**
     * Holds only the latest confirmation dialog; back overwrites it each time, and onDestroy
     * dismisses it.
     */
    private AlertDialog dialog;

    private void delete(GetPayeeList.DatasBean datasBean) {
        HashMap<String, String> map = new HashMap<>();
        // The payee's name, bank name and account are sent as the keys that identify the entry to
        // remove.
        map.put("Payee", datasBean.getPayee());
        map.put("BankName", datasBean.getBankName());
        map.put("BankAccount", datasBean.getBankAccount());
        jsonRequest(url2, map, null, new BaseActivity.MyCallBack() {

            @Override
            public void callback(String response) {

                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {

                }

                if (respon != null) {
                    // Only code 0 counts as success: the list reloads and the server's message is
                    // shown. Any other code, or a reply that fails to parse, leaves the list as it
                    // is and shows nothing.
                    if (respon.getCode() == 0) {
                        initData();
                        ToastUtil.show(FeeApplyPersonActivity.this, respon.getMsg());
                    }
                }

            }
        });

    }

    /**
     * Opens a confirmation naming the payee at position. Of the three button handlers, the first
     * two only close the dialog, and only the third deletes.
     */
    private void back(final int position) {
        dialog = DialogUtils.createAlertDialogTitleContent(FeeApplyPersonActivity.this,
                "删除确认", "删除收款人：" + mDatas.get(position).getPayee() + "？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The entry is taken from mDatas at confirm time, using the position
                        // captured when the dialog opened.
                        delete(mDatas.get(position));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unbinding releases tvTip, and an open dialog is dismissed so it does not outlive the
        // activity's window.
        super.onDestroy();
        unbinder.unbind();
        if(dialog!=null)
            dialog.dismiss();
    }
}
