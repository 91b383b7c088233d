/*
 * Presenter for the add-federation screen. readArguments loads the federation list from the
 * AuthHolder's authRepository and routes loading flags, the list and load errors to the view.
 * submitFederation sends a federation id, code and dni, and reports success, errors and a busy
 * flag through separate callback classes in this package. All view and router work is passed as
 * small action objects to whenViewReady and whenRouterReady, not made as direct calls.
 */
package e.a.b.d.federation;

import android.os.Bundle;

import app.di.AuthHolder;
import app.model2.Federation;
import app.mvp.BasePresenter;

import io.reactivex.Single;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FederationPresenterImpl extends BasePresenter<FederationView, FederationRouter> implements FederationPresenter {
    public final AuthHolder federationUseCase;

    public FederationPresenterImpl(AuthHolder authHolder) {
        Intrinsics.checkNotNullParameter(authHolder, "federationUseCase");
        this.federationUseCase = authHolder;
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's contents are never read; it only has to be non-null before the load starts.
        Single federations = this.federationUseCase.authRepository.getFederations();
        final class OnLoadingChanged extends Lambda implements Function1 {
            OnLoadingChanged() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // Receives a Boolean and forwards it as a SetLoadingViewAction; a null would throw
                // on unboxing.
                boolean booleanValue = (Boolean) obj;
                FederationPresenterImpl.this.whenViewReady(new SetLoadingViewAction(booleanValue));
                return Unit.INSTANCE;
            }
        }
        OnLoadingChanged onLoading = new OnLoadingChanged();
        final class OnFederationsLoaded extends Lambda implements Function1 {
            OnFederationsLoaded() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                FederationPresenterImpl.this.whenViewReady(new ShowFederationsViewAction(list));
                return Unit.INSTANCE;
            }
        }
        // Callbacks, in order: the list handler; OnLoadErrorLambda, which shows an error and then
        // closes through the router; and the Boolean loading handler.
        subscribeSingle(federations, new OnFederationsLoaded(), new OnLoadErrorLambda(this), onLoading);
    }

    /**
     * Links the licence (dni and code) to the federation: POST federations/{id}/link. Success closes
     * the dialog with "result" true; an error shows its message by HTTP code.
     */
    public final void submitFederation(Federation federation, String code, String dni) {
        Intrinsics.checkNotNullParameter(federation, "federation");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(dni, "dni");
        // Success reaches OnRetryLambda, which runs CloseWithResultViewAction, which in turn runs
        // CloseWithResultRouterAction. HandleErrorLambda picks the message by code, and
        // OnFlagChangedLambda forwards the busy flag.
        subscribeCompletable(this.federationUseCase.authRepository.updateFederation(federation.id, code, dni),
                new OnRetryLambda(this), new HandleErrorLambda(this), new OnFlagChangedLambda(this));
    }

    @Override
    public String pageName() {
        return "AddFederation";
    }
}
