/*
 * Wraps one private SharedPreferences file, named by SHAREDPRE_NAME, behind static getters and
 * setters. Every write goes through getEditor, which opens a fresh editor on that same file, puts
 * or removes one value and calls commit(), so the change is written synchronously before the
 * method returns. Every read goes through getSp and supplies a default when the key is absent.
 * Fixed-key methods cover the city, blog time, setting switches and flags, while the generic
 * methods take the key from the caller, so both kinds share one key space.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

/**
 * 
 * SharedPreferences工具类
 *
 */
public class SharedPreUtil {

    /**
     * Name of the single preferences file; changing it makes every value saved under the old name
     * invisible to these methods.
     */
    private final static String SHAREDPRE_NAME = "SHAREDPRE_NAME";
    private static final String CITY = "city";
    private static final String appDatalist = "appDatalist";
    private static final String newBlogTime = "newBlogTime";//微型博客最近的时间
    private static final String microblog_id = "microblog_id";//该微型博文id
    private static final String is_user_guide_showed = "is_user_guide_showed";//引导页是否展示过
    /**
     * Keys of the switch-style settings below; each getter has its own default for when nothing
     * has been saved yet.
     */
    private static final String tbNeedCheck = "tbNeedCheck";
    private static final String tbContactF = "tbContactF";
    private static final String tbFindFPhone = "tbFindFPhone";
    private static final String tbNewsRemind = "tbNewsRemind";
    private static final String tbVoice = "tbVoice";
    private static final String tbShake = "tbShake";


    /**
     * The only public key constant, so callers can pass it by name to the generic methods.
     */
    public static final String COOKIE = "cookie";
    private static final String resultSharedData = "resultSharedData";
    /**
     * Key of the first-launch flag; it reads true until setFirst(Context) stores false.
     */
    private static final String isFirstInApp = "isFirstInApp";
    /**
     * 是否处于聊天状态
     */
    private static final String isChatting = "isChatting";
    /**
     * 存储字符串
     *
     * @param context
     * @param key
     * @param value
     */
    public static void saveString(Context context, String key, String value) {
        // A new editor is created on each call; nothing is batched across methods.
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        // commit() writes synchronously and returns success, which every setter here except
        // clearString discards.
        editor.commit();
    }

