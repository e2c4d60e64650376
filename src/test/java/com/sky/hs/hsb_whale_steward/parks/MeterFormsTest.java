/*
 * Fills the tenant and park meter forms, opened from their list screens, and checks what each
 * submits. It covers adding a tenant meter, replacing a park meter, the order of validation
 * toasts, and how typed readings become decimal strings on replace and edit. Local helpers write
 * text straight into fields and tap views with a second of main-looper time after each, so dialogs
 * and animations settle. They also check and confirm a row in the latest list dialog. METERS from
 * MetersTest supplies the one-meter list the screens load.
 */
package com.sky.hs.hsb_whale_steward.parks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.ParkElectricManageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.ParkUpdateMeterActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.AddMeterActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.UpdateMeterActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.WaterElectricManageActivity;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The meter forms, opened from their list screens. */
public class MeterFormsTest extends ParksTestBase {

    @Test
    public void addTenantMeter() throws Exception {
        put("hydropower/gettitlelist", MetersTest.METERS);
        put("hydropower/submittitleinfo", "{'code':0,'msg':'添加成功','data':'t2'}");
        // Opens the tenant list for contract c1, which is the pccid the submission must carry.
        openAddForm();
        set("et_name", "2号电表");
        // rl_time opens the date picker and btnSubmit confirms its default day, so createdate must
        // equal today in yyyy/MM/dd. rl_type then opens the type dialog that pick answers.
        tap("rl_time", "btnSubmit", "rl_type");
        pick("电表");
        // radio_yes is what makes iselectricloss '1' in the request.
        tap("radio_yes");
        set("et_multiple", "2");
        // Eight typed digits gain a decimal point before the last two: 00012345 is sent as
        // 000123.45.
        reading("input_normal_meter", "00012345");
        app.click("tv_ok");
        Map<String, String> q = sent("hydropower/submittitleinfo");
        assertEquals("2号电表", q.get("title"));
        assertEquals("c1", q.get("pccid"));
        assertEquals("1", q.get("watermetetype"));
        assertEquals("1", q.get("readtype"));
        assertEquals("1", q.get("iselectricloss"));
        assertEquals("2", q.get("readrate"));
        assertEquals("000123.45", q.get("watermetinitialcount"));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), q.get("createdate"));
        assertTrue(app.current() instanceof WaterElectricManageActivity);
        assertEquals("添加成功", toast());
        // Two list loads: one when the list opened, and one after the successful add returned to
        // it.
        assertEquals(2, sentAll("hydropower/gettitlelist").size());
    }

    @Test
    public void replaceParkMeter() throws Exception {
        put("parkhydropower/gettitlelist", MetersTest.METERS);
        put("parkhydropower/gettitleeditinfo", "{'Title':'1号电表','CreateStr':'2024/05/01','WaterMeteType':1,'ReadType':1,'DormOrIndustry':2,'IsElectricLoss':0}");
        put("parkhydropower/replacetitle", "{'code':0,'msg':'更换成功','data':'t3'}");
        open(ParkElectricManageActivity.class, "id", "p1", "pccid", "pc1");
        RecyclerView rv = (RecyclerView) app.view("recyclerView");
        // The first row's iv_delete opens the replace screen for meter t1, which then loads that
        // meter's edit info by titleid.
        AppDriver.reach(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete)).performClick();
        app.waitUntilIdle();
        assertTrue(app.current() instanceof ParkUpdateMeterActivity);
        assertEquals("t1", sent("parkhydropower/gettitleeditinfo").get("titleid"));
        assertEquals("1号电表", ((TextView) app.view("et_name")).getText().toString());
        tap("radio_change_2");
        set("et_multiple", "3");
        // A four-digit reading is sent exactly as typed, unlike the eight-digit form that gains a
        // decimal point.
        reading("input_normal_meter", "4567");
        app.click("tv_ok");
        Map<String, String> q = sent("parkhydropower/replacetitle");
        assertEquals("t1", q.get("titleid"));
        assertEquals("p1", q.get("newparkid"));
        assertEquals("pc1", q.get("contractid"));
        assertEquals("2", q.get("dormorindustry"));
        assertEquals("3", q.get("readrate"));
        assertEquals("4567", q.get("watermetinitialcount"));
        // startdate is taken from the edit info's CreateStr, and changereason from the
        // radio_change_2 choice.
        assertEquals("2024/05/01", q.get("startdate"));
        assertEquals("读数已满", q.get("changereason"));
        assertTrue(app.current() instanceof ParkElectricManageActivity);
        assertEquals("更换成功", toast());
        assertEquals(2, sentAll("parkhydropower/gettitlelist").size());
    }

    @Test
    public void meterFormRules() throws Exception {
        put("hydropower/gettitlelist", MetersTest.METERS);
        put("hydropower/submittitleinfo", "{'code':1,'msg':'表名重复'}");
        openAddForm();
        // Each tap of tv_ok follows one more filled field, so the toasts give the order of checks:
        // name, creation time, type, rate, initial reading.
        tap("tv_ok");
        assertEquals("请输入表名", toast());
        set("et_name", "3号电表");
        tap("tv_ok");
        assertEquals("请选择创建时间", toast());
        // Opens and confirms the date picker, then submits with the type still unset.
        tap("rl_time", "btnSubmit", "tv_ok");
        assertEquals("请选择水电表类型", toast());
        tap("rl_type");
        pick("电表");
        tap("tv_ok");
        assertEquals("请输入倍率", toast());
        set("et_multiple", "1");
        tap("tv_ok");
        assertEquals("请输入电表初始数", toast());
        assertNull(sent("hydropower/submittitleinfo"));
        // A one-digit reading is sent unchanged as '5'.
        reading("input_normal_meter", "5");
        app.click("tv_ok");
        assertEquals("5", sent("hydropower/submittitleinfo").get("watermetinitialcount"));
        // A response with code 1 keeps the form open and shows its msg as the toast.
        assertTrue(app.current() instanceof AddMeterActivity);
        assertEquals("表名重复", toast());
    }

    private void openAddForm() {
        open(WaterElectricManageActivity.class, "pccid", "c1");
        app.click("iv_search");
        assertTrue(app.current() instanceof AddMeterActivity);
    }


    /**
     * setText writes the value directly, so no key events or input filters of typing are involved.
     */
    private void set(String id, String text) {
        AppDriver.reach((TextView) app.view(id)).setText(text);
    }

    /** Taps views in turn, letting the screen's animations run; for taps that send nothing. */
    private void tap(String... ids) {
        for (String id : ids) {
            AppDriver.reach(app.view(id)).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }


    /** Checks a row of the showing list dialog and confirms it. */
    private void pick(String row) {
        // The row is matched by the String form of each list item. If no row matches, nothing is
        // checked, but the dialog is still confirmed.
        Dialog d = ShadowDialog.getLatestDialog();
        // The ListView is found by class and the confirm button by its text, both searched within
        // the dialog's decor view.
        ListView list = (ListView) find(d.getWindow().getDecorView(), ListView.class);
        for (int k = 0; k < list.getCount(); k++) if (row.equals(String.valueOf(list.getItemAtPosition(k)))) list.setItemChecked(k, true);
        AppDriver.reach(find(d.getWindow().getDecorView(), "确定")).performClick();
        // Runs the work posted by the confirm click before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void replacingATenantMeterKeepsEveryEightDigitReadingsDecimals() throws Exception {
        // ReadType 3 gives the form four readings: sharp, peak, plain and valley. Each eight-digit
        // entry keeps its last two digits as decimals, e.g. 00045670 becomes 000456.70.
        put("hydropower/gettitleeditinfo", "{'Title':'2号电表','CreateDateStr':'2024/05/01','WaterMeteType':1,'ReadType':3,'DormOrIndustry':1,'IsElectricLoss':0,'ReadRate':1}");
        put("hydropower/replacetitle", "{'code':0,'msg':'更换成功','data':'t3'}");
        open(UpdateMeterActivity.class, "isEdit", true, "TitleId", "t1", "pccid", "c1");
        set("et_multiple", "1");
        reading("input_sharp", "00001230");
        reading("input_peak", "00045670");
        reading("input_plain", "00000500");
        reading("input_valley", "00000100");
        app.click("tv_ok");
        Map<String, String> q = sent("hydropower/replacetitle");
        assertEquals("000012.30", q.get("tipmeteinitialcount"));
        assertEquals("000456.70", q.get("peakmeteinitialcount"));
        assertEquals("000005.00", q.get("plainmeteinitialcount"));
        assertEquals("000001.00", q.get("valleymeteinitialcount"));
    }

    @Test
    public void editingASinglePhaseSmartMeterKeepsItsReadingAndPreCharge() throws Exception {
        // The edit info already holds reading 000100.00 and PreRechargeType 1. Submitting
        // untouched must send both back as loaded.
        put("hydropower/gettitleeditinfo", "{'Title':'5号电表','CreateDateStr':'2024/05/01','WaterMeteType':1,'ReadType':1,'SmartMeterType':1,'SmartMeterNo':'S-5',"
                + "'MeterModel':20960,'MeterModelStr':'单相单费率','PreRechargeType':1,'ReadRate':1,'WaterMetInitialCount':'000100.00'}");
        put("hydropower/submittitleinfo", "{'code':0,'msg':'修改成功','data':'t5'}");
        open(AddMeterActivity.class, "isEdit", true, "TitleId", "t5", "pccid", "c1");
        app.click("tv_ok");
        Map<String, String> q = sent("hydropower/submittitleinfo");
        assertEquals("000100.00", q.get("watermetinitialcount"));
        assertEquals("1", q.get("prerechargetype"));
    }
}
