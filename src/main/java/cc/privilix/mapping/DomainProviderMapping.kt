/*
 * Looks up an interface class and returns a factory object for it, so code that holds only a
 * KClass can get the matching provider. The single method compares the requested class against a
 * fixed table and evaluates the paired factory expression again on each call. Nothing is kept
 * between calls, so two lookups for the same class each get a separate object. A class that is not
 * in the table yields null, and any fallback is left to the caller. The pairings are set by this
 * table alone and do not always follow the names, so check the table before assuming which factory
 * serves a class.
 */
package cc.privilix.mapping

import app.di.AuthHolder
import app.di.AuthHolderProvider
import app.di.AuthInteractor
import app.di.AuthInteractorProvider
import app.di.AnalyticsTracker
import app.di.AnalyticsTrackerFactory
import app.di.CurrentRouteHolder
import app.di.CurrentRouteHolderFactory
import app.di.DeviceInteractor
import app.di.DeviceInteractorProvider
import app.di.GpxFileScanner
import app.di.GpxFileScannerFactory
import app.di.InsuranceProvider
import app.di.InsuranceProviderFactory
import app.di.LandmarkHolder
import app.di.LandmarkHolderProvider
import app.di.LandmarkInteractor
import app.di.LandmarkInteractorProvider
import app.di.LandmarkSearcher
import app.di.LocationHolder
import app.di.LocationHolderProvider
import app.di.LocationInteractor
import app.di.LocationInteractorProvider
import app.di.BillingInteractor
import app.di.MultiRepositoryFactory
import app.di.OfflineAreaDeleter
import app.di.OfflineAreaDeleterFactory
import app.di.OfflineFactory
import app.di.OfflineMapFactory
import app.di.OfflineRepositoryHolder
import app.di.OfflineRouteDeleter
import app.di.OfflineRouteDeleterFactory
import app.di.OfflineRouteSync
import app.di.OfflineSyncPlaceholder
import app.di.OfflineSyncPlaceholderProvider
import app.di.PlacesSearcher
import app.di.PlacesSearcherFactory
import app.di.RandomRouteInteractor
import app.di.RandomRouteInteractorProvider
import app.di.RouteContext
import app.di.RouteContextFactory
import app.di.RouteDeleteInteractor
import app.di.RouteDeleteInteractorProvider
import app.di.RouteFetcher
import app.di.RouteHolder
import app.di.RouteHolder2
import app.di.RouteHolder22
import app.di.RouteHolder2Provider
import app.di.RouteHolderFactory
import app.di.RouteHolderProvider
import app.di.RouteListInteractor
import app.di.RouteLoadInteractor
import app.di.RouteLoadInteractorProvider
import app.di.RouteOfflineProvider
import app.di.RoutePoiInteractor
import app.di.RoutePoiInteractorProvider
import app.di.RouteRepositoryFactory
import app.di.RouteSyncInteractor
import app.di.RouteSyncInteractorProvider
import app.di.RouteTrackInteractor
import app.di.RouteTrackInteractorProvider
import app.di.SessionFactory
import app.di.UserHolder
import app.di.UserHolder2
import app.di.UserHolder3
import app.di.UserHolderFactory
import app.di.UserHolderProvider
import app.di.UserInteractor
import app.di.UserInteractorProvider
import app.di.UserLookup
import app.di.UserLookupFactory
import app.di.UserProvider
import app.di.UserProviderFactory
import app.di.UserRepositoryHolder
import app.di.UserRepositoryHolderFactory
import app.di.UserServiceFactory
import kotlin.reflect.KClass
import l4.a.mapping.a

/**
 * Mapping file linking domain interface to provider (domain implementation factory).
 *
 */
class DomainProviderMapping : a {

  /**
   * Matching uses KClass equality, so only the exact class listed here is found. An implementation
   * or subclass of a listed interface falls through to null. For example, a(UserHolder2::class)
   * returns a UserServiceFactory, while a(String::class) returns null.
   */
  override fun a(original: KClass<out Any>): Any? {
    // Branches are tried from top to bottom and the first equal class wins. Every class appears
    // only once, so order does not change any result now, but a later duplicate entry could never
    // be reached.
    return when (original) {
      CurrentRouteHolder::class -> CurrentRouteHolderFactory()
      RouteHolder::class -> RouteHolderFactory()
      // Here RouteHolder22 gets RouteHolder2Provider and RouteHolder2 gets RouteHolderProvider.
      // Keep these exact pairings, not what the names suggest, when editing these lines.
      RouteHolder22::class -> RouteHolder2Provider()
      RouteHolder2::class -> RouteHolderProvider()
      RouteContext::class -> RouteContextFactory()
      RouteFetcher::class -> RouteRepositoryFactory()
      RouteListInteractor::class -> OfflineMapFactory()
      RouteLoadInteractor::class -> RouteLoadInteractorProvider()
      RouteDeleteInteractor::class -> RouteDeleteInteractorProvider()
      RouteTrackInteractor::class -> RouteTrackInteractorProvider()
      AuthHolder::class -> AuthHolderProvider()
      RouteSyncInteractor::class -> RouteSyncInteractorProvider()
      OfflineRepositoryHolder::class -> OfflineFactory()
      OfflineRouteDeleter::class -> OfflineRouteDeleterFactory()
      OfflineAreaDeleter::class -> OfflineAreaDeleterFactory()
      RandomRouteInteractor::class -> RandomRouteInteractorProvider()
      UserHolder::class -> UserHolderProvider()
      UserHolder2::class -> UserServiceFactory()
      UserInteractor::class -> UserInteractorProvider()
      UserHolder3::class -> UserHolderFactory()
      InsuranceProvider::class -> InsuranceProviderFactory()
      // BillingInteractor is served by MultiRepositoryFactory, and LandmarkSearcher below is
      // served by SessionFactory; in both cases the factory name gives no hint of the interface.
      BillingInteractor::class -> MultiRepositoryFactory()
      AnalyticsTracker::class -> AnalyticsTrackerFactory()
      LandmarkHolder::class -> LandmarkHolderProvider()
      LandmarkSearcher::class -> SessionFactory()
      LandmarkInteractor::class -> LandmarkInteractorProvider()
      RoutePoiInteractor::class -> RoutePoiInteractorProvider()
      AuthInteractor::class -> AuthInteractorProvider()
      LocationHolder::class -> LocationHolderProvider()
      LocationInteractor::class -> LocationInteractorProvider()
      DeviceInteractor::class -> DeviceInteractorProvider()
      GpxFileScanner::class -> GpxFileScannerFactory()
      PlacesSearcher::class -> PlacesSearcherFactory()
      UserProvider::class -> UserProviderFactory()
      OfflineSyncPlaceholder::class -> OfflineSyncPlaceholderProvider()
      OfflineRouteSync::class -> RouteOfflineProvider()
      UserLookup::class -> UserLookupFactory()
      UserRepositoryHolder::class -> UserRepositoryHolderFactory()
      else -> null
    }
  }

}
