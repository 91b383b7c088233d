/*
 * Factory that builds a new FollowingPresenterImpl around a UserLookup taken from the injector
 * handed to b.
 */
package e.a.b.d.following;

import app.di.UserLookup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FollowingPresenterCreator implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The name is ignored, and a result that is not a UserLookup fails the cast.
        return new FollowingPresenterImpl((UserLookup) injector.b(Reflection.getOrCreateKotlinClass(UserLookup.class), null));
    }
}
