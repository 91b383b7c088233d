package app.maptype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.service.UserRepository;
import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.UserHolder;
import app.di.UserRepositoryHolder;
import app.model.dto.file.RegisterRequestDTO;
import app.routes.map.RouteSeed;
import app.units.MapType;
import stubs.server.BackendServer;

/**
 * A premium gate: the topographic map (MapTypePresenter) needs a paid plan or a valid
 * federation licence (the unpaid case is in MapTypePresenterTest). A user made paid on the server
 * (by the test) and refreshed as the splash does, or one with a linked licence, gets the map; an
 * expired licence gets the subscriptions screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TopoMapGateTest {
    private static BackendServer server;
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());
    private String userId;

    @BeforeClass
    public static void backend() throws Exception {
        server = RouteSeed.startServer();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        RouteSeed.stopServer(server);
    }

    @Before
    public void signUp() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        RouteSeed.inject(UserRepository.class).register(
                new RegisterRequestDTO("topo" + System.nanoTime() + "@example.com", "secret12", "Ana", "Puig")).blockingAwait();
        userId = RouteSeed.inject(RouteDetails.class).getSubtitle();
    }

    /** Refreshes the entitlement as the splash does, then picks the topographic map. */
    private Settings chooseTopo() {
        RouteSeed.inject(UserRepositoryHolder.class).userRepository.refreshSubscription().blockingAwait();
        MapTypePresenter presenter = RouteSeed.inject(MapTypePresenter.class);
        presenter.setView(RouteSeed.recorder(MapTypeView.class, calls));
        presenter.setRouter(RouteSeed.recorder(MapTypeNavigator.class, calls));
        presenter.setMapType(MapType.TOPOGRAPHIC);
        return RouteSeed.inject(Settings.class);
    }

    private void assertGranted(Settings settings) {
        assertEquals(1, RouteSeed.args(calls, "returnMapType").size());
        assertEquals("TOPOGRAPHIC", ((Bundle) RouteSeed.args(calls, "returnMapType").get(0)[0]).getString("map_type"));
        assertEquals(MapType.TOPOGRAPHIC, settings.getMapType());
    }

    @Test
    public void aPaidUserGetsTheTopoMap() {
        server.setSubscription(userId, "Premium", "active", 3, 10, 5);
        assertGranted(chooseTopo());
    }

    /** Links a licence of FEDME (fed-2) as My profile's dialog does, then reads the profile back. */
    private void linkLicence(String dni, String code) throws Exception {
        String token = RouteSeed.inject(RouteDetails.class).getLabel();
        RouteSeed.call("POST", server.baseUrl() + "federations/fed-2/link", token, "application/json",
                ("{\"dni\":\"" + dni + "\",\"code\":\"" + code + "\"}").getBytes(StandardCharsets.UTF_8));
        RouteSeed.inject(UserHolder.class).userRepository.getFederationProfile().blockingGet();
    }

    @Test
    public void aValidFederationLicenceGetsTheTopoMap() throws Exception {
        linkLicence("87654321X", "FEDME-0001");
        assertGranted(chooseTopo());
    }

    @Test
    public void anExpiredLicenceGetsTheSubscriptionsInstead() throws Exception {
        server.addLicence("fed-2", "11111111H", "FEDME-0002", "2020-01-01");
        linkLicence("11111111H", "FEDME-0002");
        Settings settings = chooseTopo();
        assertEquals(1, RouteSeed.args(calls, "finishWithResult").size());
        assertTrue(RouteSeed.args(calls, "returnMapType").isEmpty());
        assertTrue(settings.getMapType() != MapType.TOPOGRAPHIC);
    }
}
