/*
 * Builds the point payload bytes for row records from ImageData lists. Coordinate mode writes two
 * bytes per point from x; data mode writes one byte per pixel, 1 for black (gray 0) and 0
 * otherwise. Both modes handle at most 576 entries.
 */
package com.melbebex.www.jcprintersdk.printer.b3s;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.List;

public class B3SDataUtil {
    /**
     * 获取行填充数据 坐标模式
     */
    public static byte[] getPointByCoordinates(List<B3SBitmapUtil.ImageData> data) {
        byte[] bytes = new byte[2 * data.size()];
        // The array is sized for every point but only the first 576 are filled; if x is at most
        // 0xFF, a zero byte precedes the single result byte of ByteUtil.getHexByOctal.
        int length = Math.min(data.size(), 576);
        for (int i = 0; i < length; i++) {
            int x = data.get(i).getX();
            byte[] hex = ByteUtil.getHexByOctal(x);
            if (x > 0xFF) {
                bytes[2 * i] = hex[0];
                bytes[2 * i + 1] = hex[1];
            } else {
                bytes[2 * i] = 0;
                bytes[2 * i + 1] = hex[0];
            }
        }
        return bytes;
    }

    /**
     * 获取行填充数据 数据模式
     */
    public static byte[] getPointByData(List<B3SBitmapUtil.ImageData> data) {
        int length = Math.min(data.size(), 576);
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int gray = data.get(i).getGray();
            bytes[i] = (byte) (gray == 0 ? 1 : 0);
        }
        return bytes;
    }

}
