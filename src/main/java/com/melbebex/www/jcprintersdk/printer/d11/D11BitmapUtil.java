/*
 * Converts a monochrome image into framed packets for the printer, row by row.
 * processingBitmapData reads an Android Bitmap and thresholds each pixel's gray value.
 * getPacketData reads packed rows that ByteUtil decompresses. Both cut the image into blocks of at
 * most 200 rows and merge consecutive identical rows into one packet with a repeat count. Each
 * packet is a blank-line, coordinate or data frame, chosen by how many points the row prints. The
 * Bitmap path keeps its open run in static fields shared across calls, while getPacketData keeps
 * it in locals. Every frame starts with 0x55 0x55, carries an XOR checksum and ends with 0xAA
 * 0xAA.
 */
package com.melbebex.www.jcprintersdk.printer.d11;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * D11位图工具类
 */
public class D11BitmapUtil {
    private static final String TAG = "D11BitmapUtil";
    /**
     * Gray threshold for the Bitmap path: a pixel prints only when its computed gray is strictly
     * below it, so with the default 127 a gray of 126 prints and 127 stays blank. Being static, it
     * applies to every later conversion in the process.
     */
    private static int sBoundAries = 127;
    /**
     * Rows per block: both public entry points cut the image into groups of at most this many
     * rows, and a run of repeated rows never crosses a block boundary.
     */
    private static final int CHECK_FOR_200 = 200;
    /**
     * Printed points of the row that opened the current run in the Bitmap path. Null means no run
     * is open, which is how pointProcessing knows to start one; it is set back to null whenever a
     * block ends.
     */
    private static List<ImageData> sLastLine = null;
    /**
     * All five point lists of the row that opened the run, kept so the run's packet can be built
     * from that row.
     */
    private static List<List<ImageData>> sLastGrayPointInLine;
    /**
     * Number of consecutive rows, starting at sRow, that share the printed points in sLastLine; it
     * is written into each packet as the repeat byte.
     */
    private static int sReCount = 1;
    /**
     * First row of the open run, used as the row number of its packet.
     */
    private static int sRow;

    /**
     * Only getGrayPointLine(Bitmap) reads this value; the byte-array path decides printing from
     * decompressed data instead. A value of 0 makes no pixel print, and anything above 255 makes
     * every pixel print, because the computed gray never exceeds 255.
     */
    public static void setBoundAries(int BoundAries) {
        sBoundAries = BoundAries;
    }

