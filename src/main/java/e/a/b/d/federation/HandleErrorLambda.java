/*
 * Error handler for the federation submit: it reads the status code on the ApiException and sends
 * one of four ErrorDetailAction instances to the view.
 */
package e.a.b.d.federation;

import app.flavor.ApiException;

import unnamed.ErrorDetailAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HandleErrorLambda extends Lambda implements Function1 {
    public final FederationPresenterImpl $comp_app_regularFlavor;

    public HandleErrorLambda(FederationPresenterImpl federationPresenterImpl) {
        super(1);
        this.$comp_app_regularFlavor = federationPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        ApiException apiException = (ApiException) obj;
        Intrinsics.checkNotNullParameter(apiException, "it");
        Integer num = apiException.code;
        // Each test treats a null code as a mismatch, so null falls through every branch. The
        // mapping is 400 to INSTANCE, 401 to INSTANCE2 and 404 to INSTANCE3; anything else, such
        // as 500 or null, goes to INSTANCE4.
        if (num == null || num.intValue() != 400) {
            if (num == null || num.intValue() != 401) {
                if (num == null || num.intValue() != 404) {
                    this.$comp_app_regularFlavor.whenViewReady(ErrorDetailAction.INSTANCE4);
                } else {
                    this.$comp_app_regularFlavor.whenViewReady(ErrorDetailAction.INSTANCE3);
                }
            } else {
                this.$comp_app_regularFlavor.whenViewReady(ErrorDetailAction.INSTANCE2);
            }
        } else {
            this.$comp_app_regularFlavor.whenViewReady(ErrorDetailAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
