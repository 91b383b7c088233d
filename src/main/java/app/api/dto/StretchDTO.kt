/*
 * Describes one stretch of a route for Gson and builds the multipart form used to upload it.
 * pointsFile is @Transient, so Gson neither reads nor writes it, and it is only attached to the
 * form. The id is never sent, and whether the file is uploaded depends on ttk being null.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

data class StretchDTO(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("date")
    val startTime: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("elevationUp")
    val elevationUp: Int,
    @SerializedName("elevationDown")
    val elevationDown: Int,
    @SerializedName("diffLevel")
    val diffLevel: Int,
    @Transient var pointsFile: File? = null
) {
    @SerializedName("ttk")
    var ttk: String? = null

    fun toMultipartBody() : MultipartBody {
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // startTime goes out under key date, matching its JSON name.
        bodyBuilder.addFormDataPart("date", startTime)
        bodyBuilder.addFormDataPart("distance", distance.toString())
        bodyBuilder.addFormDataPart("duration", duration.toString())
        bodyBuilder.addFormDataPart("elevationUp", elevationUp.toString())
        bodyBuilder.addFormDataPart("elevationDown", elevationDown.toString())
        bodyBuilder.addFormDataPart("diffLevel", diffLevel.toString())

        // The points file is only uploaded while the stretch has no ttk yet
        ttk ?: run {
            pointsFile?.let { tf ->
                bodyBuilder.addFormDataPart("ttk", tf.name + ".ttk", tf.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            }
        }

        return bodyBuilder.build()
    }
}
