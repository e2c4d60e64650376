/*
 * Validates and repairs the text of one-dimensional barcodes before printing, keyed by the integer
 * type codes declared below. barcodeFormatCheck sends the content to a per-type check that returns
 * a status. The statuses are 0 for usable as is, 1 for only a length or check-digit problem, 2 for
 * bad characters at a usable length, 3 for bad characters and bad length, and 4 for null or blank;
 * some checks use only a subset. barcodeContentFormat runs the same check and repairs by that
 * status. It truncates to 80 characters for the text types, zero-pads, replaces illegal
 * characters, and for the digit types appends a check digit recomputed through getCheckNumber. All
 * members are static and share no mutable state.
 */
package com.melbebex.www.jcprintersdk.util;

import com.google.zxing.FormatException;
import com.google.zxing.oned.UPCEReader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 条形码数据转换工具类
 *
 * @desciption 主要进行条形码数据的格式化和进行校验位
 */
public class BarCodeUtil {
    /**
     * Type codes accepted by barcodeFormatCheck and barcodeContentFormat; any other value gets -1
     * from the check and a plain 80-character truncation from the formatter.
     */
    public static final int BARCODE_TYPE_CODE128 = 0x14;
    public static final int BARCODE_TYPE_UPC_A = 0x15;
    public static final int BARCODE_TYPE_UPC_E = 0x16;
    public static final int BARCODE_TYPE_EAN13 = 0x17;
    public static final int BARCODE_TYPE_EAN8 = 0x18;
    public static final int BARCODE_TYPE_CODE39 = 0x19;
    public static final int BARCODE_TYPE_CODE93 = 0x1A;
    public static final int BARCODE_TYPE_CODE_BAR = 0x1B;
    public static final int BARCODE_TYPE_ITF25 = 0x1C;

    /**
     * @desciption 获取条形码的校验位
     */
    public static int getCheckNumber(int type, String contents) {
        // Returns -1 unless the body is 7, 11 or 12 characters, the lengths callers pass for the
        // 8-, 12- and 13-digit types once the last digit is removed. For UPC_E the body is first
        // expanded to its UPC-A form via ZXing, so the digit is computed over the expanded number;
        // other types go straight to UpcEanChecksum. A FormatException from the expansion is
        // printed and also yields -1, and a null contents throws at length().
        int checkCode = -1;
        int contentLength = contents.length();
        try {
            if (contentLength != 7 && contentLength != 11 && contentLength != 12)
                return checkCode;
            if (type == BARCODE_TYPE_UPC_E) {
                contents = UPCEReader.convertUPCEtoUPCA(contents);
                checkCode = UpcEanChecksum.getStandardUPCEANChecksum(contents);
            } else {
                checkCode = UpcEanChecksum.getStandardUPCEANChecksum(contents);
            }
            return checkCode;
        } catch (FormatException fe) {
            fe.printStackTrace();
            return checkCode;
        }
    }

    /**
     * Null is answered with 4 before dispatch; an unrecognized type matches no case and returns
     * -1.
     */
    public static int barcodeFormatCheck(int type, String contents) {
        if (contents == null)
            return 4;
        int hasCheck = -1;
        switch (type) {
            case BARCODE_TYPE_ITF25:
                hasCheck = itf25FormatCheck(contents);
                break;
            case BARCODE_TYPE_EAN13:
                hasCheck = ean13FormatCheck(contents);
                break;
            case BARCODE_TYPE_EAN8:
                hasCheck = ean8FormatCheck(contents);
                break;
            case BARCODE_TYPE_UPC_A:
                hasCheck = upcAFormatCheck(contents);
                break;
            case BARCODE_TYPE_UPC_E:
                hasCheck = upcEFormatCheck(contents);
                break;
            case BARCODE_TYPE_CODE39:
                hasCheck = code39FormatCheck(contents);
                break;
            case BARCODE_TYPE_CODE93:
                hasCheck = code93FormatCheck(contents);
                break;
            case BARCODE_TYPE_CODE_BAR:
                hasCheck = codeBarFormatCheck(contents);
                break;
            case BARCODE_TYPE_CODE128:
                hasCheck = code128FormatCheck(contents);
                break;
        }
        return hasCheck;
    }


