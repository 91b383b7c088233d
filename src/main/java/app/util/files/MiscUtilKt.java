package app.util.files;

import app.model2.TrackPoint;
import app.main.core.util.PoiItem;

import e.f.c.c;
import e.f.c.c0.o;
import e.f.c.j;
import e.f.c.x;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import s4.a.a.a.b;

/**
 * Static helpers for streams, dates, JSON lists, moving files and hashing tracks; checked
 * exceptions leave several of them undeclared.
 */
public final class MiscUtilKt {
   public static final char[] HEX_DIGITS;
   public static final String DATE_TIME_MICROS_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
   public static final String DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
   public static final String DATE_PATTERN = "yyyy-MM-dd";
   public static final j GSON;

   static {
      // Upper-case digits in nibble order, so index 0..15 maps straight to its hex character;
      // sha1Hex relies on this order.
      char[] digits = "0123456789ABCDEF".toCharArray();
      Intrinsics.checkNotNullExpressionValue(digits, "(this as java.lang.String).toCharArray()");
      HEX_DIGITS = digits;
      // Shared JSON instance: static fields excluded, complex map keys enabled
      o defaultExcluder = o.d;
      x longPolicy = x.DEFAULT;
      c namingPolicy = c.IDENTITY;
      HashMap instanceCreators = new HashMap();
      ArrayList factories = new ArrayList();
      ArrayList hierarchyFactories = new ArrayList();
      o excluder = defaultExcluder.f(8);
      int factoryCount = factories.size();
      int hierarchyCount = hierarchyFactories.size();
      // Both factory lists start empty, so this list holds nothing and the reversals below change
      // nothing unless entries are added first.
      ArrayList allFactories = new ArrayList(factoryCount + hierarchyCount + 3);
      allFactories.addAll(factories);
      Collections.reverse(allFactories);
      ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
      Collections.reverse(reversedHierarchy);
      allFactories.addAll(reversedHierarchy);
      GSON = new j(excluder, namingPolicy, instanceCreators, false, true, false, true, false, false, false, longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
   }

   /**
    * Opening the stream creates the file or truncates an existing one. The finishing call runs on
    * both paths: with the error on failure, with null on success.
    */
   public static final void copyToFile(InputStream input, File file) throws FileNotFoundException {
      Intrinsics.checkNotNullParameter(input, "$this$copyToFile");
      Intrinsics.checkNotNullParameter(file, "file");
      FileOutputStream stream = new FileOutputStream(file);

      try {
         o4.a.t.a.a.S(input, stream, 0, 2);
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            o4.a.t.a.a.C(stream, error);
         }
      }

      o4.a.t.a.a.C(stream, (Throwable)null);
   }

   public static final String formatGmt(Date date) {
      Intrinsics.checkNotNullParameter(date, "$this$formatGMT");
      // Six S letters only zero-pad the milliseconds: 12:00:00.123 formats as "12:00:00.000123Z".
      // The zone is GMT, so the literal Z matches.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault());
      format.setTimeZone(TimeZone.getTimeZone("GMT"));
      String formatted = format.format(date);
      Intrinsics.checkNotNullExpressionValue(formatted, "sdf.format(this)");
      return formatted;
   }

   /**
    * Uses the default time zone, so outside GMT the same Date gives different text than formatGmt.
    */
   public static final String formatWithPattern(Date date, String pattern) {
      Intrinsics.checkNotNullParameter(date, "$this$formatHere");
      Intrinsics.checkNotNullParameter(pattern, "frm");
      String formatted = (new SimpleDateFormat(pattern, Locale.getDefault())).format(date);
      Intrinsics.checkNotNullExpressionValue(formatted, "sdf.format(this)");
      return formatted;
   }

   /**
    * Bit 0 of mask swaps in DATE_TIME_MICROS_PATTERN for pattern; other bits are ignored.
    */
   public static String formatWithPatternDefault(Date date, String pattern, int mask) {
      if((mask & 1) != 0) {
         pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
      }

      return formatWithPattern(date, pattern);
   }

