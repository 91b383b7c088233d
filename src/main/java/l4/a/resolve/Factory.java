package l4.a.resolve;

import l4.a.registry.Registry;
import w.a.e_2;

public interface Factory {
	<T> Registry<T> resolve(e_2<T> clazz);
	<T> boolean contains(e_2<T> clazz);
}
