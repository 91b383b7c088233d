/*
 * Injection definition that builds a new InsuranceRepositoryImpl from an InsuranceApi requested
 * from the injector with no qualifier; it reports the BY_USE mode and ignores the context string.
 */
package app.repository;

import app.api.service.InsuranceApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RepositoryProvider implements l4.a.h.a {


    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String context) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new InsuranceRepositoryImpl((InsuranceApi) injector.b(Reflection.getOrCreateKotlinClass(InsuranceApi.class), null));
    }

}
