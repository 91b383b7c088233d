/*
 * Tests the my-routes presenter against a local test server that is started before each test and
 * stopped after it, with a fresh injector and an anonymous token for each test. Most tests first
 * import a GPX route through the import presenter and add another user's route to the wish list.
 * They then drive a MyRoutesPresenter whose view and router are recorders writing into the shared
 * calls list. Assertions read that list: tabs() renders the last tab groups the view received, and
 * waitFor polls until the expected rendering appears. Other checks query the server's user/me
 * endpoints directly with the token to see what a sync uploaded or downloaded.
 */
package app.myroutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.api.service.UserRepository;
import app.importer.ImportPresenter;
import app.importer.ImportPresenterTest;
import app.importer.ImportRouter;
import app.importer.ImportView;
import app.model2.RouteSummary;
import app.repository.RouteApi;
import app.routes.map.RouteSeed;
import com.jalbeto.android.Start;
import stubs.server.BackendServer;

/**
 * My routes and wish list, their sync with the server, and the import limit that an
 * incoming file or the import button meets. The
 * user's route is imported from a GPX file (ImportPresenterTest.ExpatXml stands in for the native
 * expat that Robolectric lacks); the wished route is another user's, put on the server over HTTP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImportPresenterTest.ExpatXml.class)
public class MyRoutesPresenterTest {
    private BackendServer server;
    /**
     * Every call made on the recorded view and router, as method name and arguments, in order. It
     * is synchronized so that entries added off the test thread do not race waitFor reading it,
     * and presenter() clears it so only the current presenter's calls remain.
     */
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());
    /**
     * Anonymous token taken in setUp; the direct server queries use it to look at the same account
     * the app syncs.
     */
    private String token;
    /**
     * Key of the other user's route that myRouteAndAWish puts in the wish list; the upload test
     * looks for it in the server's wish list.
     */
    private String wishedKey;

    @Before
    public void setUp() throws Exception {
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        // The injector is replaced first, so the repository asked here belongs to this test;
        // blockingGet makes the token exist before any test step.
        token = RouteSeed.inject(UserRepository.class).anonymous().blockingGet().getToken();
    }

    @After
    public void tearDown() throws Exception {
        RouteSeed.stopServer(server);
    }

    /**
     * Polls done for at most 10 seconds, running Start.idle(20) between checks, then asserts it
     * once more so a timeout fails with the message what. Callers build what before the wait
     * starts, so it shows the state at that moment, not at the timeout.
     */
    static void waitFor(BooleanSupplier done, String what) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) Start.idle(20);
        assertTrue(what, done.getAsBoolean());
    }

    /** My imported route "Montseny" and another user's route "Pedraforca" in my wish list. */
    private void myRouteAndAWish() throws Exception {
        // The GPX text is written to a file under the app cache directory because importRoute
        // takes a path.
        java.io.File gpx = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "montseny.gpx");
        java.nio.file.Files.write(gpx.toPath(), ImportPresenterTest.GPX.getBytes("UTF-8"));
        // A separate list for the import screen, so its calls never mix into calls.
        List<Map.Entry<String, Object[]>> importer = Collections.synchronizedList(new ArrayList<>());
        ImportPresenter presenter = RouteSeed.inject(ImportPresenter.class);
        presenter.setView(RouteSeed.recorder(ImportView.class, importer));
        presenter.setRouter(RouteSeed.recorder(ImportRouter.class, importer));
        presenter.importRoute(gpx.getPath());
        // The import router's sendResult is the sign that the import ended; waiting for it keeps
        // the import from racing the list checks that follow.
        waitFor(() -> !RouteSeed.args(importer, "sendResult").isEmpty(), "the GPX was not imported: " + importer);
        // RouteSeed.token gives a new token, so this route belongs to a user other than the one
        // from setUp.
        wishedKey = RouteSeed.route(server.baseUrl(), RouteSeed.token(server.baseUrl()), "Pedraforca", "hike",
                42.24, 1.70, 9000, 14400, 70);
        RouteApi routes = RouteSeed.inject(RouteApi.class);
        // The route is fetched through the app's RouteApi and added with blockingAwait, so the
        // wish is stored before the test goes on.
        routes.addRouteToWishlist(routes.getRouteByKey(wishedKey).blockingGet()).blockingAwait();
    }

    private MyRoutesPresenter presenter() {
        calls.clear();
        MyRoutesPresenter presenter = RouteSeed.inject(MyRoutesPresenter.class);
        // View and router share the calls list, so their calls stay in one order.
        presenter.setView(RouteSeed.recorder(RouteListView2.class, calls));
        presenter.setRouter(RouteSeed.recorder(RouteBundleView.class, calls));
        return presenter;
    }

    /** The names on each tab of the last list the view got. */
    @SuppressWarnings("unchecked")
    private String tabs() {
        // Returns an empty string until the view gets its first setGroups, which keeps waitFor
        // polling. Otherwise each tab of the latest call prints as its list of names: one route in
        // tab one and an empty tab two give "[Montseny][]".
        List<Object[]> groups = RouteSeed.args(calls, "setGroups");
        if (groups.isEmpty()) return "";
        StringBuilder names = new StringBuilder();
        for (List<RouteSummary> tab : (List<List<RouteSummary>>) groups.get(groups.size() - 1)[0]) {
            List<String> tabNames = new ArrayList<>();
            for (RouteSummary route : tab) tabNames.add(route.name);
            names.append(tabNames);
        }
        return names.toString();
    }

    @Test
    public void myRoutesAndMyWishListFillTheirTabs() throws Exception {
        myRouteAndAWish();
        MyRoutesPresenter presenter = presenter();
        // An empty Bundle carries no uri, unlike the import-limit test below.
        presenter.readArguments(new Bundle());
        presenter.selectTab(0);
        // With tab 0 selected, the wish-list group stays empty even though a wish exists; it fills
        // only after selectTab(1).
        waitFor(() -> tabs().equals("[Montseny][]"), "my routes tab: " + tabs() + " " + calls);
        RouteSeed.inject(app.repository.RouteRepository.class).register("Carla", "Vidal", "carla@example.com", "secret123").blockingAwait();
        // This summary was recorded before registering, yet its author name is read afterwards and
        // must show the registered name. The assertion therefore expects the author to be resolved
        // when asked, not fixed when the list was sent.
        assertEquals("unsynced, my name", "Carla Vidal", ((List<List<RouteSummary>>) RouteSeed.args(calls, "setGroups").get(0)[0]).get(0).get(0).getAuthorName());
        presenter.selectTab(1);
        waitFor(() -> tabs().equals("[Montseny][Pedraforca]"), "wish list tab: " + tabs() + " " + calls);
        // The filter dialog hands back no picked category as an empty list: a difficulty alone still keeps my route.
        app.model2.Filters byDifficulty = new app.model2.Filters();
        byDifficulty.categories = new ArrayList<>();
        // The difficulty is copied from the listed route itself, so the filter matches it whatever
        // value the import produced.
        byDifficulty.difficulty = ((List<List<RouteSummary>>) RouteSeed.args(calls, "setGroups").get(0)[0]).get(0).get(0).difficulty;
        Bundle picked = new Bundle();
        picked.putSerializable("filter", byDifficulty);
        // The filter goes in under the key "filter", the key the action is given to restore from.
        new app.filter.actions2.RestoreFilterFromBundleAction(picked).invoke(presenter);
        // Only the start is checked: the first tab must still hold the route, and the wish tab
        // after it is not asserted.
        assertTrue("filtered by difficulty: " + tabs(), tabs().startsWith("[Montseny]"));
    }

    @Test
    public void aFilterThatLeavesNoRouteSaysNothingWasFound() throws Exception {
        myRouteAndAWish();
        // The real fragment is shown because the empty message exists only on its layout, which
        // recorders cannot produce.
        android.view.View screen = RouteSeed.show(app.filter.actions2.MyRoutesFragment.class, new Bundle());
        MyRoutesPresenter presenter = ((app.filter.actions2.MyRoutesFragment) androidx.fragment.app.FragmentManager.findFragment(screen)).getPresenter();
        // Waits on the presenter's own first list instead of recorded calls, because this
        // presenter drives the fragment's real view.
        RouteSeed.await("my route not listed", () -> presenter.routeLists.get(0).size() == 1);
        presenter.filter.categories = List.of(app.model.ActivityType.SKI);
        // The empty text is read right after refreshRoutes with no wait, so the test expects the
        // filtered result to reach the view synchronously.
        presenter.refreshRoutes(null);
        android.widget.TextView empty = screen.findViewById(com.jalbeto.android.R.id.empty_view_text);
        assertEquals("It seems that nothing has been found", empty.getText().toString());
    }

    @Test
    public void theSyncUploadsMyRouteAndMyWishList() throws Exception {
        myRouteAndAWish();
        MyRoutesPresenter presenter = presenter();
        // fetchRoutes runs the sync; the list reaching the expected tabs is taken as its end
        // before the server is queried.
        presenter.fetchRoutes();
        waitFor(() -> tabs().equals("[Montseny][]"), "after the sync: " + tabs() + " " + calls);
        String mine = RouteSeed.call("GET", server.baseUrl() + "user/me/routes", token, null, null);
        String wishes = RouteSeed.call("GET", server.baseUrl() + "user/me/wishlist", token, null, null);
        // An "id" field in the listing means the server holds at least one route of mine for this
        // token.
        assertTrue("the server holds none of my routes: " + mine, mine.contains("\"id\""));
        // RouteSeed.field takes the id from the listing. The full route must carry the name and a
        // stretches array whose first element is an object, so at least one stretch was uploaded.
        String uploaded = RouteSeed.call("GET", server.baseUrl() + "route/" + RouteSeed.field(mine, "id"), token, null, null);
        assertTrue("the uploaded route: " + uploaded, uploaded.contains("\"name\":\"Montseny\"")
                && uploaded.contains("\"stretches\":[{"));
        // The wish counts as uploaded only if wishedKey appears in the server's wish list for this
        // token.
        assertTrue("the wish is not on the server: " + wishes, wishes.contains(wishedKey));
    }

    @Test
    public void theSyncDownloadsMyRoutesAndMyWishesThatAreOnlyOnTheServer() throws Exception {
        // Put on the server from elsewhere: my route "Canigo" and a wish for another user's route.
        RouteSeed.route(server.baseUrl(), token, "Canigo", "hike", 42.52, 2.45, 12000, 18000, 60);
        // A second token makes this route another user's, as a wished route is.
        String other = RouteSeed.route(server.baseUrl(), RouteSeed.token(server.baseUrl()), "Pedraforca", "hike",
                42.24, 1.70, 9000, 14400, 70);
        RouteSeed.call("POST", server.baseUrl() + "user/me/wishlist/" + other, token, null, null);
        MyRoutesPresenter presenter = presenter();
        presenter.fetchRoutes();
        // My server-only route must appear in tab one after the sync, while the wish tab stays
        // empty until it is selected.
        waitFor(() -> tabs().equals("[Canigo][]"), "my routes after the sync: " + tabs() + " " + calls);
        presenter.selectTab(1);
        waitFor(() -> tabs().equals("[Canigo][Pedraforca]"), "my wishes after the sync: " + tabs() + " " + calls);
    }

    @Test
    public void anUploadThatFailsIsRetriedAtTheNextSync() throws Exception {
        myRouteAndAWish();
        // The port is kept so the server comes back at the same address the app already uses.
        int port = server.port();
        server.stop();
        MyRoutesPresenter presenter = presenter();
        presenter.fetchRoutes();
        // The sync fails quietly and the list still shows the route.
        waitFor(() -> tabs().equals("[Montseny][]"), "with the server down: " + tabs() + " " + calls);
        server.start(port);
        // Clearing calls makes the next wait see only the second sync's list, not the one left
        // from the failed sync.
        calls.clear();
        presenter.fetchRoutes();
        // Any setGroups counts as the end of the second sync, since the tabs look the same before
        // and after it.
        waitFor(() -> !RouteSeed.args(calls, "setGroups").isEmpty(), "the second sync ended not: " + calls);
        String mine = RouteSeed.call("GET", server.baseUrl() + "user/me/routes", token, null, null);
        assertTrue("the route was not uploaded at the next sync: " + mine, mine.contains("\"id\""));
    }

    @Test
    public void aFreeUserPastTheImportLimitGetsTheSubscriptions() throws Exception {
        // Unpaid (no subscription): the limit is 0, and one route is already imported.
        myRouteAndAWish();
        MyRoutesPresenter presenter = presenter();
        Bundle args = new Bundle();
        args.putString("uri", "/data/import-trip.gpx");
        // The incoming file arrives as the "uri" argument. Past the limit the view gets
        // showHeader, and the path is kept in pendingUri.
        presenter.readArguments(args);
        waitFor(() -> !RouteSeed.args(calls, "showHeader").isEmpty(), "an incoming file: " + calls);
        assertEquals("/data/import-trip.gpx", presenter.pendingUri);
        // The import button is gated the same way.
        calls.clear();
        // Invoking RefreshOnStartAction takes the import button's path; because calls was cleared
        // just before, the wait needs a new showHeader.
        app.filter.actions2.RefreshOnStartAction.INSTANCE.invoke(presenter);
        waitFor(() -> !RouteSeed.args(calls, "showHeader").isEmpty(), "the import button: " + calls);
        // Any showFile call fails the test, so the gate must stop the flow before it.
        assertTrue(RouteSeed.args(calls, "showFile").isEmpty());
    }
}
