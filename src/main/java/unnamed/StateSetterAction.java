/*
 * Takes no argument and sets the recording state of the PoiEditPresenter held in $presenter. It
 * passes RecordingAction.INSTANCE for id 0 and RecordingAction.INSTANCE2 for id 1.
 */
package unnamed;

import app.almevel.PoiEditPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateSetterAction extends Lambda implements Function0 {
    public final int $id;
    public final Object $presenter;

    public StateSetterAction(int id, Object o) {
        super(0);
        $id = id;
        $presenter = o;
    }

    @Override
    public final Object invoke() {
        // Unit is fetched up front and returned by both cases. An id other than 0 or 1 falls out
        // of the switch and throws NullPointerException.
        Unit t = Unit.INSTANCE;

        switch ($id) {
            case 0:
                PoiEditPresenter poiEditPresenter2 = (PoiEditPresenter) $presenter;

                poiEditPresenter2.setRecording(RecordingAction.INSTANCE);
                return t;

            case 1:
                PoiEditPresenter poiEditPresenter1 = (PoiEditPresenter) $presenter;

                poiEditPresenter1.setRecording(RecordingAction.INSTANCE2);
                return t;
        }

        throw null;
    }
}
