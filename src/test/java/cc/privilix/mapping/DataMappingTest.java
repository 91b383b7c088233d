/*
 * Resolves each listed data-layer class through l4.a.c.a, with its Kotlin class and a null second
 * argument, and asserts that the result is an instance of that class. The loop stops at the first
 * key that fails.
 */
package cc.privilix.mapping;

import static org.junit.Assert.assertTrue;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each data-layer key of the mappings resolves, through the program's injector, to an object of its type. */
@RunWith(RobolectricTestRunner.class)
public class DataMappingTest {
    /**
     * Each entry is checked on its own, so order does not matter, but the first failure ends the
     * test.
     */
    private static final Class<?>[] KEYS = {app.repository.RouteApi.class, app.repository.RouteRepositoryView.class,
            app.api.service.UserDataSource.class, app.data.prefs.UserStore.class, app.data.prefs.Settings.class,
            app.data.component.Component.class, app.data.billing.BillingRepository.class, app.repository.CatalogService.class,
            app.repository.InsuranceRepository.class, app.api.service.FederationApi.class, app.repository.LandmarkRepository.class,
            app.repository.SettingsStore.class, app.repository.EventMarker.class, app.api.service.UserRepository.class,
            app.location.LocationSource.class, app.repository.RouteRepository.class, app.analytics.Analytics.class,
            com.jalbeto.data.datasources.ddbb.engine.JalbeToDDBB.class, app.repository.RecordingController.class,
            app.api.service.DeviceRepository.class, app.data.prefs.RouteDetails.class, app.route.repository.SyncDependency.class,
            app.repository.BillingRepository.class, app.api.service.LandmarkApi.class, app.repository.RouteSyncQueue.class,
            app.api.service.InsuranceApi.class};

    @Test
    public void eachDataKeyResolvesToAnObjectOfItsType() {
        for (Class<?> key : KEYS) {
            Object resolved = l4.a.c.a(JvmClassMappingKt.getKotlinClass(key), null);
            // isInstance is false for null, so a key that resolves to nothing fails too. The
            // message gives the key's name and what it resolved to.
            assertTrue(key.getName() + " resolved to " + resolved, key.isInstance(resolved));
        }
    }
}
