/*
 * Models a user profile read from JSON, with counts of follows, routes, pinned items and
 * landmarks, plus federation subscriptions.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

/**
 * numPinned uses the key num_highlighted. With no no-arg constructor, Gson may skip these defaults
 * and leave absent keys null.
 */
data class ProfileDTO(
        @SerializedName("id") val id: String,
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("last_name") val lastName: String? = null,
        @SerializedName("picture") val picture: String? = null,
        @SerializedName("email") val email: String? = null,

        @SerializedName("num_following") val numFollowing: Int,
        @SerializedName("num_followed_by") val numFollowedBy: Int,
        @SerializedName("num_routes") val numRoutes: Int,
        @SerializedName("num_highlighted") val numPinned: Int,
        @SerializedName("num_landmarks") val numLandmarks: Int,
        @SerializedName("federations") val federations: List<FederationSubscriptionDTO>? = arrayListOf(),
)
