/*
 * Builds the printer protocol's byte arrays once, when the class loads. Complete request and reply
 * frames come from frame(), and prefixes that match replies with varying data come from head().
 * The WiFi search request and the firmware-update replies are written out byte by byte. Incoming
 * replies are recognised by comparing their bytes against these arrays. The class also holds
 * mutable static flags and the last values seen from the heartbeat, which the rest of the SDK
 * shares, and it cannot be instantiated.
 */
package com.melbebex.www.jcprintersdk;

/**
 * Command and reply frames of the Bluetooth protocol: 55 55, command, data length, data, XOR of
 * command, length and data, AA AA. Heads ({55 55 cmd}) match replies whose data varies. A reply
 * answers its request with the next command byte (0x40 queries: 0x40 + type; setters: + 0x10);
 * 0x01 in the data means allowed/done, 0x00 refused.
 */
public final class Constant {

    /** The frame 55 55 cmd len data xor AA AA. */
    public static byte[] frame(int cmd, int... data) {
        // The +7 is the fixed overhead of header pair, command, length, check and tail pair. For
        // frame(0xC1, 1) the check is 0xC1 ^ 1 ^ 1 = 0xC1, giving 55 55 C1 01 01 C1 AA AA.
        byte[] f = new byte[data.length + 7];
        f[0] = f[1] = 0x55;
        f[2] = (byte) cmd;
        // The length fits in one byte, so 256 or more data values would wrap. Every frame built in
        // this class carries exactly one data value.
        f[3] = (byte) data.length;
        // The XOR runs over full ints and is cut to a byte only when stored, which yields the same
        // low byte as XOR-ing the truncated bytes.
        int check = cmd ^ data.length;
        for (int i = 0; i < data.length; i++) {
            f[4 + i] = (byte) data[i];
            check ^= data[i];
        }
        f[f.length - 3] = (byte) check;
        f[f.length - 2] = f[f.length - 1] = (byte) 0xAA;
        return f;
    }

    /**
     * A prefix only: two 0x55 bytes, then the given command and any fixed bytes, with no length,
     * check or tail. It therefore matches the start of a reply whatever data follows.
     */
    private static byte[] head(int... bytes) {
        byte[] h = new byte[bytes.length + 2];
        h[0] = h[1] = 0x55;
        for (int i = 0; i < bytes.length; i++) {
            h[2 + i] = (byte) bytes[i];
        }
        return h;
    }

    public static final byte FRAME_HEADER_WIFI = 0x57;
    public static final byte FRAME_HEADER_TAIL_WIFI = 0x46;

    /**
     * CONNECT and DISCONNECT share command 0xC1 and differ only in the data byte, 1 or 0.
     */
    public static final byte[] CONNECT = frame(0xC1, 1);
    public static final byte[] DISCONNECT = frame(0xC1, 0);
    public static final byte[] CONNECTED = frame(0xC2, 1);
    public static final byte[] FIRM_ERRORS = frame(0xC2, 2);
    public static final byte[] PRINTER_FREE = frame(0xC3, 1);
    /**
     * Head of the 0xC4 reply, which begins both PRINTER_IS_FREE and PRINTER_IS_BUSY.
     */
    public static final byte[] PRINTER_FREE_RESULT_SUCCESS = head(0xC4);
    public static final byte[] PRINTER_IS_FREE = frame(0xC4, 0);
    public static final byte[] PRINTER_IS_BUSY = frame(0xC4, 1);
    public static final byte[] PRINTER_NOT_SUPPORTED = frame(0xDE, 1);

