package app.data.prefs;

import w.a0.c.x;

/**
 * Resolves UserStore to UserPrefs; the tag is ignored.
 */
public final class UserStoreProvider
        implements l4.a.i.a<UserStore> {

    @Override
    public w.a.e_2<? extends UserStore> a(final String tag) {
        return x.a(UserPrefs.class);
    }

}
