/*
 * Converts a print image, either an Android Bitmap or a packed byte array, into row frames grouped
 * into batches of at most 200 rows. Each row is reduced to the x positions of its dark dots, which
 * are also split into three 224-dot bands. The row is then encoded as a blank (0x84), coordinate
 * (0x83) or full-data (0x85) frame that starts with 0x55 0x55 and ends with an XOR checksum and
 * 0xAA 0xAA. A run of identical consecutive rows becomes one frame for the run's first row,
 * carrying a repeat count. The Bitmap path keeps its run state in static fields between
 * pointProcessing calls, so one image's rows must be fed serially in increasing order, while the
 * byte-array path keeps that state in locals.
 */
package com.melbebex.www.jcprintersdk.printer.p1;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.ArrayList;
import java.util.List;

public class P1BitmapUtil {

    private static final String TAG = "P1BitmapUtil";

    /**
     * 200行校验
     **/
    private static final int CHECK_FOR_200 = 200;
    /**
     * 位图判断点界值
     */
    private static int sBoundAries = 127;

    /**
     * 上一行黑点位图信息
     */
    private static List<ImageData> sLastLine = null;

    /**
     * 重复的行数
     */
    private static int sReCount = 1;
    /**
     * 当前行标
     */
    private static int sRow;

    /**
     * 上一次行的黑色数据,2D 0->坐标集合 1->堆叠数据 2->区域1
     */
    private static List<List<ImageData>> sLastGrayPointInLine;

