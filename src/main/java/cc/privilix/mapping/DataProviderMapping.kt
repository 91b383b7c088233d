package cc.privilix.mapping

import android.location.LocationManager
import app.config.AppConfig
import app.config.ConfigModule
import app.storage.StoragePaths
import app.storage.StoragePathsFactory
import app.modules.data.datasources.api.AuthApi
import app.modules.data.datasources.api.AuthApiProvider
import app.api.service.CacheConfig
import app.modules.data.datasources.api.CacheConfigProvider
import app.modules.data.datasources.api.CacheStore
import app.modules.data.datasources.api.CacheStoreFactory
import app.api.service.FederationModule
import app.api.service.FederationRepository
import app.modules.data.datasources.api.InsuranceDataSource
import app.api.service.InsuranceModule
import app.modules.data.datasources.api.LandmarkDataSource
import app.api.service.LandmarkModule
import app.modules.data.datasources.api.SettingsRepository
import app.modules.data.datasources.api.SettingsRepositoryProvider
import app.api.client.RetrofitClient
import app.api.client.RetrofitClientModule
import app.modules.data.datasources.basesettings.BaseSettingsSource
import app.modules.data.datasources.basesettings.BaseSettingsSourceFactory
import app.billing.FakeBillingFactory
import app.billing.FakeBillingRepository
import app.billing.PlayBilling
import app.billing.PlayBillingFactory
import app.data.component.ContextComponent
import app.data.component.ContextComponentProvider
import app.modules.data.datasources.local.LocalRouteSource
import app.modules.data.datasources.local.LocalRouteSourceFactory
import app.modules.data.datasources.local.database.JalbeToDDBBProvider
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
import app.modules.data.datasources.track.TrackSource
import app.modules.data.datasources.track.TrackSourceFactory
import app.repository.AccountServiceBinding
import app.repository.AccountServiceImpl
import app.repository.BillingRepositoryFactory
import app.repository.BillingRepositoryImpl
import app.repository.ChannelModule
import app.repository.DeviceRepository
import app.repository.DeviceRepositoryProvider
import app.repository.InsuranceRepositoryImpl
import app.repository.LandmarkRepositoryImpl
import app.repository.LocationModule
import app.repository.LocationRepository
import app.repository.NavigationPresenter
import app.repository.PlacesRepository
import app.repository.PlacesRepositoryProvider
import app.repository.RecordingControllerFactory
import app.repository.RecordingTrackEngine
import app.repository.RepositoryProvider
import app.repository.RouteRepositoryBinding
import app.repository.RouteRepositoryImpl
import app.repository.RouteSyncModule
import app.repository.SessionControllerFactory
import app.modules.data.repository.TripRepository
import app.repository.TripRepositoryFactory
import app.repository.UserRepositoryImpl
import app.shared.base.platform.services.ServicesModule
import app.shared.base.platform.services.ServicesModuleProvider
import com.jalbeto.data.datasources.ddbb.engine.JalbeToDDBB
import kotlin.reflect.KClass
import l4.a.mapping.a
import system.providers.SystemServicesModule

/** Maps each injectable class of the data module to its provider. */
class DataProviderMapping : a {
    /**
     * Keys match by exact KClass equality, and each hit returns a newly constructed provider.
     * Unlisted classes get null.
     */
    override fun a(original: KClass<out Any>): Any? = when(original) {
        AccountServiceImpl::class -> AccountServiceBinding()
        TripRepository::class -> TripRepositoryFactory()
        LandmarkDataSource::class -> LandmarkModule()
        LocalRouteSource::class -> LocalRouteSourceFactory()
        RouteRepositoryImpl::class -> RouteRepositoryBinding()
        RetrofitClient::class -> RetrofitClientModule()
        // The key is the Android framework class android.location.LocationManager. Only that exact
        // class matches this branch.
        LocationManager::class -> SystemServicesModule()
        AppSettings::class -> AppSettingsProvider()
        NavigationPresenter::class -> ChannelModule()
        LocationRepository::class -> LocationModule()
        ServicesModule::class -> ServicesModuleProvider()
        DeviceRepository::class -> DeviceRepositoryProvider()
        AppConfig::class -> ConfigModule()
        UserPrefs::class -> UserPrefsFactory()
        InsuranceRepositoryImpl::class -> RepositoryProvider()
        PlacesRepository::class -> PlacesRepositoryProvider()
        SettingsRepository::class -> SettingsRepositoryProvider()
        BillingRepositoryImpl::class -> BillingRepositoryFactory()
        CacheStore::class -> CacheStoreFactory()
        CacheConfig::class -> CacheConfigProvider()
        FederationRepository::class -> FederationModule()
        // GpsLocationSource and FakeLocationSource each have an entry, and each is found only by
        // its own class. This table does not choose between them.
        GpsLocationSource::class -> LocationSourceFactory()
        BaseSettingsSource::class -> BaseSettingsSourceFactory()
        ContextComponent::class -> ContextComponentProvider()
        // FakeBillingRepository and PlayBilling are likewise separate keys with separate
        // providers.
        FakeBillingRepository::class -> FakeBillingFactory()
        StoragePaths::class -> StoragePathsFactory()
        FakeLocationSource::class -> FakeLocationSourceFactory()
        LandmarkRepositoryImpl::class -> RouteSyncModule()
        // JalbeToDDBB is also a key in DataResolverMapping, with a different object there. Each
        // table answers only for its own lookups.
        JalbeToDDBB::class -> JalbeToDDBBProvider()
        AuthApi::class -> AuthApiProvider()
        // UserRepositoryImpl gets RecordingControllerFactory, and RecordingTrackEngine gets
        // SessionControllerFactory. The pairing comes from these lines, not from the names.
        UserRepositoryImpl::class -> RecordingControllerFactory()
        PlayBilling::class -> PlayBillingFactory()
        RecordingTrackEngine::class -> SessionControllerFactory()
        InsuranceDataSource::class -> InsuranceModule()
        OrientationSensor::class -> SensorProvider()
        TrackSource::class -> TrackSourceFactory()
        else -> null
    }
}