    /**
     * 一维码内容格式化
     */
    public static String barcodeContentFormat(int type, String contents) {
        // Unknown types take the default branch, which only truncates to 80 characters; each
        // per-type formatter returns its own placeholder for null or blank input.
        String strData = "";
        switch (type) {
            case BARCODE_TYPE_ITF25:
                strData = itf25ContentFormat(contents);
                break;
            case BARCODE_TYPE_EAN13:
                strData = ean13ContentFormat(contents);
                break;
            case BARCODE_TYPE_EAN8:
                strData = ean8ContentFormat(contents);
                break;
            case BARCODE_TYPE_UPC_A:
                strData = upcAContentFormat(contents);
                break;
            case BARCODE_TYPE_UPC_E:
                strData = upcEContentFormat(contents);
                break;
            case BARCODE_TYPE_CODE39:
                strData = code39ContentFormat(contents);
                break;
            case BARCODE_TYPE_CODE93:
                strData = code93ContentFormat(contents);
                break;
            case BARCODE_TYPE_CODE_BAR:
                strData = codeBarContentFormat(contents);
                break;
            case BARCODE_TYPE_CODE128:
                strData = code128ContentFormat(contents);
                break;
            default:
                strData = codeContentFormat(contents);
                break;
        }
        return strData;
    }

    /**
     * Blank input gives "0". Otherwise the code93FormatCheck status selects, in
     * getRegularFormatString, between keeping the text, truncating it, or replacing each character
     * outside the class with "0" and then truncating. No case change is done, so "ab1" becomes
     * "001".
     */
    private static String code93ContentFormat(String contents) {
        //匹配单个不属于 Code93 字符集的字符
        String RegStr = "[^A-Z0-9 $%+\\-/.\\s]{1,1}";
        String ResultStr = "0";
        if (contents == null || "".equals(contents.trim())) {
            return ResultStr;
        } else {
            int formatCheckResult = code93FormatCheck(contents);
            ResultStr = getRegularFormatString(contents, ResultStr, formatCheckResult, RegStr, "0");
        }
        return ResultStr;
    }

    /**
     * Same flow as code93ContentFormat but with the code39 character class; blank input yields "0"
     * and lowercase letters are zeroed rather than uppercased.
     */
    private static String code39ContentFormat(String contents) {
        //匹配单个不属于 Code39 字符集的字符
        String RegStr = "[^A-Z0-9$%+\\-/.\\s]{1,1}";
        String ResultStr = "0";
        if (contents == null || "".equals(contents.trim())) {
            return ResultStr;
        } else {
            int formatCheckResult = code39FormatCheck(contents);
            ResultStr = getRegularFormatString(contents, ResultStr, formatCheckResult, RegStr, "0");
        }
        return ResultStr;
    }

    /**
     * Maps the code128FormatCheck status: 0 keeps the text, 1 truncates to 80, and 2 and 3 turn
     * every char above 0x7F into '?' and then truncate. Status 4 cannot arrive because blank input
     * returns "0" first; 81 ASCII characters become their first 80.
     */
    private static String code128ContentFormat(String contents) {
        //内码超过80位时截取前80位，非ASCII字符替换为 ?
        String ResultStr = "0";
        if (contents == null || "".equals(contents.trim())) {
            return ResultStr;
        } else {
            int formatCheckResult = code128FormatCheck(contents);
            switch (formatCheckResult) {
                case 0:
                    ResultStr = contents;
                    break;
                case 1:
                    ResultStr = codeContentFormat(contents);
                    break;
                case 2:
                case 3:
                    String replaceStr = replaceToString(contents, '?');
                    ResultStr = codeContentFormat(replaceStr);
                    break;
            }
        }
        return ResultStr;
    }

    /**
     * EAN13校验规则:<p/>
     * 1.内码为空,返回4
     * 2.内码为12位,则判断其是否为数字.是则返回0,否则返回2
     * 3.内码为13位,则判断其是否为数字.是则判断校验位,不等于校验位则返回1,等于返回0;<p/>
     * 否则返回2
     * 4.内码位数不等于12或13,判断是否为数字.是则返回1,否则返回3
     */
    private static int ean13FormatCheck(String contents) {
        // Starts at 0 and only downgrades. Twelve digits count as valid without a check digit,
        // while thirteen digits must end with the text of getCheckNumber over the first 12, so a
        // -1 from that call also gives 1.
        int hasCheck = 0;
        if (contents == null || "".equals(contents.trim())) {
            hasCheck = 4;//内码为空;
        } else {
            int barcodeContentsLength = contents.length();
            String regularStr = "[0-9]+";
            if (barcodeContentsLength == 12) {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(contents);
                if (!m.matches())
                    hasCheck = 2;
            } else if (barcodeContentsLength == 13) {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(contents);
                if (m.matches()) {
                    //是数字开始校验
                    String checkStr = contents.substring(barcodeContentsLength - 1, barcodeContentsLength);
                    if (!checkStr.equals(String.valueOf(getCheckNumber(BARCODE_TYPE_EAN13,
                            contents.substring(0, barcodeContentsLength - 1))))) {
                        hasCheck = 1;
                    }
                } else {
                    hasCheck = 2;
                }
            } else {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(contents);
                if (m.matches()) {
                    hasCheck = 1;
                } else {
                    hasCheck = 3;
                }
            }
        }
        return hasCheck;
    }


