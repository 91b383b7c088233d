/*
 * Gson-mapped login response that pairs an auth token with the user's profile.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class AuthProfileDTO(
    @SerializedName("token") val token: String,
    @SerializedName("user") val user: ProfileDTO
)
