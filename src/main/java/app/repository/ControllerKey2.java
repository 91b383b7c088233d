/*
 * Maps the RecordingController type to the KClass of RecordingTrackEngine, whatever qualifier is
 * passed.
 */
package app.repository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ControllerKey2 implements l4.a.i.a<RecordingController> {
    @Override
    public KClass<? extends RecordingController> a(String qualifier) {
        return Reflection.getOrCreateKotlinClass(RecordingTrackEngine.class);
    }
}
