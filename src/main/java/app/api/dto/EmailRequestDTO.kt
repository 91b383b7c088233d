/*
 * Gson body that carries one field, under the key email.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class EmailRequestDTO(
    @SerializedName("email") val email: String
)
