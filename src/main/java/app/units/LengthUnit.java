/*
 * Converts a distance in meters to each supported length unit and gives the unit's display symbol.
 */
package app.units;

import kotlin.NoWhenBranchMatchedException;

public enum LengthUnit {
    METERS,
    KM,
    FEET,
    MILES;

    /**
     * The input is always meters. For 5000 this returns 5000 for METERS, 5 for KM, about 16404 for
     * FEET and about 3.107 for MILES.
     */
    public final float convert(final float meters) {
        // NaN is returned before the switch, so callers can test the result for NaN and print a
        // dash.
        if (Float.isNaN(meters)) {
            return Float.NaN;
        }

        final float value;

        switch (this) {
            case METERS:
                value = meters;
                break;

            case KM:
                value = meters / 1000;
                break;

            case FEET:
                value = meters * 3.28084F;
                break;

            case MILES:
                value = meters / 1609.344F;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return value;
    }

    public final String getSymbol() {
        final String label;

        switch (this) {
            case METERS:
                label = "m";
                break;

            case KM:
                label = "Km";
                break;

            case FEET:
                label = "ft";
                break;

            case MILES:
                label = "mi";
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return label;
    }
}
