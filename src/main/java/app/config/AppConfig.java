package app.config;

/**
 * The settings the app is built with: the backend URL, the names of the preference files and of
 * the database, the Stripe publishable key and the feature flag. ConfigModule reads them from
 * res/raw/app_config.properties.
 */
public final class AppConfig {
    /** Base URL of the backend REST API; RetrofitClient adds https:// and the trailing slash. */
    public final String url;
    /** File of the app settings (AppSettings). */
    public final String preferencesName;
    /** File of the signed-in user's data (UserPrefs). */
    public final String userPersistentFile;
    /** Name of the Room database (JalbeToDDBB). */
    public final String databaseName;
    public final String stripeKey;
    /** The feature flag (insurance policies on the record and profile screens). */
    public final boolean enabled;

    public AppConfig(String url, String preferencesName, String userPersistentFile, String databaseName, String stripeKey, boolean enabled) {
        this.url = url;
        this.preferencesName = preferencesName;
        this.userPersistentFile = userPersistentFile;
        this.databaseName = databaseName;
        this.stripeKey = stripeKey;
        this.enabled = enabled;
    }
}
