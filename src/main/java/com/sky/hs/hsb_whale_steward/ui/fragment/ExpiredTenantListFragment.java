/*
 * Lists tenants whose contracts are expiring or expired, loaded page by page from the
 * clientexpirelist endpoint. The filters come from the fragment arguments in initView, and
 * setSortSearch or getRefresh(String) can replace them later; getList reads these shared fields
 * each time it builds a request. Each row shows client, park, remaining time and contract date.
 * The item's colour is used for both the remaining-time text and the renew button. Taps call,
 * renew or open details, and several of these paths cast getActivity() to ExpiredTenantActivity,
 * so the fragment has to be hosted there.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Clientexpirelist;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.activity.ExpiredTenantActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.NewContractActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.TenantDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;
import com.sky.hs.hsb_whale_steward.utils.DensityUtils;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 到期租客
 */
public class ExpiredTenantListFragment extends BaseListFragment<ResMsg> {
    /**
     * Backing list for the adapter. It is cleared on page 1 and appended to on later pages.
     */
    private ArrayList<Clientexpirelist.DataBean.ListBean> mDatas = new ArrayList<>();
    /**
     * Search text sent as keywords. getList turns null into "", so the key is always present in
     * the request.
     */
    private String keywords = "";
    /**
     * When this is Approval, ExpireType becomes "2" and every filter must be empty before any
     * request is made.
     */
    private BaseEnum.ApprovalType approvalType;
    private String userids = "";
    private String phone = "";
    private String minMonth = "";
    private String maxMonth = "";
    /**
     * A non-empty Type overrides the ExpireType that getList would otherwise pick.
     */
    private String Type = "";
    private boolean isSatistic = false;
    private String usertype = "";
    private String minarea = "";
    private String maxarea = "";

    @Override
    protected void initView() {
        // getArguments() must be non-null here, because every filter is read from it without a
        // check.
        approvalType = (BaseEnum.ApprovalType) getArguments().getSerializable("ApprovalType");
        minarea = getArguments().getString("minarea");
        maxarea = getArguments().getString("maxarea");
        minMonth = getArguments().getString("minMonth");
        maxMonth = getArguments().getString("maxMonth");
        Type = getArguments().getString("Type");
        userids = getArguments().getString("UserId");
        usertype = getArguments().getString("UserType");
        isSatistic = getArguments().getBoolean("isSatistic", false);
    }

