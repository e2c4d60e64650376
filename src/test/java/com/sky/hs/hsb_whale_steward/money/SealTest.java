/*
 * Drives the official-seal screens with canned endpoint responses. It covers the record list
 * opened from the menu, the application form and its required voucher, approval on the detail
 * screen, the seal-type filter with no types, keyword search, and paging in the company picker.
 * Each test registers responses with put before opening a screen. It then acts through view ids or
 * visible text and reads back the parameters a screen sent to an endpoint.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.SelectorCompanyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.seal.ApplySealActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.seal.ApplySealDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.seal.SealApplyListActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SealTest extends MoneyTestBase {

    @Test
    public void applyForASealThenApproveOne() throws Exception {
        // The single record has Status '0', which the list must render as the unreviewed label
        // asserted once the menu entry opens.
        put("OfficialSealApi/PostOfficialSealRecordList", "{'code':0,'data':[{'OfficialSealRecordId':'s1','UserName':'李四','DocumentName':'租赁合同',"
                + "'CreateDate':'2024-05-02','ReceiveName':'甲公司','ShortName':'合同章','Status':'0'}],'extend':{'Count':1,'WsCount':1,'YsCount':0}}");
        put("officialsealapi/getenumnamebylist", "[{'Key':'2','Value':'合同'}]");
        put("park/getcurrentunit", "[{'Key':'u5','Value':'鲸管家公司'}]");
        // The ids in these responses are what the submission must carry once the form's pickers
        // choose them: os1 from the seal list, key '2' from the enum list, and u5 from the company
        // list.
        put("officialsealapi/getofficialsealalllist", "[{'OfficialSealId':'os1','ShortName':'合同章'}]");
        put("OfficialSealApi/InserOffcialSealRecord", "{'code':0,'msg':'提交成功','data':'s9'}");
        put("officialsealapi/getofficialsealrecorddetail", "{'DocumentName':'租赁合同','ReceiveName':'甲公司','ButtonShow':'1','IsApprove':0,'Images':[]}");
        menu("用章申请");
        assertTrue(app.current() instanceof SealApplyListActivity);
        String s = texts();
        assertTrue(s, s.contains("租赁合同") && s.contains("李四") && s.contains("未审核"));

        click("iv_search");
        assertTrue(app.current() instanceof ApplySealActivity);
        click("rl_seal_time");
        // Confirms the date picker opened by rl_seal_time, so the creation time is filled before
        // the remaining fields.
        click("btnSubmit");
        click("rl_seal_company");
        tap("鲸管家公司");
        // Confirms the company chosen on the selector screen and returns to the form.
        click("bt");
        click("rl_seal_type");
        pick("合同章");
        click("rl_seal_file_type");
        pick("合同");
        type("tv_file_name", "物业服务合同");
        type("tv_file_num", "2");
        type("et12", "乙公司");
        click("tv_ok");
        // Every field but the voucher image is filled, so submitting must stop at the voucher
        // toast, and no insert request may go out.
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());
        assertNull(sent("OfficialSealApi/InserOffcialSealRecord"));
        addPicture("gv_pic");
        click("tv_ok");
        Map<String, String> q = sent("OfficialSealApi/InserOffcialSealRecord");
        assertEquals("os1", q.get("OfficialSealId"));
        assertEquals("2", q.get("OfficialSealDocumentType"));
        assertEquals("u5", q.get("CompanyId"));
        assertEquals("物业服务合同", q.get("DocumentName"));
        assertEquals("乙公司", q.get("ReceiveName"));
        // The picture upload is tied to the new record: its sourceId is the 's9' that the insert
        // response returned as data.
        assertEquals("s9", sent("Picture/Upload").get("sourceId"));
        assertTrue(app.current() instanceof SealApplyListActivity);

        // Opening the first row must request its detail by that row's OfficialSealRecordId, s1.
        tap("租赁合同");
        assertTrue(app.current() instanceof ApplySealDetailActivity);
        assertEquals("s1", sent("officialsealapi/getofficialsealrecorddetail").get("officialSealRecordId"));
        click("tv_yes");
        tap("确定");
        // Confirming the yes button's dialog sends the approval for s1 with type '1'.
        q = sent("OfficialSealApi/Approval");
        assertEquals("s1", q.get("officialSealRecordId"));
        assertEquals("1", q.get("type"));
    }

    @Test
    public void typeFilterWithNoSealTypes() throws Exception {
        // Both the record list and the seal-type list are empty, so the type filter opens with no
        // choices. Confirming it must leave the user on the list screen.
        put("OfficialSealApi/PostOfficialSealRecordList", "{'code':0,'data':[],'extend':{'Count':0,'WsCount':0,'YsCount':0}}");
        put("officialsealapi/getofficialsealalllist", "[]");
        open(SealApplyListActivity.class);
        click("tv_choose2");
        tap("确定");
        assertTrue(app.current() instanceof SealApplyListActivity);
    }

    @Test
    public void searchSendsTheKeyword() throws Exception {
        put("OfficialSealApi/PostOfficialSealRecordList", "{'code':0,'data':[],'extend':{'Count':0,'WsCount':0,'YsCount':0}}");
        open(SealApplyListActivity.class);
        search("etSearch", "租赁"); // its bar (ll1) is hidden by the screen's top bar setup
        assertEquals("租赁", sent("OfficialSealApi/PostOfficialSealRecordList").get("keyword"));
    }

    /** Pulling up the company picker of a seal application asks for the next page of companies. */
    @Test
    public void companyPickerAsksForTheNextPage() throws Exception {
        // A count of 2 with one row on the first page leaves more to load, so pulling up must ask
        // for pageindex 2 after the initial 1.
        put("park/getcurrentunit", "{'code':0,'count':2,'data':[{'Key':'u1','Value':'甲公司'}]}");
        open(SelectorCompanyActivity.class);
        assertEquals("1", sent("park/getcurrentunit").get("pageindex"));
        pullUp(app.view("refreshLayout"));
        assertEquals("2", sent("park/getcurrentunit").get("pageindex"));
    }
}
