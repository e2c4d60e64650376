/*
 * Turns a label image into lists of printer packets, one list per block of up to 200 rows, where
 * each run of identical consecutive rows becomes one packet carrying its first row index and a
 * repeat count. processingBitmapData thresholds a Bitmap row by row through getGrayPointLine and
 * pointProcessing, keeping the pending run in static fields, so rows must be fed in ascending
 * order and a block's final row clears that state. getPacketData does the same from packed row
 * bytes, tracking the run in local variables instead. Both paths pick a blank, coordinate or data
 * packet in dealRowBtPostData by the row's black-point count.
 */
package com.melbebex.www.jcprintersdk.printer.d61;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：蓝牙打印数据处理类
 */
public class D61BitmapUtil {

    /**
     * 图片阈值调节-灰度边界，低于该值视为黑点
     */
    private static int sBoundAries = 127;

    /**
     * Changes the threshold for every later Bitmap conversion, since the field is static; only
     * getGrayPointLine(Bitmap) reads it, and the packed-byte path ignores it.
     */
    public static void setBoundAries(int boundAries) {
        sBoundAries = boundAries;
    }

    /**
     * Black points of the row that opens the pending run; null means no run is pending, so the
     * next row starts one. It is set back to null whenever a 200-row block or the image ends.
     */
    private static List<ImageData> sLastLine = null;
    /**
     * Full getGrayPointLine result for the pending run's first row, used when that run is finally
     * turned into a packet.
     */
    private static List<List<ImageData>> sLastGrayPointInLine;
    /**
     * Index of the pending run's first row; it goes into the packet's two row bytes.
     */
    private static int sRow;
    /**
     * Number of rows in the pending run, sent as the repeat byte; because runs end at each block
     * boundary it never exceeds 200, so it fits one unsigned byte.
     */
    private static int sReCount = 1;

    /**
     * Rows per block: each inner list of the results holds packets for at most this many rows, and
     * runs are never merged across a block boundary.
     */
    private static final int CHECK_FOR_200 = 200;


