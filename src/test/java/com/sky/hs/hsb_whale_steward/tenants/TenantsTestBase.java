package com.sky.hs.hsb_whale_steward.tenants;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.tenant.TenantlistFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.AppTestBase;
import org.junit.Before;
import java.io.IOException;

/** The app against the backend stand-in with a data folder the test writes: log in, then go to the tenants tab. */
public abstract class TenantsTestBase extends AppTestBase {
    @Before
    public void accounts() throws IOException {
        put("accounts", "[{'u':'13800000000','p':'123456','UserId':'1001','RealName':'管家','HomeType':0}]");
    }

    /** From the app's start: log in and open the tenants tab (MainActivity tab 2). */
    protected void tenantsTab() {
        app.launch().steps("type:et_phone=13800000000;type:et_pass=123456;click:radio1;click:login_btn;click:rl_bottom2");
    }

    /** A view of the tenants tab (the other tabs hold views with the same ids). */
    protected View inTab(String idName) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof TenantlistFragment) {
                return f.getView().findViewById(app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName()));
            }
        }
        throw new AssertionError("no tenants tab on\n" + screen());
    }

    /** Has the current screen start the given one with extras (name, value pairs). */
    @Override
    protected Activity open(Class<? extends Activity> screen, Object... extras) {
        return start(screen, extras);
    }

    /** Types into an EditText, or into the edit box of a form row (NewEditTextView). */
    @Override
    protected void type(String idName, String text) {
        View v = app.view(idName);
        EditText e = AppDriver.reach(v instanceof EditText ? (EditText) v : (EditText) v.findViewById(R.id.etContent));
        e.setText(text);
        app.waitUntilIdle();
    }

    /** True when a visible text on the current screen contains t. */
    protected boolean shows(String t) {
        return containing(app.current().getWindow().getDecorView(), t) != null;
    }

    /** Clicks the nearest clickable view around the first visible text containing t (a list row, a tab). */
    protected void clickText(String t) {
        View v = containing(app.current().getWindow().getDecorView(), t);
        if (v == null) throw new AssertionError("no text " + t + " on\n" + screen());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        AppDriver.reach(v).performClick();
        app.waitUntilIdle();
    }
}
