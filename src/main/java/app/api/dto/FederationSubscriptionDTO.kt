package app.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A federation licence linked to the user's profile.
 */
data class FederationSubscriptionDTO(
    @SerializedName("federation") val federation: FederationDTO,
    @SerializedName("club_name") val clubName: String,
    @SerializedName("expires_at") val expiresAt: String,
    @SerializedName("license_name") val licenseName: String
)
