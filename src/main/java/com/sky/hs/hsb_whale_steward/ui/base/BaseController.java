/*
 * Turns menu labels and type names into app screens by starting the matching Activity from the
 * caller, with any extras that screen reads. The overloads form a fallback chain. The
 * five-argument form handles one type and defers to the four-argument form. That form defers to
 * the three-argument form, which passes its type string as the label to the two-argument label
 * table. Some targets are started for a result with request codes 1002, 100 or 1021, so the
 * calling Activity's onActivityResult receives their outcome; input that matches no branch starts
 * nothing.
 */
package com.sky.hs.hsb_whale_steward.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.sky.hs.hsb_whale_steward.ui.activity.AdviceDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.BonusDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CapitalExpressActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CardPositionListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CollectedHistoryActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CollectionForecast.ColForeManagementActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.DeductApprovalActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.DeductDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.ExpiredTenantActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.IncomeApprovalDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.IncomeApprovalListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MoreFuncationActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.OperationActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.ParkFootStepListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.PassActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.PassDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.ProjectRadarActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.StockBonusActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.StockDistributionActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.StockDistributionDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.StockRightActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.TableListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.TeamManagerListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.TenantAppraiseActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.TerminateRentApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.TerminateRentDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.UnCollectedActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.WithHoldingWPListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.WorkTrendsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.abnormal_apply.AbnormalApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.abnormal_apply.AbnormalDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.advancePayment.AdvancePaymentActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.AccountDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillApprovalActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillBadListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.PaymentLinkAssignActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.channel.ChannelListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.cloud_space.CloudSpaceActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.deposit.DepositReviewActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_budget.FeeBudgetActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_budget.FeeBudgetDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.files.ArchiveFileActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.files.BorrowApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.contract_review.OwerContractApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.contract_review.OwerContractDetailsApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.ExpenditureDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.general_audit.GeneralAuditListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.InvestmentCustomerActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.ProjectManagementActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.justice.JusticeListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.rent_collect.RentCollectManageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.seal.SealApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.TenantDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.tenant_review.ContractDetailsApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.tenant_review.TenantContractApplyListActivity;

/**
 * Holds no state: every method is static and acts only through the Activity passed in, so any
 * Activity can call these methods directly.
 */
