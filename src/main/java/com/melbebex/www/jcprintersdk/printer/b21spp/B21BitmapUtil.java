/*
 * Turns a label image into print frames, either from an Android Bitmap thresholded to black and
 * white or from a byte array whose rows ByteUtil expands to dots, and groups the frames into
 * packets of at most 200 rows. Runs of identical consecutive rows become one frame that carries
 * the run's first row index and a repeat count. Each frame's mode depends on the row's black-point
 * count: blank (0x84) for none, coordinate (0x83) for fewer than 24, data (0x85) otherwise. Every
 * frame uses the layout 55 55, command, length, body, XOR check, AA AA. The Bitmap path keeps its
 * open run in static fields between rows, so rows must arrive in order, while the byte-array path
 * keeps the run in local variables.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * B21处理数据图片类
 *
 */
public class B21BitmapUtil {
    private static final String TAG = "B21BitmapUtil";
    /**
     * Five point lists of the open run's first row, in the order getGrayPointLine returns them;
     * the run's frame is built from these when it closes.
     */
    private static List<List<ImageData>> sLastGrayPointInLine;
    /**
     * Pixels whose computed gray is strictly below this value print as black; the default is 127.
     */
    private static int sBoundAries = 127; // 灰度值边界
    /**
     * Index of the first row of the open run in the Bitmap path; it becomes the frame's rowH and
     * rowL.
     */
    private static int sRow;
    /**
     * Packet size in rows; the checks row % CHECK_FOR_200 == 199 mark a packet's last row and rely
     * on this value being 200.
     */
    private static int CHECK_FOR_200 = 200; //按200行进行拆分
    /**
     * Black points of the open run's first row, used to detect repeated rows; null means no run is
     * open, and the next row starts one.
     */
    private static List<ImageData> sLastLine = null;
    /**
     * Number of rows in the open run, written into the frame as its repeat count.
     */
    private static int sReCount = 1;

    /**
     * 设置打印图片灰度值边界
     */
    public static void setBoundAries(int boundAries) {
        // Static, so it affects every later Bitmap conversion; there is no range check: 0 leaves
        // every pixel white and any value above 255 makes every pixel black.
        sBoundAries = boundAries;
    }

    /**
     * 处理位图数据
     *
     * @param bitmap    待打印的位图
     * @param weight    位图宽度
     * @param highLevel 位图高度
     * @return 待打印的字节流集合
     */
    public static List<List<List<Byte>>> processingBitmapData(Bitmap bitmap, int weight, int highLevel) {

        // One inner list per 200-row packet, each holding the frames of that packet in row order.
        List<List<List<Byte>>> printData = new ArrayList<>();
        //判断要发送多少次200行
        if (highLevel > 0) {
            // Ceiling of highLevel / 200: 400 rows give 2 packets, 450 rows give 3.
            int sendTimes;
            if (highLevel % CHECK_FOR_200 == 0) {
                sendTimes = highLevel / CHECK_FOR_200;
            } else {
                sendTimes = highLevel / CHECK_FOR_200 + 1;
            }
            //只需发送一次时不拆分
            if (sendTimes == 1) {
                List<List<Byte>> byteList = new ArrayList<>();
                List<List<Byte>> byteListNow;
                for (int i = 0; i < highLevel; i++) {
                    byteListNow = pointProcessing(bitmap, i, weight, highLevel);
                    for (int j = 0; j < byteListNow.size(); j++) {
                        byteList.add(byteListNow.get(j));
                    }
                }
                printData.add(byteList);
            } else {
                //开始拆分200的进行处理
                for (int i = 0; i < sendTimes - 1; i++) {
                    List<List<Byte>> byteList = new ArrayList<>();
                    List<List<Byte>> byteListNow;
                    // Covers the 200 rows i*200 to i*200+199 inclusive; the last of them makes
                    // pointProcessing close the run, so no run crosses into the next packet.
                    for (int j = i * CHECK_FOR_200; j <= CHECK_FOR_200 * i + 199; j++) {
                        byteListNow = pointProcessing(bitmap, j, weight, highLevel);
                        for (int k = 0; k < byteListNow.size(); k++) {
                            byteList.add(byteListNow.get(k));
                        }
                    }
                    printData.add(byteList);
                }
                List<List<Byte>> byteList = new ArrayList<>();
                List<List<Byte>> byteListNow;
                // The final packet takes whatever rows remain, e.g. rows 400 to 449 for a height
                // of 450, and the image's last row closes the run.
                for (int i = (sendTimes - 1) * CHECK_FOR_200; i < highLevel; i++) {
                    byteListNow = pointProcessing(bitmap, i, weight, highLevel);
                    for (int j = 0; j < byteListNow.size(); j++) {
                        byteList.add(byteListNow.get(j));
                    }
                }
                printData.add(byteList);
            }
        }
        // A height of zero or less returns an empty list and leaves the static run state
        // untouched.
        return printData;
    }

