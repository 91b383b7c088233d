/*
 * Retrofit calls that list insurances and start a purchase, with both purchase methods emitting a
 * PurchasePolicyResponseDTO.
 */
package app.api.service2

import app.api.dto.BuyInsuranceDTO
import app.api.dto.InsuranceDTO
import app.api.dto.InsuredRequestDTO
import app.api.dto.PurchasePolicyResponseDTO
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface InsuranceApi {

    @GET("insurances")
    fun getInsurances(): Single<List<InsuranceDTO>>

    /**
     * Both purchase methods hit the same endpoint, and choosing between them only selects which
     * DTO is serialized as the JSON body: BuyInsuranceDTO here, InsuredRequestDTO below.
     */
    @Headers("Content-Type:application/json")
    @POST("insurances/{insurance-id}/purchase")
    fun purchaseInsurance(
        @Path("insurance-id") insuranceId: String,
        @Body buyInsurance: BuyInsuranceDTO
    ): Single<PurchasePolicyResponseDTO>

    @Headers("Content-Type:application/json")
    @POST("insurances/{insurance-id}/purchase")
    fun purchaseInsuredInsurance(
        @Path("insurance-id") insuranceId: String,
        @Body insured: InsuredRequestDTO
    ): Single<PurchasePolicyResponseDTO>

}
