/*
 * Turns a label image into row records for a printer, grouped into packets of at most 200 rows.
 * Each row is reduced to its black pixel positions, and runs of identical consecutive rows become
 * one record carrying a repeat count. Each record is framed as 0x55 0x55, command, length,
 * payload, XOR check byte, 0xAA 0xAA. The command depends on the row's black-point count: 0x84 for
 * a blank row, 0x83 for coordinate mode (under 36 points), 0x85 for data mode.
 * processingBitmapData reads an Android Bitmap and keeps run state in static fields shared by
 * every caller. getPacketData reads a byte buffer of rows and keeps its run state in locals.
 */
package com.melbebex.www.jcprintersdk.printer.b3s;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.util.ArrayList;
import java.util.List;

public class B3SBitmapUtil {
    private static final String TAG = "B3SBitmapUtil";
    /**
     * Grey threshold: a pixel whose truncated grey value is strictly below this counts as black;
     * 127 unless setBoundAries changes it.
     */
    private static int sBoundAries = 127;
    /**
     * Black points of the row that opened the current run; null means no run is open, and it is
     * reset to null at each 200-row block end or the final row, so the next row starts a fresh
     * run.
     */
    private static List<ImageData> sLastLine = null;
    /**
     * Rows in the current run, written as the record's repeat byte; runs never cross a 200-row
     * block, so it stays within 1..200.
     */
    private static int sReCount = 1;
    /**
     * First row number of the current run; this row number goes into the emitted record.
     */
    private static int sRow;
    /**
     * Full five-list breakdown of the run's first row, kept because coordinate and data mode need
     * the zone counts and the whole-row pixel list.
     */
    private static List<List<ImageData>> sLastGrayPointInLine;
    /**
     * Rows per packet; a run and a packet both end on the last row of each 200-row block.
     */
    private static final int CHECK_FOR_200 = 200;

    public static void setBoundAries(int boundAries) {
        sBoundAries = boundAries;
    }

    /**
     * 处理bitmap数据
     */
    public static List<List<List<Byte>>> processingBitmapData(Bitmap grayBitmap, int width, int height) {
        // One inner list per packet, each holding the byte records of up to 200 rows; height 0 or
        // less yields an empty list.
        List<List<List<Byte>>> printData = new ArrayList<>();

        if (height > 0) {

            // sendTimes is the ceiling of height / 200, e.g. height 450 gives 3 packets covering
            // rows 0-199, 200-399 and 400-449.
            int sendTimes;
            if (height % CHECK_FOR_200 == 0) {
                sendTimes = height / CHECK_FOR_200;
            } else {
                sendTimes = height / CHECK_FOR_200 + 1;
            }

            if (sendTimes == 1) {
                List<List<Byte>> byteList = new ArrayList<>();
                // pointProcessing returns zero, one or two records per row, so a packet's record
                // count is usually below its row count.
                for (int i = 0; i < height; i++) {
                    List<List<Byte>> byteListNow = pointProcessing(grayBitmap, i, width, height);
                    int size = byteListNow.size();
                    for (int j = 0; j < size; j++) {
                        byteList.add(byteListNow.get(j));
                    }
                }
                printData.add(byteList);
            } else {
                for (int i = 0; i < sendTimes - 1; i++) {
                    List<List<Byte>> byteList = new ArrayList<>();
                    // Covers exactly 200 rows, i*200 through i*200+199 inclusive; the last row of
                    // each block makes pointProcessing flush its run.
                    for (int j = i * CHECK_FOR_200; j <= (i * CHECK_FOR_200 + CHECK_FOR_200 - 1); j++) {
                        List<List<Byte>> byteListNow = pointProcessing(grayBitmap, j, width, height);
                        int size = byteListNow.size();
                        for (int k = 0; k < size; k++) {
                            byteList.add(byteListNow.get(k));
                        }
                    }
                    printData.add(byteList);
                }
                List<List<Byte>> byteList = new ArrayList<>();
                // The final packet takes whatever rows remain up to height - 1, which triggers the
                // final flush.
                for (int i = (sendTimes - 1) * CHECK_FOR_200; i < height; i++) {
                    List<List<Byte>> byteListNow = pointProcessing(grayBitmap, i, width, height);
                    int size = byteListNow.size();
                    for (int j = 0; j < size; j++) {
                        byteList.add(byteListNow.get(j));
                    }
                }
                printData.add(byteList);
            }

        }
        return printData;
    }

