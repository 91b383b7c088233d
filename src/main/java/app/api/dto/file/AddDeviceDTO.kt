/*
 * Request body that registers a device's platform, push token and app version.
 */
package app.api.dto.file

import com.google.gson.annotations.SerializedName

data class AddDeviceDTO(
    @SerializedName("platform") val platform: String,
    @SerializedName("push_token") val pushToken: String,
    @SerializedName("app_version") val appVersion: String,
)