    /**
     * Blank input gives thirteen zeros; otherwise getFormatString repairs with 13 as the full
     * length, so any rebuilt value is 12 data digits plus a recomputed check digit.
     */
    private static String ean13ContentFormat(String contents) {
        String ResultStr = "0000000000000";
        if (contents == null || "".equals(contents.trim())) {
            return ResultStr;
        } else {
            int formatCheckResult = ean13FormatCheck(contents);
            ResultStr = getFormatString(contents, ResultStr,
                    formatCheckResult, 13,
                    BARCODE_TYPE_EAN13);
        }
        return ResultStr;
    }

    /**
     * Same rules as ean13FormatCheck shifted down: 7 digits give 0, 8 digits give 0 only if the
     * last equals getCheckNumber of the first 7, other all-digit lengths give 1, and non-digits
     * give 2 at length 7 or 8 and 3 otherwise.
     */
    private static int ean8FormatCheck(String contents) {
        int hasCheck = 0;
        if (contents == null || "".equals(contents.trim())) {
            hasCheck = 4;//内码为空;
        } else {
            int barcodeContentsLength = contents.length();
            String regularStr = "[0-9]+";
            if (barcodeContentsLength == 7) {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(contents);
                if (!m.matches())
                    hasCheck = 2;
            } else if (barcodeContentsLength == 8) {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(contents);
                if (m.matches()) {
                    String checkStr = contents.substring(barcodeContentsLength - 1, barcodeContentsLength);
                    if (!checkStr.equals(String.valueOf(getCheckNumber(BARCODE_TYPE_EAN8, contents.substring(0, barcodeContentsLength - 1)))))
                        hasCheck = 1;
                } else {
                    hasCheck = 2;
                }
            } else {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(contents);
                if (m.matches()) {
                    hasCheck = 1;
                } else {
                    hasCheck = 3;
                }
            }
        }
        return hasCheck;
    }

    /**
     * Blank input gives eight zeros; repair goes through getFormatString with full length 8, e.g.
     * "12345" (status 1) is padded to "1234500" and its check digit appended.
     */
    private static String ean8ContentFormat(String contents) {
        String ResultStr = "00000000";
        if (contents == null || "".equals(contents.trim())) {
            return ResultStr;
        } else {
            int formatCheckResult = ean8FormatCheck(contents);
            ResultStr = getFormatString(contents, ResultStr,
                    formatCheckResult, 8,
                    BARCODE_TYPE_EAN8);
        }
        return ResultStr;
    }

    /**
     * Same scheme with 11 data digits: 11 digits are accepted bare, 12 digits must end with
     * getCheckNumber of the first 11, and other all-digit lengths give 1.
     */
    private static int upcAFormatCheck(String contents) {
        int hasCheck = 0;
        if (contents == null || "".equals(contents.trim())) {
            hasCheck = 4;
        } else {
            int barcodeContentsLength = contents.length();
            String regularStr = "[0-9]+";
            if (barcodeContentsLength == 11) {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(contents);
                if (!m.matches())
                    hasCheck = 2;
            } else if (barcodeContentsLength == 12) {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(contents);
                if (m.matches()) {
                    String checkStr = contents.substring(barcodeContentsLength - 1, barcodeContentsLength);
                    if (!checkStr.equals(String.valueOf(getCheckNumber(BARCODE_TYPE_UPC_A,
                            contents.substring(0, barcodeContentsLength - 1))))) {
                        hasCheck = 1;
                    }
                } else {
                    hasCheck = 2;
                }
            } else {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(contents);
                if (m.matches())
                    hasCheck = 1;
                else
                    hasCheck = 3;
            }
        }
        return hasCheck;
    }

    /**
     * Blank input gives twelve zeros; otherwise getFormatString repairs to 11 data digits plus a
     * recomputed check digit.
     */
    private static String upcAContentFormat(String contents) {
        String ResultStr = "000000000000";
        if (contents == null || "".equals(contents.trim())) {
            return ResultStr;
        } else {
            int formatCheckResult = upcAFormatCheck(contents);
            ResultStr = getFormatString(contents, ResultStr,
                    formatCheckResult, 12,
                    BARCODE_TYPE_UPC_A);
        }
        return ResultStr;
    }

