/*
 * Answers one lookup: given a Kotlin class reference, it returns the object written beside that
 * class in a single when expression, or null when the class is not listed. Control enters through
 * the one override, compares the argument with each key in written order, and evaluates only the
 * constructor call on the matching branch, so nothing is built ahead of time. No fields exist, so
 * no state is shared and calls may come in any order. The result is typed Any?, so the caller must
 * cast it and deal with null.
 */
package cc.privilix.mapping

import app.almevel.PoiEditPresenter
import app.almevel.PoiPresenterFactory
import app.route.editor.RecordPresenter
import app.route.editor.PresenterFactory as RecordPresenterFactory
import app.editroute.RouteEditModuleFactory
import app.editroute.RouteEditPresenter
import app.landmarks.view.LandmarksDefinition
import app.landmarks.view.LandmarksPresenter
import app.landmarks.view.routedetail.RouteDetailPresenter
import app.landmarks.view.routedetail.RouteDetailPresenterProvider
import ui.landmark.edit.EditLandmarkPresenter
import ui.landmark.edit.LandmarkEditPresenterProvider
import app.main.MainPresenter
import app.main.MainPresenterProvider
import app.myroutes.MyRoutesPresenter
import app.myroutes.RouteViewModelFactory
import app.importer.ImportPresenter
import app.importer.ImportPresenterFactory
import app.sortby.SortPresenter
import app.sortby.SortPresenterFactory
import account.recoverpassword.RecoverPasswordPresenter
import account.recoverpassword.RecoverPasswordPresenterFactory
import app.map.view.RoutesListPresenter
import app.map.view.PresenterFactory as RoutesListPresenterFactory
import app.routes.map.FilterStateFactory
import app.routes.map.RoutesMapPresenter
import app.route.search.SearchRoutesFactory
import app.route.search.SearchRoutesPresenter
import app.routes.searchmap.SearchRoutesMapPresenter
import app.routes.searchmap.ViewModelFactory
import app.filter.presenter.FilterPresenter
import app.filter.presenter.FilterPresenterFactory
import app.filter.view.FilterScreenFactory
import app.filter.view.RouteDetailPresenter as FilterScreenPresenter
import app.media.detail.MediaDetailPresenter
import app.media.detail.RouteInjectorFactory
import app.media.navigation.MapDetailPresenter
import app.media.navigation.MapDetailPresenterFactory
import app.media.navigation.RouteDetailPresenter as RouteNavigationPresenter
import app.media.navigation.ScreenFactory
import app.route.chart.addreview.AddReviewPresenter
import app.route.chart.addreview.AddReviewPresenterFactory
import account.settings.SettingsPresenter
import account.settings.SettingsPresenterFactory
import app.following2.FollowingPresenterBinding
import app.following2.FollowingPresenterImpl as UserFollowingPresenterImpl
import feature.splash.SplashPresenter
import feature.splash.SplashPresenterProvider
import app.mvp.dialogs.ConfirmationProvider
import app.mvp.dialogs.ConfirmationScreen
import app.mvp.dialogs.MessageProvider
import app.mvp.dialogs.MessageScreen
import app.mvp.dialogs.OptionsProvider
import app.mvp.dialogs.OptionsScreen
import app.emailsent.EmailSentFactory
import app.emailsent.EmailSentPresenter
import app.gallery.GalleryFactory
import app.gallery.GalleryPresenter
import app.legal.privacy.PrivacyPolicyPresenter
import app.legal.privacy.PrivacyPolicyPresenterFactory
import app.legal.privacy.TermsAndConditionsPresenter
import app.legal.privacy.TermsAndConditionsPresenterFactory
import app.maptype.MapTypeFactory
import app.maptype.MapTypePresenter
import app.mvp.share.ShareProvider
import app.mvp.share.ShareScreen
import app.route.unended.UnendedRoutePresenter
import app.route.unended.UnendedRoutePresenterFactory
import app.weight.WeightPresenter
import app.weight.WeightPresenterFactory
import auth.forgotpassword.ForgotPasswordPresenter
import auth.forgotpassword.ForgotPasswordPresenterFactory
import auth.login.LogInPresenter
import auth.login.LogInPresenterFactory
import auth.signup.SignUpPresenter
import auth.signup.SignUpPresenterFactory
import app.profile.edit.EditProfilePresenter
import app.profile.edit.EditProfileProvider
import e.a.b.d.federation.FederationPresenterCreator
import e.a.b.d.federation.FederationPresenterImpl
import app.federation.detail2.FederationDetailPresenter
import app.federation.detail2.OptionsPresenterFactory
import e.a.b.d.following.FollowingPresenterCreator
import e.a.b.d.following.FollowingPresenterImpl
import app.insurance.policy.DetailPresenterProvider
import app.insurance.policy.PoliciesPresenterImpl
import app.insurance.policy.PoliciesPresenterProvider
import app.insurance.policy.PolicyBoughtPresenter
import app.insurance.purchase.BuyInsuranceDefinition
import app.insurance.purchase.BuyInsurancePresenter
import app.insurance.purchase.PaymentDefinition
import app.insurance.purchase.PaymentPresenter
import app.profile.myprofile.MyProfilePresenter
import app.profile.myprofile.PresenterFactory as MyProfilePresenterFactory
import app.profile.presenter.ProfilePresenter
import app.profile.presenter.ProfilePresenterInjector
import app.subscription.SubscriptionPresenter
import app.subscription.SubscriptionPresenterFactory
import kotlin.reflect.KClass
import l4.a.mapping.a

