/*
 * Zero-argument function that looks up the RatingBar with id view_review_user_rating inside the
 * captured ReviewView and returns it. It returns null when findViewById finds nothing.
 */
package app.review.widget;

import android.widget.RatingBar;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReviewRatingFinder extends Lambda implements Function0 {
    public final ReviewView $receiver;

    public ReviewRatingFinder(ReviewView reviewView) {
        super(0);
        this.$receiver = reviewView;
    }

    @Override
    public Object invoke() {
        return (RatingBar) this.$receiver.findViewById(R.id.view_review_user_rating);
    }
}
