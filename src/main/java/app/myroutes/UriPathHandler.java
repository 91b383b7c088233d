/*
 * Success callback for the media-count lookup in readArguments; it decides whether an incoming
 * file is sent now or its path is parked.
 */
package app.myroutes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UriPathHandler extends Lambda implements Function1 {

    public final String path;
    public final MyRoutesPresenter presenter;

    @Override
    public Object invoke(Object obj) {
        // the stored route count is checked against the import limit; -1 means no limit is set
        if (((Number) obj).intValue() <= this.presenter.settingsPreferences.getMaxImports() && presenter.settingsPreferences.getMaxImports() != -1) {
            // Reached when the count is at most the limit and the limit is not -1, e.g. count 3
            // with limit 5. Count 6, or any count with limit -1, goes to the else branch, which
            // stores the path in pendingUri and shows an empty bundle.
            this.presenter.whenRouterReady(new SendFileAction(this));
        } else {
            this.presenter.pendingUri = this.path;
            this.presenter.whenRouterReady(ShowEmptyBundleAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public UriPathHandler(String str, String str2, MyRoutesPresenter myRoutesPresenter) {
        super(1);
        path = str;
        presenter = myRoutesPresenter;
    }
}
