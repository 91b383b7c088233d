/*
 * Relays a Boolean into a RouteDetailPresenter. The chosen branch first stores the value in a
 * presenter field and then hands a matching action to whenViewReady, so the field already holds
 * the new value when the action is handed over. The presenter is kept as Object and cast on each
 * call.
 */
package unnamed;

import app.media.navigation.RouteDetailPresenter;
import app.media.navigation.SetFavoriteAction;
import app.media.navigation.SetRouteSavedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a Boolean for a RouteDetailPresenter. lambdaId 0 sets pendingSave and dispatches
 * SetFavoriteAction. lambdaId 1 sets edited and dispatches SetRouteSavedAction.
 */
public final class FlagToggler extends Lambda implements Function1 {
    public final int lambdaId;
    public final Object presenter;

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                // Ids other than 0 and 1 end in a NullPointerException from throw null.
                throw null;
            }
            // Unboxing throws NullPointerException if the argument is null, before the presenter
            // is touched.
            boolean booleanValue = ((Boolean) o).booleanValue();
            RouteDetailPresenter routeDetailPresenter = (RouteDetailPresenter) this.presenter;
            routeDetailPresenter.edited = booleanValue;
            routeDetailPresenter.whenViewReady(new SetRouteSavedAction(booleanValue));
        } else {
            boolean booleanValue = ((Boolean) o).booleanValue();
            RouteDetailPresenter routeDetailPresenter = (RouteDetailPresenter) this.presenter;
            routeDetailPresenter.pendingSave = booleanValue;
            routeDetailPresenter.whenViewReady(new SetFavoriteAction(booleanValue));
        }
        return unit;
    }

    public FlagToggler(int i, Object obj) {
        super(1);
        this.lambdaId = i;
        this.presenter = obj;
    }
}
