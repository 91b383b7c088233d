package app.landmarks.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores its argument and asks the held presenter to run HideEmptyAction through whenViewReady,
 * which ends in clearError on the screen.
 */
public final class ShowNotificationAction extends Lambda implements Function1 {
    public final LandmarksPresenter presenter;
    public ShowNotificationAction(LandmarksPresenter pre) { super(1); presenter = pre;}

    @Override
    public Object invoke(Object p1) {
        presenter.whenViewReady(HideEmptyAction.INSTANCE);
        return Unit.INSTANCE;
    }

}
