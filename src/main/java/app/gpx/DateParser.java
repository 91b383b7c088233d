/*
 * Converts timestamp text to epoch milliseconds by trying three formats in turn. Any result of 0
 * or below counts as a failure and moves on to the next format.
 */
package app.gpx;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class DateParser {
   public static SimpleDateFormat ISO_Z_FORMAT = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'", Locale.getDefault());
   public static SimpleDateFormat ISO_OFFSET_FORMAT = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ssZ", Locale.getDefault());
   public static SimpleDateFormat SLASH_FORMAT = new SimpleDateFormat("yyyy-MM-dd/HH:mm:ss", Locale.getDefault());

   static {
      // Only the literal-Z format is pinned to UTC, because its Z carries no zone; the offset
      // format reads the zone from the text, and the slash format uses the default zone.
      ISO_Z_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
   }

   public static long parseTime(SimpleDateFormat format, String text) {
      long time;
      try {
         time = format.parse(text).getTime();
      } catch (ParseException e) {
         // 0 is the failure value that parseTimestamp checks for before trying the next format.
         time = 0L;
      }

      return time;
   }

   public static long parseTimestamp(String text) {
      long time = parseTime(ISO_Z_FORMAT, text);
      if(time <= 0L) {
         time = parseTime(ISO_OFFSET_FORMAT, text);
      }

      // For 2020-05-01T10:20:30.500+02:00 both earlier formats stop at the fraction, so this
      // parses 2020-05-01/10:20:30 in the default zone, dropping the fraction and the offset.
      if(time <= 0L) {
         // Fall back to the date and at most eight characters of the time after 'T'
         int separator = text.indexOf("T");
         String datePart = text.substring(0, separator);
         int start = separator + 1;
         int end = start + 8;
         String timePart = text.substring(start, end > text.length() ? text.length() : end);
         time = parseTime(SLASH_FORMAT, datePart + "/" + timePart);
      }

      return time;
   }
}
