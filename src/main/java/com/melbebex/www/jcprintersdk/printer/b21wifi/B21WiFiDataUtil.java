/*
 * Builds the payload bytes of the row packets from ImageData lists. Coordinate mode writes each
 * black point's column as two bytes; data mode writes one 0/1 byte per column for up to 384
 * columns.
 */
package com.melbebex.www.jcprintersdk.printer.b21wifi;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.List;

public class B21WiFiDataUtil {

    /**
     * 坐标模式
     *
     * @param blackList 黑点数据
     * @return 数据
     */
    public static byte[] getPointByCoordinates(List<B21WiFiBitmapUtil.ImageData> blackList) {
        // Sized for every point, but at most 384 points are filled; any slots beyond that stay
        // zero.
        byte[] pointField = new byte[blackList.size() * 2];

        int imageDataSize = Math.min(blackList.size(), 384);
        for (int i = 0; i < imageDataSize; i++) {
            B21WiFiBitmapUtil.ImageData imageData = blackList.get(i);
            int x = imageData.getX();
            byte[] hexByOctal = ByteUtil.getHexByOctal(x);
            // Columns above 255 take both bytes from ByteUtil.getHexByOctal. Smaller columns get a
            // zero high byte, with the first returned byte as the low byte.
            if (x > 255) {
                pointField[2 * i] = hexByOctal[0];
                pointField[2 * i + 1] = hexByOctal[1];
            } else {
                //高字节为0
                pointField[2 * i] = 0x00;

                //低字节为点实际位置
                pointField[2 * i + 1] = hexByOctal[0];
            }
        }
        return pointField;
    }

    /**
     * 数据模式
     *
     * @param allList 全点集合
     * @return 数据
     */
    public static byte[] getPointByData(List<B21WiFiBitmapUtil.ImageData> allList) {
        byte[] pointBitmap;
        int imageDataSize = Math.min(allList.size(), 384);
        pointBitmap = new byte[imageDataSize];
        for (int i = 0; i < imageDataSize; i++) {
            B21WiFiBitmapUtil.ImageData imageData = allList.get(i);
            int gray = imageData.getGray();
            // Gray 0 marks black in ImageData, so only black columns become 1.
            pointBitmap[i] = (byte) (gray == 0 ? 0x01 : 0x00);
        }
        return pointBitmap;
    }
}
