package com.melbebex.www.jcprintersdk.printer.d11;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.List;

/**
 * D11打印数据工具类
 */
public class D11DataUtil {
    /**
     * 点信息和行信息基本处理（坐标模式）
     *
     * @param data 点信息
     * @return 处理后点信息
     */
    public static byte[] getPointByCoordinates(List<D11BitmapUtil.ImageData> data) {
        // Two bytes per point; for x up to 255 the first byte is 0. At most 0x78 points are
        // kept, and any further points are dropped.
        int length = Math.min(data.size(), 0x78);
        byte[] bt = new byte[length * 2];
        for (int i = 0; i < length; i++) {
            int x = data.get(i).getX();
            byte[] temp = ByteUtil.getHexByOctal(x);
            if (x > 0xff) {
                bt[i * 2] = temp[0];
                bt[i * 2 + 1] = temp[1];
            } else {
                bt[i * 2] = 0;
                bt[i * 2 + 1] = temp[0];
            }
        }
        return bt;
    }

    /**
     * 点信息和行信息基本处理（数据模式）
     *
     * @param data 点信息
     * @return 处理后点信息
     */
    public static byte[] getPointByData(List<D11BitmapUtil.ImageData> data) {
        // Keeps only the first 0x78 pixels of the row. Gray 0 becomes 1, and any other value
        // becomes 0.
        int length = Math.min(data.size(), 0x78);
        byte[] bt = new byte[length];
        for (int i = 0; i < length; i++) {
            int gray = data.get(i).getGray();
            if (gray == 0) {
                bt[i] = 1;//需要打印
            } else {
                bt[i] = 0;//不需要打印
            }
        }
        return bt;
    }
}
