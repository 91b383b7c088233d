package app.data.dao;

import app.data.dlo.StretchRecord;

/**
 * Maps a StretchRecord to its id. The single shared instance holds no state.
 */
public final class AttachmentIdFunction<T, R> implements o4.a.w.e_2 {
    public static final AttachmentIdFunction INSTANCE = new AttachmentIdFunction<>();

    @Override
    public Object a(Object o) {
        StretchRecord it = (StretchRecord) o;
        w.a0.c.j.e(it, "it");
        return it.id;
    }
}
