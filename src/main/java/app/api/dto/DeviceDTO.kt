/*
 * Gson-mapped device registration: owner, platform, push token and app version, each stored under
 * a snake_case JSON key.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class DeviceDTO(
    @SerializedName("owner_id") val ownerId: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("push_token") val pushToken: String,
    @SerializedName("app_version") val appVersion: String
)
