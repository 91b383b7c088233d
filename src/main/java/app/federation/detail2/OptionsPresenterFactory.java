/*
 * Creates a new FederationDetailPresenter on each call to b. It casts the object that injector.b
 * returns for the AuthHolder class to AuthHolder and passes it to the constructor.
 */
package app.federation.detail2;

import app.di.AuthHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OptionsPresenterFactory implements l4.a.h.a {

    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }


    @Override
    public Object b(l4.a.d.a injector, String instanceName) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new FederationDetailPresenter((AuthHolder) injector.b(Reflection.getOrCreateKotlinClass(AuthHolder.class), null));
    }
}
