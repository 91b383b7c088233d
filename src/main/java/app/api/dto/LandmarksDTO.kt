package app.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of landmarks. next may be null.
 */
data class LandmarksDTO(
    @SerializedName("next") val next: String?,
    @SerializedName("previous") val previous: String?,
    @SerializedName("results") val results: List<LandmarkSummaryDTO>
)
