package cc.privilix.mapping

import app.modules.data.datasources.api.ApiInterceptor
import app.modules.data.datasources.api.ApiInterceptorFactory
import app.repository.ControllerKey2
import app.api.service.FederationApi
import app.api.service.FederationApiBinding
import app.api.service.LandmarkApi
import app.api.service.LandmarkApiBinding
import app.repository.RecordingController
import app.modules.data.datasources.api.SearchApi
import app.modules.data.datasources.api.SearchApiProvider
import app.modules.data.datasources.api.SessionApi
import app.modules.data.datasources.api.SessionApiFactory
import app.api.service.UserDataSource
import app.modules.data.datasources.api.UserDataSourceFactory
import app.modules.data.datasources.basesettings.BaseSettingsContract
import app.modules.data.datasources.basesettings.BaseSettingsProvider
import app.billing.BillingRepositorySelector
import app.modules.data.datasources.billing.BillingSource
import app.data.component.Component
import app.data.component.ComponentFactory
import app.modules.data.datasources.local.LocalRouteSourceContract
import app.modules.data.datasources.local.LocalRouteSourceProvider
import app.modules.data.datasources.local.database.JalbeToDDBBResolver
import app.location.LocationSource
import app.location.LocationSourceResolver
import app.data.prefs.AppSettingsFactory
import app.data.prefs.RouteDetails
import app.data.prefs.Settings
import app.data.prefs.UserPrefsProvider
import app.data.prefs.UserStore
import app.data.prefs.UserStoreProvider
import app.modules.data.datasources.track.TrackSourceContract
import app.modules.data.datasources.track.TrackSourceProvider
import app.repository.AccountServiceProvider
import app.modules.data.repository.BillingRepository
import app.repository.BillingRepositoryKey
import app.repository.CatalogService
import app.repository.ControllerKey
import app.repository.DeviceRepositoryFactory
import app.repository.EventMarker
import app.api.service.InsuranceApi
import app.api.service.InsuranceApiBinding
import app.modules.data.repository.InsuranceRepository
import app.modules.data.repository.LandmarkRepository
import app.repository.LandmarkRepositoryFactory
import app.modules.data.repository.LandmarkRepositoryProvider
import app.repository.MapsProviderFactory
import app.repository.NavigationView
import app.repository.PlacesRepositoryFactory
import app.repository.ProviderBinding
import app.repository.RouteApi
import app.repository.RouteRepository
import app.repository.RouteRepositoryView
import app.repository.RouteSyncQueue
import app.repository.SessionProviderBinding
import app.repository.SettingsStore
import app.repository.ViewProvider
import com.jalbeto.data.datasources.ddbb.engine.JalbeToDDBB
import kotlin.reflect.KClass
import l4.a.mapping.a

/** Maps each injectable interface of the data module to its resolver. */
class DataResolverMapping : a {
    /**
     * Exact KClass equality picks the branch, and each hit constructs a new object. Unlisted types
     * get null, and a duplicated key would leave its later branch unreachable.
     */
    override fun a(original: KClass<out Any>): Any? = when(original) {
        RouteApi::class -> SessionProviderBinding()
        RouteRepositoryView::class -> ProviderBinding()
        UserDataSource::class -> UserDataSourceFactory()
        UserStore::class -> UserStoreProvider()
        Settings::class -> AppSettingsFactory()
        Component::class -> ComponentFactory()
        // BillingSource takes BillingRepositorySelector, while BillingRepository takes
        // BillingRepositoryKey. The keys are distinct, so swapping the objects swaps their
        // resolutions.
        BillingSource::class -> BillingRepositorySelector()
        CatalogService::class -> MapsProviderFactory()
        TrackSourceContract::class -> TrackSourceProvider()
        // InsuranceRepository resolves through LandmarkRepositoryFactory, and LandmarkRepository
        // through LandmarkRepositoryProvider. Keep the two lines apart when editing either.
        InsuranceRepository::class -> LandmarkRepositoryFactory()
        FederationApi::class -> FederationApiBinding()
        LandmarkRepository::class -> LandmarkRepositoryProvider()
        SettingsStore::class -> DeviceRepositoryFactory()
        EventMarker::class -> PlacesRepositoryFactory()
        SessionApi::class -> SessionApiFactory()
        LocationSource::class -> LocationSourceResolver()
        RouteRepository::class -> AccountServiceProvider()
        NavigationView::class -> ViewProvider()
        // JalbeToDDBB is keyed here and in DataProviderMapping, each with its own object.
        JalbeToDDBB::class -> JalbeToDDBBResolver()
        // ControllerKey2 serves RecordingController, and ControllerKey serves RouteSyncQueue. The
        // similar names are easy to swap.
        RecordingController::class -> ControllerKey2()
        SearchApi::class -> SearchApiProvider()
        RouteDetails::class -> UserPrefsProvider()
        LocalRouteSourceContract::class -> LocalRouteSourceProvider()
        BillingRepository::class -> BillingRepositoryKey()
        LandmarkApi::class -> LandmarkApiBinding()
        BaseSettingsContract::class -> BaseSettingsProvider()
        ApiInterceptor::class -> ApiInterceptorFactory()
        RouteSyncQueue::class -> ControllerKey()
        InsuranceApi::class -> InsuranceApiBinding()
        else -> null
    }
}
