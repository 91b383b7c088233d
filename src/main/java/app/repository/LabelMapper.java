package app.repository;

/**
 * Ignores the emitted Long and always yields the fixed label.
 */
public final class LabelMapper<T, R> implements o4.a.w.e_2 {
    public final String label;

    @Override
    public Object a(Object value) {
        Long it = (Long) value;
        w.a0.c.j.e(it, "it");
        return this.label;
    }

    public LabelMapper(String label) {
        this.label = label;
    }
}
