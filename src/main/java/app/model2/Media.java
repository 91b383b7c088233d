/*
 * Serializable media entry with an optional Long id and string key, a reassignable TrackStatus and
 * a fixed url. The five-argument constructor clears id, key or both by mask and then delegates, so
 * the null checks on status and url run on every path. Equals and hashCode read the mutable id,
 * key and status, so changing them alters how an instance behaves in hash-based collections.
 */
package app.model2;

import app.model.TrackStatus;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Media implements Serializable {
	@Nullable
	public Long id;
	@Nullable
	public String key;
	@NotNull
	public TrackStatus status;
	@NotNull
	public final String url;

	public Media(@Nullable Long id,
	             @Nullable String key,
	             @NotNull TrackStatus status,
	             @NotNull String url) {
		Intrinsics.checkParameterIsNotNull(status, "status");
		Intrinsics.checkParameterIsNotNull(url, "url");
		this.id = id;
		this.key = key;
		this.status = status;
		this.url = url;
	}

	// Bits 1 and 2 of defaultsMask leave id and key null
	public Media(Long id, String key, TrackStatus status, String url, int defaultsMask) {
		// Mask 3 clears both, so Media(5L, "k", s, u, 3) has a null id and key; bits other than 1
		// and 2 have no effect.
		this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : key, status, url);
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof Media) {
				Media that = (Media) o;
				if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.url, that.url)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		int result = (this.id != null ? this.id.hashCode() : 0) * 31;
		result = (result + (this.key != null ? this.key.hashCode() : 0)) * 31;
		result = (result + (this.status != null ? this.status.hashCode() : 0)) * 31;
		return result + (this.url != null ? this.url.hashCode() : 0);
	}

	@NotNull
	@Override
	public String toString() {
		return "Media(id=" + this.id + ", key=" + this.key + ", status=" + this.status + ", url=" + this.url + ")";
	}
}
