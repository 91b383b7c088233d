/*
 * Maps a second set of data-side classes to the object written beside each one, using one when
 * expression compared by class equality in written order. Only the matched branch is evaluated,
 * and unlisted classes give null. Several keys share simple names with other imports, and the
 * import lines alone decide which class each key names.
 */
package cc.privilix.mapping

import app.repository.ControllerKey2
import app.api.service.FederationApi
import app.api.service.FederationApiBinding
import app.api.service.LandmarkApi
import app.api.service.LandmarkApiBinding
import app.repository.RecordingController
import app.api.service.DeviceRepository
import app.api.service.DeviceRepositoryKey
import app.api.service.UserRepository
import app.api.service.UserRepositoryKey
import app.api.service.UserDataSource
import app.api.service.ApiGatewayKey
import app.billing.BillingRepositorySelector
import app.data.billing.BillingRepository as BillingSource
import app.data.component.Component
import app.data.component.ComponentFactory
import app.route.repository.SyncDependency
import app.route.repository.SyncDependencyProvider
import app.db.JalbeToDatabaseTypeProvider
import app.location.LocationSource
import app.location.LocationSourceResolver
import app.data.prefs.AppSettingsFactory
import app.data.prefs.RouteDetails
import app.data.prefs.Settings
import app.data.prefs.UserPrefsProvider
import app.data.prefs.UserStore
import app.data.prefs.UserStoreProvider
import app.repository.AccountServiceProvider
import app.repository.BillingRepository
import app.repository.BillingRepositoryKey
import app.repository.CatalogService
import app.repository.ControllerKey
import app.repository.DeviceRepositoryFactory
import app.repository.EventMarker
import app.api.service.InsuranceApi
import app.api.service.InsuranceApiBinding
import app.repository.InsuranceRepository
import app.repository.LandmarkRepository
import app.repository.LandmarkRepositoryFactory
import app.repository.LandmarkRepositoryProvider
import app.repository.MapsProviderFactory
import app.analytics.Analytics
import app.repository.PlacesRepositoryFactory
import app.repository.ProviderBinding
import app.repository.RouteApi
import app.repository.RouteRepository
import app.repository.RouteRepositoryView
import app.repository.RouteSyncQueue
import app.repository.SessionProviderBinding
import app.repository.SettingsStore
import app.analytics.AnalyticsKey
import com.jalbeto.data.datasources.ddbb.engine.JalbeToDDBB
import kotlin.reflect.KClass
import l4.a.mapping.a

/** Maps each injectable interface of the data module to its resolver. */
class DataResolverMapping : a {
    /**
     * As a worked case, a(Analytics::class) returns an AnalyticsKey, while
     * a(FirebaseAnalyticsTracker::class) returns null here even though DataProviderMapping lists
     * that class. Every key is matched exactly.
     */
    override fun a(original: KClass<out Any>): Any? = when(original) {
        RouteApi::class -> SessionProviderBinding()
        RouteRepositoryView::class -> ProviderBinding()
        UserDataSource::class -> ApiGatewayKey()
        UserStore::class -> UserStoreProvider()
        Settings::class -> AppSettingsFactory()
        Component::class -> ComponentFactory()
        // BillingSource aliases app.data.billing.BillingRepository, so it cannot collide with the
        // imported app.repository.BillingRepository, which has its own branch further down and
        // returns BillingRepositoryKey.
        BillingSource::class -> BillingRepositorySelector()
        CatalogService::class -> MapsProviderFactory()
        // This InsuranceRepository is the app.repository class, and the object it returns is the
        // one written here, LandmarkRepositoryFactory.
        InsuranceRepository::class -> LandmarkRepositoryFactory()
        FederationApi::class -> FederationApiBinding()
        LandmarkRepository::class -> LandmarkRepositoryProvider()
        SettingsStore::class -> DeviceRepositoryFactory()
        EventMarker::class -> PlacesRepositoryFactory()
        UserRepository::class -> UserRepositoryKey()
        LocationSource::class -> LocationSourceResolver()
        RouteRepository::class -> AccountServiceProvider()
        Analytics::class -> AnalyticsKey()
        // JalbeToDDBB is keyed here and in DataProviderMapping, each with its own object.
        JalbeToDDBB::class -> JalbeToDatabaseTypeProvider()
        RecordingController::class -> ControllerKey2()
        // DeviceRepository here is imported from app.api.service, unlike the
        // app.repository.DeviceRepository key in DataProviderMapping.
        DeviceRepository::class -> DeviceRepositoryKey()
        RouteDetails::class -> UserPrefsProvider()
        SyncDependency::class -> SyncDependencyProvider()
        BillingRepository::class -> BillingRepositoryKey()
        LandmarkApi::class -> LandmarkApiBinding()
        RouteSyncQueue::class -> ControllerKey()
        // The final key. Anything still unmatched reaches the else branch and gets null, not an
        // exception.
        InsuranceApi::class -> InsuranceApiBinding()
        else -> null
    }
}
