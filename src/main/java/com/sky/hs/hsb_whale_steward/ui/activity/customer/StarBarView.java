/*
 * Draws five stars, each as a ten-point path, with filled stars in one colour and the rest in
 * grey. Sizes come from the screen density: each star is 20dp with a 4dp gap, which gives both the
 * measured size and the width of each touch slot. Touch handling maps the x position to a slot
 * index, and setStarRating clamps the result and redraws.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.customer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a whole-star rating (1-5). When clickable, a touch sets the rating
 * to the star under the finger and the click listener is told on release.
 */
public class StarBarView extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float size;
    private final float gap;
    /**
     * The rating starts at five, so a new view shows all stars filled.
     */
    private int starRating = STARS;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        // With density 2 a star is 40px and the gap 8px, so each touch slot is 48px wide.
        size = 20 * d;
        gap = 4 * d;
    }

    public int getStarRating() {
        return starRating;
    }

    public void setStarRating(int rating) {
        // Values are clamped to the range 0..5, so for example 7 becomes 5 and -2 becomes 0. Each
        // call redraws, even when the value is unchanged.
        starRating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The natural width is 5·20dp + 4·4dp = 116dp, which is 232px at density 2. resolveSize
        // keeps that unless the parent's spec limits or fixes it.
        setMeasuredDimension(resolveSize((int) (STARS * size + (STARS - 1) * gap), widthMeasureSpec),
                resolveSize((int) size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the view is not clickable, touches fall through to View's default handling and the
        // rating stays fixed.
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        // The rating is set on every event, including moves, so a drag updates it live. At 48px
        // slots, x=100 gives 100/48 = 2.08, truncated to 2, plus 1 = 3. Points past the fifth slot
        // clamp to 5, and an x just left of 0 still truncates to 0, which gives 1.
        setStarRating((int) (event.getX() / (size + gap)) + 1);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Returning true keeps the rest of the gesture coming to this view, so the ACTION_UP
        // needed for performClick arrives.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STARS; i++) {
            paint.setColor(i < starRating ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            star.reset();
            // Stars are spaced by size + gap, each centred in its square, with the outer radius
            // equal to half the star size.
            float cx = i * (size + gap) + size / 2, cy = size / 2, r = size / 2;
            for (int k = 0; k < 10; k++) {
                // The angle steps by 36° starting at -90°, so the first point is at the top. Even
                // steps use the outer radius, and odd steps use 0.4 of it to form the inner
                // corners.
                double a = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            canvas.drawPath(star, paint);
        }
    }
}
