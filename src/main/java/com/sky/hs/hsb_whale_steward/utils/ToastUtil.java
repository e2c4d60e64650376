/*
 * Shows Android toasts at several fixed positions. All variants except the caller-timed showToast
 * use SHOW_TIME, which is Toast.LENGTH_LONG. show(Context, String) and showToastLong skip empty
 * text and catch exceptions, while the other variants check neither. The overloads taking only a
 * String get their Context from App.getInstance().
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.sky.hs.hsb_whale_steward.common.domain.App;

/**
 * toast工具类
 */
public class ToastUtil {
    private static final int SHOW_TIME = Toast.LENGTH_LONG;
    private static final int SHOW_TIME_SHORT = 500;
    private static Boolean mToastbool = true;
    private static Toast mToast = null;
    public static void show(Context context,String showString,int X,int Y){
        // Uses the application context; X and Y are offsets from the top-left corner.
        Toast toast = Toast.makeText(context.getApplicationContext(), showString, SHOW_TIME);
        toast.setGravity(Gravity.TOP|Gravity.LEFT, X, Y);
        toast.show();
    }
    public static void show(String showString){
        show(App.getInstance(),showString);
    }
    public static void show(Context context, String showString){
        try {
            // Null or empty text returns without showing anything.
            if(TextUtils.isEmpty(showString)){
                return;
            }

            Toast toast = Toast.makeText(context, showString, SHOW_TIME);

            // Centred, then shifted by a y offset of 200.
            toast.setGravity(Gravity.CENTER, 0, 200);//设置toast的位置
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    private static int WaitTime = 1500;

    public static void show(Context context,float x,float y, String showString){
            Toast toast = Toast.makeText(context.getApplicationContext(), showString, SHOW_TIME);
            // setMargin takes fractions of the container's width and height, not pixels.
            toast.setMargin(x,y);
            toast.show();
    }

    public static void showToast(String showString){
        showToast(App.getInstance(),showString,SHOW_TIME);
    }


    public static void showToast(Context context,String showString) {
        showToast(context.getApplicationContext(),showString,SHOW_TIME);
    }
    public static void showToastLong(Context context,String showString){
        try {
            if(TextUtils.isEmpty(showString)){
                return;
            }
            Toast toast = Toast.makeText(context, showString, SHOW_TIME);

            toast.setGravity(Gravity.CENTER, 0, 200);//设置toast的位置
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    public static void showToast(Context context, String showString, int showTime) {
        // showTime goes straight to Toast.makeText, for example Toast.LENGTH_SHORT; the toast is
        // centred with no offset and the text is not checked for emptiness.
        Toast toast = Toast.makeText(context, showString, showTime);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }



}
