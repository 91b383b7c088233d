package l4.a.mapping;

import w.a.e_2;

public interface ClassMapping {
	Object resolve(e_2<? extends Object> clazz);
}
