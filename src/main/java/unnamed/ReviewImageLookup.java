/*
 * Function0 that finds an ImageView inside a ReviewView held in target: kind 0 finds the user
 * picture and kind 1 the read-more view.
 */
package unnamed;

import android.widget.ImageView;
import app.review.widget.ReviewView;
import com.jalbeto.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReviewImageLookup extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // The search repeats on each invoke. A missing id gives null, and a view of another type
        // fails the ImageView cast.
        switch (kind) {
            case 0:
                return (ImageView) ((ReviewView) target).findViewById(R.id.view_review_user_picture);
            case 1:
                return (ImageView) ((ReviewView) target).findViewById(R.id.view_review_read_more);
        }
        throw null;
    }

    public ReviewImageLookup(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
