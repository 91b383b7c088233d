package app.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A landmark's type; its name matches a PlaceCategory constant.
 */
data class LandmarkTypeDTO(
    @SerializedName("name") val name: String? = null
)
