/*
 * Rounds, truncates and pads decimal numbers held as doubles or strings, and computes a percentage
 * of an amount. The two getTwoSplic methods cut to two decimals without rounding,
 * getTwoDecimal(double, int) rounds half up, and getPercentMoney passes its product through
 * getTwoSplic(double).
 */
package com.sky.hs.hsb_whale_steward.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MathUtil {
    public static String getTwoDecimal(double num){

        // The pattern keeps one fractional digit: 3.14159 formats as "3.1", and 2.0 as "2.0".
        DecimalFormat decimalFormat=new DecimalFormat("0.0");

        return decimalFormat.format(num);

    }

    public static double getTwoDecimal(double value, int num) {

        // new BigDecimal(double) takes the exact binary value before HALF_UP rounding; 3.14159
        // with num 2 gives 3.14.
        BigDecimal bigDecimal = new BigDecimal(value);
        value = bigDecimal.setScale(num, BigDecimal.ROUND_HALF_UP).doubleValue();
        return value;
    }

    public static double getTwoSplic(double value) {

        double resultValue = 0.0;
        try {
            // valueOf goes through the double's shortest decimal string, so 12.3456 yields
            // "12.3456" rather than its long binary expansion.
            String valueText = BigDecimal.valueOf(value).toPlainString();
            int idecimalLocal = valueText.indexOf(".");
            // More than two decimals are cut, not rounded: "12.3456" has its point at index 2 and
            // four decimals, so substring(0, 5) parses to 12.34; 5.1 is returned as is.
            if (idecimalLocal >= 0 && (valueText.length() - (idecimalLocal + 1) > 2)) {
                if (valueText.length() - idecimalLocal > 2) {
                    resultValue = Double.parseDouble(valueText.substring(0, idecimalLocal + 3));
                } else {
                    DecimalFormat df = new DecimalFormat("#.00");
                    String p = df.format(value);
                    resultValue = Double.parseDouble(p);
                }
            } else {
                resultValue = value;
            }
        } catch (Exception ex) {
            resultValue = 0.0;
        }
        return resultValue;
    }

    /**
     * 根据要求截取小数位
     * @param digt 保留几位小数
     */
    public static String getNumSplic(String value,int digt) {

        try {
            // Truncates or pads to exactly digt decimals: "3.14159" with 2 gives "3.14", "3.1"
            // with 3 gives "3.100", and "7" with 2 gives "7.00", because a point is added and
            // reDigt is reset to 0. A null value throws inside the try, and null is returned.
            int idecimalLocal = value.indexOf(".");
            int reDigt =  value.length() - (idecimalLocal + 1);//实际小数位
            StringBuilder stringBuilder = new StringBuilder();
            if (idecimalLocal >= 0 && (reDigt > digt)) {
                value = value.substring(0,idecimalLocal+digt+1);
            } else {
                if (idecimalLocal == -1) {
                    stringBuilder.append(".");
                    reDigt = 0;
                }
                for (int i = reDigt; i < digt; i++) {
                    stringBuilder.append("0");
                }
                value += stringBuilder.toString();
            }
        } catch (Exception ex) {

        }
        return value;
    }



    public static String getTwoSplic(String value) {


        String resultValue = "";
        try {
            // Same cut as the double version, done on the text: "12.3456" gives "12.34" without
            // parsing; null comes back as null, and text with two or fewer decimals comes back
            // unchanged.
            String valueText = value + "";
            int idecimalLocal = valueText.indexOf(".");
            if (idecimalLocal >= 0 &&(valueText.length() - (idecimalLocal + 1) >2) ) {
                if (valueText.length() - idecimalLocal > 2) {
                    resultValue = valueText.substring(0, idecimalLocal + 3);
                } else {
                    DecimalFormat df = new DecimalFormat("#.00");
                    String p = df.format(value);
                    resultValue = p;
                }
            } else {
                resultValue = value;
            }
        } catch (Exception ex) {
            resultValue = "";
        }
        return resultValue;
    }


    public static String getPercentMoney(double totalMoney,String percent){
        // BigDecimal(String) throws NumberFormatException for non-numeric text. E.g. percent "15"
        // on 200 gives 30 plus a tiny excess from the binary 0.01, which doubleValue rounds away,
        // so the result is "30.0".
        BigDecimal percentNumber=new BigDecimal(percent);
        BigDecimal hundredth=new BigDecimal(0.01);
        BigDecimal total=new BigDecimal(totalMoney);

        BigDecimal result = percentNumber.multiply(hundredth);
        double  money=total.multiply(result).doubleValue();

        return getTwoSplic(money)+"";
    }


    /**
     * 获取小数位数
     */
    public static int getXiaoshuNum(String num){
        // Counts every character after the first point, trailing zeros included: "3.140" gives 3,
        // while null or text with no point gives 0.
        int  xiaoshuheFlag=0 ;
        if (num != null) {
            if (num.toString().contains(".")) {
                xiaoshuheFlag=num.length()-1-num.toString().indexOf(".");
            } else {
                // 这里是整数
            }
        }else{
            xiaoshuheFlag=0;
        }
        return xiaoshuheFlag;
    }

}
