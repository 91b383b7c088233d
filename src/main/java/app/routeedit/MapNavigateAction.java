/*
 * Stateless one-argument function that calls the given presenter's whenRouterOfTypeReady with the
 * SaveStateListener type and the shared ShowBundleAction.instance.
 */
package app.routeedit;

import app.landmarks.callback.SaveStateListener;
import app.mvp.BasePresenter;
import app.route.editor.RecordPresenter;
import app.route.editor.ShowBundleAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapNavigateAction extends Lambda implements Function1 {
    public static final MapNavigateAction INSTANCE = new MapNavigateAction();

    public MapNavigateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        BasePresenter basePresenter = (RecordPresenter) o;
        Intrinsics.checkNotNullParameter(basePresenter, "$receiver");
        // The Kotlin class from Reflection.getOrCreateKotlinClass is the type key. The action is a
        // shared instance, reused rather than rebuilt on each call.
        basePresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(SaveStateListener.class), ShowBundleAction.instance);
        return Unit.INSTANCE;
    }
}
