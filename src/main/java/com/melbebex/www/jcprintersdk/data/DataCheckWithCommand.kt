/*
 * Parses text replies from the printer into numbers. Each check method first uses isContainData to
 * confirm its header bytes appear in the reply, then decodes the reply as a UTF-8 String and reads
 * the text after the header, returning -1 when the header is absent. checkPrintQuantity instead
 * reads a fixed five-byte page number and passes it to PrintCallback.onPrintProgress. Every
 * function sits in the companion object and keeps no state.
 */
package com.melbebex.www.jcprintersdk.data

import com.melbebex.www.jcprintersdk.callback.PrintCallback

/**
 * 返回数据处理器
 */
class DataCheckWithCommand {

    companion object {
        /**
         * 解析打印浓度，未找到数据头时返回 -1
         */
        fun checkPrinterDensity(byteArray: ByteArray): Int {
            val densityReturnValueHead = "DENSITY = "
            val needContainInstruction = densityReturnValueHead.toByteArray()
            return if (isContainData(byteArray, needContainInstruction)) {
                val str = String(byteArray)
                // isContainData has already found the header, so indexOf cannot return -1 here,
                // and i lands just past the first occurrence.
                val i = str.indexOf(densityReturnValueHead) + densityReturnValueHead.length
                // The value starts right after the header, wherever it appears in the reply:
                // "DENSITY = 3" gives "3". Trailing line breaks and padding are trimmed first.
                return Integer.parseInt(str.substring(i).trim { it <= ' ' })
            } else -1
        }

        /**
         * 解析打印速度，未找到数据头时返回 -1
         */
        fun checkPrinterSpeed(byteArray: ByteArray): Int {
            val speedReturnValueHead = "SPEED = "
            val needContainInstruction = speedReturnValueHead.toByteArray()
            return if (isContainData(byteArray, needContainInstruction)) {
                val str = String(byteArray)
                val i = str.indexOf(speedReturnValueHead) + speedReturnValueHead.length
                // Works like density parsing: "SPEED = 4\r\n" gives 4. Any non-digit text left
                // after trimming makes parseInt throw NumberFormatException, which reaches the
                // caller.
                return Integer.parseInt(str.substring(i).trim { it <= ' ' })
            } else -1
        }

        /**
         * 解析标签类型：GAP 为 1，CONTINUOUS 为 3，其他为 2，未找到数据头时返回 -1
         */
        fun checkPrinterLabelType(byteArray: ByteArray): Int {
            val labelTypeReturnValueHead = "SENSOR TYPE = "
            val needContainInstruction = labelTypeReturnValueHead.toByteArray()
            return if (isContainData(byteArray, needContainInstruction)) {

                // Unlike density and speed, the value is cut at the header's length from offset 0,
                // so the header is expected to start the reply.
                val i = labelTypeReturnValueHead.length
                val str = String(byteArray)

                // "SENSOR TYPE = GAP\r\n" trims to "GAP" and gives 1.
                if ("GAP" == (str.substring(i)).trim()) {
                    1
                } else if ("CONTINUOUS" == (str.substring(i)).trim()) {
                    3
                } else {
                    // Any other text, including an empty value, gives 2.
                    2
                }
            } else -1
        }

        /**
         * 解析打印模式：0 或 1，其他情况返回 -1
         */
        fun checkPrintMode(byteArray: ByteArray): Int {
            // The two spaces before "=" are part of the byte match, so a reply with one space
            // returns -1.
            val printModeReturnValueHead = "RIBBON  = "
            val needContainInstruction = printModeReturnValueHead.toByteArray()
            return if (isContainData(byteArray, needContainInstruction)) {
                val i = printModeReturnValueHead.length
                val str = String(byteArray)
                // "RIBBON  = 1" trims to "1" and gives 1.
                if ("0" == (str.substring(i)).trim()) {
                    0
                } else if ("1" == (str.substring(i)).trim()) {
                    1
                } else {
                    -1
                }
            } else -1
        }

        /**
         * 从页数据第 4 个字节起读取 5 个字节的页码，并回调打印进度
         */
        fun checkPrintQuantity(pageData: ByteArray, printCallback: PrintCallback): Int {
            val pageNumberData = ByteArray(5)
            // Copies bytes 4 through 8, so pageData needs at least 9 bytes or arraycopy throws;
            // digits "00012" there parse to 12.
            System.arraycopy(pageData, 4, pageNumberData, 0, 5)
            val num = Integer.parseInt(String(pageNumberData))
            if (num != -1) printCallback.onPrintProgress(num)
            return num
        }

        /**
         * 检测返回数据中是否有指定数据
         * @param sources ByteArray .打印机回执
         * @param src ByteArray .要查找的数据
         * @return Boolean
         */
        fun isContainData(sources: ByteArray, src: ByteArray): Boolean {
            var isContain = false
            val srcLen: Int = sources.size
            val compressLen = src.size
            // An empty reply or an empty pattern never matches.
            if (srcLen == 0 || compressLen == 0) return false
            for (i in 0 until srcLen) {
                if (sources[i] == src[0]) {
                    // Later start positions leave even fewer bytes, so the scan can stop here.
                    if (i + compressLen > srcLen) break
                    var j = 1
                    while (j < compressLen) {
                        if (sources[i + j] == src[j]) {
                            j++
                        } else {
                            break
                        }
                    }
                    // j reaches compressLen only when every pattern byte matched in order.
                    if (j == compressLen) {
                        isContain = true
                        break
                    }
                }
            }
            return isContain
        }
    }
}
