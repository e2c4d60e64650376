/*
 * Checks page behaviour shared across printer models. Four bitmap utilities must split a 201-row
 * page into packet groups the same way. A D11 task must give no preview while its job has no page
 * yet.
 */
package com.melbebex.www.jcprintersdk.printer;

import android.app.Application;

import com.melbebex.www.jcprintersdk.printer.b21wifi.B21WiFiBitmapUtil;
import com.melbebex.www.jcprintersdk.printer.b3s.B3SBitmapUtil;
import com.melbebex.www.jcprintersdk.printer.d11.D11BitmapUtil;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrintTask;
import com.melbebex.www.jcprintersdk.printer.d61.D61BitmapUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrintPageDataTest {

    @Test
    public void rowAfter200RowsIsSentInItsOwnPacket() {
        // 201 rows of 2 bytes, one dot in the last row
        byte[] rows = new byte[201 * 2];
        // Row 200 covers bytes 400 and 401, and its leftmost dot is set, so the 201st row is not
        // blank.
        rows[200 * 2] = (byte) 0x80;
        List<List<List<Byte>>> b21WiFi = B21WiFiBitmapUtil.getPacketData(rows, 2, 201);
        List<List<List<Byte>>> b3s = B3SBitmapUtil.getPacketData(rows, 2, 201);
        List<List<List<Byte>>> d11 = D11BitmapUtil.getPacketData(rows, 2, 201);
        List<List<List<Byte>>> d61 = D61BitmapUtil.getPacketData(rows, 2, 201);
        for (List<List<List<Byte>>> packets : List.of(b21WiFi, b3s, d11, d61)) {
            // Rows 0 to 199 form the first group and row 200 the second. That second group holds a
            // single packet for that lone row.
            assertEquals(2, packets.size());
            assertEquals(1, packets.get(1).size());
        }
    }

    @Test
    public void previewBeforeAnyPageIsNull() {
        // Only startJob runs, which sets a 12 x 20 page. With no startPage or endPage, there is no
        // page to preview.
        D11PrintTask task = D11PrintTask.getInstance();
        task.startJob(12, 20, 0, 0, 0, 0, 0);
        assertNull(task.getPreview());
    }
}
