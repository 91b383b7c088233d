package com.jalbeto.android.recoverpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalbeto.android.R;
import com.jalbeto.android.Start;
import com.jalbeto.android.main.MainContainer;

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
import app.detail.actions.LoginDialogTest;
import stubs.server.BackendServer;

/** The link of a password-reset mail opens this screen, which sets the new password. */
@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordTest {
    private static BackendServer server;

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

    /** The link of the mail the server sends for this address (POST user/me/password/forgot). */
    private static String resetLink(String email) throws Exception {
        // The server records the mail it sends instead of delivering it; sentMails gives them in
        // order, so the last one belongs to this request.
        RouteSeed.call("POST", server.baseUrl() + "user/me/password/forgot", null, "application/json",
                ("{\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8));
        String mail = server.sentMails().get(server.sentMails().size() - 1);
        return mail.substring(mail.indexOf("https://")).trim();
    }

    /** Opens the link as Android would, types the password twice and confirms. */
    private static Activity confirm(String link, String password) {
        return confirm(link, password, password);
    }

    private static Activity confirm(String link, String password, String repeat) {
        // A VIEW intent with the link, as Android hands over a tapped link; the screen reads its
        // data from this intent.
        Activity screen = Robolectric.buildActivity(RecoverPasswordContainer.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        ((EditText) screen.findViewById(R.id.screen_recover_password_password)).setText(password);
        ((EditText) screen.findViewById(R.id.screen_recover_password_password_repeat)).setText(repeat);
        screen.findViewById(R.id.screen_recover_password_confirm).performClick();
        return screen;
    }

    private static String logIn(String email, String password) throws Exception {
        return RouteSeed.call("POST", server.baseUrl() + "auth/login", null, "application/json",
                ("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void theLinkSetsTheNewPasswordAndOpensTheApp() throws Exception {
        LoginDialogTest.account(server.baseUrl(), "olga@example.com", "secret123");
        Activity screen = confirm(resetLink("olga@example.com"), "brandnew99");
        // A successful reset opens MainContainer and finishes this screen, so the new password is
        // only checked once a screen has opened.
        Intent next = Start.nextScreen(screen, 20_000);
        assertNotNull("no screen opened after the reset", next);
        assertEquals(MainContainer.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertTrue(logIn("olga@example.com", "brandnew99").contains("token"));
    }

    @Test
    public void aUsedLinkIsRefusedOnTheScreen() throws Exception {
        LoginDialogTest.account(server.baseUrl(), "pau@example.com", "secret123");
        String link = resetLink("pau@example.com");
        // The first use is awaited until the app moves on, so the link has already been spent when
        // it is opened again.
        Start.nextScreen(confirm(link, "brandnew99"), 20_000);
        Activity again = confirm(link, "another99");
        TextView error = again.findViewById(R.id.screen_recover_password_error_password2);
        long end = System.currentTimeMillis() + 20_000;
        while (error.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) Start.idle(20);
        assertEquals("This password reset link is invalid or has expired.\n", error.getText().toString());
        // The new password from the first use still logs in, so the refused second attempt changed
        // nothing.
        assertTrue(logIn("pau@example.com", "brandnew99").contains("token"));
    }

    @Test
    public void passwordsThatDifferAreNotSent() throws Exception {
        LoginDialogTest.account(server.baseUrl(), "nil@example.com", "secret123");
        Activity screen = confirm(resetLink("nil@example.com"), "brandnew99", "brandnew98");
        // No server wait is needed here: the mismatch is shown on the screen itself, and the old
        // password must still work afterwards.
        Start.idle(300);
        TextView error = screen.findViewById(R.id.screen_recover_password_error_password2);
        assertEquals(screen.getString(R.string.password_not_match), error.getText().toString());
        assertTrue(!screen.isFinishing());
        assertTrue(logIn("nil@example.com", "secret123").contains("token"));
    }
}
