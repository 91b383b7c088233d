package l4.a.e;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The instances a provider made for one key class, by name, kept for the life of the app (BY_APP).
 */
public class d {
	public final Map<String, Object> a = new LinkedHashMap<>();

	public Object get(String name) {
		return a.get(name);
	}

	public void put(String name, Object instance) {
		a.put(name, instance);
	}
}
