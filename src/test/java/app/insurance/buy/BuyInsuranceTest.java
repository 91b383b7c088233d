/*
 * Exercises the insurance purchase through the real activity and fragments under Robolectric,
 * against a test backend that one server per class keeps for both tests. Each test gets a fresh
 * injector and an anonymous user, whose token is used for direct HTTP checks. sendForm opens the
 * plans from the top fragment, ticks the terms and waits for the buy button, then fills in and
 * sends the payment form and returns that fragment. Each test then waits on that fragment's views
 * for the server's answer.
 */
package app.insurance.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalbeto.android.R;
import com.jalbeto.android.Start;
import com.jalbeto.android.main.MainContainer;


import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.api.service.UserRepository;
import app.recording.BaseFragment;
import app.routes.map.RouteSeed;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import stubs.server.BackendServer;

/**
 * Buy an insurance policy: plans (GET insurances) → the form → the policy is asked for
 * (POST insurances/{id}/purchase) → the card payment. The Stripe stand-in declines every payment:
 * no policy is bought (none in GET user/me/policies, no bought-policy dialog, no notification) and
 * the form says the payment failed.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyInsuranceTest {
    /**
     * Static and shared by both tests, since it is started once per class; data written by one
     * test stays on it for the other.
     */
    private static BackendServer server;
    private String token;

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
        // Kept to query this user's policies directly over HTTP, bypassing the app.
        token = RouteSeed.inject(UserRepository.class).anonymous().blockingGet().getToken();
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Plans (as My profile opens them) → the first plan → the form, filled in and sent. */
    private static Fragment sendForm(MainContainer main, String email) throws Exception {
        ((BaseFragment<?>) RouteSeed.top(main)).openScreen(Reflection.getOrCreateKotlinClass(BuyInsuranceFragment.class),
                new android.os.Bundle(), bundle -> Unit.INSTANCE);
        Start.idle(300);
        View plans = RouteSeed.top(main).requireView();
        // The terms box is ticked before the wait, and the buy button is then awaited until
        // enabled, which the wait message ties to the plans having loaded.
        View buy = plans.findViewById(R.id.screen_buy_insurance_buy);
        ((CheckBox) plans.findViewById(R.id.screen_buy_insurance_checkBox_terms)).performClick();
        RouteSeed.await("the plans never loaded", buy::isEnabled);
        buy.performClick();
        Start.idle(300);
        Fragment payment = RouteSeed.top(main);
        // The screen on top after tapping buy must be the payment dialog fragment; its class name
        // is the failure message.
        assertTrue(payment.getClass().getName(), payment instanceof PaymentDialogFragment);
        View form = payment.requireView();
        type(form, R.id.dialog_payment_name, "Ana");
        type(form, R.id.dialog_payment_surname, "Puig");
        type(form, R.id.dialog_payment_email, email);
        type(form, R.id.dialog_payment_dni, "12345678Z");
        type(form, R.id.dialog_payment_birthdate, "02 January 1990");
        type(form, R.id.dialog_payment_telephone, "600000000");
        // Tapping next sends the filled form, which asks the server for the policy.
        form.findViewById(R.id.dialog_payment_next).performClick();
        return payment;
    }

    @Test
    public void aDeclinedPaymentBuysNoPolicyAndTheFormSaysSo() throws Exception {
        // setup drives the activity to the resumed state before any screen is opened.
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        Start.idle(300);
        Fragment payment = sendForm(main, "ana@example.com");
        View form = payment.requireView();
        View card = form.findViewById(R.id.dialog_payment_payment_layout);
        // The card section becoming visible is the sign that the policy request was answered.
        RouteSeed.await("the policy was never asked for", () -> card.getVisibility() == View.VISIBLE);

        View pay = form.findViewById(R.id.dialog_payment_payButton);
        pay.performClick();
        // Waits until there is a dialog and the pay button is enabled again, so the answer to the
        // payment has been handled.
        RouteSeed.await("no answer to the payment", () -> ShadowDialog.getLatestDialog() != null && pay.isEnabled());
        Dialog said = ShadowDialog.getLatestDialog();
        assertNotNull(said);
        // The title is read from the AppCompat alert title view.
        assertEquals("Payment failed", ((TextView) said.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The payment fragment is still on top: a declined payment does not leave the form.
        assertTrue(RouteSeed.top(main) == payment);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // The raw body of the user's policies holds no "id" key, so no policy exists for this
        // user.
        assertFalse(RouteSeed.call("GET", server.baseUrl() + "user/me/policies", token, null, null).contains("\"id\""));
    }

    @Test
    public void aFieldTheServerRefusesIsShownAtTheField() throws Exception {
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        Start.idle(300);
        // An email with no top-level domain, which the server refuses as a field error.
        View form = sendForm(main, "ana@mountain").requireView();
        TextView error = form.findViewById(R.id.dialog_payment_error_email);
        RouteSeed.await("the refusal was not shown", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("Enter a valid email address.", error.getText().toString().trim());
        // The card section stays hidden, so a refused form never reaches the payment.
        assertTrue(form.findViewById(R.id.dialog_payment_payment_layout).getVisibility() != View.VISIBLE);
    }
}
