package app.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The purchase body without a start date.
 */
data class InsuredRequestDTO(
    @SerializedName("insured") val insured: InsuredDTO
)
