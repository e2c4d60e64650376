/*
 * Binds one customer comment per list row: avatar, name, date, text, comma-separated tags and a
 * five-star score. convert runs for each bound row and sets every view it touches on both the
 * present and the absent branch, so a recycled row never keeps the previous comment's data. The
 * score is cut to a whole number, which picks how many of the five star icons are lit and is also
 * shown as text.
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

public class AcceptAppraiseAdapter extends BaseQuickAdapter<Getclientcomment.DataBean, BaseViewHolder> {

    /**
     * Uses the default comment row layout; the second constructor accepts any layout with the same
     * view ids.
     */
    public AcceptAppraiseAdapter(List<Getclientcomment.DataBean> data) {
        this(R.layout.item_list_accept_appraise, data);
    }

    public AcceptAppraiseAdapter(int layoutResId, @Nullable List<Getclientcomment.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Getclientcomment.DataBean item) {
        // A null item leaves the row exactly as it was last bound.
        if (item != null) {
            // 图像
            if (item.getAvatar() != null && item.getAvatar().getBigImg() != null) {
                ImageView iv_avator = helper.getView(com.shock.pms.R.id.iv_avator);
                GlideApp.with(iv_avator.getContext())
                        .load(item.getAvatar().getBigImg())
                        .placeholder(R.drawable.head_none)
                        .override(300, 300)
                        .circleCrop()
                        .into(iv_avator);
            } else {
                // Cancels any pending Glide load on this recycled ImageView before setting the
                // default head image, so an earlier row's avatar that finishes late cannot
                // overwrite it.
                GlideApp.with(helper.itemView.getContext()).clear((ImageView) helper.getView(com.shock.pms.R.id.iv_avator));
                helper.setImageResource(com.shock.pms.R.id.iv_avator, R.drawable.head_none);
            }
            // 名字
            if (item.getName() != null) {
                helper.setText(R.id.tv_username, item.getName());
            } else {
                helper.setText(R.id.tv_username, "");
            }
            // 日期
            if (item.getAddDateStr() != null) {
                helper.setText(R.id.tv_date, item.getAddDateStr());
            } else {
                helper.setText(R.id.tv_date, "");
            }
            // 文字内容
            if (item.getContent() != null) {
                helper.setText(com.shock.pms.R.id.tv4, item.getContent());
            } else {
                helper.setText(com.shock.pms.R.id.tv4, "");
            }
            // 标签
            MyLabelsView labels = helper.getView(R.id.labels);
            if (item.getLableStr() != null) {
                // Tags arrive as one comma-separated string, so "a,b" gives two labels; the
                // provider below shows each tag string unchanged as its label text.
                String[] list = item.getLableStr().split(",");
                List<String> tagList = Arrays.asList(list);
                if (tagList != null && tagList.size() > 0) {
                    labels.setVisibility(View.VISIBLE);
                    labels.setLabels(tagList, new MyLabelsView.LabelTextProvider<String>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, String data) {
                            return data;
                        }
                    });
                } else {
                    labels.setVisibility(View.GONE);
                }
            } else {
                labels.setVisibility(View.GONE);
            }
            // 星星
            double Score = item.getScore();
            // The cast truncates toward zero: 4.9 becomes 4, which lights four stars and shows
            // "4分"; 0.5 becomes 0 and lights none.
            int statLevel = (int) Score;
            helper.setText(R.id.tv_star_num, statLevel + "分");
            // Thresholds run from high to low and the first match wins, so any level above 5 still
            // lights all five stars while the text shows the real level, e.g. 7 gives "7分".
            if (statLevel >= 5) {
                helper.setImageResource(R.id.iv_star1, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star2, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star3, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star4, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star5, R.drawable.list_score_click);
            } else if (statLevel >= 4) {
                helper.setImageResource(R.id.iv_star1, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star2, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star3, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star4, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star5, R.drawable.list_score_none);
            } else if (statLevel >= 3) {
                helper.setImageResource(R.id.iv_star1, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star2, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star3, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star4, R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star5, R.drawable.list_score_none);
            } else if (statLevel >= 2) {
                helper.setImageResource(R.id.iv_star1, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star2, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star3, R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star4, R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star5, R.drawable.list_score_none);
            } else if (statLevel >= 1) {
                helper.setImageResource(R.id.iv_star1, R.drawable.list_score_click);
                helper.setImageResource(R.id.iv_star2, R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star3, R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star4, R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star5, R.drawable.list_score_none);
            } else {
                // Reached for level 0 or any negative score, which leaves every star unlit.
                helper.setImageResource(R.id.iv_star1, R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star2, R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star3, R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star4, R.drawable.list_score_none);
                helper.setImageResource(R.id.iv_star5, R.drawable.list_score_none);
            }
        }
    }
}
