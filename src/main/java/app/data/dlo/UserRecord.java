/*
 * Immutable record of a key, a name and an optional picture, with equality over all three fields.
 */
package app.data.dlo;

import kotlin.jvm.internal.Intrinsics;

public final class UserRecord {

    public final String key;

    public final String name;

    /**
     * Only picture may be null; the constructor rejects a null key or name.
     */
    public final String picture;

    public UserRecord(String key, String name, String picture) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = key;
        this.name = name;
        this.picture = picture;
    }

    /**
     * True for the same object, or for another UserRecord whose key, name and picture all match, a
     * null picture matching only a null picture.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof UserRecord)) {
                UserRecord userDLO = (UserRecord) other;
                if (Intrinsics.areEqual(this.key, userDLO.key) &&
                        Intrinsics.areEqual(this.name, userDLO.name) &&
                        Intrinsics.areEqual(this.picture, userDLO.picture)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes ((keyHash * 31) + nameHash) * 31 + pictureHash, a null picture adding 0, so equal
     * records hash alike.
     */
    @Override
    public int hashCode() {
        String str = this.key;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.picture;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserDLO(key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(")");
        return sb.toString();
    }
}
