/*
 * Merges a received list into the presenter's points through access$updatePoints, but only when
 * the list has an element; an empty list changes nothing and updates no view.
 */
package app.route.search;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PointsListHandler extends Lambda implements Function1 {
	public final SearchRoutesPresenter presenter;
	
	public PointsListHandler(SearchRoutesPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	
	@Override
	public Object invoke(Object o) {
		List list = (List) o;
		if (!list.isEmpty()) {
			SearchRoutesPresenter.access$updatePoints(this.presenter, list);
		}
		return Unit.INSTANCE;
	}
}
