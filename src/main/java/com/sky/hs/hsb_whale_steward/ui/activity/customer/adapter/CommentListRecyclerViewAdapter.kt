/*
 * Binds one comment entry to an item_comment_list row, which BaseQuickAdapter does through convert
 * for each row it shows. The row gets the commenter's name, the time, the score with a 分 suffix,
 * the content, a star rating built from the same score, and an avatar loaded with Glide. Up to
 * three label tags come from LableStr. Rows are reused, so the tag views are reset each time
 * before being filled.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.customer.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.CommentListBeanData
import com.sky.hs.hsb_whale_steward.ui.activity.customer.StarBarView

class CommentListRecyclerViewAdapter(data: ArrayList<CommentListBeanData>) :
    BaseQuickAdapter<CommentListBeanData, BaseViewHolder>(R.layout.item_comment_list, data) {
    override fun convert(helper: BaseViewHolder, item: CommentListBeanData) {
        helper.setText(R.id.tvName, item.Name)
            .setText(R.id.tvTime, item.AddDateStr)
            .setText(R.id.tvFen, item.Score.toString() + "分")
            .setText(R.id.tvContent, item.Content)
            .setText(R.id.tvTime, item.AddDateStr)
        val mStarBarView = helper.getView<StarBarView>(R.id.sbvStarBar)

        mStarBarView.setStarRating(item.Score)

        Glide.with(mContext).load(item.Avatar.MiniImg1).into(helper.getView<ImageView>(R.id.ivIcon));

        // Up to three labels from the comma-separated label string
        var position = 0
        // All three tags are hidden first so a reused row never keeps tags from an earlier item; a
        // slot becomes visible only when the loop gives it non-empty text.
        helper.getView<View>(R.id.tv1).visibility = View.INVISIBLE
        helper.getView<View>(R.id.tv2).visibility = View.INVISIBLE
        helper.getView<View>(R.id.tv3).visibility = View.INVISIBLE
        // Example: "A,,B" gives tv1 "A", leaves tv2 hidden for the empty piece and gives tv3 "B".
        // Pieces after the third are ignored, and an empty LableStr splits into one empty piece,
        // so no tag shows.
        for (s in item.LableStr.split(",")) {
            if (position == 0)
                if (s.length > 0) {
                    helper.setText(R.id.tv1, s).setVisible(R.id.tv1, true)
                } else
                    helper.getView<View>(R.id.tv1).visibility = View.INVISIBLE
            if (position == 1)
                if (s.length > 0) {
                    helper.setText(R.id.tv2, s).setVisible(R.id.tv2, true)
                } else

                    helper.getView<View>(R.id.tv2).visibility = View.INVISIBLE

            if (position == 2)
                if (s.length > 0) {
                    helper.setText(R.id.tv3, s).setVisible(R.id.tv3, true)
                } else
                    helper.getView<View>(R.id.tv3).visibility = View.INVISIBLE

            position++
        }
    }
}
