/*
 * Walks the profile area end to end. Each test stubs server replies with put, logs in, and moves
 * through screens by view id or visible text. It then checks what the screen shows and the
 * parameters the app sent, read back with sent, sentAll and paths. A stub must be put before the
 * action that fires its request, and putting a path again changes only later replies. The last
 * test swaps the list reply mid-test so that reloads and paging can be told apart.
 */
package com.sky.hs.hsb_whale_steward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.activity.FindPasswordActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.LoginActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.PersonInfoActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.ResetPasswordActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.my.AccountAddActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.my.AccountManagementActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.my.MyActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.HomeFragment;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;

/** My profile, linked accounts (switch, delete, add). */
public class ProfileTest extends AccountTestBase {

    /**
     * Two linked accounts: a1 is flagged IsSelect and listed first, and a2 is flagged IsDelete;
     * the tests switch to a2 and delete a2.
     */
    private static final String ACCOUNTS = "[{'UserAccountId':'a1','UserName':'王经理','Phone':'13800000000','SystemName':'东区园','IsSelect':true,'Avatar':{}},"
            + "{'UserAccountId':'a2','UserName':'李投资','Phone':'13900000000','SystemName':'西区园','IsDelete':true,'Avatar':{}}]";

    @Test
    public void profilePageShowsMeAndSwitchesAndDeletesAccounts() throws Exception {
        // Login identities accepted by the backend stub; the second has an empty password, and the
        // switch to it is checked only by u and logintype.
        put("accounts", "[{'u':'13800000000','p':'123456','UserId':'1001','RealName':'王经理','Mobile':'13800000000','HomeType':0},"
                + "{'u':'13900000000','p':'','UserId':'1002','RealName':'李投资','Mobile':'13900000000','HomeType':0}]");
        // IsMsgRed with MsgNumber '3' gives the "3" badge and IsBindOpenId gives "已绑定", as the
        // check after the avatar tap asserts.
        put("user/myself", "{'UserName':'王经理','UserPhone':'13800000000','IsMsgRed':true,'MsgNumber':'3','IsBindOpenId':true}");
        put("user/myselfinfo", "{'UserName':'王经理','UserPhone':'13800000000','Avatar':{'Id':7}}");
        put("user/getuseraccountslist", ACCOUNTS);
        login("13800000000", "123456");
        app.click("iv_avator");
        assertTrue(screen(), app.current() instanceof MyActivity);
        String s = screen();
        // The phone is shown masked with its first three and last four digits kept: 13800000000
        // becomes 138****0000.
        assertTrue(s, s.contains("\"王经理\"") && s.contains("\"138****0000\"") && s.contains("#tv_msg_number \"3\"") && s.contains("\"已绑定\""));

        app.click("ll_person");
        assertTrue(screen(), app.current() instanceof PersonInfoActivity && screen().contains("#tv32 \"138****0000\""));
        app.click("iv_back").click("ll_account");
        assertTrue(screen(), app.current() instanceof AccountManagementActivity);
        // The account management screen asks for page 1 when it opens.
        assertEquals("1", sent("user/getuseraccountslist").get("pageindex"));
        s = screen();
        assertTrue(s, s.contains("\"李投资\"") && s.contains("\"西区园\""));

        // Tapping the other account's row logs in as that account, so the login request carries
        // its phone as u.
        tap("李投资");
        Map<String, String> login = sent("account/login");
        assertEquals("13900000000", login.get("u"));
        assertEquals("1", login.get("logintype"));
        assertEquals("切换成功", toast());

        // The first delete_account found belongs to row 0, the current account a1, so the app
        // refuses with a dialog that btn_confirm closes.
        app.click("tv_submit").click("delete_account");
        assertTrue(screen(), screen().contains("当前登陆账号不能解绑"));
        app.click("btn_confirm");
        // Row 1 (a2) is reached through the list, because clicking by id would hit row 0's button
        // again.
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        AppDriver.reach(list.getChildAt(1).findViewById(R.id.delete_account)).performClick();
        // waitUntilIdle lets the confirm dialog show before it is confirmed.
        app.waitUntilIdle().click("btn_confirm");
        assertEquals("a2", sent("user/deluseraccount").get("useraccountid"));

        // Home loads are counted here so the final check counts only the reload caused by going
        // back home.
        int homeLoads = Collections.frequency(paths(), "/api/v1_0/home/apphometop");
        app.click("iv_back");
        assertTrue(screen(), app.current() instanceof MyActivity);
        // user/myself is fetched twice, on the first visit and again on returning from account
        // management.
        assertEquals(2, Collections.frequency(paths(), "/api/v1_0/user/myself"));
        back();
        assertEquals(homeLoads + 1, Collections.frequency(paths(), "/api/v1_0/home/apphometop"));
    }

