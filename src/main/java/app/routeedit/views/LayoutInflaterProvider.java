/*
 * Function0 that returns a LayoutInflater built from the host layout's context each time it is
 * invoked.
 */
package app.routeedit.views;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterProvider extends Lambda implements Function0 {
    public final DragDropInfoLayout host;

    @Override
    public Object invoke() {
        // The inflater uses the host's context, so inflated views get that context's theme and
        // resources.
        return LayoutInflater.from(host.getContext());
    }

    public LayoutInflaterProvider(DragDropInfoLayout host) {
        super(0);
        this.host = host;
    }
}
