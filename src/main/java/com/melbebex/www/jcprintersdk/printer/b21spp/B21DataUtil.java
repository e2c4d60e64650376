/*
 * Turns a list of image points into byte arrays for the printer, using at most the first 384
 * points.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.List;

public class B21DataUtil {

    /**
     * Two bytes per point: an x above 255 takes both leading bytes of ByteUtil.getHexByOctal, a
     * smaller x a zero byte then its first byte; the array is sized for the whole list, so with
     * more than 384 points every byte past index 767 stays zero.
     */
    public static byte[] getPointByCoordinates(List<B21BitmapUtil.ImageData> data) {
        byte[] datas = new byte[2 * data.size()];
        int max = data.size() < 384 ? data.size() : 384;
        for (int i = 0; i < max; i++) {
            int x = data.get(i).getX();
            byte[] hexByOctal = ByteUtil.getHexByOctal(x);
            if (x > 255) {
                datas[i * 2] = hexByOctal[0];
                datas[i * 2 + 1] = hexByOctal[1];
            } else {
                datas[i * 2] = 0;
                datas[i * 2 + 1] = hexByOctal[0];
            }
        }
        return datas;
    }

    public static byte[] getPointByData(List<B21BitmapUtil.ImageData> data) {
        int max = data.size() < 384 ? data.size() : 384;
        byte[] datas = new byte[max];
        for (int i = 0; i < max; i++) {
            int Y = data.get(i).getGray();
            // Gray 0 becomes 1, any other gray 0.
            datas[i] = (byte) (Y == 0 ? 0x01 : 0x00);
        }
        return datas;
    }

}
