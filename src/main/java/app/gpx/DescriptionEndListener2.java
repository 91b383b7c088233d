/*
 * When the element ends, writes its text as is into the symbol field of the ParseState it was
 * built with.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class DescriptionEndListener2 implements EndTextElementListener {
   public final ParseState track;

   @Override
   public final void end(String text) {
      this.track.symbol = text;
   }

   public DescriptionEndListener2(ParseState track) {
      this.track = track;
   }
}
