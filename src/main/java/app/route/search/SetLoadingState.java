/*
 * Holds one loading flag fixed at construction and passes it to the view's setLoading; search
 * creates one per loading change.
 */
package app.route.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetLoadingState extends Lambda implements Function1 {
	public final boolean loading;
	
	public SetLoadingState(boolean loading) {
		super(1);
		this.loading = loading;
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.setLoading(this.loading);
		return Unit.INSTANCE;
	}
}
