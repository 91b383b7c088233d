package m4.a;

import javax.inject.Provider;

public final class a implements Provider {
	public static final Object c = new Object();
	public volatile Object b = c;
	public volatile Provider a;

	public a(Provider provider) {
		a = provider;
	}

	// Fails when a recursive call already stored a different instance.
	public static Object a(Object current, Object next) {
		if (current != c && current != next) {
			throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + next + ". This is likely due to a circular dependency.");
		}
		return next;
	}

	@Override
	public Object get() {
		Object result = this.b;
		Object uninitialized = c;
		if (result == uninitialized) {
			synchronized (this) {
				result = this.b;
				if (result == uninitialized) {
					result = a.get();
					a(this.b, result);
					this.b = result;
					// the delegate is no longer needed once the value is cached
					a = null;
				}
			}
		}
		return result;
	}
}
