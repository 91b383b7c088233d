/*
 * Boolean callback that wraps its value in SetLoadingAction and gives it to the presenter's
 * whenViewReady, so it ends in the view's setDeleted.
 */
package app.media.navigation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SetEditedHandler extends Lambda implements Function1 {

    public final RouteDetailPresenter presenter;

    @Override
    public Object invoke(Object o) {
        // Unboxing throws for a null argument.
        boolean bool = (Boolean) o;
        this.presenter.whenViewReady(new SetLoadingAction(bool));
        return Unit.INSTANCE;
    }

    public SetEditedHandler(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

}
