/*
 * Gson body for registerAnonymous, mapping the camelCase fields to the snake_case JSON keys
 * first_name and last_name.
 */
package app.model.dto.file

data class RegisterRequestDTO(
    @com.google.gson.annotations.SerializedName("email")
    val email: String,
    @com.google.gson.annotations.SerializedName("password")
    val password: String,
    @com.google.gson.annotations.SerializedName("first_name")
    val firstName: String,
    @com.google.gson.annotations.SerializedName("last_name")
    val lastName: String
)
