/*
 * Checks where "add landmark" leads, using the landmarks presenter from the injector with
 * recorders for its view and router. The server is shared by the class, while each test gets a
 * fresh injector and anonymous user. addLandmark refreshes that user's subscription before calling
 * updateStatus, so the presenter sees what the server holds.
 */
package app.landmarks.view;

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
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/**
 * The landmark gate (Settings.maxLandmarks): adding a landmark opens the subscriptions for
 * an unpaid user, and the landmark form for a user made paid on the server (by the test).
 */
@RunWith(RobolectricTestRunner.class)
public class LandmarkGateTest {
    private static BackendServer server;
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
        // The user id is what setSubscription needs to mark this user as paid.
        userId = RouteSeed.inject(UserRepository.class).anonymous().blockingGet().getUser().getId();
    }

    /** Refreshes the entitlement as the splash does, then taps "add landmark". */
    private void addLandmark() {
        // Blocks until the refresh completes, so the entitlement is in place before updateStatus
        // reads it.
        RouteSeed.inject(UserRepositoryHolder.class).userRepository.refreshSubscription().blockingAwait();
        LandmarksPresenter presenter = RouteSeed.inject(LandmarksPresenter.class);
        presenter.setView(RouteSeed.recorder(LandmarksScreen.class, calls));
        presenter.setRouter(RouteSeed.recorder(SubscriptionScreen.class, calls));
        presenter.updateStatus();
    }

    @Test
    public void anUnpaidUserIsSentToTheSubscriptions() {
        addLandmark();
        assertEquals(1, RouteSeed.args(calls, "closeSubscription").size());
        // The Bundle given to closeSubscription carries publisher_subscription set to true.
        assertTrue(((Bundle) RouteSeed.args(calls, "closeSubscription").get(0)[0]).getBoolean("publisher_subscription"));
        assertTrue(RouteSeed.args(calls, "openSubscription").isEmpty());
    }

    @Test
    public void aPaidUserGetsTheLandmarkForm() {
        // Gives this user an active subscription on the server before addLandmark refreshes it.
        server.setSubscription(userId, "Publisher Basic", "active", 3, 10, 5);
        addLandmark();
        // Exactly one openSubscription call and no closeSubscription call.
        assertEquals(1, RouteSeed.args(calls, "openSubscription").size());
        assertTrue(RouteSeed.args(calls, "closeSubscription").isEmpty());
    }
}
