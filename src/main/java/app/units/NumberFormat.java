package app.units;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The number part of the unit formatters (DistanceUnit, AutoDistanceUnit, SpeedUnit, EnergyUnit).
 */
public final class NumberFormat {

    private NumberFormat() {
    }

    /**
     * A precision of 0 or more gives exactly that many decimals (1500 m at 0 gives "1500"); a
     * negative precision is the default: at most two decimals, trailing zeros dropped (1.5 Km gives
     * "1.5", 22.369 mi/h gives "22.37"). Locale.US keeps the digits and the point ASCII whatever the
     * device locale, as TimeFormat does.
     */
    public static String format(final float value, final int precision) {
        if (precision >= 0) {
            return String.format(Locale.US, "%." + precision + "f", value);
        }
        final DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
