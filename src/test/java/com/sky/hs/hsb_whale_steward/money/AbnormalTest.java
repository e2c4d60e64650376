/*
 * Exercises the exception-report flow: the list opened from the menu, the add form with its park
 * and type pickers, and approval on the detail screen. The add form checks the park before
 * anything is sent, and its two text fields become the title and remark of the request. The second
 * test makes the picture upload fail once and then succeed. It requires the item to be added a
 * single time, with the upload tied to the id the add returned.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.abnormal_apply.AbnormalAddActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.abnormal_apply.AbnormalApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.abnormal_apply.AbnormalDetailActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AbnormalTest extends MoneyTestBase {

    @Test
    public void reportAnItemThenApproveOne() throws Exception {
        // The list reply is a bare array, while the park reply wraps its rows in data with paging
        // counts.
        put("abnormal/findlist", "[{'AbnormalId':'ab1','IPName':'东区园','Title':'张三 漏打卡','CreateName':'李四','CreateDate':'2024-05-02','Status':0}]");
        put("datadictionary/getbycode", "[{'DataDictionaryDetailId':'t3','FullName':'考勤异常'}]");
        put("park/getparkfromclient", "{'code':0,'count':1,'pageCount':1,'data':[{'NewParkId':'p7','ParkName':'东区园','ParkNumber':'A','UserName':'王','CompanyName':'甲','SurplusBox':'3'}]}");
        put("abnormal/add", "{'code':0,'msg':'提交成功','data':'ab2'}");
        put("abnormal/detail", "{'IPName':'东区园','Title':'张三 漏打卡','Remark':'外出办事','TypeName':'考勤异常','Status':1}");
        menu("异常处理");
        assertTrue(app.current() instanceof AbnormalApplyActivity);
        String s = texts();
        // Status 0 is rendered as the unreviewed label, and the creator gets an applicant prefix.
        assertTrue(s, s.contains("张三 漏打卡") && s.contains("申请人:李四") && s.contains("未审核"));

        click("iv_search");
        assertTrue(app.current() instanceof AbnormalAddActivity);
        click("tv_ok");
        assertEquals("请选择园区", ShadowToast.getTextOfLatestToast());
        fillForm();
        // Filling the form sends nothing; only tv_ok does.
        assertNull(sent("abnormal/add"));
        click("tv_ok");
        Map<String, String> q = sent("abnormal/add");
        assertEquals("p7", q.get("parkid"));
        assertEquals("t3", q.get("typeid"));
        // et_remark feeds title and et_remark2 feeds remark.
        assertEquals("王五 忘带工牌", q.get("title"));
        assertEquals("早上九点补登", q.get("remark"));
        assertTrue(app.current() instanceof AbnormalApplyActivity);

        tap("张三 漏打卡");
        assertTrue(app.current() instanceof AbnormalDetailActivity);
        assertEquals("ab1", sent("abnormal/detail").get("abnormalid"));
        assertTrue(texts().contains("外出办事"));
        click("tv_yes");
        // tv_yes opens a confirmation, and the approval request with type "1" goes out only after
        // its confirm button.
        tap("确定");
        q = sent("abnormal/approval");
        assertEquals("ab1", q.get("abnormalid"));
        assertEquals("1", q.get("type"));
    }

    @Test
    public void submitAfterARefusedPictureUploadAddsTheItemOnce() throws Exception {
        put("abnormal/findlist", "[]");
        put("datadictionary/getbycode", "[{'DataDictionaryDetailId':'t3','FullName':'考勤异常'}]");
        put("park/getparkfromclient", "{'code':0,'count':1,'pageCount':1,'data':[{'NewParkId':'p7','ParkName':'东区园','ParkNumber':'A','UserName':'王','CompanyName':'甲','SurplusBox':'3'}]}");
        put("abnormal/add", "{'code':0,'msg':'提交成功','data':'ab2'}");
        put("Picture/Upload", "{'code':5,'msg':'图片上传失败'}");
        menu("异常处理");
        click("iv_search");
        fillForm();
        addPicture("gv_pic");
        click("tv_ok");
        // A non-zero upload code shows the server message and keeps the add screen open.
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof AbnormalAddActivity);

        put("Picture/Upload", "{'code':0,'msg':'上传成功'}");
        clickLater("tv_ok");
        // The retry must not add the item a second time, even though the first submit already
        // reached abnormal/add.
        assertEquals(1, sentAll("abnormal/add").size());
        // The upload is linked to the id ab2 returned by the add request.
        assertEquals("ab2", sent("Picture/Upload").get("sourceid"));
        assertTrue(app.current() instanceof AbnormalApplyActivity);
    }

    /** Park 东区园, type 考勤异常 and the two remarks on the add screen. */
    private void fillForm() {
        click("rl_plant");
        tap("东区园");
        // bt confirms the park chosen in the picker screen.
        click("bt");
        click("rl_type");
        pick("考勤异常");
        type("et_remark", "王五 忘带工牌");
        type("et_remark2", "早上九点补登");
    }
}
