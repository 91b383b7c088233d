/*
 * Maps each PoiEntity passed through an RxJava operator to its id; it keeps no state, so one
 * shared INSTANCE serves every caller.
 */
package app.data.dao;

import app.data.dlo.PoiEntity;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class IdExtractor<T, R> implements Function {
  public static final IdExtractor INSTANCE = new IdExtractor();

  @Override
  public Object apply(Object o) {
    PoiEntity it = (PoiEntity) o;
    Intrinsics.checkNotNullParameter(it, "it");
    return it.id;
  }
}
