/*
 * Brackets each item element on the TrackBuilder. Start clears the per-point state and tells the
 * handler an item begins, and end tells the handler the item is over.
 */
package app.gpx;

import android.sax.ElementListener;

import java.io.IOException;

import org.xml.sax.Attributes;

public class ItemElementListener implements ElementListener {
   public final TrackBuilder track;

   @Override
   public void end() {
      this.track.handler.endItem();
   }

   @Override
   public void start(Attributes attributes) {
      this.track.resetPoint();

      try {
         // The handler may throw IOException without declaring it
         if(false) {
            throw (IOException)null;
         }
         // Both arguments are passed as null; start cannot declare IOException, so it is rethrown
         // inside the unchecked IoWrapException.
         this.track.handler.startItem(null, null);
      } catch (IOException e) {
         throw new IoWrapException(e);
      }
   }

   public ItemElementListener(TrackBuilder track) {
      this.track = track;
   }
}
