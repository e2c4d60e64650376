/*
 * Shows a paged list of general approval flows, either the user's own applications or the ones
 * waiting for the user's approval, filtered by query state, flow id, keyword, year and month. Each
 * public setter stores one filter in a field and calls the inherited getRefresh(), after which
 * getList() builds the request from those fields plus the inherited pageindex and pageSize. The
 * response callback appends rows to mDatas, which backs the adapter. On the first page it also
 * passes summary counts to the hosting GeneralAuditListActivity. Tapping a row opens its detail
 * screen for a result, and some returning results reload the list.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.general_audit;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.general_audit.GeneralAuditItemBean;
import com.sky.hs.hsb_whale_steward.ui.activity.general_audit.GeneralAuditDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.general_audit.GeneralAuditListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class GeneralApplyFragment extends BaseListFragment {


    /**
     * Backing list shared with the adapter: getList() clears it on page 1 and appends each later
     * page, and onRvItemClick reads from it by adapter position.
     */
    private ArrayList<GeneralAuditItemBean.DataBean> mDatas = new ArrayList<>();

    /**
     * Only ApprovalType.Approval turns into approvaltype 2 in getList(); any other value, null
     * included, sends 1.
     */
    BaseEnum.ApprovalType approvalType;


    //年月的记录，
    private int year, month, type;
    private String keword;
    String commonflowid = ""; //看哪种类型的
    /**
     * initView overwrites this with the "querytype" argument, and Bundle.getInt gives 0 when that
     * key is absent.
     */
    private int querytype = 1; //1:未处理 2:已处理 3：已驳回


    @Override
    protected void initView() {
        // The fragment must be created with an arguments Bundle, since getArguments() is
        // dereferenced directly here.
        approvalType = (BaseEnum.ApprovalType) getArguments().getSerializable("ApprovalType");
        querytype = getArguments().getInt("querytype");

    }

    @Override
    protected void isFirstVisiable() {
        super.isFirstVisiable();

        // The first load waits until the fragment first becomes visible rather than running in
        // initView.
        getRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {

        return new BaseQuickAdapter<GeneralAuditItemBean.DataBean, BaseViewHolder>(R.layout.item_list_general_apply, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, GeneralAuditItemBean.DataBean item) {

                // Each text is written only when the bean has a non-empty value; otherwise that
                // view is left as it was.
                if (!TextUtils.isEmpty(item.getTitle()))
                    helper.setText(com.shock.pms.R.id.tv1, item.getTitle());
                if (!TextUtils.isEmpty(item.getApproveName()))
                    helper.setText(com.shock.pms.R.id.tv2, item.getApproveName());
                if (!TextUtils.isEmpty(item.getAmountstr()))
                    helper.setText(R.id.tv_amount, item.getAmountstr());
                // Approval state sets only the color of tv2: 0 and 2 use _ff3f2e, 1 uses _1dCa6f,
                // and any other value leaves the color unchanged.
                if (item.getIsApprove() == 0) {
                    helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._ff3f2e));
                } else if (item.getIsApprove() == 1) {
                    helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._1dCa6f));
                } else if (item.getIsApprove() == 2) {
                    helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._ff3f2e));
                }

                // Only a null check here, so an empty creator name is still written, unlike the
                // fields around it.
                if (item.getCreateUserName() != null) {
                    helper.setText(com.shock.pms.R.id.tv3, item.getCreateUserName());
                }
                if (!TextUtils.isEmpty(item.getRuleName())) {
                    helper.setText(com.shock.pms.R.id.tv4, item.getRuleName());
                }
                if (!TextUtils.isEmpty(item.getCreateTimeStr())) {
                    helper.setText(com.shock.pms.R.id.tv5, item.getCreateTimeStr());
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
    protected boolean setIsCanClick() {
        return true;
    }

    @Override
    protected void onRvItemClick(View view, int position) {
        // Skips negative positions such as RecyclerView.NO_POSITION (-1).
        if (position >= 0) {
            Intent intent = new Intent(getActivity(), GeneralAuditDetailActivity.class);
            intent.putExtra("commonflowid", mDatas.get(position).getCommonFlowId());
            // Request code 1021; what the detail screen sends back is handled in onActivityResult.
            startActivityForResult(intent, 1021);
        }
    }


    /**
     * getList() leaves out a year or month of 0, so passing 0 drops that filter; e.g. a non-zero
     * year with month 0 filters by year only.
     */
    public void getRefresh(int year, int month) {
        this.year = year;
        this.month = month;
        getRefresh();
    }

    public void getRefreshForType(int type) {
        this.type = type;
        getRefresh();
    }

    public void getRefresKeword(String keword) {
        this.keword = keword;
        getRefresh();
    }


    public void getRefreshForCommonflowid(String commonflowid) {
        this.commonflowid = commonflowid;
        getRefresh();
    }


    public void getRefreshForApprovalType(BaseEnum.ApprovalType approvaltype) {
        this.approvalType = approvaltype;
        getRefresh();
    }


    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {

        // E.g. approvalType Approval sends approvaltype=2, while Apply or null sends 1.
        int approvaltype = 1;
        if (approvalType == BaseEnum.ApprovalType.Approval)
            approvaltype = 2;

        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        map.put("approvaltype", "" + approvaltype);
        map.put("querytype", "" + querytype);
        //querytype	否	int	查询类型 1:未处理 2:已处理 3：已驳回
        // approvaltype	否	int	审批类型 1：我的申请  2：待我审批

        map.put("commonflowid", commonflowid);
        // commonflowid starts as an empty string and keword starts unset; both go into the map
        // unchanged.
        map.put("keyword", keword);

        if (year != 0)
            map.put("year", "" + year);
        if (month != 0)
            map.put("month", "" + month);

        activity.jsonRequest("https://pmsapi.steward.example/api/v1_0/commonflow/list", map, null,
                new BaseActivity.MyCallBack() {
                    @Override
                    public void callback(String response) {

                        GeneralAuditItemBean respon = null;
                        try {
                            // A parse failure is swallowed and leaves respon null, so the guard
                            // below skips every update and the list keeps what it showed before.
                            respon = App.getInstance().gson.fromJson(response, GeneralAuditItemBean.class);
                        } catch (Exception e) {

                        }
                        if (respon != null && respon.getData() != null) {
                            // Page 1 starts a fresh result, so old rows are dropped before the new
                            // ones are added.
                            if (pageindex == 1) {
                                mDatas.clear();
                                //刷新未审批和已审批数量
                                GeneralAuditListActivity act = (GeneralAuditListActivity) getActivity();
                                // The cast means this fragment must be hosted by
                                // GeneralAuditListActivity, or a ClassCastException is thrown on
                                // the first page.
                                act.refreshNum(respon.getExtend(), querytype);

                                // The empty view is installed only when the first page itself
                                // comes back with no rows.
                                if (respon.getData().size() == 0) {
                                    adapter.setEmptyView(LayoutInflater.from(activity)
                                            .inflate(R.layout.layout_data_emtry, null));
                                }
                            }

                            pageCount = respon.getPageCount();
                            mDatas.addAll(respon.getData());
                            // Rebinds the adapter to the accumulated list, so all pages loaded so
                            // far are shown.
                            adapter.replaceData(mDatas);
                            if (mDatas.size() > 0) {
                                commonListHandle();
                            }
                            // A page shorter than pageSize is taken as the last one; e.g. 7 rows
                            // with a pageSize of 10 calls setRefreshEnable(true, false).
                            if (respon.getData().size() < pageSize) {
                                setRefreshEnable(true, false);
                            }
                        }
                    }
                }, true, true);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 1021 reloads the list with the current filters.
        if (resultCode == 1021) {
            getRefresh();
        }

        // A result code of 1081 must come with a data Intent holding a "key" extra, which becomes
        // the commonflowid filter before the reload; a null Intent would throw here.
        if (resultCode == 1081) { //通用审批搜索
            commonflowid = data.getStringExtra("key");
            getRefresh();
        }

    }

}
