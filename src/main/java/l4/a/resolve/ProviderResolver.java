/*
 * Finds a provider by naming convention: it derives a class name from the target type plus
 * "_Provider" and instantiates that class reflectively. contains only tests whether that class can
 * be loaded, not whether it yields a Provider.
 */
package l4.a.resolve;

import di.core.Names;
import di.core.model.errors.ProviderNotFoundException;
import l4.a.provide.Provider;
import support.reflect.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderResolver implements Resolver {
	@Override
	public <T> Provider<T> resolve(KClass<T> clazz) {
		Intrinsics.checkNotNullParameter(clazz, "clazz");
		Object obj = Reflection.instantiate(providerName(clazz));
		if (obj != null) {
			// A null or non-Provider instance ends in ProviderNotFoundException.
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
		String fullName = providerName(clazz);
		Intrinsics.checkNotNullParameter(fullName, "fullName");
		boolean found = false;
		try {
			// Class.forName also initializes the class; any Throwable, including linkage errors,
			// counts as not found.
			Class.forName(fullName);
			found = true;
		} catch (Throwable th) {
			// no generated provider class for this type
		}
		return found;
	}

	public final String providerName(KClass<?> clazz) {
		StringBuilder sb = new StringBuilder();
		String name = Reflection.className(clazz);
		Intrinsics.checkNotNullExpressionValue(name, "original.getName()");
		// For a type named N the result is the identifier form of N followed by _Provider.
		sb.append(Names.toIdentifier(name));
		sb.append("_Provider");
		return sb.toString();
	}
}
