package l4.a.h;

import l4.a.provide.Provider;

/**
 * A provider: a() tells how its instances are kept, b() makes one for the given name, taking what
 * it needs from the injector.
 */
public interface a extends Provider<Object> {
	l4.a.d.b a();

	Object b(l4.a.d.a injector, String name);

	@Override
	default l4.a.d.b descriptor() {
		return a();
	}

	@Override
	default Object create(l4.a.d.a injector, String name) {
		return b(injector, name);
	}
}
