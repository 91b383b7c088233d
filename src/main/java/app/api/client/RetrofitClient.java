/*
 * Builds the one Retrofit instance that the service repositories share. It uses an OkHttp client
 * with 30-second connect and read timeouts and the auth/language interceptor, a base URL
 * normalized from AppConfig, two converters and an error-handling call adapter; repositories get
 * typed service proxies through create.
 */
package app.api.client;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.storage.StoragePaths;
import app.data.prefs.RouteDetails;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {

    public final StoragePaths directory;
    public final AuthLanguageInterceptor authInterceptor;
    public final int timeoutSeconds;
    public final Retrofit retrofit;

    public RetrofitClient(RouteDetails authPreferences,
                          StoragePaths directory,
                          AppConfig config) {
        this.directory = directory;
        authInterceptor = new AuthLanguageInterceptor(authPreferences);
        timeoutSeconds = 30;

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(authInterceptor)
                .build();

        // default to https and make sure the base url ends with a slash
        String url = config.url;
        StringBuilder build = new StringBuilder();
        if (!url.startsWith("http")) {
            build.append("https://");
        }
        build.append(url);
        // Retrofit rejects a base URL whose path does not end in a slash, so one is appended when
        // absent.
        if (!url.endsWith("/")) {
            build.append("/");
        }

        retrofit = new Retrofit.Builder()
                .baseUrl(build.toString())
                .client(client)
                .addConverterFactory(new FileConverterFactory(directory.ensureCacheDir()))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(new ErrorHandlingCallAdapterFactory())
                .build();
    }

    public final <T> T create(KClass<T> clazz) {
        // Kotlin callers pass a KClass, but Retrofit needs the Java Class.
        return retrofit.create(JvmClassMappingKt.getJavaClass(clazz));
    }
}
