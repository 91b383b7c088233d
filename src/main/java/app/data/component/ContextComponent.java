/*
 * Component created from an Android Context, which it only checks for null and does not keep.
 */
package app.data.component;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextComponent implements Component {
    public ContextComponent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
