/*
 * Tests signing up from the log-in dialog inside a bare RouteSeed.Host activity. Before each test,
 * open launches LoginDialog for a result, with a callback that stores the returned Bundle, and
 * then clicks its sign-up link. Each test fills SignUpDialog's form through fill and checks three
 * things: whether the callback fired, whether the server now accepts a log-in, and what user
 * details were stored. The server is shared by the class, while the injector is fresh for each
 * test.
 */
package signup.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jalbeto.android.R;
import com.jalbeto.android.Start;

import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.prefs.RouteDetails;
import app.detail.actions.LoginDialog;
import app.routes.map.RouteSeed;
import kotlin.jvm.internal.Reflection;
import stubs.server.BackendServer;

/** Sign up from the log-in dialog's link; the new account's result reaches the log-in dialog's opener. */
@RunWith(RobolectricTestRunner.class)
public class SignUpDialogTest {
    private static BackendServer server;
    /**
     * A one-element array so the callback lambda can write into it; null means no result has
     * arrived.
     */
    private final Bundle[] result = new Bundle[1];
    private RouteSeed.Host host;

    @BeforeClass
    public static void backend() throws Exception {
        server = RouteSeed.startServer();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        RouteSeed.stopServer(server);
    }

    /** The log-in dialog as MainContainer opens it, then its sign-up link. */
    @Before
    public void open() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(RouteSeed.Host.class).setup().get();
        // The callback keeps the Bundle handed back to the opener, and returns Unit to satisfy the
        // Kotlin function type.
        host.navigateForResult(Reflection.getOrCreateKotlinClass(LoginDialog.class), new Bundle(), r -> {
            result[0] = r;
            return kotlin.Unit.INSTANCE;
        });
        Start.idle(50);
        // Clicking the log-in dialog's link opens SignUpDialog, which fill then looks up by type.
        shown(LoginDialog.class).requireView().findViewById(R.id.dialog_log_in_sign_up).performClick();
        Start.idle(50);
    }

    /**
     * Returns the first fragment of the given type among the host's fragments, or null when none
     * is shown.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Both password fields get the same value, so the terms checkbox is the only thing the two
     * tests vary.
     */
    private View fill(String email) {
        View form = shown(SignUpDialog.class).requireView();
        ((EditText) form.findViewById(R.id.dialog_sign_up_name)).setText("Joan");
        ((EditText) form.findViewById(R.id.dialog_sign_up_surname)).setText("Serra");
        ((EditText) form.findViewById(R.id.dialog_sign_up_email)).setText(email);
        ((EditText) form.findViewById(R.id.dialog_sign_up_password)).setText("secret123");
        ((EditText) form.findViewById(R.id.dialog_sign_up_password_repeat)).setText("secret123");
        return form;
    }

    /**
     * RouteSeed.call reports a refused request as an AssertionError, which is taken to mean the
     * account cannot log in; any other exception is passed on to the caller.
     */
    private static boolean canLogIn(String email) throws Exception {
        try {
            RouteSeed.call("POST", server.baseUrl() + "auth/login", null, "application/json",
                    ("{\"email\":\"" + email + "\",\"password\":\"secret123\"}").getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (AssertionError refused) {
            return false;
        }
    }

    @Test
    public void theAccountIsCreatedAndTheLogInDialogsOpenerToldSo() throws Exception {
        View form = fill("joan@example.com");
        // Ticks the terms checkbox; the other test shows that without it the button is disabled.
        form.findViewById(R.id.dialog_sign_up_checkBox).performClick();
        form.findViewById(R.id.dialog_sign_up_sign_up).performClick();
        // Polls for up to 20 s, idling 20 ms at a time, because the result only arrives after the
        // network round trip.
        long end = System.currentTimeMillis() + 20_000;
        while (result[0] == null && System.currentTimeMillis() < end) Start.idle(20);
        assertNotNull("no result reached the opener", result[0]);
        assertTrue(result[0].getBoolean("result"));
        assertTrue(canLogIn("joan@example.com"));
        RouteDetails user = RouteSeed.inject(RouteDetails.class);
        // The test expects the stored details to give back the email through getName and the
        // surname through getCode.
        assertEquals("joan@example.com", user.getName());
        assertEquals("Serra", user.getCode());
    }

    @Test
    public void withoutAcceptingTheTermsNothingIsSent() throws Exception {
        View form = fill("nil@example.com");
        // Clicks with the terms left unticked; the 500 ms idle gives any request time to be sent
        // before the checks that none was.
        form.findViewById(R.id.dialog_sign_up_sign_up).performClick();
        Start.idle(500);
        assertTrue(!form.findViewById(R.id.dialog_sign_up_sign_up).isEnabled());
        assertNull(result[0]);
        // No account must exist on the server for this email.
        assertTrue(!canLogIn("nil@example.com"));
    }
}
