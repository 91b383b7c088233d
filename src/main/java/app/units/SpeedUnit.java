/*
 * Converts a speed in meters per second to m/s, km/h or mph, with each constant overriding
 * convert, and formats the result with a precision and a unit label.
 */
package app.units;

import app.tracker.core.data.prefs.model.FormattedValue;
import kotlin.NoWhenBranchMatchedException;

public enum SpeedUnit {
    MS {
        @Override
        float convert(final float meterPerSecond) {
            return meterPerSecond;
        }
    },

    KPH {
        @Override
        float convert(final float meterPerSecond) {
            // 1 m/s is 3.6 km/h, so 10 m/s becomes 36 "Km/h".
            return meterPerSecond * 3.6F;
        }
    },

    MPH {
        @Override
        float convert(final float meterPerSecond) {
            // Multiplying by about 2.2369 turns 10 m/s into about 22.37 "mi/h".
            return meterPerSecond * kphInMph;
        }
    };

    /**
     * Holds 3600 / 1609.344 ≈ 2.2369, the factor from m/s to mph. Every constant computes it, but
     * only MPH reads it.
     */
    public final float kphInMph;

    SpeedUnit() {
        kphInMph = 1000 * 3.6F / 1609.344F;
    }

    public static FormattedValue formatSpeed(
            final SpeedUnit unit,
            final float meterPerSecond,
            final int precision,
            final int flags) {
        final int precision2;

        // bit 2 of flags: use the default precision
        if ((flags & 2) != 0) {
            precision2 = -1;
        } else {
            precision2 = precision;
        }

        final FormattedValue formatted;
        final float value = unit.convert(meterPerSecond);

        // NaN input stays NaN through every convert and prints "-" with the label.
        if (Float.isNaN(value)) {
            formatted = new FormattedValue("-", unit.getLabel());
        } else {
            formatted = new FormattedValue(NumberFormat.format(value, precision2), unit.getLabel());
        }

        return formatted;
    }

    abstract float convert(final float meterPerSecond);

    public final String getLabel() {
        final String label;

        switch (this) {
            case MS:
                label = "m/s";
                break;

            case KPH:
                label = "Km/h";
                break;

            case MPH:
                label = "mi/h";
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return label;
    }
}
