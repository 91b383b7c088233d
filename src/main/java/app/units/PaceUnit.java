/*
 * Turns a speed in meters per second into time per kilometer or per mile and formats it as minutes
 * and seconds with the unit label.
 */
package app.units;

import app.tracker.core.data.prefs.model.FormattedValue;
import kotlin.NoWhenBranchMatchedException;

public enum PaceUnit {
    MIN_KM,
    MIN_MILE;

    // speed factor for minutes per mile
    public final float mileFactor;

    /**
     * Each constant computes 1609.344 / 60 ≈ 26.822, the minutes per mile at 1 m/s, but only
     * MIN_MILE reads it.
     */
    PaceUnit() {
        mileFactor = 26822.398F / 1000;
    }

    public final FormattedValue formatPace(final float meterPerSecond) {
        final float minutes;

        if (Float.isNaN(meterPerSecond)) {
            minutes = Float.NaN;
        } else {
            final float factor;

            switch (this) {
                case MIN_KM:
                    // 1000 / 60, the minutes per kilometer at 1 m/s.
                    factor = 16.666666F;
                    break;

                case MIN_MILE:
                    factor = mileFactor;
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }

            // At 2.5 m/s, MIN_KM gives 6.667 minutes, or 400 seconds, formatted as "6:40". Zero
            // speed gives Infinity rather than NaN, which rounds to Integer.MAX_VALUE seconds.
            minutes = factor / meterPerSecond;
        }

        if (Float.isNaN(minutes)) {
            return new FormattedValue("-", getLabel());
        }

        final TimeFormat format = TimeFormat.MMSS;
        final float seconds = minutes * 60;

        if (Float.isNaN(seconds)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }

        final String value = format.formatDuration(Math.round(seconds), false);
        return new FormattedValue(value, getLabel());
    }

    public final String getLabel() {
        final String label;

        switch (this) {
            case MIN_KM:
                label = "min/Km";
                break;

            case MIN_MILE:
                label = "min/mi";
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return label;
    }
}
