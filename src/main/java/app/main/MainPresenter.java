/*
 * Turns lifecycle callbacks, launch arguments and a few reactive lookups into navigation on
 * MainView. Each navigation is a Function1 action object from this package, or a StateAction
 * constant, handed to whenRouterReady instead of a direct view call. At launch, readArguments
 * prefers an explicit uri, otherwise the first recorder state or the default home setting, and
 * separately looks up a pending route id. Three callbacks (resume, destroy, saveState) first read
 * the login state and pass index 0 or 1 accordingly.
 */
package app.main;

import android.os.Bundle;

import app.model.RecorderState;
import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.AnalyticsTracker;
import app.di.AuthInteractor;
import app.di.CurrentRouteHolder;
import app.di.RoutePoiInteractor;
import app.landmarks.callback.ConfigListener;
import app.landmarks.callback.CreateListener;
import app.landmarks.callback.DestroyListener;
import app.landmarks.callback.PauseListener;
import app.landmarks.callback.RestoreStateListener;
import app.landmarks.callback.ResumeListener;
import app.landmarks.callback.SaveStateListener;
import app.landmarks.callback.StartListener;
import app.landmarks.callback.StopListener;
import app.mvp.BasePresenter;

import io.reactivex.Maybe;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ChartPointConsumer;
import unnamed.ValuePoster;
import unnamed.ValueSetter;

