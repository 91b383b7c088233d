/*
 * Builds a SHA-1 digest over a series of coordinate pairs and returns it as hex text. Each update
 * writes latitude then longitude as two big-endian 8-byte doubles into a shared 16-byte buffer and
 * feeds that buffer to the digest, so the result depends on the order of calls. digestHex
 * completes the digest, which resets it for a new series.
 */
package app.tracking;

import app.util.files.MiscUtilKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class Sha1Hasher {
    /**
     * Sixteen bytes hold exactly two doubles; the buffer is overwritten on every update.
     */
    public final byte[] buffer;
    public final MessageDigest sha1;

    public Sha1Hasher() {
        try {
            // getInstance throws a checked NoSuchAlgorithmException when SHA-1 is unavailable, and
            // it is rethrown unchecked.
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            Intrinsics.checkNotNullExpressionValue(instance, "MessageDigest.getInstance(\"SHA-1\")");
            this.sha1 = instance;
            this.buffer = new byte[16];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each byte becomes two characters from HEX_DIGITS, so SHA-1's 20 bytes give 40 characters;
     * for example, byte 0xAB uses the digits at index 10 and 11.
     */
    public final String digestHex() {
        byte[] digest = this.sha1.digest();
        Intrinsics.checkNotNullExpressionValue(digest, "sha1.digest()");
        char[] hexChars = MiscUtilKt.HEX_DIGITS;
        Intrinsics.checkNotNullParameter(digest, "$this$toHex");
        // Two hex digits per byte, high nibble first.
        char[] chars = new char[digest.length * 2];
        int length = digest.length;
        for (int i = 0; i < length; i++) {
            byte[] ignored = Util.EMPTY_BYTE_ARRAY;
            // Masking with 0xff maps negative bytes into 0 to 255, so the shift and the low mask
            // both give indices 0 to 15.
            int value = digest[i] & 0xff;
            int index = i * 2;
            chars[index] = hexChars[value >>> 4];
            chars[index + 1] = hexChars[value & 0xf];
        }
        return new String(chars);
    }

    public final void update(double latitude, double longitude) {
        ByteBuffer.wrap(this.buffer).putDouble(latitude).putDouble(longitude);
        this.sha1.update(this.buffer);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
