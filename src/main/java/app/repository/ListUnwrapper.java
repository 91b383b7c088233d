package app.repository;

import java.util.List;

/**
 * Returns the list as it is. getPois passes it to h.
 */
public final class ListUnwrapper<T, R> implements o4.a.w.e_2 {
    public static final ListUnwrapper INSTANCE = new ListUnwrapper<>();

    @Override
    public Object a(Object o) {
        List list = (List) o;
        return list;
    }
}
