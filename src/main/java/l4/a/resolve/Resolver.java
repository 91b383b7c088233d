package l4.a.resolve;

import l4.a.provide.Provider;
import w.a.e_2;

public interface Resolver {
	<T> Provider<T> resolve(e_2<T> clazz);
	<T> boolean contains(e_2<T> clazz);
}
