/*
 * Drives the GPX import presenter from the injector against a test backend, with one fresh server
 * and injector per test. The view and router are recorders that append each call's name and
 * arguments to the shared calls list, and every assertion reads that list or the route API.
 * importFile writes the content to the cache folder, passes its path as the "file" argument and
 * starts the import. It then polls until the router gets sendResult or close, and returns the call
 * names in order. The picker test instead seeds external storage and runs the load action.
 */
package app.importer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Xml;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import app.model2.Poi;
import app.model2.RouteSummary;
import app.repository.RouteApi;
import app.routes.map.RouteSeed;
import com.jalbeto.android.Start;
import stubs.server.BackendServer;

/**
 * Import a GPX file: the file becomes a local route and the route editor opens, its waypoints
 * POIs with their names and descriptions; a second import
 * of the same track and a file that is no GPX get their messages; the picker lists the GPX files
 * found in storage. Robolectric has no native expat
 * for android.util.Xml.parse (it throws UnsatisfiedLinkError), so ExpatXml hands that one call to
 * the JDK's namespace-aware SAX parser; everything else is the app's own reader (GpxReader).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImportPresenterTest.ExpatXml.class)
public class ImportPresenterTest {
    private BackendServer server;
    /**
     * Synchronized because the recorders append while the waiting loops read it. Iterating a
     * synchronized list is not itself guarded, so importFile copies it before walking it.
     */
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());

    /** Test-only stand-in for the native expat behind Xml.parse. */
    @Implements(Xml.class)
    public static class ExpatXml {
        @Implementation
        protected static void parse(InputStream in, Xml.Encoding encoding, ContentHandler handler) throws Exception {
            // Namespace-aware, so the handler receives the GPX default namespace URI with local
            // element names rather than raw qualified names.
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XMLReader reader = factory.newSAXParser().getXMLReader();
            reader.setContentHandler(handler);
            InputSource source = new InputSource(in);
            // Turns the Xml.Encoding constant name into a charset name: UTF_8 becomes "UTF-8" and
            // ISO_8859_1 becomes "ISO-8859-1".
            source.setEncoding(encoding.name().replace('_', '-'));
            // Runs on the caller's thread; a SAXException from malformed input goes out of parse,
            // which declares it.
            reader.parse(source);
        }
    }

    @Before
    public void setUp() throws Exception {
        // A new server and injector for each test keep one test's routes out of the next. The
        // first test's count of exactly one route summary depends on this.
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        RouteSeed.stopServer(server);
    }

    private String importFile(String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // Cleared so that the calls of an earlier import in the same test, such as the first one
        // in the duplicate check, neither end the wait early nor show up in the returned names.
        calls.clear();
        ImportPresenter presenter = RouteSeed.inject(ImportPresenter.class);
        presenter.setView(RouteSeed.recorder(ImportView.class, calls));
        presenter.setRouter(RouteSeed.recorder(ImportRouter.class, calls));
        Bundle args = new Bundle();
        // The path travels as the "file" argument; importRoute is then handed presenter.filePath,
        // read after readArguments has taken that argument.
        args.putString("file", file.getPath());
        presenter.readArguments(args);
        presenter.importRoute(presenter.filePath);
        // A ten-second deadline: if neither sendResult nor close arrives, the loop ends and the
        // caller's assertion fails on the names recorded so far instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && RouteSeed.args(calls, "sendResult").isEmpty()
                && RouteSeed.args(calls, "close").isEmpty()) {
            Start.idle(20);
        }
        // setLoading calls are dropped and the rest are joined by spaces, so setLoading,
        // showError, setLoading, close returns "showError close".
        StringBuilder told = new StringBuilder();
        for (Map.Entry<String, Object[]> c : new ArrayList<>(calls)) {
            if (!c.getKey().equals("setLoading")) told.append(c.getKey()).append(' ');
        }
        return told.toString().trim();
    }

    /**
     * One track with one segment of three timed points, twenty minutes apart. The waypoint test
     * splices a wpt element in front of trk, where GPX 1.1 places waypoints.
     */
    public static final String GPX = "<?xml version=\"1.0\"?><gpx version=\"1.1\" creator=\"t\" xmlns=\"http://www.topografix.com/GPX/1/1\">"
            + "<trk><name>Montseny</name><trkseg>"
            + "<trkpt lat=\"41.70\" lon=\"2.40\"><ele>500</ele><time>2024-05-01T10:00:00Z</time></trkpt>"
            + "<trkpt lat=\"41.71\" lon=\"2.41\"><ele>560</ele><time>2024-05-01T10:20:00Z</time></trkpt>"
            + "<trkpt lat=\"41.72\" lon=\"2.42\"><ele>620</ele><time>2024-05-01T10:40:00Z</time></trkpt>"
            + "</trkseg></trk></gpx>";

    @Test
    public void aGpxFileBecomesALocalRouteAndTheEditorOpens() throws Exception {
        assertEquals("sendResult", importFile("montseny.gpx", GPX));
        // The router's first sendResult argument is the result Bundle, which carries the imported
        // flag and the new route's id.
        Bundle result = (Bundle) RouteSeed.args(calls, "sendResult").get(0)[0];
        assertTrue(result.getBoolean("imported"));
        long id = result.getLong("routeId");
        List<RouteSummary> mine = RouteSeed.inject(RouteApi.class).getRouteSummaries().blockingGet();
        // Exactly one summary, since the injector and server are fresh; its id and name must match
        // the result and the track's name.
        assertEquals(1, mine.size());
        assertEquals(Long.valueOf(id), mine.get(0).id);
        assertEquals("Montseny", mine.get(0).name);
        // The same track again is refused: the view shows the "duplicated stretch" message.
        assertEquals("showError close", importFile("again.gpx", GPX));
    }

    @Test
    public void aWaypointKeepsItsNameAndDescription() throws Exception {
        assertEquals("sendResult", importFile("font.gpx", GPX.replace("<trk>",
                "<wpt lat=\"41.70\" lon=\"2.40\"><name>Font del Pi</name><desc>Fresh water</desc><type>spring</type></wpt><trk>")));
        long id = ((Bundle) RouteSeed.args(calls, "sendResult").get(0)[0]).getLong("routeId");
        // The single waypoint becomes the route's first POI; its type element is not asserted.
        Poi poi = RouteSeed.inject(RouteApi.class).getRoute(id).blockingGet().pois.get(0);
        assertEquals("Font del Pi", poi.title);
        assertEquals("Fresh water", poi.description);
    }

    @Test
    public void aFileThatIsNoGpxShowsFormatNotSupported() throws Exception {
        // showSuccess is the view's "format not supported" message (the names are shuffled).
        assertEquals("showSuccess close", importFile("notes.gpx", "<?xml version=\"1.0\"?><kml><Document/></kml>"));
        // The rejected file leaves no route stored.
        assertTrue(RouteSeed.inject(RouteApi.class).getRouteSummaries().blockingGet().isEmpty());
    }

    @Test
    public void thePickerListsTheGpxFilesInStorage() throws Exception {
        File folder = new File(android.os.Environment.getExternalStorageDirectory(), "Download/trips");
        folder.mkdirs();
        // The upper-case .GPX file must be listed and the .txt file must not, so the extension
        // match ignores case.
        Files.write(new File(folder, "Montseny.GPX").toPath(), GPX.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder, "notes.txt").toPath(), "no".getBytes(StandardCharsets.UTF_8));
        ImportPresenter presenter = RouteSeed.inject(ImportPresenter.class);
        presenter.setView(RouteSeed.recorder(ImportView.class, calls));
        // An empty Bundle gives no file to import, so only the listing runs.
        presenter.readArguments(new Bundle());
        app.filter.query.ImportLoadAction.INSTANCE.invoke(presenter);
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && RouteSeed.args(calls, "setBusy").isEmpty()) Start.idle(20);
        // addFiles must arrive exactly once, with a list holding only the GPX file; the failure
        // message prints every recorded call.
        List<Object[]> listed = RouteSeed.args(calls, "addFiles");
        assertEquals("the view was told: " + calls, 1, listed.size());
        assertEquals(List.of(new File(folder, "Montseny.GPX")), listed.get(0)[0]);
    }
}
