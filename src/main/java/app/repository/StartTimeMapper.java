package app.repository;

import app.data.dlo.StretchRecord;

public final class StartTimeMapper<T, R> implements o4.a.w.e_2 {
    public final StretchRecord source;

    /**
     * Returns the stretch's routeId for every emitted Long, whatever its value.
     */
    @Override
    public Object a(Object value) {
        Long it = (Long) value;
        w.a0.c.j.e(it, "it");
        return this.source.routeId;
    }

    public StartTimeMapper(StretchRecord stretchRecord) {
        this.source = stretchRecord;
    }
}