    public static final byte[] START_PRINT = frame(0x01, 1);
    public static final byte[] ALLOW_START_PRINT = frame(0x02, 1);
    public static final byte[] REFUSE_START_PRINT = frame(0x02, 0);
    public static final byte[] START_PAGE_PRINT = frame(0x03, 1);
    public static final byte[] ALLOW_PAGE_PRINT = frame(0x04, 1);
    public static final byte[] REFUSE_PAGE_PRINT = frame(0x04, 0);
    public static final byte[] RECEIVED_PAGE_NUMBER = frame(0x06, 1);
    public static final byte[] RECEIVED_PAGE_HEIGHT = frame(0x14, 1);
    public static final byte[] RECEIVED_PRINT_QUANTITY = frame(0x16, 1);
    public static final byte[] RECEIVED_MARGIN_TOP_HEIGHT = frame(0x1F, 1);
    public static final byte[] END_PAGE_PRINT = frame(0xE3, 1);
    public static final byte[] ALLOW_END_PAGE_PRINT = frame(0xE4, 1);
    public static final byte[] REFUSE_END_PAGE_PRINT = frame(0xE4, 0);
    public static final byte[] END_PRINT = frame(0xF3, 1);
    public static final byte[] ALLOW_END_PRINT = frame(0xF4, 1);
    public static final byte[] REFUSE_END_PRINT = frame(0xF4, 0);
    public static final byte[] CANCEL_PRINT_JOB = frame(0xF1, 1);
    public static final byte[] ALLOW_CANCEL_PRINT_JOB = frame(0xF2, 1);
    public static final byte[] REFUSE_CANCEL_PRINT_JOB = frame(0xF2, 0);
    public static final byte[] ALLOW_PRINT_CLEAR = frame(0x20, 1);
    public static final byte[] ALLOW_PRINT_CLEAR_SUCCESS = frame(0x30, 1);
    /** Head of a blank-row raster frame (55 55 84 03 rowH rowL count ...). */
    public static final byte[] EMPTY_ROW_DATA_HEADER = head(0x84, 0x03);

    public static final byte[] SET_PRINT_DENSITY_SUCCESS = frame(0x31, 1);
    public static final byte[] SET_PRINT_DENSITY_REFUSE = frame(0x31, 0);
    public static final byte[] SET_PRINT_SPEED_SUCCESS = frame(0x32, 1);
    public static final byte[] SET_PRINT_SPEED_REFUSE = frame(0x32, 0);
    public static final byte[] SET_LABEL_TYPE_SUCCESS = frame(0x33, 1);
    public static final byte[] SET_LABEL_TYPE_REFUSE = frame(0x33, 0);
    public static final byte[] SET_LANGUAGE_TYPE_SUCCESS = frame(0x36, 1);
    public static final byte[] SET_AUTO_SHUT_DOWN_TIME_SUCCESS = frame(0x37, 1);
    public static final byte[] SET_AUTO_SHUT_DOWN_TIME_REFUSE = frame(0x37, 0);
    public static final byte[] SET_PRINTER_RESET = frame(0x28, 1);
    public static final byte[] SET_RESET_SUCCESS = frame(0x38, 1);
    public static final byte[] SET_RESET_REFUSE = frame(0x38, 0);
    /**
     * Carries data 2 where every other request here carries 1.
     */
    public static final byte[] POSITIONING_CALIBRATION = frame(0x8E, 2);
    public static final byte[] CALIBRATION_SUCCESS = frame(0x8F, 1);
    public static final byte[] CALIBRATION_FAIL = frame(0x8F, 0);

    /** Reply commands of the 0x40 queries that DataCheck.checkPrinterInfo types 0, 1, 2, 5, 6, 7, 9 read. */
    public static final byte[] GET_PARAMETER_COMMAND_WORD = {0x41, 0x42, 0x43, 0x46, 0x47, 0x48, 0x4A};
    public static final byte[] GET_PRINTER_DENSITY_SUCCESS_HEAD = head(0x41);
    public static final byte[] GET_PRINTER_SPEED_SUCCESS_HEAD = head(0x42);
    public static final byte[] GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD = head(0x43);
    public static final byte[] GET_PRINTER_LANGUAGE_SUCCESS_HEAD = head(0x46);
    public static final byte[] GET_PRINTER_AUTO_SHUTDOWN_SUCCESS_HEAD = head(0x47);
    public static final byte[] GET_PRINTER_TYPE_SUCCESS_HEAD = head(0x48);
    public static final byte[] GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD = head(0x49);
    public static final byte[] GET_PRINTER_ELECTRICITY_SUCCESS_HEAD = head(0x4A);
    public static final byte[] GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD = head(0x4B);
    public static final byte[] GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD = head(0x4C);
    public static final byte[] GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD = head(0x4D);
    /**
     * The only 0x40 query built here. Its data is 0x0F, so its reply uses command 0x4F. The frame
     * is 55 55 40 01 0F 4E AA AA, with check 0x40 ^ 1 ^ 0x0F = 0x4E.
     */
    public static final byte[] GET_PRINTER_INFORMATION = frame(0x40, 0x0F);
    public static final byte[] GET_PRINTER_INFORMATION_SUCCESS_HEAD = head(0x4F);

