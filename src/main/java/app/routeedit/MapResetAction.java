/*
 * Stateless one-argument function that hands the given RecordPresenter's whenRouterReady a
 * RouteBundleAction2 built on that same presenter. A fresh action is made on each invoke, while
 * the function itself is one shared INSTANCE.
 */
package app.routeedit;

import app.route.editor.RecordPresenter;
import app.route.editor.RouteBundleAction2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapResetAction extends Lambda implements Function1 {
    public static final MapResetAction INSTANCE = new MapResetAction();

    public MapResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        Intrinsics.checkNotNullParameter(recordPresenter, "$receiver");
        recordPresenter.whenRouterReady(new RouteBundleAction2(recordPresenter));
        return Unit.INSTANCE;
    }
}
