/*
 * Turns a black-and-white label image into per-row printer packets, merging runs of identical
 * consecutive rows and grouping packets into lists that each cover up to 200 rows. There are two
 * parallel paths. processingBitmapData thresholds an Android Bitmap row by row and keeps the open
 * run in static fields. getPacketData reads a row-major byte buffer and keeps the run in locals.
 * Both split each row with getGrayPointLine into black points and three column areas, then
 * dealRowBtPostData picks a blank, coordinate or data packet. Every packet is framed as 0x57 0x46,
 * the instruction set's IP byte, a command byte, a length, the fields, an XOR checksum and 0xaa
 * 0xaa.
 */
package com.melbebex.www.jcprintersdk.printer.b21wifi;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.data.InstructionSetWiFi;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 图片处理工具类
 */

public class B21WiFiBitmapUtil {
    /**
     * Gray threshold for the Bitmap path. A pixel counts as black only when its computed gray is
     * strictly below this value, so raising it turns more pixels black.
     */
    private static int sBoundAries = 127;
    /**
     * The five lists from getGrayPointLine for the first row of the open run, kept so the run's
     * packet can be built once the run ends.
     */
    private static List<List<ImageData>> sLastGrayPointInLine;
    /**
     * Rows per group. Runs are always flushed at a group's last row (row % 200 == 199), so no run
     * spans two group lists.
     */
    private static int CHECK_FOR_200 = 200;
    /**
     * Black points of the open run's first row. Null means no run is open, which is the state each
     * group and each call starts from.
     */
    private static List<ImageData> sLastLine = null;
    /**
     * Absolute index of the open run's first row; it is written into the packet's two row bytes.
     */
    private static int sRow;
    /**
     * Rows in the open run. It is at most 200 because runs end at every group boundary, so it fits
     * the single unsigned repeat byte.
     */
    private static int sReCount = 1;

    /**
     * Affects only later Bitmap conversions. getPacketData tests expanded buffer values instead of
     * a gray level.
     */
    public static void setBoundAries(int boundAries) {
        sBoundAries = boundAries;
    }

    /**
     * Feeds rows in ascending order through pointProcessing, which returns zero, one or two
     * packets per row, and collects each group's packets into one inner list. Example: height 450
     * gives 3 groups, covering rows 0-199, 200-399 and 400-449; height 0 returns an empty list.
     * The order matters because the open run lives in static fields.
     */
    public static List<List<List<Byte>>> processingBitmapData(Bitmap grayBitmap,
                                                              int width,
                                                              int height) {
        List<List<List<Byte>>> printData = new ArrayList<>();
        if (height > 0) {
            int rows = 0;
            // Ceiling division: a height of 400 gives 2 groups, and 401 gives 3.
            if (height % CHECK_FOR_200 == 0) {
                rows = height / CHECK_FOR_200;
            } else {
                rows = height / CHECK_FOR_200 + 1;
            }
            // The only group ends at height - 1, where pointProcessing flushes the run.
            if (rows == 1) {
                List<List<Byte>> byteList = new ArrayList<>();
                for (int i = 0; i < height; i++) {
                    List<List<Byte>> byteListNow = pointProcessing(grayBitmap, i, width, height);
                    int byteListNowSize = byteListNow.size();
                    for (int j = 0; j < byteListNowSize; j++) {
                        byteList.add(byteListNow.get(j));
                    }
                }
                printData.add(byteList);
            } else {
                // Full groups each cover exactly 200 rows, ending at i * 200 + 199, which is where
                // pointProcessing flushes.
                for (int i = 0; i < rows - 1; i++) {
                    List<List<Byte>> byteList = new ArrayList<>();
                    for (int j = i * CHECK_FOR_200; j <= CHECK_FOR_200 * i + 199; j++) {
                        List<List<Byte>> byteListNow = pointProcessing(grayBitmap, j, width, height);
                        int byteListNowSize = byteListNow.size();
                        for (int k = 0; k < byteListNowSize; k++) {
                            byteList.add(byteListNow.get(k));
                        }
                    }
                    printData.add(byteList);
                }
                List<List<Byte>> byteList = new ArrayList<>();
                // Rows left after the full groups; the last of them, height - 1, triggers the
                // final flush.
                for (int i = (rows - 1) * CHECK_FOR_200; i < height; i++) {
                    List<List<Byte>> byteListNow = pointProcessing(grayBitmap, i, width, height);
                    int byteListNowSize = byteListNow.size();
                    for (int j = 0; j < byteListNowSize; j++) {
                        byteList.add(byteListNow.get(j));
                    }
                }
                printData.add(byteList);
            }
        }
        return printData;
    }

