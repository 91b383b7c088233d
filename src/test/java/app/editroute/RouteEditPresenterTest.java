package app.editroute;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.route.editor.RecordPresenterTest;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/** E5, edit a route's details: the editor loads the stored route, and the saved change reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class RouteEditPresenterTest {
    private BackendServer server;
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());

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
        RouteEditPresenter presenter = RouteSeed.inject(RouteEditPresenter.class);
        presenter.setView(RouteSeed.recorder(RouteEditView.class, calls));
        presenter.setRouter(RouteSeed.recorder(RouteEditSubscriptionView.class, calls));
        Bundle args = new Bundle();
        args.putLong("routeId", id);
        args.putBoolean("as_dialog", true);
        presenter.readArguments(args);
        RecordPresenterTest.waitFor(() -> !presenter.isEmptyRoute(), "the editor loaded no route (" + calls + ")");
        presenter.route.name = "Evening walk";
        RecordPresenterTest.synced(presenter.updateRoute(presenter.route));
        String routes = RouteSeed.call("GET", server.baseUrl() + "user/me/routes", token, null, null);
        String route = RouteSeed.call("GET", server.baseUrl() + "route/" + RouteSeed.field(routes, "id"), token, null, null);
        assertTrue(route, route.contains("\"name\":\"Evening walk\""));
    }
}
