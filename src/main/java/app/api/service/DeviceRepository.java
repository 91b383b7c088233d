/*
 * Contract to register a device, returning a String result, and to update a device by id.
 */
package app.api.service;

import app.api.dto.DeviceDTO;
import app.api.dto.file.AddDeviceDTO;

import io.reactivex.Single;

public interface DeviceRepository {
    Single<String> registerDevice(AddDeviceDTO device);

    Single<DeviceDTO> updateDevice(String deviceId, AddDeviceDTO device);
}
