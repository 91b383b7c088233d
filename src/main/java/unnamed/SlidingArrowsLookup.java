/*
 * Function0 that finds a SlidingArrows view inside a StateButton held in target: kind 0 finds the
 * pause arrows and kind 1 the stop arrows.
 */
package unnamed;

import com.jalbeto.android.R;
import com.jalbeto.android.record.record.views.SlidingArrows;
import com.jalbeto.android.record.record.views.StateButton;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SlidingArrowsLookup extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // Each call searches again. An absent id gives null, and a view of another class fails the
        // SlidingArrows cast.
        switch (kind) {
            case 0:
                return (SlidingArrows) ((StateButton) target).findViewById(R.id.view_state_button_arrows_pause);
            case 1:
                return (SlidingArrows) ((StateButton) target).findViewById(R.id.view_state_button_arrows_stop);
        }
        throw null;
    }

    public SlidingArrowsLookup(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
