package app.repository;

import app.data.api.DeviceApi;
import app.data.api.dto.DeviceResponse;
import app.data.api.dto.request.AddDeviceRequest;
import app.repository.mapper.DeviceMapper;
import app.model2.Device;
import app.repository.model.DeviceInfo;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends device data to DeviceApi, building request bodies straight from the Device fields.
 */
public final class DeviceRepository implements DeviceRepositoryContract {
    public final DeviceApi deviceDataSource;
    public final DeviceMapper deviceMapper;

    public DeviceRepository(DeviceApi deviceDataSource) {
        Intrinsics.checkNotNullParameter(deviceDataSource, "deviceDataSource");
        this.deviceDataSource = deviceDataSource;
        this.deviceMapper = new DeviceMapper();
    }

    @Override
    public Single<String> addDevice(Device device) {
        Intrinsics.checkNotNullParameter(device, "device");
        DeviceApi deviceApi = this.deviceDataSource;
        Objects.requireNonNull(this.deviceMapper);
        Intrinsics.checkNotNullParameter(device, "deviceRequest");
        return deviceApi.addDevice(new AddDeviceRequest(device.name, device.pushToken, device.platform));
    }

    @Override
    public Single<DeviceInfo> editDevice(String deviceId, Device device) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(device, "device");
        DeviceApi deviceApi = this.deviceDataSource;
        Objects.requireNonNull(this.deviceMapper);
        Intrinsics.checkNotNullParameter(device, "deviceRequest");
        Single single = deviceApi.editDevice(deviceId, new AddDeviceRequest(device.name, device.pushToken, device.platform)).map(new Function() {
            @Override
            public Object apply(Object obj) {
                DeviceResponse response = (DeviceResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                Objects.requireNonNull(DeviceRepository.this.deviceMapper);
                Intrinsics.checkNotNullParameter(response, "device");
                // The response is copied field by field into DeviceInfo, with the id passed last.
                return new DeviceInfo(response.getName(), response.getPushToken(), response.getPlatform(), response.getId());
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "deviceDataSource.editDev\u2026 { deviceMapper.map(it) }");
        return single;
    }
}