    /**
     * Besides the digit and length rules, a 7-digit body or 8-digit code must start with '0', or
     * the status is 1; "1234567" is all digits but gives 1. For 8 digits the last one is compared
     * with getCheckNumber of the first 7, which expands them before computing.
     */
    private static int upcEFormatCheck(String contents) {
        int hasCheck = 0;
        if (contents == null || "".equals(contents.trim())) {
            hasCheck = 4;
        } else {
            int barcodeContentsLength = contents.length();
            String regularStr = "[0-9]+";
            if (barcodeContentsLength == 7) {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(contents);
                if (m.matches()) {
                    if (contents.charAt(0) != '0') {
                        hasCheck = 1;//首位不是0
                    }
                } else {
                    hasCheck = 2;
                }
            } else if (barcodeContentsLength == 8) {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(contents);
                if (m.matches()) {
                    String checkStr = contents.substring(barcodeContentsLength - 1, barcodeContentsLength);
                    if (!checkStr.equals(String.valueOf(getCheckNumber(BARCODE_TYPE_UPC_E,
                            contents.substring(0, barcodeContentsLength - 1))))
                            || contents.charAt(0) != '0') {
                        hasCheck = 1;
                    }
                } else {
                    hasCheck = 2;
                }
            } else {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(contents);
                if (m.matches()) {
                    hasCheck = 1;
                } else {
                    hasCheck = 3;
                }
            }
        }
        return hasCheck;
    }


    /**
     * Any nonzero status rebuilds a 7-character body and appends a fresh check digit; status 0
     * returns the input unchanged, even a bare 7-digit body.
     */
    private static String upcEContentFormat(String contents) {
        String ResultStr = "00000000";
        if (contents == null || "".equals(contents.trim())) {
            return ResultStr;
        } else {
            int formatCheckResult = upcEFormatCheck(contents);
            // Reads the raw first char before any digit replacement, so a leading letter is
            // handled like any start other than '0'.
            int firstBit = contents.charAt(0);
            int barcodeContentsLength = contents.length();
            if (formatCheckResult != 0) {
                // A body not starting with '0' is forced to start with one: the first six
                // characters are kept, or the input is right-padded to six, and "0" is prefixed.
                // For example "123" becomes "0123000" and "1234567" becomes "0123456".
                if (firstBit != '0') {
                    if (barcodeContentsLength > 6) {
                        String tmpStr = contents.substring(0, 6);//截取前六位
                        ResultStr = "0" + tmpStr;
                    } else {
                        int addZero = 6 - barcodeContentsLength;
                        StringBuilder tmp_zero = new StringBuilder();
                        if (addZero != 0) {
                            for (int i = 0; i < addZero; i++) {
                                tmp_zero.append("0");
                            }
                        }
                        ResultStr = "0" + contents + tmp_zero.toString();
                    }
                } else {
                    // A body already starting with '0' is cut or right-padded to 7, e.g. "0123"
                    // becomes "0123000" and "012345678" becomes "0123456".
                    if (barcodeContentsLength > 7) {
                        ResultStr = contents.substring(0, 7);//截取前7位
                    } else {
                        int addZero = 7 - barcodeContentsLength;
                        StringBuilder tmp_zero = new StringBuilder();
                        if (addZero != 0) {
                            for (int i = 0; i < addZero; i++) {
                                tmp_zero.append("0");
                            }
                        }
                        ResultStr = contents + tmp_zero.toString();
                    }
                }
                // Non-digits become '0' only after the layout step, so "0A23456" yields "0023456"
                // before its check digit is added.
                ResultStr = replaceToNumString(ResultStr);
                // ResultStr is always 7 characters here, so getCheckNumber takes its UPC_E
                // expansion path.
                ResultStr += getCheckNumber(BARCODE_TYPE_UPC_E, ResultStr);
            } else {
                ResultStr = contents;
            }
        }
        return ResultStr;
    }

    /**
     * 校验说明:长度为偶数且不超过80,数字 则返回0;<p/>
     * 长度为偶数且不超过80,非数字 则返回2;<p/>
     * 长度为奇数或大于80,数字 则返回1,非数字 则返回3;<p/>
     * 内码为空返回4
     */
    private static int itf25FormatCheck(String barcodeContents) {
        // Starts at 2 so an even-length, in-range string with non-digits keeps that status; only
        // the all-digit, even, at-most-80 path sets 0. The zero-length test never fires because
        // blank strings already returned 4.
        int hasCheck = 2;
        if (barcodeContents == null || "".equals(barcodeContents.trim())) {
            hasCheck = 4;//内码为空;
        } else {
            String regularStr = "[0-9]+";
            int barcodeContentsLength = barcodeContents.length();
            if (barcodeContentsLength == 0 || barcodeContentsLength % 2 != 0 || barcodeContentsLength > 80) {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(barcodeContents);
                // Odd length or more than 80: all digits give 1, repairable by cutting or padding,
                // anything else gives 3.
                if (m.matches()) {
                    hasCheck = 1;
                } else {
                    hasCheck = 3;
                }
            } else {
                Pattern p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(barcodeContents);
                if (m.matches())
                    hasCheck = 0;
            }
        }
        return hasCheck;
    }

