/*
 * Ignores its argument and hands the shared ShowErrorMessage action to the stored presenter's
 * whenViewReady, so the view's showError is called.
 */
package app.route.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorHandler extends Lambda implements Function1 {
	public final SearchRoutesPresenter presenter;
	
	public ErrorHandler(SearchRoutesPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	
	@Override
	public Object invoke(Object o) {
		this.presenter.whenViewReady(ShowErrorMessage.INSTANCE);
		return Unit.INSTANCE;
	}
}
