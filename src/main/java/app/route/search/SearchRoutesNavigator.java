/*
 * Navigation calls made by the search actions, each receiving its arguments in a Bundle.
 */
package app.route.search;

import android.os.Bundle;

import app.mvp.Presenter;

public interface SearchRoutesNavigator extends Presenter {
	void openMap(Bundle data);
	
	void openRoute(Bundle data);
	
	void openProfile(Bundle data);
}
