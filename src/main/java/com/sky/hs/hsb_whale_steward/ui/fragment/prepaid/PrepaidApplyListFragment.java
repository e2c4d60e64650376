/*
 * Shows a paged list of advance payment records for one source id and one park id, as either the
 * user's applications or the user's approvals, split by query state. initView reads querytype,
 * sourceId and newParkId from the fragment arguments once, and getList() sends them along with the
 * inherited pageindex and pageSize. The public setters store a value and call the inherited
 * getRefresh(). Each response is appended to mDatas, which backs the adapter, and the first page
 * also reports summary counts to the hosting PrepaidApplyListActivity. Tapping a row opens a
 * detail screen chosen by the record's fee type.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.prepaid;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.advance_payment.PaymentFeeBean;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.advancePayment.PrepaidApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.ExpenditureDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class PrepaidApplyListFragment extends BaseListFragment {


    /**
     * Backing list for the adapter: it is cleared on page 1, extended by each later page, and
     * indexed by position on click.
     */
    private ArrayList<PaymentFeeBean.DataBean> mDatas = new ArrayList<>();

    BaseEnum.ApprovalType approvalType;


    //年月的记录，
    private int year, month, type;
    String parkid = "";
    private int querytype = 1;
    private String sourceId = "";
    private String newParkId = "";


    @Override
    protected void initView() {
        // Needs an arguments Bundle; getString returns null for a missing "id" or "newparkid", and
        // that null is then sent as is.
        approvalType = (BaseEnum.ApprovalType) getArguments().getSerializable("ApprovalType");
        querytype = getArguments().getInt("querytype");
        sourceId = getArguments().getString("id");
        newParkId = getArguments().getString("newparkid");

    }

    @Override
    protected void isFirstVisiable() {
        super.isFirstVisiable();

        getRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<PaymentFeeBean.DataBean, BaseViewHolder>(R.layout.item_list_prepaid_record, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, PaymentFeeBean.DataBean item) {
                // These are null checks only, so an empty string is still written along with its
                // label prefix.
                if (item.getUserName() != null) {
                    helper.setText(com.shock.pms.R.id.tv3, "申请人：" + item.getUserName());
                }
                // Approval state drives both the label and the color of tv2: 0 and 2 use _ff3f2e,
                // 1 uses _1dCa6f, and any other value leaves tv2 untouched.
                if (item.getIsApprove() == 0) {
                    helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._ff3f2e));
                    helper.setText(com.shock.pms.R.id.tv2, "未审核");
                } else if (item.getIsApprove() == 1) {
                    helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._1dCa6f));
                    helper.setText(com.shock.pms.R.id.tv2, "已审核");
                } else if (item.getIsApprove() == 2) {
                    helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._ff3f2e));
                    helper.setText(com.shock.pms.R.id.tv2, "已驳回");
                }
                if (item.getParkName() != null) {
                    helper.setText(com.shock.pms.R.id.tv1, item.getParkName());
                }
                if (item.getFeeCount() != null) {
                    helper.setText(com.shock.pms.R.id.tv4, item.getFeeCount());
                }
                if (item.getTypeName() != null) {
                    helper.setText(com.shock.pms.R.id.tv5, "充值类型：" + item.getTypeName());
                }
                if (item.getCreateDateStr() != null) {
                    helper.setText(R.id.tv6, "申请时间: " + item.getCreateDateStr());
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
        if (position >= 0) {
            // Fee types 3 and 4 both open ExpenditureDetailActivity keyed by "feeid"; every other
            // type opens CostApplyDetailActivity with the same object id under "ID".
            if (mDatas.get(position).getFeeType() == 3) {
                //预付电费
                Intent intent = new Intent(getActivity(), ExpenditureDetailActivity.class);
                intent.putExtra("feeid", mDatas.get(position).getObjectId());
                startActivity(intent);
            } else if (mDatas.get(position).getFeeType() == 4) {
                //预付燃气
                Intent intent = new Intent(getActivity(), ExpenditureDetailActivity.class);
                intent.putExtra("feeid", mDatas.get(position).getObjectId());
                startActivity(intent);
            } else {
                //数据是fee表的id
                String feeId = mDatas.get(position).getObjectId();
                Intent intent = new Intent(getActivity(), CostApplyDetailActivity.class);
                intent.putExtra("ID", feeId);
                // querytype is sent as the String "1", not an int, so the receiver has to read it
                // with getStringExtra.
                intent.putExtra("querytype", "1");
                startActivity(intent);
            }
        }
    }


    public void getRefresh(int year, int month) {
        this.year = year;
        this.month = month;
        getRefresh();
    }

    public void getRefreshForType(int type) {
        this.type = type;
        getRefresh();
    }

    public void getRefreshForPark(String parkid) {
        this.parkid = parkid;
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

        // E.g. approvalType Approval sends approvaltype=2, while any other value or null sends 1.
        int approvaltype = 1;
        if (approvalType == BaseEnum.ApprovalType.Approval)
            approvaltype = 2;
        // pageindex	是	int	页码
        //​pagesize	否	int	当前页条数
        // type	是	int	查询类型 1.未处理 2.已处理
        //newparkid	是	string	充值人  未处理项目id
        //sourceid

        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        map.put("approvaltype", "" + approvaltype);
        // The request parameter is named type, but its value is querytype from the arguments.
        map.put("type", "" + querytype);
        // Both ids come only from the arguments read in initView, so no setter here changes them.
        map.put("newparkid", newParkId);
        map.put("sourceid", sourceId);

        activity.jsonRequest("https://pmsapi.steward.example/api/v1_0/parkadvancepay/historyrecordlist", map, null,
                new BaseActivity.MyCallBack() {
                    @Override
                    public void callback(String response) {

                        PaymentFeeBean respon = null;
                        try {
                            // If parsing throws, respon stays null and the whole update below is
                            // skipped, leaving the list unchanged.
                            respon = App.getInstance().gson.fromJson(response, PaymentFeeBean.class);
                        } catch (Exception e) {

                        }
                        if (respon != null && respon.getData() != null) {
                            // Page 1 replaces earlier results; later pages add to them.
                            if (pageindex == 1)
                                mDatas.clear();

                            // pageCount is stored for the paging in the base class.
                            pageCount = respon.getPageCount();

                            mDatas.addAll(respon.getData());
                            adapter.replaceData(mDatas);
                            // Counts are reported only for page 1, after the rows are added; the
                            // cast requires this fragment to be hosted by
                            // PrepaidApplyListActivity.
                            if (pageindex == 1) {
                                PrepaidApplyListActivity act = (PrepaidApplyListActivity) getActivity();
                                act.refreshNum(respon.getExtend(), querytype);
                            }
                            // The empty view is set on every parsed response; the adapter shows it
                            // only while it has no rows.
                            adapter.setEmptyView(LayoutInflater.from(activity)
                                    .inflate(R.layout.layout_data_emtry, null));

                            // commonListHandle() runs only once at least one row has been loaded.
                            if (mDatas.size() > 0) {
                                commonListHandle();
                            }

                        }
                    }
                }, true, true);
    }


}
