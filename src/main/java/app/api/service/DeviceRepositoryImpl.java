/*
 * Implements DeviceRepository over a DeviceApi proxy that RetrofitClient creates in the
 * constructor. Both methods null-check their arguments and return the API's Single unchanged.
 */
package app.api.service;

import app.api.client.RetrofitClient;
import app.api.dto.DeviceDTO;
import app.api.dto.file.AddDeviceDTO;
import app.api.service2.DeviceApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Single;

public final class DeviceRepositoryImpl implements DeviceRepository {
    public final DeviceApi deviceApi;

    @Override
    public Single<String> registerDevice(AddDeviceDTO device) {
        Intrinsics.checkNotNullParameter(device, "device");
        return deviceApi.registerDevice(device);
    }

    @Override
    public Single<DeviceDTO> updateDevice(String deviceId, AddDeviceDTO device) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(device, "device");
        // The update goes through the API's getDevice method, with the id and the new device data.
        return deviceApi.getDevice(deviceId, device);
    }

    public DeviceRepositoryImpl(RetrofitClient retrofitClient) {
        Intrinsics.checkNotNullParameter(retrofitClient, "retrofitClient");
        Object created = retrofitClient.create(Reflection.getOrCreateKotlinClass(DeviceApi.class));
        this.deviceApi = (DeviceApi) created;
    }
}
