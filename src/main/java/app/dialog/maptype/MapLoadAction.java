/*
 * Function object applied to a MapTypePresenter that asks the presenter's login use case whether
 * the user is logged in. It hands the resulting Single to the presenter's subscribeSingle,
 * together with a MapTypeLoginCheck bound to the captured bundle, a MapTypeEventHandler for the
 * presenter and the shared MapTypeIgnoreResult instance.
 */
package app.dialog.maptype;

import android.os.Bundle;

import io.reactivex.Single;

import app.maptype.MapTypeEventHandler;
import app.maptype.MapTypeIgnoreResult;
import app.maptype.MapTypeLoginCheck;
import app.maptype.MapTypePresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapLoadAction extends Lambda<Unit> implements Function1<MapTypePresenter, Unit> {
    /**
     * Captured at construction and passed unchanged to MapTypeLoginCheck on each invoke; a null
     * bundle throws in invoke before any subscription starts.
     */
    public final Bundle $bundle;

    public MapLoadAction(Bundle bundle) {
        super(1);
        this.$bundle = bundle;
    }

    @Override
    public Unit invoke(MapTypePresenter receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        Bundle bundle = this.$bundle;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Single<Boolean> isLogged = receiver$0.isLoggedUseCase.observeLoggedIn();
        MapTypeIgnoreResult mapTypeIgnoreResult = MapTypeIgnoreResult.INSTANCE;
        receiver$0.subscribeSingle(isLogged, new MapTypeLoginCheck(receiver$0, bundle), new MapTypeEventHandler(receiver$0), mapTypeIgnoreResult);
        return Unit.INSTANCE;
    }
}
