package l4.a.mapping;

import kotlin.reflect.KClass;

/**
 * A mapping table: a() gives the provider or registry for a key class, or null when the table does
 * not list it.
 */
public interface a extends ClassMapping {
	Object a(KClass<? extends Object> original);

	@Override
	default Object resolve(KClass<? extends Object> clazz) {
		return a(clazz);
	}
}
