/*
 * When the stored Bundle's "result" flag is true, fetches users as a Single from the presenter's
 * policy use case. It then subscribes to it through the presenter with three handlers. A false or
 * missing flag does nothing.
 */
package app.routeedit;

import android.os.Bundle;

import app.route.editor.BooleanHandler;
import app.route.editor.IgnoreResultAction;
import app.route.editor.PoiFilterAction;
import app.route.editor.RecordPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;

public final class ResultSubmitter extends Lambda implements Function1 {
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        RecordPresenter presenter = (RecordPresenter) o;

        Bundle bundle = this.bundle;
        if (bundle.getBoolean("result", false)) {
            Single policy = presenter.policyUseCase.getUsers();
            BooleanHandler handler = new BooleanHandler(presenter);
            // PoiFilterAction and BooleanHandler are built around this same presenter.
            // IgnoreResultAction is a shared instance with no presenter.
            presenter.subscribeSingle(policy, new PoiFilterAction(presenter), IgnoreResultAction.instance, handler);
        }
        return Unit.INSTANCE;
    }

    public ResultSubmitter(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
