/*
 * Calls showEmpty on the received view; search hands its single INSTANCE to whenViewReady when a
 * text search returns nothing.
 */
package app.route.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowEmptyMessage extends Lambda implements Function1 {
	public static final ShowEmptyMessage INSTANCE;
	
	public ShowEmptyMessage() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showEmpty();
		return Unit.INSTANCE;
	}
	
	static {
		ShowEmptyMessage instance = new ShowEmptyMessage();
		INSTANCE = instance;
	}
}
