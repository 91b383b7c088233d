/*
 * Provider that returns the value given at construction on each get().
 */
package m4.a;

import javax.inject.Provider;

public final class b implements Provider {
	public final Object a;

	public b(Object value) {
		a = value;
	}

	@Override
	public Object get() {
		return a;
	}
}
