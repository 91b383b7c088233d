package app.units;

/**
 * Each annotation value repeats its constant's name, so renaming a constant leaves the annotated
 * string unchanged.
 */
public enum StatField {
    @e.f.c.b0.b("TIME")              TIME,
    @e.f.c.b0.b("AVG_SPEED")         AVG_SPEED,
    @e.f.c.b0.b("DISTANCE")          DISTANCE,
    @e.f.c.b0.b("ALTITUDE")          ALTITUDE,
    @e.f.c.b0.b("PAUSED")            PAUSED,
    @e.f.c.b0.b("AVG_PACE")          AVG_PACE,
    @e.f.c.b0.b("ELEVATION_UP")      ELEVATION_UP,
    @e.f.c.b0.b("ELEVATION_DOWN")    ELEVATION_DOWN,
    @e.f.c.b0.b("SATELLITES")        SATELLITES,
    @e.f.c.b0.b("SPEED")             SPEED,
    @e.f.c.b0.b("PACE")              PACE,
    @e.f.c.b0.b("CALORIES")          CALORIES,
    @e.f.c.b0.b("REMAINING")         REMAINING,
}