    /**
     * 处理打印点，一行行的扫描，保存符合灰度值的点
     *
     * @param bitmap    待打印的位图
     * @param row       待处理的行
     * @param weight    位图的宽度
     * @param highLevel 位图的高度
     * @return 通信帧的字节数组
     */
    private static List<List<Byte>> pointProcessing(Bitmap bitmap, int row, int weight, int highLevel) {
        // Index 0 holds the black points, 1 every point, 2 to 4 the black points in the three x
        // regions.
        List<List<ImageData>> grayPointInLine = getGrayPointLine(bitmap, weight, row);
        List<ImageData> blackList = grayPointInLine.get(0);//小于阈值的像素
        List<List<Byte>> data = new ArrayList<>();
        // No run is open, so this row starts one with repeat 1 and nothing is emitted yet.
        if (sLastLine == null) {
            sLastGrayPointInLine = new ArrayList<>();
            sLastGrayPointInLine = grayPointInLine;
            sLastLine = new ArrayList<>();
            sLastLine = blackList;
            sReCount = 1;
            sRow = row;
        } else {
            // Black points all carry gray 0, so equality here means the same set of x positions;
            // the size check plus containsAll makes the lists match both ways.
            if (blackList.size() == sLastLine.size() && blackList.containsAll(sLastLine)) {
                // The row only extends the run; its frame is emitted later with the larger count.
                sReCount++;
            } else {
                // The finished run's frame must be built before sRow, sReCount and the saved lists
                // are overwritten, since it reads them.
                List<Byte> list = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
                sLastGrayPointInLine = new ArrayList<>();
                sLastGrayPointInLine = grayPointInLine;
                sLastLine = new ArrayList<>();
                sLastLine = blackList;
                sReCount = 1;
                sRow = row;
                data.add(list);
                //处理200以下的数据时,不相同处理完以后,再处理一次最后一行
                boolean isLastLineOrCheck200 = false;
                // When the row that broke the run is also a packet's last row, its new one-row run
                // is flushed at once with repeat 1 and the run is closed.
                if (row % CHECK_FOR_200 == 199 || row == highLevel - 1) {
                    isLastLineOrCheck200 = true;
                }

                if (isLastLineOrCheck200) {
                    List<Byte> checkForList = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
                    // Clearing the run makes the next row, the first of the next packet, open a
                    // fresh run.
                    sLastLine = null;
                    data.add(checkForList);
                }
                return data;
            }
        }
        // Reached after opening or extending a run; the run is flushed only at a packet's last
        // row.
        boolean isLastLineOrCheck200 = false;
        if (row % CHECK_FOR_200 == 199 || row == highLevel - 1) {
            isLastLineOrCheck200 = true;
        }
        if (isLastLineOrCheck200) {
            // Example: rows 197 to 199 identical; the run opens at 197, grows at 198 and 199, and
            // here emits one frame with row 197 and repeat 3.
            List<Byte> checkForList = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
            sLastLine = null;
            data.add(checkForList);
        }
        return data;
    }


