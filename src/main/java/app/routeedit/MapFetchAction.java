/*
 * Stateless one-argument function that fills defaults into the presenter's placeholder RouteInfo.
 * It then hands whenRouterReady a PoiEditBundleBuilder for that presenter.
 */
package app.routeedit;

import app.model.Difficulty;
import app.model2.RouteInfo;
import app.route.editor.PoiEditBundleBuilder;
import app.route.editor.RecordPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapFetchAction extends Lambda implements Function1 {
    public static final MapFetchAction INSTANCE = new MapFetchAction();

    public MapFetchAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        Intrinsics.checkNotNullParameter(recordPresenter, "$receiver");
        RouteInfo routeInfo = recordPresenter.placeholder;
        // Only null fields are filled, so values already set survive. isPublic comes from
        // defaultPublic, category from getDefaultCategory, and difficulty is fixed to MEDIUM.
        if (routeInfo.isPublic == null) {
            routeInfo.isPublic = recordPresenter.settingsPreferences.defaultPublic();
        }
        RouteInfo routeInfo2 = recordPresenter.placeholder;
        if (routeInfo2.category == null) {
            routeInfo2.category = recordPresenter.settingsPreferences.getDefaultCategory();
        }
        RouteInfo routeInfo3 = recordPresenter.placeholder;
        if (routeInfo3.difficulty == null) {
            routeInfo3.difficulty = Difficulty.MEDIUM;
        }
        // This runs after the defaults, so the builder sees a placeholder whose three fields are
        // set, unless a settings call itself returned null.
        recordPresenter.whenRouterReady(new PoiEditBundleBuilder(recordPresenter));
        return Unit.INSTANCE;
    }
}
