/*
 * One-argument function that takes the landmark id from its captured LandmarkMarkerClick. It hands
 * the given presenter's whenRouterReady a LandmarkBundleAction keyed by that id.
 */
package app.routeedit;

import app.mvp.BasePresenter;
import app.route.editor.LandmarkBundleAction;
import app.route.editor.RecordPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapKeyAction extends Lambda implements Function1 {
    public final LandmarkMarkerClick $click;

    public MapKeyAction(LandmarkMarkerClick landmarkMarkerClick) {
        super(1);
        this.$click = landmarkMarkerClick;
    }

    @Override
    public Object invoke(Object o) {
        BasePresenter basePresenter = (RecordPresenter) o;
        Intrinsics.checkNotNullParameter(basePresenter, "$receiver");
        String key = this.$click.landmark.id;
        // A null id fails here, before any action is built or passed on.
        Intrinsics.checkNotNullParameter(key, "key");
        basePresenter.whenRouterReady(new LandmarkBundleAction(key));
        return Unit.INSTANCE;
    }
}
