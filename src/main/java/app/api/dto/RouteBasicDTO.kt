/*
 * Identifies a route by its id paired with an integer version.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class RouteBasicDTO(
    @SerializedName("id") val id: String,
    @SerializedName("version") val version: Int,
)
