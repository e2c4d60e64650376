/*
 * A standalone demo with a max helper, and a main that prints an indexed list and then each
 * capital letter's character code in binary.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.util.TreeMap

/**
 * A tie returns b.
 */
fun max(a: Int, b: Int): Int {
    return if (a > b) a else b
}

fun main() {
    val names = arrayListOf<String>("10", "11", "111")
    var i = 0
    for (name in names) {
        println("$i : $name")
        i++
    }

    val binaryResp = TreeMap<Char, String>()
    for (c in 'A'..'Z') {
        // TreeMap keeps its keys sorted, so the letters print A to Z; 'A' is code 65, which is
        // "1000001".
        binaryResp[c] = Integer.toBinaryString(c.code)

    }
    for ((letter, binary) in binaryResp) {
        println("$letter = $binary")
    }

}
