package app.repository;

/**
 * Returns its input unchanged, cast to o4.a.o. getRouteItems uses it to unwrap the inner result.
 */
public final class ObservableFlattener<T, R> implements o4.a.w.e_2 {
    public static final ObservableFlattener INSTANCE = new ObservableFlattener<>();

    @Override
    public Object a(Object o1) {
        o4.a.o single = (o4.a.o) o1;
        return single;
    }
}
