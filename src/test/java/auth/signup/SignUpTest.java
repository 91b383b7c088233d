/*
 * Calls SignUpPresenter.submitSignUpForm directly, with view and router recorded into calls,
 * against one server for the whole class, then checks outcomes by logging in over HTTP. The first
 * submit reuses an email already taken, so it must record showFieldError and no putResult. The
 * second submit goes through the same presenter with a new email. It must record putResult and
 * create an account that can log in.
 */
package auth.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import java.nio.charset.StandardCharsets;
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

import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/** Sign-up: a server field error reaches the form, and the next try registers the session the first opened (the way in is SignUpDialogTest). */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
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

    private SignUpPresenter open() {
        SignUpPresenter presenter = RouteSeed.inject(SignUpPresenter.class);
        presenter.setView(RouteSeed.recorder(SignUpFormView.class, calls));
        presenter.setRouter(RouteSeed.recorder(SignUpView.class, calls));
        return presenter;
    }

    /**
     * Posts the email and password as a JSON body to auth/login and returns the raw answer text;
     * callers search it for a first name.
     */
    private static String logIn(String email, String password) throws Exception {
        String body = "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}";
        return RouteSeed.call("POST", server.baseUrl() + "auth/login", null, "application/json",
                body.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void aTakenEmailIsShownAndASecondTryCreatesTheAccount() throws Exception {
        // This account's first name differs from the form's. A successful login under the old
        // password, answering with that name, shows that the taken email still belongs to the
        // first account.
        app.detail.actions.LoginDialogTest.account(server.baseUrl(), "pere@example.com", "secret123");
        SignUpPresenter presenter = open();
        presenter.submitSignUpForm("Pere", "Vila", "pere@example.com", "secret456");
        RouteSeed.await("no error shown: " + calls, () -> !RouteSeed.args(calls, "showFieldError").isEmpty());
        Object[] error = RouteSeed.args(calls, "showFieldError").get(0);
        // The field error names the "email" field and carries the message with its trailing
        // newline.
        assertEquals("email", error[0]);
        assertEquals("A user with that email already exists.\n", error[1]);
        assertTrue(RouteSeed.args(calls, "putResult").isEmpty());
        assertTrue(logIn("pere@example.com", "secret123").contains("Ana"));
        // The anonymous session opened by the first try is the one the second try registers.
        presenter.submitSignUpForm("Pere", "Vila", "pere.vila@example.com", "secret456");
        // putResult shows that the second attempt ended in a registered account.
        RouteSeed.await("no result: " + calls, () -> !RouteSeed.args(calls, "putResult").isEmpty());
        // The new address must log in with the second password and answer with the form's first
        // name.
        assertTrue(logIn("pere.vila@example.com", "secret456").contains("Pere"));
    }
}
