/*
 * Creates a PrivacyPolicyPresenter with the Settings that injector.b resolves from its Kotlin
 * class; a() reports BY_NEW and the name argument is unused.
 */
package app.legal.privacy;

import app.data.prefs.Settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PrivacyPolicyPresenterFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new PrivacyPolicyPresenter((Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null));
    }
}
