package com.sky.hs.hsb_whale_steward.parks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.ui.activity.MainActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.EleExpenditureActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.ReadMeterActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.ReadMeterDetailActivity;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;
import com.sky.hs.hsb_whale_steward.zxing.android.CaptureActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A meter reading by scan: the meter label's QR is looked up and opens its meter's screen; a reading is recorded. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerTest extends ParksTestBase {
    static final String LOOKUP = "ParkHydropower/WaterMeteCheckRecord";

    /**
     * Encodes text as a 200x200 QR code, paints it pixel by pixel into a bitmap and writes it as a
     * PNG to f, returning f so a caller can use its path inline.
     */
    private File label(String text, File f) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        // The camera folder under the app's files dir may not exist yet, so the parents are
        // created before writing.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }


    /** Picks the preselected date (today); nothing is sent, so no waiting. */
    private void pickDate() {
        // Opening the picker and confirming leaves the preselected date in place; the one-second
        // idle lets the dialog show before its button is reached.
        AppDriver.reach(app.view("rl_date")).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.reach(app.view("btnSubmit")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aParkMeterLabelOpensItsPaymentAndNoCodeSendsNothing() throws Exception {
        // The frame path names a file that is never written, so no code is found and the lookup is
        // never sent.
        open(CaptureActivity.class, CaptureActivity.FRAME, new File(tmp.getRoot(), "none.png").getPath());
        assertEquals("未识别到二维码", toast());
        assertNull(sent(LOOKUP));

        // The answer is written before the scan because the lookup is sent as soon as the frame is
        // decoded.
        put(LOOKUP, "{'ScanFirstType':11,'Type':'2','TitleId':'pt1','NewParkId':'p1'}");
        open(CaptureActivity.class, CaptureActivity.FRAME, label("SCAN-pt1", tmp.newFile("frame.png")).getPath());
        // The scanid parameter carries the decoded label text unchanged.
        assertEquals("SCAN-pt1", sent(LOOKUP).get("scanid"));
        Activity a = app.current();
        assertTrue(screen(), a instanceof EleExpenditureActivity && screen().contains("水费支付"));
        assertEquals("pt1", a.getIntent().getStringExtra("TitleId"));
        assertEquals("p1", a.getIntent().getStringExtra("newparkid"));
        // The extra key is checked with its spelling as the screen reads it.
        assertTrue(a.getIntent().getBooleanExtra("isSacn", false));
    }

    @Test
    public void scanFromHomeAndRecordAReading() throws Exception {
        // The login result and home type are stored in preferences before the launch, so the scan
        // button used below belongs to the home screen.
        SPUtils.put(App.getInstance(), CommonConstant.loginResult, "{\"code\":0,\"data\":{\"SessionId\":\"s1\",\"HomeType\":0}}");
        SPUtils.put(App.getInstance(), CommonConstant.HomeType, 0);
        app.launch();
        // The scan from home decodes this file under the files dir, so the label is written there
        // rather than passed as an extra.
        label("SCAN-t1", new File(RuntimeEnvironment.getApplication().getFilesDir(), "camera/frame.png"));
        // ScanFirstType 10 leads to the reading screen, unlike the 11 in the payment test.
        put(LOOKUP, "{'ScanFirstType':10,'Type':'2','TitleId':'t1'}");
        put("hydropower/getlastrecord", "{'Title':'3号水表','ClientName':'乙公司','Type':'2','WaterMetBeforeCount':'120'}");
        app.click("iv_scan_code");
        assertEquals("SCAN-t1", sent(LOOKUP).get("scanid"));
        assertTrue(screen(), app.current() instanceof ReadMeterActivity);
        assertEquals("t1", sent("hydropower/getlastrecord").get("titleid"));
        assertTrue(screen(), screen().contains("\"3号水表\"") && screen().contains("\"乙公司\"") && screen().contains("#tv_last_meter_num \"120\""));

        reading("135");
        // The real usage is the new reading less the last one: 135 - 120 = 15.
        assertEquals("15", text("tv_real_meter_num"));
        pickDate();
        addPicture("gv_pic");

        // All three answers are queued before the tap because one tap chains them: submit returns
        // data r1, which then becomes the upload's sourceid and the details' recordid.
        put("hydropower/submitrecord", "{'code':0,'msg':'提交成功','data':'r1'}");
        put("Picture/Upload", "{'code':0,'msg':'上传成功'}");
        put("hydropower/recorddetails", "{'RecordId':'r1','Title':'3号水表','ClientName':'乙公司','Type':'2','WaterMetCount':'135',"
                + "'WaterMetBeforeCount':'120','WaterMetActualCount':'15','WaterFee':'60','EndDate':'2024/05/01'}");
        app.click("tv_ok");
        Map<String, String> q = sent("hydropower/submitrecord");
        assertEquals("t1", q.get("titleid"));
        assertEquals("135", q.get("watermetcount"));
        // The date is today, so only its yyyy/MM/dd shape is checked.
        assertTrue(q.get("enddate"), q.get("enddate").matches("\\d{4}/\\d\\d/\\d\\d"));
        assertEquals("r1", sent("Picture/Upload").get("sourceid"));
        assertTrue(screen(), app.current() instanceof ReadMeterDetailActivity);
        assertEquals("r1", sent("hydropower/recorddetails").get("recordid"));
        String s = screen();
        assertTrue(s, s.contains("\"3号水表\"") && s.contains("\"135\"") && s.contains("\"15\"") && s.contains("\"60\""));

        app.click("tv_is_ok");
        assertTrue(screen(), app.current() instanceof MainActivity);
    }

    /**
     * The date is checked before the number: 135 with no date gets the date toast, and 100 below
     * the last 120 gets the too-small toast, so neither sends a submit. A code of 1 sends the
     * reading but leaves the screen open.
     */
    @Test
    public void aReadingNeedsADateAndNoLessThanTheLastAndARefusalKeepsTheScreen() throws Exception {
        put("hydropower/getlastrecord", "{'Title':'3号水表','Type':'2','WaterMetBeforeCount':'120'}");
        // The reading screen is opened directly with the TitleId extra, skipping the scan.
        open(ReadMeterActivity.class, "TitleId", "t1");
        reading("135");
        app.click("tv_ok");
        assertEquals("请选择日期", toast());
        pickDate();
        reading("100");
        app.click("tv_ok");
        assertEquals("当月表数不能小于上月表数，请重新输入", toast());
        assertNull(sent("hydropower/submitrecord"));

        put("hydropower/submitrecord", "{'code':1,'msg':'本月已抄表'}");
        reading("130");
        app.click("tv_ok");
        assertEquals("130", sent("hydropower/submitrecord").get("watermetcount"));
        assertTrue(app.current() instanceof ReadMeterActivity);
    }

    @Test
    public void anEmptyReadingIsAskedForAndADoubleTapSendsOneReading() throws Exception {
        put("hydropower/getlastrecord", "{'Title':'3号水表','Type':'2','WaterMetBeforeCount':'120'}");
        open(ReadMeterActivity.class, "TitleId", "t1");
        pickDate();
        app.click("tv_ok");
        assertEquals("请输入表数", toast());
        assertNull(sent("hydropower/submitrecord"));

        put("hydropower/submitrecord", "{'code':1,'msg':'本月已抄表'}");
        reading("130");
        app.click("tv_ok");
        assertEquals("本月已抄表", toast());
        put("hydropower/submitrecord", "{'code':0,'msg':'提交成功','data':'r1'}");
        View ok = AppDriver.reach(app.view("tv_ok"));
        ok.performClick();
        // Runs just one queued main-looper task, so the second tap lands after the first request
        // is sent but before its answer is handled.
        shadowOf(Looper.getMainLooper()).runOneTask(); // a frame later, before the answer is handled
        ok.performClick();
        app.waitUntilIdle();
        // Two submits in all: the refused 130 from before and one for the double tap, so the
        // second tap sends nothing.
        assertEquals(2, sentAll("hydropower/submitrecord").size());
        assertEquals("提交成功", toast());
    }
}
