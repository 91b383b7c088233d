/*
 * Parses an element's text with DateParser.parseTimestamp when the element ends and writes the
 * resulting epoch milliseconds into the shared ParseState's time field.
 */
package app.gpx;

import android.sax.EndTextElementListener;

import java.util.Objects;

public final class DateEndListener implements EndTextElementListener {
   public final ParseState track;

   @Override
   public final void end(String text) {
      ParseState builder = this.track;
      // A null ParseState makes this throw here, when the first date element ends, not in the
      // constructor.
      Objects.requireNonNull(builder);
      builder.time = DateParser.parseTimestamp(text);
   }

   public DateEndListener(ParseState track) {
      this.track = track;
   }
}
