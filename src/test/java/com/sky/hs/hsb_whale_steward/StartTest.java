/*
 * Checks how the launcher routes with and without a stored login, what a login sends and stores,
 * and the figures the home tab then shows. Each test gets a fresh driver on the shared backend
 * data folder and stops it afterwards. Assertions read the requests the backend recorded, matched
 * by path suffix, together with stored preferences, the current activity and toasts.
 */
package com.sky.hs.hsb_whale_steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.ui.activity.LoginActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MainActivity;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;

/** The launcher routes, logging in, the home tab's figures. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start(new File("stubs/backend/data"));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Counts recorded requests whose path ends with the suffix, so the server's base path does not
     * matter.
     */
    private long count(String path) {
        return app.backend.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    @Test
    public void launcherRoutesToLoginWhenNothingIsStored() {
        app.launch();
        assertTrue(app.current() instanceof LoginActivity);
        // Launching makes exactly one launch-page request.
        assertEquals(1, count("home/launchpage"));
    }

    @Test
    public void launcherRoutesToHomeWithAStoredLogin() {
        // A stored login result and HomeType 0 are written before launch, so the launcher finds a
        // session and skips the login screen.
        SPUtils.put(App.getInstance(), CommonConstant.loginResult, "{\"code\":0,\"data\":{\"SessionId\":\"s1\",\"HomeType\":0}}");
        SPUtils.put(App.getInstance(), CommonConstant.HomeType, 0);
        app.launch();
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void loggingInStoresTheSessionAndOpensHomeWithItsFigures() {
        // Clicking radio1 gives the privacy consent that login requires.
        app.launch().steps("type:et_phone=13800000000;type:et_pass=123456;click:radio1;click:login_btn");
        BackendServer.Recorded login = app.backend.requests().stream()
                .filter(r -> r.path.endsWith("account/login")).findFirst().get();
        // The login request carries the phone as u and the password as p.
        assertEquals("13800000000", login.params().get("u"));
        assertEquals("123456", login.params().get("p"));
        assertTrue(app.current() instanceof MainActivity);
        String session = SPUtils.get(App.getInstance(), CommonConstant.SESSIONID, "");
        assertFalse(session.isEmpty());
        BackendServer.Recorded top = app.backend.requests().stream()
                .filter(r -> r.path.endsWith("home/apphometop")).reduce((a, b) -> b).get();
        // The session stored after login must come back to the server in the Sessionid header.
        assertEquals(session, top.headers.get("Sessionid"));
        // the home tab shows what home/apphometop gives
        assertEquals("12000.00", ((TextView) app.view("tv_ys_money")).getText().toString());
        assertEquals("3000.00", ((TextView) app.view("tv_ws_money")).getText().toString());
        assertEquals("1500.00", ((TextView) app.view("tv_today_collect")).getText().toString());
        assertEquals("Test Manager", ((TextView) app.view("tv_name")).getText().toString());
    }

    @Test
    public void loginIsRefusedWithoutConsentPhoneOrRightPassword() {
        // radio1 is not clicked here, so the consent toast comes first.
        app.launch().steps("type:et_phone=13800000000;type:et_pass=123456;click:login_btn");
        assertEquals("未同意隐私政策", ShadowToast.getTextOfLatestToast());
        // A single space as the phone is refused even with consent given.
        app.steps("click:radio1;type:et_phone= ;click:login_btn");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Both refusals happen in the app: no login request has been sent yet.
        assertEquals(0, count("account/login"));
        app.steps("type:et_phone=13800000000;type:et_pass=wrong;click:login_btn");
        // A wrong password does reach the server, once, but leaves the user on the login screen
        // with no session stored.
        assertEquals(1, count("account/login"));
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals("", SPUtils.get(App.getInstance(), CommonConstant.SESSIONID, ""));
    }
}
