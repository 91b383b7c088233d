/*
 * Shared router action for NavSection ordinal 6 in navigateTo, calling resume on the
 * ResumeListener router.
 */
package app.myroutes;

import android.os.Bundle;

import app.landmarks.callback.ResumeListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OpenResumeHandler extends Lambda implements Function1 {

    public static final OpenResumeHandler INSTANCE = new OpenResumeHandler();

    public OpenResumeHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ResumeListener saveItem = (ResumeListener) obj;
        Intrinsics.checkNotNullParameter(saveItem, "$receiver");
        // Passes a new empty Bundle, so the resumed screen gets no extras.
        saveItem.resume(new Bundle());
        return Unit.INSTANCE;
    }
}
