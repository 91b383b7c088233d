/*
 * Supplier that finds a TextView inside a captured EmptyScreenView. Opcode 1 returns the
 * empty-screen text view and opcode 0 the empty-screen button view. Each invoke runs findViewById
 * again, so nothing is cached.
 */
package unnamed;

import android.widget.TextView;
import app.map.cluster.EmptyScreenView;
import com.jalbeto.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateViewLookup extends Lambda implements Function0 {
    /**
     * Must be an EmptyScreenView; the cast happens on each invoke.
     */
    public final Object view;
    public final int opcode;

    public EmptyStateViewLookup(int n, Object object) {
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
                return (TextView)((EmptyScreenView)this.view).findViewById(R.id.view_image_empty_screen_text);
            }
            case 0: 
        }
        // findViewById returns null when no child has the id. The TextView cast passes that null
        // through unchanged.
        return (TextView)((EmptyScreenView)this.view).findViewById(R.id.view_image_empty_screen_button);
    }
}
