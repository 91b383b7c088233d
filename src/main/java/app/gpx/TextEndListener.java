/*
 * Forwards each ended element's text straight to the TrackBuilder's handler through onText,
 * keeping no state of its own.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class TextEndListener implements EndTextElementListener {
   public final TrackBuilder track;

   @Override
   public final void end(String text) {
      this.track.handler.onText(text);
   }

   public TextEndListener(TrackBuilder track) {
      this.track = track;
   }
}
