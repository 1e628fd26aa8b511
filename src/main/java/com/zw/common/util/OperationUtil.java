/*
 * Performs decimal arithmetic on doubles through BigDecimal and then scales the result to a given
 * number of places. isRound chooses between half-up rounding and truncation toward zero. Each
 * value is built from String.valueOf, so 0.1 enters as exactly 0.1 and not as its binary
 * expansion.
 */
package com.zw.common.util;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * <p>
 * 四则运算工具类
 */
public class OperationUtil {

    /**
     * 相加
     *
     * @param numberOne     相加的第一个数字
     * @param numberTwo     相加的第二个数字
     * @param isRound       是否四舍五入
     * @param decimalPlaces 保留小数位数
     * @return 相加结果
     */
    public static Double doubleAdd(Double numberOne, Double numberTwo, boolean isRound, int decimalPlaces) {
        // When both inputs are null the result is 0. When only one is null, the other is returned
        // as it is, without the scaling applied below.
        if (Objects.isNull(numberOne) && Objects.isNull(numberTwo)) {
            return 0D;
        }
        if (Objects.isNull(numberOne)) {
            return numberTwo;
        }
        if (Objects.isNull(numberTwo)) {
            return numberOne;
        }
        BigDecimal b1 = new BigDecimal(String.valueOf(numberOne));
        BigDecimal b2 = new BigDecimal(String.valueOf(numberTwo));
        // Worked example: 0.1 + 0.2 gives exactly 0.3, and scale 2 yields 0.30, which becomes 0.3.
        // With isRound false and 2 places, a sum of 1.239 becomes 1.23.
        return b1.add(b2).setScale(decimalPlaces, getRoundingMode(isRound)).doubleValue();
    }

    /**
     * NaN or an infinite argument reaches the BigDecimal string constructor as "NaN" or
     * "Infinity", and that constructor throws NumberFormatException.
     */
    public static Double doubleSubtraction(double minuend, double subtrahend, boolean isRound, int decimalPlaces) {
        BigDecimal minuendNum = new BigDecimal(String.valueOf(minuend));
        BigDecimal subtrahendNum = new BigDecimal(String.valueOf(subtrahend));
        return minuendNum.subtract(subtrahendNum).setScale(decimalPlaces, getRoundingMode(isRound)).doubleValue();
    }

    public static Double doubleMultiplication(double factorOne, double factorTwo, boolean isRound, int decimalPlaces) {
        BigDecimal bigDecimalOne = new BigDecimal(String.valueOf(factorOne));
        BigDecimal bigDecimalTwo = new BigDecimal(String.valueOf(factorTwo));
        return (bigDecimalOne.multiply(bigDecimalTwo)).setScale(decimalPlaces, getRoundingMode(isRound)).doubleValue();
    }

    /**
     * <p>
     * 除法运算：当发生除不尽情况时，由decimalPlaces参数指定精度，按isRound决定是否四舍五入。
     * 除数为0时返回0。
     */
    public static Double doubleDivision(double numerator, double denominator, boolean isRound, int decimalPlaces) {
        // This test is false for 0.0, -0.0 and NaN, so each of these denominators returns 0.
        if (denominator > 0.0 || denominator < 0.0) {
            // A negative scale is raised to 0 only in this method; the other methods pass
            // decimalPlaces on unchanged.
            if (decimalPlaces < 0) {
                decimalPlaces = 0;
            }
            BigDecimal bigDecimalNumerator = new BigDecimal(String.valueOf(numerator));
            BigDecimal bigDecimalDenominator = new BigDecimal(String.valueOf(denominator));
            return (bigDecimalNumerator.divide(bigDecimalDenominator, decimalPlaces, getRoundingMode(isRound))).doubleValue();
        }
        return 0D;
    }

    /**
     * 获取数值进位模式 true 四舍五入 false 不进位
     */
    private static int getRoundingMode(boolean isRound) {
        // ROUND_HALF_UP turns 1.235 at 2 places into 1.24. ROUND_DOWN drops the extra digits, so
        // 1.239 becomes 1.23 and -1.239 becomes -1.23.
        int roundingMode;
        if (isRound) {
            roundingMode = BigDecimal.ROUND_HALF_UP;
        } else {
            roundingMode = BigDecimal.ROUND_DOWN;
        }
        return roundingMode;
    }

    /**
     * 计算完成度
     *
     * @return 百分制的完成度
     */
    public static Double calculateRate(double numerator, double denominator, boolean isRound, int decimalPlaces) {
        // As in doubleDivision, a zero or NaN denominator gives 0.
        if (denominator > 0.0 || denominator < 0.0) {
            int roundingMode;
            if (isRound) {
                roundingMode = BigDecimal.ROUND_HALF_UP;
            } else {
                roundingMode = BigDecimal.ROUND_DOWN;
            }
            BigDecimal divide = new BigDecimal(String.valueOf(numerator)).divide(
                    new BigDecimal(String.valueOf(denominator)), decimalPlaces * 2, roundingMode);
            // Worked example: 1/3 with 2 places and rounding is divided at scale 4, giving 0.3333.
            // Times 100 that is 33.3300, which is rescaled to 33.33.
            return divide.multiply(BigDecimal.valueOf(100L)).setScale(decimalPlaces, roundingMode).doubleValue();
        }
        return 0D;
    }

    /**
     * 对数字保留固定的小数位
     *
     * @param pendingDecimal 等待处理的数字
     * @param isRound        是否进位
     * @param decimalPlaces  保留小数位
     * @return 保留小数位后的数
     */
    public static Double preservedDecimalPlace(Double pendingDecimal, boolean isRound, int decimalPlaces) {
        // null and NaN are treated as 0, but an infinite value still makes the BigDecimal
        // constructor throw.
        if (Objects.isNull(pendingDecimal) || Double.isNaN(pendingDecimal)) {
            pendingDecimal = 0D;
        }
        int roundingMode;
        if (isRound) {
            roundingMode = BigDecimal.ROUND_HALF_UP;
        } else {
            roundingMode = BigDecimal.ROUND_DOWN;
        }
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(pendingDecimal));
        return bigDecimal.setScale(decimalPlaces, roundingMode).doubleValue();
    }


    /**
     * 小数部分超过两位时按指定位数四舍五入，否则原样返回；空值返回0
     */
    public static Double hbaseDoubleDecimalPlace(Double pendingDecimal, int decimalPlaces) {
        // Unlike doubleAdd, a single null input also gives 0 here.
        if (Objects.isNull(pendingDecimal)) {
            return 0D;
        }
        int roundingMode = BigDecimal.ROUND_HALF_UP;
        String numberStr = String.valueOf(pendingDecimal);
        // Counts the dot plus the fractional digits: "1.234" gives ".234", length 4, so it is
        // rounded; "1.23" is returned as is. The two-place threshold does not follow
        // decimalPlaces. NaN and infinities have no dot and are returned as is.
        if (Double.isFinite(pendingDecimal) && numberStr.substring(numberStr.indexOf(".")).length() > 3) {
            pendingDecimal = new BigDecimal(numberStr).setScale(decimalPlaces, roundingMode).doubleValue();
        }
        return pendingDecimal;
    }

    public static String doubleConvertToString(Double number) {
        // Trailing zeros are stripped, and toPlainString avoids exponent notation: 2.50 gives
        // "2.5" and 100.0 gives "100". A null argument becomes the text "null", which the
        // constructor rejects with NumberFormatException.
        BigDecimal bd = new BigDecimal(String.valueOf(number));
        return bd.stripTrailingZeros().toPlainString();
    }

}
