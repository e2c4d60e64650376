/*
 * Wraps Gson for JSON work. A lazily created singleton exposes one shared Gson for toJson. Static
 * helpers turn a JSON array into a list, read a text asset into a string, and parse the china.json
 * asset and home-grid JSON with the Gson held by App; getCityArea uses getJson to load the asset
 * text before parsing it.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.HomeGridInfo;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsonUtils {

    private Gson mGson;
    private static GsonUtils sInstance;

    /**
     * Created on the first call and reused after that.
     */
    public static GsonUtils getInstance() {
        if (sInstance == null) {
            sInstance = new GsonUtils();
        }
        return sInstance;
    }

    private GsonUtils() {
        mGson = new Gson();
    }

    public String toJson(Object object) {
        return mGson.toJson(object);
    }

    public Gson getGson() {
        return mGson;
    }
    public static <T> List<T> getList(String mString,Class<T[]> cls){

        Gson gson=new Gson();
        T[] cs=gson.fromJson(mString, cls);
        // Arrays.asList gives a fixed-size list backed by the parsed array; add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(cs);
    }
   public static String getJson(String fileName, Context context) {
       StringBuilder stringBuilder = new StringBuilder();
           try {

               AssetManager assetManager = context.getAssets();

               try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                   assetManager.open(fileName)))) {
                   String line;
                   // readLine strips line breaks and none are added back, so the result is the
                   // lines joined end to end; on an IOException whatever was read so far is
                   // returned, possibly an empty string.
                   while ((line = bf.readLine()) != null) {
                       stringBuilder.append(line);
                   }
               }
           } catch (IOException e) {
               e.printStackTrace();
           }
       return stringBuilder.toString();
   }

    public static ArrayList<ResMsg> getCityArea(){
        String json=null;
        ArrayList<ResMsg> listJson=null;
        try {
            // Any failure in reading or parsing is swallowed and leaves the result null.
            json=getJson("china.json",App.getInstance());
            listJson=App.getInstance().gson.fromJson(json,new TypeToken<ArrayList<ResMsg>>(){}.getType());
        }catch (Exception ex){

        }
        return  listJson;
   }

   public static ArrayList<HomeGridInfo> getHomeGridInfoList(String json){

        // Gson builds an ArrayList for a List type by default, so the returned value is an ArrayList.
        return App.getInstance().gson.fromJson(json,new TypeToken<List<HomeGridInfo>>(){}.getType());
   }

}
