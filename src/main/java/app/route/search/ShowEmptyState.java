/*
 * Calls showEmpty on the received view; searchNear uses its shared INSTANCE when a nearby search
 * returns an empty list.
 */
package app.route.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowEmptyState extends Lambda implements Function1 {
	public static final ShowEmptyState INSTANCE;
	
	public ShowEmptyState() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showEmpty();
		return Unit.INSTANCE;
	}
	
	static {
		ShowEmptyState instance = new ShowEmptyState();
		INSTANCE = instance;
	}
}
