/*
 * Finds a Provider for a class by asking a set of ClassMappings in iteration order and using the
 * first non-null answer. resolve needs that answer to be a Provider, otherwise it throws
 * ProviderNotFoundException; contains reports true for any non-null answer, whatever its type.
 */
package l4.a.resolve;

import java.util.Iterator;
import java.util.Set;

import l4.a.mapping.ClassMapping;
import di.core.model.errors.ProviderNotFoundException;
import l4.a.provide.Provider;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeResolver implements Resolver {
	public final Set<ClassMapping> mappings;

	public CompositeResolver(Set<? extends ClassMapping> mappings) {
		Intrinsics.checkNotNullParameter(mappings, "mappings");
		// Stores the given set itself through an unchecked cast; with an empty set, resolve always
		// throws and contains returns false.
		this.mappings = (Set<ClassMapping>) mappings;
	}

	@Override
	public <T> Provider<T> resolve(KClass<T> clazz) {
		Intrinsics.checkNotNullParameter(clazz, "clazz");
		Object obj = findMapping(clazz);
		if (obj != null) {
			// The first non-null answer decides the result; it is not skipped in favour of later
			// mappings.
			Object object = !(obj instanceof Provider) ? null : obj;
			Provider provider = (Provider) object;
			if (provider != null) {
				return provider;
			}
		}
		throw new ProviderNotFoundException(clazz);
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
