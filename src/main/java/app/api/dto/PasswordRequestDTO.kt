/*
 * Gson body that carries one field, under the key password.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class PasswordRequestDTO(
    @SerializedName("password") val password: String
)
