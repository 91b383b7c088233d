package app.api.service;

import app.api.dto.DeviceDTO;
import app.model.dto.file.AddDeviceRequest;

import o4.a.o;

public interface DeviceRepository {
    o<String> registerDevice(AddDeviceRequest device);

    o<DeviceDTO> updateDevice(String deviceId, AddDeviceRequest device);
}