    /**
     * 获取一行像素中小于灰度值的点的集合
     *
     * @param bitmap 代打印的位图
     * @param weight 位图的宽度
     * @param y      当前扫描的行
     * @return 某行所有小于灰度值和所有像素的灰度值
     */
    private static List<List<ImageData>> getGrayPointLine(Bitmap bitmap, int weight, int y) {
        List<ImageData> blackData = new ArrayList<>();//小于阈值的像素
        List<ImageData> blackDataArea01 = new ArrayList<>();//小于阈值的像素
        List<ImageData> blackDataArea02 = new ArrayList<>();//小于阈值的像素
        List<ImageData> blackDataArea03 = new ArrayList<>();//小于阈值的像素
        List<ImageData> allData = new ArrayList<>();//所有像素点集合
        List<List<ImageData>> data = new ArrayList<>();
        // Reads the single row y with stride weight; weight must not exceed the bitmap width and y
        // must be a valid row, or getPixels throws.
        int[] bitmapCol = new int[weight];
        bitmap.getPixels(bitmapCol, 0, weight, 0, y, weight, 1);
        for (int x = 0; x < weight; x++) {
            int col = bitmapCol[x];
            // Unpacks ARGB and ignores alpha, so a fully transparent pixel with zero colour counts
            // as black.
            int red = (col & 0x00FF0000) >> 16;
            int green = (col & 0x0000FF00) >> 8;
            int blue = (col & 0x000000FF);
            // Weighted luminance: a pure red pixel 0xFFFF0000 gives 0.3 * 255 = 76.5, cast to 76,
            // below the default 127, so it prints black.
            short gray = (short) (0.3f * red + 0.59f * green + 0.11f * blue);
            ImageData imageData;
            // Strict comparison: a gray equal to the threshold prints white.
            if (gray < sBoundAries) {
                imageData = new ImageData(x, 0);
                blackData.add(imageData);
                //统计数据块分布
                if (x < 128) {
                    blackDataArea01.add(imageData);
                } else if (x < 256) {
                    blackDataArea02.add(imageData);
                } else {
                    blackDataArea03.add(imageData);
                }
            } else {
                // White points go only into allData, which data mode needs to encode the full row.
                imageData = new ImageData(x, 255);
            }
            allData.add(imageData);
        }
        // Callers read these lists by index, so this order must stay fixed.
        data.add(blackData);
        data.add(allData);
        data.add(blackDataArea01);
        data.add(blackDataArea02);
        data.add(blackDataArea03);
        return data;
    }

    /**
     * 生成一行的打印数据
     *
     * @param row               行标
     * @param grayPointInLine   每行小于灰度值的数据集合
     * @param blackList    灰度值小于阈值的点的集合
     * @return 通信帧的字节数组
     */
    private static List<Byte> dealRowBtPostData(int row, List<List<ImageData>> grayPointInLine,
                                                List<ImageData> blackList) {
        List<Byte> list;
        int pointH, pointL, pointM;
        // Per-region black counts come from list indices 2, 3 and 4.
        pointH = grayPointInLine.get(2).size();
        pointL = grayPointInLine.get(3).size();
        pointM = grayPointInLine.get(4).size();
        // The row index is split into two bytes: row 300 gives rowH 1 and rowL 44.
        byte rowH = (byte) (row / 256);
        byte rowL = (byte) (row % 256);
        // 空行模式
        if (blackList.size() == 0) {
            list = generateBlankLineData(rowH, rowL);
        } else if (blackList.size() < 24) {
            list = generateCoordinateData(blackList, pointH, pointL, pointM, rowH, rowL);
        }else {
            list = generateDataPatternData(grayPointInLine, pointH, pointL, pointM, rowH, rowL);
        }

        return list;
    }
    /**
     * 生成数据模式数据
     *
     * @param grayPointInLine   每行小于灰度值的数据集合
     * @param pointH            位图一行小于灰度值的点在第一区域的个数
     * @param pointL            位图一行小于灰度值的点在第二区域的个数
     * @param pointM            位图一行小于灰度值除去pointH和pointL的个数
     * @param rowH              位图第reCount行行标的high
     * @param rowL              位图第reCount行行标的low
     * @return 通信帧的字节数组
     */
    private static List<Byte> generateDataPatternData(List<List<ImageData>> grayPointInLine,  int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        List<Byte> list;
        // Encodes the whole row from every point, black and white, then converts the bytes into
        // the payload list.
        byte[] pointByCoordinates = B21DataUtil.getPointByData(grayPointInLine.get(1));
        List<Byte> pointInteger = ByteUtil.getBytesSpotToIntList(pointByCoordinates);
        int repeatCount = sReCount;
        // The length counts the six header bytes rowH, rowL, pointH, pointL, pointM and repeat
        // plus the payload; it excludes the 55 55 head, command, length, check and AA AA tail.
        int len = pointInteger.size() + 6;
        // The check is the XOR of command, length and every byte from rowH to the payload's end;
        // sign extension of byte operands does not change the low 8 bits that the final cast
        // keeps.
        int check = len ^ 0x85 ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;
        list = new ArrayList<>();
        list.add((byte) 0x55);
        list.add((byte) 0x55);
        list.add((byte) 0x85);
        list.add((byte) len);
        list.add(rowH);
        list.add(rowL);
        list.add((byte) pointH);
        list.add((byte) pointL);
        list.add((byte) pointM);
        // Repeat counts in these paths reach at most 200, so they fit in one unsigned byte.
        list.add((byte) repeatCount);
        for (Byte data : pointInteger) {
            list.add(data);
            check ^= data;
        }
        list.add((byte) check);
        list.add((byte) 0xAA);
        list.add((byte) 0xAA);
        return list;
    }

