/*
 * Starts or builds view animations of three kinds: legacy view Animations loaded from XML or built
 * as TranslateAnimation, property animators from ObjectAnimator and ValueAnimator, and frame
 * animations through AnimationDrawable. Every method is static and keeps no state. Most start
 * their animation before returning it, so callers can cancel it or add listeners. The two rotation
 * loaders and setFrameAnimation instead return something the caller must still start.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.R;

public class AnimUtil {
    /**
     * 旋转动画
     */
    public static Animation rotateAnimation(Context mContext){
        // Loads R.anim.tip without starting it; the caller passes the result to
        // View.startAnimation.
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.tip);
        // The linear interpolator replaces the one set in the XML, so the rotation runs at
        // constant speed with no easing at either end.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        return operatingAnim;
    }

    public static Animation rotateAnimationAlways(Context mContext){
        // Loads through the application context; like rotateAnimation, the returned Animation is
        // not started.
        return AnimationUtils.loadAnimation(mContext.getApplicationContext(), R.anim.tip_always);
    }

    /**
     * 移动动画
     * @param change 长度为2的数组
     */
    public static Animator translateValueAnimation(View view, String params, int[] change){
        ObjectAnimator animator = null;
        // Needs at least two values; a null or shorter array animates nothing and returns null.
        // params names the animated property, such as "translationX", and the ints are widened to
        // floats.
        if (change != null && change.length >= 2) {
            // Runs from change[0] to change[1] and ignores any further elements, e.g. {0, 200} on
            // "translationY" moves the view 200 px down over 500 ms at constant speed.
            animator = ObjectAnimator.ofFloat(view, params, change[0], change[1]);
            animator.setDuration(500);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }
        return animator;
    }

    /**
     * 移动动画
     * @param change 长度为1的时候从当期位置移动到指定位置，长度为2的时候从起始位置到终止位置
     */
    public static Animator translateValueAnimation(View view, String params, int[] change,int time){
        ObjectAnimator animator = null;
        // One value animates from the property's current value to change[0]; two or more go from
        // change[0] to change[1]; a null or empty array returns null.
        if (change != null && change.length == 1) {
            animator = ObjectAnimator.ofFloat(view, params, change[0]);
            animator.setDuration(time);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }else if (change != null && change.length >= 2) {
            // This branch sets no interpolator, so ObjectAnimator's default accelerate-decelerate
            // curve applies, unlike the linear one-value branch.
            animator = ObjectAnimator.ofFloat(view, params, change[0], change[1]);
            animator.setDuration(time);
            animator.start();
        }
        return animator;
    }

    /**
     * 帧动画
     */
    public static AnimationDrawable setFrameAnimation(final ImageView view, int id){
        // The cast throws ClassCastException unless the id names an animation-list drawable; the
        // drawable comes back unstarted, so callers call start() on it.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) view.getContext().getResources().getDrawable(id);
        // Below API 16 the drawable is still returned but is never set on the ImageView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setImageDrawable(mAnimationDrawable);
        }
        return mAnimationDrawable;
    }

    /**
     * 动画 透明度
     */
    public static void AlphaAnimation(final View view, boolean isShow){
        // Showing is skipped when the view is already VISIBLE, and hiding when it is already
        // INVISIBLE; a GONE view is not INVISIBLE, so hiding it still runs the fade and then makes
        // it INVISIBLE.
        if (isShow){
           if (view.getVisibility() != View.VISIBLE){
               // Visibility is set first so that the 0 to 1 alpha ramp is actually drawn over the
               // 500 ms.
               view.setVisibility(View.VISIBLE);
               ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
               animator.setDuration(500);
               animator.start();
           }
        }else {
            if (view.getVisibility() != View.INVISIBLE){
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
                animator.setDuration(500);
                animator.start();
                // Visibility changes only when the fade ends, so the view stays visible while its
                // alpha falls from 1 to 0.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }
    }

    /**
     * 位移动画
     *
     * @param toX 最终移动位置X
     * @param toY 最终移动位置Y
     */
    public static TranslateAnimation getTranslateAnimation(View view, float toX, float toY){
        // Deltas are absolute pixels from the view's current position; with no fillAfter, the view
        // is drawn back at its start once the 500 ms end, because its layout never moves.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, toX,
                0, toY);
        mTranslateAnimation.setDuration(500);
        view.startAnimation(mTranslateAnimation);
        return mTranslateAnimation;
    }

    /**
     * 隐藏动画
     */
    public static TranslateAnimation hiddenAnimation(View view){
        // fromXType 动画开始的类型，Animation.ABSOLUTE：根据x坐标值确定的绝对位置；RELATIVE_TO_SELF：动画执行的对象和自身的相对位置；RELATIVE_TO_PARENT：动画执行的对象和父对象的相对位置
        // fromXValue/toXValue 起止位置的x坐标值，由对应的类型确定
        // fromYType 动画执行的y坐标值类型，与fromXType一样
        // fromYValue/toYValue 起止位置的y坐标值，由对应的类型确定
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f);
        // Y goes from 0 to -1 times the view's own height, so the view slides up by exactly its
        // height over 500 ms.
        mHiddenAction.setDuration(500);
        view.startAnimation(mHiddenAction);
        // GONE is applied right after startAnimation, not when the slide ends.
        view.setVisibility(view.GONE);
        return mHiddenAction;
    }

    /**
     * 显示动画
     */
    public static TranslateAnimation visiableAnimation(View view){
        // Mirror of hiddenAnimation: starts one own height above and slides down to its laid-out
        // place over 500 ms; VISIBLE is set right after starting.
        TranslateAnimation mVisiableAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        mVisiableAction.setDuration(500);
        view.startAnimation(mVisiableAction);
        view.setVisibility(view.VISIBLE);
        return mVisiableAction;
    }

    /**
     * 数字动画
     * @param view  显示的view
     * @param mStartValue  初始值
     * @param mEndValue  结束值
     * @param duration  动画时间
     */
    public static ValueAnimator numberAnimation(final TextView view, int mStartValue, int mEndValue, int duration){
        // ofInt yields whole numbers and also counts down when mStartValue is larger; with the
        // default accelerate-decelerate curve the number changes slowest near both ends, e.g. 0 to
        // 100 over 1000 ms, finishing on 100.
        ValueAnimator mValueAnimator
                = ValueAnimator.ofInt(mStartValue,mEndValue);
        mValueAnimator.setDuration(duration);
        // 当你需要动画每一帧都执行你自己的逻辑时，可以设置它
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is an Integer here, so the text is the plain decimal number
                // with no formatting.
                view.setText(animation.getAnimatedValue().toString());
            }
        });
        mValueAnimator.start();
        return mValueAnimator;
    }

    /***
     * @param view 需要停止动画的View
     */
    public static void clearAnimation(View view) {
        // A null view is ignored. This stops a ViewPropertyAnimator and any legacy Animation on
        // the view; ObjectAnimators started by the other methods here are separate objects and
        // keep running.
        if (view != null) {
            if (view.animate() != null) {
                view.animate().cancel();
            }
            view.clearAnimation();
            view.setAnimation(null);
        }
    }
}
