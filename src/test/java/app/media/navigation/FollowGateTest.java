/*
 * Tests the follow gate on RouteDetailPresenter against one server per class, with a fresh
 * injector and a newly registered user before each test. Setup seeds a route with a separate
 * token, so its owner is not the app user. follow() refreshes the subscription, wires recording
 * proxies for view and router into the shared calls list, loads the route by key, then taps
 * follow. Each test tells the outcome by which router method was recorded: showLoading for the
 * subscriptions screen, or showRouteElevation with the route key for the recorder.
 */
package app.media.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.jalbeto.android.Start;

import java.util.ArrayList;
import java.util.Collections;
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
import app.data.prefs.RouteDetails;
import app.di.UserRepositoryHolder;
import app.model.dto.file.RegisterRequestDTO;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/**
 * The follow gate (Settings.canFollowRoute): following someone else's route opens the
 * subscriptions for a signed-up unpaid user, and hands the route to the recorder for a user made
 * paid on the server (by the test).
 */
@RunWith(RobolectricTestRunner.class)
public class FollowGateTest {
    private static BackendServer server;
    /**
     * Each entry pairs a method name with its arguments. The list is synchronized because the
     * presenter's asynchronous loading may record into it while the test thread polls it.
     */
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());
    private String routeKey;

    @BeforeClass
    public static void backend() throws Exception {
        server = RouteSeed.startServer();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        RouteSeed.stopServer(server);
    }

    @Before
    public void anotherUsersRouteAndMe() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        // The route is created with its own token from RouteSeed.token before the app user
        // registers, so the user who follows it is not its owner.
        routeKey = RouteSeed.route(server.baseUrl(), RouteSeed.token(server.baseUrl()), "Their ridge", "hiking",
                42.1, 1.8, 5000, 3600, 20);
        // A nanoTime-based address keeps each test's sign-up unique on a server that lives for the
        // whole class.
        RouteSeed.inject(UserRepository.class).register(
                new RegisterRequestDTO("follow" + System.nanoTime() + "@example.com", "secret12", "Ana", "Puig")).blockingAwait();
    }

    /** Refreshes the entitlement as the splash does, opens the route and taps "follow". */
    private void follow() throws Exception {
        // Runs before the presenter is obtained, so the gate reads a plan that was set on the
        // server just before follow() was called.
        RouteSeed.inject(UserRepositoryHolder.class).userRepository.refreshSubscription().blockingAwait();
        RouteDetailPresenter presenter = RouteSeed.inject(RouteDetailPresenter.class);
        presenter.setView(RouteSeed.recorder(RouteDetailView.class, calls));
        presenter.setRouter(RouteSeed.recorder(MapDetailView.class, calls));
        Bundle args = new Bundle();
        args.putString("routeKey", routeKey);
        presenter.readArguments(args);
        // Polls for up to 20 seconds, calling Start.idle(20) between checks, until readArguments
        // has loaded the route. The assertion below then reports every recorded call if loading
        // timed out.
        long end = System.currentTimeMillis() + 20_000;
        while (presenter.route == null && System.currentTimeMillis() < end) Start.idle(20);
        assertTrue("the route never loaded: " + calls, presenter.route != null);
        presenter.onFollowClick();
    }

    @Test
    public void anUnpaidUserIsSentToTheSubscriptions() throws Exception {
        follow();
        assertEquals(1, RouteSeed.args(calls, "showLoading").size());
        assertTrue(RouteSeed.args(calls, "showRouteElevation").isEmpty());
    }

    @Test
    public void aPaidUserFollowsTheRoute() throws Exception {
        // The user id read from RouteDetails.getSubtitle after sign-up is what setSubscription
        // marks as paid, before follow() refreshes the entitlement.
        server.setSubscription(RouteSeed.inject(RouteDetails.class).getSubtitle(), "Premium", "active", 3, 10, 5);
        follow();
        assertTrue(RouteSeed.args(calls, "showLoading").isEmpty());
        assertEquals(routeKey, ((Bundle) RouteSeed.args(calls, "showRouteElevation").get(0)[0]).getString("routeKeyFollow"));
    }
}
