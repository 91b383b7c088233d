/*
 * Wraps each received list in a ShowRoutesAction and hands it to the presenter's whenViewReady, so
 * the view's showRoutes gets that same list, empty or not.
 */
package app.route.search;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RoutesListHandler extends Lambda implements Function1 {
	public final SearchRoutesPresenter presenter;
	
	public RoutesListHandler(SearchRoutesPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	
	@Override
	public Object invoke(Object o) {
		List list = (List) o;
		this.presenter.whenViewReady(new ShowRoutesAction(list));
		return Unit.INSTANCE;
	}
}