/** Maps each injectable class of the core module to its provider. */
class CoreProviderMapping : a {
    /**
     * Matching uses KClass equality, so only the exact class listed hits a branch; a subclass, or
     * an interface the listed class implements, falls through to else. For example,
     * a(ProfilePresenter::class) stops at the first branch and returns a ProfilePresenterInjector
     * built during that call, while a(String::class) passes every branch and returns null. The
     * branch expression is evaluated again on every call, so this method keeps no object between
     * lookups.
     */
    override fun a(original: KClass<out Any>): Any? = when(original) {
        // Branch order does not change any result while each key appears once, because the first
        // equal key wins; a second branch for the same class would never be reached.
        ProfilePresenter::class -> ProfilePresenterInjector()
        SubscriptionPresenter::class -> SubscriptionPresenterFactory()
        RouteEditPresenter::class -> RouteEditModuleFactory()
        PaymentPresenter::class -> PaymentDefinition()
        AddReviewPresenter::class -> AddReviewPresenterFactory()
        // MyProfilePresenterFactory is an import alias for app.profile.myprofile.PresenterFactory.
        // Two other classes with that simple name enter as RecordPresenterFactory and
        // RoutesListPresenterFactory, and only the aliases keep the three apart in this file.
        MyProfilePresenter::class -> MyProfilePresenterFactory()
        // This key is the federation class from the e.a.b.d package, a different class from
        // app.federation.detail2.FederationDetailPresenter on the next line, so each key returns
        // its own object.
        FederationPresenterImpl::class -> FederationPresenterCreator()
        FederationDetailPresenter::class -> OptionsPresenterFactory()
        LogInPresenter::class -> LogInPresenterFactory()
        EditProfilePresenter::class -> EditProfileProvider()
        GalleryPresenter::class -> GalleryFactory()
        // Keys are not only presenter classes: MessageScreen, ShareScreen, OptionsScreen and
        // ConfirmationScreen from app.mvp are looked up through this same table.
        MessageScreen::class -> MessageProvider()
        BuyInsurancePresenter::class -> BuyInsuranceDefinition()
        // FollowingPresenterImpl (e.a.b.d) and UserFollowingPresenterImpl (app.following2) are
        // separate keys with separate providers. Keep each pairing on its own line.
        FollowingPresenterImpl::class -> FollowingPresenterCreator()
        RecordPresenter::class -> RecordPresenterFactory()
        MapTypePresenter::class -> MapTypeFactory()
        TermsAndConditionsPresenter::class -> TermsAndConditionsPresenterFactory()
        FilterPresenter::class -> FilterPresenterFactory()
        ShareScreen::class -> ShareProvider()
        SignUpPresenter::class -> SignUpPresenterFactory()
        MediaDetailPresenter::class -> RouteInjectorFactory()
        MapDetailPresenter::class -> ScreenFactory()
        UnendedRoutePresenter::class -> UnendedRoutePresenterFactory()
        PolicyBoughtPresenter::class -> DetailPresenterProvider()
        // The unqualified RouteDetailPresenter is the app.landmarks.view.routedetail class. The
        // app.filter.view and app.media.navigation classes with the same simple name enter as
        // FilterScreenPresenter and RouteNavigationPresenter and have their own branches further
        // down.
        RouteDetailPresenter::class -> RouteDetailPresenterProvider()
        EmailSentPresenter::class -> EmailSentFactory()
        RoutesListPresenter::class -> RoutesListPresenterFactory()
        OptionsScreen::class -> OptionsProvider()
        ForgotPasswordPresenter::class -> ForgotPasswordPresenterFactory()
        EditLandmarkPresenter::class -> LandmarkEditPresenterProvider()
        SplashPresenter::class -> SplashPresenterProvider()
        PoliciesPresenterImpl::class -> PoliciesPresenterProvider()
        UserFollowingPresenterImpl::class -> FollowingPresenterBinding()
        RecoverPasswordPresenter::class -> RecoverPasswordPresenterFactory()
        LandmarksPresenter::class -> LandmarksDefinition()
        SearchRoutesMapPresenter::class -> ViewModelFactory()
        ConfirmationScreen::class -> ConfirmationProvider()
        SearchRoutesPresenter::class -> SearchRoutesFactory()
        ImportPresenter::class -> ImportPresenterFactory()
        MyRoutesPresenter::class -> RouteViewModelFactory()
        MainPresenter::class -> MainPresenterProvider()
        PrivacyPolicyPresenter::class -> PrivacyPolicyPresenterFactory()
        SortPresenter::class -> SortPresenterFactory()
        // RouteNavigationPresenter is paired with MapDetailPresenterFactory, and
        // MapDetailPresenter above is paired with ScreenFactory. Each key returns whatever is
        // written on its own line, so moving a provider between these two lines changes what both
        // keys yield.
        RouteNavigationPresenter::class -> MapDetailPresenterFactory()
        SettingsPresenter::class -> SettingsPresenterFactory()
        RoutesMapPresenter::class -> FilterStateFactory()
        WeightPresenter::class -> WeightPresenterFactory()
        PoiEditPresenter::class -> PoiPresenterFactory()
        // Any class not matched by this point reaches the else branch, which returns null instead
        // of throwing. Adding a new injectable class therefore means adding a branch here;
        // otherwise the lookup misses it without any error.
        FilterScreenPresenter::class -> FilterScreenFactory()
        else -> null
    }
}
