/*
 * Enumerates four screen kinds as plain constants with no behavior.
 */
package app.units;

public enum ScreenKind {
    RECORD,
    MY_ROUTES,
    DISCOVER_LIST,
    DISCOVER_MAP
}
