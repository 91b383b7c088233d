/*
 * Calls showRoutes on the received view with Kotlin's empty list, so no addresses are passed; the
 * single INSTANCE is built in the static initializer.
 */
package app.route.search;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ShowNoRoutes extends Lambda implements Function1 {
	public static final ShowNoRoutes INSTANCE;
	
	public ShowNoRoutes() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showRoutes((List) CollectionsKt.emptyList());
		return Unit.INSTANCE;
	}
	
	static {
		ShowNoRoutes instance = new ShowNoRoutes();
		INSTANCE = instance;
	}
}
