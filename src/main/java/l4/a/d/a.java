package l4.a.d;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import di.core.model.errors.ProviderNotFoundException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import l4.a.provide.Provider;
import l4.a.registry.Registry;
import l4.a.resolve.Factory;
import l4.a.resolve.Resolver;

/**
 * The injector. b(KClass, name) gives the instance for a key class: one added with
 * addInjectable/a() under that name, else one its provider made and kept (see l4.a.d.b), else a
 * new one from the provider that the resolvers find for the class. A key class that has a registry
 * instead (an interface) is first turned into the class the registry names. A key class with none
 * of these throws ProviderNotFoundException.
 */
public final class a {
	/** Per key class: the added instances (l4.a.i.b), or the provider or registry found for it. */
	public final Map<KClass<?>, Object> a = new ConcurrentHashMap<>();
	/** Per key class: the instances its provider made and keeps (l4.a.e.d, or l4.a.e.e_2 for BY_USE). */
	public final Map<KClass<?>, Object> b = new ConcurrentHashMap<>();
	/** The key classes that instances were added for. */
	public final Set<KClass<?>> c = ConcurrentHashMap.newKeySet();

	private final List<Resolver> resolvers;
	private final List<Factory> factories;

	public a(List<? extends Resolver> resolvers, List<? extends Factory> factories) {
		Intrinsics.checkNotNullParameter(resolvers, "resolvers");
		Intrinsics.checkNotNullParameter(factories, "factories");
		this.resolvers = new ArrayList<>(resolvers);
		this.factories = new ArrayList<>(factories);
	}

	/** Adds an instance under its own class. */
	public final void addInjectable(Object instance) {
		a(instance, Reflection.getOrCreateKotlinClass(instance.getClass()), null);
	}

	/** Adds an instance under the given key class. */
	public final void addInjectable(Object instance, KClass<?> clazz) {
		a(instance, clazz, null);
	}

	/** Adds an instance under the given key class and name. */
	public final synchronized void a(Object instance, KClass<?> clazz, String name) {
		Intrinsics.checkNotNullParameter(instance, "instance");
		Intrinsics.checkNotNullParameter(clazz, "clazz");
		Object entry = a.get(clazz);
		l4.a.i.b added = entry instanceof l4.a.i.b ? (l4.a.i.b) entry : new l4.a.i.b();
		added.a.put(name, instance);
		a.put(clazz, added);
		c.add(clazz);
	}

	/** The instance for the key class and name (null for the unnamed one). */
	@SuppressWarnings("unchecked")
	public final synchronized <T> T b(KClass<T> clazz, String name) {
		Intrinsics.checkNotNullParameter(clazz, "clazz");
		Object entry = a.get(clazz);
		if (entry instanceof l4.a.i.b && c.contains(clazz)) {
			Map<String, Object> added = ((l4.a.i.b) entry).a;
			if (added.containsKey(name)) {
				return (T) added.get(name);
			}
		}
		Object holder = b.get(clazz);
		if (holder instanceof l4.a.e.d) {
			Object kept = ((l4.a.e.d) holder).get(name);
			if (kept != null) {
				return (T) kept;
			}
		}
		Object binding = entry instanceof Provider || entry instanceof Registry ? entry : find(clazz);
		if (binding instanceof Registry) {
			// An interface key: its registry names the class to make.
			KClass<? extends T> target = ((Registry<T>) binding).find(name);
			return b((KClass<T>) target, name);
		}
		Provider<?> provider = (Provider<?>) binding;
		l4.a.d.b mode = provider.descriptor();
		Object instance = provider.create(this, name);
		if (mode != l4.a.d.b.BY_NEW) {
			l4.a.e.d kept = holder instanceof l4.a.e.d ? (l4.a.e.d) holder
					: mode == l4.a.d.b.BY_USE ? new l4.a.e.e_2() : new l4.a.e.d();
			kept.put(name, instance);
			b.put(clazz, kept);
		}
		return (T) instance;
	}

	// The provider, else the registry, that the resolvers find for the key class; kept in a.
	private Object find(KClass<?> clazz) {
		Object binding = null;
		for (Resolver resolver : resolvers) {
			if (resolver.contains(clazz)) {
				binding = resolver.resolve(clazz);
				break;
			}
		}
		if (binding == null) {
			for (Factory factory : factories) {
				if (factory.contains(clazz)) {
					binding = factory.resolve(clazz);
					break;
				}
			}
		}
		if (binding == null) {
			throw new ProviderNotFoundException(clazz);
		}
		a.putIfAbsent(clazz, binding);
		return binding;
	}
}
