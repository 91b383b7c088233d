/*
 * Handles a Boolean outcome for the presenter. False redraws the view's map type. True either
 * finishes with the held bundle or, when the route details report isHidden(), saves TOPOGRAPHIC
 * and returns it.
 */
package app.maptype;

import android.os.Bundle;

import app.units.MapType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapTypeLoginCheck extends Lambda implements Function1 {
    public final Bundle bundle;
    public final MapTypePresenter presenter;

    public MapTypeLoginCheck(MapTypePresenter mapTypePresenter, Bundle bundle) {
        super(1);
        this.presenter = mapTypePresenter;
        this.bundle = bundle;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException.
        if ((Boolean) obj) {
            if (!this.presenter.userPreferences.isHidden()) {
                this.presenter.whenRouterReady(new MapTypeFinishAction(this));
            } else {
                // The type is saved first, so the stored map type already matches the TOPOGRAPHIC
                // result queued next.
                this.presenter.settingsPreferences.setMapType(MapType.TOPOGRAPHIC);
                this.presenter.whenRouterReady(MapTypeTopographicResult.INSTANCE);
            }
        } else {
            this.presenter.whenViewReady(new MapTypeRefreshAction(this.presenter));
        }
        return Unit.INSTANCE;
    }
}
