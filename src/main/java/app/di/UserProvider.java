/*
 * Wraps a CatalogService; getUsers returns the Single from getInsurancePlans unchanged, so its
 * list elements are PolicyBase.
 */
package app.di;

import app.repository.CatalogService;
import app.model2.PolicyBase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class UserProvider {
    public final CatalogService userRepository;

    public UserProvider(CatalogService catalogService) {
        Intrinsics.checkNotNullParameter(catalogService, "userRepository");
        this.userRepository = catalogService;
    }

    public final Single<List<PolicyBase>> getUsers() {
        return this.userRepository.getInsurancePlans();
    }
}
