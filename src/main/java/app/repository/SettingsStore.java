package app.repository;

import app.model2.AddDeviceRequest;
import app.model2.Device;

/**
 * Device settings lookups, both keyed by an AddDeviceRequest.
 */
public interface SettingsStore {
    o4.a.o<String> loadSettings(AddDeviceRequest addDeviceRequest);

    o4.a.o<Device> loadEntry(String id, AddDeviceRequest addDeviceRequest);
}
