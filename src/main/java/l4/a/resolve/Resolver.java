/*
 * Yields a Provider for a Kotlin class, with an existence check.
 */
package l4.a.resolve;

import l4.a.provide.Provider;
import kotlin.reflect.KClass;

public interface Resolver {
	<T> Provider<T> resolve(KClass<T> clazz);
	<T> boolean contains(KClass<T> clazz);
}
