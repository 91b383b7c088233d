package l4.a.e;

import java.lang.ref.WeakReference;

/**
 * The instances a provider made for one key class, by name, kept only while something else holds
 * them (BY_USE): the map holds WeakReferences.
 */
public final class e_2 extends d {
	@Override
	public Object get(String name) {
		WeakReference<?> reference = (WeakReference<?>) a.get(name);
		return reference == null ? null : reference.get();
	}

	@Override
	public void put(String name, Object instance) {
		a.put(name, new WeakReference<>(instance));
	}
}
