/*
 * Maps a string key to a Kotlin class of some subtype of T.
 */
package l4.a.registry;

import kotlin.reflect.KClass;

public interface Registry<T> {
	KClass<? extends T> find(String cache);
}
