/*
 * Seven navigation sections, with ordinals from EXPLORER at 0 to MY_LANDMARKS at 6.
 */
package app.navigation.section;

public enum NavSection {
    EXPLORER,
    RECORD,
    PROFILE,
    MY_ROUTES,
    FOLLOWING,
    SETTINGS,
    MY_LANDMARKS
}