   /**
    * A null parse result becomes a new empty ArrayList, so callers never receive null.
    */
   public static final <T> List<T> jsonToList(String json, KClass<T> kclass) {
      Intrinsics.checkNotNullParameter(json, "$this$jsonToList");
      Intrinsics.checkNotNullParameter(kclass, "kclass1");
      e.f.c.d0.a listType = e.f.c.d0.a.a(List.class, o4.a.t.a.a.O0(kclass));
      j gson = GSON;
      Intrinsics.checkNotNullExpressionValue(listType, "it");
      List parsed = (List)gson.b(json, listType.b);
      List result = parsed;
      if(parsed == null) {
         result = new ArrayList();
      }

      return result;
   }

   /**
    * Source must exist. A directory moves onto a directory and a file onto a non-directory.
    * Returns the destination on success. Checked exceptions escape undeclared through sneakyThrow.
    */
   public static final File moveFile(File source, File to) throws FileNotFoundException, s4.a.a.a.a {
      try {
         Intrinsics.checkNotNullParameter(source, "$this$moveTo");
         Intrinsics.checkNotNullParameter(to, "to");
         if(!source.exists()) {
            throw new RuntimeException("Source doesn't exist");
         }

         if(source.isDirectory() && to.isDirectory()) {
            // The existing destination directory is replaced
            b.c(to);
            if(!source.exists()) {
               throw new FileNotFoundException("Source '" + source + "' does not exist");
            }

            if(!source.isDirectory()) {
               throw new IOException("Source '" + source + "' is not a directory");
            }

            if(to.exists()) {
               throw new s4.a.a.a.a("Destination '" + to + "' already exists");
            }

            if(!source.renameTo(to)) {
               // Plain rename failed. The added separator keeps /a/bc from counting as inside
               // /a/b, and moving a directory into itself is refused.
               if(to.getCanonicalPath().startsWith(source.getCanonicalPath() + File.separator)) {
                  throw new IOException("Cannot move directory: " + source + " to a subdirectory of itself: " + to);
               }

               b.a(source, to);
               if(!source.isDirectory()) {
                  throw new IOException("Source '" + source + "' exists but is not a directory");
               }

               if(source.getCanonicalPath().equals(to.getCanonicalPath())) {
                  throw new IOException("Source '" + source + "' and destination '" + to + "' are the same");
               }

               File[] children;
               ArrayList<String> exclusions;
               // Records destination paths for the source's current children, e.g. source /d,
               // destination /dx, child f gives /dx/f; handed to b.d.
               if(to.getCanonicalPath().startsWith(source.getCanonicalPath())
                     && (children = source.listFiles()) != null && children.length > 0) {
                  exclusions = new ArrayList<>(children.length);

                  for(File child : children) {
                     exclusions.add((new File(to, child.getName())).getCanonicalPath());
                  }
               } else {
                  exclusions = null;
               }

               b.d(source, to, null, true, exclusions);
               b.c(source);
               // The copy is kept when the source cannot be deleted, so both directories remain
               // after this exception.
               if(source.exists()) {
                  throw new IOException("Failed to delete original directory '" + source + "' after copy to '" + to + "'");
               }
            }
         } else {
            // When exactly one side is a directory, nothing is moved and source is returned, so
            // callers must compare the result.
            if(source.isDirectory() || to.isDirectory()) {
               return source;
            }

            // The result of the delete is ignored; a destination that survives it fails the exists
            // check below.
            to.delete();
            BigInteger constant = b.a_4;
            if(!source.exists()) {
               throw new FileNotFoundException("Source '" + source + "' does not exist");
            }

            if(source.isDirectory()) {
               throw new IOException("Source '" + source + "' is a directory");
            }

            if(to.exists()) {
               throw new s4.a.a.a.a("Destination '" + to + "' already exists");
            }

            if(to.isDirectory()) {
               throw new IOException("Destination '" + to + "' is a directory");
            }

            if(!source.renameTo(to)) {
               b.a(source, to);
               if(source.isDirectory()) {
                  throw new IOException("Source '" + source + "' exists but is a directory");
               }

               if(source.getCanonicalPath().equals(to.getCanonicalPath())) {
                  throw new IOException("Source '" + source + "' and destination '" + to + "' are the same");
               }

               File parent = to.getParentFile();
               // mkdirs returns false for a directory that already exists, so isDirectory
               // separates that from a real failure.
               if(parent != null && !parent.mkdirs() && !parent.isDirectory()) {
                  throw new IOException("Destination '" + parent + "' directory cannot be created");
               }

               if(to.exists() && !to.canWrite()) {
                  throw new IOException("Destination '" + to + "' exists but is read-only");
               }

               b.e(source, to, true);
               // If the source survives the copy, the copy is removed, ignoring any errors, before
               // throwing.
               if(!source.delete()) {
                  try {
                     if(to.isDirectory()) {
                        b.b(to);
                     }
                  } catch (Exception ignored) {
                     ;
                  }

                  try {
                     to.delete();
                  } catch (Exception ignored) {
                     ;
                  }

                  throw new IOException("Failed to delete original file '" + source + "' after copy to '" + to + "'");
               }
            }
         }

         return to;
      } catch (Throwable error) {
         // The throws clause is not enforced here, so IOException and similar errors propagate
         // unchecked.
         throw sneakyThrow(error);
      }
   }

