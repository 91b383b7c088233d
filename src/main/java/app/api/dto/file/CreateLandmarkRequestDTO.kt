/*
 * Request body that creates a landmark with a given name and type at a coordinate.
 */
package app.api.dto.file

import app.api.dto.PhoneDTO
import com.google.gson.annotations.SerializedName

/**
 * Gson omits null properties by default, so unset optional fields are absent from the body.
 */
data class CreateLandmarkRequestDTO(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("description") val description: String?,
    @SerializedName("phone") val phone: PhoneDTO?,
    @SerializedName("schedule") val schedule: String?,
    @SerializedName("website_url") val website_url: String?
)
