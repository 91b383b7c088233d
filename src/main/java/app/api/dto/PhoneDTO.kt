/*
 * Wraps a phone number, which itself is typed nullable.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class PhoneDTO(
    @SerializedName("number") val number: String?
)
