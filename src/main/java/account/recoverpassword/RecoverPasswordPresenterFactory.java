/*
 * Builds a RecoverPasswordPresenter from the injector and reports BY_NEW from a().
 */
package account.recoverpassword;

import app.di.UserHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RecoverPasswordPresenterFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The UserHolder is looked up by its Kotlin class with a null qualifier; the name argument
        // is not used.
        return new RecoverPasswordPresenter((UserHolder) injector.b(Reflection.getOrCreateKotlinClass(UserHolder.class), null));
    }
}
