/*
 * Presenter for the page named MyLandmarks. readArguments starts two asynchronous jobs: one
 * enables or disables the screen depending on whether the first recorder state is anything but
 * IDLE, the other loads the landmark list and shows it, the empty state or a retry handler.
 * updateStatus separately compares the configured landmark maximum with the stored priority to
 * pick a router or screen action. All screen and router work is handed to whenViewReady and
 * whenRouterReady from BasePresenter.
 */
package app.landmarks.view;

import android.os.Bundle;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.LandmarkInteractor;
import app.di.RoutePoiInteractor;
import app.model.RecorderState;
import app.model2.LandmarkBase;
import app.mvp.BasePresenter;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

// Presenter of the "MyLandmarks" page: loads the landmarks list and
// routes to the subscription screen depending on the landmark limit.
public final class LandmarksPresenter extends BasePresenter<LandmarksScreen, SubscriptionScreen>
        implements LandmarksView {

    public final RoutePoiInteractor currentRouteUseCase;
    public final LandmarkInteractor retrieveLandmarksUseCase;
    public final RouteDetails userPreferences;
    public final Settings settingsPreferences;
    /**
     * Built once in the constructor; readArguments subscribes to it and forwards the result to
     * setEnabled.
     */
    public final Single<Boolean> routeActive;

    public LandmarksPresenter(RoutePoiInteractor currentRouteUseCase,
                       LandmarkInteractor retrieveLandmarksUseCase, RouteDetails userPreferences,
                       Settings settingsPreferences) {
        this.currentRouteUseCase = currentRouteUseCase;
        this.retrieveLandmarksUseCase = retrieveLandmarksUseCase;
        this.userPreferences = userPreferences;
        this.settingsPreferences = settingsPreferences;

        // firstOrError keeps only the first emitted state and fails the Single if the stream
        // completes without emitting.
        Single<RecorderState> state = this.currentRouteUseCase.observeRouteState().firstOrError();
        // RouteActiveFilter yields true for every state except IDLE, so IDLE gives false and the
        // screen is disabled.
        routeActive = state.map(RouteActiveFilter.INSTANCE);
    }

    @Override
    public String pageName() { return "MyLandmarks";}
    /**
     * The bundle is not read; each call starts a fresh route-state subscription and a fresh
     * landmark load.
     */
    @Override
    public void readArguments(Bundle bundle) {
        subscribeSingle(routeActive, (Boolean enabled) -> {
            whenViewReady((LandmarksScreen screen) -> {
                screen.setEnabled(enabled);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        observeLandmarks();
    }

    /**
     * A maximum of -1 always clears. Otherwise, with max 5 and priority 3, remaining is 2 and it
     * clears. With max 5 and priority 5, remaining is 0, so ShowLandmarksAction sends the
     * subscription bundle to the screen. With max 0 and priority 0, remaining is also 0, and
     * SUBSCRIBE is sent to the router.
     */
    public void updateStatus() {
        if (settingsPreferences.getMaxLandmarks() == -1) {
            whenRouterReady(SubscriptionToggleAction.CLEAR);
        } else {
            int remaining = settingsPreferences.getMaxLandmarks() - userPreferences.getPriority();
            if (remaining > 0) {
                whenRouterReady(SubscriptionToggleAction.CLEAR);
            } else if (settingsPreferences.getMaxLandmarks() == 0) {
                whenRouterReady(SubscriptionToggleAction.SUBSCRIBE);
            } else {
                whenViewReady(ShowLandmarksAction.INSTANCE);
            }
        }
    }

    public final void observeLandmarks() {
        // Reads the interactor's landmarkRepository field directly and requests landmarks with a
        // null argument.
        Single<List<LandmarkBase>> landmarks = retrieveLandmarksUseCase.landmarkRepository.retrieveLandmarks(null);
        subscribeSingle(landmarks, landmarks1 -> {
                    // A non-empty list goes to showLandmarks; an empty list triggers
                    // ShowEmptyAction instead.
                    if (!landmarks1.isEmpty()) {
                        whenViewReady((LandmarksScreen screen) -> {
                            screen.showLandmarks(landmarks1);
                            return Unit.INSTANCE;
                        });
                    } else {
                        whenViewReady(ShowEmptyAction.INSTANCE);
                    }
                    return Unit.INSTANCE;
                },
                throwable -> {
                    whenViewReady((LandmarksScreen screen) -> {
                        // On error the screen gets a retry callback that calls observeLandmarks
                        // again, creating a new Single and subscription on every retry.
                        screen.setRetryHandler(() -> {
                            observeLandmarks();
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                isBusy -> {
                    // Each busy flag from subscribeSingle is passed straight to setBusy.
                    whenViewReady((LandmarksScreen screen) -> {
                        screen.setBusy(isBusy);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
    }
}
