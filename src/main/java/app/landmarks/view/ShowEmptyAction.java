package app.landmarks.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument function object that casts its argument to LandmarksScreen and calls
 * showEmpty; the presenter uses it when the loaded landmark list is empty.
 */
public final class ShowEmptyAction extends Lambda implements Function1 {
    public static final ShowEmptyAction INSTANCE = new ShowEmptyAction();
    public ShowEmptyAction() { super(1); }

    @Override
    public Object invoke(Object p1) {
        ((LandmarksScreen) p1).showEmpty();
        return Unit.INSTANCE;
    }
}
