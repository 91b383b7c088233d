package app.util.date

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Date comparisons for the insurance policies.
 */
object DateUtil {
    /**
     * Positive when date is later than now, 0 at this very moment, negative when it has passed. A
     * policy is active when its expiration compares positive and its start does not.
     */
    @JvmStatic
    fun compareToToday(date: Date): Int = date.compareTo(Date())
}

/**
 * Whole days from now until this date, counted down (0 within the next 24 hours, negative when it
 * has passed).
 */
fun Date.daysFromNow(): Int = Math.floorDiv(time - System.currentTimeMillis(), TimeUnit.DAYS.toMillis(1)).toInt()
