/*
 * Holds app-wide state on the Application object: one Gson, the login response JSON, the session
 * id and a list of activities. onCreate publishes the instance, so getInstance returns null until
 * the Application's onCreate has run. onCreate also registers lifecycle callbacks that add each
 * activity when it is created and remove it when it is destroyed. getUserMessage reads through
 * getLoginResult, which fills the cached login lazily from SPUtils. onDestory1 clears the login,
 * and finishAllActivity walks the tracked list.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application: shared Gson, the signed-in session, and the list of open activities.
 */
public class App extends Application {

    public static App instance;
    public Gson gson = new Gson();
    public String loginResult;
    public String sessionId;
    public String SZLink;
    public String retroactiveCount, leaveCount, goOutCount;
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** The stored login response, or "" when nobody is signed in. */
    public String getLoginResult() {
        // An empty cache is refreshed from storage, so while nobody is signed in every call reads
        // storage again.
        if (TextUtils.isEmpty(loginResult)) {
            loginResult = SPUtils.get(this, CommonConstant.loginResult, "");
        }
        return loginResult;
    }

    /** The signed-in user, or null when there is none. */
    public UserMessage.DataBean getUserMessage() {
        try {
            // Gson turns an empty string into null, and malformed JSON throws, which the catch
            // also turns into null.
            UserMessage userMessage = gson.fromJson(getLoginResult(), UserMessage.class);
            return userMessage == null ? null : userMessage.getData();
        } catch (Exception e) {
            return null;
        }
    }

    /** Forgets the signed-in user (memory and stored login), e.g. before switching account. */
    public void onDestory1() {
        loginResult = null;
        sessionId = null;
        // Stored values are overwritten with "" or false rather than removed, and keys such as
        // UserId and RealName keep their stored values.
        SPUtils.put(this, CommonConstant.loginResult, "");
        SPUtils.put(this, CommonConstant.SESSIONID, "");
        SPUtils.put(this, CommonConstant.isLogin, false);
    }

    public void finishAllActivity() {
        // Loops over a copy, so a removal from activities during finishing cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
