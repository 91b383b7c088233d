/*
 * Tests the routes list against the backend started by the RouteSeed.Backend rule. Routes are
 * posted by anonymous users whose server role is set first, and then the presenter, a shown
 * RoutesListFragment, or a single row is driven. View calls are captured by RouteSeed.recorder
 * into calls and read back by method name with RouteSeed.args. The last two tests need no server
 * data: they bind one row twice and check that it does not keep state from its first bind.
 */
package app.map.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model2.RouteBase;
import app.model2.RouteSummary;
import app.routes.map.RouteSeed;

/** Browse routes as a list: the explore tabs hold the approved, channel and users' routes. */
@RunWith(RobolectricTestRunner.class)
public class RoutesListPresenterTest {
    /**
     * Supplies backend.server for each test.
     */
    @Rule
    public final RouteSeed.Backend backend = new RouteSeed.Backend();
    /**
     * Each view call as a method name with its arguments, in call order.
     */
    private final List<Map.Entry<String, Object[]>> calls = new ArrayList<>();

    /**
     * Creates an anonymous user, sets that user's role on the server, and posts one route under
     * the user's token. The id is read only from the text after "user", so an "id" field earlier
     * in the answer is not picked up.
     */
    private String routeBy(String role, String name) throws Exception {
        String answer = RouteSeed.call("POST", backend.server.baseUrl() + "auth/anonymous", null, null, null);
        backend.server.setUserRole(RouteSeed.field(answer.substring(answer.indexOf("\"user\"")), "id"), role);
        return RouteSeed.route(backend.server.baseUrl(), RouteSeed.field(answer, "token"), name, "hike", 41.6, 1.8, 8000, 10800, 50);
    }

    /**
     * Items that are not RouteSummary, such as a paging row, are left out, and the names come back
     * sorted.
     */
    private static Set<String> names(Set<RouteBase> group) {
        Set<String> names = new TreeSet<>();
        for (RouteBase r : group) {
            if (r instanceof RouteSummary) names.add(((RouteSummary) r).name);
        }
        return names;
    }

    @Test
    public void eachTabGetsTheRoutesOfItsPublishers() throws Exception {
        // One route per role. The asserts below expect the approved, channel and user routes in
        // groups 0, 1 and 2.
        routeBy("approved", "Official");
        routeBy("channel", "Channel");
        routeBy("user", "Someone's");

        RoutesListPresenter presenter = RouteSeed.inject(RoutesListPresenter.class);
        presenter.setView(RouteSeed.recorder(MapView.class, calls));
        presenter.readArguments(new Bundle());
        presenter.observeRoutes();

        // Only the last setGroups call is checked. Its first argument is the list of groups, one
        // per tab.
        List<Object[]> groups = RouteSeed.args(calls, "setGroups");
        assertFalse("the list got no routes (view calls: " + calls + ")", groups.isEmpty());
        @SuppressWarnings("unchecked")
        List<LinkedHashSet<RouteBase>> last = (List<LinkedHashSet<RouteBase>>) groups.get(groups.size() - 1)[0];
        assertEquals(Set.of("Official"), names(last.get(0)));
        assertEquals(Set.of("Channel"), names(last.get(1)));
        assertEquals(Set.of("Someone's"), names(last.get(2)));
    }

    @Test
    public void aTabPagesOnThroughTheServersNextLink() throws Exception {
        String answer = RouteSeed.call("POST", backend.server.baseUrl() + "auth/anonymous", null, null, null);
        backend.server.setUserRole(RouteSeed.field(answer.substring(answer.indexOf("\"user\"")), "id"), "approved");
        // 25 routes from one approved user, all in group 0.
        for (int i = 0; i < 25; i++) {
            RouteSeed.route(backend.server.baseUrl(), RouteSeed.field(answer, "token"), "Official " + i, "hike", 41.6, 1.8, 8000, 10800, 50);
        }
        RoutesListPresenter presenter = RouteSeed.inject(RoutesListPresenter.class);
        presenter.setView(RouteSeed.recorder(MapView.class, calls));
        presenter.readArguments(new Bundle());
        presenter.observeRoutes();
        // The first load gives 20 routes. reloadGroup(0) must follow the server's next link to
        // bring the group to all 25.
        assertEquals(20, names(presenter.routeGroups.get(0)).size());

        presenter.reloadGroup(0);
        assertEquals(25, names(presenter.routeGroups.get(0)).size());
    }

