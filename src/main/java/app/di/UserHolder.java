/*
 * Keeps one CatalogService, checked for null at construction, in a public final field, and has no
 * methods.
 */
package app.di;

import app.repository.CatalogService;

import kotlin.jvm.internal.Intrinsics;

public final class UserHolder {
    public final CatalogService userRepository;

    public UserHolder(CatalogService userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
