/*
 * Provides a lazily created singleton and a static method that returns a fixed JSON response
 * string for testing. getTest needs no instance and always returns the same text: code 0, a msg
 * field, and data holding a lists array of four user records plus next_page 0.
 */
package com.sky.hs.hsb_whale_steward.utils;

/**
 * 用于测试
 */

public class TestUtil {


    /**
     * Created on the first getInstance call; the private constructor keeps other classes from
     * making more.
     */
    private static TestUtil util;
    private TestUtil(){}

    public static TestUtil getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (util == null) {
            synchronized (TestUtil.class) {
                if (util == null) {
                    util = new TestUtil();
                }
            }
        }
        return util;
    }

    public static String getTest() {

        // Each record has avatar, nickname and three count fields; two avatars are null, so code
        // parsing this sample must accept a null avatar, and the counts are strings rather than
        // numbers.
        String json = "{\n" +
                "    \"code\": 0,\n" +
                "    \"msg\": \"获取成功\",\n" +
                "    \"data\": {\n" +
                "        \"lists\": [\n" +
                "            {\n" +
                "                \"avatar\": \"//cdn.example/static/user/201711/0ce54035757bdd84cf80a30049293eba3397_re.jpg\",\n" +
                "                \"nickname\": \"alice\",\n" +
                "                \"wawa_success\": \"3\",\n" +
                "                \"wawa_total\": \"20\",\n" +
                "                \"wawa_week_sucess\": \"2\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"avatar\": null,\n" +
                "                \"nickname\": \"Bob\",\n" +
                "                \"wawa_success\": \"2\",\n" +
                "                \"wawa_total\": \"8\",\n" +
                "                \"wawa_week_sucess\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"avatar\": \"//cdn.example/static/user/201711/f84a6ef8e2dfe691c84e40e4024468f42009_re.jpeg\",\n" +
                "                \"nickname\": \"张三\",\n" +
                "                \"wawa_success\": \"1\",\n" +
                "                \"wawa_total\": \"6\",\n" +
                "                \"wawa_week_sucess\": \"0\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"avatar\": null,\n" +
                "                \"nickname\": \"请设置昵称\",\n" +
                "                \"wawa_success\": \"1\",\n" +
                "                \"wawa_total\": \"9\",\n" +
                "                \"wawa_week_sucess\": \"0\"\n" +
                "            }\n" +
                "        ],\n" +
                "        \"next_page\": 0\n" +
                "    }\n" +
                "}";
        return json;
    }

}
