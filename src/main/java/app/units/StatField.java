/*
 * Lists the statistics fields. Each SerializedName matches its constant name, so Gson reads and
 * writes them by that name, and a renamed constant keeps its JSON form only if the annotation
 * string stays.
 */
package app.units;

import com.google.gson.annotations.SerializedName;

public enum StatField {
    @SerializedName("TIME")              TIME,
    @SerializedName("AVG_SPEED")         AVG_SPEED,
    @SerializedName("DISTANCE")          DISTANCE,
    @SerializedName("ALTITUDE")          ALTITUDE,
    @SerializedName("PAUSED")            PAUSED,
    @SerializedName("AVG_PACE")          AVG_PACE,
    @SerializedName("ELEVATION_UP")      ELEVATION_UP,
    @SerializedName("ELEVATION_DOWN")    ELEVATION_DOWN,
    @SerializedName("SATELLITES")        SATELLITES,
    @SerializedName("SPEED")             SPEED,
    @SerializedName("PACE")              PACE,
    @SerializedName("CALORIES")          CALORIES,
    @SerializedName("REMAINING")         REMAINING,
}
