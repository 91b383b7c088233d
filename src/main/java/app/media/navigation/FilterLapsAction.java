/*
 * Callback that takes a List, keeps only the elements that are LandmarkSummary instances in their
 * original order, and hands the filtered list to the presenter through whenViewReady, wrapped in
 * an ApplyRouteListAction.
 */
package app.media.navigation;

import app.model2.LandmarkSummary;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FilterLapsAction extends Lambda implements Function1 {
    public final RouteDetailPresenter presenter;

    public FilterLapsAction(RouteDetailPresenter routeDetailPresenter) {
        super(1);
        this.presenter = routeDetailPresenter;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList destination = new ArrayList();
        // Elements of any other type, nulls included, are dropped, so a mixed or empty input can
        // yield an empty list, which is still forwarded.
        for (Object element : list) {
            if (element instanceof LandmarkSummary) {
                destination.add(element);
            }
        }
        this.presenter.whenViewReady(new ApplyRouteListAction(destination));
        return Unit.INSTANCE;
    }
}
