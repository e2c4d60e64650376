/*
 * Checks that a CRC32 below 0x10000 is still sent as four bytes, high byte first and zero-padded,
 * between the command and the AA AA trailer.
 */
package com.melbebex.www.jcprintersdk.data;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

/** CRC32 framing of firmware-update commands. */
public class DataGeneratorTest {

    @Test
    public void crcBelow0x10000IsSentAsFourBytes() {
        // CRC32 of 9C 00 00 E9 FA is 0x00006EAB
        byte[] command = {0x55, 0x55, (byte) 0x9C, 0x00, 0x00, (byte) 0xE9, (byte) 0xFA};
        // 0x00006EAB goes out as 00 00 6E AB, so both leading zero bytes must stay, and AA AA
        // closes the frame after them.
        byte[] expected = {0x55, 0x55, (byte) 0x9C, 0x00, 0x00, (byte) 0xE9, (byte) 0xFA,
                0x00, 0x00, 0x6E, (byte) 0xAB, (byte) 0xAA, (byte) 0xAA};
        assertArrayEquals(expected, DataGenerator.generateCyclicRedundancyCheck(command));
    }
}
