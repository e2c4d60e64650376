/*
 * Covers the on-site viewing flow reached through the project list's scan button. It tests a phone
 * search for the visitor, the new-customer form with its validation and submit, confirming a
 * viewing and its confirmation detail, and the form's cascading area picker. Every picker level
 * requests its children from the single businesspark/getdistrict path, so the helpers re-stub that
 * path before each tap. The area tests check what districtcode and parentid carry after the user
 * jumps between tabs and levels.
 */
package com.sky.hs.hsb_whale_steward.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.LookAddCustomerActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.LookCustomerInfoActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.LookSearchCustomerActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.ProjectManagementActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Find the visitor by phone for an on-site viewing, register a new one, confirm a viewing. */
public class ViewingsTest extends ArchivesTestBase {

    /** The viewing screen as the project list's scan button opens it for its project. */
    private void openViewings() throws Exception {
        // One project row is enough, and its BusinessId p1 is carried into every later viewing
        // request.
        put("businesspark/appfindlist", "[{'BusinessId':'p1','Title':'东湖科技园','Label':[]}]");
        open(ProjectManagementActivity.class);
        click("img_scan");
        assertTrue(app.current() instanceof LookSearchCustomerActivity);
    }

    private void search(String phone) {
        // The search runs on the keyboard's search action, not on text change, so the action is
        // fired explicitly after the text is set.
        EditText et = AppDriver.reach((EditText) app.view("etSearch"));
        et.setText(phone);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void unknownPhoneThenRegisterCustomer() throws Exception {
        put("businessclient/getlistfortakelook", "[]");
        put("Common/GetCommonExplain", "{'Desc1':'带看客户须本人到场'}");
        put("BusinessClient/GetTrade", "[{'FullName':'电子制造','DataDictionaryDetailId':'t1'}]");
        put("businessclient/businessclientreasonsapp", "[{'Key':'3','Value':'扩大产能'}]");
        openViewings();
        // A five-digit input is refused locally, before any request.
        search("13800");
        assertEquals("输入的手机号码要大于六位！", ShadowToast.getTextOfLatestToast());
        assertNull(sent("businessclient/getlistfortakelook"));
        search("13800000001");
        // With a full phone number the request goes out, with keyword set to the typed number and
        // businessid set to the scanned project's id.
        Map<String, String> q = sent("businessclient/getlistfortakelook");
        assertEquals("13800000001", q.get("keyword"));
        assertEquals("p1", q.get("businessid"));

        // The empty search reply leaves only the add-new-customer path.
        click("add_new_customer");
        assertTrue(app.current() instanceof LookAddCustomerActivity);
        // GetCommonExplain's Desc1 is shown as the form's notice.
        assertTrue(screen(), screen().contains("带看客户须本人到场"));
        // Validation runs in order: phone first, then the industry once phone, name and area are
        // typed.
        click("submit_look_customer");
        assertEquals("请输入手机号码！", ShadowToast.getTextOfLatestToast());
        type("look_customer_phone", "13800000001");
        type("look_customer_name", "星辰科技");
        type("look_customer_area", "800");
        click("submit_look_customer");
        assertEquals("请选择行业！", ShadowToast.getTextOfLatestToast());
        // The trade picker lists GetTrade's FullName entries, and picking one sends its
        // DataDictionaryDetailId as industry.
        click("look_customer_trade");
        pick("电子制造");
        // layer_type2 is what is later sent as layer 2.
        click("layer_type2");
        AdapterView<?> reasons = (AdapterView<?>) app.view("gv_pic");
        // Tapping the first reason tile selects the key 3 from businessclientreasonsapp.
        reasons.performItemClick(AppDriver.reach(reasons.getChildAt(0)), 0, 0);
        // None of these steps submits, so no add request exists yet.
        assertNull(sent("businessclient/addclientforapp"));

        // A successful add opens the customer detail, which fetches details and the viewing list
        // right away, so all three replies are stubbed before the click.
        put("businessclient/addclientforapp", "{'code':0,'msg':'添加成功','data':{'BusinessClientId':'c7'}}");
        put("businessclient/getdetails", "{'BusinessClientId':'c7','BusinessId':'p1','ClientName':'星辰科技','ShortPhone':'138****0001'}");
        put("businessclient/gettakelooklist", "[]");
        click("submit_look_customer");
        q = sent("businessclient/addclientforapp");
        assertEquals("13800000001", q.get("shortphone"));
        assertEquals("星辰科技", q.get("clientname"));
        assertEquals("800", q.get("startarea"));
        assertEquals("t1", q.get("industry"));
        assertEquals("2", q.get("layer"));
        assertEquals("3", q.get("reasons"));
        assertEquals("p1", q.get("businessid"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof LookCustomerInfoActivity);
        assertEquals("c7", sent("businessclient/getdetails").get("businessclientid"));
    }

    @Test
    public void confirmViewingOfKnownCustomer() throws Exception {
        // The search returns one known customer, so tapping it leads to the detail rather than the
        // form.
        put("businessclient/getlistfortakelook", "[{'BusinessClientId':'c7','ClientName':'星辰科技','ShortPhone':'138****0001'}]");
        put("businessclient/getdetails", "{'BusinessClientId':'c7','BusinessId':'p1','ClientName':'星辰科技','ShortPhone':'138****0001'}");
        put("businessclient/gettakelooklist", "[{'FollowRecordId':'r1','Status':1,'FlowTimeString':'2024-03-01 10:00'}]");
        openViewings();
        search("13800000001");
        tap("星辰科技");
        assertTrue(app.current() instanceof LookCustomerInfoActivity);
        put("businessclient/takelookconfirmapp", "{'code':0,'msg':'已确认带看'}");
        // Confirming sends the customer id and the project id, both taken from the detail reply.
        click("look_to_confirm");
        Map<String, String> q = sent("businessclient/takelookconfirmapp");
        assertEquals("c7", q.get("businessclientid"));
        assertEquals("p1", q.get("businessid"));
        assertEquals("已确认带看", ShadowToast.getTextOfLatestToast());

        put("businessclient/takelookconfirmdetails", "{'ConfirmDateString':'2024-03-01 11:00','FlowTimeString':'2024-03-01 10:00','ConfirmUser':'王经理'}");
        // Tapping a viewing row by its FlowTimeString fetches its confirmation by FollowRecordId
        // and shows the confirming user.
        tap("2024-03-01 10:00");
        assertEquals("r1", sent("businessclient/takelookconfirmdetails").get("followrecordid"));
        assertTrue(screen(), screen().contains("确认人：王经理"));
    }

    @Test
    public void unreadableSubmitReplyKeepsTheForm() throws Exception {
        // The stubbed reply is a bare JSON string rather than the code/msg object, so it cannot be
        // parsed. The request still goes out with the form data, the parse-failure toast shows and
        // the form stays open.
        openFormWithoutArea("'c7'");
        click("layer_type2");
        click("submit_look_customer");
        assertEquals("星辰科技", sent("businessclient/addclientforapp").get("clientname"));
        assertEquals("数据解析失败", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof LookAddCustomerActivity);
    }

    /** The new-customer form for project p1 filled but for its area and floor; the server answers a submit with submitReply. */
    private void openFormWithoutArea(String submitReply) throws Exception {
        // The reasons list is empty, so no reason tile is picked in these tests.
        put("Common/GetCommonExplain", "{'Desc1':'带看客户须本人到场'}");
        put("BusinessClient/GetTrade", "[{'FullName':'电子制造','DataDictionaryDetailId':'t1'}]");
        put("businessclient/businessclientreasonsapp", "[]");
        put("businessclient/addclientforapp", submitReply);
        // The form reads the project id from the businessid extra.
        open(LookAddCustomerActivity.class, "businessid", "p1");
        type("look_customer_phone", "13800000001");
        type("look_customer_name", "星辰科技");
        type("look_customer_area", "800");
        click("look_customer_trade");
        pick("电子制造");
    }

    /** Opens the area picker and goes down 广东省 → 深圳市 → 南山区 to its towns. */
    private void pickDownToNanshanTowns() throws Exception {
        // Each stub answers the next level down, so it is put just before the tap that requests
        // that level.
        put("businesspark/getdistrict", "[{'Code':44,'Level':1,'Name':'广东省'},{'Code':45,'Level':1,'Name':'广西'}]");
        click("look_customer_distract");
        put("businesspark/getdistrict", "[{'Code':4403,'Level':2,'Name':'深圳市'}]");
        tapInPicker("广东省");
        put("businesspark/getdistrict", "[{'Code':440305,'Level':3,'Name':'南山区'},{'Code':440306,'Level':3,'Name':'宝安区'}]");
        tapInPicker("深圳市");
        put("businesspark/getdistrict", "[{'Code':44030501,'Level':4,'Name':'南头街道'},{'Code':44030502,'Level':4,'Name':'粤海街道'}]");
        tapInPicker("南山区");
    }

    /** The area picker, the popup over the form. */
    private static View picker() {
        // Only the most recent popup window recorded for the application is inspected, so a later
        // popup would replace the picker here.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the shown row, tab or button with this text in the area picker. */
    private void tapInPicker(String text) {
        View v = AppDriver.find(picker(), text);
        assertNotNull(text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        AppDriver.reach(v).performClick();
        settle();
    }

    @Test
    public void townsOfAnotherDistrictAreSentWithoutThatDistrict() throws Exception {
        openFormWithoutArea("{'code':1,'msg':'客户已存在'}");
        pickDownToNanshanTowns();
        // After a town of 南山区 is ticked, going back to the district tab and into 宝安区 must drop
        // that earlier town, so only 44030601 is sent.
        tapInPicker("南头街道");
        tapInPicker("南山区");
        put("businesspark/getdistrict", "[{'Code':44030601,'Level':4,'Name':'新安街道'}]");
        tapInPicker("宝安区");
        tapInPicker("新安街道");
        tapInPicker("确定");
        click("layer_type2");
        click("submit_look_customer");
        assertEquals("44030601", sent("businessclient/addclientforapp").get("districtcode"));
    }

    @Test
    public void anotherProvinceDropsTheEarlierCityAndDistrictTabs() throws Exception {
        openFormWithoutArea("{'code':1,'msg':'客户已存在'}");
        pickDownToNanshanTowns();
        tapInPicker("南头街道");
        // Going back to the province tab and choosing another province must replace the city and
        // district tabs with a fresh city prompt.
        tapInPicker("广东省");
        put("businesspark/getdistrict", "[{'Code':4501,'Level':2,'Name':'南宁市'}]");
        tapInPicker("广西");
        tapInPicker("确定");
        assertEquals("广西", ((TextView) app.view("look_customer_distract")).getText().toString());
        click("look_customer_distract");
        // Reopening the picker asks for the children of the chosen province, code 45.
        assertEquals("45", sent("businesspark/getdistrict").get("parentid"));
        assertNull(AppDriver.find(picker(), "深圳市"));
        assertNull(AppDriver.find(picker(), "南山区"));
        assertNotNull(AppDriver.find(picker(), "请选择市"));
    }

    @Test
    public void pickerReopenedAfterARefusedSubmitLoadsTheTownsAgain() throws Exception {
        openFormWithoutArea("{'code':1,'msg':'客户已存在'}");
        pickDownToNanshanTowns();
        // Two towns are ticked and confirmed while the floor is still unset.
        tapInPicker("南头街道");
        tapInPicker("粤海街道");
        tapInPicker("确定");
        click("submit_look_customer");
        // With no floor chosen, the submit is refused locally.
        assertEquals("请选择楼层！", toast());
        click("look_customer_distract");
        // Reopening requests the towns of 440305 again, and confirming keeps both ticked towns,
        // which are sent comma-joined.
        assertEquals("440305", sent("businesspark/getdistrict").get("parentid"));
        tapInPicker("确定");
        click("layer_type2");
        click("submit_look_customer");
        assertEquals("44030501,44030502", sent("businessclient/addclientforapp").get("districtcode"));
    }
}
