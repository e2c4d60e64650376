/*
 * Drives the archives screens from a storage space down to its files and a file's detail. Each
 * level's list reply is put again just before the tap that loads it, so each answer matches the
 * level being opened. filePage, pullFilesUp and fileRows serve the paging tests. filePage puts the
 * same reply for every page, so the next page's rows must be put before the pull that asks for
 * them.
 */
package com.sky.hs.hsb_whale_steward.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.ui.activity.cloud_space.CloudSpaceActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.files.ArchiveFileActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.files.ArchiveFileListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.files.FileDetailActivity;
import java.util.Map;
import org.junit.Test;

/** Storage space → shelf → floor → the archive files kept there, filtered by department, keyword and spaces; a file's detail. */
public class ArchiveFilesTest extends ArchivesTestBase {

    /**
     * Builds one storage-space row; Levels is its depth (1 room, 2 shelf, 3 floor), and Count '3'
     * is shown as "3项".
     */
    private static String space(String id, String name, int levels) {
        return "{'FileSpaceManagerId':'" + id + "','FileSpaceNumber':'N-" + id + "','FileSpaceName':'" + name
                + "','CreateDate':'2023-05-01','Count':'3','Levels':" + levels + ",'PrintStatus':1}";
    }

    @Test
    public void spaceTreeToFilesAndDetail() throws Exception {
        put("filespacemanager/findlist", "[" + space("s1", "一号库房", 1) + "]");
        put("folder/findlist", "[{'FolderId':'f1','Name':'合同档案','HasChildren':1,'Department':'行政部','TypeName':'合同'},"
                + "{'FolderId':'f2','Name':'租赁合同2023','HasChildren':0,'BorrowStatus':1,'PrintStatus':1,'Code':'HT-001'}]");
        put("folder/getarchivestype", "[{'Name':'合同','TypeId':'t1'}]");
        put("folder/getdepartment", "[{'DepartmentId':'d1','ShortName':'行政部'},{'DepartmentId':'d2','ShortName':'财务部'}]");
        open(CloudSpaceActivity.class);
        // The root list is asked for with Levels 0.
        assertEquals("0", sent("filespacemanager/findlist").get("Levels"));
        assertTrue(screen(), screen().contains("一号库房") && screen().contains("3项"));

        put("filespacemanager/findlist", "[" + space("s2", "A柜", 2) + "]");
        tap("一号库房");
        // A tapped space's id is sent as the ParentId of the next list.
        assertEquals("s1", sent("filespacemanager/findlist").get("ParentId"));
        put("filespacemanager/findlist", "[" + space("s3", "第2层", 3) + "]");
        tap("A柜");
        assertEquals("s2", sent("filespacemanager/findlist").get("ParentId"));
        // A level-3 space opens its file list instead of a further level.
        tap("第2层");

        assertTrue(app.current() instanceof ArchiveFileActivity);
        Map<String, String> q = sent("folder/findlist");
        assertEquals("s3", q.get("filespacemanagerid"));
        assertEquals("1", q.get("foldertype"));
        // The label joins the picked space names with "-".
        assertEquals("一号库房-A柜-第2层", ((TextView) app.view("tv_choose1")).getText().toString());
        String s = screen();
        assertTrue(s, s.contains("合同档案") && s.contains("租赁合同2023") && s.contains("HT-001"));

        tap("部门");
        pick("财务部");
        // The department is picked by its ShortName, and its DepartmentId is sent.
        assertEquals("d2", sent("folder/findlist").get("departmentid"));
        EditText search = AppDriver.reach((EditText) app.view("etSearch"));
        search.setText("租赁");
        // This acts as the keyboard's search key; settle lets the request finish.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("租赁", sent("folder/findlist").get("keyword"));

        put("folder/getfilespace", "[{'FileSpaceId':'s1','Name':'一号库房','Children':[{'FileSpaceId':'s2','Name':'A柜','Children':["
                + "{'FileSpaceId':'s3','Name':'第2层'},{'FileSpaceId':'s4','Name':'第3层'}]}]}]");
        click("tv_choose1");
        tap("第3层");
        click("tv_ok");
        assertTrue(app.current() instanceof ArchiveFileActivity);
        // Picking a second floor from the tree sends both ids joined by a comma and appends its
        // name to the label.
        assertEquals("s3,s4", sent("folder/findlist").get("filespacemanagerid"));
        assertEquals("一号库房-A柜-第2层-第3层", ((TextView) app.view("tv_choose1")).getText().toString());

        put("folder/detail", "{'FolderId':'f2','Name':'租赁合同2023','Code':'HT-001','TypeName':'合同','ParkName':'东区园',"
                + "'Picture':[],'Enclosure':[{'ResourceName':'合同扫描件.pdf','Extension':'.pdf','CreateTime':'2023-05-02 10:00:00'}]}");
        tap("租赁合同2023");
        assertTrue(app.current() instanceof FileDetailActivity);
        assertEquals("f2", sent("folder/detail").get("folderid"));
        s = screen();
        assertTrue(s, s.contains("东区园") && s.contains("合同扫描件.pdf") && s.contains("2023-05-02"));

        // Finishing the detail screen returns to the file list.
        app.current().finish();
        settle();
        tap("合同档案");
        assertTrue(app.current() instanceof ArchiveFileListActivity);
        // A folder with HasChildren 1 opens a nested list with its FolderId as parentid.
        assertEquals("f1", sent("folder/findlist").get("parentid"));
    }

