/*
 * Resolves every string key to SplashPresenter's Kotlin class and ignores the argument.
 */
package feature.splash;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SplashPresenterRegistry implements l4.a.i.a<SplashView> {
    @Override
    public KClass<? extends SplashView> a(String str) {
        return Reflection.getOrCreateKotlinClass(SplashPresenter.class);
    }
}
