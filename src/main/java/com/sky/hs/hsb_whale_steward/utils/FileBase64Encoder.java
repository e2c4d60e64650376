/*
 * Base64-encodes a file chunk by chunk: setInputFile opens the stream, then each encode call reads
 * up to 24576 bytes and returns that chunk encoded with no line breaks. At end of file or on a
 * read error, encode closes and clears the stream and returns null, so setInputFile must be called
 * again before more encoding.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileBase64Encoder {


    /**
     * A full 24576-byte chunk is a multiple of three bytes, so its encoding carries no '='
     * padding.
     */
    private byte[] buffer = new byte[1024 * 24];
    private InputStream inputStream;

    public FileBase64Encoder() {
    }

    public void setInputFile(File file) throws FileNotFoundException {
        inputStream = new FileInputStream(file);
    }

    public byte[] encode() {
        int readNumber = 0;
        try {
            readNumber = inputStream.read(buffer);
            if (readNumber == -1) {
                closeInputStream();
                return null;
            }
        } catch (IOException e) {
            closeInputStream();
            e.printStackTrace();
            return null;
        }
        return Base64.encode(buffer, 0, readNumber, Base64.NO_WRAP);
    }

    private void closeInputStream() {
        try {
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            inputStream = null;
        }
    }
}
