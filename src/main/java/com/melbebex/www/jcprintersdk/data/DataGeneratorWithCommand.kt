/*
 * Produces TSPL text commands as bytes for TSC printers. Setters format a single value into one
 * command line. Getters wrap a GETSETTING lookup in an OUT command so the printer echoes a
 * labelled line back. The builders keep no state, so they may be called in any order.
 */
package com.melbebex.www.jcprintersdk.data

/**
 * TSC 指令生成器：TSPL 文本指令，查询指令让打印机回传 "键 = 值"（DataCheckWithCommand 解析）
 */
class DataGeneratorWithCommand {

    companion object {
        /**
         * Every command ends in CR LF and is encoded as UTF-8; command("SPEED 4") gives the bytes
         * of SPEED 4\r\n.
         */
        private fun command(text: String): ByteArray = "$text\r\n".toByteArray(Charsets.UTF_8)

        /**
         * The key becomes the label of the echoed line. query("DENSITY", "TSPL", "DENSITY") sends
         * OUT "DENSITY = ";GETSETTING$("CONFIG","TSPL","DENSITY").
         */
        private fun query(key: String, section: String, name: String): ByteArray =
            command("OUT \"$key = \";GETSETTING$(\"CONFIG\",\"$section\",\"$name\")")

        /** 连接检测：打印机回传 "OK\r\n" */
        fun generateGetPrinterStateInstruction(): ByteArray = command("OUT \"OK\"")

        fun generateSetPrinterDensityInstruction(density: Int): ByteArray = command("DENSITY $density")

        fun generateGetPrinterDensityInstruction(): ByteArray = query("DENSITY", "TSPL", "DENSITY")

        fun generateSetPrinterSpeedInstruction(speed: Int): ByteArray = command("SPEED $speed")

        fun generateGetPrinterSpeedInstruction(): ByteArray = query("SPEED", "TSPL", "SPEED")

        /** 1 间隙纸，2 黑标纸，3 连续纸 */
        fun generateSetPrinterLabelTypeInstruction(labelType: Int): ByteArray = command(
            when (labelType) {
                // Values 1 and 2 pick gap or black-mark sensing; any other value, 3 included,
                // falls through to GAP 0,0.
                1 -> "GAP 2 mm,0 mm"
                2 -> "BLINE 2 mm,0 mm"
                else -> "GAP 0,0"
            }
        )

        fun generateGetPrinterLabelTypeInstruction(): ByteArray = query("SENSOR TYPE", "SENSOR", "SENSOR TYPE")

        /** 1 热敏（无碳带），2 热转印 */
        fun generateSetPrinterModeInstruction(mode: Int): ByteArray = command(if (mode == 2) "SET RIBBON ON" else "SET RIBBON OFF")

        /**
         * The key carries a trailing space, so the echoed label is "RIBBON " followed by " = ".
         */
        fun generateGetPrinterModeInstruction(): ByteArray = query("RIBBON ", "TSPL", "RIBBON")

        fun generateSetPrinterResetInstruction(): ByteArray = command("INITIALPRINTER")
    }
}
