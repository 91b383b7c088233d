package app.repository;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Returns its input unchanged, cast to Single. getRouteItems uses it to unwrap the inner result.
 */
public final class ObservableFlattener<T, R> implements Function {
    public static final ObservableFlattener INSTANCE = new ObservableFlattener<>();

    @Override
    public Object apply(Object o1) {
        Single single = (Single) o1;
        return single;
    }
}
