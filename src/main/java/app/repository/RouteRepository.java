package app.repository;

import app.model2.Federation;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The account as the domain sees it: the session and the federations a licence can be linked to.
 * AccountServiceImpl implements it over the auth data source (UserRepository) and FederationApi.
 */
public interface RouteRepository {
    Completable logout();

    /** Whether a registered user is signed in (an anonymous session does not count). */
    Single<Boolean> isSyncing();

    Single<List<Federation>> getFederations();

    /** Links the licence (dni and code) to the federation: POST federations/{id}/link. */
    Completable updateFederation(String federationId, String code, String dni);

    /** Unlinks the federation: DELETE federations/{id}/link. */
    Completable deleteFederation(String federationId);
}
