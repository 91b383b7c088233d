package l4.a;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.KClass;
import l4.a.mapping.ClassMapping;
import l4.a.resolve.CompositeFactory;
import l4.a.resolve.CompositeResolver;
import l4.a.resolve.ProviderResolver;
import l4.a.resolve.ResolverFactory;
import support.reflect.Reflection;

/**
 * The app's one injector: b() gives it, a(KClass, name) gets an instance from it. It looks key
 * classes up in the mapping tables of cc.privilix.mapping (providers first, then registries), then
 * in generated X_Provider / X_Resolver classes. The tables are found by name, so a table that is
 * not in the build only leaves its keys without a provider.
 */
public final class c {
	private static final String[] PROVIDER_MAPPINGS = {
			"cc.privilix.mapping.CoreProviderMapping",
			"cc.privilix.mapping.DomainProviderMapping",
			"cc.privilix.mapping.DataProviderMapping"};
	private static final String[] RESOLVER_MAPPINGS = {
			"cc.privilix.mapping.CoreResolverMapping",
			"cc.privilix.mapping.DataResolverMapping"};

	private static volatile l4.a.d.a injector;

	private c() {
	}

	public static l4.a.d.a b() {
		l4.a.d.a current = injector;
		if (current == null) {
			synchronized (c.class) {
				current = injector;
				if (current == null) {
					current = new l4.a.d.a(
							Arrays.asList(new CompositeResolver(load(PROVIDER_MAPPINGS)), new ProviderResolver()),
							Arrays.asList(new CompositeFactory(load(RESOLVER_MAPPINGS)), new ResolverFactory()));
					injector = current;
				}
			}
		}
		return current;
	}

	public static <T> T a(KClass<T> clazz, String name) {
		return b().b(clazz, name);
	}

	private static Set<ClassMapping> load(String[] names) {
		Set<ClassMapping> mappings = new LinkedHashSet<>();
		for (String name : names) {
			Object mapping = Reflection.instantiate(name);
			if (mapping instanceof ClassMapping) {
				mappings.add((ClassMapping) mapping);
			}
		}
		return mappings;
	}
}