    /**
     * 压缩处理
     * 对比每一行的点数据
     */
    private static List<List<Byte>> pointProcessing(Bitmap grayBitmap, int row, int width, int height) {
        //---获取每一行位图的数据
        List<List<ImageData>> grayPointInLine = getGrayPointLine(grayBitmap, width, row);

        List<ImageData> blackList = grayPointInLine.get(0);

        List<List<Byte>> data = new ArrayList<>();

        // No open run: this row opens one without emitting anything yet.
        if (sLastLine == null) {
            sLastGrayPointInLine = new ArrayList<>();
            sLastGrayPointInLine = grayPointInLine;

            sLastLine = new ArrayList<>();
            sLastLine = blackList;

            sReCount = 1;
            sRow = row;
        } else {
            // ImageData compares by x and gray, so equal size plus containsAll means the same
            // black points as the run's first row; the row just extends the run.
            if (blackList.size() == sLastLine.size() && blackList.containsAll(sLastLine)) {
                sReCount++;
            } else {
                // A differing row closes the previous run into one record, using the stored
                // first-row data and sReCount, and then opens a new run at this row.
                List<Byte> list = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);

                sLastGrayPointInLine = new ArrayList<>();
                sLastGrayPointInLine = grayPointInLine;

                sLastLine = new ArrayList<>();
                sLastLine = blackList;

                sReCount = 1;
                sRow = row;

                data.add(list);
                // If the new one-row run also ends the block, it is flushed at once, e.g. row 199
                // or the last row yields two records here.
                boolean isLastLineOrCheck200 = row % CHECK_FOR_200 == CHECK_FOR_200 - 1 || row == height - 1;

                if (isLastLineOrCheck200) {
                    List<Byte> listCheck200 = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
                    sLastLine = null;
                    data.add(listCheck200);
                }
                return data;
            }
        }
        // Reached for a run opener or a repeated row. Example: rows 0-2 identical and height 3;
        // row 2 is the last row, so one record (row 0, repeat 3) is emitted here.
        boolean isLastLineOrCheck200 = row % CHECK_FOR_200 == CHECK_FOR_200 - 1 || row == height - 1;

