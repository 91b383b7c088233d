/*
 * Builds a function over a MainPresenter that starts one subscription on the presenter's
 * isLoggedUseCase, passing a Bundle taken from the captured owner. The opcode picks which trio of
 * action, error handler and complete handler is wired: 0 the Sync trio, 1 the Reload trio, 2 the
 * Refresh trio. The owner's bundle field is read on every invoke, not at construction.
 */
package unnamed;

import android.os.Bundle;
import app.main.MainPresenter;
import app.main.RefreshFlagAction;
import app.core.presentation.main.RefreshFlagCompleteHandler;
import app.core.presentation.main.RefreshFlagErrorHandler;
import app.main.ReloadFlagAction;
import app.core.presentation.main.ReloadFlagCompleteHandler;
import app.core.presentation.main.ReloadFlagErrorHandler;
import app.main.SyncFlagAction;
import app.core.presentation.main.SyncFlagCompleteHandler;
import app.core.presentation.main.SyncFlagErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleRequestAction extends Lambda implements Function1 {
    /**
     * Typed Object but cast to BundleHolder in every branch, so any other type fails with
     * ClassCastException on invoke.
     */
    public final Object owner;
    /**
     * Valid values are 0 to 2; any other value reaches throw null.
     */
    public final int opcode;

    public BundleRequestAction(int n, Object object) {
        super(1);
        this.opcode = n;
        this.owner = object;
    }

    @Override
    public final Object invoke(Object object) {
        Unit t2 = Unit.INSTANCE;
        switch (this.opcode) {
            default: {
                throw null;
            }
            case 2: {
                Intrinsics.e((MainPresenter)object, "$receiver");
                // The bundle comes from the owner each time invoke runs. The new action object
                // receives both the presenter and that bundle.
                Bundle bundle = ((BundleHolder)this.owner).bundle;
                Intrinsics.e((Object)bundle, "bundle");
                ((MainPresenter)object).subscribe(((MainPresenter)object).isLoggedUseCase.execute(), new RefreshFlagAction((MainPresenter)object, bundle), RefreshFlagErrorHandler.INSTANCE, RefreshFlagCompleteHandler.INSTANCE);
                return t2;
            }
            case 1: {
                Intrinsics.e((MainPresenter)object, "$receiver");
                Bundle bundle = ((BundleHolder)this.owner).bundle;
                Intrinsics.e((Object)bundle, "bundle");
                ((MainPresenter)object).subscribe(((MainPresenter)object).isLoggedUseCase.execute(), new ReloadFlagAction((MainPresenter)object, bundle), ReloadFlagErrorHandler.INSTANCE, ReloadFlagCompleteHandler.INSTANCE);
                return t2;
            }
            // Opcode 0 falls out of the switch and uses the Sync trio below.
            case 0: 
        }
        Intrinsics.e((MainPresenter)object, "$receiver");
        Bundle bundle = ((BundleHolder)this.owner).bundle;
        Intrinsics.e((Object)bundle, "bundle");
        ((MainPresenter)object).subscribe(((MainPresenter)object).isLoggedUseCase.execute(), new SyncFlagAction((MainPresenter)object, bundle), SyncFlagErrorHandler.INSTANCE, SyncFlagCompleteHandler.INSTANCE);
        return t2;
    }
}
