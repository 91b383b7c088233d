/*
 * Presenter for the page named "EmailSent": it reads the "email" entry from its arguments and
 * hands it to the view's showEmail through whenViewReady.
 */
package app.emailsent;

import android.os.Bundle;

import app.di.AnalyticsTracker;
import app.mvp.BasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmailSentPresenter extends BasePresenter<EmailSentView, Object> implements EmailSentScreen {
    public EmailSentPresenter(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsUseCase");
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The value is read once, here, so later changes to the bundle do not reach the view; a
        // missing key or a null value gives null, and then nothing is queued for the view.
        final String string = bundle.getString("email");
        if (string != null) {
            whenViewReady(new Function1<EmailSentView, Unit>() {
                @Override
                public Unit invoke(EmailSentView view) {
                    Intrinsics.checkNotNullParameter(view, "$receiver");
                    view.showEmail(string);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public String pageName() {
        return "EmailSent";
    }
}
