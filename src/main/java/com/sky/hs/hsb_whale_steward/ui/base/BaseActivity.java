package com.sky.hs.hsb_whale_steward.ui.base;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.view.LoadingDialog;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of every screen: HTTP requests with one response pipeline, the loading dialog, status bar
 * colour and the permission callbacks of PermissionUtil.
 * <p>
 * Flags of the request methods: showLoading shows the loading dialog (unless one shows already);
 * closeLoading closes it on the answer (a refusal always closes it and toasts the server's msg);
 * isAddToken sends the session id (header SessionId). Requests go to the URL given, unless the system property hsb.api.base names another
 * scheme://host:port.
 */
public class BaseActivity extends AppCompatActivity {

    public interface MyCallBack {
        void callback(String response);
    }

    private static final ExecutorService HTTP = Executors.newCachedThreadPool();
    private static final String JSON = "application/json; charset=utf-8";
    private static final String FORM = "application/x-www-form-urlencoded; charset=utf-8";

    protected String TAG = getClass().getSimpleName();
    private LoadingDialog loadingDialog;

    // ---- requests

    public void requestGet(String url, Map<String, ?> params, String tag, MyCallBack callBack) {
        requestGet(url, params, tag, callBack, true, true);
    }

    public void requestGet(String url, Map<String, ?> params, String tag, MyCallBack callBack, boolean showLoading, boolean closeLoading) {
        requestGet(url, params, tag, callBack, showLoading, closeLoading, true);
    }

    public void requestGet(String url, Map<String, ?> params, String tag, MyCallBack callBack, boolean showLoading, boolean closeLoading, boolean isAddToken) {
        String query = encode(params);
        String full = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
        send("GET", full, null, null, isAddToken, showLoading, closeLoading, true, tag, callBack);
    }

    public void jsonRequest(String url, Map<String, ?> params, String tag, MyCallBack callBack) {
        jsonRequest(url, params, tag, callBack, true, true);
    }

    public void jsonRequest(String url, Map<String, ?> params, String tag, MyCallBack callBack, boolean showLoading, boolean closeLoading) {
        jsonRequest(url, params, tag, callBack, showLoading, closeLoading, true);
    }

    public void jsonRequest(String url, Map<String, ?> params, String tag, MyCallBack callBack, boolean showLoading, boolean closeLoading, boolean isAddToken) {
        send("POST", url, JSON, toJson(params), isAddToken, showLoading, closeLoading, true, tag, callBack);
    }

    /** POST of a JSON object whose values may be beans or lists; the callback comes last. */
    public void jsonRequest2(String url, Map<String, ?> params, String tag, boolean showLoading, boolean closeLoading, MyCallBack callBack) {
        send("POST", url, JSON, toJson(params), true, showLoading, closeLoading, true, tag, callBack);
    }

    /** Form POST without session (used before login); closes a dialog the caller opened. */
    public void request(String url, Map<String, String> params, MyCallBack callBack) {
        send("POST", url, FORM, encode(params).getBytes(StandardCharsets.UTF_8), false, false, true, true, null, callBack);
    }

    /**
     * Multipart upload of local pictures (parts pic_0, pic_1, ...) with the params as text parts;
     * closes a dialog the caller opened.
     */
    public void request(String url, Map<String, String> params, List<String> localPaths, String tag, MyCallBack callBack) {
        Map<String, String> files = new LinkedHashMap<>();
        if (localPaths != null) {
            for (int i = 0; i < localPaths.size(); i++) {
                files.put("pic_" + i, localPaths.get(i));
            }
        }
        multipart(url, params, files, tag, callBack, false, true);
    }

    /** Multipart upload; files maps part name to local path and may be null. */
    public void requestFileList(String url, Map<String, String> params, Map<String, String> files, MyCallBack callBack, boolean isLoading) {
        multipart(url, params, files, null, callBack, isLoading, isLoading);
    }

    private void multipart(String url, Map<String, String> params, Map<String, String> files, String tag, MyCallBack callBack,
                           boolean showLoading, boolean closeLoading) {
        String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
        if (showLoading) {
            createDialog(null);
        }
        HTTP.execute(() -> {
            byte[] body;
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (params != null) {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                                + "\"\r\n\r\n" + (e.getValue() == null ? "" : e.getValue()) + "\r\n");
                    }
                }
                if (files != null) {
                    for (Map.Entry<String, String> e : files.entrySet()) {
                        File file = new File(e.getValue());
                        String type = URLConnection.guessContentTypeFromName(file.getName());
                        write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                                + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                                + (type == null ? "application/octet-stream" : type) + "\r\n\r\n");
                        out.write(Files.readAllBytes(file.toPath()));
                        write(out, "\r\n");
                    }
                }
                write(out, "--" + boundary + "--\r\n");
                body = out.toByteArray();
            } catch (Exception e) {
                body = null;
            }
            if (body == null) {
                new Handler(Looper.getMainLooper()).post(() -> failed(closeLoading));
            } else {
                call("POST", url, "multipart/form-data; boundary=" + boundary, body, true, closeLoading, true, tag, callBack);
            }
        });
    }

    private void send(String method, String url, String contentType, byte[] body, boolean isAddToken,
                      boolean showLoading, boolean closeLoading, boolean isShow, String tag, MyCallBack callBack) {
        if (showLoading) {
            createDialog(null);
        }
        HTTP.execute(() -> call(method, url, contentType, body, isAddToken, closeLoading, isShow, tag, callBack));
    }

    /** Runs on the HTTP thread and posts the answer to the main thread. */
    private void call(String method, String url, String contentType, byte[] body, boolean isAddToken,
                      boolean closeLoading, boolean isShow, String tag, MyCallBack callBack) {
        String result;
        int code;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(apiUrl(url)).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(30000);
            c.setRequestMethod(method);
            String session = isAddToken ? sessionId() : null;
            if (!TextUtils.isEmpty(session)) {
                c.setRequestProperty("SessionId", session);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            code = c.getResponseCode();
            try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                result = in == null ? "" : read(in);
            }
            c.disconnect();
        } catch (Exception e) {
            code = -1;
            result = null;
        }
        final int status = code;
        final String text = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (status < 200 || status >= 300) {
                failed(closeLoading);
            } else {
                commonResponse(text, status, closeLoading, isShow, tag, callBack);
            }
        });
    }

    private void failed(boolean closeLoading) {
        if (closeLoading) {
            closeDialog();
        }
        onErrorBack();
    }

    /** Replaces scheme, host and port of url by the system property hsb.api.base when it is set. */
    static String apiUrl(String url) {
        String base = System.getProperty("hsb.api.base");
        int start = url == null ? -1 : url.indexOf("://");
        if (TextUtils.isEmpty(base) || start < 0) {
            return url;
        }
        int end = start + 3;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        return base.replaceAll("/+$", "") + url.substring(end);
    }

    private static String sessionId() {
        String session = App.getInstance().sessionId;
        return TextUtils.isEmpty(session) ? SPUtils.get(App.getInstance(), CommonConstant.SESSIONID, "") : session;
    }

    private static byte[] toJson(Map<String, ?> params) {
        return (params == null ? "{}" : App.getInstance().gson.toJson(params)).getBytes(StandardCharsets.UTF_8);
    }

    private static String encode(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue().toString(), StandardCharsets.UTF_8));
            }
        }
        return sb.toString();
    }

    private static void write(ByteArrayOutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    // ---- response pipeline

    /** Handles every answer on the main thread; calls back only when code is 0. */
    public void commonResponse(String result, int code, boolean isCloseLoading, boolean isShow, String httpTag, MyCallBack backListener) {
        if (isDestroyed() || getBaseContext() == null) {
            return;
        }
        if (isCloseLoading) {
            closeDialog();
        }
        onCommonBack();
        if (TextUtils.isEmpty(result)) {
            return;
        }
        onCommonBack(result);
        ResMsg resMsg;
        try {
            resMsg = App.getInstance().gson.fromJson(result, ResMsg.class);
        } catch (Exception e) {
            resMsg = null;
        }
        if (resMsg == null) {
            return;
        }
        if (resMsg.getCode() == 41001 || resMsg.getCode() == 1002) {
            toLogin();
            return;
        }
        if (!checkMsg(resMsg)) {
            closeDialog();
            if (isShow) {
                ToastUtil.show(this, resMsg.getMsg());
            }
            onFailBack(httpTag);
            return;
        }
        if (backListener != null) {
            backListener.callback(result);
        }
    }

    /** After every answer, before its code is read. */
    protected void onCommonBack() {
    }

    /** The raw body of every answer, before its code is read. */
    protected void onCommonBack(String json) {
    }

    /** No answer (network failure or HTTP error). */
    protected void onErrorBack() {
    }

    /** The server answered with a code other than 0. */
    protected void onFailBack(String httpTag) {
    }

    protected boolean checkMsg(ResMsg resMsg) {
        return resMsg.getCode() == 0;
    }

    /** Forgets the session and opens the login screen on a new task. */
    public void toLogin() {
        App.getInstance().onDestory1();
        // by name, so the base class does not depend on the login screen's own dependencies
        Intent intent = new Intent().setClassName(this, "com.sky.hs.hsb_whale_steward.ui.activity.LoginActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // ---- loading dialog

    /** Shows the loading dialog (null message: default text) unless one is showing. */
    public void createDialog(String message) {
        if (isFinishing() || (loadingDialog != null && loadingDialog.isShowing())) {
            return;
        }
        loadingDialog = new LoadingDialog(this, message);
        loadingDialog.show();
    }

    public void closeDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    protected void onDestroy() {
        closeDialog();
        super.onDestroy();
    }

    // ---- status bar

    /** Default status bar: the title-bar blue, with light or dark icons. */
    public void setInitColor(boolean darkFont) {
        initImmersionBar(darkFont, R.color._545DFF);
    }

    protected void initImmersionBar(boolean darkFont, int colorRes) {
        getWindow().setStatusBarColor(getResources().getColor(colorRes));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Sizes a spacer view to the status bar height (screens drawn under a see-through bar). */
    protected void setViewSpace(View vSpace, boolean show) {
        if (vSpace == null) {
            return;
        }
        vSpace.setVisibility(show ? View.VISIBLE : View.GONE);
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams lp = vSpace.getLayoutParams();
        if (show && id > 0 && lp != null) {
            lp.height = getResources().getDimensionPixelSize(id);
            vSpace.setLayoutParams(lp);
        }
    }

    /** Whole number in s, 0 when s is empty or not a number ("12.0" gives 12). */
    public int stringToInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** A colour given as text by the server or a bean ("#RRGGBB"). */
    public int getColor(String color) {
        return android.graphics.Color.parseColor(color);
    }

    /** A drawable given by its resource name. */
    public int getResource(String name) {
        return getResources().getIdentifier(name, "drawable", getPackageName());
    }

    // ---- permissions (PermissionUtil calls these)

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void PreadAndWrite() {
    }

    public void PcallPhone() {
    }

    public void PreadAndWriteAndReadPhone() {
    }

    public void PreadPhone() {
    }

    public void PopenCamera() {
    }

    public void PreadAndWriteAndCamera() {
    }

    public void PLocation() {
    }

    public void PcheckAudio() {
    }

    public void PdenyPermission(int requestCode) {
    }
}
