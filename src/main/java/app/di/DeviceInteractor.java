package app.di;

import app.data.prefs.RouteDetails;
import app.data.prefs.UserStore;
import app.repository.SettingsStore;
import app.model2.AddDeviceRequest;
import java.util.Objects;

public final class DeviceInteractor {
    public final SettingsStore deviceRepository;
    public final UserStore userPreferencesWrite;
    public final RouteDetails userPreferences;

    public DeviceInteractor(SettingsStore deviceRepository, UserStore userPreferencesWrite, RouteDetails userPreferences) {
        w.a0.c.j.e(deviceRepository, "deviceRepository");
        w.a0.c.j.e(userPreferencesWrite, "userPreferencesWrite");
        w.a0.c.j.e(userPreferences, "userPreferences");
        this.deviceRepository = deviceRepository;
        this.userPreferencesWrite = userPreferencesWrite;
        this.userPreferences = userPreferences;
    }

    /**
     * The path is chosen by the title read when this method is called, not when the result is
     * later used.
     */
    public final o4.a.a registerDevice(AddDeviceRequest device) {
        w.a0.c.j.e(device, "device");
        String title = userPreferences.getTitle();
        o4.a.x.e.a.l task = null;
        // With a title, loadEntry is used and no device id is stored; requireNonNull throws
        // NullPointerException if it returns null.
        if (title != null) {
            o4.a.o data = deviceRepository.loadEntry(title, device);
            Objects.requireNonNull(data);
            task = new o4.a.x.e.a.l<>(data);
        } else {
            // Without a title, loadSettings is used and each String it emits is saved through
            // setDeviceId.
            o4.a.o data2 = deviceRepository.loadSettings(device);
            o4.a.x.e.a.l lVar = new o4.a.x.e.a.l<>(data2.c(new o4.a.w.d<String>() {
                public final void i(String it) {
                    UserStore userStore = DeviceInteractor.this.userPreferencesWrite;
                    w.a0.c.j.d(it, "it");
                    userStore.setDeviceId(it);
                }
            }));
            w.a0.c.j.d(lVar, "deviceRepository.addDevi…        }.ignoreElement()");
            task = lVar;
        }
        return task;
    }
}
