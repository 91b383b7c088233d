/*
 * Opens LoginDialog for a result on a RouteSeed host and drives it against a local BackendServer.
 * Accounts are made with the HTTP calls the app's sign-up uses, then the dialog's fields are
 * filled and its buttons clicked. Results and server replies arrive asynchronously, so the tests
 * repeatedly call Start.idle until a result or an error view appears, for at most 20 seconds. The
 * server lives for the whole class, while the injector and host are rebuilt before each test.
 */
package app.detail.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import app.routes.map.RouteSeed;
import app.ui.forgotpassword.ForgotPasswordDialog;
import app.data.prefs.RouteDetails;
import kotlin.jvm.internal.Reflection;
import signup.dialog.SignUpDialog;
import stubs.server.BackendServer;

/** Logging in through the log-in dialog as MainContainer opens it, and its links to sign-up and to the password-reset mail. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {
    /**
     * Static and started once per class, so accounts made in one test remain for the next; each
     * test uses its own email.
     */
    private static BackendServer server;
    /**
     * One slot, filled by the dialog's result callback; it stays null while no result has come.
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

    @Before
    public void open() throws Exception {
        // A fresh injector per test, so no session stored by an earlier log-in carries over.
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(RouteSeed.Host.class).setup().get();
        host.navigateForResult(Reflection.getOrCreateKotlinClass(LoginDialog.class), new Bundle(), r -> {
            result[0] = r;
            return kotlin.Unit.INSTANCE;
        });
        Start.idle(50);
    }

    /** An account made as the app's sign-up makes it (anonymous session, then register). */
    public static void account(String base, String email, String password) throws Exception {
        String body = "{\"email\":\"" + email + "\",\"password\":\"" + password + "\",\"first_name\":\"Ana\",\"last_name\":\"Puig\"}";
        // The anonymous session token from RouteSeed.token authorizes the register call, the order
        // the app's sign-up follows.
        RouteSeed.call("POST", base + "auth/anonymous/register", RouteSeed.token(base), "application/json",
                body.getBytes(StandardCharsets.UTF_8));
    }

    private View logIn(String email, String password) {
        // A LoginDialog must be shown; otherwise shown() returns null.
        View dialog = shown(LoginDialog.class).requireView();
        ((EditText) dialog.findViewById(R.id.dialog_log_in_email)).setText(email);
        ((EditText) dialog.findViewById(R.id.dialog_log_in_password)).setText(password);
        dialog.findViewById(R.id.dialog_log_in_log_in).performClick();
        return dialog;
    }

    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void theDialogLogsInKeepsTheSessionAndHandsTheResultBack() throws Exception {
        account(server.baseUrl(), "eva@example.com", "secret123");
        logIn("eva@example.com", "secret123");
        // Keeps idling in short steps until the result arrives or 20 seconds pass.
        long end = System.currentTimeMillis() + 20_000;
        while (result[0] == null && System.currentTimeMillis() < end) Start.idle(20);
        assertNotNull("the dialog gave no result", result[0]);
        assertTrue(result[0].getBoolean("result"));
        RouteDetails user = RouteSeed.inject(RouteDetails.class);
        // The stored user's getName and getUrl hold the email and the first name that account()
        // registered.
        assertEquals("eva@example.com", user.getName());
        assertEquals("Ana", user.getUrl());
        // The stored token is the session the server opened.
        assertTrue(RouteSeed.call("GET", server.baseUrl() + "user/me", user.getLabel(), null, null).contains("eva@example.com"));
    }

    @Test
    public void wrongCredentialsShowTheServersMessage() throws Exception {
        account(server.baseUrl(), "bea@example.com", "secret123");
        TextView error = logIn("bea@example.com", "wrong-one").findViewById(R.id.dialog_log_in_error_password);
        long end = System.currentTimeMillis() + 20_000;
        while (error.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) Start.idle(20);
        // The server's message is shown as is, trailing newline included, so it must match
        // exactly.
        assertEquals("Unable to log in with provided credentials.\n", error.getText().toString());
        assertNull(result[0]);
        // getLabel, the token read in the first test, stays null: a failed log-in stores no
        // session.
        assertNull(RouteSeed.inject(RouteDetails.class).getLabel());
    }

    @Test
    public void theLinksOpenSignUpAndForgotPassword() throws Exception {
        View dialog = shown(LoginDialog.class).requireView();
        dialog.findViewById(R.id.dialog_log_in_sign_up).performClick();
        Start.idle(50);
        assertNotNull("sign up is not shown", shown(SignUpDialog.class));
        // Sign-up is closed before the next click, which reuses the log-in dialog view found
        // above.
        shown(SignUpDialog.class).close();
        Start.idle(50);
        dialog.findViewById(R.id.dialog_log_in_forgot_password).performClick();
        Start.idle(50);
        assertNotNull("forgot password is not shown", shown(ForgotPasswordDialog.class));
    }
}
