/*
 * Registers a device through the SettingsStore and chooses between two calls by whether
 * RouteDetails has a stored title. With a title, loadEntry runs and its value is dropped. Without
 * one, loadSettings runs and the string it emits is saved as the device id through UserStore. In
 * both cases the caller gets a Completable that completes when the chosen Single succeeds and
 * fails when it fails.
 */
package app.di;

import app.data.prefs.RouteDetails;
import app.data.prefs.UserStore;
import app.repository.SettingsStore;
import app.model2.AddDeviceRequest;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

public final class DeviceInteractor {
    public final SettingsStore deviceRepository;
    public final UserStore userPreferencesWrite;
    public final RouteDetails userPreferences;

    public DeviceInteractor(SettingsStore deviceRepository, UserStore userPreferencesWrite, RouteDetails userPreferences) {
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(userPreferencesWrite, "userPreferencesWrite");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.deviceRepository = deviceRepository;
        this.userPreferencesWrite = userPreferencesWrite;
        this.userPreferences = userPreferences;
    }

    public final Completable registerDevice(AddDeviceRequest device) {
        Intrinsics.checkNotNullParameter(device, "device");
        String title = userPreferences.getTitle();
        Completable task = null;
        // Non-null title: the title and the device go to loadEntry, and ignoreElement keeps only
        // its success or error.
        if (title != null) {
            Single data = deviceRepository.loadEntry(title, device);
            Objects.requireNonNull(data);
            task = data.ignoreElement();
        } else {
            // Null title: doOnSuccess runs only when loadSettings succeeds, so an error leaves the
            // stored device id as it was, and the id is written before the Completable completes.
            Single data2 = deviceRepository.loadSettings(device);
            Completable lVar = data2.doOnSuccess(new Consumer<String>() {
                public final void accept(String it) {
                    UserStore userStore = DeviceInteractor.this.userPreferencesWrite;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    userStore.setDeviceId(it);
                }
            }).ignoreElement();
            Intrinsics.checkNotNullExpressionValue(lVar, "deviceRepository.addDevi…        }.ignoreElement()");
            task = lVar;
        }
        return task;
    }
}