    /**
     * 标签数据获取
     *
     * @param bitmap 待处理的bitmap
     * @param width  bitmap宽
     * @param height bitmap高
     * @return 每一个切片的值add到list中
     */
    public static List<List<List<Byte>>> processingBitmapData(Bitmap bitmap, int width, int height) {
        List<List<List<Byte>>> printData = new ArrayList<>();
        int sendTimes;
        // Zero or negative height yields an empty list without reading the bitmap.
        if (height > 0) {
            // Ceiling division: height 450 gives 3 blocks (rows 0-199, 200-399, 400-449), while
            // height 400 gives exactly 2.
            if (height % CHECK_FOR_200 == 0) {
                sendTimes = height / CHECK_FOR_200;
            } else {
                sendTimes = height / CHECK_FOR_200 + 1;
            }
            if (sendTimes == 1) {
                List<List<Byte>> byteList = new ArrayList<>();
                for (int i = 0; i < height; i++) {
                    List<List<Byte>> byteListNow =
                            pointProcessing(bitmap, i, width, height);
                    // A row returns zero, one or two packets; it returns none while it only
                    // extends a run.
                    int byteListNowSize = byteListNow.size();
                    for (int j = 0; j < byteListNowSize; j++) {
                        byteList.add(byteListNow.get(j));
                    }
                }
                printData.add(byteList);
            } else {
                // Every block but the last is full: block i covers rows i*200 to i*200+199, and
                // row i*200+199 makes pointProcessing flush the pending run.
                for (int i = 0; i < sendTimes - 1; i++) {
                    List<List<Byte>> byteList = new ArrayList<>();
                    for (int j = i * CHECK_FOR_200; j <= i * CHECK_FOR_200 + 199; j++) {
                        List<List<Byte>> byteListNow =
                                pointProcessing(bitmap, j, width, height);
                        int byteListNowSize = byteListNow.size();
                        for (int k = 0; k < byteListNowSize; k++) {
                            byteList.add(byteListNow.get(k));
                        }
                    }
                    printData.add(byteList);
                }
                List<List<Byte>> byteList = new ArrayList<>();
                // The last block runs to height-1, where pointProcessing flushes through its row
                // == height - 1 test.
                for (int i = (sendTimes - 1) * CHECK_FOR_200; i < height; i++) {
                    List<List<Byte>> byteListNow =
                            pointProcessing(bitmap, i, width, height);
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
     * 单行处理，相同的连续行合并为一条重复数据
     *
     * @param bitmap 待处理图片
     * @param row    当前行
     * @param width  图片宽度
     * @param height 图片高度
     * @return 该行产生的打印数据
     */
    private static List<List<Byte>> pointProcessing(Bitmap bitmap, int row, int width, int height) {
        // A row matches the pending run when its black list has the same size and contains every
        // point of sLastLine; ImageData.equals makes this a match on x positions, since black
        // points all have gray 0.
        List<List<ImageData>> grayPointInLine = getGrayPointLine(bitmap, width, row);
        List<ImageData> blackList = grayPointInLine.get(0);
        List<List<Byte>> data = new ArrayList<>();
        // No pending run: this row opens one with repeat count 1 and yields no packet yet.
        if (sLastLine == null) {
            sLastGrayPointInLine = new ArrayList<>();
            sLastGrayPointInLine = grayPointInLine;
            sLastLine = new ArrayList<>();
            sLastLine = blackList;
            sReCount = 1;
            sRow = row;
        } else {
            // A different row closes the pending run: its packet is built first from the old sRow
            // and sReCount, and only then is the state replaced by this row.
            if (!(blackList.size() == sLastLine.size() && blackList.containsAll(sLastLine))) {
                List<Byte> list = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
                sLastGrayPointInLine = new ArrayList<>();
                sLastGrayPointInLine = grayPointInLine;
                sLastLine = new ArrayList<>();
                sLastLine = blackList;
                sReCount = 1;
                sRow = row;
                data.add(list);
                //输出最后一组
                boolean isLastLineOrCheck200 = row % CHECK_FOR_200 == 199 || row == height - 1;
                if (isLastLineOrCheck200) {
                    List<Byte> listCheck200 = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
                    sLastLine = null;
                    data.add(listCheck200);
                }
                return data;
            } else {
                // Matching row: only the count grows, e.g. identical rows 5, 6 and 7 give one
                // packet for row 5 with repeat count 3.
                sReCount++;
            }
        }
        //输出最后一组
        boolean isLastLineOrCheck200 = row % CHECK_FOR_200 == 199 || row == height - 1;
        if (isLastLineOrCheck200) {
            List<Byte> list;
            list = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
            sLastLine = null;
            data.add(list);
        }
        return data;
    }

    /**
     * 获取指定坐标点Y的灰度像素坐标集合
     *
     * @param bitmap 处理时使用的图片类
     * @param width  bitmap宽度
     * @param y      Y轴坐标
     * @return 灰度像素坐标集合
     */
    private static List<List<ImageData>> getGrayPointLine(Bitmap bitmap, int width, int y) {
        List<ImageData> blackData = new ArrayList<>();
        List<ImageData> blackDataArea01 = new ArrayList<>();
        List<ImageData> blackDataArea02 = new ArrayList<>();
        List<ImageData> blackDataArea03 = new ArrayList<>();
        List<ImageData> allData = new ArrayList<>();
        List<List<ImageData>> data = new ArrayList<>();
        // Reads just row y, one ARGB int per column.
        int[] bitmapCol = new int[width];
        bitmap.getPixels(bitmapCol, 0, width, 0, y, width, 1);
        for (int x = 0; x < width; x++) {
            int col = bitmapCol[x];
            // Weighted luminance 0.3 R + 0.59 G + 0.11 B, truncated toward zero, with alpha
            // ignored. A pure red pixel gives 255 * 0.3 = 76.5, stored as 76, which is black under
            // the default threshold 127.
            short gray = (short) (((col & 0xff0000) >> 16) * 0.3f + ((col & 0xff00) >> 8) * 0.59f + (col & 0xff) * 0.11f);
            ImageData imageData;
            // Strictly below the threshold is black (gray 0); everything else becomes white (gray
            // 255), so a pixel exactly at the threshold is white.
            if (gray < sBoundAries) {
                imageData = new ImageData(x, 0);
                blackData.add(imageData);
                // Black points are also split into three column bands, x below 32, 32 to 63, and
                // 64 and up, whose sizes become the packet's three count bytes.
                if (x < 32) {
                    blackDataArea01.add(imageData);
                } else {
                    if (x < 64) {
                        blackDataArea02.add(imageData);
                    } else {
                        blackDataArea03.add(imageData);
                    }
                }
            } else {
                imageData = new ImageData(x, 255);
            }
            allData.add(imageData);
        }

        // Callers index this list by position: 0 black points, 1 every pixel, 2 to 4 the three
        // bands, so the order must stay as is.
        data.add(blackData);
        data.add(allData);
        data.add(blackDataArea01);
        data.add(blackDataArea02);
        data.add(blackDataArea03);
        return data;
    }

    /**
     * 组合打印数据
     *
     * @param row           当前打印的行下标
     * @param grayPointInLine    灰度边界处理过的一行数据
     * @param blackList     该行的黑点集合
     * @return 该行的打印数据
     */
    private static List<Byte> dealRowBtPostData(int row, List<List<ImageData>> grayPointInLine, List<ImageData> blackList) {
        // Band sizes from slots 2 to 4 are written as the packet's three count bytes.
        int pointH = grayPointInLine.get(2).size();
        int pointL = grayPointInLine.get(3).size();
        int pointM = grayPointInLine.get(4).size();
        // The row index is split high byte then low byte: row 300 gives rowH 1 and rowL 44.
        byte rowH = (byte) (row / 256);//y轴坐标
        byte rowL = (byte) (row % 256);//y轴坐标
        int coordinateModeBoundary = 6;
        List<Byte> byteList;
        // No black points gives a blank packet, 1 to 5 a coordinate packet listing their
        // positions, and 6 or more a data packet built from every pixel.
        if (blackList.size() == 0) {
            //空白行
            byteList = generateBlankLineData(rowH, rowL);
        } else if (blackList.size() < coordinateModeBoundary) {
            //坐标模式
            byteList = generateCoordinateData(blackList, pointH, pointL, pointM, rowH, rowL);
        } else {
            //数据模式
            byteList = generateDataPatternData(grayPointInLine, pointH, pointL, pointM, rowH, rowL);
        }
        return byteList;
    }

    /**
     * 生成数据模式下的数据
     *
     * @return 数据模式下的数据
     */
    private static List<Byte> generateDataPatternData(List<List<ImageData>> grayPointInLine, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        // Flags come from the full row in slot 1, 1 for black and 0 for white, for at most the
        // first 120 pixels; ByteUtil.getBytesSpotToIntList then produces the payload.
        byte[] pointByCoordinates = D61DataUtil.getPointByData(grayPointInLine.get(1));
        List<Byte> pointInteger = ByteUtil.getBytesSpotToIntList(pointByCoordinates);
        int repeatCount = sReCount;
        // Length covers the six fields from rowH to the repeat byte plus the payload, but not the
        // header, identifier, checksum or tail.
        int length = pointInteger.size() + 6;
        // The checksum XORs the length, identifier, six fields and every payload byte; sign
        // extension of the byte fields only changes bits above the low eight, which the final cast
        // drops.
        int result = length ^ 0x85 ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) (0x55));//头
        byteList.add((byte) (0x55));
        byteList.add((byte) (0x85));//标识
        byteList.add((byte) length);//长度
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add((byte) repeatCount);
        for (Byte data : pointInteger) {
            byteList.add(data);
            result = result ^ data;
        }
        // Frame ends with the checksum and two 0xAA bytes, mirroring the two 0x55 bytes that open
        // it.
        byteList.add((byte) result);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }

    /**
     * 生成坐标模式下的数据
     *
     * @return 坐标模式下的数据
     */
    private static List<Byte> generateCoordinateData(List<ImageData> blackList, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        // Two bytes per black point, high then low byte of x, so 3 black points make 6 payload
        // bytes and a length of 12.
        byte[] pointByCoordinates = D61DataUtil.getPointByCoordinates(blackList);
        int repeatCount = sReCount;
        int length = pointByCoordinates.length + 6;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) (0x55));//头
        byteList.add((byte) (0x55));
        byteList.add((byte) (0x83));//标识
        byteList.add((byte) length);//长度
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add((byte) (repeatCount));
        // Same checksum scheme as the data packet, with 0x83 as the identifier.
        int result = length ^ 0x83 ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;
        for (byte b : pointByCoordinates) {
            byteList.add(b);
            result = result ^ b;
        }
        byteList.add((byte) result);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }

