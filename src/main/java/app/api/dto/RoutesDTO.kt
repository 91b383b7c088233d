/*
 * Gson-mapped page of route summaries, with nullable next and previous references.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class RoutesDTO(
    @SerializedName("next") val next: String?,
    @SerializedName("previous") val previous: String?,
    @SerializedName("results") val results: List<RouteSummaryDTO>
)
