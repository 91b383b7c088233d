package l4.a.i;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The instances added to the injector for one key class, by name (null for the unnamed one).
 */
public final class b {
	public final Map<String, Object> a = new LinkedHashMap<>();
}
