/*
 * Gson-mapped route entry used as the element type of a results page. It adds distance and
 * duration but has no stretches or pois. time, user and isPinned read the JSON keys date, owner
 * and is_highlighted, and rating and user are nullable.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class RouteSummaryDTO(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("date") val time: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("category") val category: CategoryDTO,
    @SerializedName("name") val name: String,
    @SerializedName("picture") val picture: String?,
    @SerializedName("difficulty") val difficulty: Int,
    @SerializedName("distance") val distance: Int,
    @SerializedName("duration") val duration: Int,
    @SerializedName("rating") val rating: Float?  = null,
    @SerializedName("owner") val user: UserDTO? = null,
    @SerializedName("is_highlighted") val isPinned: Boolean
)
