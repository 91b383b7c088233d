package app.route.chart.addreview;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Returns the AddReviewPresenter Kotlin class for every screen key passed in.
 */
public final class AddReviewKeyProvider implements l4.a.i.a<AddReviewComponent> {
    @Override
    public KClass<? extends AddReviewComponent> a(String screenKey) {
        return Reflection.getOrCreateKotlinClass(AddReviewPresenter.class);
    }
}
