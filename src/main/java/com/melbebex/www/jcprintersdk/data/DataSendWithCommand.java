/*
 * Sends a command to a printer over a stream pair and waits for the reply, retrying on timeout.
 * getPrinterState and setPrintParams both go through repeatRequestAndTimeout and then check the
 * reply for a fixed text marker. repeatRequestAndTimeout first drains stale input with clearCatch,
 * then writes the command. It polls until bytes arrive and reads them once the available count
 * stops growing. The two-argument overload only writes and never reads.
 */
package com.melbebex.www.jcprintersdk.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.text.Charsets;

public class DataSendWithCommand {
    //超时
    private static final int TIME_OUT = 50;
    //重复请求的次数
    private static final int REPEAT_REQUEST_COUNTS = 5;
    //发送打印机是否是空闲
    public static boolean getPrinterState(final OutputStream outputStream, final InputStream inputStream) {
        // Starts false, so a timeout, an IOException or a reply without the marker all return
        // false.
        boolean b = false;
        try {
            //发送打印机是否空闲指令， 获取打印机返回的数据报
            byte[] readBytes = repeatRequestAndTimeout(outputStream, inputStream, DataGeneratorWithCommand.Companion.generateGetPrinterStateInstruction());
            //打印机回传结果数据
            boolean printerReturnValue = DataCheckWithCommand.Companion.isContainData(readBytes, "OK\r\n".getBytes(Charsets.UTF_8));
            if (printerReturnValue) {
                b = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }
    //发送打印参数设置指令
    public static boolean setPrintParams(final OutputStream outputStream, final InputStream inputStream, byte[] sendCode) {
        boolean b = false;
        //发送设置参数指令， 获取打印机返回的数据报
        try {
            // sendCode is written unchanged, so the caller must supply the full command. The reply
            // is checked for the bytes of "1 \r\n" instead of "OK\r\n".
            byte[] readBytes = repeatRequestAndTimeout(outputStream, inputStream, sendCode);
            //打印机回传结果数据
            boolean printerReturnValue = DataCheckWithCommand.Companion.isContainData(readBytes, "1 \r\n".getBytes(Charsets.UTF_8));
            if (printerReturnValue) {
                b = true;
            }
        }  catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }
    //发送指令并等待响应，超时重发
    public static byte[] repeatRequestAndTimeout(final OutputStream outputStream, final InputStream inputStream , byte[] command) throws IOException {
        //  读取缓存
        byte[] buffer = new byte[20];
        //字节数据长度
        int dataLength;
        //标识：等待时长内是否收到响应
        boolean flg;
        //超时重发的最大次数
        for (int i = 0; i < REPEAT_REQUEST_COUNTS; i++) {
            // Reset on each attempt so that a previous timeout cannot count as a response.
            flg = false;
            //每次请求前清空buffer，这样才能保证本次请求的数据为此次新请求的数据
            buffer = clearCatch(inputStream, buffer);
            //发送请求
            outputStream.write(command);
            try {
                //最多检测TIME_OUT次，每次未收到数据则休眠10ms后再检测
                for (int i1 = 0; i1 < TIME_OUT; i1++) {
                    // Up to 50 polls 10 ms apart means about 500 ms per attempt. Five attempts,
                    // each re-sending the command, take roughly 2.5 s before giving up.
                    if (inputStream.available() > 0) {
                        flg = true;
                        break;
                    }
                    Thread.sleep(10);
                }
                // No byte arrived in time, so the loop moves to the next attempt, which drains the
                // input and writes the command again.
                if (!flg) {
                    continue;
                }
                //获取本次请求返回的响应时数据字节长度
                dataLength = inputStream.available();
                //等待可读字节长度稳定后再开始读取
                while (true) {
                    //每次等待50ms来检测数据是否接收完整
                    Thread.sleep(50);
                    // Reads only after two checks 50 ms apart see the same count. For example,
                    // counts of 6, then 12, then 12 read 12 bytes, and a reply that keeps growing
                    // keeps the loop waiting.
                    if (inputStream.available() == dataLength) {
                        buffer = new byte[dataLength];
                        //按照读取数据的长度读取数据到buffer中
                        inputStream.read(buffer);
                        break;
                    }
                    //每次尝试对比的字节长度更新
                    dataLength = inputStream.available();
                }
                // Leaves the retry loop after the first reply is read, so the command is not sent
                // again.
                break;
            } catch (InterruptedException e) {
                // An interrupt ends the retries and keeps the thread's interrupt status set.
                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }
        }
        // On success this holds exactly the bytes read. After five timeouts or an interrupt it is
        // still the 20-byte array zeroed by clearCatch.
        return buffer;
    }
    //发送指令
    public static void repeatRequestAndTimeout(final OutputStream outputStream , byte[] command) throws IOException {
        // A single write with no retry, wait or read. Any reply is left in the input stream for a
        // later clearCatch to drain.
        outputStream.write(command);
    }
    //清空输入流中残留的数据，并将buffer置零
    private static byte[] clearCatch(final InputStream inputStream, byte[] buffer) throws IOException {
        // Drains leftover bytes in buffer-sized chunks and zeroes the buffer after each read. This
        // keeps an earlier reply from being read as the answer to the new command.
        while (inputStream.available() > 0) {
            inputStream.read(buffer);
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = 0;
            }

        }
        return buffer;
    }

}
