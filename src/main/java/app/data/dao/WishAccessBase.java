package app.data.dao;

import app.data.dlo.WishListRecord;

public abstract class WishAccessBase {
  public abstract o4.a.h<WishListRecord> getByKey(String key);

  public WishAccessBase() {
  }

  // Updates the stored record when one exists for the key, inserts it otherwise; emits the key.
  public final o4.a.o<String> getWishByKey(final WishListRecord wishDLO) {
    w.a0.c.j.e(wishDLO, "wishDLO");
    // Lookup is by wishDLO.key, and the update branch emits the stored record's key.
    o4.a.h existing = getByKey(wishDLO.key).d(new o4.a.w.e_2() {
      @Override
      public Object a(Object o) {
        WishListRecord it = (WishListRecord) o;
        w.a0.c.j.e(it, "it");
        // The cast requires the runtime object to be a CacheDao; any other subclass throws
        // ClassCastException here.
        UpdateRecordCallable update = new UpdateRecordCallable((CacheDao) WishAccessBase.this, wishDLO);
        return new o4.a.x.e.a.j(update).h(o4.a.h.g(it.key));
      }
    });
    // The insert callable is built on every call, whether or not a record exists.
    InsertRecordCallable insert = new InsertRecordCallable((CacheDao) this, wishDLO);
    o4.a.o result = existing.m(new o4.a.x.e.a.j(insert).i(o4.a.o.i(wishDLO.key)));
    w.a0.c.j.d(result, "getByKey(wishDLO.key)\n  \u2026ingle.just(wishDLO.key)))");
    return result;
  }
}
