/*
 * When the element ends, replaces the comment field of the shared ParseState with the element's
 * text.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class TitleEndListener implements EndTextElementListener {
   public final ParseState track;

   @Override
   public final void end(String text) {
      this.track.comment = text;
   }

   public TitleEndListener(ParseState track) {
      this.track = track;
   }
}