    public static final byte[] GET_PRINTER_ADVANCED_PARAMETERS = frame(0xDC, 1);
    public static final byte[] GET_PRINTER_ADVANCED_PARAMETERS_SUCCESS_HEAD = head(0xDD);
    public static final byte[] QUERY_RFID_PARAMETER = frame(0x1A, 1);
    public static final byte[] QUERY_RFID_SUCCESS_HEAD = head(0x1B);
    /**
     * Also command 0x1B, so a refused RFID query begins with QUERY_RFID_SUCCESS_HEAD too; only the
     * whole frame tells the two apart.
     */
    public static final byte[] ILLEGAL_RFID_PARAMETER = frame(0x1B, 0);
    public static final byte[] GET_PRINTER_RFID_SUCCESS_TIMES = frame(0x60, 1);
    public static final byte[] GET_PRINTER_RFID_SUCCESS_TIMES_HEADER = head(0x64);
    public static final byte[] GET_HISTORY_PRINTING_SINGLE_PRINT_DATA_ACQUISITION_HEADER = head(0x62);
    /**
     * Matches only 0x63 replies whose next byte is 0x01.
     */
    public static final byte[] GET_HISTORY_PRINTING_RETURN_PASS_HEADER = head(0x63, 0x01);

    public static final byte[] GET_PRINTER_WIFI_IP = frame(0x70, 1);
    public static final byte[] GET_PRINTER_WIFI_IP_RETURN_HEADER = head(0x71);
    public static final byte[] SET_PRINTER_WIFI_NAME_AND_PASSWORD_HEADER = head(0x72);
    public static final byte[] SET_PRINTER_WIFI_NAME_AND_PASSWORD_SUCCESS = frame(0x73, 1);
    public static final byte[] SET_PRINTER_WIFI_NAME_AND_PASSWORD_FAIL = frame(0x73, 0);
    /** UDP search request in the WiFi frame (57 46 ...); the sender inserts the IP byte. */
    public static final byte[] SEARCH_PRINTER_DEVICE = {FRAME_HEADER_WIFI, FRAME_HEADER_TAIL_WIFI, 0x17, 0x01, 0x01, 0x17, (byte) 0xAA, (byte) 0xAA};

    /** Firmware update replies: cmd, two index bytes, count, result; the CRC ones get CRC32 and AA AA appended. */
    public static final byte[] UPDATE_DATA_SEND_COMPLETE_SUCCESS = {0x55, 0x55, (byte) 0x9D, 0, 0, 1, 1, (byte) 0x9D, (byte) 0xAA, (byte) 0xAA};
    /**
     * Same layout as the success frame, with result 0. Its check byte is 0x9D ^ 0 ^ 0 ^ 1 ^ 0 =
     * 0x9C, where success has 0x9D ^ 0 ^ 0 ^ 1 ^ 1 = 0x9D.
     */
    public static final byte[] UPDATE_DATA_SEND_COMPLETE_FAIL = {0x55, 0x55, (byte) 0x9D, 0, 0, 1, 0, (byte) 0x9C, (byte) 0xAA, (byte) 0xAA};
    /**
     * Built with head(), so only the fixed start is compared and the appended CRC32 and tail may
     * vary.
     */
    public static final byte[] UPDATE_DATA_SEND_COMPLETE_SUCCESS_CRC = head(0x9D, 0, 0, 1, 1);
    public static final byte[] UPDATE_DATA_SEND_COMPLETE_FAIL_CRC = head(0x9D, 0, 0, 1, 0);
    /**
     * Uses the same index, count and result bytes as the update replies, under commands 0x90 and,
     * below, 0x92.
     */
    public static final byte[] REQUEST_CRC = head(0x90, 0, 0, 1, 1);
    public static final byte[] CONFIRM_RECEIVE_DATA_SUCCESS_CRC = head(0x92, 0, 0, 1, 1);

    /** 1 while the SDK itself closes the type-99 printer, so its disconnect callback stays silent. */
    public static int DT_PRINTER_CLOSE_TYPE = 0;
    /**
     * Volatile, so a write on one thread is seen by other threads reading the flag without
     * locking.
     */
    public static volatile boolean isExceptionExitPrint = false;
    /** Last states reported by the heartbeat; -1 means none yet. */
    public static int lastPowerLevel = -1;
    public static int lastClosingState = -1;
    public static int lastFreeOrBusy = -1;
    public static int lastRfidReadState = -1;
    public static int lastPaperState = -1;

    /**
     * No instances; every member is static.
     */
    private Constant() {
    }
}
