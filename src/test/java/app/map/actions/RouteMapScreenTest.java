/*
 * Runs the route map screen against a local BackendServer seeded through RouteSeed. Each test gets
 * a new server and a fresh injector in setUp, and the server is stopped in tearDown. openMap
 * plants a GPS last known location, grants the location permissions, shows the screen in a
 * RouteSeed.Host activity, and advances the main looper until the screen reports routes. One test
 * seeds two routes and expects only the one near the planted location. The other checks that a
 * callback given to centerAndZoom counts only its own move.
 */
package app.map.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model2.RouteSummary;
import app.recording.LocationPermissions;
import app.routes.map.RouteSeed;
import e.a.a.e.d.geo.Coordinate;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import stubs.server.BackendServer;

/** Browse routes on the map, as the screen does it: the map's first view asks for its routes and marks them. */
@RunWith(RobolectricTestRunner.class)
public class RouteMapScreenTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before the injector is rebuilt on the application.
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Throws on failure, so a server that cannot stop fails the test.
        RouteSeed.stopServer(server);
    }

    @Test
    public void theMapShowsTheServersRoutes() throws Exception {
        // Both routes differ only in name and position. The first sits near the location openMap
        // plants (41.59, 1.81) and the second at (41.7, 1.9), so the set of names shows which
        // routes the map's first view asked for.
        String token = RouteSeed.token(server.baseUrl());
        RouteSeed.route(server.baseUrl(), token, "Montserrat loop", "hike", 41.591, 1.811, 8000, 10800, 50);
        RouteSeed.route(server.baseUrl(), token, "Beyond the view", "hike", 41.7, 1.9, 8000, 10800, 50);

        RouteMapScreen screen = openMap();
        assertNotNull("the map got no routes", screen.getLastRoutes());
        Set<String> names = new TreeSet<>();
        // Items that are not RouteSummary are skipped, and the TreeSet makes the comparison
        // independent of order.
        for (Object r : screen.getLastRoutes()) {
            if (r instanceof RouteSummary) names.add(((RouteSummary) r).name);
        }
        assertEquals(Set.of("Montserrat loop"), names);
        // The adapter must hold exactly as many routes as the name set, here one.
        assertEquals(1, screen.getRoutesAdapter().getCount());
    }

    @Test
    public void aMovesCallbackRunsOnlyWhenThatMoveSettles() throws Exception {
        RouteMapScreen screen = openMap();
        // A one-element array lets the lambda increment the count.
        int[] calls = {0};
        // Moves to (41.7, 1.9) at zoom 15 with a callback that counts each run. The Kotlin
        // function type requires the lambda to return Unit.INSTANCE.
        screen.getMap().centerAndZoom(new Coordinate(41.7, 1.9), 15f, (max, min) -> { calls[0]++; return Unit.INSTANCE; });
        settle();
        ((MapView) screen.getMap().getChildAt(0)).getController().setCenter(new GeoPoint(41.59, 1.81));
        settle();
        assertEquals("the callback of one move ran on a later move too", 1, calls[0]);
    }

    private static void settle() {
        // Advances the main looper's clock by two seconds, running every delayed post that falls
        // due, so a move's settle listeners get to fire.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** Shows the map screen with the GPS's last fix near the first route, and waits for its routes. */
    private RouteMapScreen openMap() throws Exception {
        // The GPS's last fix, near the route.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.59);
        fix.setLongitude(1.81);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Robolectric's LocationManager shadow returns this location as the GPS provider's last
        // known one.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The permissions are granted before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationPermissions.permissions);

        // setup() takes the activity through create, start and resume, so it can host a fragment.
        RouteSeed.Host host = Robolectric.buildActivity(RouteSeed.Host.class).setup().get();
        host.navigateTo(Reflection.getOrCreateKotlinClass(RouteMapScreen.class), new Bundle());
        // Runs the pending fragment transaction, so the screen is in the fragment manager before
        // the search below.
        shadowOf(Looper.getMainLooper()).idle();
        RouteMapScreen screen = null;
        // If several fragments match, the last RouteMapScreen in the list is kept.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof RouteMapScreen) screen = (RouteMapScreen) f;
        }
        assertNotNull("the map screen is shown", screen);
        // A real-time limit of 15 seconds. On timeout the loop just ends and the caller's
        // assertNotNull reports the missing routes.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && screen.getLastRoutes() == null) {
            // The map reports its bounds through delayed listeners: let the looper's clock run on.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // Lets real time pass for work the looper clock does not drive, such as the server's
            // replies arriving.
            Thread.sleep(20);
        }
        return screen;
    }
}
