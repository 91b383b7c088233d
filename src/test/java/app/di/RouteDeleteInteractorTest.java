/*
 * Checks route deletion end to end. Each test gets its own server and a fresh injector, logs in,
 * and records and syncs one route. It confirms that the user's route list carries an id, deletes
 * the route through RouteDeleteInteractor, and checks that the list no longer does.
 */
package app.di;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.route.editor.RecordPresenterTest;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/** Delete a route: the route goes from the server (DELETE route/{id} at sync). */
@RunWith(RobolectricTestRunner.class)
public class RouteDeleteInteractorTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        // The ttk directory under the app's files dir is made in setUp, before recordedAndSynced
        // runs; mkdirs leaves an existing directory as it is.
        new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "ttk").mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        RouteSeed.stopServer(server);
    }

    @Test
    public void aDeletedRouteLeavesTheServer() throws Exception {
        String token = RecordPresenterTest.logIn(server);
        long id = RecordPresenterTest.recordedAndSynced();
        String before = RouteSeed.call("GET", server.baseUrl() + "user/me/routes", token, null, null);
        assertTrue(before, before.contains("\"id\""));
        // synced wraps what deleteRoute returns, so the second GET runs only after that sync step.
        // Testing for any "id" is enough because the user holds just the one route recorded above.
        RecordPresenterTest.synced(RouteSeed.inject(RouteDeleteInteractor.class).deleteRoute(id));
        String after = RouteSeed.call("GET", server.baseUrl() + "user/me/routes", token, null, null);
        assertFalse(after, after.contains("\"id\""));
    }
}
