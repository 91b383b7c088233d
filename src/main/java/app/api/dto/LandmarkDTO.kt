/*
 * Full detail of a landmark: type, coordinates, and optional description, phone, schedule, website
 * and owner. Here id is nullable, while LandmarkSummaryDTO requires it.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class LandmarkDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: LandmarkTypeDTO,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("description") val description: String?,
    @SerializedName("phone") val phone: PhoneDTO?,
    @SerializedName("schedule") val schedule: String?,
    @SerializedName("website_url") val websiteUrl: String?,
    @SerializedName("owner") val owner: UserDTO? = null
)
