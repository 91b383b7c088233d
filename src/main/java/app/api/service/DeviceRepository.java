package app.api.service;

import app.api.dto.DeviceDTO;
import app.model.dto.file.AddDeviceRequest;

import io.reactivex.Single;

public interface DeviceRepository {
    Single<String> registerDevice(AddDeviceRequest device);

    Single<DeviceDTO> updateDevice(String deviceId, AddDeviceRequest device);
}
