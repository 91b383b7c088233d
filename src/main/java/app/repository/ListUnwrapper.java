/*
 * Casts its argument to List and returns it unchanged, so getPois can flatten query rows.
 */
package app.repository;

import java.util.List;

import io.reactivex.functions.Function;

public final class ListUnwrapper<T, R> implements Function {
    public static final ListUnwrapper INSTANCE = new ListUnwrapper<>();

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        return list;
    }
}