    /**
     * ITF25内码格式化:非数字替换为0,超过80位截取前80位,奇数位时首位补0
     */
    private static String itf25ContentFormat(String contents) {
        // Blank gives "00". Lengths above 80 are cut to 80 before the odd test, so 81 digits
        // become their first 80, while "12345" becomes "012345".
        String ResultStr = "00";
        if (contents == null || "".equals(contents.trim())) {
            return ResultStr;
        } else {
            int barcodeContentsLength = contents.length();
            int formatCheckResult = itf25FormatCheck(contents);
            switch (formatCheckResult) {
                case 1://超长截取,奇数位补0
                    if (barcodeContentsLength > 80) {
                        ResultStr = contents.substring(0, 80);//截取前80位
                    } else if (barcodeContentsLength % 2 != 0) {
                        ResultStr = "0" + contents;
                    }
                    break;
                case 0:
                    ResultStr = contents;
                    break;
                case 2://非数字替换为0
                case 3:
                    // Replacement keeps the length, so the original length still decides cutting
                    // or left padding, e.g. "1A3" becomes "103" and then "0103".
                    String replaceStr = replaceToNumString(contents);
                    if (barcodeContentsLength > 80) {
                        ResultStr = replaceStr.substring(0, 80);//截取前80位
                    } else if (barcodeContentsLength % 2 != 0) {
                        ResultStr = "0" + replaceStr;
                    } else {
                        ResultStr = replaceStr;
                    }
                    break;
            }
        }
        return ResultStr;
    }

    /**
     * 长度为1~80时:字符均合法返回0,否则返回2;<br/>
     * 长度超过80时:字符均合法返回1,否则返回3;<br/>
     * 内码为空返回4
     */
    private static int code39FormatCheck(String barcodeContents) {
        // The class is used without a case flag, so lowercase letters make the status 2 or 3. The
        // zero-length test cannot fire after the blank check.
        int hasCheck = 0;
        if (barcodeContents == null || "".equals(barcodeContents.trim())) {
            hasCheck = 4;//no data
        } else {
            int barcodeContentsLength = barcodeContents.length();
            String regularStr = "[A-Z0-9$%+\\-/.\\s]*";
            Pattern p = Pattern.compile(regularStr);
            Matcher m = null;
            if (barcodeContentsLength == 0 || barcodeContentsLength > 80) {
                //长度不合格
                m = p.matcher(barcodeContents);
                if (!m.matches()) {
                    hasCheck = 3;//存在非法字符
                } else {
                    hasCheck = 1;//需截取
                }
            } else {
                m = p.matcher(barcodeContents);
                if (!m.matches())
                    hasCheck = 2;//存在非法字符
            }
        }
        return hasCheck;
    }


    /**
     * Shared truncation step keeping at most the first 80 characters; blank input gives "0". Used
     * as the default formatter and as the last step of the regex-based paths.
     */
    private static String codeContentFormat(String contents) {
        String ResultStr = "0";
        if (contents == null || "".equals(contents.trim())) {
            return ResultStr;
        } else {
            int barcodeContentsLength = contents.length();
            if (barcodeContentsLength > 80) {
                ResultStr = contents.substring(0, 80);//截取前80位
            } else {
                ResultStr = contents;
            }
        }
        return ResultStr;
    }

    /**
     * Same structure as code39FormatCheck; the class additionally lists a literal space.
     */
    private static int code93FormatCheck(String barcodeContents) {
        int hasCheck = 0;
        if (barcodeContents == null || "".equals(barcodeContents.trim())) {
            hasCheck = 4;//no data
        } else {
            int barcodeContentsLength = barcodeContents.length();
            String regularStr = "[A-Z0-9 $%+\\-/.\\s]*";
            Pattern p = Pattern.compile(regularStr);
            Matcher m = null;
            if (barcodeContentsLength == 0 || barcodeContentsLength > 80) {
                //长度不合格
                m = p.matcher(barcodeContents);
                if (!m.matches()) {
                    hasCheck = 3;//存在非法字符
                } else {
                    hasCheck = 1;//需截取
                }
            } else {
                m = p.matcher(barcodeContents);
                if (!m.matches())
                    hasCheck = 2;//存在非法字符
            }
        }
        return hasCheck;
    }

