/*
 * Each call to b builds a RoutePoiInteractor. It passes the tag argument into a new l4.a.d.d.a as
 * the environment and resolves RouteRepositoryView, RouteApi and RecordingController from the
 * injector argument by Kotlin class. Unlike the other providers in this package, its method a
 * returns BY_APP.
 */
package app.di;

import app.repository.RecordingController;
import app.repository.RouteApi;
import app.repository.RouteRepositoryView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RoutePoiInteractorProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_APP;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new RoutePoiInteractor(new l4.a.d.d.a(tag), (RouteRepositoryView) injector.b(Reflection.getOrCreateKotlinClass(RouteRepositoryView.class), null), (RouteApi) injector.b(Reflection.getOrCreateKotlinClass(RouteApi.class), null), (RecordingController) injector.b(Reflection.getOrCreateKotlinClass(RecordingController.class), null));
    }
}
