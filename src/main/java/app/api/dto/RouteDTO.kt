/*
 * Describes a route both as a Gson-mapped JSON object and, through toMultipartBody, as a multipart
 * form for upload. The constructor values are the ones the form can carry, though id is never
 * sent. Owner, version, rating, stretches and pois are body properties that the form leaves out.
 * The form reuses the JSON key names, so time goes out as date and isPinned as is_highlighted.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

data class RouteDTO(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("parentId")
    val parentId: String? = null,
    @SerializedName("type")
    val type: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("date")
    val time: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("isPublic")
    val isPublic: Boolean,
    @SerializedName("category")
    val category: CategoryDTO,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("difficulty")
    val difficulty: Int,
    @SerializedName("is_highlighted")
    val isPinned: Boolean
) {
    @SerializedName("owner")
    var owner: UserDTO? = null

    @SerializedName("version")
    var version: Int? = null

    @SerializedName("rating")
    var rating: Float? = null

    @SerializedName("stretches")
    val stretches: List<StretchDTO> = mutableListOf()

    @SerializedName("pois")
    val pois: List<PoiDTO> = mutableListOf()

    /**
     * Builds a FORM-type multipart body with one text part per field. When parentId or description
     * is null, its part is left out rather than sent empty.
     */
    fun toMultipartBody() : MultipartBody {
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        parentId?.let { bodyBuilder.addFormDataPart("parentId", it) }
        bodyBuilder.addFormDataPart("type", type)
        bodyBuilder.addFormDataPart("source", source)
        bodyBuilder.addFormDataPart("date", time)
        // Numbers and booleans are sent through toString, so latitude 41.5 becomes "41.5" and
        // isPublic true becomes "true".
        bodyBuilder.addFormDataPart("latitude", latitude.toString())
        bodyBuilder.addFormDataPart("longitude", longitude.toString())
        bodyBuilder.addFormDataPart("isPublic", isPublic.toString())
        // category.id is nullable, and toString turns a null slug into the text "null" instead of
        // dropping the part.
        bodyBuilder.addFormDataPart("category", category.id.toString())
        bodyBuilder.addFormDataPart("name", name)
        bodyBuilder.addFormDataPart("is_highlighted", isPinned.toString())
        description?.let { dsc -> bodyBuilder.addFormDataPart("description", dsc) }
        // The picture is only attached when the local file still exists
        picture?.let { pic ->
            val pictureFile = File(pic).takeIf { it.exists() }
            pictureFile?.let {
                // The file becomes the part body under its own file name and is labelled image/jpg
                // whatever its real format.
                val body = it.asRequestBody("image/jpg".toMediaTypeOrNull())
                bodyBuilder.addFormDataPart("picture", it.name, body)
            }
        }
        bodyBuilder.addFormDataPart("difficulty", difficulty.toString())

        return bodyBuilder.build()
    }
}
