/*
 * Writes an element's text into the shared ParseState's comment field when the element ends,
 * replacing any earlier value.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class NameEndListener implements EndTextElementListener {
   public final ParseState track;

   @Override
   public final void end(String text) {
      this.track.comment = text;
   }

   public NameEndListener(ParseState track) {
      this.track = track;
   }
}