    /**
     * 生成空白行的数据
     *
     * @return 空白行数据
     */
    private static List<Byte> generateBlankLineData(byte rowH, byte rowL) {
        int repeatCount = sReCount;
        // Length 3 counts rowH, rowL and the repeat byte; blank packets carry no band counts or
        // payload.
        int length = 3;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);//头
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x84);//标识
        byteList.add((byte) length);//长度
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) (repeatCount));
        // 0x87 is the identifier 0x84 XORed with the length 3, so the checksum still covers
        // length, identifier, both row bytes and the repeat count.
        int result = rowH ^ rowL ^ repeatCount ^ 0x87;
        byteList.add((byte) result);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }

    /**
     * 单个像素点数据（x坐标与灰度）
     */
    public static class ImageData {
        /**
         * Column index within the row.
         */
        private int x;
        /**
         * 0 for black, 255 for white.
         */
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

        @Override
        public boolean equals(Object obj) {
            // Equal when x and gray match, which lets List.containsAll compare two rows' black
            // points by value; any other object falls back to identity.
            if (obj instanceof ImageData) {
                ImageData imageData = (ImageData) obj;
                if (imageData.x == this.x && imageData.gray == this.gray) {
                    return true;
                }
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, so equal points hash alike.
            int result = 17;
            result = 31 * result + x;
            result = 31 * result + gray;
            return result;
        }
    }

    /**
     * 图片处理
     *
     * @param bytes  图片字节流
     * @param width  图片宽
     * @param height 图片高
     * @return 待发送的数据包
     */
    public static List<List<List<Byte>>> getPacketData(byte[] bytes, int width, int height) {
        // bytes holds height packed rows of width bytes each, so its length must be at least width
        // * height; width counts bytes per packed row, which getGrayPointLine expands before
        // classifying pixels.
        List<List<List<Byte>>> allData = new ArrayList<>();
        List<List<Byte>> data200 = new ArrayList<>();
        byte[] lastLine = new byte[width];
        boolean isLastLineOrCheck200;
        List<List<ImageData>> grayPointInLine;
        List<ImageData> blackList;
        List<Byte> byteList;
        // When row i is examined, count is the number of rows in the pending run, which starts at
        // row i - count and ends at row i - 1.
        int count = 1;
        for (int i = 0; i < height; i++) {
            byte[] line = new byte[width];
            isLastLineOrCheck200 = i % CHECK_FOR_200 == 199 || i == height - 1;
            System.arraycopy(bytes, width * i, line, 0, width);
            // A block holding a single row (height 1 or 201, say) is sent here as a one-row
            // packet, since the run logic below never flushes a row that starts a block.
            if (i % CHECK_FOR_200 == 0 && i == height - 1) {
                grayPointInLine = getGrayPointLine(bytes, width, i);
                blackList = grayPointInLine.get(0);
                data200.add(dealRowBtPostData(i, 1, grayPointInLine, blackList));
                allData.add(data200);
            }
            if (i == 0) {
                lastLine = line;
            } else {
                // A block start opens a new run; the previous block was flushed at its last row,
                // so count restarts at 1.
                if (i % CHECK_FOR_200 == 0) {
                    lastLine = line;
                    count = 1;
                } else {
                    // Rows are compared as raw packed bytes, so a row is decoded only when a run
                    // is flushed.
                    if (comparisonArray(width, lastLine, line)) {
                        if (isLastLineOrCheck200) {
                            //锁定200组最后一行
                            grayPointInLine = getGrayPointLine(bytes, width, i - count);
                            blackList = grayPointInLine.get(0);
                            byteList = dealRowBtPostData(i - count, count + 1, grayPointInLine, blackList);
                            //将这行放入待输出集合
                            data200.add(byteList);
                            allData.add(data200);
                            data200 = new ArrayList<>();
                            // The next block start sets count again before it is read.
                            count = 0;
                        } else {
                            count++;
                        }
                    } else {
                        if (isLastLineOrCheck200) {
                            //输出上一组锁定行
                            grayPointInLine = getGrayPointLine(bytes, width, i - count);
                            blackList = grayPointInLine.get(0);
                            byteList = dealRowBtPostData(i - count, count, grayPointInLine, blackList);
                            //放入后处理集合
                            data200.add(byteList);

                            //当前i为200组最后一行 要单独处理
                            grayPointInLine = getGrayPointLine(bytes, width, i);
                            blackList = grayPointInLine.get(0);
                            byteList = dealRowBtPostData(i, 1, grayPointInLine, blackList);
                            //并放入后处理集合
                            data200.add(byteList);
                            allData.add(data200);
                            data200 = new ArrayList<>();
                            count = 0;
                        } else {
                            // Row changed mid-block: the run that ended at row i - 1 is sent,
                            // decoded from its first row since all its rows have identical bytes,
                            // and row i opens a new run.
                            grayPointInLine = getGrayPointLine(bytes, width, i - count);
                            blackList = grayPointInLine.get(0);
                            byteList = dealRowBtPostData(i - count, count, grayPointInLine, blackList);
                            data200.add(byteList);
                            count = 1;
                        }
                    }
                    // Updated for every later row except block starts, which set it above.
                    lastLine = line;
                }
            }
        }
        return allData;
    }

    /**
     * 数组比较
     *
     * @param width    图片宽
     * @return 对比结果
     */
    private static boolean comparisonArray(int width, byte[] lastLine, byte[] line) {
        // True only if the first width bytes of both rows match; it stops at the first difference,
        // and a width of 0 counts as equal.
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
     * 获取指定坐标点Y的灰度像素坐标集合
     *
     * @param bitmap 待打印的图片
     * @param width  图片宽度
     * @param y      当前遍历图片的y轴坐标
     * @return 灰度坐标集合
     */
    private static List<List<ImageData>> getGrayPointLine(byte[] bitmap, int width, int y) {
        List<ImageData> blackData = new ArrayList<>();
        List<ImageData> blackDataArea01 = new ArrayList<>();
        List<ImageData> blackDataArea02 = new ArrayList<>();
        List<ImageData> blackDataArea03 = new ArrayList<>();
        List<ImageData> allData = new ArrayList<>();
        List<List<ImageData>> data = new ArrayList<>();
        byte[] bitmapCol = new byte[width];
        System.arraycopy(bitmap, width * y, bitmapCol, 0, width);
        // ByteUtil.bytesToDecompression expands the packed row; a value of 1 marks a black pixel,
        // anything else is white, and the result's length sets how many pixels are classified.
        byte[] bytesData = ByteUtil.bytesToDecompression(bitmapCol);
        for (int x = 0; x < bytesData.length; x++) {
            ImageData imageData;
            if (bytesData[x] == 1) {
                imageData = new ImageData(x, 0);
                blackData.add(imageData);
                // Bands here are x below 192, 192 to 385, and 386 and up; the result list keeps
                // the same slot order as the Bitmap overload.
                if (x < 192) {
                    blackDataArea01.add(imageData);
                } else {
                    if (x < 386) {
                        blackDataArea02.add(imageData);
                    } else {
                        blackDataArea03.add(imageData);
                    }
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
     * 组合打印数据
     *
     * @param row           当前打印的行下标
     * @param repeatCount   该行重复次数
     * @param grayPointInLine    灰度边界处理过的一行数据
     * @param blackList     该行的黑点集合
     * @return 该行的打印数据
     */
    private static List<Byte> dealRowBtPostData(int row, int repeatCount, List<List<ImageData>> grayPointInLine, List<ImageData> blackList) {
        // Same choice as the Bitmap overload, but the repeat count comes from the caller instead
        // of sReCount, so this path reads no static run state.
        int pointH = grayPointInLine.get(2).size();
        int pointL = grayPointInLine.get(3).size();
        int pointM = grayPointInLine.get(4).size();
        byte rowH = (byte) (row / 256);
        byte rowL = (byte) (row % 256);
        int coordinateModeBoundary = 6;
        List<Byte> byteList;
        if (blackList.size() == 0) {
            byteList = generateBlankLineData(repeatCount, rowH, rowL);
        } else if (blackList.size() < coordinateModeBoundary) {
            //坐标模式
            byteList = generateCoordinateData(blackList, repeatCount, pointH, pointL, pointM, rowH, rowL);
        } else {
            //数据模式
            byteList = generateDataPatternData(grayPointInLine, repeatCount, pointH, pointL, pointM, rowH, rowL);
        }
        return byteList;
    }

    /**
     * 空白行数据处理
     *
     * @return 空白行对应打印数据
     */
    private static List<Byte> generateBlankLineData(int repeatCount, byte rowH, byte rowL) {

        int length = 3;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);//头
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x84);//标识
        byteList.add((byte) length);//长度
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) (repeatCount));
        // The checksum constant again folds the identifier 0x84 with the length 3.
        int result = rowH ^ rowL ^ repeatCount ^ 0x87;
        byteList.add((byte) result);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }

    /**
     * 生成坐标模式下的数据
     *
     * @return 坐标模式下的数据
     */
    private static List<Byte> generateCoordinateData(List<ImageData> blackList, int repeatCount, int pointH, int pointL, int pointM, byte rowH, byte rowL) {

        byte[] pointByCoordinates = D61DataUtil.getPointByCoordinates(blackList);
        // Same layout as the Bitmap coordinate packet, with the repeat count supplied by the
        // caller.
        int length = pointByCoordinates.length + 6;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) (0x55));//头
        byteList.add((byte) (0x55));
        byteList.add((byte) (0x83));//标识
        byteList.add((byte) length);//长度
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add((byte) repeatCount);
        int result = length ^ 0x83 ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;
        for (byte t : pointByCoordinates) {
            byteList.add(t);
            result = result ^ t;
        }
        byteList.add((byte) result);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);

        return byteList;

    }

    /**
     * 数据模式数据处理
     *
     * @return 需要打印的数据
     */
    private static List<Byte> generateDataPatternData(List<List<ImageData>> grayPointInLine, int repeatCount, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        // At most the first 120 pixels reach the payload, while the band counts include every
        // black pixel of the row.
        byte[] pointByCoordinates = D61DataUtil.getPointByData(grayPointInLine.get(1));
        List<Byte> pointInteger = ByteUtil.getBytesSpotToIntList(pointByCoordinates);
        int length = pointInteger.size() + 6;
        // Checksum and frame match the Bitmap data packet.
        int result = length ^ 0x85 ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) (0x55));//头
        byteList.add((byte) (0x55));
        byteList.add((byte) (0x85));//标识
        byteList.add((byte) length);//长度
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add((byte) repeatCount);
        for (Byte data : pointInteger) {
            byteList.add(data);
            result = result ^ data;
        }
        byteList.add((byte) result);
        byteList.add((byte) 0xAA);
        byteList.add((byte) 0xAA);
        return byteList;
    }
}
