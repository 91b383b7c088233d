package app.api.dto

import com.google.gson.annotations.SerializedName
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * A photo of a POI or landmark. To upload, url is the local file path.
 */
data class MediaDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("url") val url: String?
) {
    fun buildMultipartBody(): MultipartBody {
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        url?.let { File(it) }?.takeIf { it.exists() }?.let {
            bodyBuilder.addFormDataPart("picture", it.name, it.asRequestBody("image/jpg".toMediaTypeOrNull()))
        }
        return bodyBuilder.build()
    }
}
