package com.sky.hs.hsb_whale_steward.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.Hydropowergetclietlist;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class TableListAdapter extends BaseQuickAdapter<Hydropowergetclietlist.DataBean, BaseViewHolder> {

    public TableListAdapter(List<Hydropowergetclietlist.DataBean> data) {
        this(R.layout.item_list_table,data);
    }

    public TableListAdapter(int layoutResId, @Nullable List<Hydropowergetclietlist.DataBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Hydropowergetclietlist.DataBean item) {

        // Each null field clears its view, so no text is kept from a recycled row.
        if(item.getClientName()!=null){
            helper.setText(R.id.tv1,item.getClientName());
        }else{
            helper.setText(R.id.tv1,"");
        }
        if(item.getNumberId()!=null){
            helper.setText(R.id.tv2,"编号: "+item.getNumberId());
        }else{
            helper.setText(R.id.tv2,"");
        }
        // tv3 joins the park number and name with a dash, e.g. number "A1" and name "East" give
        // "A1-East". tv3 shows text only when the name is present, so a number alone is never shown.
        StringBuilder sb = new StringBuilder();
        if(item.getParkNumber()!=null){
            sb.append(item.getParkNumber());
            sb.append("-");
        }
        if(item.getParkName()!=null){
            sb.append(item.getParkName());
            helper.setText(R.id.tv3,sb.toString());
        }else{
            helper.setText(R.id.tv3,"");
        }
        // Taps on tv4 reach the adapter's item-child click listener, not the row click listener.
        helper.addOnClickListener(R.id.tv4);

        if(item.getNoRecrodTitleCount()!=null){
            helper.setText(R.id.tv6,item.getNoRecrodTitleCount());
        }else{
            helper.setText(R.id.tv6,"");
        }
        if(item.getTitleCount()!=null){
            helper.setText(R.id.tv8,item.getTitleCount());
        }else{
            helper.setText(R.id.tv8,"");
        }
        if(item.getDayString()!=null){
            helper.setText(R.id.tv22,item.getDayString());
        }else{
            helper.setText(R.id.tv22,"");
        }

    }
}