    /**
     * Returns only 0, 2 or 4, and length has no effect. Data characters are digits and $ + - / .
     * :, and equal first and last characters from ABCDTN*E count as start/stop and are removed
     * before the data test.
     */
    private static int codeBarFormatCheck(String barcodeContents) {
        int hasCheck = 0;
        if (barcodeContents == null || "".equals(barcodeContents.trim())) {
            hasCheck = 4;//no data
        } else {
            String regularStr = "[0-9$+\\-/.:]*";
            String regularStartStr = "[ABCDTN*E]";
            int barcodeContentsLength = barcodeContents.length();
            Pattern p;
            Matcher m;
            // A single character is tested as data only, so a lone start/stop letter such as "A"
            // gives 2.
            String strBarcode = barcodeContents.substring(0, 1);
            //前截取
            //是否只有一个
            if (barcodeContentsLength == 1) {
                p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                m = p.matcher(barcodeContents);
                if (!m.matches()) {
                    hasCheck = 2;//存在异常
                }
            } else {
                //首末位为相同的起止符时去掉后再判断
                String tmp_strBarcode = barcodeContents.substring((barcodeContentsLength - 1),
                        barcodeContentsLength);
                // When the ends differ, substring(0, length) is the whole string, so the letters
                // stay in and the data test fails on them; "A12B" gives 2 while "A12A" gives 0.
                if (!strBarcode.equals(tmp_strBarcode)) {
                    //首位,末位不一致
                    barcodeContents = barcodeContents.substring(0, barcodeContentsLength);
                } else {
                    // Only equal ends that are start/stop letters are stripped; "AA" leaves an
                    // empty middle, which the * class accepts, so it gives 0.
                    if (!strBarcode.matches(regularStartStr)) {
                        //不为ABCDTN*E
                        barcodeContents = barcodeContents.substring(0, barcodeContentsLength);
                    } else {
                        //将首末位去掉判读
                        barcodeContents = barcodeContents.substring(1, (barcodeContentsLength - 1));
                    }
                }
                // The case-insensitive flag changes nothing because the data class holds no
                // letters; the start/stop test above uses String.matches and is case sensitive, so
                // "a12a" gives 2.
                p = Pattern.compile(regularStr, Pattern.CASE_INSENSITIVE);
                m = p.matcher(barcodeContents);
                if (!m.matches())
                    hasCheck = 2;//存在异常
            }
        }
        return hasCheck;
    }


    /**
     * Blank gives "A00A". The input is first reshaped so a start/stop letter at the front is
     * mirrored at the end, then checked with codeBarFormatCheck and repaired. T, N, * and E ends
     * are finally mapped to A, B, C and D.
     */
    private static String codeBarContentFormat(String contents) {
        String regularStr = "[^0-9$+\\-/.:]{1,1}";
        String regularStartStr = "[ABCDTN*E]";
        String ResultStr = "A00A";
        if (contents == null || "".equals(contents.trim())) {
            return ResultStr;
        } else {
            int barcodeContentsLength = contents.length();
            int len = contents.length();
            // One character: a start/stop letter becomes letter, "00", letter ("B" to "B00B");
            // anything else is data, with an illegal char turned into "0" and a "0" appended ("5"
            // to "50").
            if (len == 1) {
                //单个字符单独处理
                String editStr = contents;
                if (contents.matches(regularStartStr)) {
                    ResultStr = editStr + "00" + editStr;
                } else {
                    contents = regReplace(editStr, regularStr, "0");
                    ResultStr = contents + "0";
                }
            } else {
                String startLetter = contents.substring(0, 1);
                String endLeater = contents.substring(barcodeContentsLength - 1, barcodeContentsLength);
                //判断长度为2特殊逻辑
                if (len == 2) {
                    // Both ends start/stop gives start+"00"+start ("AB" to "A00A"). Start only
                    // gives start+end+"0"+start ("A5" to "A50A"). End only is treated as data with
                    // illegal chars zeroed ("5B" to "50"); neither is left for the check below.
                    if (startLetter.matches(regularStartStr) && endLeater.matches(regularStartStr)) {
                        contents = startLetter + "00" + startLetter;
                    } else if (startLetter.matches(regularStartStr)) {
                        contents = startLetter + endLeater + "0" + startLetter;
                    } else if (endLeater.matches(regularStartStr)) {
                        contents = regReplace(contents, regularStr, "0");
                    }
                    contents = codeBarReplaceHeadAndEnd(contents, startLetter);
                } else {
                    //判断首位是否为起止符
                    if (startLetter.matches(regularStartStr)) {
                        // With a start/stop front and a plain end, everything after the first char
                        // is zeroed where illegal and wrapped in the front letter, e.g. "A12" to
                        // "A12A".
                        if (!endLeater.matches(regularStartStr)) {
                            //末位不是起止符时以首位补齐
                            String editStr = contents.substring(1, barcodeContentsLength);
                            contents = regReplace(editStr, regularStr, "0");
                            contents = startLetter + contents + startLetter;
                        } else {
                            // Both ends are start/stop with one middle char: a "0" is inserted,
                            // e.g. "A5B" to "A50B"; longer middles are left for the check.
                            String middleStr = contents.substring(1, barcodeContentsLength - 1);
                            if (middleStr.length() == 1) {
                                contents = startLetter + middleStr + "0" + endLeater;
                            }
                        }
                    }
                }

                //检验后进行判断转码操作
                int formatCheckResult = codeBarFormatCheck(contents);
                // Start letter and length are read again because the reshaping above may have
                // changed both.
                startLetter = contents.substring(0, 1);
                barcodeContentsLength = contents.length();
                // Only 0 and 2 can arrive from codeBarFormatCheck here. On 2 with a start/stop
                // front, the last char is replaced by the front one and the middle is zeroed, e.g.
                // "A50B" to "A50A". Without one, every illegal char becomes "0", e.g. "12X4" to
                // "1204", with no start/stop added.
                switch (formatCheckResult) {
                    case 0:
                        ResultStr = contents;
                        ResultStr = codeBarReplaceHeadAndEnd(ResultStr, startLetter);
                        break;
                    case 2:
                    case 3:
                        if (startLetter.matches(regularStartStr)) {
                            String editStr = contents.substring(1, barcodeContentsLength - 1);
                            contents = regReplace(editStr, regularStr, "0");
                            ResultStr = startLetter + contents + startLetter;
                            ResultStr = codeBarReplaceHeadAndEnd(ResultStr, startLetter);
                        } else {
                            ResultStr = regReplace(contents, regularStr, "0");
                        }
                        break;
                }
            }
        }
        return ResultStr;
    }

