/*
 * Resolves a Kotlin class reference to the object written beside it, with the same single when
 * expression as CoreProviderMapping but keyed by a different set of classes. The override tests
 * keys in written order, builds only the matched branch's object, and returns it as Any?, or
 * returns null for an unlisted class. It holds no fields, so every call stands alone and calls may
 * come in any order.
 */
package cc.privilix.mapping

import app.almevel.PoiScreen
import app.almevel.PoiScreenFactory
import app.route.editor.MapPresenterFactory
import app.route.editor.RecordContract
import app.editroute.RouteEditBaseView
import app.editroute.RouteEditViewFactory
import app.landmarks.view.LandmarksView
import app.landmarks.view.LandmarksViewFactory
import app.landmarks.view.routedetail.RouteDetailPresenterFactory
import app.landmarks.view.routedetail.RouteDetailView
import ui.landmark.edit.LandmarkEditPresenterFactory
import ui.landmark.edit.LandmarkEditView
import app.main.MainContract
import app.main.MainPresenterFactory
import app.myroutes.RoutePresenterContract
import app.myroutes.RoutePresenterFactory
import app.importer.ImportScreen
import app.importer.ImportScreenFactory
import app.sortby.SortScreen
import app.sortby.SortScreenFactory
import account.recoverpassword.RecoverPasswordView
import account.recoverpassword.RecoverPasswordViewFactory
import app.map.view.MapContract
import app.map.view.MapPresenterProvider
import app.routes.map.Factory
import app.routes.map.Listener
import app.route.search.SearchRoutesProvider
import app.route.search.SearchRoutesScreen
import app.routes.searchmap.SearchRoutesContract
import app.routes.searchmap.SearchRoutesPresenterProvider
import app.filter.presenter.FilterPresenterContract
import app.filter.presenter.FilterPresenterResolver
import app.filter.view.FilterRoutesComponent
import app.filter.view.FilterViewResolver
import app.media.detail.RouteViewBase
import app.media.detail.RouteViewFactory
import app.media.navigation.MapDetailBaseView
import app.media.navigation.MapDetailViewFactory
import app.media.navigation.RouteDetailViewFactory
import app.media.navigation.ScreenComponent
import app.route.chart.addreview.AddReviewComponent
import app.route.chart.addreview.AddReviewKeyProvider
import account.settings.SettingsScreen
import account.settings.SettingsScreenFactory
import app.following2.FollowingPresenterProvider
import app.following2.FollowingPresenter as UserFollowingPresenter
import feature.splash.SplashPresenterRegistry
import feature.splash.SplashView
import app.mvp.dialogs.ConfirmationContract
import app.mvp.dialogs.ConfirmationFactory
import app.mvp.dialogs.MessageContract
import app.mvp.dialogs.MessageFactory
import app.mvp.dialogs.OptionsContract
import app.mvp.dialogs.OptionsFactory
import app.emailsent.EmailSentProvider
import app.emailsent.EmailSentScreen
import app.gallery.GalleryProvider
import app.gallery.GalleryScreen
import app.legal.privacy.PrivacyPolicyScreen
import app.legal.privacy.PrivacyPolicyScreenFactory
import app.legal.privacy.TermsAndConditionsScreen
import app.legal.privacy.TermsAndConditionsScreenFactory
import app.maptype.MapTypeProvider
import app.maptype.MapTypeScreen
import app.mvp.share.ShareContract
import app.mvp.share.ShareFactory
import app.route.unended.UnendedRouteScreen
import app.route.unended.UnendedRouteScreenFactory
import app.weight.WeightScreen
import app.weight.WeightScreenFactory
import auth.forgotpassword.ForgotPasswordPresenterType
import auth.forgotpassword.ForgotPasswordScreen
import auth.login.LogInPresenterType
import auth.login.LogInScreen
import auth.signup.SignUpPresenterType
import auth.signup.SignUpScreen
import app.profile.edit.EditProfileContract
import app.profile.edit.EditProfileFactory
import e.a.b.d.federation.FederationPresenter
import e.a.b.d.federation.FederationProvider
import app.federation.detail2.OptionsScreen as FederationDetailScreen
import app.federation.detail2.OptionsScreenFactory
import e.a.b.d.following.FollowingPresenter
import e.a.b.d.following.FollowingProvider
import app.insurance.policy.DetailRouter
import app.insurance.policy.DetailRouterFactory
import app.insurance.policy.PoliciesPresenter
import app.insurance.policy.PoliciesPresenterFactory
import app.insurance.purchase.BuyInsuranceContract
import app.insurance.purchase.BuyInsuranceProvider
import app.insurance.purchase.PaymentContract
import app.insurance.purchase.PaymentProvider
import app.profile.myprofile.MyProfileView
import app.profile.myprofile.RouteViewKeyProvider
import app.profile.presenter.ProfileContract
import app.profile.presenter.ProfilePresenterProvider
import app.subscription.SubscriptionContainer
import app.subscription.SubscriptionPresenterProvider
import kotlin.reflect.KClass
import l4.a.mapping.a

