package app.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Another user as the API lists it (owner of a route, review or landmark, follower). Sent back as
 * the body of PUT user/me.
 */
data class UserDTO(
        @SerializedName("id") val id: String,
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("last_name") val lastName: String? = null,
        @SerializedName("picture") val picture: String? = null,
        @SerializedName("num_following") val numFollowing: Int,
        @SerializedName("num_followed_by") val numFollowedBy: Int,
        @SerializedName("num_routes") val numRoutes: Int,
)