    @Test
    public void passwordIsChangedBySmsFromTheProfileAndTheUserLogsOut() throws Exception {
        // A code 0 reply means the password save succeeded.
        put("user/savepassword", "{'code':0,'msg':'修改成功'}");
        login("13800000000", "123456");
        app.click("iv_avator").click("ll_person").click("ll4");
        // ll4 on the person info screen opens the SMS step for the logged-in user's masked phone.
        assertTrue(screen(), app.current() instanceof FindPasswordActivity && screen().contains("短信验证码将发送至手机号138****0000"));
        app.click("tv_send_ic");
        assertEquals("13800000000", sent("common/sendsmscode").get("phone"));
        // fill returns the test itself, which is why .app can be chained after it.
        fill("et_check_code", "135790").app.click("button1");
        assertEquals("135790", sent("common/checksmscode").get("smscode"));
        assertTrue(screen(), app.current() instanceof ResetPasswordActivity);
        // The same value goes into both password fields; only the password parameter is checked.
        fill("et2", "newpass1").fill("et5", "newpass1").app.click("button1");
        assertEquals("newpass1", sent("user/savepassword").get("password"));
        assertTrue(screen(), app.current() instanceof PersonInfoActivity);
        // After the save the app is back on person info, where button1 logs out to the login
        // screen.
        app.click("button1");
        assertTrue(screen(), app.current() instanceof LoginActivity);
    }

    @Test
    public void addingAnAccountNeedsPhoneAndPasswordAndTheServersConsent() throws Exception {
        put("user/getuseraccountslist", ACCOUNTS);
        // A code 1 reply makes the app toast the server's msg and stay on the add screen.
        put("user/adduseraccount", "{'code':1,'msg':'账号或密码错误'}");
        login("13800000000", "123456");
        app.click("iv_avator").click("ll_account").click("add_new_account");
        assertTrue(screen(), app.current() instanceof AccountAddActivity);
        // The empty-field toasts come in order: phone first, then password.
        app.click("account_add");
        assertEquals("请输入手机号", toast());
        fill("et_phone", "13700000000").app.click("account_add");
        assertEquals("请输入密码", toast());
        fill("et_pass", "111111").app.click("account_add");
        Map<String, String> add = sent("user/adduseraccount");
        assertEquals("13700000000", add.get("mobile"));
        assertEquals("111111", add.get("password"));
        assertEquals("账号或密码错误", toast());
        assertTrue(screen(), app.current() instanceof AccountAddActivity);

        // The retry succeeds with the same inputs still filled in, and the management screen
        // reloads its list; the two list requests are the one on opening and this reload.
        put("user/adduseraccount", "{'code':0}");
        app.click("account_add");
        assertTrue(screen(), app.current() instanceof AccountManagementActivity);
        assertEquals(2, Collections.frequency(paths(), "/api/v1_0/user/getuseraccountslist"));
    }

    /** A list that fills a page offers the next one, even after a short list; a reload after an add starts again from page 1. */
    @Test
    public void accountListPagesOnOnceFullAndReloadsFromTheFirstPage() throws Exception {
        // The first list holds only the two ACCOUNTS rows, fewer than a page.
        put("user/getuseraccountslist", ACCOUNTS);
        put("user/adduseraccount", "{'code':0}");
        login("13800000000", "123456");
        app.click("iv_avator").click("ll_account");
        StringBuilder ten = new StringBuilder();
        // Ten rows a1..a10; the phone ends in k % 10, so k = 10 gives 13700000000.
        for (int k = 1; k <= 10; k++) ten.append(k > 1 ? "," : "").append("{'UserAccountId':'a" + k + "','UserName':'账号" + k + "','Phone':'1370000000" + (k % 10) + "','Avatar':{}}");
        put("user/getuseraccountslist", "[" + ten + "]");
        app.click("add_new_account");
        fill("et_phone", "13700000000").fill("et_pass", "111111").app.click("account_add");
        assertTrue(screen(), app.current() instanceof AccountManagementActivity);

        // One pull may not start a load, so up to five pulls are made until the request count
        // grows.
        int asked = sentAll("user/getuseraccountslist").size();
        View layout = app.view("refreshLayout");
        for (int k = 0; k < 5 && sentAll("user/getuseraccountslist").size() == asked; k++) pullUp(layout);
        // The reload returned 10 rows, a full page 1, so the pull asks for page 2.
        assertEquals("2", sent("user/getuseraccountslist").get("pageindex"));

        app.click("add_new_account");
        fill("et_phone", "13700000000").fill("et_pass", "111111").app.click("account_add");
        assertEquals("1", sent("user/getuseraccountslist").get("pageindex"));
        // A second add reloads from page 1, and the list then holds only that page's 10 rows, not
        // the earlier pages as well.
        assertEquals(10, ((RecyclerView) app.view("recyclerView")).getAdapter().getItemCount());
    }
}