        if (isLastLineOrCheck200) {
            List<Byte> list = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
            sLastLine = null;
            data.add(list);
        }
        return data;

    }

    /**
     * 位图灰度像素加工
     *
     */
    private static List<List<ImageData>> getGrayPointLine(Bitmap grayBitmap, int width, int y) {
        // Builds five lists in a fixed order that callers index by position: 0 black points, 1
        // every pixel, 2 black with x < 192, 3 black with 192 <= x < 384, 4 black with x >= 384.
        List<ImageData> blackData = new ArrayList<>();
        List<ImageData> blackDataArea01 = new ArrayList<>();
        List<ImageData> blackDataArea02 = new ArrayList<>();
        List<ImageData> blackDataArea03 = new ArrayList<>();
        List<ImageData> allData = new ArrayList<>();
        List<List<ImageData>> data = new ArrayList<>();
        int[] ints = new int[width];

        // Reads exactly one row y of the bitmap, width pixels, into ints.
        grayBitmap.getPixels(ints, 0, width, 0, y, width, 1);
        ImageData imageData;

        for (int x = 0; x < width; x++) {
            int pixel = ints[x];
            // Alpha is ignored; only the RGB channels feed the grey value.
            int red = (pixel & 0xff0000) >> 16;
            int green = (pixel & 0x00ff00) >> 8;
            int blue = pixel & 0x0000ff;
            // 灰度是由红色、绿色和蓝色组成，它们的比例是0.3:0.59:0.11
            float grey = red * 0.3F + green * 0.59F + blue * 0.11F;
            // Truncation, e.g. pure red 0xFFFF0000 gives 255 * 0.3 = 76.5, stored as 76, which is
            // black under the default threshold of 127.
            short tempGrey = (short) grey;

            if (tempGrey < sBoundAries) {
                imageData = new ImageData(x, 0);
                blackData.add(imageData);
                if (x < 192) {
                    blackDataArea01.add(imageData);
                } else if (x < 384) {
                    blackDataArea02.add(imageData);
                } else {
                    blackDataArea03.add(imageData);
                }
            } else {
                // White pixels appear only in the whole-row list, with gray 255; black ones use
                // gray 0, which getPointByData later maps to 1.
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
     * 处理row号 blackPoint
     *
     */
    private static List<Byte> dealRowBtPostData(int row, List<List<ImageData>> grayPointInLine, List<ImageData> blackList) {
        // Per-zone black counts from lists 2, 3 and 4; each zone is 192 pixels wide, so a count
        // fits in one unsigned byte.
        int pointHigh = grayPointInLine.get(2).size();
        int pointMiddle = grayPointInLine.get(3).size();
        int pointLow = grayPointInLine.get(4).size();
        // Row number split into two bytes, e.g. row 300 gives 1 and 44.
        byte rowHigh = (byte) (row / 256);
        byte rowLow = (byte) (row % 256);
        int coordinateModeBoundary = 36;//定义是坐标模式 数据模式的分界线

        // 如果该行没有需要打印的数据，处理为空行模式
        if (blackList.size() == 0) {
            // The mode depends on the black count: 0 gives a blank record, 1-35 coordinate mode,
            // 36 or more data mode.
            return generateBlankLineData(rowHigh, rowLow);
        } else if (blackList.size() < coordinateModeBoundary) {
            return generateCoordinateData(blackList, pointHigh, pointMiddle, pointLow, rowHigh, rowLow);
        } else {
            return generateDataPatternData(grayPointInLine, pointHigh, pointMiddle, pointLow, rowHigh, rowLow);
        }
    }

    /**
     * 生成空行数据
     *
     */
    private static List<Byte> generateBlankLineData(byte rowHigh, byte rowLow) {
        // The repeat count comes from the static run state, so this overload is valid only inside
        // the processingBitmapData flow.
        byte repeatCount = (byte) sReCount;
        // Length counts the payload bytes: row high, row low, repeat.
        byte length = 3;

        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);
        // 命令
        byte instruction = (byte) 0x84;
        byteList.add(instruction);

        // length
        byteList.add(length);

        // 需要重复打印的行号
        byteList.add(rowHigh);
        byteList.add(rowLow);
        byteList.add(repeatCount);
        // XOR over every byte from the command to the last payload byte; sign extension on
        // promotion does not change the low 8 bits kept. Example: row 5, repeat 2 gives
        // 0x84^3^0^5^2 = 0x80.
        int checkCode = instruction ^ length ^ rowHigh ^ rowLow ^ repeatCount;
        byteList.add((byte) checkCode);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);

        return byteList;
    }

    /**
     * 生成坐标数据
     *
     */
    private static List<Byte> generateCoordinateData(List<ImageData> blackList, int pointHigh, int pointMiddle,
                                                     int pointLow, byte rowHigh, byte rowLow) {
        byte[] pointByCoordinates = B3SDataUtil.getPointByCoordinates(blackList);
        byte repeatCount = (byte) sReCount;
        // The payload is row (2), three zone counts (3), repeat (1), then two bytes per point; up
        // to 35 points gives at most 76.
        byte length = (byte) (pointByCoordinates.length + 6);

        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);

        //命令
        byte instruction = (byte) 0x83;
        byteList.add(instruction);

        //length
        byteList.add(length);

        byteList.add(rowHigh);
        byteList.add(rowLow);

        byteList.add((byte) pointHigh);
        byteList.add((byte) pointMiddle);
        byteList.add((byte) pointLow);
        byteList.add(repeatCount);

        // Zone counts enter the checksum as ints, but only their low 8 bits matter after the final
        // byte cast.
        int checkCode = instruction ^ length ^ rowHigh ^ rowLow ^ pointHigh ^ pointMiddle ^ pointLow ^ repeatCount;
        for (byte pointByCoordinate : pointByCoordinates) {
            byteList.add(pointByCoordinate);
            checkCode ^= pointByCoordinate;
        }
        byteList.add((byte) checkCode);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);

        return byteList;
    }

    /**
     * 获取需要打印区域的数据
     * @param grayPointInLine index 1 整行的点数据
     */
    private static List<Byte> generateDataPatternData(List<List<ImageData>> grayPointInLine,
                                                      int pointHigh, int pointMiddle,
                                                      int pointLow, byte rowHigh, byte rowLow) {

        // Uses list 1, the whole row, so white pixels are encoded too, one value per pixel before
        // ByteUtil.getBytesSpotToIntList repacks them.
        byte[] pointByCoordinates = B3SDataUtil.getPointByData(grayPointInLine.get(1));
        List<Byte> pointInteger = ByteUtil.getBytesSpotToIntList(pointByCoordinates);
        byte repeatCount = (byte) sReCount;
        // The length is cast to byte, so only its low 8 bits are sent.
        byte length = (byte) (pointInteger.size() + 6);

        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);

        //命令
        byte instruction = (byte) 0x85;
        byteList.add(instruction);

        //length
        byteList.add(length);

        byteList.add(rowHigh);
        byteList.add(rowLow);
        byteList.add((byte) pointHigh);
        byteList.add((byte) pointMiddle);
        byteList.add((byte) pointLow);
        byteList.add(repeatCount);

        int checkCode = instruction ^ length ^ rowHigh ^ rowLow ^ pointHigh ^ pointMiddle ^ pointLow ^ repeatCount;
        for (byte data : pointInteger) {
            byteList.add(data);
            checkCode = checkCode ^ data;
        }
        byteList.add((byte) checkCode);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }

    /**
     * One pixel of a row: x is its column, gray is 0 for black or 255 for white.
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
         * Value equality on x and gray is what lets containsAll in pointProcessing compare two
         * rows.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ImageData) {
                ImageData imageData = (ImageData) obj;
                return ((imageData.x == this.x) && (imageData.gray == this.gray));
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + x;
            result = 31 * result + gray;
            return result;
        }
    }


    /**
     * 按行压缩位图数据，与上一行相同的行合并为重复次数，
     * 每200行或最后一行结束一包
     */
    public static List<List<List<Byte>>> getPacketData(byte[] bitmapData, int width, int height) {
        // bitmapData must hold height rows of width bytes each, with row i starting at offset
        // width * i; rows are compared as raw bytes.
        ArrayList<List<List<Byte>>> allData = new ArrayList<>();
        List<List<Byte>> data200 = new ArrayList<>();
        byte[] lastLine = new byte[width];
        // count is the length of the run that ends at the previous row, so that run starts at row
        // i - count.
        int count = 1;
        for (int i = 0; i < height; i++) {
            byte[] line = new byte[width];
            // True on the last row of each 200-row block or on the image's last row; the packet
            // ends there.
            boolean isChangePaper = (i % CHECK_FOR_200 == 199 || i == height - 1);
            System.arraycopy(bitmapData, width * i, line, 0, width);
            // Only true when a block holds a single row that is also the image's last row, e.g.
            // height 201 at i = 200 (or height 1); that row is emitted alone with repeat 1.
            if (isChangePaper && i % CHECK_FOR_200 == 0) {
                List<List<ImageData>> grayPointInLine = getGrayPointLine(bitmapData, width, i);
                data200.add(dealRowBtPostData(i, 1, grayPointInLine, grayPointInLine.get(0)));
                allData.add(data200);
            }
            //第一行
            if (i == 0) {
                lastLine = line;
            } else if (i % CHECK_FOR_200 == 0) {
                lastLine = line;
                //-----第200行
                count = 1;
            } else {
                if (comparisonArray(width, lastLine, line)) {
                    if (isChangePaper) {
                        //一包结束
                        int rowNumber = i - count;
                        List<List<ImageData>> grayPointInLine = getGrayPointLine(bitmapData, width, rowNumber);
                        List<ImageData> blackList = grayPointInLine.get(0);
                        List<Byte> list = dealRowBtPostData(rowNumber, count + 1, grayPointInLine, blackList);
                        data200.add(list);
                        allData.add(data200);
                        data200 = new ArrayList<>();
                        // Setting count to 0 is harmless, because the next iteration is a block
                        // start and resets it to 1.
                        count = 0;
                    } else {
                        // 与上一行相同 ++count
                        count++;
                    }
                } else {
                    //新数据
                    if (isChangePaper) {
                        //一包结束
                        int rowNumber = i - count;
                        List<List<ImageData>> grayPointInLine = getGrayPointLine(bitmapData, width, rowNumber);
                        List<ImageData> blackList = grayPointInLine.get(0);
                        List<Byte> list = dealRowBtPostData(rowNumber, count, grayPointInLine, blackList);
                        data200.add(list);
                        //新的一行数据
                        grayPointInLine = getGrayPointLine(bitmapData, width, i);
                        blackList = grayPointInLine.get(0);
                        list = dealRowBtPostData(i, 1, grayPointInLine, blackList);
                        data200.add(list);
                        allData.add(data200);

                        data200 = new ArrayList<>();
                        count = 0;
                    } else {
                        // Example: rows 0-1 equal and row 2 different gives count 2, so the record
                        // is row 0 with repeat 2, and row 2 opens a new run.
                        int rowNumber = i - count;
                        List<List<ImageData>> grayPointInLine = getGrayPointLine(bitmapData, width, rowNumber);
                        List<ImageData> blackList = grayPointInLine.get(0);
                        List<Byte> list = dealRowBtPostData(rowNumber, count, grayPointInLine, blackList);
                        data200.add(list);
                        count = 1;
                    }
                }

                //新的一行数据
                lastLine = line;
            }
        }

        LogFileUtils.e(TAG, "SDK-功能测试-B3S图片处理结束时间：" + System.currentTimeMillis());
        return allData;
    }

    /**
     * 比较两个数组每行的黑点
     *
     */
    private static boolean comparisonArray(int width, byte[] lastLine, byte[] line) {
        // True only if all width bytes match; the first mismatch stops the loop.
        boolean isSame = true;
        for (int j = 0; j < width; j++) {
            if (lastLine[j] != line[j]) {
                isSame = false;
                break;
            }
        }
        return isSame;
    }

    /**
     * 获取指定行的数据
     *
     */
    private static List<List<ImageData>> getGrayPointLine(byte[] bitmapData, int width, int i) {
        List<ImageData> blackData = new ArrayList<>();
        List<ImageData> blackDataArea01 = new ArrayList<>();
        List<ImageData> blackDataArea02 = new ArrayList<>();
        List<ImageData> blackDataArea03 = new ArrayList<>();
        List<ImageData> allData = new ArrayList<>();
        List<List<ImageData>> data = new ArrayList<>();
        // Copies row i and expands it with ByteUtil.bytesToDecompression; an element equal to 1
        // counts as black. It returns the same five-list layout as the Bitmap variant.
        byte[] line = new byte[width];
        System.arraycopy(bitmapData, width * i, line, 0, width);
        byte[] chars = ByteUtil.bytesToDecompression(line);
        for (int x = 0; x < chars.length; x++) {
            ImageData imageData;
            if (chars[x] == 1) {
                imageData = new ImageData(x, 0);
                blackData.add(imageData);
                // The zone bounds 192 and 384 match the Bitmap variant, so both paths report the
                // same zone counts.
                if (x < 192) {
                    blackDataArea01.add(imageData);
                } else if (x < 384) {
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
     * Same mode choice as the static-state overload, but the caller passes the repeat count
     * explicitly. pointH, pointL and pointM are lists 2, 3 and 4 and are written in that order.
     */
    private static List<Byte> dealRowBtPostData(int row, int repeatCount, List<List<ImageData>> grayPointInLine,
                                                List<ImageData> blackList) {
        int pointH = grayPointInLine.get(2).size();
        int pointL = grayPointInLine.get(3).size();
        int pointM = grayPointInLine.get(4).size();
        byte rowH = (byte) (row / 256);
        byte rowL = (byte) (row % 256);
        int coordinateModeBoundary = 36;

        // 如果该行没有需要打印的数据，处理为空行模式
        if (blackList.size() == 0) {
            //空行数据
            return generateBlankLineData(repeatCount, rowH, rowL);
        } else if (blackList.size() < coordinateModeBoundary) {
            //坐标模式
            return generateCoordinateData(blackList, repeatCount, pointH, pointL, pointM, rowH, rowL);
        } else {
            //数据模式
            return generateDataPatternData(grayPointInLine, repeatCount, pointH, pointL, pointM, rowH, rowL);
        }
    }

    /**
     * 生成空行数据
     *
     */
    private static List<Byte> generateBlankLineData(int count, byte rowH, byte rowL) {
        // count is cast to byte; within a 200-row block it stays at 200 or below, which fits an
        // unsigned byte.
        byte num = (byte) count;
        byte len = 3;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);
        byte cmd = (byte) 0x84;
        byteList.add(cmd);
        byteList.add(len);
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add(num);
        int checkCode = cmd ^ len ^ rowH ^ rowL ^ num;
        byteList.add((byte) checkCode);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }

    /**
     * 生成坐标数据
     *
     */
    private static List<Byte> generateCoordinateData(List<ImageData> blackList, int count, int pointH,
                                                     int pointL, int pointM, byte rowH, byte rowL) {

        byte[] pointByCoordinates = B3SDataUtil.getPointByCoordinates(blackList);
        byte num = (byte) count;
        // The point payload is two bytes per black point plus the six header payload bytes, as in
        // the static-state overload.
        byte len = (byte) (pointByCoordinates.length + 6);
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);
        byte cmd = (byte) 0x83;
        byteList.add(cmd);
        byteList.add(len);
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add(num);
        int checkCode = cmd ^ len ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ num;
        for (byte pointByCoordinate : pointByCoordinates) {
            byteList.add(pointByCoordinate);
            checkCode = checkCode ^ pointByCoordinate;
        }
        byteList.add((byte) checkCode);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }

    /**
     * 获取需要打印区域的数据
     *
     * @param grayPointInLine index 1 整行的点数据
     */
    private static List<Byte> generateDataPatternData(List<List<ImageData>> grayPointInLine, int count,
                                                      int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        // Whole-row pixels (list 1) are encoded through getPointByData and then
        // ByteUtil.getBytesSpotToIntList, as in the Bitmap path.
        byte[] pointByCoordinates = B3SDataUtil.getPointByData(grayPointInLine.get(1));
        List<Byte> pointInteger = ByteUtil.getBytesSpotToIntList(pointByCoordinates);
        byte num = (byte) count;
        byte len = (byte) (pointInteger.size() + 6);
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);
        byte cmd = (byte) 0x85;
        byteList.add(cmd);
        byteList.add(len);
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add(num);
        int checkCode = cmd ^ len ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ num;
        for (byte data : pointInteger) {
            byteList.add(data);
            checkCode = checkCode ^ data;
        }
        byteList.add((byte) checkCode);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }
}