    /**
     * 生成坐标模式数据
     *
     * @param blackList    灰度值小于阈值的点的集合
     * @param pointH            位图一行小于灰度值的点在第一区域的个数
     * @param pointL            位图一行小于灰度值的点在第二区域的个数
     * @param pointM            位图一行小于灰度值除去pointH和pointL的个数
     * @param rowH              位图第reCount行行标的high
     * @param rowL              位图第reCount行行标的low
     * @return 通信帧的字节数组
     */
    private static List<Byte> generateCoordinateData(List<ImageData> blackList, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        List<Byte> list;
        // Coordinate mode encodes only the black points, which is why it is chosen when they
        // number fewer than 24.
        byte[] pointByCoordinates = B21DataUtil.getPointByCoordinates(blackList);
        int repeatCount = sReCount;
        int len = pointByCoordinates.length + 6;
        list = new ArrayList<>();
        list.add((byte) 0x55);
        list.add((byte) 0x55);
        list.add((byte) 0x83);
        list.add((byte) len);
        list.add(rowH);
        list.add(rowL);
        list.add((byte) pointH);
        list.add((byte) pointL);
        list.add((byte) pointM);
        list.add((byte) repeatCount);
        int check = len ^ 0x83 ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;

        for (byte b : pointByCoordinates) {
            list.add(b);
            check ^= b;
        }
        list.add((byte) check);
        list.add((byte) 0xAA);
        list.add((byte) 0xAA);
        return list;
    }

    /**
     * 生成空白行模式数据
     *
     * @param rowH 位图第reCount行行标的high
     * @param rowL 位图第reCount行行标的low
     * @return 通信帧的字节数组
     */
    private static List<Byte> generateBlankLineData(byte rowH, byte rowL) {
        List<Byte> list;
        int repeatCount = sReCount;
        // The length 3 covers rowH, rowL and repeat only; for row 5 with repeat 2 the frame is 55
        // 55 84 03 00 05 02 80 AA AA, since 0x03 ^ 0x84 ^ 0x05 ^ 0x02 = 0x80.
        int len = 3;
        list = new ArrayList<>();
        list.add((byte) 0x55);
        list.add((byte) 0x55);
        list.add((byte) 0x84);
        list.add((byte) len);
        list.add(rowH);
        list.add(rowL);
        list.add((byte) repeatCount);
        int check = len ^ 0x84 ^ rowH ^ rowL ^ repeatCount;
        list.add((byte) check);
        list.add((byte) 0xAA);
        list.add((byte) 0xAA);
        return list;
    }

    /**
     * 处理数据，生成需要发送的数组
     *
     * @param reCount 连续扫描的行数
     * @param row     行标
     * @param line    一行的打印数据
     */
    private static List<Byte> GenerateRowData(int reCount, int row, byte[] line) {
        int pointH = 0, pointL = 0, pointM = 0;
        // Counts expanded entries equal to 1 in three regions of 192 (indices below 192, below
        // 384, the rest), which differ from the 128-wide regions of getGrayPointLine.
        byte[] bytesData = ByteUtil.bytesToDecompression(line);//打印数据解压缩
        //打印点计算
        for (int j = 0; j < bytesData.length; j++) {
            if (j < 192) {
                if (bytesData[j] == 1) {
                    pointH++;
                }
            } else if (j < 384) {
                if (bytesData[j] == 1) {
                    pointL++;
                }
            } else {
                if (bytesData[j] == 1) {
                    pointM++;
                }
            }
        }
        int printPoint = pointH + pointL + pointM;
        byte rowH = (byte) (row / 256);
        byte rowL = (byte) (row % 256);
        List<Byte> list;
        //第一行或有打印点时用数据模式，否则用空行模式
        if (reCount == 1) {
            list = generateCanBeSentLineData(reCount, line, pointH, pointL, pointM, rowH, rowL);
        } else if (printPoint > 0) {
            list = generateCanBeSentLineData(reCount, line, pointH, pointL, pointM, rowH, rowL);
        } else {
            list = generateBlankLineDataNew(reCount, rowH, rowL);
        }
        return list;
    }