    /**
     * A row whose black points match the run's first row only increments sReCount. A differing row
     * emits the previous run's packet and opens a new run at this row. At a group end or at the
     * last row, the open run is also emitted and sLastLine is reset to null, so the next group
     * starts fresh.
     */
    private static List<List<Byte>> pointProcessing(Bitmap grayBitmap, int row, int width, int height) {
        List<List<ImageData>> grayPointInLine;
        List<ImageData> blackList;
        grayPointInLine = getGrayPointLine(grayBitmap, width, row);
        blackList = grayPointInLine.get(0);
        List<List<Byte>> data = new ArrayList<>();
        boolean isLastLineOrCheck200 = false;
        // No open run: this row starts one with a count of 1.
        if (sLastLine == null) {
            sLastGrayPointInLine = new ArrayList<>();
            sLastGrayPointInLine = grayPointInLine;

            sLastLine = new ArrayList<>();
            sLastLine = blackList;

            sReCount = 1;
            sRow = row;
        } else {
            // Rows match when their black lists have equal size and every point of the run's first
            // row appears in this row. The comparison goes through ImageData.equals, on x and
            // gray.
            if (blackList.size() != sLastLine.size() || !blackList.containsAll(sLastLine)) {
                // Built from the ended run's first row and its count before the shared fields are
                // overwritten.
                List<Byte> list = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
                sLastGrayPointInLine = new ArrayList<>();
                sLastGrayPointInLine = grayPointInLine;

                sLastLine = new ArrayList<>();
                sLastLine = blackList;

                sReCount = 1;
                sRow = row;
                data.add(list);

                // When the new run's only row is also a group end, it is emitted at once with
                // count 1, so this row returns two packets.
                if (row % CHECK_FOR_200 == 199 || row == height - 1) {
                    isLastLineOrCheck200 = true;
                }
                if (isLastLineOrCheck200) {
                    List<Byte> listCheck200 = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
                    sLastLine = null;
                    data.add(listCheck200);
                }
                return data;
            } else {
                sReCount++;
            }
        }
        // Example: if a run starts at row 197 and rows 198 and 199 match it, sReCount is 3 at row
        // 199, and one packet for row 197 with repeat 3 is emitted here.
        if (row % CHECK_FOR_200 == 199 || row == height - 1) {
            isLastLineOrCheck200 = true;
        }
        if (isLastLineOrCheck200) {
            List<Byte> list = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
            sLastLine = null;
            data.add(list);
        }
        return data;
    }

