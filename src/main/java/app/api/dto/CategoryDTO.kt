/*
 * Gson-mapped category reference whose id property reads and writes the JSON key slug.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class CategoryDTO(
    @SerializedName("slug") val id: String? = null
)
