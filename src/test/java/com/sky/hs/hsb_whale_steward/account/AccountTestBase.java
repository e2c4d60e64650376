package com.sky.hs.hsb_whale_steward.account;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.AppTestBase;
import backend.BackendServer;
import org.junit.Before;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Runs the app on a common phone screen against the backend stand-in with data the test writes. */
public abstract class AccountTestBase extends AppTestBase {
    @Before
    public void accounts() throws IOException {
        put("accounts", "[{'u':'13800000000','p':'123456','UserId':'1001','RealName':'王经理','Mobile':'13800000000','HomeType':0},"
                + "{'u':'13900000000','p':'654321','UserId':'1002','RealName':'李投资','Mobile':'13900000000','HomeType':1}]");
    }

    /** From the app's start through the login screen. */
    protected void login(String phone, String password) {
        app.launch().steps("type:et_phone=" + phone + ";type:et_pass=" + password + ";click:radio1;click:login_btn");
    }

    protected List<String> paths() {
        List<String> p = new ArrayList<>();
        for (BackendServer.Recorded r : app.backend.requests()) p.add(r.path);
        return p;
    }

    /** Taps the first shown view with this text (its nearest clickable ancestor), in the showing dialog first. */
    protected void tap(String text) {
        app.tap(text);
    }

    /** Scrolls a list to a row, as a finger would, and taps the row. */
    protected void tapRow(String listId, int position) {
        ((RecyclerView) app.view(listId)).scrollToPosition(position);
        settle();
        clickItem(listId, position);
    }

    /** Types into a field (no wait: typing sends nothing). */
    protected AccountTestBase fill(String idName, String text) {
        AppDriver.reach((EditText) app.view(idName)).setText(text);
        return this;
    }

    protected void back() {
        app.current().onBackPressed();
        app.waitUntilIdle();
    }
}
