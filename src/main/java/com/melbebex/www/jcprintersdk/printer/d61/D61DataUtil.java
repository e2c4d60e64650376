package com.melbebex.www.jcprintersdk.printer.d61;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.List;

public class D61DataUtil {
    /**
     * @param data 打印数据
     * @return 以坐标模式打印的指令
     */
    public static byte[] getPointByCoordinates(List<D61BitmapUtil.ImageData> data) {
        // The array is sized for at most the first 120 pixels, which are the only ones written.
        // An x up to 255 is sent as 0 plus one byte.
        int length = Math.min(data.size(), 120);
        byte[] bytes = new byte[length * 2];
        for (int i = 0; i < length; i++) {
            int x = data.get(i).getX();
            byte[] hex = ByteUtil.getHexByOctal(x);
            if (x > 255) {
                bytes[i * 2] = hex[0];
                bytes[i * 2 + 1] = hex[1];
            } else {
                bytes[i * 2] = 0;
                bytes[i * 2 + 1] = hex[0];
            }
        }
        return bytes;
    }

    /**
     * @param data 打印数据
     * @return 以数据模式打印的指令
     */
    public static byte[] getPointByData(List<D61BitmapUtil.ImageData> data) {
        // This writes one byte per pixel, 1 for black (gray 0) and 0 otherwise. Pixels past index
        // 119 are dropped.
        int maxPointLimit = 120;
        int length = Math.min(data.size(), maxPointLimit);
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int gray = data.get(i).getGray();
            bytes[i] = (byte) (gray == 0 ? 1 : 0);
        }
        return bytes;
    }
}
