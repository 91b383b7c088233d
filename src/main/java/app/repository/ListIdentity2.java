package app.repository;

import java.util.List;

/**
 * Like ListIdentity: returns the received list instance itself.
 */
public final class ListIdentity2<T, R> implements o4.a.w.e_2 {
    public static final ListIdentity2 INSTANCE = new ListIdentity2<>();

    @Override
    public Object a(Object list) {
        List it = (List) list;
        w.a0.c.j.e(it, "it");
        return it;
    }
}
