package app.repository;

import java.util.List;

/**
 * Returns the list as it is. restoreRoute passes it to h for the stored stretches.
 */
public final class ListIdentity<T, R> implements o4.a.w.e_2 {
    public static final ListIdentity INSTANCE = new ListIdentity<>();

    @Override
    public Object a(Object o) {
        List list = (List) o;
        return list;
    }
}
