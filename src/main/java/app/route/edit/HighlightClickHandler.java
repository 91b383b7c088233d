/*
 * Handles a highlight click on a route-edit presenter by comparing its maximum-highlight setting
 * with the user's level. Depending on the result, it either logs the click or queues view and
 * router actions.
 */
package app.route.edit;

import android.util.Log;

import app.editroute.PublisherSubscriptionAction;
import app.editroute.RouteEditPresenter;
import unnamed.SubscriptionSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HighlightClickHandler extends Lambda implements Function1 {
    public static final HighlightClickHandler INSTANCE = new HighlightClickHandler();

    @Override
    public Object invoke(Object o) {
        RouteEditPresenter presenter = (RouteEditPresenter) o;

        // A limit of -1 means no limit.
        if (presenter.settingsPreferences.getMaxHighlighted() == -1 || presenter.settingsPreferences.getMaxHighlighted() - presenter.userPreferences.getLevel() > 0) {
            Log.i("ROBIN", "HIGHLIGHT CLICK");
        } else if (presenter.settingsPreferences.getMaxHighlighted() == 0) {
            presenter.whenViewReady(SubscriptionSetter.SHOW_ZOOM_PRIMARY);
            presenter.whenRouterReady(PublisherSubscriptionAction.INSTANCE);
        } else {
            presenter.whenViewReady(SubscriptionSetter.SHOW_ZOOM_SECONDARY);
            presenter.whenViewReady(SubscriptionSetter.OPEN_SUMMARY);
        }
        return Unit.INSTANCE;
    }

    public HighlightClickHandler() {
        super(1);
    }
}
