/*
 * Builds a new ShareScreen on each call to b, taking its RouteHolder22 and Settings dependencies
 * from the injector; the route argument is ignored.
 */
package app.mvp.share;

import app.data.prefs.Settings;
import app.di.RouteHolder22;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns [ShareScreen] object
 */
public final class ShareProvider implements l4.a.h.a{
    @Override
    public Object b(l4.a.d.a injector,String route){
        Intrinsics.checkNotNullParameter(injector,"injector");
        Object instance=injector.b(Reflection.getOrCreateKotlinClass(RouteHolder22.class), null);
        // Both lookups pass a Kotlin class and null; a null result fails the null checks in
        // ShareScreen's constructor.
        return new ShareScreen((RouteHolder22)instance,(Settings)injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null));
    }

    @Override
    public l4.a.d.b a(){
        return l4.a.d.b.BY_NEW;
    }
}
