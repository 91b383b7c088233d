package app.repository;

/**
 * Ignores the emitted Long and always yields the same title string.
 */
public final class TitleMapper<T, R> implements o4.a.w.e_2 {
    public final String title;

    @Override
    public Object a(Object value) {
        Long it = (Long) value;
        w.a0.c.j.e(it, "it");
        return this.title;
    }

    public TitleMapper(String title) {
        this.title = title;
    }
}
