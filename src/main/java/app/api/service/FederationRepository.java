/*
 * Adapts the app-facing FederationApi to the Retrofit service interface
 * app.api.service2.FederationApi. The proxy is built once in the constructor through
 * RetrofitClient.create, so it shares that client's timeouts, headers and converters.
 */
package app.api.service;

import android.annotation.SuppressLint;

import java.util.List;

import app.api.client.RetrofitClient;
import app.data.prefs.RouteDetails;
import app.api.dto.FederationDTO;
import app.api.dto.file.FederationRequestDTO;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Reflection;

/**
 * Each method forwards straight to the generated Retrofit FederationApi and adds no scheduling or error
 * handling of its own.
 */
@SuppressLint("CheckResult")
public final class FederationRepository implements FederationApi {
    public final RouteDetails userPreferences;
    public final app.api.service2.FederationApi federationService;

    public FederationRepository(RouteDetails userPreferences, RetrofitClient retrofitClient) {
        this.userPreferences = userPreferences;
        federationService = (app.api.service2.FederationApi) retrofitClient.create(
                Reflection.getOrCreateKotlinClass(app.api.service2.FederationApi.class));
    }

    @Override
    public Single<List<FederationDTO>> getFederations() {
        return federationService.getFederations();
    }

    @Override
    public Completable deleteFederation(String federationId) {
        // Deleting maps to the service's unlinkFederation call.
        return federationService.unlinkFederation(federationId);
    }

    @Override
    public Completable updateFederation(String federationId, FederationRequestDTO data) {
        // Updating maps to the service's linkFederation call and passes the request DTO as given.
        return federationService.linkFederation(federationId, data);
    }
}
