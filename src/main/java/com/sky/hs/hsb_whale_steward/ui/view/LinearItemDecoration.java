/*
 * Draws thin coloured divider strips between RecyclerView rows without reserving extra space for
 * them. In onDraw, each visible child except adapter position 0 gets a strip that ends at its top
 * edge, and one more strip is drawn under the last visible child. Each strip runs from the left
 * margin to the parent's width minus the right margin. Colour and height can be changed after
 * construction through the chainable setters.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.utils.DensityUtils;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private int left;
    private int right;
    private int top;
    private int bottom;
    private Paint mPaint;
    /**
     * The default of 2 is used as pixels, because only setDividerHeight converts from dp.
     */
    private float mDividerHeight = 2;//分割线默认高度
    private float margin = 0;


    /**
     * Margins are given in dp and converted to pixels once here; the paint starts with the
     * gray_line colour.
     */
    public LinearItemDecoration(Context context, int l, int r, int t, int b) {
        left = DensityUtils.dp2px(context, l);
        right = DensityUtils.dp2px(context, r);
        top = DensityUtils.dp2px(context, t);
        bottom = DensityUtils.dp2px(context, b);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(context.getResources().getColor(R.color.gray_line));

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the default offsets are kept, so rows are not pushed apart and the strips overlap
        // the edges of neighbouring rows.
        super.getItemOffsets(outRect, view, parent, state);

    }

    public LinearItemDecoration setColor(int col) {
        mPaint.setColor(col);
        return this;
    }

    public LinearItemDecoration setDividerHeight(Context context, int h) {
        this.mDividerHeight = DensityUtils.dp2px(context, h);
        return this;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {


        super.onDraw(c, parent, state);

        int childCnt = parent.getChildCount();
        // 没有子项时不绘制
        if (childCnt == 0) {
            return;
        }
        // The loop runs childCnt + 1 times: indices 0 to childCnt - 1 draw above each child, and
        // the extra index draws below the last one. With 3 children, i = 3 draws under child 2.
        for (int i = 0; i <= childCnt; i++) {
            if (i < childCnt) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // Skipping adapter position 0 leaves no strip above the first row of the data.
                if (position != 0) {

                    float dividerTop = child.getTop() - mDividerHeight;
                    float dividerLeft = left;
                    float dividerBottom = child.getTop();
                    float dividerRight = parent.getWidth() - right;
                    c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, mPaint);
                }
            } else {
                View child = parent.getChildAt(i - 1);
                float dividerTop = child.getBottom();
                float dividerLeft = left;
                float dividerBottom = child.getBottom() + mDividerHeight;
                float dividerRight = parent.getWidth() - right;
                c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, mPaint);
            }

        }


    }

}
