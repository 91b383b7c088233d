package app.mapdetail;

import app.media.navigation.RouteDetailPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFocusAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {

    public final ReviewOpenAction outer;

    public SetFocusAction(ReviewOpenAction outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Unit invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    /**
     * outer.screen.mainImage.id is read when this runs, not when built, so the image current at
     * that moment is used.
     */
    private void apply(RouteDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        presenter.openUserProfile(this.outer.screen.mainImage.id);
    }
}
