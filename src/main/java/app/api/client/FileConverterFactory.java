/*
 * Retrofit converter factory that turns a response body into a File in the given cache directory
 * when an endpoint declares File as its return type. For every other type it returns null, so
 * Retrofit asks the next registered factory to convert the body.
 */
package app.api.client;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.UUID;

import app.util.files.MiscUtilKt;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class FileConverterFactory extends Converter.Factory {

    public final File cacheDir;

    public FileConverterFactory(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        if (type == File.class) {
            return new Converter<ResponseBody, File>() {

                @Override
                public File convert(ResponseBody value) throws IOException {

                    File responseToFile = asFile(value);

                    return responseToFile;
                }
            };
        }
        return null;
    }

    private File asFile(ResponseBody body) throws IOException {

        // bytes() reads the whole payload into memory and closes the body before anything is
        // written to disk.
        byte[] byteArray = body.bytes();

        // Name is "file" plus the epoch milliseconds and a random UUID, e.g. file1234567890123-<uuid>.
        File file = new File(cacheDir, "file" + System.currentTimeMillis() + "-" + UUID.randomUUID());
        MiscUtilKt.copyToFile(new ByteArrayInputStream(byteArray), file);
        // If the file is missing after the copy, a RuntimeException fails the call instead of
        // returning a File that does not exist.
        if (!file.exists()) {
            throw new RuntimeException("File has not been saved");
        }
        return file;
    }
}
