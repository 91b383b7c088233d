package app.data.dao;

import app.data.dlo.Media;

/**
 * Maps a Media to its id. The single shared instance holds no state.
 */
public final class MediaIdFunction<T, R> implements o4.a.w.e_2 {
    public static final MediaIdFunction INSTANCE = new MediaIdFunction<>();

    @Override
    public Object a(Object o) {
        Media it = (Media) o;
        w.a0.c.j.e(it, "it");
        return it.id;
    }
}
