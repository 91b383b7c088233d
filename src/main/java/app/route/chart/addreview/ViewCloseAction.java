/*
 * Stateless singleton callback that casts its argument to AddReviewView, rejects null, calls close
 * on it and returns Unit; an argument of another type fails with ClassCastException before close
 * is reached.
 */
package app.route.chart.addreview;

import app.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewCloseAction extends Lambda implements Function1 {
    public static final ViewCloseAction INSTANCE = new ViewCloseAction();

    public ViewCloseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Presenter addReviewView = (AddReviewView) o;
        Intrinsics.checkNotNullParameter(addReviewView, "$receiver");
        addReviewView.close();
        return Unit.INSTANCE;
    }
}
