/*
 * Resolves the contract to SearchRoutesMapPresenter's Kotlin class. The name argument is ignored,
 * so every name gives that same class.
 */
package app.routes.searchmap;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SearchRoutesPresenterProvider implements l4.a.i.a<SearchRoutesContract> {

    @Override
    public KClass<? extends SearchRoutesContract> a(String name) {
        return Reflection.getOrCreateKotlinClass(SearchRoutesMapPresenter.class);
    }

}
