/*
 * Holds only a callback interface: onSuccess gets a JSON string with an int id, onFail a message.
 */
package com.sky.hs.hsb_whale_steward.utils;

public class ConnectUtil {

    public interface  requstCallback{
        /**
         * 成功
         */
        void onSuccess(String mJson, int id);

        /**
         * 失败
         */
        void onFail(String mMsg);
    }

}
