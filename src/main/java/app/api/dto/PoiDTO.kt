/*
 * A point of interest read from JSON, with its photos in medias. It is uploaded as the multipart
 * form that toMultipartBody builds field by field.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody

data class PoiDTO(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    val type: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("order")
    val order: Int?
) {
    /**
     * Declared in the body, not the constructor, so it starts empty and is left out of the
     * generated equals, hashCode, copy and toString.
     */
    @SerializedName("medias")
    val medias: List<MediaDTO> = mutableListOf()

    /**
     * Builds the upload form. id and medias are never sent.
     */
    fun toMultipartBody(): MultipartBody {
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        bodyBuilder.addFormDataPart("type", type)
        bodyBuilder.addFormDataPart("date", date)
        // Coordinates go as Double.toString text. For example, 40.4168 is sent as "40.4168", but
        // 0.0001 comes out as "1.0E-4".
        bodyBuilder.addFormDataPart("latitude", latitude.toString())
        bodyBuilder.addFormDataPart("longitude", longitude.toString())
        // A null title, description or order is left out of the form rather than sent empty; an
        // order of 3 is sent as "3".
        title?.let { bodyBuilder.addFormDataPart("title", it) }
        description?.let { bodyBuilder.addFormDataPart("description", it) }
        order?.let { bodyBuilder.addFormDataPart("order", it.toString()) }
        return bodyBuilder.build()
    }
}
