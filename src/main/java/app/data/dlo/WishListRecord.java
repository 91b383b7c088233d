/*
 * Record of a key with two mutable flags, uploaded and deleted; equality and hash cover all three.
 */
package app.data.dlo;

import kotlin.jvm.internal.Intrinsics;

public final class WishListRecord {
    /**
     * Final and non-null; the two flags may change after construction, and that changes equals and
     * hashCode.
     */
    public final String key;

    public boolean uploaded;
    public boolean deleted;

    public WishListRecord(String key, boolean uploaded, boolean deleted) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.uploaded = uploaded;
        this.deleted = deleted;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WishListRecord) {
                WishListRecord wishListRecord = (WishListRecord) other;
                if (Intrinsics.areEqual(this.key, wishListRecord.key) &&
                        this.uploaded == wishListRecord.uploaded &&
                        this.deleted == wishListRecord.deleted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Booleans count as 1 or 0. Example: key hash k, uploaded true, deleted false gives (k * 31 +
     * 1) * 31 + 0 = 961k + 31.
     */
    @Override
    public int hashCode() {
        String str = this.key;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        int i3 = (hashCode + (this.uploaded ? 1 : 0)) * 31;
        return i3 + (this.deleted ? 1 : 0);
    }

    /**
     * Prints the key and both flags under the WishListDLO label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WishListDLO(key=");
        sb.append(this.key);
        sb.append(", uploaded=");
        sb.append(this.uploaded);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(")");
        return sb.toString();
    }
}
