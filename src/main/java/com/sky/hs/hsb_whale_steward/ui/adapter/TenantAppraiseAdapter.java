/*
 * Binds one tenant review into a list row: avatar, park name, user name, date, content,
 * comma-separated tags and a five-star score. BaseQuickAdapter calls convert for each visible row,
 * and the view holder may be a recycled one. For that reason each branch resets its view instead
 * of leaving it untouched: a placeholder avatar, empty text, hidden labels or empty stars.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.Getclientcomment;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.MyLabelsView;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * @describe 租客评价列表适配器
 */

public class TenantAppraiseAdapter extends BaseQuickAdapter<Getclientcomment.DataBean,BaseViewHolder> {


    /**
     * Uses item_list_tenant_appraise as the row layout and hands the list to BaseQuickAdapter.
     */
    public TenantAppraiseAdapter(List<Getclientcomment.DataBean> data ){
        this(R.layout.item_list_tenant_appraise,data);
    }
    public TenantAppraiseAdapter(int layoutResId, @Nullable List<Getclientcomment.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Getclientcomment.DataBean item) {
        // A null item binds nothing, so the row keeps whatever an earlier item put there.
        if(item!=null) {
            /*************头像**********/
            if(item.getAvatar()!=null && item.getAvatar().getBigImg() != null){
                // Loads the large image as a circle decoded at 300 by 300 pixels, with head_none
                // shown until the image arrives.
                ImageView iv_avator = helper.getView(com.shock.pms.R.id.iv_avator);
                GlideApp.with(iv_avator.getContext())
                        .load(item.getAvatar().getBigImg())
                        .placeholder(R.drawable.head_none)//设置占位图
                        .override(300, 300)//设置大小
                        .circleCrop().into(iv_avator);
            }else {
                // Clearing the pending Glide request first stops a load started for the row's
                // earlier item from landing on top of the placeholder.
                GlideApp.with(helper.itemView.getContext()).clear((ImageView) helper.getView(com.shock.pms.R.id.iv_avator));
                helper.setImageResource(com.shock.pms.R.id.iv_avator, R.drawable.head_none);
            }
            /***************园区**************/
            if(item.getParkName()!=null){
                helper.setText(R.id.tv_park_name, item.getParkName());
            }else {
                // Sets empty text rather than skipping, so a recycled row never shows the previous
                // item's park name; the name, date and content below follow the same rule.
                helper.setText(R.id.tv_park_name, "");
            }
            /************用户姓名***********/
            if(item.getName()!=null){
                helper.setText(R.id.tv_username, item.getName());
            }else {
                helper.setText(R.id.tv_username, "");
            }
            /***********创建日期************/
            if(item.getAddDateStr() !=null){
                helper.setText(R.id.tv_date,item.getAddDateStr());
            }else {
                helper.setText(R.id.tv_date,"");
            }
            //内容
            if(item.getContent() !=null){
                helper.setText(R.id.tv_content,item.getContent());
            }else {
                helper.setText(R.id.tv_content,"");
            }
            //标签
            MyLabelsView labels=helper.getView(R.id.labels);
            //标签的String 例如：园区环境优美,宠物舒适，服务热情,管家负责,居住体验好,无消费套路
            if(item.getLableStr()!=null ){
                // Only ASCII commas split tags, so "a,b" gives two labels, while a full-width
                // comma stays inside one label.
                String[] list = item.getLableStr().split(",");
                List<String> tagList = Arrays.asList(list);
                if(tagList != null && tagList.size() > 0){
                    labels.setVisibility(View.VISIBLE);
                    // The provider uses each tag string unchanged as its label's text.
                    labels.setLabels(tagList, new MyLabelsView.LabelTextProvider<String>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, String data) {
                            return data;
                        }
                    });
                }else {
                    labels.setVisibility(View.GONE);
                }
            }else {
                labels.setVisibility(View.GONE);
            }

            //评唱分数
            double Score=item.getScore();
            // The cast truncates toward zero: a score of 4.7 gives 4 stars and the text "4分", and
            // 0.9 gives 0.
            int statLevel=(int)Score;
            helper.setText(R.id.tv_star_num,(statLevel+ "分"));
            // The first statLevel stars from the left get list_score_click and the rest get
            // list_score_none. Any value above 5 fills all five, and zero or a negative value
            // fills none. Every branch sets all five images, which a recycled row needs.
            if(statLevel >= 5){
                helper.setImageResource(R.id.iv_star1,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star2,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star3,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star4,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star5,R.drawable.list_score_click);
            }else if(statLevel >= 4){
                helper.setImageResource(R.id.iv_star1,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star2,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star3,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star4,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star5,R.drawable.list_score_none);
            }else if(statLevel >= 3){
                helper.setImageResource(R.id.iv_star1,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star2,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star3,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star4,R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star5,R.drawable.list_score_none);
            }else if(statLevel >= 2){
                helper.setImageResource(R.id.iv_star1,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star2,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star3,R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star4,R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star5,R.drawable.list_score_none);
            }else if(statLevel >= 1){
                helper.setImageResource(R.id.iv_star1,R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star2,R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star3,R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star4,R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star5,R.drawable.list_score_none);
            }
            else {
                helper.setImageResource(R.id.iv_star1,R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star2,R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star3,R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star4,R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star5,R.drawable.list_score_none);
            }
        }
    }
}
