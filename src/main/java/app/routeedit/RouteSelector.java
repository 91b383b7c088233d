/*
 * Chooses which router action to queue from the stored Bundle. If a "routeId" key is present, a
 * RouteBundleAction carrying the whole bundle waits for a PauseListener router. Otherwise the
 * shared BundleSinkAction waits for a CreateListener router.
 */
package app.routeedit;

import android.os.Bundle;

import app.landmarks.callback.CreateListener;
import app.landmarks.callback.PauseListener;
import app.mvp.BasePresenter;
import app.route.editor.BundleSinkAction;
import app.route.editor.RecordPresenter;
import app.route.editor.RouteBundleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RouteSelector extends Lambda implements Function1 {
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        // The argument must be a RecordPresenter. It is then used through its BasePresenter type,
        // which provides whenRouterOfTypeReady.
        BasePresenter presenter = (RecordPresenter) o;

        Bundle bundle = this.bundle;
        // Only the key's presence is checked here. Its value is read, if at all, by
        // RouteBundleAction from the bundle passed to it.
        if (bundle.containsKey("routeId")) {
            presenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(PauseListener.class), new RouteBundleAction(bundle));
        } else {
            presenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(CreateListener.class), BundleSinkAction.instance);
        }
        return Unit.INSTANCE;
    }

    public RouteSelector(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