    /**
     * 处理数据，生成需要发送的数组
     *
     * @param line
     * @param row
     */
    private static List<Byte> generateLineData(int reCount, byte[] line, int row) {
        // Counts points like GenerateRowData but always builds a data frame, even for a row with
        // no points.
        int pointH = 0, pointL = 0, pointM = 0;
        byte[] bytesData = ByteUtil.bytesToDecompression(line);//打印数据解压缩
        //打印点计算
        for (int j = 0; j < bytesData.length; j++) {
            if (j < 192) {
                if (bytesData[j] == 1) {
                    pointH++;
                }
            } else if (j < 384) {
                if (bytesData[j] == 1) {
                    pointL++;
                }
            } else {
                if (bytesData[j] == 1) {
                    pointM++;
                }
            }
        }
        byte rowH = (byte) (row / 256);
        byte rowL = (byte) (row % 256);
        List<Byte> list;
        list = generateCanBeSentLineData(reCount, line, pointH, pointL, pointM, rowH, rowL);
        return list;
    }

    /**
     * 生成数据模式数据
     *
     * @param pointH 位图一行小于灰度值的点在第一区域的个数
     * @param pointL 位图一行小于灰度值的点在第二区域的个数
     * @param pointM 位图一行小于灰度值除去pointH和pointL的个数
     * @param rowH   位图第reCount行行标的high
     * @param rowL   位图第reCount行行标的low
     * @return 通信帧的字节数组
     */
    private static List<Byte> generateCanBeSentLineData(int reCount, byte[] pointByCoordinates, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        List<Byte> list;
        // The payload is the caller's bytes as given, without re-encoding; the length is their
        // count plus 6.
        byte[] pointInteger = pointByCoordinates;
        int repeatCount = reCount;
        int len = pointInteger.length + 6;
        int check = len ^ 0x85 ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;
        list = new ArrayList<>();
        list.add((byte) 0x55);
        list.add((byte) 0x55);
        list.add((byte) 0x85);
        list.add((byte) len);
        list.add(rowH);
        list.add(rowL);
        list.add((byte) pointH);
        list.add((byte) pointL);
        list.add((byte) pointM);
        list.add((byte) repeatCount);
        for (byte data : pointInteger) {
            list.add(data);
            check ^= data;
        }
        list.add((byte) check);
        list.add((byte) 0xAA);
        list.add((byte) 0xAA);
        return list;
    }

    /**
     * 生成坐标模式数据
     *
     * @param pointH 位图一行小于灰度值的点在第一区域的个数
     * @param pointL 位图一行小于灰度值的点在第二区域的个数
     * @param pointM 位图一行小于灰度值除去pointH和pointL的个数
     * @param rowH   位图第reCount行行标的high
     * @param rowL   位图第reCount行行标的low
     * @return 通信帧的字节数组
     */
    private static List<Byte> generateCoordinateDataNew(int reCount, byte[] pointByCoordinates, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        List<Byte> list;
        int repeatCount = reCount;
        // Same coordinate frame layout, but the point bytes arrive already encoded and the repeat
        // comes from the argument.
        int len = pointByCoordinates.length + 6;
        list = new ArrayList<>();
        list.add((byte) 0x55);
        list.add((byte) 0x55);
        list.add((byte) 0x83);
        list.add((byte) len);
        list.add(rowH);
        list.add(rowL);
        list.add((byte) pointH);
        list.add((byte) pointL);
        list.add((byte) pointM);
        list.add((byte) repeatCount);
        int check = len ^ 0x83 ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;

        for (byte b : pointByCoordinates) {
            list.add(b);
            check ^= b;
        }
        list.add((byte) check);
        list.add((byte) 0xAA);
        list.add((byte) 0xAA);
        return list;
    }

