/*
 * One-argument function that calls the given RecordPresenter's almeVel with the val$b and val$c
 * values held by its CameraCaptures, then returns Unit.
 */
package app.routeedit;

import app.route.editor.RecordPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapCameraAction extends Lambda implements Function1 {
    public final CameraCaptures $captures;

    public MapCameraAction(CameraCaptures cameraCaptures) {
        super(1);
        this.$captures = cameraCaptures;
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        Intrinsics.checkNotNullParameter(recordPresenter, "$receiver");
        // Both values are read from the captures object at invoke time rather than copied when
        // this function is built.
        CameraCaptures captures = this.$captures;
        recordPresenter.almeVel(captures.val$b, captures.val$c);
        return Unit.INSTANCE;
    }
}
