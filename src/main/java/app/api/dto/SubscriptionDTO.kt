package app.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The user's premium subscription. platform is google-play or apple; status is ACTIVE, CANCELLED,
 * PAUSED, HOLD or another value for expired.
 */
data class SubscriptionDTO(
    @SerializedName("starts_at") val startsAt: String,
    @SerializedName("expires_at") val expiresAt: String,
    @SerializedName("plan") val plan: SubscriptionPlanDTO,
    @SerializedName("platform") val platform: String,
    @SerializedName("status") val status: String
)

data class SubscriptionPlanDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("max_num_pinned") val maxNumPinned: Int,
    @SerializedName("max_num_landmarks") val maxNumLandmarks: Int,
    @SerializedName("max_num_imported_routes") val maxNumImportedRoutes: Int
)
