/*
 * Wraps a CatalogService, rejected at construction if null, in a public final field, and defines
 * no methods.
 */
package app.di;

import app.repository.CatalogService;

import kotlin.jvm.internal.Intrinsics;

public final class UserInteractor {
    public final CatalogService userRepository;

    public UserInteractor(CatalogService userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
