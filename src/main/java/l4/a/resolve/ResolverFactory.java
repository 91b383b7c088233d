/*
 * Finds a Registry for a class by reflectively instantiating a class named after it with a
 * "_Resolver" suffix. It throws ResolverNotFoundException when the instance is null or not a
 * Registry; contains only checks that the named class loads.
 */
package l4.a.resolve;

import kotlin.jvm.JvmClassMappingKt;
import di.core.Names;
import di.core.model.errors.ResolverNotFoundException;
import l4.a.registry.Registry;
import support.reflect.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class ResolverFactory implements Factory {
	@Override
	public <T> Registry<T> resolve(KClass<T> clazz) {
		Intrinsics.checkNotNullParameter(clazz, "clazz");
		Object obj = Reflection.instantiate(resolverName(clazz));
		if (obj != null) {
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
		String fullName = resolverName(clazz);
		Intrinsics.checkNotNullParameter(fullName, "fullName");
		boolean found = false;
		try {
			// Loading may run static initialization; any Throwable is treated as absent.
			Class.forName(fullName);
			found = true;
		} catch (Throwable th) {
			// no generated resolver class for this type
		}
		return found;
	}

	public final String resolverName(KClass<?> clazz) {
		StringBuilder sb = new StringBuilder();
		Intrinsics.checkNotNullParameter(clazz, "$this$getHierarchyName");
		Class enclosingClass = JvmClassMappingKt.getJavaClass(clazz).getEnclosingClass();
		String name;
		// Top-level types keep their binary name; nested types fold only one level:
		// com.x.Outer.Inner gives com.x.Outer_Inner, while com.x.Outer.Mid.Inner gives
		// com.x.Outer$Mid_Inner.
		if (enclosingClass == null) {
			name = JvmClassMappingKt.getJavaClass(clazz).getName();
			Intrinsics.checkNotNullExpressionValue(name, "java.name");
		} else {
			// nested types are named after their enclosing class
			name = enclosingClass.getName() + "_" + JvmClassMappingKt.getJavaClass(clazz).getSimpleName();
		}
		// The suffix is appended after identifier conversion, so the conversion never alters it.
		sb.append(Names.toIdentifier(name));
		sb.append("_Resolver");
		return sb.toString();
	}
}
