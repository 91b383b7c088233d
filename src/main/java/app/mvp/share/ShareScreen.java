/*
 * Presenter for the share page: readArguments sends title, URL and share-enabled setters to the
 * view and records the route id, which saveRoute later exports through subscribeSingle.
 */
package app.mvp.share;

import android.os.Bundle;

import app.data.prefs.Settings;
import app.di.RouteHolder22;
import app.mvp.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ShareScreen extends BasePresenter<ShareView, SharePresenter> implements ShareContract{
    public final RouteHolder22 exportRouteUseCase;
    public final Settings settingsPreferences;
    /**
     * Null means no route; readArguments sets it, so saveRoute returns without doing anything if
     * called before that.
     */
    public Long routeId;

    public ShareScreen(RouteHolder22 exportRouteUseCase,Settings settings){
        Intrinsics.checkNotNullParameter(exportRouteUseCase,"exportRouteUseCase");
        Intrinsics.checkNotNullParameter(settings,"settingsPreferences");
        this.exportRouteUseCase=exportRouteUseCase;
        settingsPreferences=settings;
    }

    @Override
    public String pageName(){
        return "Share";
    }

    @Override
    public void readArguments(Bundle bundle){
        Intrinsics.checkNotNullParameter(bundle,"bundle");
        whenViewReady(new ShareStateSetter(0,bundle));
        whenViewReady(new ShareStateSetter(1,bundle));
        // A missing key reads as 0 and is boxed, so an id of 0 is treated exactly like no id.
        Long lngVal=bundle.getLong("routeId",0);
        routeId=lngVal;
        // 0 means no route was passed
        if(routeId==0){
            routeId=null;
        }

        // Passed only after routeId is settled, and the setter reads routeId when invoked: routeId
        // 42 enables sharing, while a missing id disables it.
        whenViewReady(new ShareStateSetter(2,this));
    }

    /**
     * Exports the route as a GPX file and hands it to the view; without the export entitlement
     * the subscriptions screen is opened instead.
     */
    public void saveRoute(){
        if(routeId==null){
            return;
        }
        if(!settingsPreferences.canExport()){
            whenRouterReady(PrepareShareAction.INSTANCE);
            return;
        }
        // Handlers are passed in the order file, error, progress; each one wraps its value in a
        // view action.
        subscribeSingle(exportRouteUseCase.routeRepository.exportRoute(routeId),new FileSelectedHandler(this),new ShareErrorHandler(this),new ProgressToggleHandler(this));
    }
}
