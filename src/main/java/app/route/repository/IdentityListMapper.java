package app.route.repository;

import java.util.List;

/**
 * Returns the very list it receives; nothing is copied or filtered.
 */
public final class IdentityListMapper<T, R> implements o4.a.w.e_2 {
    public static final IdentityListMapper INSTANCE = new IdentityListMapper<>();

    @Override
    public Object a(Object parameter) {
        List it = (List) parameter;
        w.a0.c.j.e(it, "it");
        return it;
    }
}
