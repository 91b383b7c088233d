/*
 * Seeds two people through ProfileTest and feeds search terms to a RoutesMapPresenter through
 * SearchTermHandler, with a recording Commands view. Each term produces one setItems call, so the
 * number of recorded calls shows how many terms reached the list, and the newest call holds the
 * users found.
 */
package app.routes.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.map.actions.SearchTermHandler;
import app.model2.User;
import app.profile.presenter.ProfileTest;

/**
 * Searching users: RouteMapScreen's search box runs SearchTermHandler on its presenter, which
 * asks the server (GET user/search?term) and puts the users found in the map's list.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSearchTest {
    @Rule
    public final RouteSeed.Backend backend = new RouteSeed.Backend();
    private final List<Map.Entry<String, Object[]>> calls = new ArrayList<>();

    @Test
    public void aTermOfThreeLettersOrMoreFindsTheMatchingUsers() throws Exception {
        ProfileTest.person(backend.server.baseUrl(), "Joan", "Serra");
        ProfileTest.person(backend.server.baseUrl(), "Pere", "Vila");
        RoutesMapPresenter presenter = RouteSeed.inject(RoutesMapPresenter.class);
        presenter.setView(RouteSeed.recorder(Commands.class, calls));
        presenter.readArguments(new Bundle());

        // Two letters search nothing: the list is emptied.
        new SearchTermHandler("se").invoke(presenter);
        List<Object[]> items = RouteSeed.args(calls, "setItems");
        // Two letters must give exactly one setItems call, with an empty list, and no request
        // result.
        assertTrue(String.valueOf(calls), items.size() == 1 && ((List<?>) items.get(0)[0]).isEmpty());

        new SearchTermHandler("serra").invoke(presenter);
        items = RouteSeed.args(calls, "setItems");
        // The second term adds a second setItems call. The lowercase term must match exactly one
        // user, whose last name is capitalised.
        assertEquals("no users listed: " + calls, 2, items.size());
        List<?> users = (List<?>) items.get(1)[0];
        assertEquals(1, users.size());
        assertEquals("Serra", ((User) users.get(0)).lastName);
    }
}
