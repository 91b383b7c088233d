package app.routes.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.map.actions.SearchTermHandler;
import app.model2.User;
import app.profile.presenter.ProfileTest;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubs.server.BackendServer;

/**
 * Job G5 (search users): RouteMapScreen's search box runs SearchTermHandler on its presenter, which
 * asks the server (GET user/search?term) and puts the users found in the map's list.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSearchTest {
    private BackendServer server;
    private final List<Map.Entry<String, Object[]>> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty("jalbeto.url", server.baseUrl());
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        RouteSeed.resetInjector();
        System.clearProperty("jalbeto.url");
        server.stop();
    }

    @Test
    public void g5_aTermOfThreeLettersOrMoreFindsTheMatchingUsers() throws Exception {
        ProfileTest.person(server.baseUrl(), "Joan", "Serra");
        ProfileTest.person(server.baseUrl(), "Pere", "Vila");
        RoutesMapPresenter presenter = RouteSeed.inject(RoutesMapPresenter.class);
        presenter.setView(RouteSeed.recorder(Commands.class, calls));
        presenter.readArguments(new Bundle());

        // Two letters search nothing: the list is emptied.
        new SearchTermHandler("se").invoke(presenter);
        List<Object[]> items = RouteSeed.args(calls, "setItems");
        assertTrue(String.valueOf(calls), items.size() == 1 && ((List<?>) items.get(0)[0]).isEmpty());

        new SearchTermHandler("serra").invoke(presenter);
        items = RouteSeed.args(calls, "setItems");
        assertEquals("no users listed: " + calls, 2, items.size());
        List<?> users = (List<?>) items.get(1)[0];
        assertEquals(1, users.size());
        assertEquals("Serra", ((User) users.get(0)).lastName);
    }
}
