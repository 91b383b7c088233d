package app.repository;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Returns the list as it is. restoreRoute passes it to h for the stored stretches.
 */
public final class ListIdentity<T, R> implements Function {
    public static final ListIdentity INSTANCE = new ListIdentity<>();

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        return list;
    }
}