    @Test
    public void theScreenOpensOnTheAllRoutesTabWithTheUsersRoutes() throws Exception {
        routeBy("user", "Someone's");
        // Shows the real fragment and takes its tab pager.
        androidx.viewpager2.widget.ViewPager2 pager = RouteSeed.show(app.routes.list.RoutesListFragment.class, new Bundle())
                .findViewById(com.jalbeto.android.R.id.screen_routes_list_routes_pager);
        // The adapter's own route groups, read again on each check of the condition below.
        List<List<RouteBase>> pages = ((app.map.list.RouteListAdapter) pager.getAdapter()).routeGroups;
        // Waits until the pager is on page 2, that page's view tagged RouteListView2 exists, and
        // the page holds the one user route.
        RouteSeed.await("the all-routes tab (page " + pager.getCurrentItem() + ") shows the route",
                () -> pager.getCurrentItem() == 2 && pager.findViewWithTag("RouteListView2") != null && pages.get(2).size() == 1);
    }

    @Test
    public void aRowReusedForTheLoadingRowOpensNoRoute() {
        app.map.list.ListItemAdapter adapter = new app.map.list.ListItemAdapter();
        List<RouteSummary> opened = new ArrayList<>();
        adapter.onItemClick = route -> { opened.add(route); return kotlin.Unit.INSTANCE; };
        adapter.submitList(List.of(new RouteSummary(1L, "r1", app.model.TrackSource.RECORDED, new java.util.Date(), 41.6, 1.8,
                true, app.model.ActivityType.HIKE, "Montseny", null, app.model.Difficulty.EASY, false, 8000, 10800, null, null),
                new app.model2.NextRequestRouteSummary(List.of("next"))));
        androidx.recyclerview.widget.RecyclerView.ViewHolder row =
                adapter.onCreateViewHolder(new android.widget.FrameLayout(org.robolectric.RuntimeEnvironment.getApplication()), 0);
        // The same row is bound first to a route and then to the paging row at position 1, so a
        // click must not reach onItemClick with the route from the first bind.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        row.itemView.performClick();
        assertEquals("a tap on the loading row", List.of(), opened);
    }

    @Test
    public void aRowReusedForMyRouteShowsItsPrivacyIcon() {
        app.map.views.RouteItemView row = new app.map.views.RouteItemView(org.robolectric.RuntimeEnvironment.getApplication(), null, 2);
        // First bound to a route that has a user, then rebound to one with no id and no user. The
        // assert treats the second as the viewer's own route, whose privacy icon must be visible
        // even after the earlier bind.
        row.setInfo(new RouteSummary(2L, "r2", app.model.TrackSource.RECORDED, new java.util.Date(), 42.2, 1.7, true,
                app.model.ActivityType.HIKE, "Pedraforca", null, app.model.Difficulty.EASY, false, 9000, 14400, null,
                new app.model2.User("someone", "Ann", "Lee", null, 0, 0, 0)));
        row.setInfo(new RouteSummary(null, null, app.model.TrackSource.RECORDED, new java.util.Date(), 41.6, 1.8, false,
                app.model.ActivityType.HIKE, "Montseny", null, app.model.Difficulty.EASY, false, 8000, 10800, null, null));
        assertEquals("my route's privacy icon", android.view.View.VISIBLE, row.findViewById(com.jalbeto.android.R.id.privateIcon).getVisibility());
    }
}
