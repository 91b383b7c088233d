package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A small reader of multipart/form-data bodies, as OkHttp's MultipartBody writes them (the app's
 * route, stretch, POI, media and picture uploads). Part of the backend stand-in {@link BackendServer}.
 */
final class Multipart {

    /** One part: its form name, its file name (null for a plain field), content type and bytes. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private final List<Part> parts;

    private Multipart(List<Part> parts) {
        this.parts = parts;
    }

    /** Returns null when the content type is not multipart or has no boundary. */
    static Multipart parse(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            return null;
        }
        String boundary = null;
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return null;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            // "--" after the delimiter closes the body
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipLineEnd(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            // the CRLF before the next delimiter belongs to the delimiter
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            Part part = readPart(body, start, end);
            if (part != null) {
                parts.add(part);
            }
            pos = next;
        }
        return new Multipart(parts);
    }

    private static Part readPart(byte[] body, int start, int end) {
        String name = null;
        String fileName = null;
        String type = null;
        int i = start;
        while (i < end) {
            int lineEnd = indexOf(body, new byte[]{'\n'}, i);
            if (lineEnd < 0 || lineEnd > end) {
                lineEnd = end;
            }
            String line = new String(body, i, lineEnd - i, StandardCharsets.UTF_8).trim();
            i = Math.min(lineEnd + 1, end);
            if (line.isEmpty()) {
                break;
            }
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                name = param(line, "name");
                fileName = param(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring("content-type:".length()).trim();
            }
        }
        if (name == null) {
            return null;
        }
        byte[] data = new byte[Math.max(0, end - i)];
        System.arraycopy(body, i, data, 0, data.length);
        return new Part(name, fileName, type, data);
    }

    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String value = p.substring(eq + 1).trim();
                if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] body, int i) {
        if (i < body.length && body[i] == '\r') {
            i++;
        }
        if (i < body.length && body[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The text of the first plain field with this name, or null. */
    String field(String name) {
        for (Part part : parts) {
            if (part.name.equals(name) && part.fileName == null) {
                return part.text();
            }
        }
        return null;
    }

    /** The first file part with this name, or null. */
    Part file(String name) {
        for (Part part : parts) {
            if (part.name.equals(name) && part.fileName != null) {
                return part;
            }
        }
        return null;
    }

    /** The first file part of any name, or null (media and picture uploads carry one file). */
    Part anyFile() {
        for (Part part : parts) {
            if (part.fileName != null) {
                return part;
            }
        }
        return null;
    }
}
