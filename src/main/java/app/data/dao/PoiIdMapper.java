package app.data.dao;

import app.data.dlo.PoiEntity;

/**
 * The repository must be a MediaDaoImpl2 at runtime, or the cast in a() throws.
 */
public final class PoiIdMapper<T, R> implements o4.a.w.e_2 {
  public final RepositoryBase repository;
  public final PoiEntity poi;

  // Stores the generated id on the entity, runs the update and then emits the id.
  @Override
  public Object a(Object o) {
    Long it = (Long) o;
    w.a0.c.j.e(it, "it");
    PoiEntity poi = this.poi;
    // The id is set on the entity before the update is built, so the update works with the new id.
    poi.id = it;
    MediaDaoImpl2 dao = (MediaDaoImpl2) repository;
    PoiUpdateCallable update = new PoiUpdateCallable(dao, poi);
    return new o4.a.x.e.a.j(update).h(new o4.a.x.e.c.s<>(it));
  }

  public PoiIdMapper(RepositoryBase repository, PoiEntity poi) {
    this.repository = repository;
    this.poi = poi;
  }
}
