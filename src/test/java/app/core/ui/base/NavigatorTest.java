/*
 * Checks the navigation base classes in Robolectric with a bare Host activity. navigateForResult,
 * navigateTo and openScreen open fragments, and a callback receives the Bundle that putResult, a
 * dialog button or a dismissal produces. Before each test the presenters and an AnalyticsTracker
 * are added to the injector as instances, so the fragments get exactly these objects and the tests
 * can inspect them. Fragment transactions run on the main looper, so each navigation step is
 * followed by idle() before the fragment manager is read.
 */
package app.core.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.analytics.Analytics;
import app.di.AnalyticsTracker;
import app.mvp.BasePresenter;
import app.mvp.dialogs.ConfirmationScreen;
import app.recording.BaseFragment;
import app.ui.dialog.ConfirmationDialog;
import com.jalbeto.android.R;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The base classes: a screen or dialog opened for a result hands its result bundle back to
 * the one that opened it, and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigatorTest {

    /** Screens seen by the analytics stand-in, in order. */
    static final List<String> screens = new ArrayList<>();

    /**
     * A presenter that does nothing; it exists only so the Host activity has one to inject.
     */
    public static final class HostPresenter extends BasePresenter<Object, Object> {
        @Override
        public String pageName() {
            return "Host";
        }

        @Override
        public void readArguments(Bundle bundle) {
        }
    }

    /** An activity that hosts screens, as MainContainer does. */
    public static final class Host extends BasePresenterActivity<HostPresenter> {
        @Override
        public int getLayoutId() {
            // The activity just needs a layout that can hold fragments.
            return R.layout.container;
        }

        @Override
        public KClass<HostPresenter> getViewModelClass() {
            return Reflection.getOrCreateKotlinClass(HostPresenter.class);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate, so everything built in that call already uses the app
            // theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    public static final class ScreenPresenter extends BasePresenter<Object, Object> {
        /**
         * Holds the last Bundle given to readArguments, so a test can check it is the very one
         * passed to navigation.
         */
        Bundle arguments;

        @Override
        public String pageName() {
            return "Screen";
        }

        @Override
        public void readArguments(Bundle bundle) {
            // One instance serves every Screen, so this is overwritten each time a Screen opens.
            arguments = bundle;
        }
    }

    /** A screen (not a dialog): it opens in the activity's container. */
    public static final class Screen extends BaseFragment<ScreenPresenter> {
        @Override
        public int getLayoutId() {
            return R.layout.container;
        }

        @Override
        public KClass<ScreenPresenter> getViewModelClass() {
            return Reflection.getOrCreateKotlinClass(ScreenPresenter.class);
        }
    }

    private ScreenPresenter screenPresenter;

    @Before
    public void injector() {
        // screens is static, so it is cleared here to keep one test's page names out of the next.
        screens.clear();
        // Only trackScreen records anything, so screens lists the page names the presenters
        // report, in order.
        cc.privilix.PriviLixKt.priviLix().addInjectable(new AnalyticsTracker(new Analytics() {
            public void trackScreen(String screen) { screens.add(screen); }
            public void trackRouteSelect(String routeKey) { }
            public void trackSearch(String term) { }
            public void trackLogin() { }
            public void setUserId(String userId) { }
            public void trackPurchase(String type, int price) { }
            public void trackShare(String routeKey) { }
            public void trackSignUp() { }
            public void setUserMail(String mail) { }
            public void logException(Throwable throwable) { }
        }));
        // Added as instances, so the host, the confirmation dialog and every Screen get these
        // objects rather than new ones.
        cc.privilix.PriviLixKt.priviLix().addInjectable(new HostPresenter());
        cc.privilix.PriviLixKt.priviLix().addInjectable(new ConfirmationScreen());
        screenPresenter = new ScreenPresenter();
        cc.privilix.PriviLixKt.priviLix().addInjectable(screenPresenter);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, where fragment transactions and result
        // deliveries happen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T find(Host host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Returns the first added fragment of the type, or null; the tests use null to check
            // that a dialog closed.
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void confirmationDialogHandsItsAnswerBack() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Bundle[] result = new Bundle[1];
        Bundle args = new Bundle();
        args.putString("title", "Closing the app");
        args.putString("message", "Sure?");
        // The callback stores the Bundle in a one-slot array because a lambda cannot assign a
        // local.
        host.navigateForResult(Reflection.getOrCreateKotlinClass(ConfirmationDialog.class), args, r -> {
            result[0] = r;
            return Unit.INSTANCE;
        });
        idle();

        ConfirmationDialog dialog = find(host, ConfirmationDialog.class);
        assertNotNull("the dialog is shown", dialog);
        assertTrue("as a dialog", dialog.getShowsDialog());
        assertEquals("Closing the app", ((TextView) dialog.requireView().findViewById(R.id.dialog_confirmation_title)).getText().toString());
        assertEquals("Sure?", ((TextView) dialog.requireView().findViewById(R.id.dialog_confirmation_message)).getText().toString());
        // The dialog's presenter has reported its page by the time the dialog is shown.
        assertTrue("the presenter sent its page", screens.contains("Confirmation"));

        // The first option answers true; the result only arrives after idle() lets the dismissal
        // run.
        dialog.requireView().findViewById(R.id.dialog_confirmation_opt1).performClick();
        idle();

        assertNotNull("the caller got the result", result[0]);
        // With false as the default, a result lacking the key fails this check.
        assertTrue(result[0].getBoolean("result", false));
        assertNull("the dialog closed", find(host, ConfirmationDialog.class));
    }

    @Test
    public void cancelHandsFalseBackAndTheBackdropOrBackAnEmptyBundleOnce() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        List<Bundle> results = new ArrayList<>();
        KClass<ConfirmationDialog> type = Reflection.getOrCreateKotlinClass(ConfirmationDialog.class);

        host.navigateForResult(type, new Bundle(), r -> { results.add(r); return Unit.INSTANCE; });
        idle();
        find(host, ConfirmationDialog.class).requireView().findViewById(R.id.dialog_confirmation_cancel).performClick();
        idle();
        assertEquals(1, results.size());
        // The default here is true, so this passes only if the Bundle really holds false.
        assertFalse(results.get(0).getBoolean("result", true));

        host.navigateForResult(type, new Bundle(), r -> { results.add(r); return Unit.INSTANCE; });
        idle();
        // Tapping the outer layout dismisses the dialog; the callback still runs exactly once,
        // with an empty Bundle, as the size of 2 shows.
        find(host, ConfirmationDialog.class).requireView().findViewById(R.id.dialog_confirmation_constraint_layout).performClick();
        idle();
        assertEquals("closed without a result", 2, results.size());
        assertTrue(results.get(1).isEmpty());
        assertNull(find(host, ConfirmationDialog.class));

        host.navigateForResult(type, new Bundle(), r -> { results.add(r); return Unit.INSTANCE; });
        idle();
        // The system Back gives the same single empty Bundle as the backdrop tap.
        find(host, ConfirmationDialog.class).requireDialog().onBackPressed();
        idle();
        assertEquals("dismissed by the system Back", 3, results.size());
        assertTrue(results.get(2).isEmpty());
    }

    /** As at the start, when an unfinished route's choice opens before the home screen. */
    @Test
    public void aDialogOpenBeforeANewScreenStillHandsItsAnswerBack() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Bundle[] result = new Bundle[1];
        host.navigateForResult(Reflection.getOrCreateKotlinClass(ConfirmationDialog.class), new Bundle(), r -> {
            result[0] = r;
            return Unit.INSTANCE;
        });
        idle();
        // A Screen opened while the dialog is up must neither close the dialog nor cut it off from
        // its callback.
        host.navigateTo(Reflection.getOrCreateKotlinClass(Screen.class), new Bundle());
        idle();
        find(host, ConfirmationDialog.class).requireView().findViewById(R.id.dialog_confirmation_opt1).performClick();
        idle();
        assertTrue("the answer came back", result[0] != null && result[0].getBoolean("result", false));
    }

    @Test
    public void screenOpensInTheContainerAndItsResultComesBackAfterItCloses() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Bundle rootArgs = new Bundle();
        host.navigateTo(Reflection.getOrCreateKotlinClass(Screen.class), rootArgs);
        idle();
        Screen root = find(host, Screen.class);
        assertNotNull(root);
        assertFalse("a screen, not a dialog", root.getShowsDialog());
        // assertSame, not equals: the presenter must get the exact Bundle passed to navigateTo.
        assertSame("the presenter got the arguments", rootArgs, screenPresenter.arguments);
        assertSame("the screen is the presenter's view", root, screenPresenter.view);
        // The first screen is not put on the back stack.
        assertEquals(0, host.getSupportFragmentManager().getBackStackEntryCount());

        Bundle[] result = new Bundle[1];
        Bundle args = new Bundle();
        args.putString("key", "value");
        root.openScreen(Reflection.getOrCreateKotlinClass(Screen.class), args, r -> { result[0] = r; return Unit.INSTANCE; });
        idle();
        // A screen opened from a screen goes on the back stack, on top of the root in
        // android.R.id.content.
        assertEquals("opened over the root", 1, host.getSupportFragmentManager().getBackStackEntryCount());
        Fragment top = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(top instanceof Screen);
        assertEquals("value", top.getArguments().getString("key"));

        Bundle back = new Bundle();
        back.putInt("result", 2);
        ((Screen) top).putResult(back);
        idle();
        // putResult delivers the Bundle to the opener's callback and also pops the screen.
        assertEquals(2, result[0].getInt("result"));
        assertEquals("back at the root", 0, host.getSupportFragmentManager().getBackStackEntryCount());
        // After the pop the container holds the same root fragment instance, not a recreated one.
        assertSame(root, host.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }
}
