/*
 * Turns price text into numbers and formats them for display.
 */
package com.dtk.lib_base.utinity;

import java.text.DecimalFormat;

/** Prices come as text. */
public final class NumberUtil {

    private NumberUtil() {
    }

    /** The number in text; 0 for no number. */
    public static double parseValue(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NullPointerException | NumberFormatException notANumber) {
            return 0;
        }
    }

    /** A price with no trailing zeros: "10.00" is "10", "12.50" is "12.5". */
    public static String formatPrice(String price) {
        // The pattern keeps at most two decimals with DecimalFormat's default half-even rounding,
        // so 3.456 becomes 3.46; the decimal separator follows the device's default locale.
        return new DecimalFormat("0.##").format(parseValue(price));
    }
}
