package system.providers;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Gives the Android LocationManager of the app's Context; one for the life of the app.
 */
public final class SystemServicesModule implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_APP;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        Context context = (Context) injector.b(Reflection.getOrCreateKotlinClass(Context.class), null);
        return context.getSystemService(Context.LOCATION_SERVICE);
    }
}
