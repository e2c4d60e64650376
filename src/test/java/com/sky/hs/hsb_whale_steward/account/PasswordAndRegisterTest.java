/*
 * Tests forgotten-password reset and registration step by step, checking at every step both the
 * refusals the app makes before any request and the parameters it finally sends. Reset goes from
 * the phone and SMS code screen to a new password. Registration sends a code for the reg scene,
 * reads it from separate input boxes, validates it, saves the password and then logs in. A third
 * test makes the server refuse a code and expects both code screens to stay put.
 */
package com.sky.hs.hsb_whale_steward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.ui.activity.FindPasswordActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.FindPasswordActivity2;
import com.sky.hs.hsb_whale_steward.ui.activity.LoginActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MainActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.RegisterActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.RegisterActivity2;
import com.sky.hs.hsb_whale_steward.ui.activity.ResetPasswordActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.SetPasswordActivity;
import java.util.Map;
import org.junit.Test;

/** Resetting a forgotten password by SMS, and registering. */
public class PasswordAndRegisterTest extends AccountTestBase {

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        // Each reply's msg is what the toast is expected to show.
        put("common/sendsmscode", "{'code':0,'msg':'验证码已发送'}");
        put("user/forgetpassword", "{'code':0,'msg':'密码已重置'}");
        // tv_forget on the login screen opens the reset flow.
        app.launch().click("tv_forget");
        fill("et_phone", "13800000000").app.click("tv_send_ic");
        // The code is sent to the typed phone.
        assertEquals("13800000000", sent("common/sendsmscode").get("phone"));
        assertEquals("验证码已发送", toast());

        app.click("button1");
        // An empty code is refused before any check request.
        assertEquals("请输入验证码", toast());
        assertNull(sent("common/checksmscode"));
        fill("et_check_code", "246810").app.click("button1");
        Map<String, String> check = sent("common/checksmscode");
        assertEquals("246810", check.get("smscode"));
        // The check sends the code as smscode and the phone as Mobile.
        assertEquals("13800000000", check.get("Mobile"));

        assertTrue(screen(), app.current() instanceof ResetPasswordActivity);
        // Mismatched passwords are refused first.
        fill("et2", "abc123").fill("et5", "abc124").app.click("button1");
        assertEquals("两次输入的密码不一致", toast());
        // Matching but five-character passwords are refused for length.
        fill("et2", "abc12").fill("et5", "abc12").app.click("button1");
        assertEquals("密码长度小于6位", toast());
        // Neither refusal reaches the server.
        assertNull(sent("user/forgetpassword"));
        fill("et2", "abc123").fill("et5", "abc123").app.click("button1");
        Map<String, String> reset = sent("user/forgetpassword");
        // The reset sends the new password with the phone from the first screen.
        assertEquals("abc123", reset.get("password"));
        assertEquals("13800000000", reset.get("mobile"));
        assertEquals("密码已重置", toast());
        assertTrue(screen(), app.current() instanceof LoginActivity);
    }

    /** A code the server refuses shows its message and keeps the code screen, on both code screens. */
    @Test
    public void aRefusedSmsCodeKeepsTheCodeScreen() throws Exception {
        // code 0 with status false is still a refusal; the app must show msg and stay.
        put("common/checksmscode", "{'code':0,'status':false,'msg':'验证码错误'}");
        open(FindPasswordActivity2.class);
        fill("et_phone", "13800000000").fill("et_check_code", "111111").app.click("button1");
        assertEquals("验证码错误", toast());
        assertTrue(screen(), app.current() instanceof FindPasswordActivity2);
        // The phone comes in the tele extra, so this screen needs only the code.
        open(FindPasswordActivity.class, "tele", "13800000000");
        fill("et_check_code", "111111").app.click("button1");
        assertEquals("验证码错误", toast());
        assertTrue(screen(), app.current() instanceof FindPasswordActivity);
    }

    @Test
    public void registerSendsPhoneCodeAndPassword() throws Exception {
        put("user/savepassword", "{'code':0,'msg':'设置成功'}");
        open(RegisterActivity.class);
        fill("et_phone", "1390000").app.click("next_btn");
        // Seven digits are rejected as a phone number.
        assertEquals("请输入合法的手机号码", toast());
        // ll_service toggles agreement; after this click next_btn is refused for lacking it.
        fill("et_phone", "13912345678").app.click("ll_service").click("next_btn");
        assertEquals("请选择阅读并同意用户服务协议", toast());
        // Both refusals happen without any request.
        assertTrue(app.backend.requests().isEmpty());

        // A second ll_service click gives agreement, and the code is requested.
        app.click("ll_service").click("next_btn");
        Map<String, String> sms = sent("sendSmsCode");
        assertEquals("13912345678", sms.get("phone"));
        // The code request names the reg scene.
        assertEquals("reg", sms.get("sendScene"));
        assertTrue(screen(), app.current() instanceof RegisterActivity2 && screen().contains("\"13912345678\""));

        ViewGroup boxes = (ViewGroup) app.view("input_code");
        // Box k gets digit k+1, so six boxes read "123456": box 0 holds "1" and box 5 holds "6".
        for (int k = 0; k < boxes.getChildCount(); k++) AppDriver.reach((EditText) boxes.getChildAt(k)).setText("" + (k + 1));
        app.click("next_btn");
        Map<String, String> code = sent("CodeValidate");
        // The validate request carries the boxes' digits joined in order.
        assertEquals("123456", code.get("code"));
        assertEquals("13912345678", code.get("phone"));

        assertTrue(screen(), app.current() instanceof SetPasswordActivity);
        fill("et2", "pass88").fill("et5", "pass89").app.click("button1");
        assertEquals("两次密码不一致", toast());
        // A mismatch sends nothing.
        assertNull(sent("user/savepassword"));
        fill("et5", "pass88").app.click("button1");
        Map<String, String> saved = sent("user/savepassword");
        // Saving carries the phone, the validated code and the password.
        assertEquals("13912345678 123456 pass88", saved.get("phone") + " " + saved.get("code") + " " + saved.get("password"));
        // Registration ends by logging in, sending phone and password under those names.
        Map<String, String> login = sent("account/login");
        assertEquals("13912345678 pass88", login.get("phone") + " " + login.get("password"));
        assertTrue(screen(), app.current() instanceof MainActivity);
    }
}
