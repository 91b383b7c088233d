/*
 * Describes a registered device together with the id of its owner: the platform, push token and
 * app version of a device request plus ownerId as the first field. All four fields are final
 * strings, and equality, hashing and toString use all of them, so two devices differ if any field,
 * the owner included, differs.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Device
 * @property ownerId device owner
 * @property platform device platform
 * @property pushToken device push token
 * @property appVersion application version
 */
public final class Device {
    @NotNull
    public final String ownerId;

    @NotNull
    public final String platform;

    @NotNull
    public final String pushToken;

    @NotNull
    public final String appVersion;

    public Device(@NotNull String ownerId, @NotNull String platform, @NotNull String pushToken,
                  @NotNull String appVersion) {
        this.ownerId = ownerId;
        this.platform = platform;
        this.pushToken = pushToken;
        this.appVersion = appVersion;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Device) {
                Device device = (Device) object;
                // Checks ownerId first, then platform, push token and app version, stopping at the
                // first mismatch; areEqual also accepts two nulls as equal.
                return Intrinsics.areEqual(this.ownerId, device.ownerId) && Intrinsics
                        .areEqual(this.platform, device.platform)
                        && Intrinsics.areEqual(this.pushToken, device.pushToken)
                        && Intrinsics.areEqual(this.appVersion, device.appVersion);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Same 31-multiplier fold as the other models, starting from ownerId; a null field adds 0.
        return ((((this.ownerId != null ? this.ownerId.hashCode() : 0)
                * 31 + (this.platform != null ? this.platform.hashCode() : 0))
                * 31 + (this.pushToken != null ? this.pushToken.hashCode() : 0))
                * 31 + (this.appVersion != null ? this.appVersion.hashCode() : 0));
    }

    public String toString() {
        return "Device(ownerId=" + this.ownerId
                + ", platform=" + this.platform
                + ", pushToken=" + this.pushToken
                + ", appVersion=" + this.appVersion + ")";
    }
}
