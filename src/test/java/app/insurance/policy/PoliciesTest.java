/*
 * Checks the policies list presenter and the bought-policy dialog against a test backend shared by
 * the class, with a fresh injector and anonymous user per test. The list presenter's view and
 * router are recorders that append call names and arguments to calls. openPolicies wires them and
 * calls readArguments, after which the tests wait on the recorded calls. The dialog test shows the
 * real dialog with a serialized purchase in its arguments and waits for the plan name to be filled
 * in.
 */
package app.insurance.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;


import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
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
import app.model2.Policy;
import app.routes.map.RouteSeed;
import app.ui.insurance.BoughtPolicyDialog;
import com.jalbeto.android.R;
import e.a.b.d.f.y.payment.PaymentBoughtData;
import stubs.server.BackendServer;

/**
 * Listing my insurance policies (GET user/me/policies) and viewing a bought policy (which
 * looks its plan up in GET insurances), on the presenters the injector gives and the policy's dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PoliciesTest {
    private static BackendServer server;
    /**
     * One list per test instance, so calls from another test never appear here.
     */
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());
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
        // Used for the direct purchase call, so the policy belongs to the user the app is signed
        // in as.
        token = RouteSeed.inject(UserRepository.class).anonymous().blockingGet().getToken();
    }

    private PoliciesPresenterImpl openPolicies() {
        PoliciesPresenterImpl presenter = RouteSeed.inject(PoliciesPresenterImpl.class);
        presenter.setView(RouteSeed.recorder(PolicyView.class, calls));
        presenter.setRouter(RouteSeed.recorder(PolicyRouter.class, calls));
        presenter.readArguments(new Bundle());
        return presenter;
    }

    @Test
    public void myPolicyIsListedAndPreselected() throws Exception {
        String body = "{\"insured\":{\"firstName\":\"Ana\",\"lastName\":\"Puig\",\"documentNumber\":\"12345678Z\","
                + "\"email\":\"ana@example.com\",\"birthDate\":\"1990-01-02\",\"phone\":\"600000000\"}}";
        // Buys plan ins-2 through the HTTP API and keeps the policy id from the response.
        String policy = RouteSeed.field(RouteSeed.call("POST", server.baseUrl() + "insurances/ins-2/purchase", token,
                "application/json", body.getBytes(StandardCharsets.UTF_8)), "id");
        server.payPolicy(policy); // what Stripe's notice would do; the Stripe stand-in takes no payment
        openPolicies();
        // Waits for the view's showPolicies; the failure message prints everything recorded.
        RouteSeed.await("no policies shown: " + calls, () -> !RouteSeed.args(calls, "showPolicies").isEmpty());
        List<?> shown = (List<?>) RouteSeed.args(calls, "showPolicies").get(0)[0];
        assertEquals(1, shown.size());
        assertEquals("Yearly mountain insurance", ((Policy) shown.get(0)).insuranceName);
        // The invoice is "INV-" followed by the policy id, as the server answers it.
        assertEquals("INV-" + policy, ((Policy) shown.get(0)).invoice);
        // The second argument is the preselected position: 0, the only policy.
        assertEquals(0, RouteSeed.args(calls, "showPolicies").get(0)[1]);
    }

    @Test
    public void noPolicyClosesTheList() throws Exception {
        openPolicies();
        // Any of three exits counts as closing the list: closeWithResult, close or putResult.
        RouteSeed.await("the empty list did not close: " + calls, () -> !RouteSeed.args(calls, "closeWithResult").isEmpty()
                || !RouteSeed.args(calls, "close").isEmpty() || !RouteSeed.args(calls, "putResult").isEmpty());
        // An empty answer never reaches showPolicies.
        assertTrue(RouteSeed.args(calls, "showPolicies").isEmpty());
    }

    @Test
    public void aBoughtPolicyShowsItsPlanFromTheInsurances() throws Exception {
        Bundle args = new Bundle();
        // Only the plan id, the date and the insured's name, phone and email are given; the two
        // null fields are left unset.
        args.putSerializable("policy_bought",
                new PaymentBoughtData("ins-1", null, null, new Date(), "Ana Puig", "600000000", "ana@example.com"));
        View dialog = RouteSeed.show(BoughtPolicyDialog.class, args);
        TextView plan = dialog.findViewById(R.id.dialog_bought_policy_name);
        // The dialog fills in the plan name only after finding ins-1 among the insurances, so the
        // check waits for "Daily mountain insurance".
        RouteSeed.await("the plan was not looked up: " + plan.getText(), () -> plan.getText().toString().equals("Daily mountain insurance"));
        assertEquals("Ana Puig", ((TextView) dialog.findViewById(R.id.dialog_bought_policy_name_insured)).getText().toString());
        assertEquals("ana@example.com", ((TextView) dialog.findViewById(R.id.dialog_bought_policy_email_insured)).getText().toString());
        assertEquals("600000000", ((TextView) dialog.findViewById(R.id.dialog_bought_policy_phone_insured)).getText().toString());
    }
}