    /**
     * 生成空行数据
     *
     * @param rowH 位图第reCount行行标的high
     * @param rowL 位图第reCount行行标的low
     * @return 通信帧的字节数组
     */
    private static List<Byte> generateBlankLineDataNew(int reCount, byte rowH, byte rowL) {
        // Same blank frame as the static-count version, with the repeat taken from the argument.
        List<Byte> list;
        int repeatCount = reCount;
        int len = 3;
        list = new ArrayList<>();
        list.add((byte) 0x55);
        list.add((byte) 0x55);
        list.add((byte) 0x84);
        list.add((byte) len);
        list.add(rowH);
        list.add(rowL);
        list.add((byte) repeatCount);
        int check = len ^ 0x84 ^ rowH ^ rowL ^ repeatCount;
        list.add((byte) check);
        list.add((byte) 0xAA);
        list.add((byte) 0xAA);
        return list;
    }

    /**
     * Both arrays must hold at least weight entries; the loop stops at the first differing byte
     * and returns false.
     */
    private static boolean comparisonArray(int weight, byte[] lastLine, byte[] line) {
        boolean canRepeat = true;
        for (int j = 0; j < weight; j++) {
            if (lastLine[j] != line[j]) {
                canRepeat = false;
                break;
            }
        }
        return canRepeat;
    }

    /**
     * 要打印的点
     */
    public static class ImageData {
        /**
         * Pixel index in the row; gray is 0 for a black point and 255 for a white one in this
         * class.
         */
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

        @Override
        public boolean equals(Object obj) {
            // Points are equal when both x and gray match, which lets containsAll compare rows by
            // position.
            if (obj instanceof ImageData) {
                ImageData imageData = (ImageData) obj;
                if (imageData.x == x && imageData.gray == gray) {
                    return true;
                }
            }
            // For any other object, including null, the result falls back to identity comparison.
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            // Matches equals: x 3 and gray 0 give (17 * 31 + 3) * 31 + 0 = 16430.
            int result = 17;
            result = result * 31 + x;
            result = result * 31 + gray;
            return result;
        }
    }

    /**
     * 处理位图数据
     *
     * @param bitmap    待打印的位图
     * @param weight    位图宽度
     * @param highLevel 位图高度
     * @return 待打印的字节流集合
     */
    public static List<List<List<Byte>>> getPacketData(byte[] bitmap, int weight, int highLevel) {

        // One inner list per packet of at most 200 rows; a packet is added only when its last row
        // is processed.
        ArrayList<List<List<Byte>>> printAllData = new ArrayList<>();
        List<List<Byte>> printData = new ArrayList<>();
        // Reference row of the open run, which is its first row, compared against each new row.
        byte[] lastLine = new byte[weight];
        // Counts the run's rows up to the previous row, so the run's first row is always i -
        // reCount.
        int reCount = 1;//连续计数的行数
        for (int i = 0; i < highLevel; i++) {
            byte[] line = new byte[weight];
            boolean isLastLineOrCheck200 = false;
            // True for the last row of each 200-row packet and for the image's last row.
            if (i % CHECK_FOR_200 == 199 || i == highLevel - 1) {
                isLastLineOrCheck200 = true;
            }
            // Row i occupies bytes i * weight to i * weight + weight - 1, so the array must hold
            // highLevel * weight bytes.
            System.arraycopy(bitmap, i * weight, line, 0, weight);
            // Holds only when a packet's first row is the image's last row, e.g. row 200 of a
            // 201-row image; that row goes out alone with repeat 1 as its own packet.
            if (i % CHECK_FOR_200 == 0 && isLastLineOrCheck200) {
                List<List<ImageData>> grayPointInLine = getGrayPointLine(bitmap, weight, i);
                printData.add(dealRowBtPostData(i, 1, grayPointInLine, grayPointInLine.get(0)));
                printAllData.add(printData);
                printData = new ArrayList<>();
            }
            // Row 0 opens the first run, with reCount still 1.
            if (i == 0) {
                lastLine = line;
            } else {
                // The previous packet was closed at its last row, so each packet's first row opens
                // a new run.
                if (i % CHECK_FOR_200 == 0) {
                    lastLine = line;
                    reCount = 1;
                } else {
                    boolean comparisonArray = comparisonArray(weight, lastLine, line);
                    //判断和上一行是否重复
                    if (comparisonArray) {
                        // The current row joins the run and closes it, so the count sent is
                        // reCount + 1.
                        if (isLastLineOrCheck200) {
                            //要传上一行的重复. 200整处理
                            List<Byte> list;
                            // The run's frame is rebuilt by re-reading its first row from the
                            // bitmap, not from a saved copy.
                            int row = i - reCount;
                            List<List<ImageData>> grayPointInLine = getGrayPointLine(bitmap, weight, row);
                            List<ImageData> sLastLine = grayPointInLine.get(0);//小于阈值的像素
                            list = dealRowBtPostData(row, reCount + 1, grayPointInLine, sLastLine);
                            printData.add(list);
                            //保存当前200行的数据包
                            printAllData.add(printData);
                            printData = new ArrayList<>();
                            // The next row is a packet's first row, which resets the count to 1,
                            // or the loop ends.
                            reCount = 0;
                        } else {
                            reCount++;
                        }
                    } else {
                        //不重复
                        if (isLastLineOrCheck200) {
                            List<Byte> list;
                            //发送上一行
                            int row = i - reCount;
                            List<List<ImageData>> grayPointInLine = getGrayPointLine(bitmap, weight, row);
                            List<ImageData> sLastLine = grayPointInLine.get(0);//小于阈值的像素
                            list = dealRowBtPostData(row, reCount, grayPointInLine, sLastLine);
                            printData.add(list);
                            //发送当前行
                            grayPointInLine = getGrayPointLine(bitmap, weight, i);
                            sLastLine = grayPointInLine.get(0);//小于阈值的像素
                            list = dealRowBtPostData(i, 1, grayPointInLine, sLastLine);
                            printData.add(list);
                            //保存当前200行的数据包
                            printAllData.add(printData);
                            printData = new ArrayList<>();
                            reCount = 0;
                        } else {
                            //发送上一行
                            List<Byte> list;
                            int row = i - reCount;
                            List<List<ImageData>> grayPointInLine = getGrayPointLine(bitmap, weight, row);
                            List<ImageData> sLastLine = grayPointInLine.get(0);//小于阈值的像素
                            list = dealRowBtPostData(row, reCount, grayPointInLine, sLastLine);
                            printData.add(list);
                            //保存当前行
                            reCount = 1;
                        }
                        // The reference is replaced only when a row differs, so within a run every
                        // row is compared with the run's first row.
                        lastLine = line;
                    }
                }

            }
        }
        // A height of zero or less gives an empty list.
        return printAllData;
    }