    /**
     * Maps T, N, * and E to A, B, C and D according to the given start letter; replace() changes
     * every occurrence of that letter, not only the ends. Other start letters leave the text
     * unchanged, and blank input gives "A00A".
     */
    private static String codeBarReplaceHeadAndEnd(String contents, String startLetter) {
        String result = "A00A";
        if (contents == null || "".equals(contents.trim())) {
            return result;
        } else {
            result = contents;
            if (startLetter.equals("T")) {
                result = result.replace("T", "A");
            } else if (startLetter.equals("N")) {
                result = result.replace("N", "B");
            } else if (startLetter.equals("*")) {
                result = result.replace("*", "C");
            } else if (startLetter.equals("E")) {
                result = result.replace("E", "D");
            }
        }
        return result;
    }

    /**
     * 检查长度是否为1~80以及是否含有非ASCII字符
     */
    private static int code128FormatCheck(String barcodeContents) {
        // Any char above 0x7F sets the flag; a length of 1 to 80 then gives 0 or 2, and a longer
        // one gives 1 or 3. The initial 1 is always overwritten for non-blank input.
        int hasCheck = 1;
        if (barcodeContents == null || "".equals(barcodeContents.trim())) {
            hasCheck = 4;
        } else {
            int barcodeContentsLength = barcodeContents.length();
            if (barcodeContentsLength >= 1 && barcodeContentsLength <= 80) {
                boolean isMatchChinese = false;
                for (int i = 0; i < barcodeContentsLength; i++) {
                    char ch = barcodeContents.charAt(i);
                    if (ch > 0x7F) {
                        isMatchChinese = true;
                        break;
                    }
                }
                if (isMatchChinese) {
                    hasCheck = 2;
                } else {
                    hasCheck = 0;
                }
            } else {
                boolean isMatchChinese = false;
                for (int i = 0; i < barcodeContentsLength; i++) {
                    char ch = barcodeContents.charAt(i);
                    if (ch > 0x7F) {
                        isMatchChinese = true;
                        break;
                    }
                }
                if (isMatchChinese) {
                    hasCheck = 3;
                } else {
                    hasCheck = 1;
                }
            }
        }
        return hasCheck;
    }


