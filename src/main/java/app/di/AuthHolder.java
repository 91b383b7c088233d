/*
 * Keeps one RouteRepository, rejected at construction if null, in a public final field, and
 * defines no methods.
 */
package app.di;

import app.repository.RouteRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AuthHolder {
    public final RouteRepository authRepository;

    public AuthHolder(RouteRepository authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }
}
