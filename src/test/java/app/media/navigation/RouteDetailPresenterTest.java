/*
 * Checks that RouteDetailPresenter, given a route key through readArguments, loads the route's
 * details, reviews and track points from the server. Each test starts its own server and a fresh
 * injector, and stops the server and resets the Rx plugin hooks afterwards. Data is seeded over
 * the server's HTTP API through RouteSeed. RouteSeed.await then waits for the named view calls,
 * whose arguments are asserted, and names() turns the recorded calls into failure messages.
 */
package app.media.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.routes.map.RouteSeed;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import stubs.server.BackendServer;

/** View a route's details: the detail presenter loads the route and its reviews from the server. */
@RunWith(RobolectricTestRunner.class)
public class RouteDetailPresenterTest {
    private BackendServer server;
    /**
     * Each entry pairs a view method name with its arguments, in call order.
     */
    private final List<Map.Entry<String, Object[]>> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Clears any RxJava and RxAndroid plugin hooks so none carry into the next test. The
        // server is stopped after that.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        RouteSeed.stopServer(server);
    }

    @Test
    public void theRouteAndItsReviewsReachTheView() throws Exception {
        String token = RouteSeed.token(server.baseUrl());
        String id = RouteSeed.route(server.baseUrl(), token, "Montseny traverse", "hike", 41.77, 2.4, 15000, 18000, 60);
        // A second token makes the review come from a user other than the route's owner.
        String reviewer = RouteSeed.token(server.baseUrl());
        // The rating of 4 sent here is what later reaches the view as the string "4.0".
        RouteSeed.call("POST", server.baseUrl() + "route/" + id + "/review", reviewer, "application/json",
                "{\"text\":\"Great views\",\"rate\":4}".getBytes("UTF-8"));

        RouteDetailPresenter presenter = RouteSeed.inject(RouteDetailPresenter.class);
        presenter.setView(RouteSeed.recorder(RouteDetailView.class, calls));
        Bundle args = new Bundle();
        args.putString("routeKey", id);
        presenter.readArguments(args);

        // The view's method names are shuffled: showWarning sets the title, showRouteName the rating.
        List<Object[]> names = RouteSeed.await(calls, "showWarning");
        assertFalse("no route name shown (view calls: " + names(calls) + ")", names.isEmpty());
        // Only the newest showWarning call is checked, so any earlier ones don't affect the
        // result.
        assertEquals("Montseny traverse", names.get(names.size() - 1)[0]);
        assertEquals("4.0", RouteSeed.args(calls, "showRouteName").get(0)[0]);
        List<Object[]> reviews = RouteSeed.await(calls, "showRouteTags");
        assertFalse("no reviews shown (view calls: " + names(calls) + ")", reviews.isEmpty());
        // showRouteTags receives the review list as its first argument. Its single entry's string
        // form must contain the review text.
        List<?> list = (List<?>) reviews.get(0)[0];
        assertEquals(1, list.size());
        assertEquals(true, list.get(0).toString().contains("Great views"));
    }

    @Test
    public void theTracksPointsAreDownloadedForTheChart() throws Exception {
        // Each row is latitude, longitude and altitude. RouteSeed.points turns the rows into the
        // bytes attached to the route below.
        byte[] ttk = RouteSeed.points(new double[][]{{41.77, 2.40, 1100}, {41.78, 2.41, 1350}, {41.79, 2.42, 1250}});
        String id = RouteSeed.route(server.baseUrl(), RouteSeed.token(server.baseUrl()), "Montseny traverse", "hike",
                41.77, 2.4, 1000, 120, 60, ttk);

        RouteDetailPresenter presenter = RouteSeed.inject(RouteDetailPresenter.class);
        presenter.setView(RouteSeed.recorder(RouteDetailView.class, calls));
        Bundle args = new Bundle();
        args.putString("routeKey", id);
        presenter.readArguments(args);

        assertFalse("no chart (view calls: " + names(calls) + ")", RouteSeed.await(calls, "showSegments").isEmpty());
        // The downloaded points end up in presenter.photos in seeded order. So index 1 holds the
        // 1350 altitude, and index 2 the latitude 41.79.
        assertEquals(3, presenter.photos.size());
        assertEquals(1350f, presenter.photos.get(1).altitude, 0.01f);
        assertEquals(41.79, presenter.photos.get(2).latitude, 1e-9);
    }

    /**
     * Reduces the recorded calls to their method names for the failure messages above.
     */
    private static List<String> names(List<Map.Entry<String, Object[]>> calls) {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, Object[]> c : calls) names.add(c.getKey());
        return names;
    }
}
