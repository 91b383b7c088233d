/*
 * Tests MainPresenter's navigation by building it over dynamic-proxy fakes and recording which
 * MainView methods it calls. The fields loggedIn, home and recorder are read by the fakes each
 * time they are called, so a test sets them before it drives the presenter. Before each test,
 * RxJava's io scheduler and RxAndroid's main-thread scheduler are replaced by trampoline, so work
 * inside the presenter finishes before a handler returns and the recorded calls can be checked at
 * once. reset() puts the default schedulers back afterwards.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.analytics.Analytics;
import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.AnalyticsTracker;
import app.di.AuthInteractor;
import app.di.CurrentRouteHolder;
import app.di.RoutePoiInteractor;
import app.model.RecorderState;
import app.repository.RecordingController;
import app.repository.RouteApi;
import app.repository.RouteRepository;
import app.repository.RouteRepositoryView;
import app.units.ScreenKind;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The main navigation's presenter: each bottom-bar (drawer) handler opens its MainView
 * screen, the login-gated ones ask for the log-in dialog when logged out, and the start screen
 * follows Settings.defaultHome. MainView is recorded by a stand-in router.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainPresenterTest {

    /** The MainView calls, as "name" or "name:code" for showDialog. */
    private final List<String> calls = new ArrayList<>();
    /**
     * The Bundle argument of each recorded call, kept at the same index as calls, so
     * bundles.get(i) is what calls.get(i) received.
     */
    private final List<Bundle> bundles = new ArrayList<>();
    /**
     * Returned, wrapped in a Single, by the RouteRepository fake's isSyncing. AuthInteractor is
     * built on that fake, so this switches the presenter between logged in and logged out.
     */
    private boolean loggedIn;
    /**
     * Returned by the Settings fake's getDefaultHome. startScreenFollowsDefaultHome walks it
     * through every ScreenKind.
     */
    private ScreenKind home = ScreenKind.RECORD;
    /**
     * Emitted by the recorder fake's getState. While it is null, getState is an empty Flowable and
     * the presenter sees no recorder state at all.
     */
    private RecorderState recorder;

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        // The proxy implements only type, so the unchecked cast to T holds, and every call on it
        // goes to handler.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /**
     * Default answer for any method a fake does not stub: false or zero for the primitive return
     * types listed, null otherwise. A proxy handler that returned null for a primitive return type
     * would make the call throw NullPointerException on unboxing.
     */
    private static Object none(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null;
    }

    @Before
    public void sameThread() {
        // Trampoline runs scheduled work on the calling thread, so the presenter's io and
        // main-thread hops complete inside the call that starts them.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Analytics analytics = fake(Analytics.class, (p, m, a) -> none(m.getReturnType()));
        // Adds an AnalyticsTracker over a do-nothing Analytics proxy to the injectables reached
        // through priviLix().
        cc.privilix.PriviLixKt.priviLix().addInjectable(new AnalyticsTracker(analytics));
    }

    @After
    public void reset() {
        // Without this reset, the trampoline handlers would stay installed for the test classes
        // that run after this one.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Builds a new presenter on every call, so no state carries over between handlers. Its fakes
     * read this test's fields when they are called, not when they are built.
     */
    private MainPresenter presenter() {
        Settings settings = fake(Settings.class, (p, m, a) ->
                m.getName().equals("getDefaultHome") ? home : none(m.getReturnType()));
        RouteRepository auth = fake(RouteRepository.class, (p, m, a) ->
                m.getName().equals("isSyncing") ? Single.just(loggedIn) : none(m.getReturnType()));
        RecordingController recording = fake(RecordingController.class, (p, m, a) -> {
            switch (m.getName()) {
                // Emits the single current recorder state, or completes without one when recorder
                // is null.
                case "getState": return recorder == null ? Flowable.empty() : Flowable.just(recorder);
                case "getPendingRouteId": return Maybe.empty();
                default: return none(m.getReturnType());
            }
        });
        RouteDetails user = fake(RouteDetails.class, (p, m, a) -> none(m.getReturnType()));
        RoutePoiInteractor route = new RoutePoiInteractor(new l4.a.d.d.a(null),
                fake(RouteRepositoryView.class, (p, m, a) -> none(m.getReturnType())),
                fake(RouteApi.class, (p, m, a) -> none(m.getReturnType())), recording);
        AnalyticsTracker analytics = new AnalyticsTracker(fake(Analytics.class, (p, m, a) -> none(m.getReturnType())));
        MainPresenter presenter = new MainPresenter(settings, new CurrentRouteHolder(recording), new AuthInteractor(auth),
                route, user, analytics);
        // Records only the show* methods and syncRoute, taking each one's first argument as its
        // Bundle. showDialog is recorded with its second argument appended, as "showDialog:" plus
        // that value.
        presenter.setRouter(fake(MainView.class, (p, m, a) -> {
            if (m.getName().startsWith("show") || m.getName().equals("syncRoute")) {
                calls.add(m.getName().equals("showDialog") ? "showDialog:" + a[1] : m.getName());
                // Every recorded method must take a Bundle first; any other first argument fails
                // here with ClassCastException.
                bundles.add((Bundle) a[0]);
            }
            return none(m.getReturnType());
        }));
        return presenter;
    }

    /**
     * Drives one handler on a fresh presenter with a new Bundle and returns the one router call it
     * made. It fails unless exactly one call was recorded and that call got this very Bundle
     * instance.
     */
    private String click(java.util.function.BiConsumer<MainPresenter, Bundle> handler, boolean loggedIn) {
        this.loggedIn = loggedIn;
        // Clearing here keeps calls made by an earlier presenter out of the count.
        calls.clear();
        bundles.clear();
        Bundle bundle = new Bundle();
        handler.accept(presenter(), bundle);
        assertEquals(1, calls.size());
        assertSame("the screen gets the bundle of the click", bundle, bundles.get(0));
        return calls.get(0);
    }

    @Test
    public void startScreenFollowsDefaultHome() {
        // Indexed by ordinal, so the array's order must follow ScreenKind's declaration order. For
        // example, the constant with ordinal 1 expects showRoute.
        String[] expected = {"showHome", "showRoute", "showSettings", "showProfile"};
        for (ScreenKind kind : ScreenKind.values()) {
            home = kind;
            assertEquals(expected[kind.ordinal()], click(MainPresenter::start, true));
            // readArguments with empty extras is checked on another fresh presenter, with loggedIn
            // still true from click. calls is cleared first, so calls.get(0) is that presenter's
            // first call.
            calls.clear();
            presenter().readArguments(new Bundle());
            assertEquals(expected[kind.ordinal()], calls.get(0));
        }
    }

    @Test
    public void aRecordingInProgressOpensHomeWithTheNotificationsExtras() {
        // A started recording together with a home of DISCOVER_MAP: the test expects showHome
        // anyway, so the recording decides the start screen over defaultHome.
        recorder = RecorderState.STARTED;
        home = ScreenKind.DISCOVER_MAP;
        Bundle extras = new Bundle();
        extras.putInt("screen", 19);
        presenter().readArguments(extras);
        assertEquals("showHome", calls.get(0));
        // The extras' value must arrive unchanged in the Bundle handed to showHome.
        assertEquals(19, bundles.get(0).getInt("screen"));
    }

    @Test
    public void aLinkOpensTheRoutesScreen() {
        Bundle extras = new Bundle();
        // Only a "uri" extra is given. The presenter must open the routes screen and hand it the
        // very same Bundle instance.
        extras.putString("uri", "https://maps.example/app/route?id=K");
        presenter().readArguments(extras);
        assertEquals("showRoute", calls.get(0));
        assertSame(extras, bundles.get(0));
    }
}
