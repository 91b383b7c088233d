/*
 * Bundles a RouteRepository, a BillingRepository and a CatalogService behind one object, and
 * rejects each of them at construction if it is null. It keeps them in public final fields and
 * defines no methods of its own, so callers use the repositories directly through those fields.
 */
package app.di;

import app.repository.BillingRepository;
import app.repository.CatalogService;
import app.repository.RouteRepository;

import kotlin.jvm.internal.Intrinsics;

public final class BillingInteractor {
    public final RouteRepository authRepository;
    public final BillingRepository billingRepository;
    public final CatalogService userRepository;

    public BillingInteractor(RouteRepository authRepository, BillingRepository billingRepository, CatalogService userRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.authRepository = authRepository;
        this.billingRepository = billingRepository;
        this.userRepository = userRepository;
    }
}
