/*
 * Maps any requested name to the FederationPresenterImpl class, so every FederationPresenter
 * lookup through a resolves to that one implementation.
 */
package e.a.b.d.federation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FederationProvider implements l4.a.i.a<FederationPresenter> {
    @Override
    public KClass<? extends FederationPresenter> a(String name) {
        return Reflection.getOrCreateKotlinClass(FederationPresenterImpl.class);
    }
}
