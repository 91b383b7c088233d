package app.config;

import android.content.Context;

import com.jalbeto.android.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the AppConfig from the settings file that ships with the app, res/raw/app_config.properties.
 * A Java system property "jalbeto.<key>" (e.g. -Djalbeto.url=http://localhost:8080/) overrides the
 * key of the same name, so that a run can point the app at a server of its own.
 */
public final class ConfigModule implements l4.a.h.a {
    public static final String OVERRIDE_PREFIX = "jalbeto.";

    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_APP;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        Context context = (Context) injector.b(Reflection.getOrCreateKotlinClass(Context.class), null);
        Properties settings = new Properties();
        try (InputStream in = context.getResources().openRawResource(R.raw.app_config)) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("can't read res/raw/app_config.properties", e);
        }
        for (String key : settings.stringPropertyNames()) {
            String value = System.getProperty(OVERRIDE_PREFIX + key);
            if (value != null) {
                settings.setProperty(key, value);
            }
        }
        return new AppConfig(settings.getProperty("url"), settings.getProperty("preferencesName"),
                settings.getProperty("userPersistentFile"), settings.getProperty("databaseName"),
                settings.getProperty("stripeKey"), Boolean.parseBoolean(settings.getProperty("featureFlags")));
    }
}
