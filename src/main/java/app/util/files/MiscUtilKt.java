/*
 * Static helpers written as Kotlin extension functions. They copy a stream to a file, format and
 * parse dates with SimpleDateFormat patterns, decode JSON arrays with one shared Gson, move files
 * or directories with replacement, and hash a track file's coordinates to hex. moveFile, parseDate
 * and sha1Hex catch every Throwable and rethrow it unchanged through sneakyThrow, so callers can
 * receive IOException or ParseException that is not declared. The Default variants take a mask
 * whose lowest bit swaps in the microsecond pattern.
 */
package app.util.files;

import app.model2.TrackPoint;
import app.tracking.PoiItem;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okhttp3.internal.Util;

import org.apache.commons.io.FileExistsException;
import org.apache.commons.io.FileUtils;

public final class MiscUtilKt {
   /**
    * Upper-case hex digits indexed by a 4-bit value from 0 to 15, used by sha1Hex.
    */
   public static final char[] HEX_DIGITS;
   /**
    * Six S letters still mean milliseconds in SimpleDateFormat, zero-padded to six digits, so 123
    * ms prints as 000123.
    */
   public static final String DATE_TIME_MICROS_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
   public static final String DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
   public static final String DATE_PATTERN = "yyyy-MM-dd";
   public static final Gson GSON;

