package app.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The insured person of a bought policy. birthDate is yyyy-MM-dd text.
 */
data class InsuredPolicyDTO(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("documentNumber") val documentNumber: String,
    @SerializedName("birthDate") val birthDate: String,
    @SerializedName("email") val email: String
)
