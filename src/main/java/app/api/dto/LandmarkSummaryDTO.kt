/*
 * Short form of a landmark used in the results of LandmarksDTO pages: id, name, type, coordinates
 * and an optional owner.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class LandmarkSummaryDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: LandmarkTypeDTO,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("owner") val owner: UserDTO? = null
)
