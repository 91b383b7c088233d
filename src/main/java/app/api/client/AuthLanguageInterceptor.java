/*
 * OkHttp interceptor that rewrites each outgoing request before passing it on. It adds
 * Authorization as "Token <label>" when RouteDetails holds a label, then always adds Accept:
 * application/json and Accept-lang built from the default locale, so a locale of en_US gives
 * en-US.
 */
package app.api.client;

import java.io.IOException;
import java.util.Locale;

import app.data.prefs.RouteDetails;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds headers related to user auth and language preferences.
 */
public final class AuthLanguageInterceptor implements Interceptor {

    public final RouteDetails userPreferences;
    public final String authHeaderName;
    public final String languageHeaderName;

    public AuthLanguageInterceptor(RouteDetails userPreferences) {
        this.userPreferences = userPreferences;
        authHeaderName = "Authorization";
        languageHeaderName = "Accept-lang";
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The label is read on every request, so a label saved or cleared later applies to the
        // next call without rebuilding the client.
        String label = userPreferences.getLabel();
        if (label != null) {
            request = request.newBuilder()
                    .addHeader(authHeaderName, "Token " + label)
                    .build();
        }

        //add language header
        //send preferred language
        request = request.newBuilder()
                .addHeader(languageHeaderName,
                        Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry()
                ).addHeader("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
