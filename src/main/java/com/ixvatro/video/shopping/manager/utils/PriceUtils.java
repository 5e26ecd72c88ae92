/*
 * Both methods turn doubles into BigDecimal with valueOf, which uses the double's shortest decimal
 * text and so avoids binary noise, then share format for rounding and trimming.
 */
package com.ixvatro.video.shopping.manager.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money as display text: rounded half up to two decimals, without trailing zeros (12.50 shows
 * "12.5", 3.00 shows "3").
 */
public class PriceUtils {

    public static String getPrice(double price) {
        return format(BigDecimal.valueOf(price));
    }

    /**
     * a - b as display text, computed in decimal so 10.1 - 9.9 gives "0.2".
     */
    public static String SubDouble(double a, double b) {
        return format(BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)));
    }

    private static String format(BigDecimal value) {
        BigDecimal scaled = value.setScale(2, RoundingMode.HALF_UP);
        // Anything that rounds to zero, for example -0.001, returns "0".
        if (scaled.signum() == 0) {
            return "0";
        }
        // toPlainString keeps 100.00 as "100", where toString after stripTrailingZeros would give
        // "1E+2".
        return scaled.stripTrailingZeros().toPlainString();
    }
}
