/*
 * Formats a duration in whole seconds in one of five layouts, either with unit symbols from
 * TimeUnit or as colon-separated digits. formatDuration picks the separators for the layout, and
 * formatParts builds a String.format pattern from whichever separators are non-null, computing
 * only the parts that appear. The leading part is not wrapped to its range, so it absorbs larger
 * values: MMSS shows 3725 seconds as "62:05".
 */
package app.units;

import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;

public enum TimeFormat {
    AUTO,
    HHMMSS,
    HHMM,
    HH,
    MMSS;

    /**
     * The flag takes effect only while bit 2 is clear, so flags of 2 or 3 always format without
     * units.
     */
    public static String formatTime(final TimeFormat unit,
                                    final int seconds,
                                    final boolean flag,
                                    final int flags) {
        // bit 2 of flags: includeUnits takes its default, false
        return unit.formatDuration(
                seconds,
                (flags & 2) == 0 && flag);
    }

    /**
     * Negative input signs every field: -75 in MMSS without units gives "-1:-15".
     */
    public final String formatDuration(final int seconds, final boolean includeUnits) {
        final String hour      = TimeUnit.HOURS.getSymbol();
        final String minute    = TimeUnit.MINUTES.getSymbol();
        final String second    = TimeUnit.SECONDS.getSymbol();

        final String formatted;

        // With units, the hour and minute symbols get a trailing space while the second symbol
        // does not, and no part is zero-padded.
        if (includeUnits) {
            final String hour2 = hour + " ";
            final String minute2 = minute + " ";
            final String second2 = second;
            switch (this) {
                case AUTO:
                    // AUTO adds hours only above 3600, so exactly 3600 seconds falls into the
                    // minutes layout as 60 minutes and 0 seconds.
                    formatted = formatParts(
                            seconds,
                            seconds > 3600 ? hour2 : null,
                            minute2,
                            second2,
                            false);
                    break;

                case HHMMSS:
                    formatted = formatParts(
                            seconds,
                            hour2,
                            minute2,
                            second2,
                            false);
                    break;

                case HHMM:
                    formatted = formatParts(
                            seconds,
                            hour2,
                            minute2,
                            null,
                            false);
                    break;

                // With units, HH drops the minutes, so 3725 shows only 1 and the hour symbol.
                case HH:
                    formatted = formatParts(
                            seconds,
                            hour2,
                            null,
                            null,
                            false);
                    break;

                case MMSS:
                    formatted = formatParts(
                            seconds,
                            null,
                            minute2,
                            second2,
                            false);
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // Without units, every part after the first is zero-padded to two digits, and an empty
            // string marks a part that is printed with no suffix.
            switch (this) {
                case AUTO:
                    // 3725 gives "1:02:05", while 3600 gives "60:00".
                    formatted = formatParts(
                            seconds,
                            seconds > 3600 ? ":" : null,
                            ":",
                            "",
                            true);
                    break;

                case HHMMSS:
                    formatted = formatParts(
                            seconds,
                            ":",
                            ":",
                            "",
                            true);
                    break;

                case HHMM:
                    // An empty minute suffix with a null seconds suffix selects the
                    // hours-and-minutes pattern, so 3725 gives "1:02".
                    formatted = formatParts(
                            seconds,
                            ":",
                            "",
                            null,
                            true);
                    break;

                case HH:
                    // Minutes are still printed here: the hour symbol and a space come before
                    // zero-padded minutes, so 3725 shows 1, the symbol, a space and 02.
                    formatted = formatParts(
                            seconds,
                            hour + " ",
                            "",
                            null,
                            true);
                    break;

                case MMSS:
                    // 125 seconds gives "2:05".
                    formatted = formatParts(
                            seconds,
                            null,
                            ":",
                            "",
                            true);
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        return formatted;
    }

    /**
     * Which of h2, m2 and s2 are null picks the layout, and a non-null suffix, even an empty one,
     * means that part is printed. The suffixes are pasted into the pattern itself, so they are
     * read as format text.
     */
    public final String formatParts(
            final int seconds,
            final String h2,
            final String m2,
            final String s2,
            final boolean forceDouble) {
        final String m;
        final String s;

        // the leading component is never zero-padded
        if (forceDouble) {
            m = "%02d";
            s = "%02d";
        } else {
            m = "%d";
            s = "%d";
        }

        // Hours come first, then minutes and seconds within their ranges: 3725 splits into 1, 2
        // and 5.
        if (h2 != null && m2 != null && s2 != null) {
            final int h1 = seconds / 3600;
            final int m1 = seconds / 60 % 60;
            final int s1 = seconds % 60;

            // Locale.US keeps ASCII digits whatever the device locale.
            return String.format(
                    Locale.US,
                    "%d" + h2 + m + m2 + s + s2,
                    h1,
                    m1,
                    s1);
        } else if (h2 == null && m2 != null && s2 != null) {
            // Without hours, minutes are not taken modulo 60.
            final int m1 = seconds / 60;
            final int s1 = seconds % 60;

            return String.format(
                    Locale.US,
                    "%d" + m2 + s + s2,
                    m1,
                    s1);
        } else if (h2 != null && m2 != null && s2 == null) {
            final int h1 = seconds / 3600;
            final int m1 = seconds / 60 % 60;

            return String.format(
                    Locale.US,
                    "%d" + h2 + m + m2,
                    h1,
                    m1);
        } else if (h2 != null && m2 == null && s2 == null) {
            final int h1 = seconds / 3600;

            return String.format(Locale.US, "%d" + h2, h1);
        } else if (h2 == null && m2 != null && s2 == null) {
            final int m1 = seconds / 60;

            return String.format(Locale.US, "%d" + m2, m1);
        } else if (h2 == null && m2 == null && s2 != null) {
            return String.format(Locale.US, "%d" + s2, seconds);
        }

        // With no suffix at all, the bare number is returned.
        return String.format(Locale.US, "%d", seconds);
    }

}
