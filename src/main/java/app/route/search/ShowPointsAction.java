/*
 * Passes the presenter's points list object itself to showPoints, so the view gets its contents as
 * they are when invoked.
 */
package app.route.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowPointsAction extends Lambda implements Function1 {
	public final SearchRoutesPresenter presenter;
	
	public ShowPointsAction(SearchRoutesPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showPoints(this.presenter.points);
		return Unit.INSTANCE;
	}
}
