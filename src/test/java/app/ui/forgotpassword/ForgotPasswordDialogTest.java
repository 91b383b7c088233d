/*
 * Opens ForgotPasswordDialog in a RouteSeed.Host, types an address and taps retrieve. It then
 * checks the server's list of sent mails and the dialog's own views. The server is started once
 * for the class and stopped after it, while the injector is rebuilt before each test.
 */
package app.ui.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalbeto.android.R;
import com.jalbeto.android.Start;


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
import kotlin.jvm.internal.Reflection;
import stubs.server.BackendServer;

/** Asking for a password-reset mail, on the dialog as the log-in dialog opens it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordDialogTest {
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

    /** Opens the dialog, types the address and taps the button. */
    private View submit(String email) throws Exception {
        // If no ForgotPasswordDialog fragment is found, dialog stays null and the next
        // findViewById throws NullPointerException; if there are several, the last one wins. The
        // root view is returned so the tests can read the dialog after the request ends.
        RouteSeed.Host host = Robolectric.buildActivity(RouteSeed.Host.class).setup().get();
        host.navigateForResult(Reflection.getOrCreateKotlinClass(ForgotPasswordDialog.class), new Bundle(), r -> kotlin.Unit.INSTANCE);
        Start.idle(50);
        View dialog = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof ForgotPasswordDialog) dialog = f.requireView();
        }
        ((EditText) dialog.findViewById(R.id.dialog_forgot_password_email)).setText(email);
        dialog.findViewById(R.id.dialog_forgot_password_retrieve).performClick();
        return dialog;
    }

    @Test
    public void theResetMailIsSentAndItsAddressShown() throws Exception {
        // The account has to exist first; LoginDialogTest.account creates it on the server.
        LoginDialogTest.account(server.baseUrl(), "rosa@example.com", "secret123");
        View dialog = submit("rosa@example.com");
        // The request runs asynchronously. The test waits for the mail, then idles so the dialog's
        // view update lands before it is read.
        RouteSeed.await("no mail sent: " + server.sentMails(), () -> !server.sentMails().isEmpty());
        Start.idle(100);
        assertEquals("rosa@example.com", ((TextView) dialog.findViewById(R.id.dialog_forgot_password_email_sent)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_forgot_password_message_sent).getVisibility());
        // The mail text must begin with the recipient header, and on failure the mail itself is
        // the message.
        assertTrue(server.sentMails().get(0), server.sentMails().get(0).startsWith("To: rosa@example.com"));
    }

    @Test
    public void anUnknownAddressIsShownUnderTheField() throws Exception {
        // No account uses this address, so the error must appear under the field and no mail may
        // be sent.
        View dialog = submit("nobody@example.com");
        TextView error = dialog.findViewById(R.id.dialog_forgot_password_error_email);
        RouteSeed.await("no error shown", () -> error.getVisibility() == View.VISIBLE);
        // The expected text includes its trailing newline.
        assertEquals("There is no user registered with this email address.\n", error.getText().toString());
        assertTrue(server.sentMails().isEmpty());
    }
}
