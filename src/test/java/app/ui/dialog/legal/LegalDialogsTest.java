/*
 * Opens TermsDialog and PrivacyDialog in a RouteSeed.Host and checks the page each web view loaded
 * and the read flag each sets. The terms flag is read through Settings.termsRead(). The privacy
 * flag is read by key from the SharedPreferences behind AppSettings. Both flags start false,
 * because the injector is rebuilt before each test.
 */
package app.ui.dialog.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.jalbeto.android.R;
import com.jalbeto.android.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.prefs.AppSettings;
import app.data.prefs.Settings;
import app.routes.map.RouteSeed;
import kotlin.jvm.internal.Reflection;

/** The terms and the privacy policy: each dialog loads its page and marks it read. */
@RunWith(RobolectricTestRunner.class)
public class LegalDialogsTest {

    @Before
    public void fresh() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    @After
    public void reset() throws Exception {
        RouteSeed.resetInjector();
    }

    /** Opens the dialog as SettingsFragment does and gives the page its web view loaded. */
    private static String open(Class<? extends Fragment> type) throws Exception {
        RouteSeed.Host host = Robolectric.buildActivity(RouteSeed.Host.class).setup().get();
        host.navigateForResult(Reflection.getOrCreateKotlinClass(type), new Bundle(), r -> kotlin.Unit.INSTANCE);
        Start.idle(50);
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                WebView web = f.requireView().findViewById(R.id.dialog_terms_and_conditions_webview);
                return shadowOf(web).getLastLoadedUrl();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    @Test
    public void theTermsAndThePrivacyPolicyAreShownAndMarkedRead() throws Exception {
        Settings settings = RouteSeed.inject(Settings.class);
        // The cast reaches the preferences behind Settings, because the test reads the privacy
        // flag by its key.
        SharedPreferences prefs = ((AppSettings) settings).preferences;
        assertFalse(settings.termsRead());
        // Only opening the dialog happens between the two terms checks, so loading the page is
        // what must mark the terms read.
        assertEquals("https://static-content.example/en/terms.html", open(TermsDialog.class));
        assertTrue(settings.termsRead());
        assertFalse(prefs.getBoolean("PRIVACY_READ", false));
        assertEquals("https://static-content.example/en/privacy.html", open(PrivacyDialog.class));
        assertTrue(prefs.getBoolean("PRIVACY_READ", false));
    }
}
