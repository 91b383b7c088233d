/*
 * Estimates energy from distance and body weight and formats it with a unit label. KCAL is the
 * only constant and supplies its own convert and getLabel. The default-precision flag here is bit
 * 4, not the bit 2 used by the distance and speed formatters.
 */
package app.units;

import app.tracker.core.data.prefs.model.FormattedValue;

public enum EnergyUnit {
    KCAL {
        @Override
        float convert(final float distance, final float weight) {
            // Distance times weight divided by 1000: 10000 with weight 80 gives 800 "kCal".
            return distance * weight * 1 / 1000F;
        }

        @Override
        String getLabel() {
            return "kCal";
        }
    };

    public static FormattedValue formatEnergy(final EnergyUnit unit,
                                              final float distance,
                                              final float weight,
                                              final int precision,
                                              final int flags) {
        final int precision2;

        // bit 4 of flags: use the default precision
        if ((flags & 4) != 0) {
            precision2 = -1;
        } else {
            precision2 = precision;
        }

        final float energy = unit.convert(distance, weight);

        final FormattedValue formatted;

        // NaN in either input makes the product NaN and prints "-".
        if (Float.isNaN(energy)) {
            formatted = new FormattedValue("-", unit.getLabel());
        } else {
            formatted = new FormattedValue(NumberFormat.format(energy, precision2), unit.getLabel());
        }

        return formatted;
    }

    abstract float convert(final float distance, final float weight);

    abstract String getLabel();
}
