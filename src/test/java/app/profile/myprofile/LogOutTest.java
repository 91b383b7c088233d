/*
 * Logs a registered account in, opens My profile on its presenter and logs out. It then checks
 * three effects: the start screen is requested exactly once, the stored session is cleared, and
 * the server rejects the old token. The view is a recorder, and the navigator is a proxy that only
 * answers resolve, handing back a recorded StartListener so the start call lands in the same calls
 * list.
 */
package app.profile.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.jalbeto.android.Start;

import java.lang.reflect.Proxy;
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

import app.data.prefs.RouteDetails;
import app.landmarks.callback.StartListener;
import app.repository.RouteRepository;
import app.routes.map.RouteSeed;
import app.detail.actions.LoginDialogTest;
import stubs.server.BackendServer;

/** Logging out from My profile, on the presenter the injector gives, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {
    private static BackendServer server;
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void backend() throws Exception {
        server = RouteSeed.startServer();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        RouteSeed.stopServer(server);
    }

    @Before
    public void fresh() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    @Test
    public void logOutEndsTheSessionAndGoesToTheStartScreen() throws Exception {
        // The account is created on the server first, so the repository login has an account to
        // log in to.
        LoginDialogTest.account(server.baseUrl(), "marc@example.com", "secret123");
        RouteSeed.inject(RouteRepository.class).login("marc@example.com", "secret123").blockingAwait();
        // The token is kept before logging out, to try it against the server afterwards.
        String token = RouteSeed.inject(RouteDetails.class).getLabel();
        MyProfilePresenter presenter = RouteSeed.inject(MyProfilePresenter.class);
        presenter.setView(RouteSeed.recorder(RouteView.class, calls));
        // MainContainer is both the profile's navigator and the StartListener it resolves.
        StartListener start = RouteSeed.recorder(StartListener.class, calls);
        // Every navigator method other than resolve returns null from this proxy.
        presenter.setRouter((MyProfileNavigator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MyProfileNavigator.class}, (p, m, a) -> m.getName().equals("resolve") ? start : null));
        presenter.readArguments(new Bundle());
        // The profile (GET user/me) is read and stored before the user taps log out.
        RouteSeed.await("the profile was not read", () -> RouteSeed.args(calls, "setVisible").stream().anyMatch(a -> Boolean.FALSE.equals(a[0])));
        presenter.logOut(true);
        // A plain loop with a 20 second deadline instead of an assertion, so the count check below
        // reports the recorded calls when it fails.
        long end = System.currentTimeMillis() + 20_000;
        while (RouteSeed.args(calls, "start").isEmpty() && System.currentTimeMillis() < end) Start.idle(20);
        // Exactly one start call is required, so a repeated navigation also fails.
        assertEquals("the start screen was not opened: " + calls, 1, RouteSeed.args(calls, "start").size());
        RouteDetails user = RouteSeed.inject(RouteDetails.class);
        // Both stored values must be null, not merely replaced.
        assertNull(user.getLabel());
        assertNull(user.getName());
        // RouteSeed.call is expected to throw an AssertionError carrying the status when a request
        // is rejected. If the call succeeds, fail throws an AssertionError too; the catch takes
        // it, and the 401 check then fails and shows fail's message.
        try {
            RouteSeed.call("GET", server.baseUrl() + "user/me", token, null, null);
            fail("the server still accepts the session");
        } catch (AssertionError expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("401"));
        }
    }
}
