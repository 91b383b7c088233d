/*
 * Enumerates four map display styles as plain constants with no behavior.
 */
package app.units;

public enum MapType {
    TERRAIN,
    SATELLITE,
    NORMAL,
    TOPOGRAPHIC
}
