/*
 * Lists collection records so the user can pick one and enter how much of it to allocate. The row
 * whose layout position equals index is shown selected and expanded. Its amount is prefilled with
 * the smaller of unmoney and that row's undistributed amount. Each bind attaches a fresh
 * TextWatcher that caps typed input at that same minimum, shows the remaining undistributed amount
 * and stores the text in allocated for the caller to read with getAllocated.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.bill.SelectorCollectBean;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.List;

public class SelectorCollectLinkAdapter extends BaseQuickAdapter<SelectorCollectBean.DataBean, BaseViewHolder> {


    /**
     * -1 means no row is selected, since no layout position is negative.
     */
    int index=-1;
    /**
     * This is overwritten on every bind and by each row's text watcher, which sets it to that
     * row's undistributed amount before reading it.
     */
    double last_moneys=0;

    public String getAllocated() {
        return allocated;
    }

    public void setAllocated(String allocated) {
        this.allocated = allocated;
    }

    /**
     * Raw text of the last edited amount field; it is "" when the input is not a number.
     */
    String allocated="";
    Context context;

    String unmoney="";
    public SelectorCollectLinkAdapter(@Nullable List<SelectorCollectBean.DataBean> data,String unmoney) {
        super(R.layout.item_collect_link, data);
        this.context=context;
        // The amount waiting to be allocated, with ￥ removed. It is later read with
        // Double.parseDouble, so it must be numeric once the symbol is gone.
        this.unmoney=unmoney.replaceAll("￥","");
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectorCollectBean.DataBean item) {
        EditText editText=helper.getView(R.id.amont_edit);
        TextView textView=helper.getView(R.id.last_money);
        // Views are recycled, so the watcher saved under this key on a previous bind is removed
        // first; otherwise the setText calls below would fire another item's watcher.
        Object oldWatcher=editText.getTag(R.id.amont_edit);
        if (oldWatcher instanceof TextWatcher){
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setTag(helper.getPosition());

        if (index==helper.getLayoutPosition()){
            unmoney=unmoney.replace("￥","");
            helper.setImageResource(com.shock.pms.R.id.iv, R.drawable.radio_select);
            helper.setGone(R.id.layout,true);
            // Example: with unmoney 500 and undistributed 300, the field shows 300.0 and the
            // remaining amount shows 0.00. With unmoney 200, the field shows 200 and the remaining
            // amount shows ￥100.0.
            if (Double.parseDouble(unmoney)>item.getUndistributed()){
                String unss=(""+item.getUndistributed()).replace("￥","");;
                editText.setText(""+unss);
                textView.setText("0.00");
            }else{
                editText.setText(unmoney);
                String ss = "" + (item.getUndistributed() - (Double.parseDouble(unmoney)));
                textView.setText("￥" + ss);
            }
        }else{
            helper.setImageResource(com.shock.pms.R.id.iv, R.drawable.radio_none);
            helper.setGone(R.id.layout,false);
            // These prefills run before the new watcher is attached, so they do not update
            // allocated.
            editText.setText("");
        }
        String totalText=""+item.getTotal();
        helper.setText(R.id.all_amont_1,"￥"+totalText);
        if (!TextUtils.isEmpty(item.getPayer())){
            helper.setText(R.id.pay_money_user,"打款人："+item.getPayer());
        }
        if (!TextUtils.isEmpty(item.getTransactionDate())){
            helper.setText(R.id.collect_amount_time,item.getTransactionDate());
        }
        String ssa=""+item.getAllocated();
        helper.setText(R.id.assigned_money,"￥"+ssa);
        String uns=""+item.getUndistributed();
        helper.setText(R.id.un_assigned_money,"￥"+uns);
        last_moneys=item.getUndistributed();
        TextWatcher watcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                last_moneys=item.getUndistributed();
                String string=editText.getText().toString().replace("￥","");
                Log.d("ymr", "afterTextChanged: "+string+"AAAAASA"+last_moneys+"ssssssssss"+unmoney);
                if (TextUtils.isEmpty(string)) {
                    setAllocated(editText.getText().toString());
                    return;
                }
                try {
                    Double.parseDouble(string);
                } catch (NumberFormatException e) {
                    setAllocated("");
                    return;
                }
                double doubl = 0;
                // The cap is the smaller of unmoney and this row's undistributed amount.
                if (Double.parseDouble(unmoney) > last_moneys) {
                    doubl = last_moneys;
                }else{
                    doubl =  (Double.parseDouble(unmoney));
                }
                // 输入金额不能超过未分配金额与待分配金额中的较小值
                if (Double.parseDouble(string) > doubl) {
                    ToastUtil.show("超出未分配金额最大值！");
                    // Setting text here runs this watcher again with the capped value, which then
                    // passes the check. Example: with a cap of 300, typing 350 shows a toast, the
                    // field becomes 300.0 and the remaining amount shows ￥0.0.
                    editText.setText("" + doubl);
                    textView.setText("￥0.0");
                } else {
                    String ss = "" + (last_moneys - (Double.parseDouble(string)));
                    textView.setText("￥" + ss);
                }
                // Saved after any capping, so allocated matches what the field now shows.
                setAllocated(editText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.amont_edit, watcher);

    }

    /**
     * Only stores the index; rows show the new selection only when they are bound again.
     */
    public void setI(int index){
        Log.d("ymr", "setI: "+index+"QQQQQQQQQQQQQQQQQ"+this.index);
        this.index=index;
    }

}
