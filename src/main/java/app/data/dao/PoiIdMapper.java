package app.data.dao;

import app.data.dlo.PoiEntity;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;

/**
 * The repository must be a MediaDaoImpl2 at runtime, or the cast in apply() throws.
 */
public final class PoiIdMapper<T, R> implements Function {
  public final RepositoryBase repository;
  public final PoiEntity poi;

  // Stores the generated id on the entity, runs the update and then emits the id.
  @Override
  public Object apply(Object o) {
    Long it = (Long) o;
    Intrinsics.checkNotNullParameter(it, "it");
    PoiEntity poi = this.poi;
    // The id is set on the entity before the update is built, so the update works with the new id.
    poi.id = it;
    MediaDaoImpl2 dao = (MediaDaoImpl2) repository;
    PoiUpdateCallable update = new PoiUpdateCallable(dao, poi);
    return Completable.fromCallable(update).andThen(Maybe.just(it));
  }

  public PoiIdMapper(RepositoryBase repository, PoiEntity poi) {
    this.repository = repository;
    this.poi = poi;
  }
}
