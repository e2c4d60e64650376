package com.syrovia.barcode;

import com.syrovia.codec.BarcodeType;
import com.syrovia.codec.InvalidBarcodeException;
import com.syrovia.common.ByteUtils;
import com.syrovia.common.StringUtils2;

/**
 * Encodes UPC-A barcodes.
 */
public final class UpcAEncoder extends BarcodeEncoder {

    /**
     * One EAN-13 encoder per instance, reused by every toModules call.
     */
    private final Ean13Encoder encoder = new Ean13Encoder();

    @Override
    public boolean[] toModules(String contents) {
        // Transform a UPC-A code into the corresponding EAN-13 code and pass
        // it to the EAN-13 encoder
        if (contents == null) {
            contents = "";
        }
        int length = contents.length();
        switch (length) {
        case 11:
            // No check digit present, calculate it and add it
            int sum = 0;
            for (int i = 0; i < 11; i++) {
                int digit = contents.charAt(i) - '0';
                sum += (i % 2 == 0) ? 3 * digit : digit;
            }
            contents += (1000 - sum) % 10;
            break;
        case 12:
            break;
        // Null was turned into "" above, so null and empty input both end here with length 0.
        default:
            throw new IllegalArgumentException("Requested contents should be 11 or 12 digits long, but got " + contents.length());
        }
        // The leading '0' shifts every digit one place, which lines the UPC weights up with EAN-13
        // weighting, so the same 12 digits stay valid.
        return encoder.toModules('0' + contents);
    }

    @Override
    public ByteUtils encode(String contents) {
        // Pad the content and add or correct the check digit as required

        ByteUtils output = encodeDefault(BarcodeType.UPC_A, contents, 12, '0'); // UPC_A的内容最长是12位
        contents = output.content;
        // Short input is left-padded to 11 digits before the check digit is appended. Example:
        // empty input becomes eleven zeros plus check digit '0'. If the digit check throws, the
        // padded 11 digits are returned without a check digit.
        if (contents.length() < 11) {
            contents = StringUtils2.repeat('0', 11 - contents.length()) + contents;
            try {
                contents += computeCheckDigit(contents);
            } catch (InvalidBarcodeException e) {
            }
            return new ByteUtils(output, contents, true, false);
        } else if (contents.length() == 11) {
            try {
                contents += computeCheckDigit(contents);
            } catch (InvalidBarcodeException e) {
            }
            return new ByteUtils(output, contents, false, false);
        } else if (contents.length() == 12) {
            // If the 12th digit is wrong, it is replaced. If it is already correct, or the digit
            // check throws, the filtered output is returned as is.
            try {
                char checkDigit = computeCheckDigit(contents.substring(0, 11));
                if (checkDigit != contents.charAt(11)) {
                    contents = contents.substring(0, 11) + checkDigit;
                    return new ByteUtils(output, contents, true);
                }
            } catch (InvalidBarcodeException e) {
            }
        }

        return output;

    }

    /**
     * Computes the <i>Modulo 10 Standard</i> check digit of the given <code>String</code>.
     * 
     * @param s
     *            <code>String</code> to compute the checksum on
     * @return the checksum Modulo 10 Standard value for the given <code>String</code>
     * @throws InvalidBarcodeException
     *             if the string does not contain only digits 0-9
     */
    public static char computeCheckDigit(String s) throws InvalidBarcodeException {
        int sum = 0;
        for (int i = 0; i < s.length(); i++) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9)
                throw InvalidBarcodeException.getInstance();
            // Even (0-based) indices weigh 3 and odd ones weigh 1. 10 - sum % 10 gives 10 when the
            // sum is a multiple of ten, and that maps to '0'. Example: sum 58 gives 10-8=2, so
            // '2'. An empty string gives '0'.
            sum += ((i & 0x01) != 0) ? digit : 3 * digit;
        }
        int digit = 10 - (sum % 10);
        return (char) (digit != 10 ? digit + '0' : '0');
    }
}
