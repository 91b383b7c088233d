/*
 * Passes the text of each closing element directly to handler.onText on the TrackBuilder; nothing
 * is stored here.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class TextEndListener2 implements EndTextElementListener {
   public final TrackBuilder track;

   @Override
   public final void end(String text) {
      this.track.handler.onText(text);
   }

   public TextEndListener2(TrackBuilder track) {
      this.track = track;
   }
}
