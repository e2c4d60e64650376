/*
 * Feeds DataCheck hand-built reply frames from Constant.frame and checks the parsed values,
 * including truncated and cut-off replies. The last test runs DataSend's history request loop
 * against an OutputStream that answers only some requests, queuing the replies in QueuedReplies.
 */
package com.melbebex.www.jcprintersdk.data;

import android.app.Application;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import printerdevice.QueuedReplies;

import static org.junit.Assert.assertEquals;

/** Parsing of the printer's Bluetooth replies (55 55 cmd len data xor AA AA). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataCheckTest {

    @Test
    public void truncatedRfidCountReplyIsAFailure() {
        // The RFID-count command byte is the header's third byte, after the two 55 bytes. Cutting
        // 3 bytes off leaves an incomplete frame, so both fields read -1.
        byte[] reply = Constant.frame(Constant.GET_PRINTER_RFID_SUCCESS_TIMES_HEADER[2], 0, 5, 0, 3);
        HashMap<String, Object> times = DataCheck.getPrinterRfidSuccessTimes(Arrays.copyOf(reply, reply.length - 3));
        assertEquals(-1, times.get("RfidDefaultState"));
        assertEquals(-1, times.get("RfidReadTotalNumber"));
    }

    @Test
    public void historyFrameOfElevenRecordsKeepsThem() {
        // Eleven record frames are followed by a 0x63 frame carrying the count 11. The last record
        // has index 10, so its used count is 10.
        List<PrintingHistoryData> history = DataCheck.printingHistoryData(join(records(11), Constant.frame(0x63, 11)), null);
        assertEquals(11, history.size());
        assertEquals(100, history.get(10).getLimitNumber());
        assertEquals(10, history.get(10).getAlreadyUsedNumberl());
    }

    @Test
    public void historyReplyWithCutOffLastFrameKeepsTheWholeFrame() {
        byte[] first = records(1);
        // The second frame keeps only 10 of its bytes, and the first, complete frame must still be
        // parsed.
        byte[] cut = Arrays.copyOf(records(1), 10);
        List<PrintingHistoryData> history = DataCheck.printingHistoryData(join(first, cut), null);
        assertEquals(100, history.get(0).getLimitNumber());
    }

    @Test
    public void historyRecordsSentBeforeThePrinterFallsSilentAreKept() {
        // the printer answers the requests for records 1 and 2, then sends nothing more
        QueuedReplies input = new QueuedReplies();
        OutputStream output = new OutputStream() {
            @Override
            public void write(int b) {
            }

            @Override
            public void write(byte[] b, int off, int len) {
                // b[off+2] is the command byte after the 55 55 header, and b[off+4] is the first
                // data byte. Requests with a value above 2 there get no reply.
                if (b[off + 2] == 0x52 && b[off + 4] <= 2) {
                    input.add(records(1));
                }
            }
        };
        List<PrintingHistoryData> history = DataCheck.printingHistoryData(DataSend.printerPrintingHistorySend(output, input, null, false), null);
        // the two records, then the -1 mark of a list that ended before the count frame
        assertEquals(3, history.size());
        assertEquals(100, history.get(1).getLimitNumber());
        assertEquals(-1, history.get(2).getLimitNumber());
    }

    /** One 0x62 frame of count 12-byte records: UUID 1..8, limit 100, used = the record's index. */
    private static byte[] records(int count) {
        // Each record is 12 bytes: bytes 0-7 are 1..8, byte 9 is 100 and byte 11 is the index,
        // with bytes 8 and 10 left zero. The tests read these back as limit 100 and a used count
        // equal to the index.
        int[] data = new int[count * 12];
        for (int r = 0; r < count; r++) {
            for (int k = 0; k < 8; k++) {
                data[r * 12 + k] = k + 1;
            }
            data[r * 12 + 9] = 100;
            data[r * 12 + 11] = r;
        }
        return Constant.frame(0x62, data);
    }

    private static byte[] join(byte[] a, byte[] b) {
        // copyOf pads the array with zeros, and b then fills that tail.
        byte[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