public class BaseController {
    /**
     * Chooses between two contract-review list screens for a single label: type 1 picks the tenant
     * list and any other type picks the owner list. code is dereferenced with no null check, so it
     * must be non-null. Case-insensitive comparison leaves these Chinese characters unchanged, so
     * it acts as an exact match. Example: type 2 with the review label opens
     * OwerContractApplyListActivity, and any other label opens nothing.
     */
    public static void toController(int type, Activity activity, String code) {
        if (type == 1) {
            if (code.equalsIgnoreCase("合同审核")) {
                Intent intent = new Intent(activity, TenantContractApplyListActivity.class);
                activity.startActivity(intent);
            }
        } else if (code.equalsIgnoreCase("合同审核")) {
            // Every type value other than 1, including 0 and negative numbers, reaches this
            // branch.
            Intent intent = new Intent(activity, OwerContractApplyListActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * The label table serves menu entries and is also the last fallback of the type-based
     * overloads. Null and empty labels are ignored by TextUtils.isEmpty. Branches are tested in
     * order and the first match wins. Several pairs of labels share one branch, so both labels in
     * a pair open the same screen with the same extras.
     */
    public static void toController(final Activity activity, String code) {
        if (!TextUtils.isEmpty(code)) {
            if (code.equalsIgnoreCase("收租管理")) {
                Intent intent = new Intent(activity, RentCollectManageActivity.class);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("逾期租客") ||
                    code.equalsIgnoreCase("逾期账单")) {
                Intent intent = new Intent(activity, UnCollectedActivity.class);
                // The ApprovalType enum is stored as a Serializable extra under TYPE, so the
                // receiver reads it with getSerializableExtra. isoverdueRentDay is an int extra.
                intent.putExtra("TYPE", BaseEnum.ApprovalType.UnApproval);
                intent.putExtra("isoverdueRentDay",1);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("收款记录")) {
                Intent intent = new Intent(activity, CollectedHistoryActivity.class);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("团队管理")) {
                Intent intent = new Intent(activity, TeamManagerListActivity.class);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("工作动态")) {
                Intent intent = new Intent(activity, WorkTrendsActivity.class);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("更多应用")) {
                Intent intent = new Intent(activity, MoreFuncationActivity.class);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("放行管理")) {
                Intent intent = new Intent(activity, PassActivity.class);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("闲置卡位")) {
                Intent intent = new Intent(activity, CardPositionListActivity.class);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("到期租客")) {
                Intent intent = new Intent(activity, ExpiredTenantActivity.class);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("集中抄表")) {
                Intent intent = new Intent(activity, TableListActivity.class);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("运营分析")) {
                Intent intent = new Intent(activity, OperationActivity.class);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("费用申请") ||
                    code.equalsIgnoreCase("费用报销")) {
                Intent intent = new Intent(activity, CostApplyListActivity.class);
                // querytype picks the mode of a shared list screen. The apply-side labels pass 1
                // and the approval label below passes 2. Here the apply mode uses plain
                // startActivity, so no result returns to the caller.
                intent.putExtra("querytype", 1);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("费用审批")) {
                Intent intent = new Intent(activity, CostApplyListActivity.class);
                intent.putExtra("querytype", 2);
                // The approval mode is started for a result, so its outcome reaches the caller's
                // onActivityResult under request code 1002.
                activity.startActivityForResult(intent, 1002);
            } else if (code.equalsIgnoreCase("账单审批") ||
                    code.equalsIgnoreCase("账单核准")) {
                Intent intent = new Intent(activity, BillApprovalActivity.class);
                activity.startActivityForResult(intent, 1002);
            } else if (code.equalsIgnoreCase("费用预算")) {
                Intent intent = new Intent(activity, FeeBudgetActivity.class);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("异常申请") ||
                    code.equalsIgnoreCase("异常处理")) {
                Intent intent = new Intent(activity, AbnormalApplyActivity.class);
                // Same pattern as the cost screens: mode 1 returns no result and mode 2 below is
                // started for a result with 1002.
                intent.putExtra("querytype", 1);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("异常审批")) {
                Intent intent = new Intent(activity, AbnormalApplyActivity.class);
                intent.putExtra("querytype", 2);
                activity.startActivityForResult(intent, 1002);
            } else if (code.equalsIgnoreCase("抵扣申请") ||
                    code.equalsIgnoreCase("租金抵扣")) {
                // Unlike the cost and abnormal pairs, both deduction modes are started for a
                // result with 1002, and so are both rent-termination modes below, so the caller
                // must handle 1002 for apply mode as well as approval mode.
                Intent intent = new Intent(activity, DeductApprovalActivity.class);
                intent.putExtra("querytype", 1);
                activity.startActivityForResult(intent, 1002);
            } else if (code.equalsIgnoreCase("抵扣审批")) {
                Intent intent = new Intent(activity, DeductApprovalActivity.class);
                intent.putExtra("querytype", 2);
                activity.startActivityForResult(intent, 1002);
            } else if (code.equalsIgnoreCase("退租申请") ||
                    code.equalsIgnoreCase("退租处理")) {
                Intent intent = new Intent(activity, TerminateRentApplyListActivity.class);
                intent.putExtra("querytype", 1);
                activity.startActivityForResult(intent, 1002);
            } else if (code.equalsIgnoreCase("退租审批")) {
                Intent intent = new Intent(activity, TerminateRentApplyListActivity.class);
                intent.putExtra("querytype", 2);
                activity.startActivityForResult(intent, 1002);
            } else if (code.equalsIgnoreCase("收入审批") ||
                    code.equalsIgnoreCase("添加收入")) {
                // Both labels open the same list with no extras and no mode, started for a result
                // with 1002.
                Intent intent = new Intent(activity, IncomeApprovalListActivity.class);
                activity.startActivityForResult(intent, 1002);
            } else if (code.equalsIgnoreCase("投资分红")) {
                Intent intent = new Intent(activity, StockRightActivity.class);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("园区结算")) {
                Intent intent = new Intent(activity, StockBonusActivity.class);
                // TYPE is an int here, while the overdue branch above stores an enum under the
                // same key; each receiving screen must read the type that its own branch puts in.
                intent.putExtra("TYPE", 2);
                activity.startActivity(intent);
            } else if (code.equalsIgnoreCase("股权分配")) {
                Intent intent = new Intent(activity, StockDistributionActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("烂账列表")){
                Intent intent=new Intent(activity, BillBadListActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("代扣水电")){
                Intent intent=new Intent(activity, WithHoldingWPListActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("收款关联")){
                Intent intent=new Intent(activity, PaymentLinkAssignActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("账目明细")){
                Intent intent=new Intent(activity, AccountDetailsActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("园区足迹")){
                Intent intent=new Intent(activity, ParkFootStepListActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("押金审核")){
                Intent intent=new Intent(activity, DepositReviewActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("投诉建议")){
                Intent intent=new Intent(activity, JusticeListActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("预付金")){
                Intent intent=new Intent(activity, AdvancePaymentActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("用章申请")){
                Intent intent=new Intent(activity, SealApplyListActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("档案文件")){
                Intent intent=new Intent(activity, ArchiveFileActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("云空间")){
                Intent intent=new Intent(activity, CloudSpaceActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("借阅审核")){
                Intent intent=new Intent(activity, BorrowApplyListActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("收款预测")){
                Intent intent=new Intent(activity, ColForeManagementActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("项目管理")){
                Intent intent = new Intent(activity, ProjectManagementActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("渠道管理")){
                Intent intent = new Intent(activity, ChannelListActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("推广雷达")){
                Intent intent = new Intent(activity, ProjectRadarActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("资金快报")){
                Intent intent = new Intent(activity, CapitalExpressActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("招商客户")){
                Intent intent = new Intent(activity, InvestmentCustomerActivity.class);
                activity.startActivity(intent);
            }else if(code.equalsIgnoreCase("通用审批")){
                Intent intent = new Intent(activity, GeneralAuditListActivity.class);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Routes by type name and uses code as the record id wherever a detail screen exists. A null
     * or empty type does nothing, and so does IndexController in any letter case. Several types
     * choose the detail screen when code is non-empty and fall back to their list screen when it
     * is empty.
     */
    public static void toController(Activity activity, String type, String code) {
        if (!TextUtils.isEmpty(type) && !(type.equalsIgnoreCase("IndexController"))) {
            if (type.equalsIgnoreCase("DepositController")) {
                Intent intent = new Intent(activity, DepositReviewActivity.class);
                activity.startActivity(intent);
            } else if (type.equalsIgnoreCase("ClientCommentController")) {
                Intent intent = new Intent(activity, TenantAppraiseActivity.class);
                activity.startActivity(intent);
            } else if (type.equalsIgnoreCase("ReleaseController")) {
                Intent intent = new Intent(activity, PassDetailActivity.class);
                // ReleaseController, BillDetailsController and SuggestController pass code without
                // checking it, so an empty or null code still opens the detail screen with that
                // value as the id. Bills use the key BillId; the others use ID.
                intent.putExtra("ID", code);
                activity.startActivity(intent);
            } else if (type.equalsIgnoreCase("BillDetailsController")) {
                Intent intent = new Intent(activity, BillDetailActivity.class);
                intent.putExtra("BillId", code);
                activity.startActivity(intent);
            } else if (type.equalsIgnoreCase("SuggestController")) {
                Intent intent = new Intent(activity, AdviceDetailActivity.class);
                intent.putExtra("ID", code);
                activity.startActivity(intent);
            } else if (type.equalsIgnoreCase("ParkExDetailController")) {
                // An empty code opens the budget list with plain startActivity instead of a detail
                // screen.
                if (!TextUtils.isEmpty(code)) {
                    Intent intent = new Intent(activity, FeeBudgetDetailActivity.class);
                    intent.putExtra("ID", code);
                    // querytype is stored as the String "1" here, so the receiver must read it
                    // with getStringExtra. The other branches store querytype as an int.
                    intent.putExtra("querytype","1");
                    // The fee-budget and income detail screens use request code 100, while the
                    // stock-distribution and settlement details below use 1002.
                    activity.startActivityForResult(intent, 100);
                }else{
                    Intent intent=new Intent(activity,FeeBudgetActivity.class);
                    activity.startActivity(intent);
                }

            } else if (type.equalsIgnoreCase("IncomeController")) {
                if (!TextUtils.isEmpty(code)) {
                    Intent intent = new Intent(activity, IncomeApprovalDetailActivity.class);
                    intent.putExtra("ID", code);
                    activity.startActivityForResult(intent, 100);
                }else{
                    Intent intent=new Intent(activity, IncomeApprovalListActivity.class);
                    activity.startActivity(intent);
                }
            } else if (type.equalsIgnoreCase("ParkShareholder")) {
                if (!TextUtils.isEmpty(code)) {
                    Intent intent = new Intent(activity, StockDistributionDetailActivity.class);
                    intent.putExtra("ID", code);
                    activity.startActivityForResult(intent, 1002);
                }else{
                    Intent intent=new Intent(activity, StockDistributionActivity.class);
                    activity.startActivity(intent);
                }
            } else if (type.equalsIgnoreCase("ParkShareholderSettlement")) {
                if (!TextUtils.isEmpty(code)) {
                    Intent intent = new Intent(activity, BonusDetailActivity.class);
                    intent.putExtra("ID", code);
                    // TYPE 2 is the same int value that the label table sends to the
                    // park-settlement list screen.
                    intent.putExtra("TYPE",2);
                    activity.startActivityForResult(intent, 1002);
                }
            } else {
                // Any other type is passed to the label table as its label. A type string that
                // equals a menu label opens that menu's screen, and a type that matches nothing
                // there opens nothing.
                toController(activity,type);
            }
        }
    }

    /**
     * Handles approval-record types that carry a query mode. type is dereferenced without a guard,
     * so it must be non-null. With a non-empty code the detail screen opens by ID and querytype is
     * not sent. With an empty code the list opens in the given querytype mode. Types not handled
     * here go to the three-argument form, and querytype is dropped on that path.
     */
    public static void toController(Activity activity, String type, String code, int querytype) {
        if (type.equalsIgnoreCase("DeductionController")) {
            if (!TextUtils.isEmpty(code)) {
                Intent intent = new Intent(activity, DeductDetailActivity.class);
                intent.putExtra("ID", code);
                activity.startActivityForResult(intent, 1002);
            }else{
                Intent intent=new Intent(activity, DeductApprovalActivity.class);
                // querytype is forwarded exactly as given, whereas the label table always fixes it
                // to 1 or 2.
                intent.putExtra("querytype",querytype);
                activity.startActivityForResult(intent,1002);
            }
        } else if (type.equalsIgnoreCase("TuiZuController")) {
            if (!TextUtils.isEmpty(code)) {
                Intent intent = new Intent(activity, TerminateRentDetailActivity.class);
                intent.putExtra("ID", code);
                activity.startActivityForResult(intent, 1002);
            }else{
                Intent intent=new Intent(activity,TerminateRentApplyListActivity.class);
                intent.putExtra("querytype",querytype);
                activity.startActivityForResult(intent,1002);
            }
        }else if (type.equalsIgnoreCase("AbnormalController")) {
            if (!TextUtils.isEmpty(code)) {
                Intent intent = new Intent(activity, AbnormalDetailActivity.class);
                intent.putExtra("ID", code);
                // The abnormal detail uses request code 100 and its list fallback below uses plain
                // startActivity. The deduction and rent-termination branches above use 1002 for
                // both the detail and the list.
                activity.startActivityForResult(intent, 100);
            }else{
                Intent intent=new Intent(activity,AbnormalApplyActivity.class);
                intent.putExtra("querytype",querytype);
                activity.startActivity(intent);
            }
        }else if(type.equalsIgnoreCase("UpdateClientContractDetailController")){
            if (!TextUtils.isEmpty(code)) {
                Intent intent=new Intent(activity, ContractDetailsApplyActivity.class);
                // Contract-change details use the keys UpdateRecordId and QueryType. Extra keys
                // are case-sensitive, so QueryType is a different key from the lowercase querytype
                // used elsewhere. The result comes back under request code 1021, and an empty code
                // starts nothing.
                intent.putExtra("UpdateRecordId",code);
                intent.putExtra("QueryType",querytype);
                activity.startActivityForResult(intent,1021);
            }
        }else if(type.equalsIgnoreCase("UpdateOwnerContractDetailController")){
            if (!TextUtils.isEmpty(code)) {
                Intent intent=new Intent(activity,OwerContractDetailsApplyActivity.class);
                intent.putExtra("UpdateRecordId",code);
                intent.putExtra("QueryType",querytype);
                activity.startActivityForResult(intent,1021);
            }
        }else {
            // Unmatched types continue to the three-argument form, which may also fall through to
            // the label table.
            toController(activity,type,code);
        }
    }

    /**
     * Only ClientedController uses cid: code goes under pid, cid under cid, and querytype as an
     * int, with no emptiness checks. Every other type drops cid and continues down the chain
     * through the four-argument form. type must be non-null.
     */
    public static void toController(Activity activity, String type, String code, String cid,int querytype) {
        if (type.equalsIgnoreCase("ClientedController")) {
            Intent intent = new Intent(activity, TenantDetailsActivity.class);
            intent.putExtra("pid", code);
            intent.putExtra("cid", cid);
            intent.putExtra("querytype",querytype);
            activity.startActivity(intent);
        }else{
            toController(activity,type,code,querytype);
        }
    }

    /**
     * Separate entry point outside the overload chain. Only FeeDetailsController is handled; any
     * other type starts nothing. type must be non-null.
     */
    public static void toController1(Activity activity,String type,String code,int querytype){
        if(type.equalsIgnoreCase("FeeDetailsController")){
            // querytype 1 opens the cost-apply detail with code under ID; any other value opens
            // the expenditure detail with code under feeid. Both screens always receive querytype
            // 2, whatever value was passed in. For example, an input of 1 still sends 2.
            if(querytype==1){
                Intent intent=new Intent(activity, CostApplyDetailActivity.class);
                intent.putExtra("ID",code);
                intent.putExtra("querytype",2);
                activity.startActivity(intent);
            }else{
                Intent intent=new Intent(activity, ExpenditureDetailActivity.class);
                intent.putExtra("feeid",code);
                intent.putExtra("querytype",2);
                activity.startActivity(intent);
            }
        }
    }
}
