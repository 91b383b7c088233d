/*
 * Builds a fresh OptionsScreen on each call to b; the injector must be non-null, but neither it
 * nor the route is used.
 */
package app.mvp.dialogs;

import l4.a.d.b;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns [OptionsScreen]
 */
public final class OptionsProvider implements l4.a.h.a{
    @Override
    public Object b(l4.a.d.a injector,String route){
        Intrinsics.checkNotNullParameter(injector,"injector");
        return new OptionsScreen();
    }

    @Override
    public b a(){
        return b.BY_NEW;
    }
}
