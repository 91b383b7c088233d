/*
 * Turns a refused policy request into form errors. Each of six field keys is looked up in the
 * ApiException, and every hit goes to the view under its field. The "detail" message is used only
 * when no field matched.
 */
package app.insurance.purchase;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The policy was refused: each form field the server named shows its message; otherwise the
 * message goes under "detail".
 */
public final class ReadFormFieldsAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    private static final String[] FIELDS = {"first_name", "last_name", "email", "dni", "birth_date", "telephone"};

    public final PaymentPresenter presenter;

    public ReadFormFieldsAction(PaymentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(ApiException error) {
        Intrinsics.checkNotNullParameter(error, "it");
        boolean shown = false;
        for (String field : FIELDS) {
            String message = error.getErrorMessages(field);
            // Several fields can fail at once: with errors for "email" and "dni", two messages are
            // shown and the detail is skipped.
            if (message != null) {
                shown = true;
                presenter.whenViewReady(view -> {
                    view.showMessage(field, message);
                    return Unit.INSTANCE;
                });
            }
        }
        if (!shown) {
            // This may be null, in which case the view shows its generic message.
            String detail = error.getErrorMessages("detail");
            presenter.whenViewReady(view -> {
                view.showMessage("detail", detail);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
