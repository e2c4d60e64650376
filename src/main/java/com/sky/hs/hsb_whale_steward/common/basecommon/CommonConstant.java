package com.sky.hs.hsb_whale_steward.common.basecommon;

import com.sky.hs.hsb_whale_steward.R;

/**
 * Keys for stored values and intent extras, and shared constants.
 */
public class CommonConstant {

    // SharedPreferences keys
    public static final String SESSIONID = "SESSIONID";
    public static final String loginResult = "loginResult";
    public static final String UserId = "UserId";
    public static final String RealName = "RealName";
    public static final String tele = "tele";
    public static final String headImg = "headImg";
    public static final String userName = "userName";
    public static final String HomeType = "HomeType";
    public static final String isLogin = "isLogin";
    public static final String referralQRCodeR = "referralQRCodeR";
    public static final String referralQRCodeT = "referralQRCodeT";

    /** Set by a screen that changed data, read by the list that must reload. */
    public static boolean needRefresh = false;

    // map screen extras
    public static final String Latitude = "Latitude";
    public static final String Longitude = "Longitude";
    public static final String address = "address";
    public static final String adcode = "adcode";
    public static final String can_choose = "can_choose";

    // picture upload type / subtype codes
    public static final int code_work_trend = 1000;
    public static final int subtype_id_work_trend = 1001;
    public static final int subtype_id_work_trend_video = 1002;
    public static final int code_maintenance = 2000;
    public static final int subtype_id_maintenance = 2001;
    public static final int code_proposal = 3000;
    public static final int subtype_id_proposal = 3001;
    public static final int code_deduct = 4000;
    public static final int subtype_id_deduct = 4001;

    /** Bill icon by bill type - 1, the same mapping as the bill lists (AllBillActivity). */
    public static final int[] LISTICON = {R.drawable.list_icon_03, R.drawable.list_icon_01,
            R.drawable.list_icon_02, R.drawable.list_icon_04};

    public static final String http = "http://";
    public static final String data = "data";
}
