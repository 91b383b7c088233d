/*
 * Writes a route as GPX XML through a caller-supplied XmlSerializer. The output is an author
 * element, one wpt per point of interest, then a single trk holding one trkseg per stretch, with a
 * trkpt for each track point. The serializer starts null, so the caller must assign it and give it
 * an output before writeGpx; writeGpx neither starts nor ends the XML document.
 */
package app.gpx;

import java.io.IOException;
import java.util.Date;

import org.xmlpull.v1.XmlSerializer;

import app.data.dlo.ItemExtra;
import app.data.dlo.PoiEntity;
import app.data.dlo.RouteWithDetails;
import app.data.dlo.StretchRecord;
import app.tracking.PoiItem;
import app.model2.TrackPoint;

public class GpxWriter2
{
	public XmlSerializer serializer;

	public GpxWriter2()
	{
		serializer = null;
	}

	public final void startTagWithAttributes(String tag, Object... pairs) throws IOException
	{
		serializer.startTag(null, tag);
		// Items come in name, value order; with an odd count the last one has no partner and is
		// skipped, so five items give two attributes.
		for (int a = 0; a < pairs.length - 1; a += 2)
		{
			serializer.attribute(null, pairs[a].toString(),
					pairs[a + 1].toString());
		}
	}

	public final void writeTextElement(String tag, String text) throws IOException
	{
		// Null text still produces the element, just with no text inside.
		if (text == null) {
			text = "";
		}
		serializer.startTag(null, tag);
		serializer.text(text);
		serializer.endTag(null, tag);
	}

	public final void writeGpx(RouteWithDetails route) throws IOException
	{
		startTagWithAttributes("gpx", "version", "1.0",
				"creator", "Sample Routes",
				"xmlns", "http://www.topografix.com/GPX/1/1");
		// A route without a user still gets an author element, with empty text.
		writeTextElement("author", route.route.user == null ? "" : route.route.user.name);
		for (ItemExtra item : route.pois)
		{
			PoiEntity poi = item.poi;
			startTagWithAttributes("wpt",
					"lat", poi.latitude,
					"lon", poi.longitude);
			writeTextElement("name", poi.title);
			writeTextElement("type", poi.type.toString());
			writeTextElement("desc", poi.description);
			serializer.endTag(null, "wpt");
		}
		serializer.startTag(null, "trk");
		writeTextElement("name", route.route.name);
		writeTextElement("desc", route.route.description);
		for (StretchRecord stretch : route.stretches)
		{
			serializer.startTag(null, "trkseg");
			PoiItem points = new PoiItem(stretch.points, 0, 0, 0);
			while (points.hasNext())
			{
				TrackPoint point = points.next();
				startTagWithAttributes("trkpt",
						"lat", point.latitude,
						"lon", point.longitude);
				// The point time is taken as milliseconds since the epoch, which is what the Date
				// constructor expects.
				writeTextElement("time", DateParser.ISO_Z_FORMAT.format(new Date(point.time)));
				writeTextElement("ele", Float.toString(point.altitude));
				writeTextElement("speed", Float.toString(point.speed));
				serializer.endTag(null, "trkpt");
			}
			serializer.endTag(null, "trkseg");
		}
		serializer.endTag(null, "trk");
		serializer.endTag(null, "gpx");
	}
}
