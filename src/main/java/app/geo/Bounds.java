/*
 * Immutable box storing north, south, east and west edge values exactly as they are passed to the
 * constructor.
 */
package app.geo;

public final class Bounds {
    public final double north;
    public final double south;
    public final double east;
    public final double west;

    public Bounds(double north, double south, double east, double west) {
        this.north = north;
        this.south = south;
        this.east = east;
        this.west = west;
    }
}
