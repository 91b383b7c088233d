package l4.a.provide;

import di.core.model.Descriptor;
import di.core.model.InjectionContext;

public interface Provider<T> {
	Descriptor descriptor();
	T create(InjectionContext context, String cache);
}
