/*
 * Request body pairing a dni value with a code, both required strings.
 */
package app.api.dto.file

import com.google.gson.annotations.SerializedName

data class FederationRequestDTO(
    @SerializedName("dni") val dni: String,
    @SerializedName("code") val code: String,
)