/** Maps each injectable interface of the core module to its resolver. */
class CoreResolverMapping : a {
    /**
     * Matching is KClass equality, so asking with a class that implements MainContract returns
     * null; only MainContract::class itself reaches MainPresenterFactory. As a worked case,
     * a(WeightScreen::class) fails the first test, matches the second and returns a
     * WeightScreenFactory built during that call.
     */
    override fun a(original: KClass<out Any>): Any? = when (original) {
        SubscriptionContainer::class -> SubscriptionPresenterProvider()
        WeightScreen::class -> WeightScreenFactory()
        LandmarksView::class -> LandmarksViewFactory()
        MainContract::class -> MainPresenterFactory()
        PrivacyPolicyScreen::class -> PrivacyPolicyScreenFactory()
        TermsAndConditionsScreen::class -> TermsAndConditionsScreenFactory()
        // FederationDetailScreen is the aliased app.federation.detail2.OptionsScreen. It is a
        // different class from the app.mvp.dialogs.OptionsScreen keyed in CoreProviderMapping and
        // from OptionsContract below, and each returns a different object.
        FederationDetailScreen::class -> OptionsScreenFactory()
        // This FollowingPresenter comes from the e.a.b.d package and is paired with
        // FollowingProvider from that same package.
        FollowingPresenter::class -> FollowingProvider()
        SplashView::class -> SplashPresenterRegistry()
        BuyInsuranceContract::class -> BuyInsuranceProvider()
        // LogInScreen, SignUpScreen and ForgotPasswordScreen each return the PresenterType class
        // imported from their own auth package, so a change to one of these imports alters only
        // its own branch.
        LogInScreen::class -> LogInPresenterType()
        FilterPresenterContract::class -> FilterPresenterResolver()
        // RouteDetailView is paired with RouteDetailPresenterFactory from
        // app.landmarks.view.routedetail. The app.media.navigation RouteDetailViewFactory is
        // reached only through ScreenComponent further down.
        RouteDetailView::class -> RouteDetailPresenterFactory()
        SearchRoutesScreen::class -> SearchRoutesProvider()
        SettingsScreen::class -> SettingsScreenFactory()
        ConfirmationContract::class -> ConfirmationFactory()
        FilterRoutesComponent::class -> FilterViewResolver()
        OptionsContract::class -> OptionsFactory()
        // UserFollowingPresenter (app.following2) and FollowingPresenter (e.a.b.d) are distinct
        // keys. Each resolves only through its own line.
        UserFollowingPresenter::class -> FollowingPresenterProvider()
        PoliciesPresenter::class -> PoliciesPresenterFactory()
        RecordContract::class -> MapPresenterFactory()
        MyProfileView::class -> RouteViewKeyProvider()
        UnendedRouteScreen::class -> UnendedRouteScreenFactory()
        SignUpScreen::class -> SignUpPresenterType()
        PaymentContract::class -> PaymentProvider()
        ForgotPasswordScreen::class -> ForgotPasswordPresenterType()
        AddReviewComponent::class -> AddReviewKeyProvider()
        MapContract::class -> MapPresenterProvider()
        ProfileContract::class -> ProfilePresenterProvider()
        ShareContract::class -> ShareFactory()
        SortScreen::class -> SortScreenFactory()
        EditProfileContract::class -> EditProfileFactory()
        RecoverPasswordView::class -> RecoverPasswordViewFactory()
        MapDetailBaseView::class -> MapDetailViewFactory()
        RoutePresenterContract::class -> RoutePresenterFactory()
        RouteEditBaseView::class -> RouteEditViewFactory()
        LandmarkEditView::class -> LandmarkEditPresenterFactory()
        MapTypeScreen::class -> MapTypeProvider()
        ScreenComponent::class -> RouteDetailViewFactory()
        FederationPresenter::class -> FederationProvider()
        DetailRouter::class -> DetailRouterFactory()
        PoiScreen::class -> PoiScreenFactory()
        ImportScreen::class -> ImportScreenFactory()
        SearchRoutesContract::class -> SearchRoutesPresenterProvider()
        GalleryScreen::class -> GalleryProvider()
        MessageContract::class -> MessageFactory()
        RouteViewBase::class -> RouteViewFactory()
        // Listener and Factory are imported from app.routes.map by simple name alone. The import
        // lines decide which classes these are, so a changed import silently changes this branch.
        Listener::class -> Factory()
        // Any class that has no branch gets null from the else branch. A key listed only in
        // CoreProviderMapping behaves the same way here: a(ProfilePresenter::class) passes every
        // branch and returns null, because this table lists ProfileContract instead.
        EmailSentScreen::class -> EmailSentProvider()
        else -> null
    }
}
