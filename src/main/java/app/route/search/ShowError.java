/*
 * Calls showError on the received view; searchNear hands its single INSTANCE to whenViewReady when
 * the nearby route request fails.
 */
package app.route.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowError extends Lambda implements Function1 {
	public static final ShowError INSTANCE;
	
	public ShowError() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showError();
		return Unit.INSTANCE;
	}
	
	static {
		ShowError instance = new ShowError();
		INSTANCE = instance;
	}
}
