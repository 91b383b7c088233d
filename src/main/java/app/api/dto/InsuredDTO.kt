package app.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The insured person sent with a purchase. birthDate is yyyy-MM-dd text.
 */
data class InsuredDTO(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("documentNumber") val documentNumber: String,
    @SerializedName("email") val email: String,
    @SerializedName("birthDate") val birthDate: String,
    @SerializedName("phone") val phone: String?
)
