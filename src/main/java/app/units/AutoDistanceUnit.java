/*
 * Formats a distance given in meters, picking the length unit from its size and returning the
 * converted number with that unit's symbol.
 */
package app.units;

import app.tracker.core.data.prefs.model.FormattedValue;
import kotlin.NoWhenBranchMatchedException;

public enum AutoDistanceUnit {
    AUTO_METRIC,
    AUTO_IMPERIAL;

    public static FormattedValue formatAutoDistance(final AutoDistanceUnit unit,
                                                    final float value,
                                                    final int precision,
                                                    final int flags) {
        final int precision2;

        // bit 2 of flags: use the default precision
        if ((flags & 2) != 0) {
            precision2 = -1;
        } else {
            precision2 = precision;
        }

        final LengthUnit lengthUnit;

        // NaN skips unit selection and uses METERS, where convert keeps the NaN, so the result is
        // "-" with "m".
        if (Float.isNaN(value)) {
            lengthUnit = LengthUnit.METERS;
        } else {
            switch (unit) {
                case AUTO_METRIC:
                    // Values below 1000 stay in meters; 2500 becomes 2.5 with "Km".
                    lengthUnit = value < 1000
                            ? LengthUnit.METERS
                            : LengthUnit.KM;
                    break;

                case AUTO_IMPERIAL:
                    // The cutoff is 1600 m rather than a full mile, so 1605 shows as about 0.997
                    // "mi" while 1500 shows as about 4921 "ft".
                    lengthUnit = value < 1600
                            ? LengthUnit.FEET
                            : LengthUnit.MILES;
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        final FormattedValue formatted;
        final float length = lengthUnit.convert(value);

        if (Float.isNaN(length)) {
            formatted = new FormattedValue("-", lengthUnit.getSymbol());
        } else {
            formatted = new FormattedValue(NumberFormat.format(length, precision2), lengthUnit.getSymbol());
        }

        return formatted;
    }
}