    /**
     * 生成蓝牙设备的处理的数据包
     *
     * @param bitmapFile 点阵信息
     * @param width      打印的宽度
     * @param height     打印的高度
     * @return
     */
    public static List<List<List<Byte>>> processingBitmapData(Bitmap bitmapFile, int width, int height) {
        // Batch count is ceil(height / 200): height 450 gives 3 batches, rows 0–199, 200–399 and
        // 400–449. Each row passes through pointProcessing, which returns zero, one or two frames,
        // and these are appended in order. A height of zero or less returns an empty list.
        List<List<List<Byte>>> printData = new ArrayList<>();
        if (height > 0) {
            int sendTimes = 0;
            if (height % CHECK_FOR_200 == 0) {
                sendTimes = height / CHECK_FOR_200;
            } else {
                sendTimes = height / CHECK_FOR_200 + 1;
            }
            if (sendTimes == 1) {
                List<List<Byte>> byteList = new ArrayList<>();
                for (int i = 0; i < height; i++) {
                    List<List<Byte>> byteListNow = pointProcessing(bitmapFile, i, width, height);
                    int byteListNowSize = byteListNow.size();
                    for (int j = 0; j < byteListNowSize; j++) {
                        byteList.add(byteListNow.get(j));
                    }
                }
                printData.add(byteList);
            } else {
                for (int i = 0; i < sendTimes - 1; i++) {
                    List<List<Byte>> byteList = new ArrayList<>();
                    // Inclusive bounds, so each full batch holds exactly 200 rows.
                    for (int j = i * CHECK_FOR_200; j <= i * CHECK_FOR_200 + (CHECK_FOR_200 - 1); j++) {
                        List<List<Byte>> byteListNow = pointProcessing(bitmapFile, j, width, height);
                        int byteListNowSize = byteListNow.size();
                        for (int k = 0; k < byteListNowSize; k++) {
                            byteList.add(byteListNow.get(k));
                        }
                    }
                    printData.add(byteList);
                }
                List<List<Byte>> byteList = new ArrayList<>();
                // The last batch takes whatever remains, from (sendTimes - 1) * 200 to height - 1.
                for (int i = (sendTimes - 1) * CHECK_FOR_200; i < height; i++) {
                    List<List<Byte>> byteListNow = pointProcessing(bitmapFile, i, width, height);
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
     * 数据处理
     *
     * @param bitmapFile
     * @param row
     * @param width
     * @param height
     * @return
     */
    private static List<List<Byte>> pointProcessing(Bitmap bitmapFile, int row, int width, int height) {
        // Element 0 of the result is the row's dark-dot list, and it is what decides whether this
        // row repeats the pending run.
        List<List<ImageData>> grayPointInLine = getGrayPointLine(bitmapFile, width, row);
        List<ImageData> blackList = grayPointInLine.get(0);

        List<List<Byte>> data = new ArrayList<>();
        // No run is pending, so this row starts one and no frame is produced yet, unless the row
        // ends a batch, which the check below handles.
        if (sLastLine == null) {
            sLastGrayPointInLine = new ArrayList<>();
            sLastGrayPointInLine = grayPointInLine;

            sLastLine = new ArrayList<>();
            sLastLine = blackList;
            sReCount = 1;
            sRow = row;
        } else {
            // Rows match when they hold the same dot set. ImageData.equals compares x and gray,
            // and each x appears once per row, so equal sizes plus containsAll means identical
            // positions.
            if (blackList.size() == sLastLine.size() && blackList.containsAll(sLastLine)) {
                sReCount += 1;
            } else {
                // The row differs, so the pending run is flushed with the current sReCount before
                // the fields are overwritten with this row as a new run of 1.
                List<Byte> list = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);

                sLastGrayPointInLine = new ArrayList<>();
                sLastGrayPointInLine = grayPointInLine;

                sLastLine = new ArrayList<>();
                sLastLine = blackList;
                sReCount = 1;
                sRow = row;
                data.add(list);

                // If the new row also ends a batch or the image, it is flushed at once as a
                // one-row run. Example: row 199 differs from row 198, and two frames are returned.
                boolean isLastLineOrCheck200 = (row % CHECK_FOR_200 == 199) || (row == height - 1);
                if (isLastLineOrCheck200) {
                    List<Byte> listCheck200 = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
                    sLastLine = null;
                    data.add(listCheck200);
                }
                return data;
            }
        }
        // The row joined or started the pending run; at batch end the whole run is emitted.
        // Example: rows 190–199 identical gives one frame for row 190 with repeat 10.
        boolean isLastLineOrCheck200 = (row % CHECK_FOR_200 == 199) || (row == height - 1);
        if (isLastLineOrCheck200) {
            List<Byte> list = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
            sLastLine = null;
            data.add(list);
        }
        return data;
    }

    /**
     * 传入某行的灰度值,获取到连续（有可能不连续）的打印的点
     *
     * @param bitmap
     * @param width
     * @param y
     * @return
     */
    private static List<List<ImageData>> getGrayPointLine(Bitmap bitmap, int width, int y) {
        // Returns five lists: 0 holds the dark dots, 1 holds every pixel in order, and 2, 3 and 4
        // hold the dark dots with x in [0,224), [224,448) and 448 or more. Dark dots get gray 0
        // and all other pixels get 255.
        List<ImageData> blackData = new ArrayList<>();
        List<ImageData> blackDataArea01 = new ArrayList<>();
        List<ImageData> blackDataArea02 = new ArrayList<>();
        List<ImageData> blackDataArea03 = new ArrayList<>();
        List<ImageData> allData = new ArrayList<>();

        List<List<ImageData>> data = new ArrayList<>();
        int[] bitmapCol = new int[width];
        bitmap.getPixels(bitmapCol, 0, width, 0, y, width, 1);
        for (int x = 0; x < width; x++) {
            int col = bitmapCol[x];
            // Weighted luminance of the R, G and B channels; alpha is ignored. Opaque pure red
            // gives 255 * 0.3 = 76.5, which truncates to 76, below the default 127, so it prints.
            short gray = (short) (((col & 0x00FF0000) >> 16) * 0.3f + ((col & 0x0000FF00) >> 8) * 0.59f + ((col & 0x000000FF)) * 0.11f);
            ImageData imageData;
            if (gray < sBoundAries) {
                imageData = new ImageData(x, 0);
                blackData.add(imageData);

                // The band counts become the three point-count bytes of the frame header.
                if (x < 224) {
                    blackDataArea01.add(imageData);
                } else if (x < 224 * 2) {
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
     * 生成最终的推送数据
     *
     * @param row
     * @param grayPointInLine
     * @param blackList
     */
    private static List<Byte> dealRowBtPostData(int row, List<List<ImageData>> grayPointInLine, List<ImageData> blackList) {
        // The header's three point counts are the dot counts of the 224-dot bands, taken in list
        // order 2, 3, 4 under the names given here.
        int pointH = grayPointInLine.get(2).size();
        int pointL = grayPointInLine.get(3).size();
        int pointM = grayPointInLine.get(4).size();

        // Row number split into high and low bytes: row 300 gives 1 and 44.
        byte rowH = (byte) (row / 256);
        byte rowL = (byte) (row % 256);
        // Evaluates to 42: a row with 1–41 dots is sent as coordinates, 2 bytes per dot, and 42 or
        // more dots are sent as per-pixel data.
        int coordinateModeBoundary = (int) (672 * 0.0625f);

        List<Byte> bytes = new ArrayList<>();
        if (blackList.size() == 0) {
            //空白行
            bytes = generateBlankLineData(rowH, rowL);
        } else if (blackList.size() < coordinateModeBoundary) {
            //坐标模式
            bytes = generateCoordinateData(blackList, pointH, pointL, pointM, rowH, rowL);
        } else {
            //数据模式
            bytes = generateDataPatternData(grayPointInLine, pointH, pointL, pointM, rowH, rowL);
        }
        return bytes;
    }

    /**
     * 数据模式
     *
     * @param grayPointInLine
     * @param pointH
     * @param pointL
     * @param pointM
     * @param rowH
     * @param rowL
     */
    private static List<Byte> generateDataPatternData(List<List<ImageData>> grayPointInLine, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        // The payload is one 0/1 flag per pixel from list 1, repacked by
        // ByteUtil.getBytesSpotToIntList. The length counts the payload plus six header bytes:
        // rowH, rowL, the three counts and the repeat.
        byte[] pointByCoordinates = P1DataUtil.getPointByData(grayPointInLine.get(1));
        List<Byte> pointInteger = ByteUtil.getBytesSpotToIntList(pointByCoordinates);

        int repeatCount = sReCount;
        int length = pointInteger.size() + 6;

        // The checksum XORs the command byte, length, header fields and every payload byte. rowH
        // and rowL sign-extend as ints, but that only changes the high bits, and only the low 8
        // bits are written.
        int result = (length ^ 0x85) ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;

        List<Byte> byteList = new ArrayList<>();
        // Frame order is 0x55 0x55, command, length, rowH, rowL, three band counts, repeat,
        // payload, checksum, 0xAA 0xAA.
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);

        byteList.add((byte) 0x85);
        byteList.add((byte) length);
        byteList.add(rowH);
        byteList.add(rowL);

        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add((byte) repeatCount);
        for (Byte data : pointInteger) {
            byteList.add(data);
            result ^= data;
        }
        byteList.add((byte) result);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }

    /**
     * 坐标模式的数据处理,生成最终要推送的数据
     *
     * @param blackList
     * @param pointH
     * @param pointL
     * @param pointM
     * @param rowH
     * @param rowL
     */
    private static List<Byte> generateCoordinateData(List<ImageData> blackList, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        // Coordinate payload has 2 bytes per dot, so 3 dots give length 2 * 3 + 6 = 12.
        byte[] pointByCoordinates = P1DataUtil.getPointByCoordinates(blackList);

        int repeatCount = sReCount;
        int length = pointByCoordinates.length + 6;

        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);

        byteList.add((byte) 0x83);
        byteList.add((byte) length);

        byteList.add(rowH);
        byteList.add(rowL);

        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add((byte) repeatCount);
        int result = (length ^ 0x83) ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;
        for (int i = 0, pointByCoordinatesLength = pointByCoordinates.length; i < pointByCoordinatesLength; i++) {
            byteList.add(pointByCoordinates[i]);
            result ^= pointByCoordinates[i];
        }
        byteList.add((byte) result);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }

    /**
     * 生成空白行的推送
     *
     * @param rowH
     * @param rowL
     */
    private static List<Byte> generateBlankLineData(byte rowH, byte rowL) {
        // The blank frame has no band counts or payload, and length 3 covers rowH, rowL and the
        // repeat, for 10 bytes in total.
        int repeatCount = sReCount;
        int length = 3;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);

        byteList.add((byte) 0x84);
        byteList.add((byte) length);

        byteList.add(rowH);
        byteList.add(rowL);

        byteList.add((byte) repeatCount);
        int result = (length ^ 0x84) ^ rowH ^ rowL ^ repeatCount;
        byteList.add((byte) result);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }

    /**
     * 比较一行数组有任意一个元素不一致,则会返回false
     */
    private static boolean comparisonArray(int width, byte[] lastLine, byte[] line) {
        // Compares the first width bytes and stops at the first mismatch; both arrays must hold at
        // least width bytes.
        boolean isEquals = true;
        for (int j = 0; j < width; j++) {
            if (lastLine[j] != line[j]) {
                isEquals = false;
                break;
            }
        }
        return isEquals;
    }

    /**
     * 根据图像数据生成发送的数据包
     *
     * @param bytes  位图信息
     * @param width  位图宽度
     * @param height 位图高度
     * @return
     */
    public static List<List<List<Byte>>> getPacketData(byte[] bytes, int width, int height) {
        // Here width is the byte length of one packed row. Any trailing partial row is dropped,
        // and each row's dots are produced by expanding it in getGrayPointLine.
        int lineCount = bytes.length / width;

        boolean isLastLineOrCheck200;
        int rowNumber;

        List<List<List<Byte>>> allData = new ArrayList<>();
        //每200行生成集合数据
        List<List<Byte>> data200 = new ArrayList<>();

        //上一行的数据
        byte[] lastLine = new byte[width];
        //一行相同的个数
        int count = 1;
        // count is the length of the identical run ending at the previous row, so that run begins
        // at lineIndex - count. A frame is emitted when a row differs, or at a batch end or the
        // last row.
        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            byte[] line = new byte[width];
            isLastLineOrCheck200 = (lineIndex % CHECK_FOR_200 == 199) || (lineIndex == lineCount - 1);

            System.arraycopy(bytes, width * lineIndex, line, 0, width);
            // A last row that opens a new 200-row group is sent alone with repeat 1.
            if (lineIndex % CHECK_FOR_200 == 0 && isLastLineOrCheck200) {
                List<List<ImageData>> grayPointInLine = getGrayPointLine(bytes, width, lineIndex);
                data200.add(dealRowBtPostData(lineIndex, 1, grayPointInLine, grayPointInLine.get(0)));
                allData.add(data200);
                data200 = new ArrayList<>();
            }
            if (lineIndex == 0) {
                lastLine = line;
            } else {
                // First row of a new batch starts a fresh run; the previous batch was already
                // flushed at its row 199.
                if (lineIndex % CHECK_FOR_200 == 0) {
                    lastLine = line;
                    count = 1;
                } else {
                    boolean equals = comparisonArray(width, lastLine, line);
                    if (equals) {
                        // An identical row at batch end closes the run including itself: rows
                        // 195–199 equal gives count 4 at row 199, so a frame for row 195 with
                        // repeat 5.
                        if (isLastLineOrCheck200) {
                            rowNumber = lineIndex - count;
                            List<List<ImageData>> grayPointInLine = getGrayPointLine(bytes, width, rowNumber);
                            List<ImageData> blackList = grayPointInLine.get(0);

                            List<Byte> list = dealRowBtPostData(rowNumber, count + 1, grayPointInLine, blackList);
                            data200.add(list);
                            allData.add(data200);
                            data200 = new ArrayList<>();
                            count = 0;
                        } else {
                            count += 1;
                        }
                    } else {
                        // A differing row at batch end flushes the pending run and then sends
                        // itself alone with repeat 1.
                        if (isLastLineOrCheck200) {
                            rowNumber = lineIndex - count;
                            List<List<ImageData>> grayPointInLine = getGrayPointLine(bytes, width, rowNumber);
                            List<ImageData> blackList = grayPointInLine.get(0);
                            List<Byte> list = dealRowBtPostData(rowNumber, count, grayPointInLine, blackList);
                            data200.add(list);

                            grayPointInLine = getGrayPointLine(bytes, width, lineIndex);
                            blackList = grayPointInLine.get(0);
                            list = dealRowBtPostData(lineIndex, 1, grayPointInLine, blackList);
                            data200.add(list);
                            allData.add(data200);
                            data200 = new ArrayList<>();
                            count = 0;
                        } else {
                            // A differing row mid-batch flushes the previous run; this row begins
                            // a new run of length 1.
                            rowNumber = lineIndex - count;
                            List<List<ImageData>> grayPointInLine = getGrayPointLine(bytes, width, rowNumber);
                            List<ImageData> blackList = grayPointInLine.get(0);
                            List<Byte> list = dealRowBtPostData(rowNumber, count, grayPointInLine, blackList);
                            data200.add(list);
                            count = 1;
                        }
                    }
                    // Each row is compared with the one directly before it, which equals the run's
                    // first row whenever the run continues.
                    lastLine = line;
                }
            }
        }
        return allData;
    }

    /**
     * 传入某行的灰度值,获取到连续（有可能不连续）的打印的点
     *
     * @param bitmap
     * @param width
     * @param y
     * @return
     */
    private static List<List<ImageData>> getGrayPointLine(byte[] bitmap, int width, int y) {
        // Builds the same five lists as the Bitmap overload, but a dot is an expanded value of 1
        // from ByteUtil.bytesToDecompression. The dot count per row is the expanded length, not
        // width.
        List<ImageData> blackData = new ArrayList<>();
        List<ImageData> blackDataArea01 = new ArrayList<>();
        List<ImageData> blackDataArea02 = new ArrayList<>();
        List<ImageData> blackDataArea03 = new ArrayList<>();
        List<ImageData> allData = new ArrayList<>();

        List<List<ImageData>> data = new ArrayList<>();
        byte[] bitmapCol = new byte[width];
        System.arraycopy(bitmap, width * y, bitmapCol, 0, width);

        byte[] bytes = ByteUtil.bytesToDecompression(bitmapCol);

        for (int x = 0; x < bytes.length; x++) {
            ImageData imageData;
            if (1 == bytes[x]) {
                imageData = new ImageData(x, 0);
                blackData.add(imageData);

                if (x < 224) {
                    blackDataArea01.add(imageData);
                } else if (x < 224 * 2) {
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
     * 生成最终的推送数据
     *
     * @param row
     * @param repeatCount
     * @param grayPointInLine
     * @param blackList
     */
    private static List<Byte> dealRowBtPostData(int row, int repeatCount, List<List<ImageData>> grayPointInLine, List<ImageData> blackList) {
        // Same mode choice as the static-state overload, except that the repeat count is passed
        // in, so no static field is read or written.
        int pointH = grayPointInLine.get(2).size();
        int pointL = grayPointInLine.get(3).size();
        int pointM = grayPointInLine.get(4).size();

        byte rowH = (byte) (row / 256);
        byte rowL = (byte) (row % 256);
        int coordinateModeBoundary = (int) (672 * 0.0625f);

        List<Byte> bytes = new ArrayList<>();
        if (blackList.size() == 0) {
            //空白行
            bytes = generateBlankLineData(repeatCount, rowH, rowL);
        } else if (blackList.size() < coordinateModeBoundary) {
            //坐标模式
            bytes = generateCoordinateData(blackList, repeatCount, pointH, pointL, pointM, rowH, rowL);
        } else {
            //数据模式
            bytes = generateDataPatternData(grayPointInLine, repeatCount, pointH, pointL, pointM, rowH, rowL);
        }
        return bytes;
    }

    /**
     * 生成空白行的推送
     *
     * @param repeatCount
     * @param rowH
     * @param rowL
     */
    public static List<Byte> generateBlankLineData(int repeatCount, byte rowH, byte rowL) {
        // The repeat count comes from the caller, and the frame layout matches the static-state
        // blank frame.
        int length = 3;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);

        byteList.add((byte) 0x84);
        byteList.add((byte) length);

        byteList.add(rowH);
        byteList.add(rowL);

        byteList.add((byte) repeatCount);
        int result = (length ^ 0x84) ^ rowH ^ rowL ^ repeatCount;
        byteList.add((byte) result);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }

    /**
     * 坐标模式的数据处理,生成最终要推送的数据
     *
     * @param blackList
     * @param repeatCount
     * @param pointH
     * @param pointL
     * @param pointM
     * @param rowH
     * @param rowL
     */
    private static List<Byte> generateCoordinateData(List<ImageData> blackList, int repeatCount, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        // Same 0x83 layout and checksum as the static-state overload, with the given repeat count.
        byte[] pointByCoordinates = P1DataUtil.getPointByCoordinates(blackList);
        int length = pointByCoordinates.length + 6;

        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);

        byteList.add((byte) 0x83);
        byteList.add((byte) length);

        byteList.add(rowH);
        byteList.add(rowL);

        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add((byte) repeatCount);
        int result = (length ^ 0x83) ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;
        for (byte pointByCoordinate : pointByCoordinates) {
            byteList.add(pointByCoordinate);
            result ^= pointByCoordinate;
        }
        byteList.add((byte) result);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }

    /**
     * 数据模式
     *
     * @param grayPointInLine
     * @param repeatCount
     * @param pointH
     * @param pointL
     * @param pointM
     * @param rowH
     * @param rowL
     */
    private static List<Byte> generateDataPatternData(List<List<ImageData>> grayPointInLine, int repeatCount, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        // Same 0x85 layout and checksum as the static-state overload, with the given repeat count.
        byte[] pointByCoordinates = P1DataUtil.getPointByData(grayPointInLine.get(1));
        List<Byte> pointInteger = ByteUtil.getBytesSpotToIntList(pointByCoordinates);

        int length = pointInteger.size() + 6;
        int result = (length ^ 0x85) ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);

        byteList.add((byte) 0x85);
        byteList.add((byte) length);

        byteList.add(rowH);
        byteList.add(rowL);

        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add((byte) repeatCount);
        for (Byte pointInteger1 : pointInteger) {
            byteList.add(pointInteger1);
            result ^= pointInteger1;
        }
        byteList.add((byte) result);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }

    /**
     * 位图判断点界值
     *
     * @param value
     */
    public static void setBoundAries(int value) {
        // Only the Bitmap path reads this threshold; getPacketData relies on values already
        // reduced to 1 or not 1.
        sBoundAries = value;
    }

    /**
     * 处理后的黑色或白色点xy对象
     */
    public static class ImageData {
        /*X轴点坐标*/
        private int x;
        /*点灰度值*/
        private int gray;

        /**
         * One pixel of a row: x is its position, and gray is 0 for a dot or 255 otherwise.
         */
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

        @Override
        public boolean equals(Object obj) {
            // Value equality on x and gray is what lets containsAll in pointProcessing match rows.
            // Any other object falls back to identity.
            if (obj instanceof ImageData) {
                ImageData data = (ImageData) obj;
                if (data.x == x && data.gray == gray) {
                    return true;
                }
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            // Hash combines x and gray, consistent with equals: x 3 and gray 0 give (17 * 31 + 3)
            // * 31 = 16430.
            int result = 17;
            result = 31 * result + x;
            result = 31 * result + gray;
            return result;
        }
    }

}
