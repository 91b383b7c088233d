/*
 * Carries optional filters: distance and duration bounds, categories, a term, roles and a pinned
 * flag.
 */
package app.api.dto.file

import com.google.gson.annotations.SerializedName

/**
 * The generated equals compares the Array fields by reference, not by content. isPinned travels as
 * is_highlighted.
 */
data class FiltersDTO(
        @SerializedName("minDistance") val minDistance: Int?,
        @SerializedName("maxDistance") val maxDistance: Int?,
        @SerializedName("minDuration") val minDuration: Int?,
        @SerializedName("maxDuration") val maxDuration: Int?,
        @SerializedName("categories") val categories: Array<String>?,
        @SerializedName("term") val term: String?,
        @SerializedName("roles") val roles: Array<String>?,
        @SerializedName("is_highlighted") val isPinned: Boolean?,
)
