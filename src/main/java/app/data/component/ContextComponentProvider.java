/*
 * Creates a ContextComponent from the value injector.b returns for the Kotlin class of Context
 * with a null second argument, cast to Context; the kind string plays no part.
 */
package app.data.component;

import android.content.Context;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ContextComponentProvider implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        // BY_USE here, where AppSettingsProvider returns BY_APP.
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String kind) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new ContextComponent((Context) injector.b(Reflection.getOrCreateKotlinClass(Context.class), null));
    }
}
