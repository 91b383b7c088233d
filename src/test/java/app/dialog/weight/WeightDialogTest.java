/*
 * Drives the weight flow through the real MainContainer UI: the drawer's settings entry opens
 * Settings, its weight button opens WeightDialog, and saving returns to the same Settings
 * fragment. One backend serves the whole class, while each test gets a fresh injector so stored
 * preferences start from their defaults. Start.idle(300) after each click lets fragment
 * transactions settle before RouteSeed.top reads the topmost screen.
 */
package app.dialog.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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

import app.data.prefs.RouteDetails;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/**
 * Settings → weight → the weight dialog; the weight saved there is what the calorie
 * estimates read (UserPrefs "WEIGHT"), and Settings shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightDialogTest {
    private static BackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = RouteSeed.startServer();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        RouteSeed.stopServer(server);
    }

    @Before
    public void freshApp() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theWeightSavedInTheDialogIsStored() throws Exception {
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        Start.idle(300);
        RouteSeed.top(main).requireView().findViewById(R.id.drawer_settings).performClick();
        Start.idle(300);
        Fragment settings = RouteSeed.top(main);
        settings.requireView().findViewById(R.id.screen_settings_weight_button).performClick();
        Start.idle(300);
        Fragment dialog = RouteSeed.top(main);
        assertTrue(dialog.getClass().getName(), dialog instanceof WeightDialog);
        EditText input = dialog.requireView().findViewById(R.id.dialog_weight_weight);
        // A fresh injector shows 80.0 in the field, the value read before anything is saved.
        assertEquals("80.0", input.getText().toString());
        // 72.46 tests rounding: the asserts below require it to be stored as 72.5 and shown with
        // one decimal as "72.5 Kg".
        input.setText("72.46");
        dialog.requireView().findViewById(R.id.dialog_weight_save).performClick();
        Start.idle(300);
        assertEquals(72.5f, RouteSeed.inject(RouteDetails.class).getScale(), 0.001f);
        // Identity check: saving pops back to the very Settings instance opened earlier, not to a
        // new one.
        assertTrue(RouteSeed.top(main) == settings);
        assertEquals("72.5 Kg", ((android.widget.TextView) settings.requireView().findViewById(R.id.screen_settings_weight))
                .getText().toString());
    }
}
