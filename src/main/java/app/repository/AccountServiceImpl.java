/*
 * Implements RouteRepository by forwarding each call to one of its data sources. Session calls go
 * to authDataSource (a UserRepository), and federation calls go to federationDataSource.
 * Federation DTOs become Federation models through one shared FederationMapper. Each link or
 * unlink chains userRepository.getFederationProfile() after it, so the profile is read only once
 * the server call completes. A failure of either step ends the Completable with that error.
 */
package app.repository;

import app.api.service.FederationApi;
import app.api.service.UserRepository;
import app.api.dto.file.FederationRequestDTO;
import app.api.dto.file.LoginRequestDTO;
import app.model.dto.file.RegisterRequestDTO;
import app.model2.Federation;
import app.route.mapper.FederationMapper;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The account repository over the auth data source and FederationApi; after a licence is linked
 * or unlinked, the profile is read again (GET user/me), which stores the federations.
 */
public final class AccountServiceImpl implements RouteRepository {
    public final UserRepository authDataSource;
    public final FederationApi federationDataSource;
    public final CatalogService userRepository;
    public final FederationMapper federationMapper = new FederationMapper();

    public AccountServiceImpl(UserRepository authDataSource, FederationApi federationDataSource, CatalogService userRepository) {
        Intrinsics.checkNotNullParameter(authDataSource, "authDataSource");
        Intrinsics.checkNotNullParameter(federationDataSource, "federationDataSource");
        this.authDataSource = authDataSource;
        this.federationDataSource = federationDataSource;
        this.userRepository = userRepository;
    }

    @Override
    public Completable logout() {
        return authDataSource.logout();
    }

    @Override
    public Completable login(String email, String password) {
        // Only completion matters: ignoreElement drops the login response, so callers see either
        // success or the error.
        return authDataSource.login(new LoginRequestDTO(email, password)).ignoreElement();
    }

    @Override
    public Completable register(String firstName, String lastName, String email, String password) {
        // The DTO takes email and password first and the two names after them, unlike this
        // method's parameter order.
        return authDataSource.register(new RegisterRequestDTO(email, password, firstName, lastName));
    }

    @Override
    public Single<Boolean> isSyncing() {
        return authDataSource.isMailStored();
    }

    @Override
    public Single<List<Federation>> getFederations() {
        // Flattens the list, maps each item with the mapper and collects the results again in the
        // server's order. An empty list gives an empty list.
        return federationDataSource.getFederations().flattenAsFlowable(list -> list).map(federationMapper::toFederation).toList();
    }

    @Override
    public Completable updateFederation(String federationId, String code, String dni) {
        // FederationRequestDTO takes dni before code. The profile is read again only after the
        // link call completes, and its value is discarded.
        return federationDataSource.updateFederation(federationId, new FederationRequestDTO(dni, code))
                .andThen(userRepository.getFederationProfile().ignoreElement());
    }

    @Override
    public Completable deleteFederation(String federationId) {
        return federationDataSource.deleteFederation(federationId).andThen(userRepository.getFederationProfile().ignoreElement());
    }
}
