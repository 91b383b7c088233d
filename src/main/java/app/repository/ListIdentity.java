package app.repository;

import java.util.List;

/**
 * Returns the same list instance it receives, without copying it.
 */
public final class ListIdentity<T, R> implements o4.a.w.e_2 {
    public static final ListIdentity INSTANCE = new ListIdentity<>();

    @Override
    public Object a(Object list) {
        List it = (List) list;
        w.a0.c.j.e(it, "it");
        return it;
    }
}
