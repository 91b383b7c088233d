/*
 * Returns the Kotlin class of MainPresenter whatever name is passed in.
 */
package app.main;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MainPresenterFactory implements l4.a.i.a<MainContract> {

    @Override
    public KClass<? extends MainContract> a(String name) {
        return Reflection.getOrCreateKotlinClass(MainPresenter.class);
    }
}
