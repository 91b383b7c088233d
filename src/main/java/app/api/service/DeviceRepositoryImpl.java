package app.api.service;

import app.api.client.RetrofitClient;
import app.api.dto.DeviceDTO;
import app.model.dto.file.AddDeviceRequest;
import app.api.service2.DeviceApi;

import o4.a.o;

import w.a0.c.j;
import w.a0.c.x;

public final class DeviceRepositoryImpl implements DeviceRepository {
    public final DeviceApi deviceApi;

    @Override
    public o<String> registerDevice(AddDeviceRequest device) {
        j.e(device, "device");
        return deviceApi.registerDevice(device);
    }

    @Override
    public o<DeviceDTO> updateDevice(String deviceId, AddDeviceRequest device) {
        j.e(deviceId, "deviceId");
        j.e(device, "device");
        return deviceApi.getDevice(deviceId, device);
    }

    public DeviceRepositoryImpl(RetrofitClient retrofitClient) {
        j.e(retrofitClient, "retrofitClient");
        Object created = retrofitClient.create(x.a(DeviceApi.class));
        this.deviceApi = (DeviceApi) created;
    }
}