    /**
     * 将bitmap按行转化为灰度点集合，并区分三个打印区域统计得到黑点集合
     *
     * @param grayBitmap 灰度图bitmap
     * @param width      灰度图宽度
     * @param y          处理图的第y行
     * @return List<List < ImageData>> 灰度点集合
     */
    private static List<List<ImageData>> getGrayPointLine(Bitmap grayBitmap,
                                                          int width,
                                                          int y) {
        List<ImageData> blackData = new ArrayList<>();
        List<ImageData> blackDataArea01 = new ArrayList<>();
        List<ImageData> blackDataArea02 = new ArrayList<>();
        List<ImageData> blackDataArea03 = new ArrayList<>();
        List<ImageData> allData = new ArrayList<>();
        List<List<ImageData>> data = new ArrayList<>();
        short gray;
        short red;
        short green;
        short blue;

        ImageData imageData;
        int[] bitmapCol = new int[width];
        grayBitmap.getPixels(bitmapCol, 0, width, 0, y, width, 1);

        for (int x = 0; x < width; x++) {
            int col = bitmapCol[x];
            // Alpha is ignored; only the red, green and blue channels are weighed.
            red = (short) ((0xff0000 & col) >> 16);
            green = (short) ((0xff00 & col) >> 8);
            blue = (short) (0xff & col);

            // Weighted luminance, truncated toward zero. A pure red pixel gives 255 * 0.3 = 76.5,
            // stored as 76, which is black under the default threshold of 127.
            gray = (short) (red * 0.3f + green * 0.59f + blue * 0.11f);
            if (gray < sBoundAries) {
                // Black points carry gray 0 and other points 255. getPointByData later turns only
                // gray 0 into a 1.
                imageData = new ImageData(x, 0);
                blackData.add(imageData);

                // Column areas are 0-127, 128-255 and 256 up. Their sizes become the three count
                // bytes of the packet.
                if (x < 128) {
                    blackDataArea01.add(imageData);
                } else if (x < 256) {
                    blackDataArea02.add(imageData);
                } else {
                    blackDataArea03.add(imageData);
                }
            } else {
                imageData = new ImageData(x, 255);
            }
            // allData gets one entry per column in order, so its index equals x, which the
            // data-mode payload relies on.
            allData.add(imageData);
        }

        // Fixed order used by every consumer: 0 is the black points, 1 is all points, 2 to 4 are
        // the three area lists.
        data.add(blackData);
        data.add(allData);
        data.add(blackDataArea01);
        data.add(blackDataArea02);
        data.add(blackDataArea03);
        return data;
    }

    /**
     * 处理数据发送
     *
     * @param blackList 灰度集合数据
     * @return List<Byte> 点对应的16进制列表
     */
    private static List<Byte> dealRowBtPostData(int row, List<List<ImageData>> grayPointInLine, List<ImageData> blackList) {
        int pointHigh = grayPointInLine.get(2).size();
        int pointMiddle = grayPointInLine.get(3).size();
        int pointLow = grayPointInLine.get(4).size();
        // The row index is split into two bytes; for example, row 300 gives a high byte of 1 and a
        // low byte of 44.
        byte rowHigh = (byte) (row / 256);
        byte rowLow = (byte) (row % 256);

        // Rows with 1 to 23 black points are sent as explicit coordinates (two bytes per point, at
        // most 46 bytes). Denser rows are sent as a full-row bitmap.
        int coordinateModeBoundary = 24;
        // 空白行
        if (blackList.size() == 0) {
            return generateBlankLineData(rowHigh, rowLow);
        }
        // 稀疏行（坐标模式）
        else if (blackList.size() < coordinateModeBoundary) {
            return generateCoordinateData(blackList, pointHigh, pointMiddle, pointLow, rowHigh, rowLow);

        }
        // 密集行（数据模式）
        else {
            return generateDataPatternData(grayPointInLine, pointHigh, pointMiddle, pointLow, rowHigh, rowLow);
        }
    }

