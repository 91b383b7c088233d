/*
 * Request body carrying an email and password for login.
 */
package app.api.dto.file

import com.google.gson.annotations.SerializedName

data class LoginRequestDTO(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
)
