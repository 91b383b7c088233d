package app.gpx;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;

/** The times of an imported GPX track: UTC, with an offset, or with fractions of a second. */
public class DateParserTest {
    @Test
    public void readsTheTimeFormatsOfGpxFiles() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        DateParser.ISO_Z_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        DateParser.SLASH_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals(1262347200000L, DateParser.parseTimestamp("2010-01-01T12:00:00Z"));
            assertEquals(1262340000000L, DateParser.parseTimestamp("2010-01-01T12:00:00+0200"));
            // neither ISO form: the date and the first eight characters of the time
            assertEquals(1262347200000L, DateParser.parseTimestamp("2010-01-01T12:00:00.250+02:00"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
