/*
 * Pass-through to CatalogService for loading users from a URL.
 */
package app.di;

import app.model2.UserBase;
import app.repository.CatalogService;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class UserLookup {
    public final CatalogService userRepository;

    public UserLookup(CatalogService catalogService) {
        Intrinsics.checkNotNullParameter(catalogService, "userRepository");
        this.userRepository = catalogService;
    }

    /**
     * Hands the url unchanged to getUsersFromUrl and returns its Single as is; a null url throws
     * before the repository is called.
     */
    public final Single<List<UserBase>> getUsersByUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return this.userRepository.getUsersFromUrl(url);
    }
}
