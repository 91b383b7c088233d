package app.api.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A bought policy. The dates come as ISO 8601 text.
 */
data class PolicyDTO(
    @SerializedName("id") val id: String,
    @SerializedName("insuranceName") val insuranceName: String,
    @SerializedName("validSince") val validSince: Date,
    @SerializedName("validUntil") val validUntil: Date,
    @SerializedName("amount") val amount: Int,
    @SerializedName("currency") val currency: String,
    @SerializedName("invoice") val invoice: String?,
    @SerializedName("termsAndConditions") val termsAndConditions: String?,
    @SerializedName("insured") val insured: InsuredPolicyDTO
)