    /**
     * 获取一行像素中小于灰度值的点的集合
     *
     * @param bitmap 代打印的位图
     * @param weight 位图的宽度
     * @param y      当前扫描的行
     * @return 某行所有小于灰度值和所有像素的灰度值
     */
    private static List<List<ImageData>> getGrayPointLine(byte[] bitmap, int weight, int y) {
        List<ImageData> blackData = new ArrayList<>();//小于阈值的像素
        List<ImageData> blackDataArea01 = new ArrayList<>();//小于阈值的像素
        List<ImageData> blackDataArea02 = new ArrayList<>();//小于阈值的像素
        List<ImageData> blackDataArea03 = new ArrayList<>();//小于阈值的像素
        List<ImageData> allData = new ArrayList<>();//所有像素点集合
        List<List<ImageData>> data = new ArrayList<>();
        byte[] bitmapCol = new byte[weight];
        // Here weight is bytes per row, and x indexes the expanded array, so x and the region
        // split can exceed weight.
        System.arraycopy(bitmap, y * weight, bitmapCol, 0, weight);
        byte[] bytesData = ByteUtil.bytesToDecompression(bitmapCol);//打印数据解压缩
        for (int x = 0; x < bytesData.length; x++) {
            ImageData imageData;
            // An expanded entry equal to 1 becomes a black point; any other value is white.
            if (bytesData[x] == 1) {
                imageData = new ImageData(x, 0);
                blackData.add(imageData);
                //统计数据块分布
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
     * 生成一行的打印数据
     *
     * @param reCount         连续扫描的行数
     * @param row             行标
     * @param grayPointInLine 每行小于灰度值的数据集合
     * @param blackList       灰度值小于阈值的点的集合
     * @return 通信帧的字节数组
     */
    private static List<Byte> dealRowBtPostData(int row, int reCount, List<List<ImageData>> grayPointInLine,
                                                List<ImageData> blackList) {
        List<Byte> list;
        int pointH, pointL, pointM;
        pointH = grayPointInLine.get(2).size();
        pointL = grayPointInLine.get(3).size();
        pointM = grayPointInLine.get(4).size();
        byte rowH = (byte) (row / 256);
        byte rowL = (byte) (row % 256);
        // 空行模式
        if (blackList.size() == 0) {
            list = generateBlankLineData(reCount, rowH, rowL);
        } else if (blackList.size() < 24) {
            // 坐标模式
            list = generateCoordinateData(blackList, reCount, pointH, pointL, pointM, rowH, rowL);
        } else {
            // 数据模式
            list = generateDataPatternData(grayPointInLine, reCount, pointH, pointL, pointM, rowH, rowL);
        }

        return list;
    }

    /**
     * 生成空白行模式数据
     *
     * @param reCount 连续扫描的行数
     * @param rowH    位图第reCount行行标的high
     * @param rowL    位图第reCount行行标的low
     * @return 通信帧的字节数组
     */
    private static List<Byte> generateBlankLineData(int reCount, byte rowH, byte rowL) {
        List<Byte> list;
        int repeatCount = reCount;
        int len = 3;
        list = new ArrayList<>();
        list.add((byte) 0x55);
        list.add((byte) 0x55);
        list.add((byte) 0x84);
        list.add((byte) len);
        list.add(rowH);
        list.add(rowL);
        list.add((byte) repeatCount);
        // Identical to the static-count blank frame apart from the source of the repeat.
        int check = len ^ 0x84 ^ rowH ^ rowL ^ repeatCount;
        list.add((byte) check);
        list.add((byte) 0xAA);
        list.add((byte) 0xAA);
        return list;
    }

    /**
     * 生成坐标模式数据
     *
     * @param reCount 连续扫描的行数
     * @param pointH  位图一行小于灰度值的点在第一区域的个数
     * @param pointL  位图一行小于灰度值的点在第二区域的个数
     * @param pointM  位图一行小于灰度值除去pointH和pointL的个数
     * @param rowH    位图第reCount行行标的high
     * @param rowL    位图第reCount行行标的low
     * @return 通信帧的字节数组
     */
    private static List<Byte> generateCoordinateData(List<ImageData> blackList, int reCount, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        List<Byte> list;
        // Only the black points are encoded, as in the Bitmap path's coordinate mode.
        byte[] pointByCoordinates = B21DataUtil.getPointByCoordinates(blackList);
        int repeatCount = reCount;
        int len = pointByCoordinates.length + 6;
        list = new ArrayList<>();
        list.add((byte) 0x55);
        list.add((byte) 0x55);
        list.add((byte) 0x83);
        list.add((byte) len);
        list.add(rowH);
        list.add(rowL);
        list.add((byte) pointH);
        list.add((byte) pointL);
        list.add((byte) pointM);
        list.add((byte) repeatCount);
        int check = len ^ 0x83 ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;

        for (byte b : pointByCoordinates) {
            list.add(b);
            check ^= b;
        }
        list.add((byte) check);
        list.add((byte) 0xAA);
        list.add((byte) 0xAA);
        return list;
    }

    /**
     * 生成数据模式数据
     *
     * @param reCount 连续扫描的行数
     * @param pointH  位图一行小于灰度值的点在第一区域的个数
     * @param pointL  位图一行小于灰度值的点在第二区域的个数
     * @param pointM  位图一行小于灰度值除去pointH和pointL的个数
     * @param rowH    位图第reCount行行标的high
     * @param rowL    位图第reCount行行标的low
     * @return 通信帧的字节数组
     */
    private static List<Byte> generateDataPatternData(List<List<ImageData>> grayPointInLine, int reCount, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        List<Byte> list;
        // Encodes the full row from every point, black and white, as in the Bitmap path's data
        // mode.
        byte[] pointByCoordinates = B21DataUtil.getPointByData(grayPointInLine.get(1));
        List<Byte> pointInteger = ByteUtil.getBytesSpotToIntList(pointByCoordinates);
        int repeatCount = reCount;
        int len = pointInteger.size() + 6;
        int check = len ^ 0x85 ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;
        list = new ArrayList<>();
        list.add((byte) 0x55);
        list.add((byte) 0x55);
        list.add((byte) 0x85);
        list.add((byte) len);
        list.add(rowH);
        list.add(rowL);
        list.add((byte) pointH);
        list.add((byte) pointL);
        list.add((byte) pointM);
        list.add((byte) repeatCount);
        for (Byte data : pointInteger) {
            list.add(data);
            check ^= data;
        }
        list.add((byte) check);
        list.add((byte) 0xAA);
        list.add((byte) 0xAA);
        return list;
    }
}
