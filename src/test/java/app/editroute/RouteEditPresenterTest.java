/*
 * Checks the route editor end to end. A route is recorded and synced, and EditRouteDialog is shown
 * for its local id. Its fields are read once they load, then edited and saved. The server's copy
 * of the route is polled until the new name appears, and then its description is checked. get
 * turns checked exceptions into AssertionError so it can sit inside the waitFor lambdas.
 */
package app.editroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.route.edit.EditRouteDialog;
import app.route.editor.RecordPresenterTest;
import app.routes.map.RouteSeed;
import com.jalbeto.android.R;
import stubs.server.BackendServer;

/** Edit a route's details: the editor shows the stored route's name and description in their fields, and the saved change reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class RouteEditPresenterTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "ttk").mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        RouteSeed.stopServer(server);
    }

    @Test
    public void aRenamedRouteIsRenamedOnTheServer() throws Exception {
        String token = RecordPresenterTest.logIn(server);
        long id = RecordPresenterTest.recordedAndSynced();
        Bundle args = new Bundle();
        args.putLong("routeId", id);
        // routeId carries the local id returned by recordedAndSynced; as_dialog is set as the
        // dialog's callers pass it.
        args.putBoolean("as_dialog", true);
        View dialog = RouteSeed.show(EditRouteDialog.class, args);
        EditText name = dialog.findViewById(R.id.dialog_edit_route_name);
        EditText description = dialog.findViewById(R.id.dialog_edit_route_description);
        // The URL uses the id the server lists for the user's only route, not the local id given
        // to the dialog.
        String url = server.baseUrl() + "route/" + RouteSeed.field(get(server.baseUrl() + "user/me/routes", token), "id");
        // The fields fill after the dialog is shown, so waiting for a non-empty name keeps the
        // asserts from reading them before they load.
        RecordPresenterTest.waitFor(() -> name.length() > 0, "the name field stays empty");
        // A recorded route is named "Untitled route" and has no description.
        assertEquals("Untitled route", name.getText().toString());
        assertEquals("", description.getText().toString());
        name.setText("Evening walk");
        description.setText("After work");
        dialog.findViewById(R.id.dialog_edit_route_save).performClick();
        // Saving reaches the server later, so the route is polled until its JSON holds the new
        // name; the description is then read once.
        RecordPresenterTest.waitFor(() -> get(url, token).contains("\"name\":\"Evening walk\""), "the route was not renamed on the server");
        assertTrue(get(url, token).contains("\"description\":\"After work\""));
    }

    /**
     * GET through RouteSeed.call that rethrows any failure as AssertionError, so callers,
     * including lambdas, need not declare exceptions.
     */
    private static String get(String url, String token) {
        try {
            return RouteSeed.call("GET", url, token, null, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
