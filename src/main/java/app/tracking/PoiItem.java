/*
 * Reads fixed-size track point records from a binary file laid out as a 4-byte big-endian int
 * header followed by 44-byte records. The constructor opens the file, reads the header into
 * recordCount and skips startIndex records. next then decodes one record into a TrackPoint and
 * shifts its elapsed time and distance by offsetX and offsetY. hasNext closes both streams once
 * fewer than 44 bytes remain. first and last each open a separate reader, so they never move this
 * iterator's position.
 */
package app.tracking;

import app.model2.TrackPoint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;

public final class PoiItem implements Iterator<TrackPoint>, KMappedMarker {
    public final DataInputStream dataStream;
    public final FileInputStream fileStream;
    public final File file;
    /**
     * Added to each decoded point's elapsedTime in next; offsetY is added to elapsedDistance in
     * the same way.
     */
    public final int offsetX;
    public final int offsetY;
    /**
     * Holds the header int. next only tests it against zero, to choose how the last two values of
     * each record are stored.
     */
    public final int recordCount;
    public final int startIndex;

    public PoiItem(File file, int startIndex, int offsetX, int offsetY) {
        FileInputStream opened = null;
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            this.file = file;
            this.startIndex = startIndex;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            // The stream is also kept in a local so the catch block can close it when reading the
            // header or skipping fails.
            this.fileStream = opened = new FileInputStream(file);
            DataInputStream dataInputStream = new DataInputStream(this.fileStream);
            this.dataStream = dataInputStream;
            int readInt = dataInputStream.readInt();
            // For example, startIndex 3 places the next read at byte 4 + 132 = 136; zero or
            // negative values skip nothing.
            if (startIndex > 0) {
                // Records are 44 bytes each, after a 4-byte header.
                this.dataStream.skipBytes(startIndex * 44);
            }
            this.recordCount = readInt;
        } catch (Throwable thrown) {
            if (opened != null) {
                try {
                    opened.close();
                } catch (Exception ignored) {
                }
            }
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Closes the data stream, then the file stream, and swallows errors from each, so calling it
     * again after hasNext has closed the streams throws nothing.
     */
    public final void close() {
        try {
            this.dataStream.close();
        } catch (Exception ignored) {
        }
        try {
            this.fileStream.close();
        } catch (Exception ignored) {
        }
    }

    public final TrackPoint first() {
        // Mask 12 sets bits 4 and 8, forcing both offsets to 0. Bit 2 is clear, so the given
        // startIndex 0 stands, and the first record is returned without this instance's offsets
        // before the reader closes.
        PoiItem reader = new PoiItem(this.file, 0, 0, 0, 12);
        try {
            return reader.next();
        } finally {
            reader.close();
        }
    }

    public final TrackPoint last() {
        // Works out the index of the last whole record from the file size; a 444-byte file gives
        // (444 - 4) / 44 - 1 = 9. A file holding only the header gives -1, which skips nothing, so
        // the read that follows hits end of file.
        long lastIndex = (this.file.length() - ((long) 4)) / ((long) 44) - 1L;
        PoiItem reader = new PoiItem(this.file, (int) lastIndex, 0, 0, 12);
        try {
            return reader.next();
        } finally {
            reader.close();
        }
    }

    public TrackPoint next() {
        try {
            DataInputStream dataInputStream = this.dataStream;
            Integer header = this.recordCount;
            Intrinsics.checkNotNullParameter(dataInputStream, "input");
            // Reads a long, two ints, two doubles and a float, then two 4-byte values, 44 bytes in
            // all. The last two are floats when the header is non-zero and ints widened to float
            // when it is zero; the boxed header is never null here.
            TrackPoint trackPoint = new TrackPoint(dataInputStream.readLong(), dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readDouble(), dataInputStream.readDouble(), dataInputStream.readFloat(), (header == null || header.intValue() != 0) ? dataInputStream.readFloat() : (float) dataInputStream.readInt(), (header == null || header.intValue() != 0) ? dataInputStream.readFloat() : (float) dataInputStream.readInt(), 0, 256);
            // The offsets are applied after decoding, so one file can be read with its times and
            // distances shifted.
            trackPoint.elapsedTime += this.offsetX;
            trackPoint.elapsedDistance += this.offsetY;
            return trackPoint;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Returns true while at least 44 bytes are reported available; otherwise it closes the streams
     * and returns false. A caller that stops iterating early must call close itself. The local is
     * set to null when enough bytes remain, and that null selects the true branch.
     */
    public boolean hasNext() {
        try {
            DataInputStream dataInputStream = this.dataStream;
            boolean exhausted = dataInputStream.available() < 44;
            if (!exhausted) {
                dataInputStream = null;
            }
            if (dataInputStream == null) {
                return true;
            }
            close();
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Default-argument form: each set bit in defaultsMask replaces the matching argument with 0.
    public PoiItem(File file, int startIndex, int offsetX, int offsetY, int defaultsMask) {
        this(file, (defaultsMask & 2) != 0 ? 0 : startIndex, (defaultsMask & 4) != 0 ? 0 : offsetX, (defaultsMask & 8) != 0 ? 0 : offsetY);
    }

    /**
     * Reopens the same file with the same start and offsets, so the copy starts again at
     * startIndex, not at the source's current position.
     */
    public PoiItem(PoiItem poiItem) {
        this(poiItem.file, poiItem.startIndex, poiItem.offsetX, poiItem.offsetY);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
