/*
 * Exercises the injector l4.a.d.a, built from one provider mapping and one
 * interface-to-implementation mapping. The tests check how objects are reused under BY_NEW, BY_USE
 * and BY_APP, that a name keeps its own instance, that added instances are returned, and that an
 * unknown key throws ProviderNotFoundException. PROVIDERS maps each concrete key to a Provides
 * object that reports its mode and builds the object, while RESOLVERS maps only Service to
 * ServiceImpl. Each test builds its own injector, so nothing one test caches is seen by another.
 */
package l4.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Test;

import di.core.model.errors.ProviderNotFoundException;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import l4.a.resolve.CompositeFactory;
import l4.a.resolve.CompositeResolver;

/** The injector's rules: creation modes, named instances, a missing key's error. */
public class InjectorTest {
	static final class NewThing {
	}

	static final class UseThing {
	}

	static final class AppThing {
		/**
		 * Holds the name passed into the lookup, which lets the named-instance test tell its
		 * instances apart.
		 */
		final String name;

		AppThing(String name) {
			this.name = name;
		}
	}

	interface Service {
	}

	static final class ServiceImpl implements Service {
	}

	static final class Missing {
	}

	/**
	 * Reports a fixed mode through a() and builds a new object on every call to b, so any reuse
	 * seen in the tests comes from the injector.
	 */
	static final class Provides implements l4.a.h.a {
		final l4.a.d.b mode;
		final Object made;

		Provides(l4.a.d.b mode, Object made) {
			this.mode = mode;
			this.made = made;
		}

		@Override
		public l4.a.d.b a() {
			return mode;
		}

		@Override
		public Object b(l4.a.d.a injector, String name) {
			// Chosen by the identity of the made class; any other value falls through to a new
			// ServiceImpl.
			if (made == NewThing.class) return new NewThing();
			if (made == UseThing.class) return new UseThing();
			// Passes the requested name into the object so a test can read it back.
			if (made == AppThing.class) return new AppThing(name);
			return new ServiceImpl();
		}
	}

	/**
	 * Turns a Java class into the KClass keys the injector uses; the mappings below compare keys
	 * with equals.
	 */
	static KClass<?> k(Class<?> type) {
		return Reflection.getOrCreateKotlinClass(type);
	}

	static final l4.a.mapping.a PROVIDERS = original -> {
		if (original.equals(k(NewThing.class))) return new Provides(l4.a.d.b.BY_NEW, NewThing.class);
		if (original.equals(k(UseThing.class))) return new Provides(l4.a.d.b.BY_USE, UseThing.class);
		if (original.equals(k(AppThing.class))) return new Provides(l4.a.d.b.BY_APP, AppThing.class);
		if (original.equals(k(ServiceImpl.class))) return new Provides(l4.a.d.b.BY_APP, ServiceImpl.class);
		// Null means no provider, which is what aMissingKeyThrows relies on for Missing.
		return null;
	};

	/**
	 * Only the Service key is mapped, and its resolver ignores the key it is given and always
	 * answers ServiceImpl.
	 */
	static final l4.a.mapping.a RESOLVERS = original -> original.equals(k(Service.class))
			? (l4.a.i.a<Service>) key -> Reflection.getOrCreateKotlinClass(ServiceImpl.class) : null;

	static l4.a.d.a injector() {
		// The provider mapping goes into the CompositeResolver list and the interface mapping into
		// the CompositeFactory list, each as a one-element set.
		return new l4.a.d.a(
				Collections.singletonList(new CompositeResolver(new LinkedHashSet<>(Arrays.asList(PROVIDERS)))),
				Collections.singletonList(new CompositeFactory(new LinkedHashSet<>(Arrays.asList(RESOLVERS)))));
	}

	@Test
	public void byNewGivesANewObjectEachTime() {
		l4.a.d.a injector = injector();
		assertNotSame(injector.b(k(NewThing.class), null), injector.b(k(NewThing.class), null));
	}

	@Test
	public void byAppGivesTheSameObject() {
		l4.a.d.a injector = injector();
		Object first = injector.b(k(AppThing.class), null);
		// A collection runs between the two lookups while the first object is still held in a
		// local variable.
		System.gc();
		assertSame(first, injector.b(k(AppThing.class), null));
	}

	@Test
	public void byUseGivesTheSameObjectWhileHeld() {
		l4.a.d.a injector = injector();
		Object held = injector.b(k(UseThing.class), null);
		System.gc();
		assertSame(held, injector.b(k(UseThing.class), null));
		// Reads the injector's field b directly: the entry stored for a BY_USE key must be an
		// l4.a.e.e_2.
		assertTrue(injector.b.get(k(UseThing.class)) instanceof l4.a.e.e_2);
	}

	@Test
	public void aNamedInstanceIsKeptApartFromTheUnnamedOne() {
		l4.a.d.a injector = injector();
		// "recover" reaches AppThing's constructor; the unnamed lookup must give a different
		// instance, and repeating the named lookup must give the first one back.
		AppThing named = (AppThing) injector.b(k(AppThing.class), "recover");
		AppThing unnamed = (AppThing) injector.b(k(AppThing.class), null);
		assertEquals("recover", named.name);
		assertNotSame(named, unnamed);
		assertSame(named, injector.b(k(AppThing.class), "recover"));
	}

	@Test
	public void addedInstancesAreFoundByClassAndName() {
		l4.a.d.a injector = injector();
		Object plain = new Object();
		Object billing = new Object();
		// addInjectable with an explicit key and the name-taking a(...) both register instances
		// under the Object key, each found again only by its own name or by none.
		injector.addInjectable(plain, k(Object.class));
		injector.a(billing, k(Object.class), "billing");
		assertSame(plain, injector.b(k(Object.class), null));
		assertSame(billing, injector.b(k(Object.class), "billing"));
		Missing own = new Missing();
		// The one-argument form keys the object by its own class, so Missing, which has no
		// provider, is still found.
		injector.addInjectable(own);
		assertSame(own, injector.b(k(Missing.class), null));
	}

	@Test
	public void anInterfaceKeyGoesThroughItsRegistry() {
		l4.a.d.a injector = injector();
		// Service resolves to ServiceImpl, which is provided BY_APP, so a direct lookup of
		// ServiceImpl returns the same object.
		Object service = injector.b(k(Service.class), null);
		assertTrue(service instanceof ServiceImpl);
		assertSame(service, injector.b(k(ServiceImpl.class), null));
	}

	@Test
	public void aMissingKeyThrows() {
		l4.a.d.a injector = injector();
		try {
			injector.b(k(Missing.class), null);
			fail("no provider was expected for Missing");
		} catch (ProviderNotFoundException e) {
			// The error's message must name the class that had no provider.
			assertTrue(e.getMessage().contains("Missing"));
		}
	}
}
