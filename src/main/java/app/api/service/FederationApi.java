/*
 * App-facing contract for federation endpoints: listing federations as a Single, and deleting or
 * updating one by id as a Completable.
 */
package app.api.service;

import java.util.List;

import app.api.dto.FederationDTO;
import app.api.dto.file.FederationRequestDTO;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Provides operation for federations endpoints
 */
public interface FederationApi {

    Single<List<FederationDTO>> getFederations();

    Completable deleteFederation(String federationId);

    Completable updateFederation(String federationId, FederationRequestDTO data);
}
