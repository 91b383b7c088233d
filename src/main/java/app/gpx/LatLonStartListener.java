package app.gpx;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

public final class LatLonStartListener implements StartElementListener {
   public final TrackBuilder track;

   @Override
   public final void start(Attributes attributes) {
      TrackBuilder builder = this.track;
      builder.resetPoint();
      // A missing lat or lon makes parseDouble throw NullPointerException; non-numeric text throws
      // NumberFormatException.
      builder.latitude = Double.parseDouble(attributes.getValue("lat"));
      builder.longitude = Double.parseDouble(attributes.getValue("lon"));
   }

   public LatLonStartListener(TrackBuilder track) {
      this.track = track;
   }
}
