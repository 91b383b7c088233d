/*
 * Presenter subtype that takes argument bundles; NavigateToRouteAction calls navigate with a
 * route's arguments.
 */
package app.following2;

import android.os.Bundle;

import app.mvp.Presenter;

public interface RouteNavigator extends Presenter {
	void navigate(Bundle args);
}
