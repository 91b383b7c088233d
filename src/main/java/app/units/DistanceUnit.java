/*
 * Formats a distance in meters either as meters or converted to feet, labeled with the matching
 * LengthUnit symbol. The default precision here is 0, not the -1 used by the other formatters.
 */
package app.units;

import app.tracker.core.data.prefs.model.FormattedValue;
import kotlin.NoWhenBranchMatchedException;

public enum DistanceUnit {
    METERS,
    FEET;

    public static FormattedValue formatDistance(
            final DistanceUnit unit,
            final float value,
            final int precision,
            final int flags) {
        final int precision2;

        // bit 2 of flags: use the default precision
        if ((flags & 2) != 0) {
            precision2 = 0;
        } else {
            precision2 = precision;
        }

        final float meters;

        // Both cases treat the input as meters. FEET multiplies by 3.28084, so 100 becomes 328.084
        // "ft", and the local named meters then holds feet.
        switch (unit) {
            case METERS:
                meters = LengthUnit.METERS.convert(value);
                break;

            case FEET:
                meters = LengthUnit.FEET.convert(value);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        final FormattedValue formattedDistance;

        // A NaN input stays NaN through LengthUnit.convert and is shown as "-".
        if (Float.isNaN(meters)) {
            formattedDistance = new FormattedValue("-", unit.getLabel());
        } else {
            formattedDistance = new FormattedValue(
                    NumberFormat.format(meters, precision2),
                    unit.getLabel());
        }

        return formattedDistance;
    }

    /**
     * Reuses LengthUnit symbols, so METERS gives "m" and FEET gives "ft".
     */
    public final String getLabel() {
        final String label;

        switch (this) {
            case METERS:
                label = LengthUnit.METERS.getSymbol();
                break;

            case FEET:
                label = LengthUnit.FEET.getSymbol();
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return label;
    }
}
