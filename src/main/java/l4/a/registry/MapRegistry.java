package l4.a.registry;

import java.util.HashMap;

import di.core.model.errors.InstanceNotFoundException;
import w.a.e_2;
import w.a0.c.j;

public final class MapRegistry implements Registry<Object> {
	public final HashMap<String, e_2<? extends Object>> resolvers = new HashMap<>();

	@Override
	public e_2<? extends Object> find(String cache) {
		HashMap<String, e_2<? extends Object>> hashMap = resolvers;
		e_2<? extends Object> resolved = hashMap.get(cache);
		if (resolved == null) {
			// fall back to the entry registered without a key
			resolved = hashMap.get(null);
			if (resolved == null) {
				throw new InstanceNotFoundException();
			}
			j.d(resolved, "resolvers[null] ?: throw…stanceNotFoundException()");
		}
		return resolved;
	}
}
