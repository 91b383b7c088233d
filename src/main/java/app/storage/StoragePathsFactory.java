package app.storage;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the StoragePaths from the app's Context; one for the life of the app.
 */
public final class StoragePathsFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_APP;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new StoragePaths((Context) injector.b(Reflection.getOrCreateKotlinClass(Context.class), null));
    }
}
