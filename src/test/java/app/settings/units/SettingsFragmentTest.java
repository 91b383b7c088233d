/*
 * Runs MainContainer under Robolectric, opens SettingsFragment in it, and clicks through the
 * settings dialogs. It checks that each dialog's outcome is stored and shown back on the settings
 * screen. The injector is rebuilt before each test and reset after, so a stored choice does not
 * carry into the next test. After every click, Start.idle(300) lets the transaction and dialog
 * settle before RouteSeed.top reads the topmost fragment.
 */
package app.settings.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.data.prefs.Settings;
import app.routes.map.RouteSeed;

import com.jalbeto.android.R;
import com.jalbeto.android.Start;
import com.jalbeto.android.main.MainContainer;


import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A setting is changed through the options dialog, whose choice comes back to the screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Before
    public void freshApp() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    @After
    public void dropApp() throws Exception {
        RouteSeed.resetInjector();
    }

    /**
     * navigateTo takes a Kotlin class, so the Java class is wrapped first. After idling, the
     * fragment on top is the settings screen.
     */
    private static Fragment openSettings(MainContainer main) throws Exception {
        main.navigateTo(JvmClassMappingKt.getKotlinClass(SettingsFragment.class), new Bundle());
        Start.idle(300);
        return RouteSeed.top(main);
    }

    @Test
    public void theChosenMainScreenIsStoredAndShown() throws Exception {
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        Fragment settings = openSettings(main);
        settings.requireView().findViewById(R.id.screen_settings_main_screen_button).performClick();
        Start.idle(300);
        // The options dialog is now on top, and its radio group must offer four choices.
        RadioGroup options = RouteSeed.top(main).requireView().findViewById(R.id.dialog_options_radio_group);
        assertEquals(4, options.getChildCount());
        // Clicking the child at index 1 must store a default home with ordinal 1. The settings row
        // must then show that option's label text.
        options.getChildAt(1).performClick();
        Start.idle(300);
        // Settings is resolved after the click, and the stored default home's ordinal is compared
        // with the clicked index.
        Settings stored = l4.a.c.a(JvmClassMappingKt.getKotlinClass(Settings.class), null);
        assertEquals(1, stored.getDefaultHome().ordinal());
        TextView shown = settings.requireView().findViewById(R.id.screen_settings_main_screen);
        assertEquals(((TextView) options.getChildAt(1)).getText(), shown.getText());
    }

    /** The privacy policy closed with its back button reaches the screen, which marks it read; so do the terms closed with the system Back. */
    @Test
    public void thePolicyClosedWithItsBackButtonShowsRead() throws Exception {
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        Fragment settings = openSettings(main);
        settings.requireView().findViewById(R.id.screen_settings_policy_button).performClick();
        Start.idle(300);
        // The dialog's own back button must close it, which leaves the same settings fragment
        // instance on top.
        RouteSeed.top(main).requireView().findViewById(R.id.dialog_terms_and_conditions_go_back).performClick();
        Start.idle(300);
        assertSame(settings, RouteSeed.top(main));
        TextView policy = settings.requireView().findViewById(R.id.screen_settings_text_read_policy);
        assertEquals(main.getString(R.string.read_past), policy.getText().toString());
        settings.requireView().findViewById(R.id.screen_settings_terms_and_conditions_button).performClick();
        Start.idle(300);
        ((androidx.fragment.app.DialogFragment) RouteSeed.top(main)).requireDialog().onBackPressed();
        Start.idle(300);
        TextView terms = settings.requireView().findViewById(R.id.screen_settings_text_read_terms);
        assertEquals(main.getString(R.string.read_past), terms.getText().toString());
    }
}