    /**
     * 处理位图数据
     *
     * @param bitmap             原始位图数据
     * @param originBitmapWidth  原始位图宽
     * @param originBitmapHeight 原始位图高
     * @return 处理过的位图信息
     */
    public static List<List<List<Byte>>> processingBitmapData(Bitmap bitmap, int originBitmapWidth, int originBitmapHeight) {

        // Result nesting: one list per block of up to 200 rows, each holding packets, each packet
        // a list of bytes. A height of 0 or less returns an empty list. Rows must reach
        // pointProcessing in ascending order with no gaps, since it carries the open run in static
        // fields between calls.
        List<List<List<Byte>>> printData = new ArrayList<>();
        if (originBitmapHeight > 0) {
            int sendTimes;
            // sendTimes is the ceiling of height / 200. For a height of 450 it is 3, giving blocks
            // of rows 0-199, 200-399 and 400-449.
            if (originBitmapHeight % CHECK_FOR_200 == 0) {
                sendTimes = originBitmapHeight / CHECK_FOR_200;
            } else {
                sendTimes = originBitmapHeight / CHECK_FOR_200 + 1;
            }
            //发送的位图高度不超过200
            if (sendTimes == 1) {
                List<List<Byte>> byteList = new ArrayList<>();
                for (int i = 0; i < originBitmapHeight; i++) {
                    // pointProcessing returns zero, one or two packets per row, depending on
                    // whether a run closes here and whether this row ends its block.
                    List<List<Byte>> byteListNow = pointProcessing(bitmap, i, originBitmapWidth, originBitmapHeight);
                    int byteListNowSize = byteListNow.size();
                    for (int j = 0; j < byteListNowSize; j++) {
                        byteList.add(byteListNow.get(j));
                    }
                }
                printData.add(byteList);
            } else {
                //高度大于200，分多次发送
                for (int i = 0; i < sendTimes - 1; i++) {
                    List<List<Byte>> byteList = new ArrayList<>();
                    //处理200行数据
                    for (int j = i * CHECK_FOR_200; j <= i * CHECK_FOR_200 + 199; j++) {
                        List<List<Byte>> byteListNow = pointProcessing(bitmap, j, originBitmapWidth, originBitmapHeight);
                        int byteListNowSize = byteListNow.size();
                        for (int k = 0; k < byteListNowSize; k++) {
                            byteList.add(byteListNow.get(k));
                        }
                    }
                    printData.add(byteList);
                }
                List<List<Byte>> byteList = new ArrayList<>();
                //处理最后不足200行数据
                for (int i = (sendTimes - 1) * CHECK_FOR_200; i < originBitmapHeight; i++) {
                    List<List<Byte>> byteListNow = pointProcessing(bitmap, i, originBitmapWidth, originBitmapHeight);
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
     * 对每一行数据做处理，原始位图数据不压缩发送
     *
     * @param bitmap             原始位图数据
     * @param row                行数
     * @param originBitmapWidth  原始位图宽
     * @param originBitmapHeight 原始位图高
     * @return 处理过的位图信息
     */
    private static List<List<Byte>> pointProcessing(Bitmap bitmap, int row, int originBitmapWidth, int originBitmapHeight) {
        // Index 0 holds only the printed points, and that list alone decides whether this row
        // repeats the previous one.
        List<List<ImageData>> grayPointInLine = getGrayPointLine(bitmap, originBitmapWidth, row);

        List<ImageData> blackList = grayPointInLine.get(0);

        List<List<Byte>> data = new ArrayList<>();

        // With no open run, this row starts one with a count of 1. It emits nothing yet unless it
        // is also the last row of its block, which the check further down handles.
        if (sLastLine == null) {
            sLastGrayPointInLine = new ArrayList<>();
            sLastGrayPointInLine = grayPointInLine;
            //上一行为空，加入此行
            sLastLine = new ArrayList<>();
            sLastLine = blackList;
            sReCount = 1;
            sRow = row;

        } else {

            //如果验证此行和上一行相同
            if (blackList.size() == sLastLine.size() && blackList.containsAll(sLastLine)) {
                //如果是相同行
                sReCount++;
            } else {
                //如果是不同行，上一行+重复数据生成数据
                List<Byte> list = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
                // The finished run was just emitted with the old sRow and sReCount. The state
                // moves to the current row only afterwards, because the packet builders read
                // sReCount directly.
                sLastGrayPointInLine = new ArrayList<>();
                sLastGrayPointInLine = grayPointInLine;
                sLastLine = new ArrayList<>();
                sLastLine = blackList;
                sReCount = 1;
                sRow = row;
                data.add(list);

                //如果是200行或者最后一行

                if (row % CHECK_FOR_200 == 199 || row == originBitmapHeight - 1) {
                    List<Byte> list200 = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
                    // Clearing sLastLine makes the next row open a fresh run, so no run reaches
                    // into the next block or the next image.
                    sLastLine = null;
                    data.add(list200);
                }
                return data;
            }
        }


        // Reached when the row opened a run or repeated the previous one. At a block end the whole
        // run, including this row, goes out as one packet. Example: rows 190-199 identical give
        // one packet for row 190 with repeat count 10.
        if (row % CHECK_FOR_200 == 199 || row == originBitmapHeight - 1) {
            List<Byte> list200 = dealRowBtPostData(sRow, sLastGrayPointInLine, sLastLine);
            sLastLine = null;
            data.add(list200);
        }

        return data;
    }

    /**
     * 得到这一行所有点是否需要打印
     *
     * @param bitmap            初始位图数据
     * @param originBitmapWidth 初始位图宽
     * @param y                 行数
     * @return 每个点对应的位图数据集合
     */
    private static List<List<ImageData>> getGrayPointLine(Bitmap bitmap, int originBitmapWidth, int y) {
        //打印点(去除白色点)数据
        List<ImageData> blackData = new ArrayList<>();
        //区域1数据(x小于32)
        List<ImageData> blackDataArea01 = new ArrayList<>();
        //区域2数据(x大于等于32小于64)
        List<ImageData> blackDataArea02 = new ArrayList<>();
        //区域3数据(x大于等于64)
        List<ImageData> blackDataArea03 = new ArrayList<>();
        //所有点数据(黑白都有)
        List<ImageData> allData = new ArrayList<>();

        // Five lists in fixed order: printed points, every point, then printed points split at x
        // 32 and x 64. dealRowBtPostData reads the zone counts from indexes 2, 3 and 4, and the
        // data mode reads index 1.
        List<List<ImageData>> data = new ArrayList<>();

        //取图片每一个像素点的颜色值
        int[] bitmapCol = new int[originBitmapWidth];
        // Reads just row y, one ARGB int per pixel; the gray formula below ignores the alpha byte.
        bitmap.getPixels(bitmapCol, 0, originBitmapWidth, 0, y, originBitmapWidth, 1);
        for (int x = 0; x < originBitmapWidth; x++) {
            // Gray is 0.3 R + 0.59 G + 0.11 B truncated toward zero. For pure red (R 255, G 0, B
            // 0) it is 76, below the default threshold 127, so the pixel prints.
            int col = bitmapCol[x];
            //计算灰度值
            short gray = (short) (((col & 0x00FF0000) >> 16) * 0.3f + ((col & 0x0000FF00) >> 8) * 0.59f + (col & 0x000000FF) * 0.11f);
            //灰色值小于边界，需要打印
            ImageData imageData;
            if (gray < sBoundAries) {
                // Printed points carry gray 0 and blank ones 0xFF. getPointByData maps gray 0 to 1
                // and anything else to 0, and ImageData.equals compares both x and gray.
                imageData = new ImageData(x, 0);
                blackData.add(imageData);
                if (x < 32) {
                    blackDataArea01.add(imageData);
                } else if (x < 64) {
                    blackDataArea02.add(imageData);
                } else {
                    blackDataArea03.add(imageData);
                }
            } else {
                imageData = new ImageData(x, 0xFF);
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
     * 打印坐标转化16进制数组，添加帧头帧尾等，除去发送部分数据
     *
     * @param row            当前行数
     * @param grayPointInLine 每个点对应的位图数据集合(上一行)
     * @param blackList      需要打印的点集合
     * @return 处理后的数据
     */
    private static List<Byte> dealRowBtPostData(int row, List<List<ImageData>> grayPointInLine, List<ImageData> blackList) {
        //区域1打印点数
        int pointH = grayPointInLine.get(2).size();
        //区域2打印点数
        int pointL = grayPointInLine.get(3).size();
        //区域3打印点数
        int pointM = grayPointInLine.get(4).size();
        //行号高位
        byte rowH = (byte) (row / 256);
        //行号低位
        byte rowL = (byte) (row % 256);
        // All three builders called here take the repeat byte from the static sReCount, so this
        // overload is valid only while sReCount still holds the count of the run being emitted.
        // The row is split into two bytes; row 300 becomes rowH 1 and rowL 44.
        int coordinateModeBoundary = 6;
        //空行数据(少于6个点采用坐标模式打印，6个点及以上采用数据模式)
        List<Byte> data;
        if (blackList.size() == 0) {
            //空行（空行数据）
            data = generateBlankLineData(rowH, rowL);
        } else if (blackList.size() < coordinateModeBoundary) {
            //坐标（坐标模式数据）
            data = generateCoordinateData(blackList, pointH, pointL, pointM, rowH, rowL);
        } else {
            //数据（备注：所有位图数据，黑白都有）(数据模式数据)
            data = generateDataPatternData(grayPointInLine, pointH, pointL, pointM, rowH, rowL);
        }
        return data;
    }

    /**
     * 生成数据模式数据
     */
    private static List<Byte> generateDataPatternData(List<List<ImageData>> grayPointInLine, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        // Frame layout: 0x55 0x55, command, length, rowH, rowL, three zone counts, repeat count,
        // payload, checksum, 0xAA 0xAA. The length counts the six bytes after it plus the payload.
        int pointData = 0x85;
        // Uses the every-point list, one 1 or 0 per pixel; getPointByData keeps at most the first
        // 0x78 pixels.
        byte[] pointByCoordinates = D11DataUtil.getPointByData(grayPointInLine.get(1));
        List<Byte> pointInteger = ByteUtil.getBytesSpotToIntList(pointByCoordinates);
        int reCount = sReCount;
        int dataLen = pointInteger.size() + 6;
        // The checksum is the XOR of every byte from the command through the payload. Byte values
        // are sign-extended when XORed as ints, but the final byte cast keeps only the low 8 bits,
        // so the result equals the XOR of the bytes as sent.
        int outOfSum = pointData ^ dataLen ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ reCount;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);
        byteList.add((byte) pointData);
        byteList.add((byte) dataLen);
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add((byte) reCount);
        int pointIntegerSize = pointInteger.size();
        for (int i = 0; i < pointIntegerSize; i++) {
            byteList.add(pointInteger.get(i));
            outOfSum = outOfSum ^ pointInteger.get(i);
        }
        byteList.add((byte) outOfSum);
        byteList.add((byte) 0xaa);
        byteList.add((byte) 0xaa);
        return byteList;
    }

    /**
     * 打印坐标转化16进制数组，添加帧头帧尾等，除去发送部分数据
     * @param blackList  需要打印的点集合
     * @param pointH     区域1打印点数
     * @param pointL     区域2打印点数
     * @param pointM     区域3打印点数
     * @param rowH       行号高位
     * @param rowL       行号低位
     * @return 处理后的数据
     */
    private static List<Byte> generateCoordinateData(List<ImageData> blackList, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        // The payload is two bytes per printed x, with the first byte 0 when x is at most 255.
        // With fewer than 6 points it is at most 10 bytes; 3 points give a 6-byte payload and a
        // length byte of 12.
        int pointCoordinate = 0x83;
        byte[] pointByCoordinates = D11DataUtil.getPointByCoordinates(blackList);

        int reCount = sReCount;
        int dataLen = pointByCoordinates.length + 6;

        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);
        byteList.add((byte) pointCoordinate);
        byteList.add((byte) dataLen);
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add((byte) reCount);
        // Uses the same XOR scheme as the data packet. Here it is computed after the header bytes
        // are added, which leaves the value unchanged.
        int outOfSum = pointCoordinate ^ dataLen ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ reCount;
        int pointByCoordinatesLength = pointByCoordinates.length;
        for (int i = 0; i < pointByCoordinatesLength; i++) {
            byteList.add(pointByCoordinates[i]);
            outOfSum = outOfSum ^ pointByCoordinates[i];
        }

        byteList.add((byte) outOfSum);
        byteList.add((byte) 0xaa);
        byteList.add((byte) 0xaa);
        return byteList;
    }

    /**
     * 空行数据
     *
     * @param rowH 行号高位
     * @param rowL 行号低位
     * @return 处理后的数据
     */
    private static List<Byte> generateBlankLineData(byte rowH, byte rowL) {
        // The blank-line frame has no zone counts or payload, so its length byte is 3 (rowH, rowL,
        // repeat count). Example: row 0 with count 1 gives checksum 0x84 ^ 3 ^ 1 = 0x86.
        int pointData = 0x84;
        int reCount = sReCount;
        int dataLen = 3;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);
        byteList.add((byte) pointData);
        byteList.add((byte) dataLen);
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) reCount);
        int outOfSum = pointData ^ dataLen ^ rowH ^ rowL ^ reCount;
        byteList.add((byte) outOfSum);
        byteList.add((byte) 0xaa);
        byteList.add((byte) 0xaa);
        return byteList;
    }


    /**
     * 处理打印数据
     *
     * @param allLineData 所有行的信息
     * @param lineWidth   行宽度
     * @return 处理过后的信息
     */
    private static List<List<List<Byte>>> processingAllLineData(List<byte[]> allLineData, int lineWidth) {
        //一个200行为一组数据
        List<List<List<Byte>>> allData = new ArrayList<>();
        // Each element of allLineData is one compressed row and becomes one data packet with
        // repeat count 1; rows are not merged here.
        int size = allLineData.size();
        int lastLine = size - 1;

        List<List<Byte>> data200 = new ArrayList<>();

        for (int i = 0; i < allLineData.size(); i++) {
            // True on rows 199, 399 and so on, and on the final row. There the current block is
            // closed and a new one begun.
            boolean isLastLineOrCheck200 = i % CHECK_FOR_200 == 199 || i == lastLine;

                    if (isLastLineOrCheck200) {
                        data200.add(generateLineData(1, allLineData.get(i), i));
                        allData.add(data200);
                        data200 = new ArrayList<>();
                    } else {
                        data200.add(generateLineData(1, allLineData.get(i), i));
                    }
        }


        if (data200.size() > 0) {
            allData.add(data200);
        }


        return allData;
    }

    /**
     * 生成能够发出打印机数据
     *
     * @param count    重复数据次数
     * @param pointInteger    需要丢出的数据list
     * @param pointH   区域1打印点数
     * @param pointL   区域2打印点数
     * @param pointM   区域3打印点数
     * @param rowH     当前行数高位
     * @param rowL     当前行数低位
     * @return 生成的数据
     */
    private static List<Byte> generateCanBeSentLineData(int count, byte[] pointInteger, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        // Same frame as the data packet, but the payload is the given bytes unchanged; the length
        // byte is their count plus 6.
        int cmd = 0x85;
        int dataLen = pointInteger.length + 6;
        int outOfSum = cmd ^ dataLen ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ count;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);
        byteList.add((byte) cmd);
        byteList.add((byte) dataLen);
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add((byte) count);
        int pointDataLength = pointInteger.length;
        for (int i = 0; i < pointDataLength; i++) {
            byteList.add(pointInteger[i]);
            outOfSum = outOfSum ^ pointInteger[i];
        }
        byteList.add((byte) outOfSum);
        byteList.add((byte) 0xaa);
        byteList.add((byte) 0xaa);
        return byteList;
    }

    /**
     * 统计一行压缩数据中各区域的打印点数，并生成该行的数据模式数据
     *
     * @param count           重复数据次数
     * @param grayPointInLine 一行的压缩数据
     * @param high            当前行数
     * @return 处理后的数据
     */
    private static List<Byte> generateLineData(int count, byte[] grayPointInLine, int high) {

        //区域1打印点数
        int pointH = 0;
        //区域2打印点数
        int pointL = 0;
        //区域3打印点数
        int pointM = 0;

        // Zone counts come from the decompressed row: 1s at indexes 0-191 go to pointH, 192-385 to
        // pointL and the rest to pointM. The packet payload is still the compressed row passed in.
        byte[] bytesData = ByteUtil.bytesToDecompression(grayPointInLine);
        for (int i = 0; i < bytesData.length; i++) {
            if (i < 3 * 64 && bytesData[i] == 1) {
                pointH ++;
            } else if (i < 3 * 128 + 2 && bytesData[i] == 1){
                pointL ++;
            }else if (bytesData[i] == 1){
                pointM ++;
            }
        }

        //行号高位
        byte rowH = (byte) (high / 256);
        //行号低位
        byte rowL = (byte) (high % 256);

        List<Byte> data = generateCanBeSentLineData(count, grayPointInLine, pointH, pointL, pointM, rowH, rowL);

        return data;
    }


    /**
     * bytes holds height rows of width bytes each, with row i starting at width * i. Run state
     * lives in locals: count is the number of rows in the open run before row i, so that run
     * starts at row i - count. Example, rows A A B B B: row 2 emits row 0 with count 2, and row 4
     * emits row 2 with count 3. A height of 0 returns an empty list.
     */
    public static List<List<List<Byte>>> getPacketData(byte [] bytes, int width, int height){
        //所有的数据
        ArrayList<List<List<Byte>>> allData = new ArrayList<>();
        //200行的数据
        List<List<Byte>> data200 = new ArrayList<>();
        //上一行的数据
        byte[] lastLine = new byte[width];
        //重复的数据
        int count = 1;
        for (int i = 0; i < height; i++) {
            //当前行的数据
            byte[] line = new byte[width];
            //如果是200行或者最后一行
            boolean isLastLineOrCheck200  = i % CHECK_FOR_200 == 199 || i == height - 1;
            // System.arraycopy throws IndexOutOfBoundsException when bytes holds fewer than width
            // * height bytes.
            System.arraycopy(bytes,width * i,line,0,width);
            // A block that starts on the image's last row holds only that row: emit it on its own.
            if (i % CHECK_FOR_200 == 0 && i == height - 1){
                List<List<D11BitmapUtil.ImageData>> grayPointInLine = getGrayPointLine(bytes, width, i);
                List<D11BitmapUtil.ImageData> blackList = grayPointInLine.get(0);
                data200.add(dealRowBtPostData(i, 1, grayPointInLine, blackList));
                allData.add(data200);
                data200 = new ArrayList<>();
            }
            // Row 0 opens the first run with count 1. When height is 1, that row was already
            // emitted by the single-row block case above.
            if (i == 0){
                lastLine = line;
            }else {
                // First row of a new block: it opens a new run and emits nothing here, so no run
                // spans two blocks.
                if (i%CHECK_FOR_200 == 0){
                    lastLine = line;
                    count = 1;
                    continue;
                }
                // Rows are compared on their packed bytes, not on decompressed points.
                if (comparisonArray(width,lastLine,line)){
                    if (isLastLineOrCheck200){
                        //如果是最后一行
                        int rowNumber = i - count;
                        List<List<D11BitmapUtil.ImageData>> grayPointInLine = getGrayPointLine(bytes, width, rowNumber);
                        List<D11BitmapUtil.ImageData> blackList = grayPointInLine.get(0);
                        List<Byte> list = dealRowBtPostData(rowNumber, count + 1, grayPointInLine, blackList);
                        data200.add(list);
                        allData.add(data200);
                        data200 = new ArrayList<>();
                        // The next row is either past the end or a block start, which sets count
                        // back to 1.
                        count = 0 ;
                    }else {
                        count++;
                    }
                }else{
                    // A changed row at a block end closes the open run and then goes out as its
                    // own one-row packet, so the block gets two packets here.
                    if (isLastLineOrCheck200){
                        int rowNumber = i - count;
                        List<List<D11BitmapUtil.ImageData>> grayPointInLine = getGrayPointLine(bytes, width, rowNumber);
                        List<D11BitmapUtil.ImageData> blackList = grayPointInLine.get(0);
                        List<Byte> list = dealRowBtPostData(rowNumber, count, grayPointInLine, blackList);
                        data200.add(list);
                        grayPointInLine = getGrayPointLine(bytes, width, i);
                        blackList = grayPointInLine.get(0);
                        list = dealRowBtPostData(i, 1, grayPointInLine, blackList);
                        data200.add(list);
                        allData.add(data200);
                        data200 = new ArrayList<>();
                        count = 0;
                    }else {
                        // The run that ended at row i - 1 is emitted, and row i opens the next run
                        // with count 1.
                        int rowNumber = i - count;
                        List<List<D11BitmapUtil.ImageData>> grayPointInLine = getGrayPointLine(bytes, width, rowNumber);
                        List<D11BitmapUtil.ImageData> blackList = grayPointInLine.get(0);
                        List<Byte> list = dealRowBtPostData(rowNumber, count, grayPointInLine, blackList);
                        data200.add(list);
                        count = 1;
                    }
                    // lastLine needs updating only when the row changed, since on a repeat it
                    // already holds equal bytes.
                    lastLine = line;
                }
            }
        }
        return allData;
    }


    /**
     * 比较两个数组是否相同，true相同，false不同
     * @param originBitmapWidth 比较的长度
     * @param lastLine          上一行数据
     * @param line              当前行数据
     * @return 是否相同
     */
    private static boolean comparisonArray(int originBitmapWidth, byte[] lastLine, byte[] line) {
        // Compares only the first originBitmapWidth bytes, so both arrays must be at least that
        // long; the loop stops at the first difference.
        boolean isSame = true;
        for (int j = 0; j < originBitmapWidth; j++) {
            if (lastLine[j] != line[j]) {
                isSame = false;
                break;
            }
        }
        return isSame;
    }


    /**
     * 得到这一行所有点是否需要打印
     * @param bitmap             初始位图数据
     * @param originBitmapWidth  每行字节数
     * @param y                  行数
     * @return 每个点对应的位图数据集合
     */
    private static List<List<D11BitmapUtil.ImageData>> getGrayPointLine(byte[] bitmap, int originBitmapWidth, int y) {
        //打印点(去除白色点)数据
        List<D11BitmapUtil.ImageData> blackData = new ArrayList<>();
        //区域1数据(x小于32)
        List<D11BitmapUtil.ImageData> blackDataArea01 = new ArrayList<>();
        //区域2数据(x大于等于32小于64)
        List<D11BitmapUtil.ImageData> blackDataArea02 = new ArrayList<>();
        //区域3数据(x大于等于64)
        List<D11BitmapUtil.ImageData> blackDataArea03 = new ArrayList<>();
        //所有点数据(黑白都有)
        List<D11BitmapUtil.ImageData> allData = new ArrayList<>();

        // Same five-list layout as the Bitmap overload, so dealRowBtPostData reads both alike.
        // Here x indexes the decompressed row, not a byte of the packed row.
        List<List<D11BitmapUtil.ImageData>> data = new ArrayList<>();

        //取出这一行的字节数据
        byte[] bitmapCol = new byte[originBitmapWidth];
        System.arraycopy(bitmap,originBitmapWidth * y,bitmapCol,0,originBitmapWidth);

        // An element equal to 1 marks a printed point, and any other value stays blank; no gray
        // threshold applies on this path.
        byte[] bytesData = ByteUtil.bytesToDecompression(bitmapCol);

        //去除白色点
        for (int x = 0; x < bytesData.length; x++) {
            D11BitmapUtil.ImageData imageData;
            //该点需要打印
            if (bytesData[x] == 1) {
                imageData = new D11BitmapUtil.ImageData(x, 0);
                blackData.add(imageData);
                if (x < 32) {
                    blackDataArea01.add(imageData);
                } else if (x < 64) {
                    blackDataArea02.add(imageData);
                } else {
                    blackDataArea03.add(imageData);
                }
            } else {
                imageData = new D11BitmapUtil.ImageData(x, 0xFF);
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
     * 打印坐标转化16进制数组，添加帧头帧尾等，除去发送部分数据
     * @param row            当前行数
     * @param repeatCount    重复次数
     * @param grayPointInLine 每个点对应的位图数据集合
     * @param blackList      需要打印的点集合
     * @return 处理后的数据
     */
    private static List<Byte> dealRowBtPostData(int row, int repeatCount, List<List<D11BitmapUtil.ImageData>> grayPointInLine, List<D11BitmapUtil.ImageData> blackList) {
        //区域1打印点数
        int pointH = grayPointInLine.get(2).size();
        //区域2打印点数
        int pointL = grayPointInLine.get(3).size();
        //区域3打印点数
        int pointM = grayPointInLine.get(4).size();
        //行号高位
        byte rowH = (byte) (row / 256);
        //行号低位
        byte rowL = (byte) (row % 256);
        // Same mode choice as the three-argument overload, but the repeat count is passed in, so
        // no static state is read. Example: row 300 with 7 printed points becomes a data packet
        // with rowH 1 and rowL 44.
        int coordinateModeBoundary = 6;
        //空行数据(少于6个点采用坐标模式打印，6个点及以上采用数据模式)
        List<Byte> data;
        if (blackList.size() == 0) {
            //空行（空行数据）
            data = generateBlankLineData(repeatCount, rowH, rowL);
        } else if (blackList.size() < coordinateModeBoundary) {
            //坐标（坐标模式数据）
            data = generateCoordinateData(blackList, repeatCount, pointH, pointL, pointM, rowH, rowL);
        } else {
            //数据（备注：所有位图数据，黑白都有）(数据模式数据)
            data = generateDataPatternData(grayPointInLine, repeatCount, pointH, pointL, pointM, rowH, rowL);
        }
        return data;
    }

    /**
     * 空行数据
     *
     * @param repeatCount 重复次数
     * @param rowH 行号高位
     * @param rowL 行号低位
     * @return 处理后的数据
     */
    private static List<Byte> generateBlankLineData(int repeatCount, byte rowH, byte rowL) {
        // Matches the static-count blank packet, except that the repeat byte comes from
        // repeatCount.
        int pointData = 0x84;
        int dataLen = 3;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);
        byteList.add((byte) pointData);
        byteList.add((byte) dataLen);
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) repeatCount);
        int outOfSum = pointData ^ dataLen ^ rowH ^ rowL ^ repeatCount;
        byteList.add((byte) outOfSum);
        byteList.add((byte) 0xaa);
        byteList.add((byte) 0xaa);
        return byteList;
    }

    /**
     * 生成 坐标模式 数据
     * @param blackList  需要打印的点集合
     * @param repeatCount 重复次数
     * @param pointH     区域1打印点数
     * @param pointL     区域2打印点数
     * @param pointM     区域3打印点数
     * @param rowH       行号高位
     * @param rowL       行号低位
     * @return 处理后的数据
     */
    private static List<Byte> generateCoordinateData(List<D11BitmapUtil.ImageData> blackList, int repeatCount, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        // getPointByCoordinates writes two bytes per point, so with at most 5 points the payload
        // is at most 10 bytes.
        int pointCoordinate = 0x83;
        byte[] pointByCoordinates = D11DataUtil.getPointByCoordinates(blackList);

        int dataLen = pointByCoordinates.length + 6;

        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);
        byteList.add((byte) pointCoordinate);
        byteList.add((byte) dataLen);
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add((byte) repeatCount);
        int outOfSum = pointCoordinate ^ dataLen ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;
        int pointByCoordinatesLength = pointByCoordinates.length;
        for (int i = 0; i < pointByCoordinatesLength; i++) {
            byteList.add(pointByCoordinates[i]);
            outOfSum = outOfSum ^ pointByCoordinates[i];
        }

        byteList.add((byte) outOfSum);
        byteList.add((byte) 0xaa);
        byteList.add((byte) 0xaa);
        return byteList;
    }