    /** n files of a folder from F{from} on, as the folder list answers (the stand-in gives it for any page). */
    private void filePage(int from, int n) throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int k = from; k < from + n; k++) {
            // For example, filePage(11, 10) gives F11..F20, named 文件11..文件20; only the first row
            // has no leading comma.
            rows.append(k == from ? "" : ",").append("{'FolderId':'F").append(k).append("','Name':'文件").append(k).append("','HasChildren':0,'BorrowStatus':1}");
        }
        put("folder/findlist", "[" + rows + "]");
    }

    /** Pulls the file list up (scrolling it to its end first, as a finger would) until it asks for another page, at most 5 times. */
    private void pullFilesUp() {
        int asked = sentAll("folder/findlist").size();
        // The request count tells when a pull has started a load.
        for (int k = 0; k < 5 && sentAll("folder/findlist").size() == asked; k++) pullUp(app.view("review_refreshlayout"));
    }

    private int fileRows() {
        return ((RecyclerView) app.view("review_recyclerview")).getAdapter().getItemCount();
    }

    @Test
    public void aShortFolderPageNoLongerStopsPagingAfterASearch() throws Exception {
        // The folder opens on a short first page of 3 rows.
        filePage(1, 3);
        open(ArchiveFileListActivity.class, "parentid", "f1");
        filePage(1, 10);
        EditText search = AppDriver.reach((EditText) app.view("etSearch"));
        search.setText("文件");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // After the search's reload the list shows a full page of 10 rows.
        assertEquals(10, fileRows());
        filePage(11, 10);
        pullFilesUp();
        assertEquals("2", sent("folder/findlist").get("pageindex"));
        // Page 2 is added after page 1, so 10 + 10 = 20 rows.
        assertEquals(20, fileRows());
    }

    /** A full first page is followed by the next on a pull, and a borrow reloads the folder from its first page. */
    @Test
    public void borrowingAFileReloadsTheFolderFromItsFirstPage() throws Exception {
        filePage(1, 10);
        open(ArchiveFileListActivity.class, "parentid", "f1");
        filePage(11, 10);
        pullFilesUp();
        assertEquals("2", sent("folder/findlist").get("pageindex"));
        assertEquals(20, fileRows());

        put("folder/folderborrow", "{'code':0,'msg':'申请成功'}");
        // Page 1's rows are put before the borrow, because the reload after it asks for page 1.
        filePage(1, 10);
        click("borrow_img");
        // Each time picker is confirmed with its default values.
        click("borrow_time");
        click("btnSubmit");
        click("return_time");
        click("btnSubmit");
        type("et_remark", "核对合同条款");
        click("btn_submit");
        assertTrue(app.current() instanceof ArchiveFileListActivity);
        assertEquals("1", sent("folder/findlist").get("pageindex"));
        // The reload replaces the 20 rows with page 1's 10.
        assertEquals(10, fileRows());
    }

    @Test
    public void unreadableFileListKeepsTheFolderOpen() throws Exception {
        // A bare JSON string where a list is expected makes parsing fail; the screen stays open
        // and shows a toast.
        put("folder/findlist", "'维护中'");
        open(ArchiveFileListActivity.class, "parentid", "f1");
        assertTrue(app.current() instanceof ArchiveFileListActivity);
        assertEquals("数据解析失败", toast());
    }
}
