package di.core.model.errors;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Thrown by the injector when no provider is found for a key class.
 */
public final class ProviderNotFoundException extends RuntimeException {
	public ProviderNotFoundException(KClass<?> clazz) {
		super("No provider found for " + JvmClassMappingKt.getJavaClass(clazz).getName());
	}
}
