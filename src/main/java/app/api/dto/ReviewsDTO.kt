/*
 * Wraps one page of reviews, with nullable next and previous references to neighbouring pages.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class ReviewsDTO(
        @SerializedName("next") val next: String?,
        @SerializedName("previous") val previous: String?,
        @SerializedName("results") val results: List<ReviewDTO>
)
