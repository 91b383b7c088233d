package app.data.dao;

import app.data.dlo.PoiEntity;

/**
 * Maps a PoiEntity to its id field. Any other input type fails the cast with ClassCastException.
 */
public final class IdExtractor<T, R> implements o4.a.w.e_2 {
  public static final IdExtractor INSTANCE = new IdExtractor();

  @Override
  public Object a(Object o) {
    PoiEntity it = (PoiEntity) o;
    w.a0.c.j.e(it, "it");
    return it.id;
  }
}