   /**
    * Tries the given pattern, then seconds with a literal Z, then date only, all in the default
    * zone. Parsing stops after a matching prefix, so trailing text is accepted.
    */
   public static final Date parseDate(String text, String pattern) {
      try {
         Intrinsics.checkNotNullParameter(text, "$this$parse");
         Intrinsics.checkNotNullParameter(pattern, "frm");

         Date date;
         try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            date = format.parse(text);
            Intrinsics.checkNotNullExpressionValue(date, "sdf.parse(this)");
         } catch (Exception error) {
            try {
               SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
               date = dateTimeFormat.parse(text);
               Intrinsics.checkNotNullExpressionValue(date, "sdf.parse(this)");
            } catch (Exception secondError) {
               SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
               // Only this last failure propagates; earlier errors are discarded.
               date = dateFormat.parse(text);
               Intrinsics.checkNotNullExpressionValue(date, "sdf.parse(this)");
            }
         }

         return date;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   /**
    * Bit 0 of mask swaps in DATE_TIME_MICROS_PATTERN for pattern; other bits are ignored.
    */
   public static Date parseDateDefault(String text, String pattern, int mask) {
      if((mask & 1) != 0) {
         pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
      }

      return parseDate(text, pattern);
   }

   /**
    * Hashes only the latitude and longitude of each point, 16 bytes per point as two big-endian
    * doubles. Returns 40 upper-case hex characters. A file with no points gives the hash of empty
    * input.
    */
   public static final String sha1Hex(File file) {
      try {
         Intrinsics.checkNotNullParameter(file, "$this$ttkHash");
         MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
         Intrinsics.checkNotNullExpressionValue(sha1, "MessageDigest.getInstance(\"SHA-1\")");
         // Reused for every point; the two doubles overwrite all 16 bytes each time.
         byte[] buffer = new byte[16];
         PoiItem points = new PoiItem(file, 0, 0, 0, 14);

         while(points.hasNext()) {
            TrackPoint point = points.next();
            double latitude = point.latitude;
            double longitude = point.longitude;
            ByteBuffer.wrap(buffer).putDouble(latitude).putDouble(longitude);
            sha1.update(buffer);
         }

         points.close();
         byte[] digest = sha1.digest();
         Intrinsics.checkNotNullExpressionValue(digest, "sha1.digest()");
         Intrinsics.checkNotNullParameter(digest, "$this$toHex");
         char[] hex = new char[digest.length * 2];
         int length = digest.length;

         // Upper-case hex, two characters per byte
         for(int i = 0; i < length; i++) {
            byte value = digest[i];
            byte[] sharedBytes = q4.p0.c.a_4;
            // The mask turns negative bytes into 128..255, e.g. -1 becomes 255, written "FF".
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
      throw (T) thrown;
   }
}
