/*
 * Reads a firmware image into memory in one read, so callers test a single null before sending it.
 */
package com.melbebex.www.jcprintersdk.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 固件文件读取
 */
public class FirmwareFileParsingUtil {

    /**
     * @return 固件文件的全部字节，路径无效、文件为空或读取失败时为 null
     */
    public static byte[] FileParsing(String path) {
        // A directory or missing path fails isFile, so no read is attempted.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            byte[] firmware = Files.readAllBytes(new File(path).toPath());
            return firmware.length == 0 ? null : firmware;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
