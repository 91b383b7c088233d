/*
 * Tests the choice of map type through the MapTypePresenter that the app's injector provides, with
 * one BackendServer shared by the whole class. Before each test, the static injector field is
 * cleared and the application's onCreate runs again, and after each test the field is cleared
 * again. One proxy implements both MapTypeView and MapTypeNavigator and logs every call as
 * "name:argument" in told, so last() shows what the presenter last asked of the dialog. The second
 * test shows the real MapTypeDialog in an activity and uses its terrain button.
 */
package app.maptype;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.api.service.UserRepository;
import app.data.prefs.Settings;
import app.model.dto.file.RegisterRequestDTO;
import app.units.MapType;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.routes.map.RouteSeed;

import stubs.server.BackendServer;

/**
 * The map type is chosen in MapTypeDialog's presenter (from the injector) and kept in the
 * settings; topographic asks for a log-in, then for the subscription, as MapTypeDialog opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTypePresenterTest {
    private static BackendServer server;
    private final List<String> told = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        server = RouteSeed.startServer();
    }

    /** A fresh app injector (the one of an earlier test holds its own server and database). */
    @Before
    public void freshInjector() throws Exception {
        // Clears the field first, so the onCreate that follows runs without an earlier test's
        // injector.
        dropInjector();
        RuntimeEnvironment.getApplication().onCreate();
    }

    @After
    public void dropInjector() throws Exception {
        // A static field, so the reflective set passes null as the target.
        java.lang.reflect.Field injector = l4.a.c.class.getDeclaredField("injector");
        injector.setAccessible(true);
        injector.set(null, null);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        // Also clears a system property, so later test classes start without it.
        System.clearProperty("jalbeto.url");
    }

    private MapTypePresenter open() {
        // Taken from the injector, so within one test each open() shares the same settings, and a
        // type kept by one presenter is shown by the next.
        MapTypePresenter presenter = (MapTypePresenter) l4.a.c.a(Reflection.getOrCreateKotlinClass(MapTypePresenter.class), null);
        Object dialog = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MapTypeView.class,
                MapTypeNavigator.class}, (p, m, a) -> {
                    // The logged argument is "" for calls with no arguments, a Bundle's "map_type"
                    // string, or else the first argument as it is. A null argument is logged as
                    // "null", as in "showLoginRequired:null".
                    Object arg = a == null ? "" : a[0] instanceof Bundle ? ((Bundle) a[0]).getString("map_type") : a[0];
                    told.add(m.getName() + ":" + arg);
                    return null;
                });
        presenter.setView((MapTypeView) dialog);
        presenter.setRouter((MapTypeNavigator) dialog);
        // readArguments makes the presenter tell the view the kept type, which is how showMapType
        // appears in told.
        presenter.readArguments(new Bundle());
        return presenter;
    }

    private String last() {
        return told.get(told.size() - 1);
    }

    @Test
    public void aChosenTypeIsKeptAndTopographicIsGated() {
        open().setMapType(MapType.SATELLITE);
        assertEquals("returnMapType:SATELLITE", last());
        MapTypePresenter presenter = open();
        assertEquals("the dialog shows the kept type", "showMapType:SATELLITE", last());
        // Logged out, so TOPOGRAPHIC must lead to showLoginRequired and not to returnMapType.
        presenter.setMapType(MapType.TOPOGRAPHIC);
        assertEquals("logged out: the log-in dialog", "showLoginRequired:null", last());
        UserRepository users = (UserRepository) l4.a.c.a(Reflection.getOrCreateKotlinClass(UserRepository.class), null);
        users.register(new RegisterRequestDTO("ana@example.com", "Secret123!", "Ana", "Puig")).blockingAwait();
        // Now registered but unable to choose topographic, so the presenter calls finishWithResult
        // and the kept type stays SATELLITE.
        presenter.setMapType(MapType.TOPOGRAPHIC);
        assertEquals("unpaid: the subscriptions screen", "finishWithResult:null", last());
        Settings settings = presenter.settingsPreferences;
        assertEquals(MapType.SATELLITE, settings.getMapType());
        settings.setCanChooseTopoMap(true); // only a test makes the user paid
        // With setCanChooseTopoMap true, the same call returns TOPOGRAPHIC and keeps it in the
        // settings.
        presenter.setMapType(MapType.TOPOGRAPHIC);
        assertEquals("returnMapType:TOPOGRAPHIC", last());
        assertEquals(MapType.TOPOGRAPHIC, settings.getMapType());
    }

    @Test
    public void theDialogsButtonsChooseTheType() {
        app.dialog.maptype.MapTypeDialog dialog = show(new app.dialog.maptype.MapTypeDialog());
        // A click on the terrain radio button must store TERRAIN in the presenter's settings.
        dialog.requireView().findViewById(com.jalbeto.android.R.id.dialog_map_type_terrain).performClick();
        assertEquals(MapType.TERRAIN, dialog.getPresenter().settingsPreferences.getMapType());
        // A second dialog, shown in a new activity, must open with terrain already checked.
        android.widget.RadioButton terrain = show(new app.dialog.maptype.MapTypeDialog()).requireView()
                .findViewById(com.jalbeto.android.R.id.dialog_map_type_terrain);
        assertEquals("a new dialog shows the kept type", true, terrain.isChecked());
    }

    private static <F extends androidx.fragment.app.Fragment> F show(F screen) {
        // commitNow adds the fragment at once, so its view exists when show returns.
        org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }
}
