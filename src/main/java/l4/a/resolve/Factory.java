/*
 * Yields a Registry for a Kotlin class, with an existence check.
 */
package l4.a.resolve;

import l4.a.registry.Registry;
import kotlin.reflect.KClass;

public interface Factory {
	<T> Registry<T> resolve(KClass<T> clazz);
	<T> boolean contains(KClass<T> clazz);
}
