/*
 * Handles map type selection. The view shows the saved type, and setMapType saves a choice and
 * returns its enum name under "map_type". A TOPOGRAPHIC choice is gated by the route details' name
 * and isHidden() and by the settings' canChooseTopoMap(). The helper function classes in this
 * package read the public settings and route details fields directly, so these fields are shared
 * state.
 */
package app.maptype;

import android.os.Bundle;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.units.MapType;
import app.di.AnalyticsTracker;
import app.di.AuthInteractor;
import app.mvp.BasePresenter;
import app.dialog.maptype.MapLoadAction;
import app.dialog.maptype.MapTypeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapTypePresenter extends BasePresenter<MapTypeView, MapTypeNavigator> implements MapTypeScreen {

    /**
     * Read and written directly by setMapType, MapTypeLoginCheck and MapTypeRefreshAction.
     */
    public final Settings settingsPreferences;
    /**
     * Supplies getName() and isHidden(), which gate the topographic choice here and in
     * MapTypeLoginCheck.
     */
    public final RouteDetails userPreferences;
    public final AuthInteractor isLoggedUseCase;

    public MapTypePresenter(Settings settingsPreferences, AnalyticsTracker analyticsUseCase, RouteDetails userPreferences, AuthInteractor isLoggedUseCase) {
        Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(isLoggedUseCase, "isLoggedUseCase");

        this.settingsPreferences = settingsPreferences;
        this.userPreferences = userPreferences;
        this.isLoggedUseCase = isLoggedUseCase;
    }

    public void setMapType(final MapType mapType) {
        Intrinsics.checkNotNullParameter(mapType, "mapType");

        // Any type other than TOPOGRAPHIC needs no checks; it is saved and returned at once, with
        // its enum name under "map_type".
        if (mapType != MapType.TOPOGRAPHIC) {
            settingsPreferences.setMapType(mapType);
            whenRouterReady(new Function1<MapTypeNavigator, Unit>() {
                @Override
                public Unit invoke(MapTypeNavigator navigator) {
                    Intrinsics.checkNotNullParameter(navigator, "$receiver");
                    Bundle bundle = new Bundle();
                    bundle.putString("map_type", mapType.name());
                    navigator.returnMapType(bundle);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        // The checks run in this order, so a null name wins even when topographic would otherwise
        // be allowed. Example: name set, isHidden() false and canChooseTopoMap() false gives
        // secondary, which finishes with an empty bundle and leaves the saved type unchanged.
        if (userPreferences.getName() == null) {
            whenRouterReady(MapTypeFallbackAction.primary);
        } else if (!userPreferences.isHidden() && !settingsPreferences.canChooseTopoMap()) {
            whenRouterReady(MapTypeFallbackAction.secondary);
        } else {
            // Reached when isHidden() or canChooseTopoMap() is true; this is the only branch here
            // that saves TOPOGRAPHIC.
            settingsPreferences.setMapType(mapType);
            whenRouterReady(new Function1<MapTypeNavigator, Unit>() {
                @Override
                public Unit invoke(MapTypeNavigator navigator) {
                    Intrinsics.checkNotNullParameter(navigator, "$receiver");
                    Bundle bundle = new Bundle();
                    bundle.putString("map_type", mapType.name());
                    navigator.returnMapType(bundle);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * The login dialog was closed: with a logged-in user the topographic choice goes on.
     */
    public void onLoginDismiss(Bundle bundle) {
        new MapLoadAction(bundle).invoke(this);
    }

    /**
     * The subscriptions screen was closed; its bundle tells whether topographic may be used now.
     */
    public void setMapTypeResult(Bundle bundle) {
        new MapTypeAction(bundle).invoke(this);
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's contents are ignored, and the view is shown the type saved in settings,
        // read when the lambda runs.
        whenViewReady(new Function1<MapTypeView, Unit>() {
            @Override
            public Unit invoke(MapTypeView view) {
                Intrinsics.checkNotNullParameter(view, "$receiver");
                view.showMapType(settingsPreferences.getMapType());
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public String pageName() {
        return "MapType";
    }
}
