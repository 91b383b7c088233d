/*
 * Two Single calls that take an AddDeviceRequest: one yields a String, the other a Device for an
 * id.
 */
package app.repository;

import app.model2.AddDeviceRequest;
import app.model2.Device;

import io.reactivex.Single;

public interface SettingsStore {
    Single<String> loadSettings(AddDeviceRequest addDeviceRequest);

    Single<Device> loadEntry(String id, AddDeviceRequest addDeviceRequest);
}
