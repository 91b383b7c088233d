/*
 * Gives each of the three duration parts the short label shown after its number: getSymbol returns
 * h, min or s by switching on the constant.
 */
package app.units;

import kotlin.NoWhenBranchMatchedException;

/**
 * The parts of a duration that TimeFormat shows, with their symbols.
 */
public enum TimeUnit {
    HOURS,
    MINUTES,
    SECONDS;

    public final String getSymbol() {
        final String label;

        switch (this) {
            case HOURS:
                label = "h";
                break;

            case MINUTES:
                label = "min";
                break;

            case SECONDS:
                label = "s";
                break;

            // Unreachable while the three cases cover every constant.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return label;
    }
}
