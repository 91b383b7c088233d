/*
 * Maps a Kotlin class to an object; callers treat a null result as no match.
 */
package l4.a.mapping;

import kotlin.reflect.KClass;

public interface ClassMapping {
	Object resolve(KClass<? extends Object> clazz);
}
