/*
 * Immutable bundle of a BillingRepository, a CatalogService and Settings, injected together and
 * read through its public fields.
 */
package app.di;

import app.data.prefs.Settings;
import app.repository.BillingRepository;
import app.repository.CatalogService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bundle read by RouteActivationWaiter: userRepository for refreshSubscription, settingsPreferences for
 * the plan type and status checks.
 */
public final class RouteContext {
    public final BillingRepository billingRepository;
    public final Settings settingsPreferences;
    public final CatalogService userRepository;

    /**
     * Each argument is null-checked under its field name, so a null CatalogService is reported as
     * userRepository and a null Settings as settingsPreferences.
     */
    public RouteContext(BillingRepository billingRepository, CatalogService catalogService, Settings settings) {
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(catalogService, "userRepository");
        Intrinsics.checkNotNullParameter(settings, "settingsPreferences");
        this.billingRepository = billingRepository;
        this.userRepository = catalogService;
        this.settingsPreferences = settings;
    }
}
