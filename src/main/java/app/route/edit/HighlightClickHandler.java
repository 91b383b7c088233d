package app.route.edit;

import android.util.Log;

import app.editroute.PublisherSubscriptionAction;
import app.editroute.RouteEditPresenter;
import unnamed.SubscriptionSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a highlight click by checking the highlight limit against the user's highlight count.
 */
public final class HighlightClickHandler extends Lambda implements Function1 {
    public static final HighlightClickHandler INSTANCE = new HighlightClickHandler();

    @Override
    public Object invoke(Object o) {
        RouteEditPresenter presenter = (RouteEditPresenter) o;

        // A limit of -1 means no limit.
        if (presenter.settingsPreferences.getHighlightLimit() == -1 || presenter.settingsPreferences.getHighlightLimit() - presenter.userPreferences.getHighlightCount() > 0) {
            Log.i("ROBIN", "HIGHLIGHT CLICK");
        } else if (presenter.settingsPreferences.getHighlightLimit() == 0) {
            presenter.whenViewReady(SubscriptionSetter.FIRST);
            presenter.whenRouterReady(PublisherSubscriptionAction.INSTANCE);
        } else {
            presenter.whenViewReady(SubscriptionSetter.SECOND);
            presenter.whenViewReady(SubscriptionSetter.THIRD);
        }
        return Unit.INSTANCE;
    }

    public HighlightClickHandler() {
        super(1);
    }
}
