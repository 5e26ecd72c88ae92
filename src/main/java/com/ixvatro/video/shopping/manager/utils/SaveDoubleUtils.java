/*
 * Rounds through BigDecimal.valueOf, which uses the double's shortest decimal string, so 2.675
 * becomes 2.68 rather than 2.67.
 */
package com.ixvatro.video.shopping.manager.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds a double to two decimals, half up.
 */
public class SaveDoubleUtils {

    public static double saveOneBitTwo(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
