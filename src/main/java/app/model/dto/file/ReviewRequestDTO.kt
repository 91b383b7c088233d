/*
 * JSON body for postRouteReview, holding the review text and an integer rate.
 */
package app.model.dto.file

data class ReviewRequestDTO(
    @com.google.gson.annotations.SerializedName("text")
    val text: String,
    @com.google.gson.annotations.SerializedName("rate")
    val rate: Int
)
