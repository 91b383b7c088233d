/*
 * Holds the three strings sent when a device is registered: platform, push token and app version,
 * all fixed at construction. Equality, hashing and the text form all use these three fields in
 * declaration order, so two requests with the same values are interchangeable as map keys or set
 * members.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Request to add a device
 * @property platform device platform
 * @property pushToken device push token
 * @property appVersion application version
 */
public final class AddDeviceRequest {

    @NotNull
    public final String platform;

    @NotNull
    public final String pushToken;

    @NotNull
    public final String appVersion;

    public AddDeviceRequest(@NotNull String platform, @NotNull String pushToken, @NotNull String appVersion) {
        this.platform = platform;
        this.pushToken = pushToken;
        this.appVersion = appVersion;
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal, so the
     * result holds even if a caller ignored the NotNull annotations.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AddDeviceRequest) {
                AddDeviceRequest other = (AddDeviceRequest) object;
                return Intrinsics.areEqual(this.platform, other.platform)
                        && Intrinsics.areEqual(this.pushToken, other.pushToken)
                        && Intrinsics.areEqual(this.appVersion, other.appVersion);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Combines the field hashes as (platform*31 + pushToken)*31 + appVersion, with 0 for a null
     * field; e.g. hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    public int hashCode() {
        return (((this.platform != null ? this.platform.hashCode() : 0)
                * 31 + (this.pushToken != null ? this.pushToken.hashCode() : 0))
                * 31 + (this.appVersion != null ? this.appVersion.hashCode() : 0));
    }

    public String toString() {
        return "AddDeviceRequest(platform=" + this.platform
                + ", pushToken=" + this.pushToken
                + ", appVersion=" + this.appVersion + ")";
    }
}
