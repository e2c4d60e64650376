package com.sky.hs.hsb_whale_steward.money;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import java.io.PrintWriter;
import java.io.StringWriter;

public class SmokeTmpTest extends MoneyTestBase {
    @Test
    public void smoke() throws Exception {
        String[] names = System.getProperty("smoke", "").split(",");
        app.launch().steps("type:et_phone=13800000000;type:et_pass=123456;click:radio1;click:login_btn");
        Activity home = app.current();
        StringBuilder out = new StringBuilder("home=" + home + "\n");
        for (String n : names) {
            if (n.isEmpty()) continue;
            try {
                Intent i = new Intent(home, Class.forName("com.sky.hs.hsb_whale_steward.ui.activity." + n));
                i.putExtra("ID", "x1"); i.putExtra("querytype", "2"); i.putExtra("TYPE", 2);
                app.current().startActivity(i);
                app.waitUntilIdle(3000);
                out.append("OK ").append(n).append(" -> ").append(app.current().getClass().getSimpleName()).append('\n');
            } catch (Throwable t) {
                StringWriter w = new StringWriter(); t.printStackTrace(new PrintWriter(w));
                String[] l = w.toString().split("\n");
                out.append("FAIL ").append(n).append(": ");
                for (int k = 0; k < Math.min(l.length, 14); k++) out.append(l[k]).append('\n');
            }
            while (app.current() != home && app.current() != null) { app.current().finish(); app.follow(); }
        }
        System.out.println("SMOKE\n" + out);
    }
}
