/*
 * Stateless one-argument function that calls startTracking on the given RecordPresenter and
 * returns Unit. One shared INSTANCE serves every caller because no state is captured.
 */
package app.routeedit;

import app.route.editor.RecordPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapCloseAction extends Lambda implements Function1 {
    public static final MapCloseAction INSTANCE = new MapCloseAction();

    public MapCloseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        Intrinsics.checkNotNullParameter(recordPresenter, "$receiver");
        recordPresenter.startTracking();
        return Unit.INSTANCE;
    }
}
