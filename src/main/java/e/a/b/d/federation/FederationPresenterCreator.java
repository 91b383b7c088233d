/*
 * Factory that builds a new FederationPresenterImpl, taking its AuthHolder from the injector
 * handed to b.
 */
package e.a.b.d.federation;

import app.di.AuthHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FederationPresenterCreator implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The name argument is ignored. The AuthHolder is looked up by its KClass with a null
        // second argument, and the result is cast to AuthHolder, so any other type fails with
        // ClassCastException.
        return new FederationPresenterImpl((AuthHolder) injector.b(Reflection.getOrCreateKotlinClass(AuthHolder.class), null));
    }
}