    /**
     * Compiles the pattern on each call and replaces every match; value is read as a Matcher
     * replacement string, so $ and \ in it have special meaning.
     */
    public static String regReplace(String source, String regex, String value) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(source);
        return m.replaceAll(value);
    }

    /**
     * Turns every char outside '0' to '9' into '0' without changing the length; null or blank
     * input is returned unchanged, so "  " stays two spaces.
     */
    public static String replaceToNumString(String str) {
        if (str == null || "".equals(str.trim())) {
            return str;
        } else {
            char chars[] = str.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (chars[i] < 0x30 || chars[i] > 0x39) {
                    chars[i] = '0';
                }
            }
            return new String(chars);
        }
    }

    /**
     * Replaces each char above 0x7F with v, one per UTF-16 unit, so a character outside the BMP
     * becomes two copies of v; null or blank input is returned unchanged.
     */
    public static String replaceToString(String str, char v) {
        if (str == null || "".equals(str.trim())) {
            return str;
        } else {
            char chars[] = str.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (chars[i] > 0x7F) {
                    chars[i] = v;
                }
            }
            return new String(chars);
        }
    }


    /**
     * Repair path for statuses 2 and 3 of the digit types: non-digits become '0', the result is
     * cut or right-padded to maxNum-1, and a fresh check digit is appended. With maxNum 8, "12A4"
     * becomes "1204000" plus its check digit.
     */
    private static String getHandlingAbnormalDataStr(String printContentStr, int maxNum, int itemType) {
        int barcodeContentsLength = printContentStr.length();
        String result_Str;
        //非数字字符替换为0
        printContentStr = replaceToNumString(printContentStr);
        // Comparing with maxNum rather than maxNum-1 means a full-length input loses its supplied
        // last digit and gets a recomputed one.
        if (barcodeContentsLength >= maxNum) {
            result_Str = printContentStr.substring(0, (maxNum - 1));
        } else {
            //补0
            int addZero = (maxNum - 1) - barcodeContentsLength;
            StringBuilder tmp_zero = new StringBuilder();
            if (addZero != 0) {
                for (int i = 0; i < addZero; i++) {
                    tmp_zero.append("0");
                }
            }
            result_Str = printContentStr + tmp_zero.toString();
        }
        //校验位
        result_Str += getCheckNumber(itemType, result_Str);
        return result_Str;
    }

    /**
     * Repair path for status 1, where the input is all digits. A full-length code keeps its body
     * and gets its digit recomputed, a longer one is cut to maxNum-1 first, and a shorter one is
     * zero-padded to maxNum-1 first. With maxNum 13, "12345" becomes "123450000000" plus its check
     * digit.
     */
    private static String lengthInterceptStr(String sourceStr, int maxNum, int itemType) {
        int barcodeContentsLength = sourceStr.length();
        String tmpNumStr;
        if (barcodeContentsLength == maxNum) {
            if (!sourceStr.substring(maxNum - 1, maxNum).equals(String.valueOf(getCheckNumber(itemType, sourceStr.substring(0, maxNum - 1))))) {
                //校验位不一致时重新计算
                tmpNumStr = sourceStr.substring(0, (maxNum - 1));
                tmpNumStr += getCheckNumber(itemType, tmpNumStr);
                return tmpNumStr;
            }
        } else if (barcodeContentsLength > maxNum) {
            tmpNumStr = sourceStr.substring(0, maxNum - 1);
            tmpNumStr += getCheckNumber(itemType, tmpNumStr);
            return tmpNumStr;
        } else {
            //补0
            int addZero = (maxNum - 1) - barcodeContentsLength;
            StringBuilder tmp_zero = new StringBuilder();
            for (int i = 0; i < addZero; i++) {
                tmp_zero.append("0");
            }
            tmpNumStr = sourceStr + tmp_zero.toString();
            tmpNumStr += getCheckNumber(itemType, tmpNumStr);
            return tmpNumStr;
        }
        // Reached only when the length equals maxNum and the supplied check digit already matches.
        return sourceStr;
    }

    /**
     * Dispatches on the status from the digit-type checks: 0 keeps the input, 1 uses
     * lengthInterceptStr, and 2 and 3 use getHandlingAbnormalDataStr; any other value returns the
     * ResultStr passed in.
     */
    private static String getFormatString(String printContentStr,
                                          String ResultStr,
                                          int formatCheckResult,
                                          int maxNum,
                                          int itemType) {
        switch (formatCheckResult) {
            case 1:
                ResultStr = lengthInterceptStr(printContentStr, maxNum, itemType);
                break;
            case 0:
                ResultStr = printContentStr;
                break;
            case 3:
            case 2:
                ResultStr = getHandlingAbnormalDataStr(printContentStr, maxNum, itemType);
                break;

        }
        return ResultStr;
    }

    /**
     * Regex counterpart used by the code39 and code93 formatters: 0 keeps, 1 truncates to 80, and
     * 2 and 3 replace every match of RegStr with replaceStr and then truncate; other statuses
     * return ResultStr unchanged.
     */
    private static String getRegularFormatString(String printContentStr, String ResultStr, int formatCheckResult, String RegStr, String replaceStr) {
        switch (formatCheckResult) {
            case 1:
                ResultStr = codeContentFormat(printContentStr);
                break;
            case 0:
                ResultStr = printContentStr;
                break;
            case 3:
            case 2:
                ResultStr = regReplace(printContentStr, RegStr, replaceStr);
                ResultStr = codeContentFormat(ResultStr);
                break;

        }
        return ResultStr;
    }
}
