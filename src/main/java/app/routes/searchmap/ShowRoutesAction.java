/*
 * Holds a list from construction and passes it to showPlaces on the SearchRoutesView it is invoked
 * with. The same list object is passed on every call.
 */
package app.routes.searchmap;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShowRoutesAction extends Lambda implements Function1 {

    public final List places;

    public ShowRoutesAction(List points) {
        super(1);
        this.places = points;
    }

    @Override
    public Object invoke(Object i) {
        SearchRoutesView view = (SearchRoutesView) i;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.showPlaces(places);
        return Unit.INSTANCE;
    }
}
