/*
 * Frame layout that inflates the title layout into itself on construction. The inflated root
 * becomes this frame's child, and the view holds no state of its own.
 */
package app.ui.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleView extends FrameLayout {
    public TitleView(Context context, AttributeSet attributeSet, int i) {
        // The attribute set is not passed up, so XML attributes are not applied to this frame.
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // default-argument mask, left unused
        int i1 = i & 2;
        LayoutInflater.from(context).inflate(R.layout.view_title, this, true);
    }
}
