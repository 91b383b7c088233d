/*
 * Models one review: its text, an integer rate, the author as a nested UserDTO, and a date kept as
 * an unparsed string.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class ReviewDTO(
        @SerializedName("id") val id: String,
        @SerializedName("text") val text: String,
        @SerializedName("rate") val rate: Int,
        @SerializedName("user") val user: UserDTO,
        @SerializedName("date") val date: String
)