    /**
     * 数据模式
     */
    private static List<Byte> generateDataPatternData(List<List<ImageData>> grayPointInLine, int pointHigh, int pointMiddle, int pointLow, byte rowHigh, byte rowLow) {
        // One 0/1 byte per column from the all-points list, capped at 384 columns; ByteUtil then
        // turns it into the payload bytes.
        byte[] pointByCoordinates = B21WiFiDataUtil.getPointByData(grayPointInLine.get(1));
        List<Byte> pointInteger = ByteUtil.getBytesSpotToIntList(pointByCoordinates);
        // The repeat count comes from the shared run state set by pointProcessing, not from a
        // parameter.
        int repeatCount = sReCount;
        // The 6 counts the two row bytes, three area counts and one repeat byte that precede the
        // payload.
        int length = 6 + pointInteger.size();
        // The checksum is the XOR of every byte from the IP byte through the payload, leaving out
        // the 0x57 0x46 header and the trailer. Sign extension of byte operands only sets high
        // bits, which the final byte cast drops.
        int result = 0x85 ^ length ^ rowHigh ^ rowLow ^ pointHigh ^ pointMiddle ^ pointLow ^ repeatCount;

        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x57);
        byteList.add((byte) 0x46);
        byteList.add(InstructionSetWiFi.getInstance().getIpByte());
        result ^= InstructionSetWiFi.getInstance().getIpByte();
        byteList.add((byte) 0x85);
        byteList.add((byte) (length));
        byteList.add(rowHigh);
        byteList.add(rowLow);
        byteList.add((byte) pointHigh);
        byteList.add((byte) pointMiddle);
        byteList.add((byte) pointLow);
        byteList.add((byte) repeatCount);
        for (Byte data : pointInteger) {
            byteList.add(data);
            result ^= data;
        }
        // Checksum byte, then the fixed 0xaa 0xaa trailer.
        byteList.add((byte) result);
        byteList.add((byte) 0xaa);
        byteList.add((byte) 0xaa);
        return byteList;
    }

    /**
     * 坐标模式
     */
    private static List<Byte> generateCoordinateData(List<ImageData> blackList, int pointHigh, int pointMiddle, int pointLow, byte rowHigh, byte rowLow) {
        // Two bytes per black point, so the length grows by 2 per point; for example, 5 points
        // give a length of 16.
        byte[] pointByCoordinates = B21WiFiDataUtil.getPointByCoordinates(blackList);
        int repeatCount = sReCount;
        int length = 6 + pointByCoordinates.length;
        List<Byte> byteList = new ArrayList<>();

        byteList.add((byte) 0x57);
        byteList.add((byte) 0x46);
        byteList.add(InstructionSetWiFi.getInstance().getIpByte());
        byteList.add((byte) 0x83);
        byteList.add((byte) (length));
        byteList.add(rowHigh);
        byteList.add(rowLow);
        byteList.add((byte) pointHigh);
        byteList.add((byte) pointMiddle);
        byteList.add((byte) pointLow);
        byteList.add((byte) repeatCount);
        // Same checksum rule as the data packet: XOR over the IP byte, the fields and the
        // coordinate bytes.
        int result = 0x83 ^ length ^ rowHigh ^ rowLow ^ pointHigh ^ pointMiddle ^ pointLow ^ repeatCount;
        result ^= InstructionSetWiFi.getInstance().getIpByte();
        for (int i = 0, pointByCoordinatesLength = pointByCoordinates.length; i < pointByCoordinatesLength; i++) {
            byteList.add(pointByCoordinates[i]);
            result ^= pointByCoordinates[i];
        }
        byteList.add((byte) result);
        byteList.add((byte) 0xaa);
        byteList.add((byte) 0xaa);
        return byteList;
    }

    /**
     * 空白行
     */
    private static List<Byte> generateBlankLineData(byte rowHigh, byte rowLow) {
        int repeatCount = sReCount;
        // Length 3 covers the two row bytes and the repeat byte. Blank rows carry no area counts
        // and no payload.
        int length = 3;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x57);
        byteList.add((byte) 0x46);
        byteList.add(InstructionSetWiFi.getInstance().getIpByte());
        byteList.add((byte) 0x84);
        byteList.add((byte) length);
        byteList.add(rowHigh);
        byteList.add(rowLow);
        byteList.add((byte) repeatCount);
        // 0x87 equals command 0x84 XOR length 0x03, so this checksum also covers every byte from
        // the IP byte through the repeat byte.
        int result = 0x87 ^ rowHigh ^ rowLow ^ repeatCount;
        byteList.add((byte) (result ^ InstructionSetWiFi.getInstance().getIpByte()));
        byteList.add((byte) 0xaa);
        byteList.add((byte) 0xaa);
        return byteList;
    }

    /**
     * 用于区分区域的类
     */
    public static class ImageData {
        private int x;
        private int gray;

        ImageData(int x, int gray) {
            this.x = x;
            this.gray = gray;
        }

        int getX() {
            return x;
        }

        int getGray() {
            return gray;
        }

        /**
         * Equal when both x and gray match; anything else falls back to identity comparison.
         * containsAll in pointProcessing relies on this to compare rows.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ImageData) {
                ImageData imageData = (ImageData) obj;
                if (imageData.x == x && imageData.gray == gray) {
                    return true;
                }
            }
            return super.equals(obj);
        }

        /**
         * Built from the same two fields equals compares, so equal points hash alike.
         */
        @Override
        public int hashCode() {
            int result = 17;
            result = result * 31 + x;
            result = result * 31 + gray;
            return result;
        }
    }

    /**
     * True when the first width bytes of both arrays match; it stops at the first difference. Both
     * arrays must hold at least width bytes.
     */
    private static boolean comparisonArray(int width, byte[] array1, byte[] array2) {
        boolean isRepeat = true;
        for (int j = 0; j < width; j++) {
            if (array1[j] != array2[j]) {
                isRepeat = false;
                break;
            }
        }
        return isRepeat;
    }

    /**
     * 按行合并相同的连续行，每200行（或最后一行）生成一个数据包
     */
    public static List<List<List<Byte>>> getPacketData(byte[] lineByte, int width, int height) {
        ArrayList<List<List<Byte>>> allData = new ArrayList<>();
        List<List<Byte>> data200 = new ArrayList<>();
        boolean isLastLineOrCheck200;
        // lineByte is row-major with width bytes per row, so row i starts at i * width. Here width
        // counts buffer bytes, which ByteUtil.bytesToDecompression expands before pixels are
        // tested.
        byte[] lastLine = new byte[width];
        // Rows in the open run so far; the run's first row is always i - count.
        int count = 1;
        for (int i = 0; i < height; i++) {
            byte[] line = new byte[width];
            // Group ends mirror the Bitmap path: row % 200 == 199, or the last row.
            isLastLineOrCheck200 = (i % CHECK_FOR_200 == 199) || i == (height - 1);
            System.arraycopy(lineByte, i * width, line, 0, width);

            // Row 0 opens the first run. It is emitted alone only when height is 1.
            if (i == 0) {
                lastLine = line;
                if (isLastLineOrCheck200) {
                    List<List<ImageData>> grayPointInLine = getGrayPointLine(lineByte, width, i);
                    data200.add(dealRowBtPostData(i, 1, grayPointInLine, grayPointInLine.get(0)));
                    allData.add(data200);
                    data200 = new ArrayList<>();
                }
            } else {
                // The first row of each group opens a fresh run without emitting anything, unless it
                // is also the last row, because the previous group's last row already flushed.
                if (i % CHECK_FOR_200 == 0) {
                    lastLine = line;
                    count = 1;
                    if (isLastLineOrCheck200) {
                        List<List<ImageData>> grayPointInLine = getGrayPointLine(lineByte, width, i);
                        data200.add(dealRowBtPostData(i, 1, grayPointInLine, grayPointInLine.get(0)));
                        allData.add(data200);
                        data200 = new ArrayList<>();
                    }
                } else {
                    // A row identical to the run's first row extends the run; at a group end, the
                    // run is emitted including this row.
                    if (comparisonArray(width, lastLine, line)) {
                        if (isLastLineOrCheck200) {
                            // Example: a run opens at row 197 and count reaches 2 at row 198; at
                            // row 199 rowNumber is 197 and the repeat is count + 1 = 3.
                            int rowNumber = i - count;
                            List<List<ImageData>> grayPointInLine = getGrayPointLine(lineByte, width, rowNumber);
                            List<ImageData> blackList = grayPointInLine.get(0);
                            List<Byte> list = dealRowBtPostData(rowNumber, count + 1, grayPointInLine, blackList);
                            data200.add(list);

                            allData.add(data200);
                            data200 = new ArrayList<>();
                            // Never read: the next row either opens a group, which sets count to
                            // 1, or does not exist.
                            count = 0;
                        } else {
                            count++;
                        }
                    } else {
                        // A differing row at a group end closes two runs: the previous one, and
                        // this row alone with count 1.
                        if (isLastLineOrCheck200) {
                            int rowNumberLast = i - count;
                            List<List<ImageData>> grayPointInLineLast = getGrayPointLine(lineByte, width, rowNumberLast);
                            List<ImageData> blackListLast = grayPointInLineLast.get(0);
                            List<Byte> listLast = dealRowBtPostData(rowNumberLast, count, grayPointInLineLast, blackListLast);
                            data200.add(listLast);

                            int rowNumberLastLast = i;
                            List<List<ImageData>> grayPointInLineLastLast = getGrayPointLine(lineByte, width, rowNumberLastLast);
                            List<ImageData> blackListLastLast = grayPointInLineLastLast.get(0);
                            List<Byte> listLastLast = dealRowBtPostData(rowNumberLastLast, 1, grayPointInLineLastLast, blackListLastLast);
                            data200.add(listLastLast);

                            allData.add(data200);
                            data200 = new ArrayList<>();
                            count = 0;
                        } else {
                            // Emits the finished run and makes row i the first row of a new run.
                            int rowNumber = i - count;
                            List<List<ImageData>> grayPointInLine = getGrayPointLine(lineByte, width, rowNumber);
                            List<ImageData> blackList = grayPointInLine.get(0);
                            List<Byte> list = dealRowBtPostData(rowNumber, count, grayPointInLine, blackList);
                            data200.add(list);
                            count = 1;
                        }
                    }
                    lastLine = line;
                }
            }
        }
        return allData;
    }

    /**
     * Buffer counterpart of the Bitmap version. It copies row y, expands it, and treats an
     * expanded value of 1 as black, returning the same five lists in the same order.
     */
    private static List<List<ImageData>> getGrayPointLine(byte[] bytes, int width, int y) {
        List<ImageData> blackData = new ArrayList<>();
        List<ImageData> blackDataArea01 = new ArrayList<>();
        List<ImageData> blackDataArea02 = new ArrayList<>();
        List<ImageData> blackDataArea03 = new ArrayList<>();
        List<ImageData> allData = new ArrayList<>();
        List<List<ImageData>> data = new ArrayList<>();

        ImageData imageData;
        byte[] bitmapCol = new byte[width];
        System.arraycopy(bytes, y * width, bitmapCol, 0, width);
        byte[] bytesData = ByteUtil.bytesToDecompression(bitmapCol);
        // Iterates over the expanded length, so x can go beyond width.
        for (int x = 0; x < bytesData.length; x++) {
            if (bytesData[x] == 1) {
                imageData = new ImageData(x, 0);
                blackData.add(imageData);
                if (x < 128) {
                    blackDataArea01.add(imageData);
                } else if (x < 256) {
                    blackDataArea02.add(imageData);
                } else {
                    blackDataArea03.add(imageData);
                }
            } else {
                imageData = new ImageData(x, 255);
            }
            allData.add(imageData);
        }

        data.add(blackData);
        data.add(allData);
        data.add(blackDataArea01);
        data.add(blackDataArea02);
        data.add(blackDataArea03);
        return data;
    }

    /**
     * Same classification as the Bitmap overload, but the repeat count is passed in. pointH,
     * pointL and pointM are the counts for columns 0-127, 128-255 and 256 up, and they reach the
     * packet in that order, matching the other overload.
     */
    private static List<Byte> dealRowBtPostData(int row, int repeatCount, List<List<ImageData>> grayPointInLine, List<ImageData> blackList) {
        int pointH = grayPointInLine.get(2).size();
        int pointL = grayPointInLine.get(3).size();
        int pointM = grayPointInLine.get(4).size();
        byte rowH = (byte) (row / 256);
        byte rowL = (byte) (row % 256);

        int coordinateModeBoundary = 24;

        // 空白行
        if (blackList.size() == 0) {
            return generateBlankLineData(repeatCount, rowH, rowL);
        }
        // 稀疏行（坐标模式）
        else if (blackList.size() < coordinateModeBoundary) {
            return generateCoordinateData(blackList, repeatCount, pointH, pointL, pointM, rowH, rowL);

        }
        // 密集行（数据模式）
        else {
            return generateDataPatternData(grayPointInLine, repeatCount, pointH, pointL, pointM, rowH, rowL);
        }
    }

    /**
     * Same blank packet as the Bitmap overload, with the repeat count taken from the caller.
     */
    private static List<Byte> generateBlankLineData(int count, byte rowHigh, byte rowLow) {
        int repeatCount = count;
        int length = 3;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x57);
        byteList.add((byte) 0x46);
        byteList.add(InstructionSetWiFi.getInstance().getIpByte());
        byteList.add((byte) 0x84);
        byteList.add((byte) length);
        byteList.add(rowHigh);
        byteList.add(rowLow);
        byteList.add((byte) repeatCount);
        int result = 0x87 ^ rowHigh ^ rowLow ^ repeatCount ^ InstructionSetWiFi.getInstance().getIpByte();
        byteList.add((byte) result);
        byteList.add((byte) 0xaa);
        byteList.add((byte) 0xaa);
        return byteList;
    }

    /**
     * Despite the parameter names, the three count bytes are written in area order: 0-127,
     * 128-255, then 256 up.
     */
    private static List<Byte> generateCoordinateData(List<ImageData> blackList, int repeatCount, int pointHigh, int pointLow, int pointMiddle, byte rowHigh, byte rowLow) {
        byte[] pointByCoordinates = B21WiFiDataUtil.getPointByCoordinates(blackList);
        int length = 6 + pointByCoordinates.length;

        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x57);
        byteList.add((byte) 0x46);
        byteList.add(InstructionSetWiFi.getInstance().getIpByte());
        byteList.add((byte) 0x83);
        byteList.add((byte) (length));
        byteList.add(rowHigh);
        byteList.add(rowLow);
        byteList.add((byte) pointHigh);
        byteList.add((byte) pointLow);
        byteList.add((byte) pointMiddle);
        byteList.add((byte) repeatCount);
        int result = 0x83 ^ length ^ rowHigh ^ rowLow ^ pointHigh ^ pointLow ^ pointMiddle ^ repeatCount ^ InstructionSetWiFi.getInstance().getIpByte();
        for (int i = 0, pointByCoordinatesLength = pointByCoordinates.length; i < pointByCoordinatesLength; i++) {
            byteList.add(pointByCoordinates[i]);
            result = result ^ pointByCoordinates[i];
        }
        byteList.add((byte) result);
        byteList.add((byte) 0xaa);
        byteList.add((byte) 0xaa);
        return byteList;
    }

    /**
     * Same layout and checksum as the Bitmap data packet, with the repeat count taken from the
     * caller.
     */
    private static List<Byte> generateDataPatternData(List<List<ImageData>> grayPointInLine, int repeatCount, int pointHigh, int pointLow, int pointMiddle, byte rowHigh, byte rowLow) {
        byte[] pointByCoordinates = B21WiFiDataUtil.getPointByData(grayPointInLine.get(1));
        List<Byte> pointInteger = ByteUtil.getBytesSpotToIntList(pointByCoordinates);

        int length = 6 + pointInteger.size();
        int result = 0x85 ^ length ^ rowHigh ^ rowLow ^ pointHigh ^ pointLow ^ pointMiddle ^ repeatCount ^ InstructionSetWiFi.getInstance().getIpByte();

        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x57);
        byteList.add((byte) 0x46);
        byteList.add(InstructionSetWiFi.getInstance().getIpByte());
        byteList.add((byte) 0x85);
        byteList.add((byte) (length));
        byteList.add(rowHigh);
        byteList.add(rowLow);
        byteList.add((byte) pointHigh);
        byteList.add((byte) pointLow);
        byteList.add((byte) pointMiddle);
        byteList.add((byte) repeatCount);
        for (Byte data : pointInteger) {
            byteList.add(data);
            result = result ^ data;
        }
        byteList.add((byte) result);
        byteList.add((byte) 0xaa);
        byteList.add((byte) 0xaa);
        return byteList;
    }
}
