/*
 * Screen operations the presenter drives through action objects passed to whenViewReady, such as
 * SetLoadingAction, UpdateRoutesAction, ShowEmptyStateAction and SetRetryListenerAction.
 */
package app.following2;

import app.model2.RouteBase;

import app.mvp.ComponentKey;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Following View
 */
public interface FollowingView extends ComponentKey {

	void setLoading(boolean loading);

	void showRoutes(List<? extends RouteBase> routes);

	void hideLoading();

	void showEmpty();

	void setRetryListener(Function0<Unit> listener);

	void setFollowingState(boolean following);
}
