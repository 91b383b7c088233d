/*
 * On an element's start, clears the shared point state with resetPoint and then fills latitude and
 * longitude from the lat and lon attributes.
 */
package app.gpx;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

public final class LatLonStartListener implements StartElementListener {
   public final ParseState track;

   @Override
   public final void start(Attributes attributes) {
      ParseState builder = this.track;
      builder.resetPoint();
      // A missing or non-numeric attribute makes parseDouble throw, and the exception leaves
      // start.
      builder.latitude = Double.parseDouble(attributes.getValue("lat"));
      builder.longitude = Double.parseDouble(attributes.getValue("lon"));
   }

   public LatLonStartListener(ParseState track) {
      this.track = track;
   }
}
