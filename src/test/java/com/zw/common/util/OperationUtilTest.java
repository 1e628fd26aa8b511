/*
 * Fixes the rounding of OperationUtil's arithmetic. The boolean picks half-up (true) or cutting
 * off extra digits (false), and the last argument is the number of decimal places. A null operand
 * counts as absent, and a zero denominator gives 0.
 */
package com.zw.common.util;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class OperationUtilTest {

    @Test
    void roundsHalfUpOrDown() {
        // 1.2 + 1.145 = 2.345, which gives 2.35 half-up and 2.34 cut off. 3.0 − 0.655 is the same
        // 2.345.
        assertThat(OperationUtil.doubleAdd(1.2, 1.145, true, 2)).isEqualTo(2.35);
        assertThat(OperationUtil.doubleAdd(1.2, 1.145, false, 2)).isEqualTo(2.34);
        assertThat(OperationUtil.doubleSubtraction(3.0, 0.655, true, 2)).isEqualTo(2.35);
        assertThat(OperationUtil.doubleSubtraction(3.0, 0.655, false, 2)).isEqualTo(2.34);
        // 1.5 × 1.23 = 1.845.
        assertThat(OperationUtil.doubleMultiplication(1.5, 1.23, true, 2)).isEqualTo(1.85);
        assertThat(OperationUtil.doubleMultiplication(1.5, 1.23, false, 2)).isEqualTo(1.84);
        // 2 / 3 = 0.666…, and calculateRate gives it as a percentage, 66.666…
        assertThat(OperationUtil.doubleDivision(2, 3, true, 2)).isEqualTo(0.67);
        assertThat(OperationUtil.doubleDivision(2, 3, false, 2)).isEqualTo(0.66);
        assertThat(OperationUtil.calculateRate(2, 3, true, 2)).isEqualTo(66.67);
        assertThat(OperationUtil.calculateRate(2, 3, false, 2)).isEqualTo(66.66);
        // As a double, 1.005 lies just below 1.005, so 1.01 shows that rounding works on its
        // decimal form. Cut off, the result 1.00 comes back as the double 1.0.
        assertThat(OperationUtil.preservedDecimalPlace(1.005, true, 2)).isEqualTo(1.01);
        assertThat(OperationUtil.preservedDecimalPlace(1.005, false, 2)).isEqualTo(1.0);
    }

    @Test
    void nullsAndZeroDenominators() {
        assertThat(OperationUtil.doubleAdd(null, null, true, 2)).isEqualTo(0D);
        // One null gives the other operand back unrounded: 1.234 keeps three places although two
        // were asked for.
        assertThat(OperationUtil.doubleAdd(null, 1.234, true, 2)).isEqualTo(1.234);
        assertThat(OperationUtil.doubleAdd(1.234, null, true, 2)).isEqualTo(1.234);
        // A zero denominator gives 0 rather than an infinity or an exception.
        assertThat(OperationUtil.doubleDivision(1, 0, true, 2)).isEqualTo(0D);
        assertThat(OperationUtil.calculateRate(1, 0, true, 2)).isEqualTo(0D);
    }

    @Test
    void rateWithDecimalDenominator() {
        // 1 / 0.1 × 100 = 1000. Cut-off rounding would turn any binary shortfall into 999.99, so
        // this case expects exact decimal results.
        assertThat(OperationUtil.calculateRate(1, 0.1, false, 2)).isEqualTo(1000.0);
    }
}
