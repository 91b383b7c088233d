/*
 * Starts MainContainer with a uri extra and checks which screens end up on top. open polls the
 * fragment manager every 50 ms for up to 15 seconds, granting each new permission request, until
 * the wanted screen's simple name shows. It keeps the last fragment it saw in top. The test first
 * opens a route link for a route seeded on the server and checks that RouteDetailScreen gets its
 * key. It then writes a GPX file to the cache dir and expects the importer to lead to
 * EditRouteDialog. The class runs with ImportPresenterTest.ExpatXml as a Robolectric shadow.
 */
package app.filter.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.importer.ImportPresenterTest;
import app.routes.map.RouteSeed;
import com.jalbeto.android.Start;
import com.jalbeto.android.main.MainContainer;
import stubs.server.BackendServer;

/**
 * An incoming link or file as the splash hands it to MainContainer (the "uri" extra): a route
 * link opens the route's detail, a GPX file the importer, whose route then opens in the editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImportPresenterTest.ExpatXml.class)
public class MyRoutesFragmentTest {
    private BackendServer server;
    /**
     * open sets this to the last fragment listed, so after open returns it is the screen whose
     * arguments the test reads.
     */
    private Fragment top;

    @Before
    public void setUp() throws Exception {
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        RouteSeed.stopServer(server);
    }

    /** Starts MainContainer with the uri and gives the names of the screens it holds once the one named shows. */
    private String open(String uri, String until) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainContainer.class).putExtra("uri", uri);
        MainContainer main = Robolectric.buildActivity(MainContainer.class, intent).setup().get();
        String names = "";
        ShadowActivity.PermissionsRequest answered = null;
        // If the screen never shows, the loop still ends at this deadline, and the returned names
        // let the assertion report what was shown instead.
        long end = System.currentTimeMillis() + 15_000;
        while (!names.contains(until) && System.currentTimeMillis() < end) {
            Start.idle(50);
            // The user allows the permission that a screen asks for (the importer's storage access).
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            // Requests are compared by identity, so each one is answered once and a repeat of the
            // same request object is skipped.
            if (asked != null && asked != answered) {
                answered = asked;
                // A new int array is all zeros, which is PERMISSION_GRANTED for every permission
                // asked.
                int[] granted = new int[asked.requestedPermissions.length];
                main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            StringBuilder b = new StringBuilder();
            List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
            // Names are joined in fragment-manager order, so the string reads from the bottom
            // screen up to the top one.
            for (Fragment f : fragments) {
                b.append(f.getClass().getSimpleName()).append(' ');
                top = f;
            }
            names = b.toString().trim();
        }
        return names;
    }

    @Test
    public void aRouteLinkOpensTheRouteAndAGpxFileTheImporter() throws Exception {
        String key = RouteSeed.route(server.baseUrl(), RouteSeed.token(server.baseUrl()), "Pedraforca", "hike",
                42.24, 1.70, 9000, 14400, 70);
        // The link carries the server's route key, and the detail screen must receive that same
        // key as routeKey.
        String screens = open("https://maps.example/app/route?id=" + key, "RouteDetailScreen");
        assertTrue(screens, screens.endsWith("RouteDetailScreen"));
        assertEquals(key, top.requireArguments().getString("routeKey"));

        File gpx = new File(RuntimeEnvironment.getApplication().getCacheDir(), "import-montseny.gpx");
        Files.write(gpx.toPath(), ImportPresenterTest.GPX.getBytes(StandardCharsets.UTF_8));
        screens = open(gpx.getPath(), "EditRouteDialog");
        // The importer stacks ImportDialog over MyRoutesFragment, then opens the imported route in
        // EditRouteDialog above both.
        assertEquals("MyRoutesFragment ImportDialog EditRouteDialog", screens);
    }
}
