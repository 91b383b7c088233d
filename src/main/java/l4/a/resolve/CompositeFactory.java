/*
 * Finds a Registry for a class by asking a set of ClassMappings in iteration order and taking the
 * first non-null answer. resolve needs that answer to be a Registry, else it throws
 * ResolverNotFoundException; contains only checks that some answer is non-null.
 */
package l4.a.resolve;

import java.util.Iterator;
import java.util.Set;

import l4.a.mapping.ClassMapping;
import di.core.model.errors.ResolverNotFoundException;
import l4.a.registry.Registry;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeFactory implements Factory {
	public final Set<ClassMapping> mappings;

	public CompositeFactory(Set<? extends ClassMapping> mappings) {
		Intrinsics.checkNotNullParameter(mappings, "mappings");
		// Keeps the caller's set by reference through an unchecked cast; an empty set makes every
		// lookup miss.
		this.mappings = (Set<ClassMapping>) mappings;
	}

	@Override
	public <T> Registry<T> resolve(KClass<T> clazz) {
		Intrinsics.checkNotNullParameter(clazz, "clazz");
		Object obj = findMapping(clazz);
		if (obj != null) {
			// A non-null answer that is not a Registry is not skipped: later mappings are never
			// asked and the lookup throws.
			Object object = !(obj instanceof Registry) ? null : obj;
			Registry registry = (Registry) object;
			if (registry != null) {
				return registry;
			}
		}
		throw new ResolverNotFoundException(clazz);
	}

	@Override
	public <T> boolean contains(KClass<T> clazz) {
		Intrinsics.checkNotNullParameter(clazz, "clazz");
		return findMapping(clazz) != null;
	}

	// Returns the first non-null result of the mappings, or null.
	public final Object findMapping(KClass<?> clazz) {
		Object object;
		Iterator iterator = mappings.iterator();
		do {
			if (iterator.hasNext()) ; else {
				object = null;
				break;
			}
		} while ((object = ((ClassMapping) iterator.next()).resolve(clazz)) == null);
		return object;
	}
}
