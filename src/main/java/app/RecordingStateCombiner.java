package app;

import app.data.prefs.Settings;
import app.units.AutoDistanceUnit;
import app.units.TimeFormat;
import com.jalbeto.android.RecordingService;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Reflection;

/**
 * For the recording notification: the latest duration (seconds) and distance (metres) of the
 * recording, as the subtitle text in the units of the settings.
 */
public final class RecordingStateCombiner<T, R> implements Function<Object[], String> {
    public final RecordingService service;

    public RecordingStateCombiner(RecordingService service) {
        this.service = service;
    }

    @Override
    public String apply(Object[] values) {
        Settings settings = (Settings) l4.a.c.a(Reflection.getOrCreateKotlinClass(Settings.class), null);
        int seconds = ((Number) values[0]).intValue();
        float distance = ((Number) values[1]).floatValue();
        return TimeFormat.formatTime(settings.getTimeUnits(), seconds, false, 2) + " · "
                + AutoDistanceUnit.formatAutoDistance(settings.getDistanceUnits(), distance, 0, 2);
    }
}