   static {
      char[] digits = "0123456789ABCDEF".toCharArray();
      Intrinsics.checkNotNullExpressionValue(digits, "(this as java.lang.String).toCharArray()");
      HEX_DIGITS = digits;
      // Shared JSON instance: static fields excluded, complex map keys enabled
      GSON = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).enableComplexMapKeySerialization().create();
   }

   /**
    * Writes the whole input to file in 8192-byte chunks, truncating any existing file; the input
    * stream is not closed here.
    */
   public static final void copyToFile(InputStream input, File file) throws FileNotFoundException {
      Intrinsics.checkNotNullParameter(input, "$this$copyToFile");
      Intrinsics.checkNotNullParameter(file, "file");
      FileOutputStream stream = new FileOutputStream(file);

      try {
         ByteStreamsKt.copyTo(input, stream, 8192);
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            // On failure the output stream is closed with the original error attached, so a
            // failure during close is added as suppressed instead of replacing it.
            CloseableKt.closeFinally(stream, error);
         }
      }

      // The success path closes the output stream, and a failure during close is thrown to the
      // caller.
      CloseableKt.closeFinally(stream, (Throwable)null);
   }

   public static final String formatGmt(Date date) {
      Intrinsics.checkNotNullParameter(date, "$this$formatGMT");
      // Output is in GMT with the microsecond pattern; for example 890 ms after 05:06:07 on
      // 2021-03-04 gives 2021-03-04T05:06:07.000890Z.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault());
      format.setTimeZone(TimeZone.getTimeZone("GMT"));
      String formatted = format.format(date);
      Intrinsics.checkNotNullExpressionValue(formatted, "sdf.format(this)");
      return formatted;
   }

   public static final String formatWithPattern(Date date, String pattern) {
      Intrinsics.checkNotNullParameter(date, "$this$formatHere");
      Intrinsics.checkNotNullParameter(pattern, "frm");
      // Uses the default locale and time zone, so unlike formatGmt the result is in local time.
      String formatted = (new SimpleDateFormat(pattern, Locale.getDefault())).format(date);
      Intrinsics.checkNotNullExpressionValue(formatted, "sdf.format(this)");
      return formatted;
   }

   public static String formatWithPatternDefault(Date date, String pattern, int mask) {
      // The lowest bit of mask replaces pattern: mask 1 ignores the pattern that was passed in,
      // and mask 0 uses it.
      if((mask & 1) != 0) {
         pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
      }

      return formatWithPattern(date, pattern);
   }

   public static final <T> List<T> jsonToList(String json, KClass<T> kclass) {
      Intrinsics.checkNotNullParameter(json, "$this$jsonToList");
      Intrinsics.checkNotNullParameter(kclass, "kclass1");
      // Builds the type List<T> at runtime from the class so that Gson creates elements of that
      // class rather than generic maps.
      TypeToken listType = TypeToken.getParameterized(List.class, JvmClassMappingKt.getJavaClass(kclass));
      Gson gson = GSON;
      Intrinsics.checkNotNullExpressionValue(listType, "it");
      List parsed = (List)gson.fromJson(json, listType.getType());
      List result = parsed;
      // Gson yields null for empty input or the JSON literal null; the caller gets a new empty
      // list instead.
      if(parsed == null) {
         result = new ArrayList();
      }

      return result;
   }

   /**
    * Source must exist. A directory moves onto a directory or a missing path, and a file onto a
    * non-directory.
    * Returns the destination on success. Checked exceptions escape undeclared through sneakyThrow.
    */
   public static final File moveFile(File source, File to) throws FileNotFoundException, FileExistsException {
      try {
         Intrinsics.checkNotNullParameter(source, "$this$moveTo");
         Intrinsics.checkNotNullParameter(to, "to");
         if(!source.exists()) {
            throw new RuntimeException("Source doesn't exist");
         }

         // A directory source needs a target that is a directory or does not exist.
         if(source.isDirectory() && (to.isDirectory() || !to.exists())) {
            // The existing destination directory is replaced
            FileUtils.deleteDirectory(to);
            FileUtils.moveDirectory(source, to);
         } else {
            // Mismatched kinds, such as a directory onto an existing file or a file onto a
            // directory, move nothing and return source rather than to.
            if(source.isDirectory() || to.isDirectory()) {
               return source;
            }

            // The result of the delete is ignored; a destination that survives it fails the exists
            // check in FileUtils.moveFile.
            to.delete();
            FileUtils.moveFile(source, to);
         }

         return to;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   public static final Date parseDate(String text, String pattern) {
      try {
         Intrinsics.checkNotNullParameter(text, "$this$parse");
         Intrinsics.checkNotNullParameter(pattern, "frm");

         Date date;
         try {
            // Tries pattern first, then the seconds pattern with a literal Z, then a bare date,
            // all in the default zone; only the third failure reaches the caller.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            date = format.parse(text);
            Intrinsics.checkNotNullExpressionValue(date, "sdf.parse(this)");
         } catch (Exception error) {
            try {
               SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
               date = dateTimeFormat.parse(text);
               Intrinsics.checkNotNullExpressionValue(date, "sdf.parse(this)");
            } catch (Exception secondError) {
               // For 2021-03-04 with the default pattern both earlier parses fail, so this gives
               // local midnight of that day.
               SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
               date = dateFormat.parse(text);
               Intrinsics.checkNotNullExpressionValue(date, "sdf.parse(this)");
            }
         }

         return date;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   public static Date parseDateDefault(String text, String pattern, int mask) {
      // As in formatWithPatternDefault, mask bit 1 discards the given pattern for the microsecond
      // pattern.
      if((mask & 1) != 0) {
         pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
      }

      return parseDate(text, pattern);
   }

   public static final String sha1Hex(File file) {
      try {
         Intrinsics.checkNotNullParameter(file, "$this$ttkHash");
         MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
         Intrinsics.checkNotNullExpressionValue(sha1, "MessageDigest.getInstance(\"SHA-1\")");
         byte[] buffer = new byte[16];
         // Hashes only each point's latitude and longitude, in file order, so the digest changes
         // with coordinates or their order but not with other point data. A file with no points
         // gives the digest of empty input.
         PoiItem points = new PoiItem(file, 0, 0, 0, 14);

         try {
            while(points.hasNext()) {
               TrackPoint point = points.next();
               double latitude = point.latitude;
               double longitude = point.longitude;
               // wrap starts at position 0 on every pass, and the two big-endian doubles fill all
               // 16 bytes, so nothing from the previous point remains.
               ByteBuffer.wrap(buffer).putDouble(latitude).putDouble(longitude);
               sha1.update(buffer);
            }
         } finally {
            // The point reader is closed even when reading throws.
            points.close();
         }
         byte[] digest = sha1.digest();
         Intrinsics.checkNotNullExpressionValue(digest, "sha1.digest()");
         Intrinsics.checkNotNullParameter(digest, "$this$toHex");
         // A SHA-1 digest is 20 bytes, so the result is 40 characters.
         char[] hex = new char[digest.length * 2];
         int length = digest.length;

         // Upper-case hex, two characters per byte
         for(int i = 0; i < length; i++) {
            byte value = digest[i];
            byte[] sharedBytes = Util.EMPTY_BYTE_ARRAY;
            // Masking maps the signed byte to 0 to 255: byte 0xA3 is -93, becomes 163, and gives
            // the digits A (163 >>> 4 = 10) and 3 (163 & 0xf).
            int unsigned = value & 0xff;
            int offset = i * 2;
            char[] digits = HEX_DIGITS;
            hex[offset] = digits[unsigned >>> 4];
            hex[offset + 1] = digits[unsigned & 0xf];
         }

         return new String(hex);
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable leaves unchanged; callers
      // write throw sneakyThrow(...) only so the compiler sees the path end.
      throw (T) thrown;
   }
}
