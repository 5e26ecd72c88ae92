/*
 * Chart value formatter that prints the value as given with a percent sign, so it must already be
 * a percentage (37.5, not 0.375).
 */
package com.ixvatro.video.shopping.manager.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Pie chart values as percentages with one decimal, e.g. "37.5%".
 */
public class PercentFormatterUtils extends ValueFormatter {

    /**
     * The pattern also groups thousands, so 1234.56 gives "1,234.6" in an English locale.
     */
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + "%";
    }
}
