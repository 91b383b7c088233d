/*
 * Function object that casts its argument to SearchRoutesNavigator and calls close on it; one
 * shared INSTANCE is built in the static initializer.
 */
package app.route.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CloseNavigator extends Lambda implements Function1 {
	public static final CloseNavigator INSTANCE;
	
	public CloseNavigator() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesNavigator navigator = (SearchRoutesNavigator) o;
		navigator.close();
		return Unit.INSTANCE;
	}
	
	static {
		CloseNavigator instance = new CloseNavigator();
		INSTANCE = instance;
	}
}
