/*
 * Shares web pages through Umeng's ShareAction, and sends images, mini-program cards and login
 * requests through the WeChat SDK. For image sharing, sendImageToWeiXinOs11 calls bitmapSaveFile,
 * which writes a JPEG into the app's external "shareData" folder. getFileUri then turns that file
 * into a FileProvider content URI and grants WeChat's package read access, and the request goes
 * out with a downscaled thumbnail. Each WeChat call creates its own IWXAPI from the same app id
 * string. Helpers convert drawables and bitmaps for these messages.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ShareUtils {

    /**
     * The thumbnail is chosen in this order: imageUrl when it is not empty, else imageID when it
     * is not 0, else bitmap when it is not null. If none is given, no thumbnail is set. Example:
     * imageUrl "", imageID 0 and a bitmap b give b.
     */
    public static void shareWeb(final Activity activity, String WebUrl, String title, String description,
                                String imageUrl, int imageID, Bitmap bitmap, SHARE_MEDIA
                                        platform) {
        //网页分享
        UMWeb web = new UMWeb(WebUrl);
        web.setTitle(title);//标题
        web.setDescription(description);//描述
        if (TextUtils.isEmpty(imageUrl)) {
            if (imageID != 0) {
                web.setThumb(new UMImage(activity, imageID));
            }
        } else {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        // This branch is reached only when both the URL and the resource id are absent.
        if (TextUtils.isEmpty(imageUrl) && imageID == 0) {
            if (bitmap != null) {
                web.setThumb(new UMImage(activity, bitmap));
            }
        }
        new ShareAction(activity).setPlatform(platform)

                .withMedia(web)

                .setCallback(new UMShareListener() {

                    @Override

                    public void onStart(SHARE_MEDIA share_media) {


                    }

                    @Override

                    public void onResult(final SHARE_MEDIA share_media) {

                        // Result Toasts are posted through runOnUiThread so they are shown on the
                        // main thread.
                        activity.runOnUiThread(new Runnable() {

                            @Override

                            public void run() {

                                //如果微信返回结果没有报错，代表分享成功

                                if (share_media.name().equals("WEIXIN_FAVORITE")) {

                                    Toast.makeText(activity, share_media + " 收藏成功", Toast.LENGTH_LONG).show();

                                } else {

                                    Toast.makeText(activity, share_media + " 分享成功", Toast.LENGTH_LONG).show();

                                }

                            }

                        });

                    }

                    @Override

                    public void onError(final SHARE_MEDIA share_media, final Throwable throwable) {

                        // The throwable is logged only when it is not null. The failure Toast is
                        // shown either way.
                        if (throwable != null) {

                            Log.d("throw", "throw:" + throwable.getMessage());

                        }

                        activity.runOnUiThread(new Runnable() {

                            @Override

                            public void run() {

                                Toast.makeText(activity, share_media + " 分享失败", Toast.LENGTH_LONG).show();

                            }

                        });

                    }

                    @Override

                    public void onCancel(final SHARE_MEDIA share_media) {

                        activity.runOnUiThread(new Runnable() {

                            @Override

                            public void run() {

                                Toast.makeText(activity, share_media + " 分享取消", Toast.LENGTH_LONG).show();

                            }

                        });

                    }

                }).share();


    }

    //网页分享
    public static void shareWeb(final Activity activity, String WebUrl, String title, String description,
                                String imageUrl, int imageID, Bitmap bitmap, SHARE_MEDIA
                                        platform, UMShareListener umShareListener) {
        //网页分享
        UMWeb web = new UMWeb(WebUrl);
        web.setTitle(title);//标题
        web.setDescription(description);//描述
        // Here the resource id is used whenever imageUrl is empty, and the bitmap replaces it when
        // imageID is also 0. Handling of the result is left to the caller's listener.
        if (TextUtils.isEmpty(imageUrl)) {

            web.setThumb(new UMImage(activity, imageID));
        } else {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        if (TextUtils.isEmpty(imageUrl) && imageID == 0) {
            web.setThumb(new UMImage(activity, bitmap));
        }
        new ShareAction(activity).setPlatform(platform)

                .withMedia(web)

                .setCallback(umShareListener).share();


    }

    /**
     * Passes the bitmap to sendImageToWeiXinOs11 with scene value 0. shareTextImagefirend does the
     * same with scene value 1.
     */
    public static void shareTextImage(final Activity context, SHARE_MEDIA platform, String title, final Bitmap bitmap,
                                      UMShareListener umShareListener) {
        Log.d("qwer", "shareTextImage:1 ");
        sendImageToWeiXinOs11(context, bitmap, 0);
    }

    public static void shareTextImagefirend(final Activity context, SHARE_MEDIA platform, String title, final Bitmap bitmap,
                                            UMShareListener umShareListener) {
        Log.d("qwer", "shareTextImage:1 ");
        sendImageToWeiXinOs11(context, bitmap, 1);
    }

    /**
     * 分享小程序
     *
     * @param context
     * @param platform
     * @param WebUrl
     * @param shareUrl
     * @param title
     * @param ClientID
     * @param bitmap
     * @param umShareListener
     */
    public static void shareWXWebpage(final Activity context, SHARE_MEDIA platform, String WebUrl, String shareUrl,
                                      String title, String ClientID, final Bitmap bitmap, UMShareListener umShareListener) {
        // Builds a mini-program card: path opens shareUrl inside the mini-program, and the cover
        // is a full-quality JPEG of bitmap. Sending without a Bitmap fails in bmpToByteArray.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = WebUrl; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = shareUrl;            //小程序页面路径；
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                  // 小程序消息title
        msg.description = "";               // 小程序消息desc
        msg.thumbData = ShareUtils.bmpToByteArray(bitmap);                      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Example: at millisecond time 12345 this gives "miniProgram12345", so each request gets a
        // distinct id.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID"); // 通过WXAPIFactory工厂获取IWXApI的示例
        api.sendReq(req);
    }

    /**
     * Asks WeChat for authorization with scope "snsapi_userinfo". The package name is sent as
     * state, which comes back with the reply. registerApp runs before sendReq.
     */
    public static void getCode(Context context) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = App.getInstance().getPackageName();
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * Encodes as JPEG at quality 100. JPEG has no alpha channel, so transparent areas are not
     * kept.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //把bitmap100%高质量压缩 到 output对应的ByteArrayOutputStream中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        //转换为字节数组
        return baos.toByteArray();
    }

    /**
     * 微信分享需要此此方法生成一个transaction唯一标识去分享
     *
     * @param type
     */
    private static String buildTransaction(final String type) {
        // A null or empty type gives only the millisecond digits.
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis());
    }

    /**
     * 将drawable转换成bitmap
     */
    public static Bitmap drawableToBitamp(Drawable drawable) {
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        // Drawables without an intrinsic size report -1, which createBitmap rejects.
        int h = drawable.getIntrinsicHeight();

        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the new bitmap before draw, or the drawable draws at its old bounds.
        drawable.setBounds(0, 0, w, h);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    //Android 7.0 及以上微信分享调用 FileProvider
    public static void sendImageToWeiXinOs11(final Activity context, final Bitmap bitmap, final int scene) {
        // context 必须是activity
        if (bitmap == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Nothing is shared for a null bitmap or below API 24 (N).
            return;
        }
        // 将bitmap 压缩保存到本地
        final File file = bitmapSaveFile(context, bitmap);
        Log.d("qwer", "sendImageToWeiXinOs11: "+file);
        // bitmapSaveFile returns null when writing fails, and then no request is sent.
        if (file != null) {

            // runOnUiThread runs the block at once when the caller is already on the main thread,
            // and otherwise queues it there.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    // The content URI text is given as the image path, so WeChat reads the file
                    // through the permission granted in getFileUri.
                    String contentPath = getFileUri(context, file);

                    WXImageObject imgObj = new WXImageObject();
                    imgObj.setImagePath(contentPath);

                    //2、初始化WXMediaMessage对象
                    WXMediaMessage msg = new WXMediaMessage(imgObj);

                    //3、准备缩略图
                    msg.thumbData = bmpToByteArray(BitMapUtil.decodeSampleBitmapFromBitmap(bitmap,300,500));

                    //4、构造Req的对象
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The transaction is the fixed text "supplier", unlike the timestamped ids
                    // from buildTransaction.
                    req.transaction = "supplier";
                    req.message = msg;
                    // The scene comes from the caller: 0 from shareTextImage, 1 from
                    // shareTextImagefirend.
                    req.scene = scene;

                    //5、调用IWXAPI实例的sendReq 发送消息,调起微信分享
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    Log.d("qwer", "run: YOUR_WECHAT_APP_ID");
                    api.sendReq(req);
                }
            });

        }
    }

    /**
     * Files directly inside "shareData" are deleted before the new one is written, so only the
     * latest image is kept there. Subfolders are left alone. Each name is "img_" plus the
     * millisecond time, saved as a JPEG at quality 90.
     */
    public static File bitmapSaveFile(@NonNull Context context, @NonNull Bitmap bitmap) {
        String fileName = "img_" + System.currentTimeMillis() + ".jpg";
        OutputStream out = null;
        File imageFile = null;

        try {
            File appDir = new File(context.getExternalFilesDir(null), "shareData");
            if (!appDir.exists()) {
                appDir.mkdirs();
            } else {
                File[] files = appDir.listFiles();
                for (File file : files) {
                    if (file.isFile()) {
                        file.delete();
                    }
                }
            }
            imageFile = new File(appDir, fileName);
            out = new BufferedOutputStream(new FileOutputStream(imageFile));
            // 通过io流的方式来压缩保存图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();

            return imageFile;

        } catch (IOException e) {
            // 写入失败时返回 null，流在 finally 中关闭
            Log.e("AAA", "Failed to write shared image.", e);
            imageFile = null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // ignore
                    Log.e("AAA", "Failed to close OutputStream.");
                }
            }
        }

        return imageFile;
    }

    /**
     * FileProvider 中配置的authority必须一致
     *
     * @param context
     * @param file
     * @return
     */
    public static String getFileUri(Context context, File file) {
        Uri fileUri = null;
        String uriStr = null;
        // Returns null for a null or missing file. Otherwise the authority is the package name
        // plus ".wechatShare".
        if (file != null && file.exists()) {
            //参数二:此处Authority的值必须要和AndroidManifest.xml中保持一致，否则会报非法的路径
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".wechatShare", file); // 通过FileProvider创建一个content类型的Uri
            // The read grant goes to WeChat's package "com.tencent.mm", which opens the URI.
            context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);// 授予读权限
            uriStr = fileUri.toString();
        }
        return uriStr;
    }

    /**
     * Android 版本是否大于等于 11（API 30）
     *
     * @return
     */
    public static boolean checkAndroidNotBelowN() {
        // True only on API 30 (R) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        }
        return false;
    }

    /**
     * Compares the API level that the installed WeChat reports through getWXAppSupportAPI against
     * a fixed minimum. Unlike the other methods here, this one needs an instance.
     */
    public boolean checkVersionValid(Context context) {
        boolean versionValid = false;
        IWXAPI mAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        int wxSdkVersion = mAPI.getWXAppSupportAPI();
        if (wxSdkVersion >= 0x27000D00) {
            versionValid = true;
        }
        return versionValid;
    }

}