    @Override
    protected void initData() {
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // Binds each ListBean into item_list_expired_tenant. Text fields are written only when
        // their value is non-null.
        return new BaseQuickAdapter<Clientexpirelist.DataBean.ListBean, BaseViewHolder>(R.layout.item_list_expired_tenant, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, final Clientexpirelist.DataBean.ListBean item) {
                if (item.getClientName() != null) {
                    helper.setText(R.id.tv1, item.getClientName());
                }

                if (item.getClientNumber() != null) {
                    helper.setText(R.id.tv2, item.getClientNumber());
                }

                // The listener is set again on each bind and captures this row's item. The phone
                // field is overwritten on every tap.
                helper.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        phone = item.getClientPhone();
                        if (!TextUtils.isEmpty(phone)) {
                            // The cast requires the host to be ExpiredTenantActivity, which places
                            // the call.
                            ExpiredTenantActivity expiredTenantActivity = (ExpiredTenantActivity) getActivity();
                            expiredTenantActivity.requestCall(phone);
                        } else {
                            ToastUtil.showToast("号码不存在");
                        }
                    }
                });


                if (item.getParkNumberStr() != null) {
                    helper.setText(R.id.tv4, item.getParkNumberStr());
                }


                if (item.getParkName() != null) {
                    helper.setText(R.id.tv5, item.getParkName());
                }


                if (item.getRemainStr() != null) {
                    helper.setText(R.id.tv8, item.getRemainStr());
                }

                if (item.getContractDateStr() != null) {
                    helper.setText(R.id.tv9, item.getContractDateStr());
                }

                // The same item colour tints the remaining-time text and fills the renew button's
                // background.
                helper.setTextColor(R.id.tv8, activity.getColor(item.getColorStr()));
                // Each bind creates a new drawable with 3dp corners, so rows do not share one
                // background.
                final GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(DensityUtils.dp2px(getActivity(), 3.0F));
                drawable.setColor(activity.getColor(item.getColorStr()));

                TextView tv6 = (TextView) helper.getView(R.id.tv6);
                // The renew button is visible only when isIsShowButton is true; otherwise it is
                // gone.
                helper.setGone(R.id.tv6, item.isIsShowButton());
                tv6.setBackground(drawable);
                tv6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getActivity(), NewContractActivity.class);
                        intent.putExtra("clientid", item.getClientId());
                        intent.putExtra("contractid", item.getContractId());
                        intent.putExtra("type", "1");
                        intent.putExtra("isRenew", true);
                        intent.putExtra("isLR", true);
                        intent.putExtra("isX", true);
                        // The activity, not this fragment, starts NewContractActivity, so result
                        // 1002 arrives in the activity's onActivityResult.
                        activity.startActivityForResult(intent, 1002);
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
    protected boolean setIsCanClick() {
        return true;
    }

    @Override
    protected void onRvItemClick(View view, int position) {
        // Taps that TimeUtil.isNormalClick() rejects do not open TenantDetailsActivity.
        if (position >= 0) {
            if (!TimeUtil.isNormalClick()) {
                return;
            }
            Intent intent = new Intent(getActivity(), TenantDetailsActivity.class);
            intent.putExtra("pid", mDatas.get(position).getClientId());
            intent.putExtra("cid", mDatas.get(position).getContractId());
            startActivity(intent);
        }
    }

    /**
     * Stores the new search text, then reloads through the base class's getRefresh.
     */
    public void getRefresh(String keywords) {
        this.keywords = keywords;
        getRefresh();
    }

    /**
     * Replaces the user and area filters and reloads the list.
     */
    public void setSortSearch(String userids, String usertype, String minarea, String maxarea) {
        this.userids = userids;
        // Only the first character of usertype is kept; for example "12" becomes "1".
        if (usertype != null && usertype.length() > 1) {
            usertype = usertype.substring(0, 1);
        }

        this.usertype = usertype;
        // An empty or null usertype becomes "0", so after this call usertype is always sent.
        if (TextUtils.isEmpty(usertype)) this.usertype = "0";
        this.minarea = minarea;
        this.maxarea = maxarea;
        getRefresh();
    }

    @Override
    protected void getList() {
        if (keywords == null) {
            keywords = "";
        }
        // For example, a null approvalType with Type "3" ends as "3". Approval with every filter
        // empty ends as "2". Approval with any filter set returns before the request, so the list
        // is not reloaded.
        String ExpireType = "1";
        if (approvalType == BaseEnum.ApprovalType.Approval) {
            ExpireType = "2";
            if (TextUtils.isEmpty(minarea) && TextUtils.isEmpty(maxarea)
                    && TextUtils.isEmpty(minMonth) && TextUtils.isEmpty(maxMonth) && TextUtils.isEmpty(Type)) {
                ExpireType = "2";
            } else {
                return;
            }
        }

        if (!TextUtils.isEmpty(Type)) {
            ExpireType = Type;
        }

        HashMap<String, String> map = new HashMap<>();
        // pageindex and pageSize come from BaseListFragment. Optional filters are added only when
        // non-empty.
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        map.put("keywords", keywords);
        if (!TextUtils.isEmpty(minarea)) map.put("minarea", minarea);
        if (!TextUtils.isEmpty(maxarea)) map.put("maxarea", maxarea);
        if (!TextUtils.isEmpty(minMonth)) map.put("minmonth", minMonth);
        if (!TextUtils.isEmpty(maxMonth)) map.put("maxmonth", maxMonth);
        if (!TextUtils.isEmpty(userids)) map.put("userids", "" + userids);
        if (!TextUtils.isEmpty(usertype)) map.put("usertype", usertype);
        map.put("ExpireType", "" + ExpireType);


        activity.jsonRequest("http://api.example/api/v1_0/propertyclient/clientexpirelist", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String result) {
                Clientexpirelist respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(result, Clientexpirelist.class);
                } catch (Exception e) {
                    // After this toast respon stays null, and the next check returns without
                    // changing the list.
                    ToastUtil.showToast("数据解析失败");
                }
                if (respon == null || respon.getData() == null) return;

                if (pageindex == 1) {
                    mDatas.clear();
                }
                pageCount = respon.getPageCount();
                mDatas.addAll(respon.getData().getList());
                adapter.replaceData(mDatas);
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                // Only the first page passes the response to the host's setNum. This local
                // activity hides the field of the same name.
                if (pageindex == 1) {
                    ExpiredTenantActivity activity = (ExpiredTenantActivity) getActivity();
                    activity.setNum(respon);
                }
                if (mDatas.size() > 0) {
                    // commonListHandle runs only when at least one row is present.
                    commonListHandle();
                }

                // A page shorter than pageSize is treated as the last one. For example, with
                // pageSize 10, a response of 7 rows calls setRefreshEnable(true, false).
                if (respon.getData().getList().size() < pageSize) {
                    setRefreshEnable(true, false);
                }
            }
        }, true, true);

    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }
}
