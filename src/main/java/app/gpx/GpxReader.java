/*
 * Parses a GPX file in two passes over the file. A pull parser first reads only the root element's
 * namespace. Android's SAX element tree, keyed by that namespace, then streams the whole file into
 * listener objects. Every listener is built with the same ParseState, which holds the GpxHandler,
 * so the order in which elements appear in the file is the order the listeners act on it. A file
 * that is not recognised fails with a RuntimeException whose message is "Format not supported",
 * while read errors pass through as IOException.
 */
package app.gpx;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xml.sax.SAXException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a GPX file (1.0 or 1.1) into a GpxHandler with the listeners of this package: each trkseg
 * and each rte is one stretch, wpt elements are waypoints, and rtept elements are both.
 */
public final class GpxReader {

    /**
     * Only the static read method is used; no instance is made.
     */
    private GpxReader() {
    }

    /**
     * Opens the file twice, once per pass, so the file must not change between the two passes.
     */
    public static void read(File file, GpxHandler handler) throws IOException {
        // The namespace must be known first: every element below is looked up by it, and an
        // element in another namespace reaches no listener.
        String ns = namespaceOf(file);
        ParseState state = new ParseState();
        state.handler = handler;

        RootElement gpx = new RootElement(ns, "gpx");
        // These metadata children (the 1.1 layout) get the same listener classes as the 1.0 ones
        // below, so either layout fills the same state.
        Element metadata = gpx.getChild(ns, "metadata");
        metadata.getChild(ns, "name").setEndTextElementListener(new NameListener(state));
        metadata.getChild(ns, "desc").setEndTextElementListener(new DescriptionListener(state));
        metadata.getChild(ns, "time").setEndTextElementListener(new StartTimeListener(state));
        // GPX 1.0 keeps these directly under gpx.
        gpx.getChild(ns, "name").setEndTextElementListener(new NameListener(state));
        gpx.getChild(ns, "desc").setEndTextElementListener(new DescriptionListener(state));
        gpx.getChild(ns, "time").setEndTextElementListener(new StartTimeListener(state));

        // A start listener and an end listener bracket each wpt, and the child text listeners run
        // between them.
        Element wpt = gpx.getChild(ns, "wpt");
        wpt.setStartElementListener(new PointStartListener(state));
        wpt.setEndElementListener(new WaypointEndListener(state));
        wpt.getChild(ns, "name").setEndTextElementListener(new PointNameListener(state));
        wpt.getChild(ns, "time").setEndTextElementListener(new TimeListener(state));
        wpt.getChild(ns, "ele").setEndTextElementListener(new ElevationListener(state));
        wpt.getChild(ns, "cmt").setEndTextElementListener(new CommentListener(state));
        wpt.getChild(ns, "desc").setEndTextElementListener(new CommentValueListener(state));
        wpt.getChild(ns, "type").setEndTextElementListener(new DescriptionEndListener(state));

        Element trk = gpx.getChild(ns, "trk");
        trk.setStartElementListener(new TrackStartListener(state));
        trk.setEndElementListener(new SegmentEndListener(state));
        trk.getChild(ns, "name").setEndTextElementListener(new TrackNameListener(state));
        trk.getChild(ns, "desc").setEndTextElementListener(new DescriptionValueListener(state));
        // trkseg and rte each take a LinkStartListener as their ElementListener, so both open and
        // close a stretch through the same class.
        Element trkseg = trk.getChild(ns, "trkseg");
        trkseg.setElementListener(new LinkStartListener(state));
        Element trkpt = trkseg.getChild(ns, "trkpt");
        trkpt.setElementListener(new PointElementListener(state));
        trkpt.getChild(ns, "ele").setEndTextElementListener(new ElevationValueListener(state));
        trkpt.getChild(ns, "time").setEndTextElementListener(new DateEndListener(state));
        trkpt.getChild(ns, "speed").setEndTextElementListener(new SpeedListener(state));

        // rte uses one ElementListener for both start and end, while rtept below uses separate
        // start and end listeners.
        Element rte = gpx.getChild(ns, "rte");
        rte.setElementListener(new LinkStartListener(state));
        rte.getChild(ns, "name").setEndTextElementListener(new TrackNameListener(state));
        Element rtept = rte.getChild(ns, "rtept");
        rtept.setStartElementListener(new LatLonStartListener(state));
        rtept.setEndElementListener(new TrackPointEndListener(state));
        rtept.getChild(ns, "name").setEndTextElementListener(new NameValueListener(state));
        rtept.getChild(ns, "ele").setEndTextElementListener(new ElevationValueListener(state));
        rtept.getChild(ns, "time").setEndTextElementListener(new DateEndListener2(state));
        rtept.getChild(ns, "desc").setEndTextElementListener(new TitleEndListener(state));
        rtept.getChild(ns, "sym").setEndTextElementListener(new DescriptionEndListener2(state));
        rtept.getChild(ns, "speed").setEndTextElementListener(new SpeedValueListener(state));

        // try-with-resources closes the stream even when parsing throws.
        try (InputStream input = new FileInputStream(file)) {
            Xml.parse(input, Xml.Encoding.UTF_8, gpx.getContentHandler());
        } catch (SAXException e) {
            // The import screen tells this message apart from the others.
            throw new RuntimeException("Format not supported", e);
        }
    }

    /**
     * The namespace of the root element: GPX 1.1, 1.0, or none.
     */
    private static String namespaceOf(File file) throws IOException {
        try (InputStream input = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            // With namespaces on, a prefixed root such as gpx:gpx reports the local name gpx, so
            // the check below still matches it.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            // A null encoding lets the parser detect the encoding from the document itself.
            parser.setInput(input, null);
            int event = parser.getEventType();
            // Skips the prolog events until the first element; an empty or element-free file stops
            // at END_DOCUMENT instead.
            while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                event = parser.next();
            }
            // Rejects the file before the second pass if it has no root element or its root is not
            // gpx, such as a document whose root is kml.
            if (event != XmlPullParser.START_TAG || !"gpx".equals(parser.getName())) {
                throw new RuntimeException("Format not supported");
            }
            return parser.getNamespace();
        } catch (XmlPullParserException e) {
            // Malformed XML before the root is reported with the same message.
            throw new RuntimeException("Format not supported", e);
        }
    }
}
