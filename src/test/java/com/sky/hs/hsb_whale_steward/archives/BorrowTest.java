/*
 * Covers a borrow request and a borrow review. The apply form is opened from a file row, and
 * checks are made on its field order, on the parameters it sends and on the failure and success
 * replies. The review flow goes from the list to the detail, then to a reject dialog that requires
 * a reason. The time pickers are set through their hour and minute wheels, and the picked values
 * must reach the request and survive reopening the picker.
 */
package com.sky.hs.hsb_whale_steward.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.ui.activity.files.ArchiveFileActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.files.BorrowApplicationActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.files.BorrowApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.files.BorrowDetialActivity;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;
import com.weigan.loopview.LoopView;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Borrow an archive file from the file list; review a borrowing and reject it with a reason. */
public class BorrowTest extends ArchivesTestBase {

    @Test
    public void borrowFileWithDatesAndReason() throws Exception {
        put("folder/findlist", "[{'FolderId':'f2','Name':'租赁合同2023','HasChildren':0,'BorrowStatus':1,'Code':'HT-001','CreateDateStr':'2023-05-01'}]");
        put("folder/getarchivestype", "[]");
        put("folder/getdepartment", "[]");
        open(ArchiveFileActivity.class);
        click("borrow_img");
        assertTrue(app.current() instanceof BorrowApplicationActivity);
        assertTrue(screen(), screen().contains("租赁合同2023") && screen().contains("HT-001"));

        // Checks run in order, time first, then reason; no borrow request is sent until both are
        // given.
        click("btn_submit");
        assertEquals("请选择借阅时间！", ShadowToast.getTextOfLatestToast());
        click("borrow_time");
        click("btnSubmit");
        click("return_time");
        click("btnSubmit");
        click("btn_submit");
        assertEquals("请选择借阅理由！", ShadowToast.getTextOfLatestToast());
        assertNull(sent("folder/folderborrow"));

        put("folder/folderborrow", "{'code':1,'msg':'该档案已借出'}");
        type("et_remark", "核对合同条款");
        click("btn_submit");
        Map<String, String> q = sent("folder/folderborrow");
        assertEquals("f2", q.get("archivesid"));
        assertEquals("核对合同条款", q.get("remark"));
        // Times are sent as yyyy-MM-dd HH:mm.
        assertTrue(q.get("borrowtime"), q.get("borrowtime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertFalse(q.get("estimatereturntime").isEmpty());
        // On code 1 the server's msg is toasted and the form stays open.
        assertEquals("该档案已借出", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof BorrowApplicationActivity);

        put("folder/folderborrow", "{'code':0,'msg':'申请成功'}");
        // The same filled form is resent with a success reply and returns to the file list.
        click("btn_submit");
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof ArchiveFileActivity);
    }

    @Test
    public void reviewAndRejectWithReason() throws Exception {
        put("folder/borrowfindlist", "{'code':0,'data':[{'BorrowId':'b1','Name':'租赁合同2023','CreateName':'李四','Code':'HT-001',"
                + "'CreateDate':'2024-03-01','Status':0}],'extend':{'Count':1,'WsCount':1,'YsCount':0}}");
        put("folder/borrowdetail", "{'BorrowId':'b1','Code':'HT-001','Name':'租赁合同2023','CreateName':'李四','BorrowTime':'2024-03-02 09:00',"
                + "'EstimateReturnTime':'2024-03-09 09:00','Remark':'核对合同条款','Status':1,'ApprovalStatus':0}");
        put("folder/getborrowapprovalrecord", "[]");
        open(BorrowApplyListActivity.class);
        // The list is asked for with approvaltype 1.
        assertEquals("1", sent("folder/borrowfindlist").get("approvaltype"));
        String s = screen();
        // Status 0 is shown as "未审核".
        assertTrue(s, s.contains("租赁合同2023") && s.contains("李四") && s.contains("未审核"));

        tap("租赁合同2023");
        assertTrue(app.current() instanceof BorrowDetialActivity);
        // The detail request uses BorrowId, capitalised, while the approval uses lower-case
        // borrowid.
        assertEquals("b1", sent("folder/borrowdetail").get("BorrowId"));
        s = screen();
        assertTrue(s, s.contains("核对合同条款") && s.contains("2024-03-09 09:00"));

        // tv_no opens the reject dialog.
        click("tv_no");

        click("btn_confirm");
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        assertNull(sent("folder/approval"));
        put("folder/approval", "{'code':0,'msg':'已驳回'}");
        type("et_reason", "用途不明");
        click("btn_confirm");
        Map<String, String> q = sent("folder/approval");
        assertEquals("b1", q.get("borrowid"));
        // A reject is sent as type 2.
        assertEquals("2", q.get("type"));
        assertEquals("用途不明", q.get("remark"));
        assertEquals("已驳回", ShadowToast.getTextOfLatestToast());
    }

    /** The picked times are sent as picked, and the space's file list reloads after the borrow. */
    @Test
    public void afternoonTimesAreSentAsPicked() throws Exception {
        put("folder/findlist", "[{'FolderId':'f2','Name':'租赁合同2023','HasChildren':0,'BorrowStatus':1,'Code':'HT-001'}]");
        put("folder/getarchivestype", "[]");
        put("folder/getdepartment", "[]");
        put("folder/folderborrow", "{'code':0,'msg':'申请成功'}");
        open(ArchiveFileActivity.class);
        // Counted so that exactly one list reload after the borrow can be checked.
        int asked = sentAll("folder/findlist").size();
        click("borrow_img");
        click("borrow_time");
        ((LoopView) app.view("hour")).setCurrentItem(15);
        click("btnSubmit");
        click("return_time");
        ((LoopView) app.view("hour")).setCurrentItem(17);
        click("btnSubmit");
        type("et_remark", "核对合同条款");
        click("btn_submit");
        Map<String, String> q = sent("folder/folderborrow");
        assertTrue(q.get("borrowtime"), q.get("borrowtime").contains(" 15:"));
        assertTrue(q.get("estimatereturntime"), q.get("estimatereturntime").contains(" 17:"));
        assertTrue(app.current() instanceof ArchiveFileActivity);
        assertEquals(asked + 1, sentAll("folder/findlist").size());
    }

    @Test
    public void reopenedPickerKeepsThePickedTime() throws Exception {
        put("folder/findlist", "[{'FolderId':'f2','Name':'租赁合同2023','HasChildren':0,'BorrowStatus':1,'Code':'HT-001'}]");
        put("folder/getarchivestype", "[]");
        put("folder/getdepartment", "[]");
        open(ArchiveFileActivity.class);
        click("borrow_img");
        click("borrow_time");
        ((LoopView) app.view("hour")).setCurrentItem(15);
        ((LoopView) app.view("min")).setCurrentItem(30);
        click("btnSubmit");
        // Reopening the picker and confirming it unchanged must keep 15:30.
        click("borrow_time");
        click("btnSubmit");
        String picked = ((NewEditTextView) app.view("borrow_time")).getTextContent();
        assertTrue(picked, picked.endsWith(" 15:30"));
    }

    @Test
    public void approvedFilterShowsPickupState() throws Exception {
        put("folder/borrowfindlist", "{'code':0,'data':[{'BorrowId':'b1','Name':'租赁合同2023','Status':0}],'extend':{'Count':1,'WsCount':1,'YsCount':0}}");
        open(BorrowApplyListActivity.class);
        // The next reply is put before the filter change that requests it.
        put("folder/borrowfindlist", "{'code':0,'data':[{'BorrowId':'b2','Name':'租赁合同2024','Status':1,'ReturnStatus':0}],'extend':{'Count':1,'WsCount':0,'YsCount':1}}");
        click("tv_choose1");
        pick("已审核");
        // Status 1 with ReturnStatus 0 shows "未取"; shows scrolls each text into sight.
        assertTrue(screen(), shows("租赁合同2024") && shows("未取"));
    }

    @Test
    public void searchSendsTheKeyword() throws Exception {
        put("folder/borrowfindlist", "{'code':0,'data':[{'BorrowId':'b1','Name':'租赁合同2023','Status':0}],'extend':{'Count':1,'WsCount':1,'YsCount':0}}");
        open(BorrowApplyListActivity.class);
        search("etSearch", "租赁"); // its bar (ll1) is hidden by the screen's top bar setup
        // The search box text is sent as keyword.
        assertEquals("租赁", sent("folder/borrowfindlist").get("keyword"));
    }
}