public final class MainPresenter extends BasePresenter<Object, MainView> implements MainContract, RestoreStateListener,
        DestroyListener, CreateListener, PauseListener,
        ConfigListener, StopListener, StartListener, SaveStateListener,
        ResumeListener {
    /**
     * The ordinal of getDefaultHome, 0 to 3, selects home, route, settings or profile in
     * dispatchSettingsState and start.
     */
    public final Settings settingsPreferences;
    /**
     * Only its repository's getPendingRouteId is used, in readArguments.
     */
    public final CurrentRouteHolder unendedRouteUseCase;
    public final AuthInteractor isLoggedUseCase;
    public final RoutePoiInteractor currentRouteUseCase;
    public final RouteDetails userPreferences;
    public final AnalyticsTracker analyticsUseCase;
    // Current route state, skipped while the recorder is idle
    public final Maybe<RecorderState> stateFlow;

    /**
     * Called by MainPresenterProvider; stateFlow is built here, so it exists before any callback
     * subscribes to it.
     */
    public MainPresenter(Settings settingsPreferences, CurrentRouteHolder unendedRouteUseCase,
            AuthInteractor isLoggedUseCase, RoutePoiInteractor currentRouteUseCase,
            RouteDetails userPreferences, AnalyticsTracker analyticsUseCase) {
        super();
        this.settingsPreferences = settingsPreferences;
        this.unendedRouteUseCase = unendedRouteUseCase;
        this.isLoggedUseCase = isLoggedUseCase;
        this.currentRouteUseCase = currentRouteUseCase;
        this.userPreferences = userPreferences;
        this.analyticsUseCase = analyticsUseCase;
        // firstOrError keeps only the first route state and fails with NoSuchElementException if
        // the source completes without emitting.
        Single routeState = currentRouteUseCase.observeRouteState().firstOrError();
        // Filtering a Single yields a Maybe: a first state of IDLE completes empty instead of
        // succeeding.
        stateFlow = routeState.filter(IdleFilter.INSTANCE);
    }

    @Override
    public String pageName() {
        return "Main";
    }

    /**
     * Ordinal 2, for example, selects StateAction.SETTINGS, so the view gets showSettings with a
     * new empty bundle; ordinals outside 0 to 3 navigate nowhere.
     */
    public void dispatchSettingsState() {
        switch (settingsPreferences.getDefaultHome().ordinal()) {
            case 0:
                whenRouterReady(StateAction.HOME);
                break;
            case 1:
                whenRouterReady(StateAction.ROUTE);
                break;
            case 2:
                whenRouterReady(StateAction.SETTINGS);
                break;
            case 3:
                whenRouterReady(StateAction.PROFILE);
                break;
        }
    }

    @Override
    public void readArguments(Bundle bundle) {
        String userId = userPreferences.getSubtitle();
        // Each value is forwarded only when non-null, so a missing one sends nothing for that
        // field.
        if (userId != null) {
            analyticsUseCase.analyticsRepository.setUserId(userId);
        }
        String email = userPreferences.getName();
        if (email != null) {
            analyticsUseCase.analyticsRepository.setUserMail(email);
        }

        // A uri key whose value is null opens nothing and also skips the state fallback, since the
        // else branch is not taken.
        if (bundle.containsKey("uri")) {
            String uri = bundle.getString("uri");
            if (uri != null) {
                // The whole incoming bundle goes to showRoute, not just the uri string.
                whenRouterReady(view -> {
                    view.showRoute(bundle);
                    return Unit.INSTANCE;
                });
            }
        } else {
            // Any active route state opens home with the incoming extras, so the recording
            // notification's "screen" reaches the record screen; no state or an error falls back to
            // the configured screen
            subscribeMaybe(stateFlow,
                    state -> {
                        whenRouterReady(new StartBundleAction(bundle));
                        return Unit.INSTANCE;
                    },
                    () -> {
                        // Reached when the first state is IDLE, because the filter then completes
                        // the Maybe empty.
                        dispatchSettingsState();
                        return Unit.INSTANCE;
                    },
                    error -> {
                        // Also reached when the route state source completes before emitting, via
                        // firstOrError.
                        dispatchSettingsState();
                        return Unit.INSTANCE;
                    },
                    FlagSink.INSTANCE);
        }

        // The fifth argument keeps its default value
        subscribeMaybe(unendedRouteUseCase.currentRouteRepository.getPendingRouteId(),
                routeId -> {
                    // Each id becomes a RouteIdAction, which stores it under "routeId" in a new
                    // bundle; empty completion and errors go to sinks that do nothing.
                    whenRouterReady(new RouteIdAction(routeId));
                    return Unit.INSTANCE;
                },
                UnitSink.INSTANCE, EventSink.INSTANCE);
    }

    @Override
    public void create(Bundle bundle) {
        // Always home with the bundle as given; the default home setting is not consulted here.
        whenRouterReady(new StartBundleAction(bundle));
    }

    @Override
    public void configure(Bundle bundle) {
        whenRouterReady(new ResumeBundleAction(bundle));
    }

    @Override
    public void start(Bundle bundle) {
        // Same mapping as dispatchSettingsState but with the caller's bundle: ordinal 1 gives
        // StateBundleAction(1, bundle), hence showRoute(bundle); ordinals above 3 schedule
        // nothing.
        switch (settingsPreferences.getDefaultHome().ordinal()) {
            case 0:
                whenRouterReady(new StateBundleAction(0, bundle));
                break;
            case 1:
                whenRouterReady(new StateBundleAction(1, bundle));
                break;
            case 2:
                whenRouterReady(new StateBundleAction(2, bundle));
                break;
            case 3:
                whenRouterReady(new StateBundleAction(3, bundle));
                break;
        }
    }

    @Override
    public void resume(Bundle bundle) {
        // Reads the login state once as a Single: true passes index 0 with the bundle to
        // ValuePoster, false index 1; errors reach EventSink3 and navigate nowhere.
        subscribeSingle(isLoggedUseCase.observeLoggedIn(),
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean loggedIn) {
                        if (loggedIn) {
                            whenRouterReady(new ValuePoster(0, bundle));
                        } else {
                            whenRouterReady(new ValuePoster(1, bundle));
                        }
                        return Unit.INSTANCE;
                    }
                },
                EventSink3.INSTANCE,
                FlagSink3.INSTANCE);
    }

    @Override
    public void pause(Bundle bundle) {
        whenRouterReady(new ShowRouteAction(bundle));
    }

    @Override
    public void stop(Bundle bundle) {
        whenRouterReady(new ShowBundleAction(bundle));
    }

    @Override
    public void destroy(Bundle bundle) {
        // Same login split as resume, using ChartPointConsumer with 0 for logged in and 1
        // otherwise; errors go to EventSink4.
        subscribeSingle(isLoggedUseCase.observeLoggedIn(),
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean loggedIn) {
                        if (loggedIn) {
                            whenRouterReady(new ChartPointConsumer(0, bundle));
                        } else {
                            whenRouterReady(new ChartPointConsumer(1, bundle));
                        }
                        return Unit.INSTANCE;
                    }
                },
                EventSink4.INSTANCE,
                FlagSink4.INSTANCE);
    }

    @Override
    public void saveState(Bundle bundle) {
        // Same login split with ValueSetter, and errors go to EventSink2.
        subscribeSingle(isLoggedUseCase.observeLoggedIn(),
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean loggedIn) {
                        if (loggedIn) {
                            whenRouterReady(new ValueSetter(0, bundle));
                        } else {
                            whenRouterReady(new ValueSetter(1, bundle));
                        }
                        return Unit.INSTANCE;
                    }
                },
                EventSink2.INSTANCE,
                FlagSink2.INSTANCE);
    }

    @Override
    public void restoreState(Bundle bundle) {
        whenRouterReady(new OpenBundleAction(bundle));
    }
}
