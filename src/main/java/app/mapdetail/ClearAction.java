/*
 * A shared, stateless action that asks a map-detail presenter to publish its result when invoked.
 * INSTANCE lets every caller reuse one object instead of allocating a new lambda.
 */
package app.mapdetail;

import app.media.navigation.MapDetailPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda<Unit> implements Function1<MapDetailPresenter, Unit> {

    public static final ClearAction INSTANCE = new ClearAction();

    public ClearAction() {
        super(1);
    }

    @Override
    public Unit invoke(MapDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    private void apply(MapDetailPresenter presenter) {
        // A null presenter fails here, before publishResult runs.
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        presenter.publishResult();
    }
}
