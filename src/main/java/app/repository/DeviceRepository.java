/*
 * Implements SettingsStore by turning an AddDeviceRequest into an AddDeviceDTO and sending it to
 * the injected device data source. One method registers a new device and the other updates an
 * existing device by id. Both copy platform, push token and app version into the DTO. Only the
 * update maps its DeviceDTO reply to a Device model. The DeviceMapper field is only checked for
 * null, and the conversion itself happens inline.
 */
package app.repository;

import app.api.dto.DeviceDTO;
import app.api.dto.file.AddDeviceDTO;
import app.repository.mapper.DeviceMapper;
import app.model2.AddDeviceRequest;
import app.model2.Device;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends device data to the device data source, building request bodies straight from the request fields.
 */
public final class DeviceRepository implements SettingsStore {
    /**
     * Remote side of every call. It is set once by the constructor and is non-null after it.
     */
    public final app.api.service.DeviceRepository deviceDataSource;
    public final DeviceMapper deviceMapper;

    public DeviceRepository(app.api.service.DeviceRepository deviceDataSource) {
        Intrinsics.checkNotNullParameter(deviceDataSource, "deviceDataSource");
        this.deviceDataSource = deviceDataSource;
        // Created here rather than injected. The methods only check it for null.
        this.deviceMapper = new DeviceMapper();
    }

    /**
     * Returns the data source's Single<String> unchanged. A null request throws from the not-null
     * check before any remote call is made.
     */
    @Override
    public Single<String> loadSettings(AddDeviceRequest device) {
        Intrinsics.checkNotNullParameter(device, "device");
        app.api.service.DeviceRepository deviceApi = this.deviceDataSource;
        Objects.requireNonNull(this.deviceMapper);
        Intrinsics.checkNotNullParameter(device, "deviceRequest");
        return deviceApi.registerDevice(new AddDeviceDTO(device.platform, device.pushToken, device.appVersion));
    }

    /**
     * Sends the update for deviceId and maps the reply. An error from updateDevice passes through
     * the map untouched.
     */
    @Override
    public Single<Device> loadEntry(String deviceId, AddDeviceRequest device) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(device, "device");
        app.api.service.DeviceRepository deviceApi = this.deviceDataSource;
        Objects.requireNonNull(this.deviceMapper);
        Intrinsics.checkNotNullParameter(device, "deviceRequest");
        Single single = deviceApi.updateDevice(deviceId, new AddDeviceDTO(device.platform, device.pushToken, device.appVersion)).map(new Function() {
            @Override
            public Object apply(Object obj) {
                DeviceDTO response = (DeviceDTO) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                Objects.requireNonNull(DeviceRepository.this.deviceMapper);
                Intrinsics.checkNotNullParameter(response, "device");
                // The response is copied field by field into Device.
                return new Device(response.getOwnerId(), response.getPlatform(), response.getPushToken(), response.getAppVersion());
            }
        });
        // Throws NullPointerException at once if updateDevice returned null instead of a Single.
        Intrinsics.checkNotNullExpressionValue(single, "deviceDataSource.editDev\u2026 { deviceMapper.map(it) }");
        return single;
    }
}
