/*
 * Gson-mapped insurance purchase body with an optional initial date and the insured details.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class BuyInsuranceDTO(
    @SerializedName("initialDate") val initialDate: String?,
    @SerializedName("insured") val insured: InsuredDTO
)
