package app.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The connections between me and another user, as names of FollowDirection (e.g. "following").
 */
data class UserRelationshipDTO(
    @SerializedName("connections") val connections: List<String>
)
