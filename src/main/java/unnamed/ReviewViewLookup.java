/*
 * Supplier over a captured ReviewView that finds one TextView by id. Opcode 1 gives the user-name
 * view and opcode 0 the user-message view. Nothing is cached, so each invoke repeats the lookup.
 */
package unnamed;

import android.widget.TextView;
import app.review.widget.ReviewView;
import com.jalbeto.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReviewViewLookup extends Lambda implements Function0 {
    /**
     * Others reach throw null.
     */
    public final int opcode;
    public final Object view;

    public ReviewViewLookup(int n, Object object) {
        super(0);
        this.opcode = n;
        this.view = object;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            default: {
                throw null;
            }
            case 1: {
                return (TextView)((ReviewView)this.view).findViewById(R.id.view_review_user_name);
            }
            case 0: 
        }
        // Returns null if no child of the view has this id.
        return (TextView)((ReviewView)this.view).findViewById(R.id.view_review_user_message);
    }
}