    /**
     * 生成 数据模式 数据
     * @param grayPointInLine 每个点对应的位图数据集合
     * @param repeatCount     重复次数
     * @param pointH          区域1打印点数
     * @param pointL          区域2打印点数
     * @param pointM          区域3打印点数
     * @param rowH            行号高位
     * @param rowL            行号低位
     * @return 处理后的数据
     */
    private static List<Byte> generateDataPatternData(List<List<D11BitmapUtil.ImageData>> grayPointInLine, int repeatCount, int pointH, int pointL, int pointM, byte rowH, byte rowL) {
        // The payload comes from index 1, the every-point list, so blank pixels are included.
        // dataLen counts the converted payload plus the six header bytes.
        int pointData = 0x85;
        byte[] pointByCoordinates = D11DataUtil.getPointByData(grayPointInLine.get(1));
        List<Byte> pointInteger = ByteUtil.getBytesSpotToIntList(pointByCoordinates);
        int dataLen = pointInteger.size() + 6;
        int outOfSum = pointData ^ dataLen ^ rowH ^ rowL ^ pointH ^ pointL ^ pointM ^ repeatCount;
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x55);
        byteList.add((byte) 0x55);
        byteList.add((byte) pointData);
        byteList.add((byte) dataLen);
        byteList.add(rowH);
        byteList.add(rowL);
        byteList.add((byte) pointH);
        byteList.add((byte) pointL);
        byteList.add((byte) pointM);
        byteList.add((byte) repeatCount);
        int pointIntegerSize = pointInteger.size();
        for (int i = 0; i < pointIntegerSize; i++) {
            byteList.add(pointInteger.get(i));
            outOfSum = outOfSum ^ pointInteger.get(i);
        }
        byteList.add((byte) outOfSum);
        byteList.add((byte) 0xaa);
        byteList.add((byte) 0xaa);
        return byteList;
    }

    /**
     * 位图数据对象
     */
    public static class ImageData {
        /**
         * 点横坐标
         */
        private int x;
        /**
         * 点灰度值
         */
        private int gray;

        /**
         * x is the pixel index in the row. Every caller here sets gray to 0 for a printed point
         * and 0xFF for a blank one.
         */
        ImageData(int x, int gray) {
            this.x = x;
            this.gray = gray;
        }

        int getX() {
            return this.x;
        }

        int getGray() {
            return this.gray;
        }

        /**
         * Two points are equal when both x and gray match; otherwise this falls back to Object
         * identity. containsAll in pointProcessing relies on it to compare rows by value.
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

        @Override
        public int hashCode() {
            // Combines the same two fields that equals compares, so equal points hash alike.
            // Example: x 3 and gray 0 give 31 * (31 * 17 + 3) = 16430.
            int result = 17;
            result = 31 * result + x;
            result = 31 * result + gray;
            return result;
        }
    }
}
