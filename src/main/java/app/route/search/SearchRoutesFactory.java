/*
 * a() answers BY_NEW, and b() builds a fresh SearchRoutesPresenter from a RouteFetcher,
 * AnalyticsTracker and PlacesSearcher, each got from injector.b with its Kotlin class and null;
 * the string argument is unused.
 */
package app.route.search;

import app.di.AnalyticsTracker;
import app.di.PlacesSearcher;
import app.di.RouteFetcher;
import kotlin.jvm.internal.Reflection;

public final class SearchRoutesFactory implements l4.a.h.a {
	@Override
	public l4.a.d.b a() {
		return l4.a.d.b.BY_NEW;
	}

	@Override
	public Object b(l4.a.d.a injector, String s) {
		return new SearchRoutesPresenter(
			(RouteFetcher) injector.b(Reflection.getOrCreateKotlinClass(RouteFetcher.class), null),
			(AnalyticsTracker) injector.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null),
			(PlacesSearcher) injector.b(Reflection.getOrCreateKotlinClass(PlacesSearcher.class), null));
	}
}
