/*
 * Drives the profile screen. readArguments starts a fixed set of loads: stored preferences,
 * policies, subscription refresh, routes and the federation profile. Each result goes to the
 * RouteView through whenViewReady callbacks. Navigation goes through whenRouterReady or
 * whenRouterOfTypeReady, and the target is chosen from stored state such as plan, store platform,
 * subscription status or the chosen navigation section. findActiveFederation fills federationFound
 * and federation, and showFederation reads them, so it should run first. loggingOut comes from the
 * first route-recorder state and decides whether logOut starts the logout chain.
 */
package app.profile.myprofile;

import android.os.Bundle;

import app.config.AppConfig;
import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.insurance.dpo.PreferenceItem;
import app.di.ListFirstMapper;
import app.di.RouteListInteractor;
import app.di.RoutePoiInteractor;
import app.di.RouteSyncInteractor;
import app.di.UserHolder;
import app.di.UserProvider;
import app.di.UserRepositoryHolder;
import app.flavor.ApiException;
import app.landmarks.callback.ConfigListener;
import app.landmarks.callback.CreateListener;
import app.landmarks.callback.DestroyListener;
import app.landmarks.callback.PauseListener;
import app.landmarks.callback.ResumeListener;
import app.landmarks.callback.RestoreStateListener;
import app.landmarks.callback.SaveStateListener;
import app.landmarks.callback.StartListener;
import app.model.PremiumPlan;
import app.model.RecorderState;
import app.model2.PolicyBase;
import app.model2.Profile;
import app.model2.RouteSummary;
import app.mvp.BasePresenter;
import app.navigation.section.NavSection;
import app.units.StoreKind;
import app.util.files.MiscUtilKt;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

/**
 * Holds the injected interactors and preference stores for the presenter's lifetime; featureFlags
 * is the only collaborator the constructor does not receive as a parameter.
 */
public final class MyProfilePresenter extends BasePresenter<RouteView, MyProfileNavigator> implements MyProfileView {

    /**
     * Its offline, route and auth repositories are the three steps that logOut chains, in that
     * order.
     */
    public final RouteSyncInteractor logInUseCase;
    public final RoutePoiInteractor currentRouteUseCase;
    public final RouteDetails userPreferences;
    public final RouteListInteractor myRoutesUseCase;
    public final UserProvider policyUseCase;
    public final UserHolder myProfileUseCase;
    public final Settings settingsPreferences;
    public final UserRepositoryHolder updateSubscriptionUseCase;
    public final AppConfig featureFlags;

    /**
     * Emits once: true when the first recorder state is anything other than IDLE; it errors if the
     * state stream ends before emitting.
     */
    public final Single<Boolean> isSignedIn;

    /**
     * Copied from isSignedIn in readArguments; while true, logOut only calls showProgress and does
     * not start the logout chain.
     */
    public boolean loggingOut;
    /**
     * Set by findActiveFederation and read by showFederation; federation then holds the last
     * unexpired segment the scan found.
     */
    public boolean federationFound;
    public boolean flagged;
    public PreferenceItem federation;
    /**
     * Set by ResultFilterAction: true when the policies request returned any entry.
     */
    public boolean settingsLoaded;

    public MyProfilePresenter(RouteSyncInteractor logInUseCase,
                              RoutePoiInteractor currentRouteUseCase,
                              RouteDetails userPreferences,
                              RouteListInteractor myRoutesUseCase,
                              UserProvider policyUseCase,
                              UserHolder myProfileUseCase,
                              Settings settingsPreferences,
                              UserRepositoryHolder updateSubscriptionUseCase) {
        super();
        this.logInUseCase = logInUseCase;
        this.currentRouteUseCase = currentRouteUseCase;
        this.userPreferences = userPreferences;
        this.myRoutesUseCase = myRoutesUseCase;
        this.policyUseCase = policyUseCase;
        this.myProfileUseCase = myProfileUseCase;
        this.settingsPreferences = settingsPreferences;
        this.updateSubscriptionUseCase = updateSubscriptionUseCase;
        // firstOrError makes the stream a one-shot value, so isSignedIn gives the state at the
        // moment of subscribing and ignores later changes.
        Single<RecorderState> routeState = currentRouteUseCase.observeRouteState().firstOrError();
        isSignedIn = routeState.map((RecorderState it) -> {
            return it != RecorderState.IDLE;
        });
        // Resolved here, not injected; readArguments reads its enabled flag to choose between
        // requesting policies and showing retry.
        featureFlags = (AppConfig) l4.a.c.a(Reflection.getOrCreateKotlinClass(AppConfig.class), null);
    }

