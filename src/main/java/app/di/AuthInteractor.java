/*
 * Wraps a RouteRepository, null-checked at construction, and exposes a single query on it.
 */
package app.di;

import app.repository.RouteRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class AuthInteractor {
    public final RouteRepository authRepository;

    public AuthInteractor(RouteRepository authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    /**
     * Returns the repository's isSyncing Single unchanged, so its value and when it is computed
     * are up to the repository.
     */
    public final Single<Boolean> observeLoggedIn() {
        return authRepository.isSyncing();
    }
}
