/*
 * Holds one CatalogService in a public final field, rejects null at construction, and defines no
 * behavior.
 */
package app.di;

import app.repository.CatalogService;

import kotlin.jvm.internal.Intrinsics;

public final class UserHolder2 {
    public final CatalogService userRepository;

    public UserHolder2(CatalogService userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
