/*
 * Describes a purchase policy returned by the API, read from camelCase JSON keys.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The validity bounds stay raw strings, and nothing here parses them.
 */
data class PurchasePolicyResponseDTO(
    @SerializedName("id") val id: String,
    @SerializedName("validSince") val validSince: String,
    @SerializedName("validUntil") val validUntil: String,
    @SerializedName("clientSecret") val clientSecret: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("currency") val currency: String
)
