/*
 * Stateless one-argument function that hands the given RecordPresenter's whenRouterReady a
 * PoiBundleAction built on that same presenter. A fresh action is made on each invoke, while the
 * function itself is one shared INSTANCE.
 */
package app.routeedit;

import app.route.editor.PoiBundleAction;
import app.route.editor.RecordPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapReadyAction extends Lambda implements Function1 {
    public static final MapReadyAction INSTANCE = new MapReadyAction();

    public MapReadyAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        Intrinsics.checkNotNullParameter(recordPresenter, "$receiver");
        recordPresenter.whenRouterReady(new PoiBundleAction(recordPresenter));
        return Unit.INSTANCE;
    }
}
