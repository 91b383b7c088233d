/*
 * Relative layout that inflates the wait layout into itself at construction. Passing this as
 * parent with attach set to true adds the inflated views as its own children.
 */
package app.map.cluster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class WaitView extends RelativeLayout {

    public WaitView(Context context, AttributeSet attributeSet, int flags) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        int unusedMask = flags & 2;
        LayoutInflater.from(context).inflate(R.layout.view_wait, this, true);
    }
}
