package app.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of users. next may be null.
 */
data class UsersDTO(
    @SerializedName("next") val next: String?,
    @SerializedName("previous") val previous: String?,
    @SerializedName("results") val results: List<UserDTO>
)
