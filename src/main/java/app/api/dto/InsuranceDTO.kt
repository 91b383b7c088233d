package app.api.dto

import app.api.dto.file.FileDTO
import com.google.gson.annotations.SerializedName

/**
 * An insurance plan on sale. price is in units of currency, duration in days; phone is the
 * emergency number.
 */
data class InsuranceDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("price") val price: Int,
    @SerializedName("currency") val currency: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("files") val files: List<FileDTO>,
    @SerializedName("phone") val phone: PhoneDTO?
)
