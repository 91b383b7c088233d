package app.data.prefs;

import w.a0.c.x;

/**
 * Resolves RouteDetails to UserPrefs, the same class as UserStore.
 */
public final class UserPrefsProvider
    implements l4.a.i.a<RouteDetails> {

    @Override
    public w.a.e_2<? extends RouteDetails> a(final String tag) {
        return x.a(UserPrefs.class);
    }

}
