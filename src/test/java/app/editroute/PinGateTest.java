/*
 * Checks the pinned-routes gate on RouteEditPresenter with recorded views. Each test signs in a
 * fresh anonymous user, refreshes that user's subscription from the server, and fires
 * HighlightClickHandler on the presenter. Every call the presenter makes to its view or router
 * lands in calls. An unpaid user must yield exactly one showPublisherSubscription call, and a paid
 * user none. The server is shared across the class, but each test creates its own user.
 */
package app.editroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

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
import app.di.UserRepositoryHolder;
import app.route.edit.HighlightClickHandler;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/**
 * The pinned-routes gate (Settings.maxHighlighted): tapping "highlight" in the route editor
 * opens the publisher subscriptions for an unpaid user, and lets a user made paid on the server
 * (by the test) pin the route.
 */
@RunWith(RobolectricTestRunner.class)
public class PinGateTest {
    private static BackendServer server;
    /**
     * Synchronized so that recorder calls from other threads still append to it; as an instance
     * field it starts empty for every test.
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
    public void signIn() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        userId = RouteSeed.inject(UserRepository.class).anonymous().blockingGet().getUser().getId();
    }

    /** Refreshes the entitlement as the splash does, then taps "highlight" as EditRouteDialog does. */
    private void highlight() {
        // blockingAwait puts the refreshed entitlement in place before the click handler judges
        // the user.
        RouteSeed.inject(UserRepositoryHolder.class).userRepository.refreshSubscription().blockingAwait();
        RouteEditPresenter presenter = RouteSeed.inject(RouteEditPresenter.class);
        presenter.setView(RouteSeed.recorder(RouteEditView.class, calls));
        presenter.setRouter(RouteSeed.recorder(RouteEditSubscriptionView.class, calls));
        HighlightClickHandler.INSTANCE.invoke(presenter);
    }

    @Test
    public void anUnpaidUserIsSentToThePublisherSubscriptions() {
        highlight();
        assertEquals(1, RouteSeed.args(calls, "showPublisherSubscription").size());
        // The router must get a bundle flagged publisher_subscription, not just any subscription
        // screen.
        assertTrue(((Bundle) RouteSeed.args(calls, "showPublisherSubscription").get(0)[0])
                .getBoolean("publisher_subscription"));
    }

    @Test
    public void aPaidUserMayPin() {
        // Marks this user's subscription active on the server before highlight refreshes it, so
        // the gate must let the pin through and record no view or router call.
        server.setSubscription(userId, "Publisher Basic", "active", 3, 10, 5);
        highlight();
        assertTrue(calls.toString(), calls.isEmpty());
    }
}
