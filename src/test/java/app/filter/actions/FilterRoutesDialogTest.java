/*
 * Covers the filters dialog in two tests. The first seeds three routes on the server and opens
 * FilterRoutesDialog through RouteSeed.Host.navigateForResult with a minimum distance. It checks
 * that every list draws rows, taps the hike category and applies. RoutesMapPresenter then reads
 * the returned Filters and must send setMarkers only the route passing both filters. The second
 * test sets imperial units and checks that distances given in metres open as whole miles and come
 * back unchanged. tearDown resets the Rx plugins and stops the server.
 */
package app.filter.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.prefs.Settings;
import app.model.ActivityType;
import app.model2.Filters;
import app.model2.RouteSummary;
import app.routes.map.Commands;
import app.routes.map.RouteSeed;
import app.routes.map.RoutesMapPresenter;
import app.units.AutoDistanceUnit;
import com.jalbeto.android.R;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import stubs.server.BackendServer;

/** Filter routes: the filters dialog's lists draw their rows, a tapped category and the rest of its Filters go back, and the map then shows only the routes that pass them. */
@RunWith(RobolectricTestRunner.class)
public class FilterRoutesDialogTest {
    private BackendServer server;
    /**
     * Each entry is a method name the recorder saw on the map's Commands view, with its arguments.
     */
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
    public void theDialogsFiltersNarrowTheRoutesOnTheMap() throws Exception {
        String token = RouteSeed.token(server.baseUrl());
        // With a 6000 minimum, the short hike's 3000 fails the distance filter and the ride fails
        // the hike category, so only the long hike should reach the map.
        RouteSeed.route(server.baseUrl(), token, "Long hike", "hike", 41.6, 1.8, 12000, 14400, 50);
        RouteSeed.route(server.baseUrl(), token, "Short hike", "hike", 41.5, 1.7, 3000, 3600, 50);
        RouteSeed.route(server.baseUrl(), token, "Long ride", "bike", 41.4, 1.6, 30000, 7200, 50);

        RouteSeed.Host host = Robolectric.buildActivity(RouteSeed.Host.class).setup().get();
        Filters given = new Filters();
        given.minDistance = 6000;
        Bundle args = new Bundle();
        // The dialog opens from these Filters; only minDistance is set, so the test can check that
        // it survives the round trip.
        args.putSerializable("filter", given);
        args.putBoolean("filter_type", true);
        Bundle[] result = openForResult(host, args);
        FilterRoutesDialog dialog = null;
        // Scans all of the host's fragments, because the dialog need not be the only one.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof FilterRoutesDialog) dialog = (FilterRoutesDialog) f;
        }
        assertNotNull("the filters dialog is shown", dialog);
        // Each list draws its rows; the hike row is then tapped.
        for (int id : new int[]{R.id.dialog_filter_routes_activity_pager, R.id.dialog_filter_routes_difficulty_pager,
                R.id.dialog_filter_routes_type_pager, R.id.dialog_filter_routes_type_circular_pager}) {
            // Each of the four lists must hold at least one child view, that is, a bound row.
            assertTrue("no rows drawn in " + id, ((ViewGroup) dialog.requireView().findViewById(id)).getChildCount() > 0);
        }
        RecyclerView activities = dialog.requireView().findViewById(R.id.dialog_filter_routes_activity_pager);
        // The row is found at the adapter position equal to HIKE's ordinal, which assumes the
        // activity list shows ActivityType values in declaration order.
        activities.findViewHolderForAdapterPosition(ActivityType.HIKE.ordinal()).itemView.performClick();
        dialog.requireView().findViewById(R.id.dialog_filter_routes_apply).performClick();
        // Idling the main looper delivers the result callback queued by the apply click.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the dialog handed no result back", result[0]);
        Filters chosen = (Filters) result[0].getSerializable("filter");
        // The tapped category must be the only one chosen, and the given minimum must come back as
        // it was.
        assertEquals(Arrays.asList(ActivityType.HIKE), chosen.categories);
        assertEquals(Integer.valueOf(6000), chosen.minDistance);

        // Trampoline runs the presenter's io and main-thread work inline, so setMarkers is
        // recorded before loadRoutesInBounds returns; tearDown undoes this.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RoutesMapPresenter presenter = RouteSeed.inject(RoutesMapPresenter.class);
        presenter.setView(RouteSeed.recorder(Commands.class, calls));
        presenter.readArguments(result[0]);
        // Bounds of 41–42 latitude and 1–2 longitude take in all three seeded routes, so any
        // missing marker was dropped by the filters.
        presenter.loadRoutesInBounds(41.0, 42.0, 1.0, 2.0, false);
        List<Object[]> markers = RouteSeed.args(calls, "setMarkers");
        assertFalse("the map got no routes (view calls: " + calls + ")", markers.isEmpty());
        Set<String> names = new TreeSet<>();
        // Only the last setMarkers call counts; entries in it that are not RouteSummary are
        // skipped.
        for (Object r : (List<?>) markers.get(markers.size() - 1)[0]) {
            if (r instanceof RouteSummary) names.add(((RouteSummary) r).name);
        }
        assertEquals(Set.of("Long hike"), names);
    }

    /** Opens the filters dialog as its callers do; the result holds what it hands back. */
    private static Bundle[] openForResult(RouteSeed.Host host, Bundle args) {
        // A one-element array lets the lambda store the result; it stays null until the dialog
        // hands one back.
        Bundle[] result = new Bundle[1];
        host.navigateForResult(Reflection.getOrCreateKotlinClass(FilterRoutesDialog.class), args, r -> {
            result[0] = r;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void aDistanceInMilesOpensAsChosenAndComesBackUnchanged() throws Exception {
        // Imperial units make the dialog show the distances given below in miles.
        RouteSeed.inject(Settings.class).setDistanceUnits(AutoDistanceUnit.AUTO_IMPERIAL);
        RouteSeed.Host host = Robolectric.buildActivity(RouteSeed.Host.class).setup().get();
        Filters given = new Filters();
        given.minDistance = 6438;  // 4 miles, as the dialog stores them
        given.maxDistance = 16094; // 10 miles
        Bundle args = new Bundle();
        args.putSerializable("filter", given);
        Bundle[] result = openForResult(host, args);
        // get(0) takes the dialog to be the host's only fragment here.
        Fragment dialog = host.getSupportFragmentManager().getFragments().get(0);
        assertEquals("4mi", ((TextView) dialog.requireView().findViewById(R.id.dialog_filter_routes_min_distance)).getText().toString());
        assertEquals("10mi", ((TextView) dialog.requireView().findViewById(R.id.dialog_filter_routes_max_distance)).getText().toString());
        dialog.requireView().findViewById(R.id.dialog_filter_routes_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Filters chosen = (Filters) result[0].getSerializable("filter");
        // Applying without edits must return the exact integers given, so showing them in miles
        // must not change the stored metres.
        assertEquals(Integer.valueOf(6438), chosen.minDistance);
        assertEquals(Integer.valueOf(16094), chosen.maxDistance);
    }
}
