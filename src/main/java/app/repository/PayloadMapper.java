/*
 * A function that passes the incoming Long to w.a0.c.j.e and then ignores it. It returns
 * holder.captured.value as read at call time, not at construction.
 */
package app.repository;

public final class PayloadMapper<T, R> implements o4.a.w.e_2 {
    public final RouteSyncRepository.Holder holder;

    @Override
    public Object a(Object value) {
        Long it = (Long) value;
        w.a0.c.j.e(it, "it");
        return this.holder.captured.value;
    }

    public PayloadMapper(RouteSyncRepository.Holder holder) {
        this.holder = holder;
    }
}
