/*
 * Takes a loaded list of route summaries, makes it the whole content of the presenter's first
 * route list, then picks a refresh by whether the screen arguments hold a routeId.
 */
package app.myroutes;

import android.os.Bundle;
import app.model2.RouteSummary;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadRoutesAction extends Lambda<Unit> implements Function1<List<RouteSummary>, Unit> {
    public final Bundle $args;
    public final MyRoutesPresenter $presenter;

    @Override
    public final Unit invoke(List<RouteSummary> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // Clearing before addAll leaves only the new summaries; an empty input leaves list 0
        // empty. Both refresh calls come after the list is filled.
        this.$presenter.routeLists.get(0).clear();
        this.$presenter.routeLists.get(0).addAll(list);
        // Only presence is checked: routeId 42 leads to refreshRoutes(42), and a missing key leads
        // to refreshRoutesDefault(presenter, null, 1).
        if (this.$args.containsKey("routeId")) {
            this.$presenter.refreshRoutes(this.$args.getLong("routeId"));
        } else {
            MyRoutesPresenter.refreshRoutesDefault(this.$presenter, null, 1);
        }
        return Unit.INSTANCE;
    }

    public LoadRoutesAction(MyRoutesPresenter myRoutesPresenter, Bundle bundle) {
        super(1);
        this.$presenter = myRoutesPresenter;
        this.$args = bundle;
    }
}
