/*
 * Calls showError on the received view; search hands its single INSTANCE to whenViewReady when the
 * text-search request fails.
 */
package app.route.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowSearchError extends Lambda implements Function1 {
	public static final ShowSearchError INSTANCE;
	
	public ShowSearchError() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showError();
		return Unit.INSTANCE;
	}
	
	static {
		ShowSearchError instance = new ShowSearchError();
		INSTANCE = instance;
	}
}
