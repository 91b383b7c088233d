/*
 * Retrofit calls for listing federations and for linking or unlinking one by id. The link and
 * unlink calls share one path and differ only by HTTP method, and only linking carries a JSON
 * body.
 */
package app.api.service2

import app.api.dto.FederationDTO
import app.api.dto.file.FederationRequestDTO
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface FederationApi {

    @GET("federations")
    fun getFederations(): Single<List<FederationDTO>>

    @DELETE("federations/{federation-id}/link")
    fun unlinkFederation(@Path("federation-id") federationId: String): Completable

    @Headers("Content-Type:application/json")
    @POST("federations/{federation-id}/link")
    fun linkFederation(@Path("federation-id") federationId: String, @Body data: FederationRequestDTO): Completable

}
