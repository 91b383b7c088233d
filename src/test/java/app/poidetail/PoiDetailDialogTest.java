/*
 * Opens the main container with the record screen as the home screen, hands a POI to the record
 * presenter, and checks the detail dialog that appears: its title, its description and a hidden
 * edit control. Each step waits by polling the fragment manager, since fragments are added after
 * the calls that cause them.
 */
package app.poidetail;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.jalbeto.android.R;
import com.jalbeto.android.main.MainContainer;

import java.util.ArrayList;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.prefs.Settings;
import app.model.PointCategory;
import app.model.TrackStatus;
import app.model2.Poi;
import app.route.editor.RecordPresenterTest;
import app.routeedit.RecordScreen;
import app.routes.map.RouteSeed;
import app.units.ScreenKind;
import stubs.server.BackendServer;

/** View a POI: a POI tapped on the record screen opens its detail with its title and description. */
@RunWith(RobolectricTestRunner.class)
public class PoiDetailDialogTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server and a fresh injector, so the home setting written below
        // does not leak into other tests.
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        RouteSeed.stopServer(server);
    }

    @Test
    public void aTappedPoiShowsItsDetail() throws Exception {
        // Written before the activity is built, so the container can start on the record screen.
        RouteSeed.inject(Settings.class).setDefaultHome(ScreenKind.RECORD);
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        RecordPresenterTest.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RecordScreen), "no record screen");
        RecordScreen record = (RecordScreen) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecordScreen).findFirst().get();
        // A POI with id 7, a water category, and the title and description the dialog must show;
        // null and an empty list fill the remaining constructor arguments.
        Poi poi = new Poi(7L, "p7", TrackStatus.OK, PointCategory.WATER, new Date(), 41.6, 1.8, "Spring",
                "Fresh water all year", null, new ArrayList<>());
        // almeVel with false is the call on the record presenter that this test expects to add a
        // PoiDetailDialog fragment.
        record.getPresenter().almeVel(poi, false);
        RecordPresenterTest.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PoiDetailDialog), "no POI detail");
        PoiDetailDialog detail = (PoiDetailDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PoiDetailDialog).findFirst().get();
        // The title is polled because the dialog may fill its views after it is added; once the
        // title shows, the description is read directly.
        RecordPresenterTest.waitFor(() -> "Spring".equals(((TextView) detail.requireView()
                .findViewById(R.id.dialog_poi_detail_name)).getText().toString()), "the POI's title is not shown");
        assertEquals("Fresh water all year",
                ((TextView) detail.requireView().findViewById(R.id.dialog_poi_detail_description)).getText().toString());
        // The edit control must be INVISIBLE, not GONE, for this POI.
        assertEquals(View.INVISIBLE, detail.requireView().findViewById(R.id.dialog_poi_detail_edit).getVisibility());
    }
}
