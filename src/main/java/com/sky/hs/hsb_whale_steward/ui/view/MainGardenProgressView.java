/*
 * Draws a circular progress ring with a percentage label in its centre. setProgress stores a sweep
 * angle in degrees and calls invalidate, and onDraw reads that angle to paint a full background
 * ring, a progress arc from the top, round dots at both ends of the arc, and the label. The two
 * ring paints are built once in the constructor, and onDraw only resets their stroke width and
 * style.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.sky.hs.hsb_whale_steward.R;

public class MainGardenProgressView extends View {
    private Paint paint;
    private Paint paint2;
    private String backgroundPaintColor = "#EBEDFA";//背景色
    private String progressPaintColor = "#545DFF";//进度条颜色
    /**
     * Sweep in degrees, not a percentage: 360 is a full ring.
     */
    private int angle = 0;//保存进度大小

    //示例化view
    public MainGardenProgressView(Context context) {
        this(context, null);
    }

    public MainGardenProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPaint();
    }

    //初始化画笔
    private void setPaint() {
        paint = new Paint();
        paint.setColor(Color.parseColor(backgroundPaintColor));
        paint.setAntiAlias(true);
        paint2 = new Paint();
        paint2.setColor(Color.parseColor(progressPaintColor));
        paint2.setAntiAlias(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);//关闭硬件加速
    }

    //绘制
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 清除画布
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // 设置画布颜色
        canvas.drawColor(Color.parseColor("#ffffff"));

        //中心文字
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);//锯齿,要清晰一些
        mPaint.setColor(Color.parseColor("#3B4664"));
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);//字体加粗
        mPaint.setTextSize(getContext().getResources().getDimension(R.dimen.sp_12));//字号
        mPaint.setTextAlign(Paint.Align.CENTER);//居中对齐
        // 绘制文本
        // 获取绘制文本的范围
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        //百分比
        int p = angle * 100 / 360;
        // The percentage uses integer division, so 90 degrees gives 25 and 100 degrees gives 27.
        // The baseline is moved down by half the font height minus the descent, which centres the
        // text vertically.
        canvas.drawText(p + "%", this.getWidth() / 2, this.getHeight() / 2 + (fm.bottom - fm.top) / 2 - fm.bottom, mPaint);

        //进度
        int s = (int) getContext().getResources().getDimension(R.dimen.dp_4);
        // Insetting the oval by the stroke width keeps the ring inside the view, because the
        // stroke straddles the oval's edge.
        RectF rectF = new RectF(s, s, this.getWidth() - s, this.getHeight() - s);
        //背景
        paint.setStrokeWidth(s);
        paint.setStyle(Paint.Style.STROKE);
        //进度
        paint2.setStrokeWidth(s);
        paint2.setStyle(Paint.Style.STROKE);

        canvas.drawArc(rectF, 0, 360, false, paint);
        // A start of -90 puts the arc's start at the top, and the positive sweep runs clockwise.
        canvas.drawArc(rectF, -90, angle, false, paint2);


        //开始和结束点圆点
        paint2.setStyle(Paint.Style.FILL);
        // Both dots are drawn at (width/2, s), the top of the oval. Rotating the canvas about the
        // centre by angle-360, the same turn as angle, moves the second dot to the arc's end. The
        // dot lands on the ring only when the view is square.
        if (angle > 0) {
            //初始角不带圆点，角度大于0，即有刻度了才画
            //画起始点圆点
            canvas.drawCircle(this.getWidth() / 2, s, s / 2, paint2);
            //画结束点圆点
            //画布倾斜
            canvas.rotate((angle - 360), this.getWidth() / 2, this.getHeight() / 2);//画布倾斜
            //起始点不变
            canvas.drawCircle(this.getWidth() / 2, s, s / 2, paint2);
        }

    }

    //设置进度
    public void setProgress(int progress) {
        angle = progress;
        invalidate();
    }
}
