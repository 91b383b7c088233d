package app.review.widget;

import android.widget.RatingBar;

import com.jalbeto.android.R;

import w.a0.c.l;

/**
 * Lazily-invoked lookup of the rating bar inside the ReviewView it was built with.
 */
public final class ReviewRatingFinder extends l implements w.a0.b.a {
    public final ReviewView $receiver;

    public ReviewRatingFinder(ReviewView reviewView) {
        super(0);
        this.$receiver = reviewView;
    }

    @Override
    public Object invoke() {
        // Looks up by id on every call; a found view that is not a RatingBar fails the cast.
        return (RatingBar) this.$receiver.findViewById(R.id.view_review_user_rating);
    }
}
