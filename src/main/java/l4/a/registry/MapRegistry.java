/*
 * Looks up a registered class by string key, falls back to the entry stored under the null key,
 * and throws InstanceNotFoundException when neither exists.
 */
package l4.a.registry;

import java.util.HashMap;

import di.core.model.errors.InstanceNotFoundException;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class MapRegistry implements Registry<Object> {
	/**
	 * Public and mutable; HashMap permits the null key that serves as the default entry.
	 */
	public final HashMap<String, KClass<? extends Object>> resolvers = new HashMap<>();

	@Override
	public KClass<? extends Object> find(String cache) {
		HashMap<String, KClass<? extends Object>> hashMap = resolvers;
		KClass<? extends Object> resolved = hashMap.get(cache);
		// Example: with only null→X registered, find("k") misses and returns X, while a matching
		// key is returned first.
		if (resolved == null) {
			// fall back to the entry registered without a key
			resolved = hashMap.get(null);
			if (resolved == null) {
				throw new InstanceNotFoundException();
			}
			Intrinsics.checkNotNullExpressionValue(resolved, "resolvers[null] ?: throw…stanceNotFoundException()");
		}
		return resolved;
	}
}
