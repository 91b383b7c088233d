/*
 * Retrofit calls that send an AddDeviceDTO body, either to create a device, emitting a String, or
 * to a device path by id, emitting a DeviceDTO.
 */
package app.api.service2

import app.api.dto.DeviceDTO
import app.api.dto.file.AddDeviceDTO
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceApi {
    @POST("devices")
    fun registerDevice(@Body device: AddDeviceDTO): Single<String>

    @POST("devices/{device-id}")
    fun getDevice(@Path("device-id") deviceId: String, @Body device: AddDeviceDTO): Single<DeviceDTO>
}
