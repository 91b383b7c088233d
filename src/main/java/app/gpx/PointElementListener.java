/*
 * Turns each point element into exactly one handler.addTrackPoint call. Start resets the shared
 * ParseState and reads lat and lon, other listeners may set fields of the same state while the
 * element is open, and end emits the point.
 */
package app.gpx;

import android.sax.ElementListener;

import java.io.IOException;

import org.xml.sax.Attributes;

public class PointElementListener implements ElementListener {
   public final ParseState track;

   @Override
   public void end() {
      ParseState builder = this.track;
      // When flag is set the point gets startTime instead of the time parsed for this point;
      // elevation and speed come from the state in both branches.
      if(builder.flag) {
         try {
            builder.handler.addTrackPoint(builder.latitude, builder.longitude, builder.startTime, builder.elevation, builder.speed);
         } catch (IOException e) {
            // end cannot declare IOException, so it is wrapped in the unchecked IoWrapException
            // and rethrown.
            throw new IoWrapException(e);
         }
      } else {
         try {
            builder.handler.addTrackPoint(builder.latitude, builder.longitude, builder.time, builder.elevation, builder.speed);
         } catch (IOException e) {
            throw new IoWrapException(e);
         }
      }

   }

   @Override
   public void start(Attributes attributes) {
      ParseState builder = this.track;
      // Resetting first means no value from the previous point carries into this one before lat
      // and lon are read.
      builder.resetPoint();
      builder.latitude = Double.parseDouble(attributes.getValue("lat"));
      builder.longitude = Double.parseDouble(attributes.getValue("lon"));
   }

   public PointElementListener(ParseState track) {
      this.track = track;
   }
}
