package l4.a.i;

import kotlin.reflect.KClass;
import l4.a.registry.Registry;

/**
 * A registry for an interface key: a() gives the class to make for the given name.
 */
public interface a<T> extends Registry<T> {
	KClass<? extends T> a(String key);

	@Override
	default KClass<? extends T> find(String key) {
		return a(key);
	}
}
