/*
 * Tests SubscriptionPresenter's purchase flow and the refresh of the stored entitlement, against
 * one backend server started for the whole class. Before each test the injector is rebuilt and an
 * anonymous user signs in; the server's subscription records are keyed by that user's id. The
 * presenter's view and router both record into calls, which await polls while idling the main
 * looper. Settings is then read for plan, status, limits and feature flags.
 */
package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.jalbeto.android.Start;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.service.UserRepository;
import app.data.prefs.Settings;
import app.di.UserRepositoryHolder;
import app.model.AccountStatus;
import app.model.PremiumPlan;
import app.model2.SubscriptionItem;
import app.routes.map.RouteSeed;
import e.a.c.b.j.subscription.ProductType;
import stubs.server.BackendServer;

/**
 * Buying a premium subscription and refreshing the entitlement (from GET
 * user/me/subscription). Billing is the stand-in that offers nothing and sells nothing, so the
 * app must stay unpaid; only the server's record (set by the test) makes a user paid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private static BackendServer server;
    /**
     * A synchronized list, because await reads it in a loop while recorded calls keep being added.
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
        // blockingGet waits for the anonymous sign-in. userId is the key that
        // server.setSubscription uses later.
        userId = RouteSeed.inject(UserRepository.class).anonymous().blockingGet().getUser().getId();
    }

    /**
     * Idles the main looper about 20 ms at a time until done holds or millis have passed, then
     * asserts done once more, so a condition met right at the deadline still passes. For example,
     * 20_000 allows at most about a thousand rounds.
     */
    static void await(String what, long millis, BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) Start.idle(20);
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void noSubscriptionIsSoldAndTheAppStaysUnpaid() throws Exception {
        SubscriptionPresenter presenter = RouteSeed.inject(SubscriptionPresenter.class);
        presenter.setView(RouteSeed.recorder(SubscriptionControl.class, calls));
        presenter.setRouter(RouteSeed.recorder(SubscriptionView.class, calls));
        presenter.readArguments(new Bundle());
        // The store offers nothing: the screen says the plans could not be loaded.
        await("no subscribed state: " + calls, 20_000, () -> !RouteSeed.args(calls, "setSubscribed").isEmpty());
        assertEquals(true, RouteSeed.args(calls, "setSubscribed").get(0)[0]);
        assertTrue(RouteSeed.args(calls, "showMonthlyItem").isEmpty());
        // Even a plan the store had listed is not sold: no result goes back, the entitlement stays off.
        presenter.monthlyItem = new SubscriptionItem("token", "com.jalbeto.subscription.1_month", "subs", "4,99 €",
                "P1M", "Premium (Jalbeto)", "Premium for a month");
        presenter.purchase(ProductType.ONE_MONTH);
        // The presenter then waits for the entitlement (RouteActivationWaiter: a refresh a second, ~11 s).
        await("the purchase never ended: " + calls, 30_000, () -> RouteSeed.args(calls, "setProcessing").size() == 4);
        // No putResult means nothing went back to the caller. The entitlement must stay at plan
        // NONE, with no route following and zero imports.
        assertTrue(RouteSeed.args(calls, "putResult").isEmpty());
        Settings settings = RouteSeed.inject(Settings.class);
        assertEquals(PremiumPlan.NONE, settings.getType());
        assertFalse(settings.canFollowRoute());
        assertEquals(0, settings.getMaxImports());
    }

    @Test
    public void theEntitlementFollowsTheServersSubscription() throws Exception {
        Settings settings = RouteSeed.inject(Settings.class);
        UserRepositoryHolder refresh = RouteSeed.inject(UserRepositoryHolder.class);
        // The three numbers map, by the assertions below, to 3 highlighted, 10 landmarks and 5
        // imports.
        server.setSubscription(userId, "Premium", "active", 3, 10, 5);
        // blockingAwait makes the refresh finish before Settings is read.
        refresh.userRepository.refreshSubscription().blockingAwait();
        assertEquals(PremiumPlan.PREMIUM, settings.getType());
        assertEquals(AccountStatus.ACTIVE, settings.getStatus());
        assertEquals(5, settings.getMaxImports());
        assertEquals(10, settings.getMaxLandmarks());
        assertEquals(3, settings.getMaxHighlighted());
        assertTrue(settings.canFollowRoute() && settings.canChooseTopoMap() && settings.canExport());

        // A paused status keeps the plan, but the test expects the limits to read 0 and every
        // premium feature to be off.
        server.setSubscription(userId, "Premium", "paused", 3, 10, 5);
        refresh.userRepository.refreshSubscription().blockingAwait();
        assertEquals(AccountStatus.PAUSED, settings.getStatus());
        assertEquals(0, settings.getMaxImports());
        assertFalse(settings.canFollowRoute() || settings.canChooseTopoMap() || settings.canExport());

        // A null plan and status with zero limits mean no subscription, which the refresh must
        // turn into NONE and EXPIRED.
        server.setSubscription(userId, null, null, 0, 0, 0);
        refresh.userRepository.refreshSubscription().blockingAwait();
        assertEquals(PremiumPlan.NONE, settings.getType());
        assertEquals(AccountStatus.EXPIRED, settings.getStatus());
    }
}
