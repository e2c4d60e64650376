/*
 * Covers the update notice shown after login, the about page's version check, its version notes
 * list and the feedback form, plus an update download that fails. Each test writes the backend
 * replies it needs, logs in as the first account, and walks the screens by view ids and shown
 * text. Requests are checked through sent(), which gives the parameters of the request to a path,
 * or null when none was made.
 */
package com.sky.hs.hsb_whale_steward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import com.sky.hs.hsb_whale_steward.ui.activity.AboutUsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.AddAdviceActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MainActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.VersionListActivity;
import java.util.Map;
import org.junit.Test;

/** Update notice on start, about page with version check, version notes and feedback. */
public class AboutTest extends AccountTestBase {

    @Test
    public void aboutPageChecksVersionListsNotesAndTakesFeedback() throws Exception {
        // With this verifyversion reply, a dialog holding the data text is showing when the home
        // screen opens after login.
        put("user/verifyversion", "{'code':1008,'msg':'','data':'修复了已知问题','extend':'http://127.0.0.1:9/HSUpdate.apk'}");
        put("About/CheckVersion", "{'IsUpdate':false,'TipsStr':'当前已是最新版本','Link':''}");
        put("about/versionlist", "[{'VersionNo':'2.3.1','Content':'新增账目明细','AddDateStr':'2024-05-01'}]");
        put("about/SubmitAdvice", "{'code':0,'msg':'感谢您的反馈'}");
        login("13800000000", "123456");
        assertTrue(screen(), app.current() instanceof MainActivity);
        // The notes text is searched within the dialog's own window, not the activity.
        assertTrue(find(dialog().getWindow().getDecorView(), "修复了已知问题") != null);
        // Dismissing the dialog is needed before the home views can be clicked.
        tap("取消");
        app.click("iv_avator").click("ll_about");

        assertTrue(screen(), app.current() instanceof AboutUsActivity);
        Map<String, String> check = sent("About/CheckVersion");
        // The version check tells the server device_type 4.
        assertEquals("4", check.get("device_type"));
        app.click("ll2");
        assertTrue(screen(), screen().contains("当前已是最新版本"));
        // btn_confirm answers the version result before ll1 opens the notes list.
        app.click("btn_confirm").click("ll1");

        assertTrue(screen(), app.current() instanceof VersionListActivity);
        String s = screen();
        // VersionNo 2.3.1 is shown with a v prefix.
        assertTrue(s, s.contains("\"v2.3.1\"") && s.contains("\"新增账目明细\""));
        app.click("iv_back").click("ll4");

        assertTrue(screen(), app.current() instanceof AddAdviceActivity);
        app.click("tv_commit");
        assertEquals("请输入您的意见或建议", toast());
        // An empty feedback is refused without a request.
        assertNull(sent("about/SubmitAdvice"));
        // fill returns the test itself, so .app reaches the driver to click.
        fill("et_content", "希望增加夜间模式").app.click("tv_commit");
        assertEquals("希望增加夜间模式", sent("about/SubmitAdvice").get("content"));
        assertEquals("感谢您的反馈", toast());
        // After a successful submit the form closes back to the about page.
        assertTrue(screen(), app.current() instanceof AboutUsActivity);
    }

    @Test
    public void failedUpdateDownloadIsReported() throws Exception {
        // The extend link cannot be downloaded, so tapping the update button must end in a
        // failure.
        put("user/verifyversion", "{'code':1007,'msg':'','data':'必须更新','extend':'http://127.0.0.1:9/HSUpdate.apk'}");
        login("13800000000", "123456");
        tap("立即更新");
        assertEquals("下载失败，请稍后重试！", toast());
        NotificationManager nm = (NotificationManager) app.current().getSystemService(Context.NOTIFICATION_SERVICE);
        // The failed download leaves no notification behind.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
