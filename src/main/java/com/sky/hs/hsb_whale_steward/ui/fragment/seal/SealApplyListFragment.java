/*
 * Shows a paged list of seal application records fetched from a remote endpoint. Each row shows
 * the applicant, document, time, receiver, seal name and a coloured status label. The filters are
 * held in fields: approval type, query type, seal id, year, month and keyword. Each public setter
 * stores one filter and calls the base class's getRefresh, and getList builds the request from all
 * of them plus the base class's pageindex and pageSize. Page 1 responses replace the rows and also
 * push a summary to the hosting activity, while later pages append. Tapping a row opens the detail
 * screen, and a 1012 result code reloads the list.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.seal;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.seal.SealItemDetailBean;
import com.sky.hs.hsb_whale_steward.ui.activity.seal.ApplySealDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.seal.SealApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * List of seal application records, loaded page by page and filtered by approval type, query type,
 * seal id, year, month and keyword.
 */
public class SealApplyListFragment extends BaseListFragment {

    /**
     * Set from the "ApprovalType" argument and replaceable by getRefreshForApprovalType; getList
     * sends 2 for Approval and 1 for any other value, including null.
     */
    BaseEnum.ApprovalType approvalType;
    private String keword;
    private int type;


    /**
     * Backing list for the adapter, so adapter positions index straight into it in onRvItemClick.
     */
    private ArrayList<SealItemDetailBean.DataBean> mDatas = new ArrayList<>();

    private int year = 0;
    private int month = 0;
    String OffcialSealId="";


    /**
     * Sent with every list request, passed to the detail screen and to refreshNum; if the argument
     * is missing, Bundle.getInt yields 0, replacing the default of 1.
     */
    private int querytype = 1;


    @Override
    protected void initView() {
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle
        // holding both keys.
        approvalType = (BaseEnum.ApprovalType) getArguments().getSerializable("ApprovalType");
        querytype = getArguments().getInt("querytype");
    }

    @Override
    protected void isFirstVisiable() {
        super.isFirstVisiable();
        // The first load waits until the fragment first becomes visible rather than running in
        // initData.
        getRefresh();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {


        return new BaseQuickAdapter<SealItemDetailBean.DataBean, BaseViewHolder>(R.layout.item_list_seal_apply, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, SealItemDetailBean.DataBean item) {
                // Each text is set only when non-empty; an empty or null value leaves the view's
                // current text in place.
                if (!TextUtils.isEmpty(item.getUserName())) {
                    helper.setText(R.id.application_user, item.getUserName());
                }
                if (!TextUtils.isEmpty(item.getDocumentName())) {
                    helper.setText(com.shock.pms.R.id.tv1, item.getDocumentName());
                }
                if (!TextUtils.isEmpty(item.getCreateDate())) {
                    helper.setText(R.id.application_time, item.getCreateDate());
                }
                if (!TextUtils.isEmpty(item.getReceiveName())) {
                    helper.setText(R.id.file_receiver_user, item.getReceiveName());
                }
                if (!TextUtils.isEmpty(item.getShortName())) {
                    helper.setText(R.id.seal_type, item.getShortName());
                }

                // "0" gives a red unreviewed label, "1" a green reviewed one and "2" a red
                // rejected one; a null or any other status leaves the label untouched.
                if(item.getStatus()!=null){
                    if(item.getStatus().equals("0")){
                        helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._ff3f2e));
                        helper.setText(com.shock.pms.R.id.tv2, "未审核");
                    }else if(item.getStatus().equals("1")){
                        helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._1dCa6f));
                        helper.setText(com.shock.pms.R.id.tv2, "已审核");
                    }else if(item.getStatus().equals("2")){
                        helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._ff3f2e));
                        helper.setText(com.shock.pms.R.id.tv2, "已驳回");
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
    protected boolean setIsCanClick() {
        return true;
    }

    @Override
    protected void onRvItemClick(View view, int position) {
        // Skips negative positions such as RecyclerView.NO_POSITION (-1).
        if (position >= 0) {
            Intent intent = new Intent(getActivity(), ApplySealDetailActivity.class);
            intent.putExtra("officialSealRecordId", mDatas.get(position).getOfficialSealRecordId());
            intent.putExtra("querytype", querytype);
            // The reload in onActivityResult checks only the result code 1012, not this request
            // code.
            startActivityForResult(intent, 1012);
        }
    }

    /**
     * Each setter changes one filter and reloads, keeping the others, so filters accumulate across
     * calls.
     */
    public void getRefresh(int year, int month) {
        this.year = year;
        this.month = month;
        getRefresh();
    }

    public void getRefresKeword(String keword) {
        this.keword = keword;
        getRefresh();

    }

    public void getRefreshForOffcialSealId(String OffcialSealId) {
        this.OffcialSealId = OffcialSealId;
        getRefresh();
    }
    public void getRefreshForApprovalType(BaseEnum.ApprovalType approvaltype) {
        this.approvalType = approvaltype;
        getRefresh();
    }

    @Override
    protected void getList() {

        int approvaltype = 1;
        // Example: Approval sends "2", while any other type or null sends "1".
        if (approvalType == BaseEnum.ApprovalType.Approval) {
            approvaltype = 2;
        }

        HashMap<String, String> map = new HashMap<>();
        // All values but the keyword are sent as strings. Year and month stay 0, OfficialSealId
        // stays empty and the keyword null until a setter supplies them.
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        map.put("approvaltype", "" + approvaltype);
        map.put("querytype", "" + querytype);
        map.put("OfficialSealId", "" + OffcialSealId);
        map.put("year", "" + year);
        map.put("month", "" + month);
        map.put("keyword", keword);
        activity.jsonRequest("http://service.example/api/v1_0/OfficialSealApi/PostOfficialSealRecordList", map,
                null,
                new BaseActivity.MyCallBack() {
                    @Override
                    public void callback(String response) {
                        SealItemDetailBean respon = null;
                        try {
                            // A parse failure is swallowed and leaves respon null, so the callback
                            // then does nothing and the list keeps its old rows.
                            respon = App.getInstance().gson.fromJson(response, SealItemDetailBean.class);
                        } catch (Exception e) {
                        }
                        if (respon != null) {
                            if (respon.getData() != null) {
                                // Page 1 is a fresh load, so old rows are dropped first. Example:
                                // with pageSize 10, a second page of 4 items yields 14 rows and
                                // ends paging below.
                                if (pageindex == 1) {
                                    mDatas.clear();
                                }
                                pageCount = respon.getPageCount();
                                mDatas.addAll(respon.getData());
                                adapter.replaceData(mDatas);
                                //待审批  待审核刷新
                                if(pageindex==1){
                                    // The cast requires the host to be SealApplyListActivity,
                                    // otherwise it throws ClassCastException.
                                    SealApplyListActivity act = (SealApplyListActivity) getActivity();
                                    act.refreshNum(respon.getExtend(),querytype);
                                }

                                // Set after the data, so it can show when the combined list is
                                // empty.
                                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                                if (mDatas.size() > 0) {
                                    commonListHandle();
                                }
                                // A page shorter than pageSize is treated as the last one, and
                                // setRefreshEnable(true, false) is called.
                                if (respon.getData().size() < pageSize) {
                                    setRefreshEnable(true, false);
                                }
                            }
                        }
                    }
                }, true, true);
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1012) {
            getRefresh();
        }
    }
}