    /**
     * Serialises the list with ResultUitl.listToJsonArray and stores the text under appDatalist.
     */
    public static void setAppDatalist(Context context, List<Map> resultSharedData) {
        SharedPreferences.Editor editor = getEditor(context);
        // Remove and put share one editor, and at commit removals are applied before puts, so the
        // net effect is the new string replacing the old one.
        editor.remove(appDatalist);
        String str = ResultUitl.listToJsonArray(resultSharedData);
        editor.putString(appDatalist, str);
        editor.commit();
    }
    //保存城市
    public static void setCity(Context context, String cityStr) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(CITY, cityStr);
        editor.commit();
    }
    //获取城市
    public static String getCity(Context context) {
        SharedPreferences preferences = getSp(context);
        // Returns an empty string, not null, when no city was saved.
        return preferences.getString(CITY, "");
    }
    //保存 newBlogTime
    public static void setNBT(Context context, String cityStr) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(newBlogTime, cityStr);
        editor.commit();
    }
    /**
     * Same effect as saveString: stores any string under a caller-chosen key.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 读取字符串
     *
     * @param context
     * @param key
     * @return
     */
    public static String getString(Context context, String key) {
        SharedPreferences preferences = getSp(context);
        // Missing keys read as an empty string, so callers cannot tell an unsaved key from one
        // saved as empty.
        return preferences.getString(key, "");
    }

    /**
     * 将boolean型放入sp
     *
     * @param context
     * @param key
     */
    public static void setBoolean(Context context, String key, boolean bool) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key, bool);
        editor.commit();
    }

    /**
     * 从sp中读取到boolean
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        SharedPreferences preferences = getSp(context);
        // def is returned only when the key is absent; a stored false comes back as false.
        return preferences.getBoolean(key, def);
    }


    //获取 newBlogTime
    public static String getNBT(Context context) {
        SharedPreferences preferences = getSp(context);
        return preferences.getString(newBlogTime, "");
    }

    //保存 microblog_id
    public static void setMBId(Context context, String cityStr) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(microblog_id, cityStr);
        editor.commit();
    }
    //获取 microblog_id
    public static String getMBId(Context context) {
        SharedPreferences preferences = getSp(context);
        return preferences.getString(microblog_id, "");
    }

    /**
     * 保存至本地
     */
    public static void setNeedCheck(Context context, Boolean result) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(tbNeedCheck, result);
        editor.commit();
    }

    public static Boolean getNeedCheck(Context context) {
        SharedPreferences sp = getSp(context);
        // Reads false when never set; the primitive result is autoboxed to Boolean.
        return sp.getBoolean(tbNeedCheck, false);
    }

    /**
     * 保存至本地
     */
    public static void setContactF(Context context, Boolean result) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(tbContactF, result);
        editor.commit();
    }

    public static Boolean getContactF(Context context) {
        SharedPreferences sp = getSp(context);
        return sp.getBoolean(tbContactF, false);
    }


    /**
     * 保存至本地
     */
    public static void setFindFPhone(Context context, Boolean result) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(tbFindFPhone, result);
        editor.commit();
    }

    public static Boolean getFindFPhone(Context context) {
        SharedPreferences sp = getSp(context);
        return sp.getBoolean(tbFindFPhone, false);
    }
    /**
     * 保存至本地
     */
    public static void setNewsRemind(Context context, Boolean result) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(tbNewsRemind, result);
        editor.commit();
    }

    public static Boolean getNewsRemind(Context context) {
        SharedPreferences sp = getSp(context);
        // Unlike needCheck, contactF and findFPhone, this switch and the voice and shake switches
        // default to true, so they read as on until false is saved.
        return sp.getBoolean(tbNewsRemind, true);
    }
    
    
    /**
     * 保存至本地
     */
    public static void setVoice(Context context, Boolean result) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(tbVoice, result);
        editor.commit();
    }

    public static Boolean getVoice(Context context) {
        SharedPreferences sp = getSp(context);
        return sp.getBoolean(tbVoice, true);
    }

    /**
     * 保存至本地
     */
    public static void setShake(Context context, Boolean newsRemindResult) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(tbShake, newsRemindResult);
        editor.commit();
    }

    public static Boolean getShake(Context context) {
        SharedPreferences sp = getSp(context);
        return sp.getBoolean(tbShake, true);
    }

    public static void setSharedData(Context context, String result) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(resultSharedData, result);
        editor.commit();
    }

    public static String getSharedData(Context context) {
        SharedPreferences sp = getSp(context);
        return sp.getString(resultSharedData, "");
    }    //获取isFirstInApp
    /**
     * Reads true until setFirst(Context) has run once; only removing the key, for example with
     * clearString, makes it read true again.
     */
    public static boolean getFirst(Context mContext) {
        SharedPreferences sp = getSp(mContext);
        return sp.getBoolean(isFirstInApp, true);
    }

    //修改isFirstInApp
    public static void setFirst(Context mContext) {
        SharedPreferences.Editor editor = getEditor(mContext);
        // Only ever writes false, so the first-launch flag is one-way.
        editor.putBoolean(isFirstInApp, false);
        editor.commit();
    }
    //获取isChatting
    public static boolean getIsChatting(Context mContext) {
        SharedPreferences sp = getSp(mContext);
        // Defaults to false: with no saved state the app is treated as not chatting.
        return sp.getBoolean(SharedPreUtil.isChatting, false);
    }

    //修改isChatting
    public static void setIsChatting(Context mContext, boolean isChecked) {
        SharedPreferences.Editor editor = getEditor(mContext);
        editor.putBoolean(SharedPreUtil.isChatting, isChecked);
        editor.commit();
    }

    /**
     * Generic int read with default 0; paired with setFirst(Context, String), which stores 1, to
     * mark a caller's key as done.
     */
    public static int getFirst(Context context, String key) {
        SharedPreferences sp = getSp(context);
        return sp.getInt(key, 0);
    }
    /**
     * Reads 0 when absent; a key saved with the int or String setter throws ClassCastException
     * here, since SharedPreferences does not convert types.
     */
    public static long getFirstLong(Context context, String key) {
        SharedPreferences sp = getSp(context);
        return sp.getLong(key, 0);
    }
    public static String getFirstString(Context context, String key) {
        SharedPreferences sp = getSp(context);
        return sp.getString(key, "");
    }


    /**
     * Stores 1 under key, so a later getFirst(context, key) returns 1 instead of 0.
     */
    public static void setFirst(Context context, String key) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key, 1);
        editor.commit();
    }


    /**
     * These setFirst overloads differ only in the stored type; the getter used later must match
     * it.
     */
    public static void setFirst(Context context, String key, String i) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, i);
        editor.commit();
    }

    public static void setFirst(Context context, String key, int i) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key, i);
        editor.commit();
    }

    public static void setFirst(Context context, String key, long i) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putLong(key, i);
        editor.commit();
    }

    /**
     * 获取sharedpreferences
     *
     * @param mContext
     * @return
     */
    private static SharedPreferences getSp(Context mContext) {
        // MODE_PRIVATE limits the file to this app; every method reaches the same file through
        // here.
        return mContext.getSharedPreferences(SHAREDPRE_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * 获取editor
     *
     * @param mContext
     * @return
     */
    private static SharedPreferences.Editor getEditor(Context mContext) {
        return getSp(mContext).edit();
    }

    /**
     * Removes one key and returns commit()'s result, true when the change reached storage;
     * afterwards getters return their defaults for that key.
     */
    public static boolean clearString(Context context, String key) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.remove(key);
        return editor.commit();
    }




}
