/*
 * Describes a file by its type, its language and a file field, all strings.
 */
package app.api.dto.file

import com.google.gson.annotations.SerializedName

data class FileDTO(
    @SerializedName("type") val type: String,
    @SerializedName("language") val language: String,
    @SerializedName("file") val file: String
)
