package support.reflect;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The injector's reflection helpers: it finds its mapping tables and generated classes by name.
 */
public final class Reflection {
	private Reflection() {
	}

	/** A new instance of the named class (no-argument constructor), or null when there is none. */
	public static Object instantiate(String fullName) {
		try {
			return Class.forName(fullName).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | LinkageError e) {
			return null;
		}
	}

	public static String className(KClass<?> clazz) {
		return JvmClassMappingKt.getJavaClass(clazz).getName();
	}
}
