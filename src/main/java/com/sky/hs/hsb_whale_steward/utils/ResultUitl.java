/*
 * Converts JSON response strings into flat maps of strings, and lists of such maps, and back
 * again. jsonToMap parses one object and stores each top-level value as text, so nested objects
 * and arrays stay as JSON text. getData reads one key from such a map, and most other methods
 * chain the two, parsing a nested value a second time to go one level deeper. Parse errors are
 * caught inside, so callers get empty maps, empty or null lists, or empty strings instead of
 * exceptions. Which of these comes back on failure differs from method to method.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.text.TextUtils;

import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 解析工具类
 */
@SuppressWarnings("rawtypes")
public class ResultUitl {

    /**
     * Parses the response, then parses its "companyInfo" text again as an object of its own. If
     * the key is missing, getData gives "", which fails to parse, so an empty map comes back.
     */
    public static Map<String, String> getCompanyInfo(String result) {
        Map<String, String> map = jsonToMap(result);
        return jsonToMap(getData(map, "companyInfo"));
    }

    /**
     * The value under tagert is held as JSON array text by jsonToMap, so it is parsed again here,
     * and each element becomes a map. Example: {"rows":[{"a":1},{"a":2}]} with "rows" gives two
     * maps, holding "a" -> "1" and "a" -> "2". A missing key gives "", which fails to parse and
     * leaves the list empty.
     */
    public static List<Map> getList(Map result, String tagert) {
        List<Map> list = new ArrayList<Map>();
        String data = getData(result, tagert);
        JSONArray jArray;
        try {
            jArray = new JSONArray(data);
            if (jArray != null && jArray.length() > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    // getString returns an object element as its JSON text. A non-object element
                    // such as 5 fails inside jsonToMap, which still returns an empty map, so that
                    // map is added to the list.
                    String item = jArray.getString(i);
                    Map map = jsonToMap(item);
                    if (map != null) {
                        list.add(map);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Reads applyStatus from the top level only and converts the text with UnitUtil.toInt.
     */
    public static int getApplyStatus(String result) {
        Map map = ResultUitl.jsonToMap(result);
        return UnitUtil.toInt(getData(map, "applyStatus"));
    }

    public static int getCertificationStatus(String result) {
        Map map = ResultUitl.jsonToMap(result);
        return UnitUtil.toInt(getData(map, "certificationStatus"));
    }

    /**
     * Success means the top-level "code" converts to 0. Because jsonToMap stores values as text,
     * both {"code":0} and {"code":"0"} become "0" and then 0. Empty or null input keeps code at
     * -1, so the result is false. Any exception thrown while converting is caught and also gives
     * false.
     */
    public static boolean getStatecode(String result) {
        boolean isSuccess = false;
        try {
            int code = -1;
            if (!TextUtils.isEmpty(result)) {
                code = UnitUtil.toInt(getData(jsonToMap(result), "code"));
            }

            if (code == 0) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * Whatever the status check gives, the returned text is the top-level "msg", or "" when it is
     * absent or null.
     */
    public static String getStatecodeStr(String result) {
        boolean isSuccess = getStatecode(result);
        if (!isSuccess) {
            getData(jsonToMap(result), "msg");
        }
        return getData(jsonToMap(result), "msg");
    }

    public static String getMsg(String result) {
        return getData(jsonToMap(result), "msg");
    }

    /**
     * Takes the value under the key named by CommonConstant.data and parses it as a nested object.
     * A missing or non-object value gives an empty map.
     */
    public static Map getContent(String result) {
        return jsonToMap(getData(jsonToMap(result), CommonConstant.data));
    }

    public static String getTargetStr(String result, String Target) {
        return getData(jsonToMap(result), Target);
    }

    /**
     * Only the top level is converted. Numbers become "12", booleans become "true", nested objects
     * and arrays become JSON text, and JSON null becomes "null", which getData later turns into
     * "". Key order follows HashMap, not the input.
     */
    @SuppressWarnings("unchecked")
    public static Map jsonToMap(String json) {
        Map map = null;
        try {
            // The map is created before parsing, so a parse error returns an empty map rather than
            // null. An error part-way through leaves the keys read so far.
            map = new HashMap();
            JSONObject jsonObject = new JSONObject(json);
            Iterator iterator = jsonObject.keys();
            String key = null;
            String values = null;
            while (iterator.hasNext()) {
                key = (String) iterator.next();
                values = jsonObject.get(key).toString();
                map.put(key, values);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Works in the reverse direction: each map becomes one JSON object whose values are put as
     * given, so the text "12" comes out as the quoted string "12". An empty list gives "[]". An
     * entry that put rejects is skipped silently.
     */
    public static String listToJsonArray(List<Map> sourceDatas) {
        JSONArray mJsonArray = new JSONArray();
        for (int i = 0; i < sourceDatas.size(); i++) {
            Map<String, String> itemMap = sourceDatas.get(i);
            Iterator<Map.Entry<String, String>> iterator = itemMap.entrySet().iterator();
            JSONObject object = new JSONObject();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                try {
                    object.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                }
            }
            mJsonArray.put(object);
        }
        return mJsonArray.toString();
    }

    /**
     * Like getList, but reads the root's "data" array directly. Empty input returns an empty list
     * at once. A missing or non-array "data" throws JSONException, which leaves an empty list.
     */
    public static List<Map> getLists(String result) {
        List<Map> list = new ArrayList<Map>();
        if (TextUtils.isEmpty(result)) {
            return list;
        }
        JSONArray jArray;
        try {
            JSONObject jsonRoot = new JSONObject(result);
            jArray = jsonRoot.getJSONArray("data");
            if (jArray != null && jArray.length() > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    String item = jArray.getString(i);
                    Map map = jsonToMap(item);
                    if (map != null) {
                        list.add(map);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same as getLists, except the caller names the array key. Maps added before a failure are
     * kept.
     */
    public static List<Map> getTargetLists(String result, String target) {
        List<Map> list = new ArrayList<Map>();
        if (TextUtils.isEmpty(result)) {
            return list;
        }
        JSONArray jArray;
        try {
            JSONObject jsonRoot = new JSONObject(result);
            jArray = jsonRoot.getJSONArray(target);
            if (jArray != null && jArray.length() > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    String item = jArray.getString(i);
                    Map map = jsonToMap(item);
                    if (map != null) {
                        list.add(map);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Starts from an empty map, so a missing or empty value returns that empty map without trying
     * to parse it.
     */
    public static Map getTargetMap(Map data, String target) {
        Map result = new HashMap();
        String resutStr = ResultUitl.getData(data, target);
        if (!TextUtils.isEmpty(resutStr)) {
            result = ResultUitl.jsonToMap(resutStr);
        }
        return result;
    }

    /**
     * JSONObject.getString turns a number or boolean into text. A missing key throws
     * JSONException, and "" is returned.
     */
    public static String getString(String result, String dataName) {
        String data = "";
        if (TextUtils.isEmpty(result)) {
            return data;
        }
        try {
            JSONObject jsonRoot = new JSONObject(result);
            data = jsonRoot.getString(dataName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Same path as getLists, using the root key "picks".
     */
    public static List<Map> getPicks(String result) {
        List<Map> list = new ArrayList<Map>();
        if (TextUtils.isEmpty(result)) {
            return list;
        }
        JSONArray jArray;
        try {
            JSONObject jsonRoot = new JSONObject(result);
            jArray = jsonRoot.getJSONArray("picks");
            if (jArray != null && jArray.length() > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    String item = jArray.getString(i);
                    Map map = jsonToMap(item);
                    if (map != null) {
                        list.add(map);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads the "users" array inside the root "records" object as raw JSONObjects. If records is
     * missing, getRecords gives null and the lookup throws; this catch absorbs that, so null is
     * returned. An empty array also gives null.
     */
    public static List<JSONObject> getMapUsers(String result) {
        List<JSONObject> list = null;
        try {
            JSONArray jSONArray = getJSONArray(result, "users");
            return getJSONArrays(jSONArray);
        } catch (Exception e) {
        }

        return list;
    }

    /**
     * Same path as getMapUsers, using the "companies" array inside "records".
     */
    public static List<JSONObject> getMapCompanies(String result) {
        List<JSONObject> list = null;
        try {
            JSONArray jSONArray = getJSONArray(result, "companies");
            return getJSONArrays(jSONArray);
        } catch (Exception e) {
        }

        return list;
    }

    /**
     * Returns null, not an empty list, for a null or empty array. If an element is not an object,
     * getJSONObject throws, and the list keeps only the elements read before it.
     */
    public static List<JSONObject> getJSONArrays(JSONArray jSONArray) {
        List<JSONObject> list = null;
        if (jSONArray == null || jSONArray.length() <= 0) {
            return list;
        }
        try {
            list = new ArrayList<JSONObject>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject obj = jSONArray.getJSONObject(i);
                list.add(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Serializes the array under type and parses it again through getJSONArrayLists. The result is
     * null when the key is missing or the array is empty.
     */
    public static List<Map> getJSONArrays(JSONObject jsonObject, String type) {
        List<Map> list = null;
        try {
            JSONArray jsonArray = jsonObject.getJSONArray(type);
            list = getJSONArrayLists(jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * A missing key throws JSONException, which is printed, and null is returned.
     */
    private static JSONArray getJSONArray(String result, String key) {
        JSONArray jSONArray = null;
        try {
            jSONArray = getRecords(result).getJSONArray(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONArray;
    }

    /**
     * Errors here are swallowed without printing, and null is returned. That happens both for text
     * that is not valid JSON and for a root without a "records" object.
     */
    private static JSONObject getRecords(String result) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result).getJSONObject("records");
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    /**
     * Unlike getList, this returns null for empty input, for invalid JSON and for an empty array.
     * A list is created only once the array has at least one element.
     */
    public static List<Map> getJSONArrayLists(String result) {
        List<Map> list = null;
        if (TextUtils.isEmpty(result)) {
            return list;
        }

        JSONArray jArray;
        try {
            jArray = new JSONArray(result);
            if (jArray != null && jArray.length() > 0) {
                list = new ArrayList<Map>();
                for (int i = 0; i < jArray.length(); i++) {
                    String item = jArray.getString(i);
                    Map map = jsonToMap(item);
                    if (map != null) {
                        list.add(map);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Each element of the root "data" array is added as text. Objects become JSON text and JSON
     * null becomes "null". An invalid root or a missing "data" leaves the list empty.
     */
    public static List<String> getStringList(String result) {
        List<String> list = new ArrayList<String>();
        try {
            JSONObject jsonRoot = new JSONObject(result);
            JSONArray jsonArray = jsonRoot.getJSONArray("data");
            if (jsonArray != null && jsonArray.length() > 0) {
                int len = jsonArray.length();
                for (int i = 0; i < len; i++) {
                    list.add(jsonArray.get(i).toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads the array text stored in a jsonToMap map and parses it again. A missing key gives "",
     * which is skipped, so the list stays empty.
     */
    public static List<String> getStringList(Map result, String key) {
        List<String> list = new ArrayList<String>();
        try {
            String listStr = getData(result, key);
            if (!TextUtils.isEmpty(listStr)) {
                JSONArray jsonArray = new JSONArray(listStr);
                if (jsonArray != null && jsonArray.length() > 0) {
                    int len = jsonArray.length();
                    for (int i = 0; i < len; i++) {
                        list.add(jsonArray.get(i).toString());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * getStatecode already catches its own exceptions, so this returns the same value.
     */
    public static boolean isSuccess(String result) {
        boolean it = false;
        try {
            it = getStatecode(result);
        } catch (Exception e) {
        }
        return it;
    }

    /**
     * Appending "" turns any stored value into text. Both a missing key and the text "null" give
     * "". Example: {"a":null} through jsonToMap stores "null", so getData(map, "a") returns "".
     */
    public static String getData(Map result, String key) {
        String re = "";
        if (result != null && result.containsKey(key)) {
            re = result.get(key) + "";
            if (re.equals("null")) {
                re = "";
            }
        }
        return re;
    }

    /**
     * 自定义获取json中的Map对象
     *
     * @param jsonObject
     * @param type
     * @return
     */
    public static List<Map> getListMap(JSONObject jsonObject, String type) throws JSONException {
        // Unlike getJSONArrays(JSONObject, String), a missing key here throws JSONException to the
        // caller. An empty array still returns null.
        JSONArray jsonArray = jsonObject.getJSONArray(type);
        return getJSONArrayLists(jsonArray.toString());
    }

    /**
     * Returns the 1-based position of the first match. No match also returns 1, the same as a
     * match on the first element. Example: {"a","b"} with "b" gives 2, and with "c" gives 1.
     */
    public static int getIndex1(String[] stringArras, String dt) {
        for (int i = 0; i < stringArras.length; i++) {
            if (stringArras[i].equals(dt)) {
                return i + 1;
            }
        }
        return 1;
    }

    /**
     * Returns the 0-based position of the first match. No match returns 0, the same as a match on
     * the first element.
     */
    public static int getIndex(String[] stringArras, String dt) {
        for (int i = 0; i < stringArras.length; i++) {
            if (stringArras[i].equals(dt)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Text that is not a number, or an index out of range, falls back to element 0. Example: "2"
     * on {"a","b"} gives "a". With an empty array, the fallback itself throws.
     */
    public static String getIndexOfString(String[] stringArras, String i) {
        try {
            int k = Integer.parseInt(i);
            return stringArras[k];
        } catch (Exception e) {
            return stringArras[0];
        }
    }

}
