/*
 * Checks sorting in two stages. First, SortDialog opens through RouteSeed.Host with reversed date
 * order; the test checks that option is checked, taps distance, and reads the result bundle as
 * distance order, not reversed. Then MyRoutesPresenter, with trampoline schedulers and a recorded
 * RouteListView2, gets the seeded routes in its first list. RestoreSortOrderAction applies the
 * result bundle, and the last setGroups call must list the routes by ascending distance. tearDown
 * resets the Rx plugins and stops the server.
 */
package app.filter.fields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.RouteFetcher;
import app.filter.actions2.RestoreSortOrderAction;
import app.model2.Filters;
import app.model2.RouteBase;
import app.model2.RouteSummary;
import app.myroutes.MyRoutesPresenter;
import app.myroutes.RouteListView2;
import app.routes.map.RouteSeed;
import app.sort.SortType;
import com.jalbeto.android.R;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import stubs.server.BackendServer;

/** Sort routes: the sort dialog hands the chosen order back and the routes list is shown in it. */
@RunWith(RobolectricTestRunner.class)
public class SortDialogTest {
    private BackendServer server;
    private final List<Map.Entry<String, Object[]>> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        RouteSeed.stopServer(server);
    }

    @Test
    public void theChosenOrderSortsTheRoutes() throws Exception {
        String token = RouteSeed.token(server.baseUrl());
        // Sorted by the seventh argument (2000, 8000, 20000), the order is Shortest, Medium,
        // Longest. By the eighth (3600, 7200, 9000) it is the reverse. So only sorting on the
        // seventh passes the final check.
        RouteSeed.route(server.baseUrl(), token, "Medium", "hike", 41.6, 1.8, 8000, 7200, 50);
        RouteSeed.route(server.baseUrl(), token, "Longest", "hike", 41.5, 1.7, 20000, 3600, 50);
        RouteSeed.route(server.baseUrl(), token, "Shortest", "hike", 41.4, 1.6, 2000, 9000, 50);

        RouteSeed.Host host = Robolectric.buildActivity(RouteSeed.Host.class).setup().get();
        Bundle args = new Bundle();
        // sort_by holds a SortType ordinal; the dialog opens on date order, reversed.
        args.putInt("sort_by", SortType.DATE.ordinal());
        args.putBoolean("reversed", true);
        Bundle[] result = new Bundle[1];
        host.navigateForResult(Reflection.getOrCreateKotlinClass(SortDialog.class), args, r -> {
            result[0] = r;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        SortDialog dialog = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof SortDialog) dialog = (SortDialog) f;
        }
        assertNotNull("the sort dialog is shown", dialog);
        assertTrue("the current order is checked", ((RadioButton) dialog.requireView().findViewById(R.id.dialog_sort_by_date)).isChecked());
        // A single tap on the radio button both picks the order and hands the result back; no
        // apply button is pressed.
        dialog.requireView().findViewById(R.id.dialog_sort_by_distance).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the dialog handed no result back", result[0]);
        assertEquals(SortType.DISTANCE.ordinal(), result[0].getInt("sort_by", -1));
        // The default of true means a missing reversed flag also fails the check.
        assertFalse(result[0].getBoolean("reversed", true));

        // Runs the presenter's scheduled work inline, so setGroups is recorded before invoke
        // returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        MyRoutesPresenter presenter = RouteSeed.inject(MyRoutesPresenter.class);
        presenter.setView(RouteSeed.recorder(RouteListView2.class, calls));
        // Fetches every route worldwide with empty Filters and puts each RouteSummary straight
        // into the presenter's first list.
        for (RouteBase r : RouteSeed.inject(RouteFetcher.class).fetchRoutes(-90, 90, -180, 180, new Filters()).blockingGet()) {
            if (r instanceof RouteSummary) presenter.routeLists.get(0).add((RouteSummary) r);
        }
        // Applying the dialog's result must re-sort that list and push the groups to the view.
        new RestoreSortOrderAction(result[0]).invoke(presenter);
        List<Object[]> shown = RouteSeed.args(calls, "setGroups");
        assertFalse("the list got no routes (view calls: " + calls + ")", shown.isEmpty());
        List<String> names = new ArrayList<>();
        // The first group of the last setGroups call holds the sorted routes.
        for (Object r : ((List<List<?>>) shown.get(shown.size() - 1)[0]).get(0)) {
            names.add(((RouteSummary) r).name);
        }
        assertEquals(List.of("Shortest", "Medium", "Longest"), names);
    }
}
