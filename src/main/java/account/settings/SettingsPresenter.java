package account.settings;

import android.os.Bundle;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.RoutePoiInteractor;
import app.landmarks.view.RouteActiveFilter;
import app.model.RecorderState;
import app.mvp.BasePresenter;
import app.mvp.Presenter;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ReceiverDataSetter;

/**
 * Presenter of the settings screen. The settings are written by the actions SettingsFragment sends
 * (UnitPreferencesApplier and the others in app.settings.units), each of which rebinds its row
 * through a ReceiverDataSetter. The drawer's sections open through the routers NavigationBarSetup
 * asks for.
 */
public final class SettingsPresenter extends BasePresenter<SettingsView, Presenter> implements SettingsScreen {
    public final RoutePoiInteractor currentRouteUseCase;
    public final Settings settingsPreferences;
    /**
     * The body weight is kept here (the "WEIGHT" key of the user preferences).
     */
    public final RouteDetails userPreferences;
    /**
     * True while a route is being recorded, that is in every recorder state but IDLE.
     */
    public final Single<Boolean> routeActive;

    public SettingsPresenter(RoutePoiInteractor currentRouteUseCase, Settings settingsPreferences, RouteDetails userPreferences) {
        Intrinsics.checkNotNullParameter(currentRouteUseCase, "currentRouteUseCase");
        Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.currentRouteUseCase = currentRouteUseCase;
        this.settingsPreferences = settingsPreferences;
        this.userPreferences = userPreferences;
        Single<RecorderState> state = currentRouteUseCase.observeRouteState().firstOrError();
        this.routeActive = state.map(RouteActiveFilter.INSTANCE);
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        subscribeSingle(routeActive, (Boolean active) -> {
            whenViewReady((SettingsView view) -> {
                view.setAnalyticsEnabled(active);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Every stored setting is shown once the view is there: kinds 0 to 7 of ReceiverDataSetter.
        for (int kind = 0; kind <= 7; kind++) {
            whenViewReady(new ReceiverDataSetter(kind, this));
        }
    }

    @Override
    public String pageName() {
        return "Settings";
    }
}
