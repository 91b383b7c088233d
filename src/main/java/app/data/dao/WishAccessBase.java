/*
 * Base for cached wish-list access: subclasses supply getByKey, and getWishByKey combines it with
 * update or insert callables into one Single.
 */
package app.data.dao;

import app.data.dlo.WishListRecord;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public abstract class WishAccessBase {
  public abstract Maybe<WishListRecord> getByKey(String key);

  public WishAccessBase() {
  }

  // Updates the stored record when one exists for the key, inserts it otherwise; emits the key.
  public final Single<String> getWishByKey(final WishListRecord wishDLO) {
    Intrinsics.checkNotNullParameter(wishDLO, "wishDLO");
    // flatMap runs only when a stored record exists; after the update completes it emits that
    // stored record's key.
    Maybe existing = getByKey(wishDLO.key).flatMap(new Function() {
      @Override
      public Object apply(Object o) {
        WishListRecord it = (WishListRecord) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast requires the concrete subclass to be a CacheDao; otherwise apply() throws.
        UpdateRecordCallable update = new UpdateRecordCallable((CacheDao) WishAccessBase.this, wishDLO);
        return Completable.fromCallable(update).andThen(Maybe.just(it.key));
      }
    });
    InsertRecordCallable insert = new InsertRecordCallable((CacheDao) this, wishDLO);
    // switchIfEmpty runs the insert only when getByKey completes empty; an error from getByKey
    // passes through unchanged.
    Single result = existing.switchIfEmpty(Completable.fromCallable(insert).andThen(Single.just(wishDLO.key)));
    Intrinsics.checkNotNullExpressionValue(result, "getByKey(wishDLO.key)\n  \u2026ingle.just(wishDLO.key)))");
    return result;
  }
}
