/*
 * Calls the search actions make on the view: points, routes, empty and error states, loading flag
 * and search text.
 */
package app.route.search;

import app.data.geo.Address2;
import app.model2.RouteBase;
import app.mvp.ComponentKey;

import java.util.List;

public interface SearchRoutesView extends ComponentKey {
	void showPoints(List<? extends RouteBase> points);
	
	void showRoutes(List<Address2> routes);
	
	void showEmpty();
	
	void showError();
	
	void setLoading(boolean loading);
	
	void showSearchText(String text);
}
