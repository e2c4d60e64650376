package com.sky.hs.hsb_whale_steward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import backend.BackendServer;

/** Drives the app under Robolectric against the backend stand-in: launch, follow started screens, type, click, dump, PNG. */
public class AppDriver {
    public final BackendServer backend;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Screen> stack = new ArrayList<>();

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> c, Intent i, int rc) {
            controller = c;
            intent = i;
            requestCode = rc;
        }
    }

    private AppDriver(BackendServer backend) {
        this.backend = backend;
    }

    /** Starts the backend stand-in on a free port with the data folder, points the app's requests at it, grants the manifest's permissions. */
    public static AppDriver start(File data) throws IOException {
        BackendServer s = new BackendServer(data, 0).start();
        System.setProperty("hsb.api.base", "http://127.0.0.1:" + s.getPort());
        AppDriver d = new AppDriver(s);
        shadowOf((SensorManager) d.app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)); // as a phone has
        try {
            String[] perms = d.app.getPackageManager().getPackageInfo(d.app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (perms != null) shadowOf(d.app).grantPermissions(perms);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return d;
    }

    public void stop() {
        try {
            for (int i = stack.size() - 1; i >= 0; i--) {
                (i == stack.size() - 1 ? stack.get(i).controller.pause().stop() : stack.get(i).controller).destroy();
            }
        } finally {
            stack.clear();
            backend.stop();
            System.clearProperty("hsb.api.base");
        }
    }

    /** Launches the manifest's LAUNCHER activity and lets the app route itself. */
    public AppDriver launch() {
        Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().resolveActivity(i, 0);
        if (ri == null) throw new IllegalStateException("no LAUNCHER activity in the manifest");
        i.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        open(i, -1);
        return waitUntilIdle();
    }

    /** Opens a screen straight away, as the screen that starts it would (its extras in the intent). */
    public AppDriver open(Intent intent) {
        open(intent, -1);
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** An intent as the other screen gets it on a device: through a Parcel, so two screens never share an extra's object. */
    private static Intent copy(Intent i) {
        Parcel p = Parcel.obtain();
        try {
            i.writeToParcel(p, 0);
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    private void open(Intent intent, int requestCode) {
        ComponentName cn = intent.getComponent() != null ? intent.getComponent() : intent.resolveActivity(app.getPackageManager());
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(cn == null ? "" : cn.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException outsideTheApp) { // dialer, browser, ...
            return;
        }
        Activity prev = current();
        if (prev != null) stack.get(stack.size() - 1).controller.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, copy(intent)).setup();
        stack.add(new Screen(c, intent, requestCode));
        View decor = c.get().getWindow().getDecorView(); // getCurrentFocus() answers the focused view, as on a device
        shadowOf(c.get()).setCurrentFocus(decor.findFocus());
        decor.getViewTreeObserver().addOnGlobalFocusChangeListener((was, now) -> shadowOf(c.get()).setCurrentFocus(now));
        reportTask();
        if (prev != null) stack.get(stack.size() - 2).controller.stop();
    }

    /** Builds the screens the app started and closes the finished ones, delivering their results. */
    public AppDriver follow() {
        for (boolean changed = true; changed; ) {
            changed = false;
            Activity top = current();
            ShadowActivity.IntentForResult next = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                shadowOf(app).getNextStartedActivity();
                open(next.intent, next.requestCode);
                changed = true;
            }
            for (int k = stack.size() - 1; k >= 0; k--) {
                Screen s = stack.get(k);
                if (!s.controller.get().isFinishing()) continue;
                boolean wasTop = k == stack.size() - 1;
                stack.remove(k);
                s.controller.pause().stop().destroy();
                if (wasTop && !stack.isEmpty()) {
                    Activity under = current();
                    ShadowActivity done = shadowOf(s.controller.get());
                    if (s.requestCode >= 0) shadowOf(under).receiveResult(s.intent, done.getResultCode(), done.getResultIntent() == null ? null : copy(done.getResultIntent()));
                    stack.get(stack.size() - 1).controller.restart().resume();
                }
                changed = true;
            }
        }
        reportTask();
        return this;
    }

    /** The app's task as Android reports it to the app (ActivityManager.getRunningTasks): its top screen. */
    private void reportTask() {
        if (current() == null) return;
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = current().getComponentName();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
    }

    public AppDriver waitUntilIdle() {
        return waitUntilIdle(10_000);
    }

    /** Runs the main looper (its clock moving with real time) and follows screens until ~0.5 s pass with no request and no screen change. */
    public AppDriver waitUntilIdle(long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        int seen = -1, quiet = 0;
        Activity last = null;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (current() != null) scrollFrame(current().getWindow().getDecorView());
            follow();
            LockSupport.parkNanos(50_000_000L); // real time for the app's network threads
            int n = backend.requests().size();
            quiet = n == seen && current() == last ? quiet + 1 : 0;
            seen = n;
            last = current();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return follow();
    }

    /** The most recent dialog still showing (a closed loading dialog may be newer than it). */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** The view with this id name (app or android package), in the showing dialog first, then in the current screen. */
    public View view(String idName) {
        View v = null;
        for (String pkg : new String[]{app.getPackageName(), "android"}) { // android: dialog buttons button1..3
            int id = app.getResources().getIdentifier(idName, "id", pkg);
            if (id != 0 && v == null && dialog() != null) v = dialog().findViewById(id);
            if (id != 0 && v == null && current() != null) v = shownWithId(current().getWindow().getDecorView(), id); // a pager's pages may hold the id twice
            if (id != 0 && v == null && current() != null) v = current().findViewById(id);
        }
        if (v == null) throw new AssertionError("no view #" + idName + " on\n" + dump());
        return v;
    }

    private static View shownWithId(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id && v.getGlobalVisibleRect(new Rect())) return v;
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            View f = shownWithId(((ViewGroup) v).getChildAt(k), id);
            if (f != null) return f;
        }
        return null;
    }

    /** A frame's scroll step (View.computeScroll, which each frame's drawing calls on a phone), so a pager turning its page gets there. */
    private static void scrollFrame(View v) {
        v.computeScroll();
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) scrollFrame(((ViewGroup) v).getChildAt(k));
    }

    /** Brings a view into sight, as a finger scrolls to it; refuses one that has no size or stays off the screen. */
    public static <V extends View> V reach(V v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame: what was changed is laid out, as before a finger's tap
        scrollFrame(v.getRootView());
        String name = v.getClass().getSimpleName() + (v.getId() == View.NO_ID ? "" : " #" + idName(v));
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError(name + " has no size on the screen: a finger can't reach it");
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Rect seen = new Rect();
        if (!v.getGlobalVisibleRect(seen) || seen.isEmpty()) throw new AssertionError(name + " lies off the screen: a finger can't reach it");
        return v;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException idMadeInCode) {
            return String.valueOf(v.getId());
        }
    }

    public AppDriver type(String idName, String text) {
        EditText e = reach((EditText) view(idName));
        e.requestFocus();
        e.setText(text);
        return waitUntilIdle();
    }

    public AppDriver click(String idName) {
        reach(view(idName)).performClick();
        return waitUntilIdle();
    }

    /** Taps the shown view with this text (its nearest clickable ancestor, as a finger on a list row), in the showing dialog first. */
    public AppDriver tap(String text) {
        View v = dialog() == null ? null : find(dialog().getWindow().getDecorView(), text);
        if (v == null && current() != null) v = find(current().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on\n" + dump());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        reach(v).performClick();
        return waitUntilIdle();
    }

    /** The first shown view whose text is this (a String) or of this type (a Class), or null. */
    public static View find(View v, Object what) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (what instanceof Class ? ((Class<?>) what).isInstance(v)
                : v instanceof TextView && ((TextView) v).getText().toString().equals(what)) return v;
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = find(((ViewGroup) v).getChildAt(k), what);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Shakes the phone: two accelerometer readings a hand's swing apart. */
    public AppDriver shake() {
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        for (float g : new float[]{0, 25}) {
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[]{g, g, g}).build());
            LockSupport.parkNanos(100_000_000L);
        }
        return waitUntilIdle();
    }

    /** Steps like "type:et_phone=13800000000;click:login_btn;tap:更多应用". */
    public AppDriver steps(String steps) {
        for (String step : steps.split(";")) {
            String[] p = step.trim().split(":", 2);
            if (p[0].equals("type")) type(p[1].split("=", 2)[0], p[1].split("=", 2)[1]);
            else if (p[0].equals("click")) click(p[1]);
            else if (p[0].equals("tap")) tap(p[1]);
            else if (p[0].equals("shake")) shake();
            else if (!p[0].isEmpty()) throw new IllegalArgumentException("unknown step " + step);
        }
        return this;
    }

    /** One line per visible view (class, #id name, "text"), then the latest toast. */
    public String dump() {
        StringBuilder b = new StringBuilder();
        Activity a = current();
        b.append("activity ").append(a == null ? "none" : a.getClass().getName()).append('\n');
        if (a != null) dump(a.getWindow().getDecorView(), 0, b);
        if (dialog() != null) {
            b.append("dialog\n");
            dump(dialog().getWindow().getDecorView(), 1, b);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) b.append("toast \"").append(toast).append("\"\n");
        return b.toString();
    }

    private static void dump(View v, int depth, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE || (v.getWidth() > 0 && !v.getGlobalVisibleRect(new Rect()))) return;
        b.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        try {
            if (v.getId() != View.NO_ID) b.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
        } catch (RuntimeException idMadeInCode) {
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            b.append(" \"").append(((TextView) v).getText().toString().replace("\n", "\\n")).append('"');
        }
        if (v instanceof CompoundButton) b.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
        b.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1, b);
        }
    }

    /** Draws the current screen (and a showing dialog over it) into a PNG. */
    public void savePng(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        if (dialog() != null) {
            View d = dialog().getWindow().getDecorView();
            canvas.translate((bmp.getWidth() - d.getWidth()) / 2f, (bmp.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
