package app.route.chart.addreview;

import w.a0.c.x;

/**
 * Every screen key maps to the AddReviewPresenter class.
 */
public final class AddReviewKeyProvider implements l4.a.i.a<AddReviewComponent> {
    @Override
    public w.a.e_2<? extends AddReviewComponent> a(String screenKey) {
        return x.a(AddReviewPresenter.class);
    }
}
