/*
 * Tests the My routes import limit with one server per class and a fresh injector per test. Before
 * each test the app signs in anonymously and upserts one local route whose source is IMPORTED, so
 * the user already has one import. importFile refreshes the subscription, wires recorders for view
 * and router, and passes a GPX uri to readArguments. It then polls until showFile (file opened) or
 * showHeader (premium prompt) is recorded. The unpaid test expects only the prompt, while the paid
 * test sets the plan on the server first and expects only showFile, with the uri in its Bundle.
 */
package app.myroutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.jalbeto.android.Start;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.service.UserRepository;
import app.data.dlo.RouteEntity;
import app.di.UserRepositoryHolder;
import app.model.ActivityType;
import app.model.TrackSource;
import app.model.TrackStatus;
import app.route.repository.LocalRouteSource;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/**
 * The import gate (Settings.maxImports): a GPX file handed to My routes is opened for
 * import only within the plan's limit. An unpaid user who already imported a route gets the
 * premium prompt; a user made paid on the server (by the test) gets the file opened.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportGateTest {
    private static BackendServer server;
    /**
     * Entries pair a method name with its arguments. The list is synchronized because it is filled
     * asynchronously while the test thread polls it.
     */
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());
    private String userId;

    @BeforeClass
    public static void backend() throws Exception {
        server = RouteSeed.startServer();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        RouteSeed.stopServer(server);
    }

    @Before
    public void oneImportedRoute() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        // The anonymous user's id is kept so the paid test can pass it to setSubscription.
        userId = RouteSeed.inject(UserRepository.class).anonymous().blockingGet().getUser().getId();
        // blockingGet makes sure the imported route is stored locally before the test body runs.
        RouteSeed.inject(LocalRouteSource.class).upsertRoute(new RouteEntity(null, null, null, TrackStatus.OK, 1,
                TrackSource.IMPORTED, "android", new Date(), 42.1, 1.8, ActivityType.HIKE, false, false, "Trip", 20,
                "", null, null)).blockingGet();
    }

    /** Refreshes the entitlement as the splash does, then hands My routes a GPX file. */
    private void importFile(String uri) throws Exception {
        // Runs before the presenter is obtained, so the limit is read after any plan the test set
        // on the server.
        RouteSeed.inject(UserRepositoryHolder.class).userRepository.refreshSubscription().blockingAwait();
        MyRoutesPresenter presenter = RouteSeed.inject(MyRoutesPresenter.class);
        presenter.setView(RouteSeed.recorder(RouteListView2.class, calls));
        presenter.setRouter(RouteSeed.recorder(RouteBundleView.class, calls));
        Bundle args = new Bundle();
        args.putString("uri", uri);
        presenter.readArguments(args);
        // Stops on whichever outcome is recorded first, or after 20 seconds. The tests then assert
        // that exactly one of the two happened.
        long end = System.currentTimeMillis() + 20_000;
        while (RouteSeed.args(calls, "showFile").isEmpty() && RouteSeed.args(calls, "showHeader").isEmpty()
                && System.currentTimeMillis() < end) {
            Start.idle(20);
        }
    }

    @Test
    public void anUnpaidUserGetsThePremiumPrompt() throws Exception {
        importFile("file:///sdcard/Download/second.gpx");
        // Passing calls.toString() as the message shows every recorded call if the count is wrong.
        assertEquals(calls.toString(), 1, RouteSeed.args(calls, "showHeader").size());
        assertTrue(RouteSeed.args(calls, "showFile").isEmpty());
    }

    @Test
    public void aPaidUserGetsTheFileOpened() throws Exception {
        // Marks the user Premium and active with the same arguments the other gate tests use,
        // before importFile refreshes.
        server.setSubscription(userId, "Premium", "active", 3, 10, 5);
        importFile("file:///sdcard/Download/second.gpx");
        assertEquals(1, RouteSeed.args(calls, "showFile").size());
        assertEquals("file:///sdcard/Download/second.gpx",
                ((Bundle) RouteSeed.args(calls, "showFile").get(0)[0]).getString("file"));
        assertTrue(RouteSeed.args(calls, "showHeader").isEmpty());
    }
}
