package l4.a.registry;

import w.a.e_2;

public interface Registry<T> {
	e_2<? extends T> find(String cache);
}
