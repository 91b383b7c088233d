/*
 * Turns a local image path into a one-part multipart form for upload.
 */
package app.api.dto

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The profile picture upload: picture is the local file path.
 */
data class PictureDTO(val picture: String) {
    fun buildMultipartBody(): MultipartBody {
        val file = File(picture)
        // The part is always added, named picture, with the file's own name and type image/jpg.
        // MediaDTO adds its part only when the file exists.
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("picture", file.name, file.asRequestBody("image/jpg".toMediaTypeOrNull()))
            .build()
    }
}
