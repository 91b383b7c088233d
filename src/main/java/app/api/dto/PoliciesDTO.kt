package app.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of policies. next may be null.
 */
data class PoliciesDTO(
    @SerializedName("next") val next: String?,
    @SerializedName("previous") val previous: String?,
    @SerializedName("results") val results: List<PolicyDTO>
)
