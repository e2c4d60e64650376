/*
 * Turns a row's ImageData list into the payload for the two non-blank frame types. Coordinate mode
 * writes each dot's x as two bytes, and data mode writes one byte per pixel, 1 for a dot and 0
 * otherwise. Both read at most 672 entries and drop the rest.
 */
package com.melbebex.www.jcprintersdk.printer.p1;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.List;

public class P1DataUtil {


    /**
     * 坐标模式,一次生成,不用考虑多组数据
     *
     * @param data
     * @return
     */
    public static byte[] getPointByCoordinates(List<P1BitmapUtil.ImageData> data) {


        int length = Math.min(data.size(), 672);
        byte[] bytes = new byte[length * 2];

        for (int i = 0; i < length; i++) {
            int x = data.get(i).getX();

            byte[] hex = ByteUtil.getHexByOctal(x);

            // An x of 255 or less is written as a 0 byte followed by ByteUtil.getHexByOctal's
            // first byte; a larger x uses both of its bytes.
            if (x > 255) {
                bytes[i * 2] = hex[0];
                bytes[(i * 2) + 1] = hex[1];
            } else {
                bytes[i * 2] = 0;
                bytes[(i * 2) + 1] = hex[0];
            }
        }
        return bytes;
    }

    /**
     * 数据模式
     *
     * @param data
     * @return
     */
    public static byte[] getPointByData(List<P1BitmapUtil.ImageData> data) {

        int length = Math.min(data.size(), 672);
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int gray = data.get(i).getGray();
            // Gray 0 marks a dot, so it becomes 1.
            bytes[i] = (byte) (gray == 0 ? 1 : 0);
        }
        return bytes;
    }


}
