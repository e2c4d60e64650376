/*
 * Checks how P1 page data is grouped. A 201-row page gives two groups, and the first packet of
 * each carries its start row and a repeat count.
 */
package com.melbebex.www.jcprintersdk.printer.p1;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class P1BitmapUtilTest {

    @Test
    public void lastRowOpeningA200RowGroupIsSent() {
        // a 201-row page, 84 bytes a row, with a line down its left edge
        int width = 84;
        int rows = 201;
        byte[] page = new byte[width * rows];
        for (int row = 0; row < rows; row++) {
            // Setting the high bit of each row's first byte makes every row identical and
            // non-blank, so repeats can merge them.
            page[row * width] = (byte) 0x80;
        }
        List<List<List<Byte>>> groups = P1BitmapUtil.getPacketData(page, width, rows);

        // packet: 55 55 cmd len rowH rowL 3 dot counts, repeat count, ...
        assertEquals(2, groups.size());
        List<Byte> first = groups.get(0).get(0);
        assertEquals(0, row(first));
        // Byte 9 is the repeat count: rows 0 to 199 are identical, so one packet stands for them
        // repeated 200 times.
        assertEquals(200, first.get(9) & 0xFF);
        List<Byte> last = groups.get(1).get(0);
        assertEquals(200, row(last));
        // Row 200 opens the second group and, with no rows after it, repeats once.
        assertEquals(1, last.get(9) & 0xFF);
    }

    private static int row(List<Byte> packet) {
        // The start row is big-endian in bytes 4 and 5, so 00 C8 gives 200.
        return (packet.get(4) & 0xFF) << 8 | (packet.get(5) & 0xFF);
    }
}