    /**
     * Falls back to showRoutes whenever federationFound is false, which includes any call made
     * before findActiveFederation has run.
     */
    public void showFederation() {
        if (federationFound) {
            whenRouterReady((MyProfileNavigator it) -> {
                Bundle arguments = new Bundle();
                // The PreferenceItem goes in under the "federation" key; putSerializable requires
                // it to be Serializable.
                arguments.putSerializable("federation", federation);
                it.showFederationDetails(arguments);
                return Unit.INSTANCE;
            });
        } else {
            whenRouterReady((MyProfileNavigator it) -> {
                it.showRoutes(new Bundle());
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Picks one of three paths: loggingOut true calls showProgress; otherwise done true runs the
     * logout chain and done false calls hideEmpty.
     */
    public void logOut(boolean done) {
        if (loggingOut) {
            whenViewReady((RouteView it) -> {
                it.showProgress();
                return Unit.INSTANCE;
            });
        } else if (done) {
            // onErrorComplete lets a failed flush or directory step fall through, so
            // authRepository.logout always runs and is the only failure that reaches the error
            // callback.
            Completable completable = logInUseCase.offlineRepository.flush().onErrorComplete()
                    .andThen(logInUseCase.routeRepository.createDirectories().onErrorComplete())
                    .andThen(logInUseCase.authRepository.logout());
            // Forwards only true to SetStateAction; false is dropped here, and the error path
            // sends SetStateAction(false) itself.
            Function1<Boolean, Unit> onResult = (Boolean it) -> {
                if (it) {
                    whenViewReady(new SetStateAction(it));
                }
                return Unit.INSTANCE;
            };
            subscribeCompletable(completable, () -> {
                // On completion, BundleAction is applied to a router that implements
                // StartListener.
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(StartListener.class), BundleAction.INSTANCE);
                return Unit.INSTANCE;
            }, (ApiException it) -> {
                whenViewReady(new SetStateAction(false));
                return Unit.INSTANCE;
            }, onResult);
        } else {
            whenViewReady((RouteView it) -> {
                it.hideEmpty();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Only a true "result" reloads policies; false or a missing key (which defaults to false)
     * becomes null and is skipped.
     */
    public void handlePolicyResult(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Boolean result = bundle.getBoolean("result", false);
        if (!result) result = null;
        if (result != null) {
            Single<List<PolicyBase>> deleteAccount = policyUseCase.getUsers();
            subscribeSingle(deleteAccount, new ResultFilterAction(this),
                    IgnoreEventAction.INSTANCE, NoOpBooleanAction.INSTANCE);
        }
    }

    /**
     * Each section ordinal maps to one router listener type, so reordering the NavSection
     * constants changes the target, and ordinals above 6 do nothing.
     */
    public void navigate(NavSection eNavigationBar) {
        Intrinsics.checkNotNullParameter(eNavigationBar, "eNavigationBar");
        // Dispatches on the declaration order of the navigation bar sections
        switch (eNavigationBar.ordinal()) {
            case 0:
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(RestoreStateListener.class), (RestoreStateListener it) -> {
                    it.restoreState(new Bundle());
                    return Unit.INSTANCE;
                });
                break;
            case 4:
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(SaveStateListener.class), (SaveStateListener it) -> {
                    it.saveState(new Bundle());
                    return Unit.INSTANCE;
                });
                break;
            case 2:
                // This case never calls the DestroyListener; it waits for a router of that type
                // and then clears the view's items.
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(DestroyListener.class), (DestroyListener it) -> {
                    whenViewReady((RouteView it2) -> {
                        it2.clearItems();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                break;
            case 3:
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(PauseListener.class), (PauseListener it) -> {
                    it.pause(new Bundle());
                    return Unit.INSTANCE;
                });
                break;
            case 5:
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ConfigListener.class), (ConfigListener it) -> {
                    it.configure(new Bundle());
                    return Unit.INSTANCE;
                });
                break;
            case 1:
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(CreateListener.class), (CreateListener it) -> {
                    it.create(new Bundle());
                    return Unit.INSTANCE;
                });
                break;
            case 6:
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ResumeListener.class), (ResumeListener it) -> {
                    it.resume(new Bundle());
                    return Unit.INSTANCE;
                });
                break;
            default:
                break;
        }
    }

    /**
     * The three preference-based helpers run inline; each subscription reports back to the view as
     * its result arrives.
     */
    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Stores the value for logOut and passes the same value to the view through SetFlagAction.
        subscribeSingle(isSignedIn, (Boolean loggingOutState) -> {
            loggingOut = loggingOutState;
            whenViewReady(new SetFlagAction(loggingOutState));
            return Unit.INSTANCE;
        });
        showUserInfo();
        // When the flag is off, no policies request is made and the view shows retry instead.
        if (featureFlags.enabled) {
            Single<List<PolicyBase>> acceptPolicyUseCase = policyUseCase.getUsers();
            subscribeSingle(acceptPolicyUseCase, new ResultFilterAction(this),
                    IgnoreEventAction.INSTANCE, NoOpBooleanAction.INSTANCE);
        } else {
            whenViewReady((RouteView it) -> {
                it.showRetry();
                return Unit.INSTANCE;
            });
        }
        showSubscription();
        findActiveFederation();

        // SetRouteAction is queued only after the subscription refresh completes.
        subscribeCompletable(updateSubscriptionUseCase.userRepository.refreshSubscription(),
                () -> {
                    whenViewReady(new SetRouteAction(this));
                    return Unit.INSTANCE;
                });

        // A missing or false "sync" falls back to loadRoutes; true reads routes from
        // observeRoutesAscending with separate list and event handlers.
        if (bundle.getBoolean("sync", false)) {
            Single<List<RouteSummary>> routesObservable = myRoutesUseCase.observeRoutesAscending();
            subscribeSingle(routesObservable, new ListResultHandler(this),
                    new EventHandler(this), NoOpFlagAction.INSTANCE);
        } else {
            loadRoutes();
        }
        Single<Profile> batteryOptimizationUseCase = myProfileUseCase.userRepository.getFederationProfile();
        // showSubscription runs again whether the federation profile fetch succeeds or fails, so
        // the view gets the three stored subscription values a second time.
        subscribeSingle(batteryOptimizationUseCase, (Profile it) -> {
            showSubscription();
            return Unit.INSTANCE;
        }, (ApiException it) -> {
            showSubscription();
            return Unit.INSTANCE;
        }, (Boolean itBool) -> {
            whenViewReady(new SetBoolAction(itBool));
            return Unit.INSTANCE;
        });
    }

    /**
     * The title is url and code joined by one space, e.g. "X" and "42" give "X 42". The name is
     * read at call time; the title and subtitle are read when their callbacks run.
     */
    public final void showUserInfo() {
        whenViewReady((RouteView it) -> {
            it.showTitle(userPreferences.getUrl() + " " + userPreferences.getCode());
            return Unit.INSTANCE;
        });
        String name = userPreferences.getName();
        // A null name leaves the message untouched instead of passing null to the view.
        if (name != null) {
            whenViewReady((RouteView it) -> {
                it.showMessage(name);
                return Unit.INSTANCE;
            });
        }
        whenViewReady((RouteView it) -> {
            it.showSubtitle(userPreferences.getDescription());
            return Unit.INSTANCE;
        });
    }

    /**
     * Each value is read from userPreferences inside its callback, so repeated calls push whatever
     * is stored at that time.
     */
    public final void showSubscription() {
        whenViewReady((RouteView it) -> {
            it.setIndex(userPreferences.getDuration());
            return Unit.INSTANCE;
        });
        whenViewReady((RouteView it) -> {
            it.setColumn(userPreferences.getFollowedBy());
            return Unit.INSTANCE;
        });
        whenViewReady((RouteView it) -> {
            it.setPage(userPreferences.getScore());
            return Unit.INSTANCE;
        });
    }

    /**
     * Scans every segment. Each one whose expiresAt is strictly after now shows a dialog and
     * overwrites federation, so with two unexpired segments the dialog shows twice and federation
     * ends as the second one.
     */
    public final void findActiveFederation() {
        // Reset first so that a rerun with no unexpired segment shows empty; federation itself
        // keeps its previous value.
        federationFound = false;
        List<PreferenceItem> weekParsedList = userPreferences.getSegments();
        for (PreferenceItem it : weekParsedList) {
            String date = it.expiresAt;
            // A null expiresAt skips the entry; compareTo > 0 leaves out a date equal to now.
            if (date != null && MiscUtilKt.parseDateDefault(date, null, 1).compareTo(new Date()) > 0) {
                whenViewReady((RouteView it3) -> {
                    it3.showDialog(it.licenseName, it.federation.acronym, it.federation.logo);
                    return Unit.INSTANCE;
                });
                federationFound = true;
                federation = it;
            }
        }
        if (!federationFound) {
            whenViewReady((RouteView it) -> {
                it.showEmpty();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Summaries pass through ListFirstMapper before reaching routesLoaded; an error only hides
     * progress, and the Boolean callback does nothing.
     */
    public final void loadRoutes() {
        Single<List<RouteSummary>> myRoutesObservable = myRoutesUseCase.routeRepository.getRouteSummaries();
        Single<List<RouteSummary>> routesObservable = myRoutesObservable.map(ListFirstMapper.INSTANCE);
        subscribeSingle(routesObservable, (x) -> {
            Intrinsics.checkNotNullParameter(x, "it");
            routesLoaded(x);
            return Unit.INSTANCE;
        }, (x) -> {
            Intrinsics.checkNotNullParameter(x, "it");
            whenViewReady(HideProgressAction.INSTANCE);
            return Unit.INSTANCE;
        }, (Boolean it) -> {
            return Unit.INSTANCE;
        });
    }

    /**
     * Items are always replaced, even with an empty list, so old routes are cleared before
     * RefreshAction runs in the empty case.
     */
    private void routesLoaded(List<RouteSummary> x) {
        MyProfilePresenter.this.whenViewReady(new ReplaceItemsAction(x));
        if (x.isEmpty()) {
            MyProfilePresenter.this.whenViewReady(RefreshAction.INSTANCE);
        }
    }

    /**
     * No plan opens About. A Google Play plan opens Privacy for status ordinals 0, 1 and 3 and
     * About for any other, e.g. ordinal 2. Any other store opens Settings.
     */
    public void routeSettings() {
        if (settingsPreferences.getType() == PremiumPlan.NONE) {
            whenRouterReady((MyProfileNavigator it) -> {
                it.showAbout(new Bundle());
                return Unit.INSTANCE;
            });
        } else {
            if (settingsPreferences.getPlatform() == StoreKind.GOOGLE_PLAY) {
                // Dispatches on the declaration order of the subscription status
                switch (settingsPreferences.getStatus().ordinal()) {
                    case 0:
                        whenRouterReady((MyProfileNavigator it) -> {
                            it.showPrivacy(new Bundle());
                            return Unit.INSTANCE;
                        });
                        break;
                    case 1:
                        whenRouterReady((MyProfileNavigator it) -> {
                            it.showPrivacy(new Bundle());
                            return Unit.INSTANCE;
                        });
                        break;
                    case 3:
                        whenRouterReady((MyProfileNavigator it) -> {
                            it.showPrivacy(new Bundle());
                            return Unit.INSTANCE;
                        });
                        break;
                    default:
                        whenRouterReady((MyProfileNavigator it) -> {
                            it.showAbout(new Bundle());
                            return Unit.INSTANCE;
                        });
                        break;
                }
            } else {
                whenRouterReady((MyProfileNavigator it) -> {
                    it.showSettings(new Bundle());
                    return Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public String pageName() {
        return "MyProfile";
    }

}
