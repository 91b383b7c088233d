/*
 * Resumes a ResumeListener with a new empty Bundle on each invocation. The shared INSTANCE has no
 * fields, so it can be reused freely, and a null listener is rejected by the null check before
 * resume is called.
 */
package app.route.editor;

import android.os.Bundle;

import app.landmarks.callback.ResumeListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HandlerBundleAction extends Lambda implements Function1 {
    public static final HandlerBundleAction INSTANCE = new HandlerBundleAction();

    public HandlerBundleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ResumeListener resumeListener = (ResumeListener) obj;
        Intrinsics.checkNotNullParameter(resumeListener, "$receiver");
        resumeListener.resume(new Bundle());
        return Unit.INSTANCE;
    }
}
