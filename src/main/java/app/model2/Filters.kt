/*
 * Holds optional, mutable search criteria that can be serialized. It turns distance and duration
 * bounds into short display labels and exposes category and difficulty names. Null in any field
 * means that criterion is unset.
 */
package app.model2

import app.model.ActivityType
import app.model.Difficulty
import app.model.MarkerKind
import app.model.UserRole
import app.units.LengthUnit
import app.units.TimeFormat
import java.io.Serializable

data class Filters(
    @JvmField var maxDistance: Int? = null,
    @JvmField var minDistance: Int? = null,
    @JvmField var maxDuration: Int? = null,
    @JvmField var minDuration: Int? = null,
    @JvmField var difficulty: Difficulty? = null,
    @JvmField var categories: List<ActivityType>? = null,
    @JvmField var types: List<MarkerKind>? = null,
    @JvmField var term: String? =null,
    @JvmField var roles: List<UserRole>?=null,
    @JvmField var circular: Boolean? = null)
    : Serializable {

    // A bound at the end of its range (min 1000, max 51000) counts as open.
    fun distanceText(ditanceUnits: LengthUnit):String? {
        // With min=2000 and max=51000 the max counts as open, giving "> " plus min converted to
        // the unit. With min=1000 and max=5000 it gives "< " plus max converted. Both in range
        // give "min - max".
        return if (minDistance==null && maxDistance==null){
            null
        }else if ((minDistance==null || minDistance==1000)&&(maxDistance!=null && maxDistance!=51000)){
            "< ${ditanceUnits.convert(maxDistance!!.toFloat()).toInt()}${ditanceUnits.symbol}"
        }else if ((maxDistance==null || maxDistance==51000)&&(minDistance!=null && minDistance!=1000)){
            "> ${ditanceUnits.convert(minDistance!!.toFloat()).toInt()}${ditanceUnits.symbol}"
        }else if(maxDistance!=null && maxDistance!=51000 && minDistance!=null && minDistance!=1000){
            "${ditanceUnits.convert(minDistance!!.toFloat()).toInt()} - ${ditanceUnits.convert(maxDistance!!.toFloat()).toInt()}${ditanceUnits.symbol}"
        }else{
            // Reached when both bounds are null or at their range ends, for example min=1000 and
            // max=51000, so a full range has no label.
            null
        }
    }

    // A bound at the end of its range (min 900, max 22500) counts as open.
    fun durationText():String? {
        // With min=900 and max=3600 the min counts as open, so the label is "< " plus max
        // formatted by TimeFormat.HH. With min=1800 and max=22500 it is "> " plus the formatted
        // min.
        return if (minDuration==null && maxDuration==null){
            null
        }else if ((minDuration==null || minDuration==900)&&(maxDuration!=null && maxDuration!=22500)){
            "< ${TimeFormat.HH.formatDuration(maxDuration!!, false)}"
        }else if ((maxDuration==null || maxDuration==22500)&&(minDuration!=null && minDuration!=900)){
            "> ${TimeFormat.HH.formatDuration(minDuration!!, false)}"
        }else if(maxDuration!=null && maxDuration!=22500 && minDuration!=null && minDuration!=900){
            "${TimeFormat.HH.formatDuration(minDuration!!, false)} - ${TimeFormat.HH.formatDuration(maxDuration!!, false)}"
        }else{
            // Both bounds null or at their range ends, such as 900 and 22500, give no label.
            null
        }
    }

    /**
     * Only categories, distance, duration and difficulty count, so a Filters with only types,
     * term, roles or circular set returns false.
     */
    fun hasFilters(): Boolean {
        return (categories != null || maxDistance != null || minDistance != null || maxDuration != null || minDuration != null || difficulty != null)
    }

    /**
     * Null when categories is null, and an empty list gives an empty array.
     */
    fun categoryNames(): Array<String>? {
        return categories?.map { it.name }?.toTypedArray()
    }

    fun difficultyName(): String? {
        return difficulty?.name
    }
}
