package di.core.model.errors;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Thrown by the injector when no resolver is found for a key class.
 */
public final class ResolverNotFoundException extends RuntimeException {
	public ResolverNotFoundException(KClass<?> clazz) {
		super("No resolver found for " + JvmClassMappingKt.getJavaClass(clazz).getName());
	}
}
