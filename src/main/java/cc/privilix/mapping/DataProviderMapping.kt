/*
 * Maps data-side classes to the object written beside each one, through one when expression that
 * compares the given class reference with each key in order. Only the matched branch's constructor
 * is evaluated. An unlisted class yields null. Several keys share a simple name with classes keyed
 * in DataResolverMapping but come from other packages, so the two tables answer for different
 * classes.
 */
package cc.privilix.mapping

import android.location.LocationManager
import app.config.AppConfig
import app.config.ConfigModule
import app.storage.StoragePaths
import app.storage.StoragePathsFactory
import app.api.service.UserRepositoryModule
import app.api.service.CacheConfig
import app.api.service.RouteDetailRepositoryModule
import app.api.service.FederationModule
import app.api.service.FederationRepository
import app.api.service.InsuranceRepository
import app.api.service.InsuranceModule
import app.api.service.LandmarkRepository
import app.api.service.LandmarkModule
import app.api.service.DeviceRepositoryImpl
import app.api.service.DeviceRepositoryModule
import app.api.client.RetrofitClient
import app.api.client.RetrofitClientModule
import app.analytics.AnalyticsModule
import app.analytics.FirebaseAnalyticsTracker
import app.billing.FakeBillingFactory
import app.billing.FakeBillingRepository
import app.data.component.ContextComponent
import app.data.component.ContextComponentProvider
import app.route.repository.LocalRouteSource
import app.route.repository.SyncInjectionModule
import app.db.JalbeToDatabaseFactory
import app.location.FakeLocationSource
import app.location.FakeLocationSourceFactory
import app.location.GpsLocationSource
import app.location.LocationSourceFactory
import app.location.sensor.OrientationSensor
import app.location.sensor.SensorProvider
import app.data.prefs.AppSettings
import app.data.prefs.AppSettingsProvider
import app.data.prefs.UserPrefs
import app.data.prefs.UserPrefsFactory
import app.repository.AccountServiceBinding
import app.repository.AccountServiceImpl
import app.api.service.ApiGatewayImpl
import app.api.service.ApiGatewayModule
import app.repository.BillingRepositoryFactory
import app.repository.BillingRepositoryImpl
import app.repository.DeviceRepository
import app.repository.DeviceRepositoryProvider
import app.repository.InsuranceRepositoryImpl
import app.repository.LandmarkRepositoryImpl
import app.repository.LocationModule
import app.repository.LocationRepository
import app.repository.PlacesRepository
import app.repository.PlacesRepositoryProvider
import app.repository.RecordingControllerFactory
import app.repository.RecordingTrackEngine
import app.repository.RepositoryProvider
import app.repository.RouteRepositoryBinding
import app.repository.RouteRepositoryImpl
import app.repository.RouteSyncModule
import app.repository.SessionControllerFactory
import app.repository.RouteSyncRepository
import app.repository.TripRepositoryFactory
import app.repository.UserRepositoryImpl
import app.data.places.PlacesDataSource
import app.data.places.PlacesDataSourceProvider
import com.jalbeto.data.datasources.ddbb.engine.JalbeToDDBB
import kotlin.reflect.KClass
import l4.a.mapping.a
import system.providers.SystemServicesModule

/** Maps each injectable class of the data module to its provider. */
class DataProviderMapping : a {
    /**
     * For example, a(LocationManager::class) returns a SystemServicesModule built during that
     * call; LocationManager is the only Android framework class keyed in these four tables.
     * a(AppConfig::class) reaches ConfigModule in the same way.
     */
    override fun a(original: KClass<out Any>): Any? = when(original) {
        AccountServiceImpl::class -> AccountServiceBinding()
        ApiGatewayImpl::class -> ApiGatewayModule()
        RouteSyncRepository::class -> TripRepositoryFactory()
        // This LandmarkRepository is app.api.service's. DataResolverMapping keys
        // app.repository.LandmarkRepository, a different class, so a lookup hits only one of the
        // two tables.
        LandmarkRepository::class -> LandmarkModule()
        LocalRouteSource::class -> SyncInjectionModule()
        RouteRepositoryImpl::class -> RouteRepositoryBinding()
        RetrofitClient::class -> RetrofitClientModule()
        LocationManager::class -> SystemServicesModule()
        AppSettings::class -> AppSettingsProvider()
        LocationRepository::class -> LocationModule()
        PlacesDataSource::class -> PlacesDataSourceProvider()
        DeviceRepository::class -> DeviceRepositoryProvider()
        AppConfig::class -> ConfigModule()
        FirebaseAnalyticsTracker::class -> AnalyticsModule()
        UserPrefs::class -> UserPrefsFactory()
        InsuranceRepositoryImpl::class -> RepositoryProvider()
        PlacesRepository::class -> PlacesRepositoryProvider()
        // DeviceRepositoryImpl here comes from app.api.service, while the DeviceRepository key
        // above comes from app.repository; they are separate keys with separate objects.
        DeviceRepositoryImpl::class -> DeviceRepositoryModule()
        BillingRepositoryImpl::class -> BillingRepositoryFactory()
        CacheConfig::class -> RouteDetailRepositoryModule()
        FederationRepository::class -> FederationModule()
        GpsLocationSource::class -> LocationSourceFactory()
        ContextComponent::class -> ContextComponentProvider()
        FakeBillingRepository::class -> FakeBillingFactory()
        StoragePaths::class -> StoragePathsFactory()
        FakeLocationSource::class -> FakeLocationSourceFactory()
        LandmarkRepositoryImpl::class -> RouteSyncModule()
        // JalbeToDDBB is also a key in DataResolverMapping, with a different object there. Each
        // table answers only for its own lookups.
        JalbeToDDBB::class -> JalbeToDatabaseFactory()
        // The fully qualified name is needed because UserRepositoryImpl is also imported from
        // app.repository. The unqualified key on the next line is that app.repository class, and
        // the two return different objects.
        app.api.service.UserRepositoryImpl::class -> UserRepositoryModule()
        UserRepositoryImpl::class -> RecordingControllerFactory()
        RecordingTrackEngine::class -> SessionControllerFactory()
        // This InsuranceRepository comes from app.api.service. DataResolverMapping keys
        // app.repository.InsuranceRepository, so the two tables share no branch for it.
        InsuranceRepository::class -> InsuranceModule()
        // The else branch that follows returns null for every class not named above.
        OrientationSensor::class -> SensorProvider()
        else -> null
    }
}
