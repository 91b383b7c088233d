/*
 * Calls showError on the received view; ErrorHandler passes this shared INSTANCE to the
 * presenter's whenViewReady whatever argument ErrorHandler itself received.
 */
package app.route.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowErrorMessage extends Lambda implements Function1 {
	public static final ShowErrorMessage INSTANCE;
	
	public ShowErrorMessage() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showError();
		return Unit.INSTANCE;
	}
	
	static {
		ShowErrorMessage instance = new ShowErrorMessage();
		INSTANCE = instance;
	}
}
