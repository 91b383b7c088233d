/*
 * A federation as the API sends it. Only logo and phones are typed nullable.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class FederationDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("acronym") val acronym: String,
    @SerializedName("logo") val logo: String?,
    @SerializedName("phones") val phones: List<PhoneDTO>?
)
