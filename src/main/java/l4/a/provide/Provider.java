/*
 * Creates a T from a context and a cache string, and exposes a descriptor.
 */
package l4.a.provide;

public interface Provider<T> {
	l4.a.d.b descriptor();
	T create(l4.a.d.a context, String cache);
}
