/*
 * Default category-change listener that ignores its arguments and returns Unit.
 */
package app.landmark.action.category;

import app.model.PlaceCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpCategoryListener extends Lambda<Unit> implements Function2<PlaceCategory, Boolean, Unit> {
    public static final NoOpCategoryListener INSTANCE = new NoOpCategoryListener();

    @Override
    public Unit invoke(PlaceCategory category, Boolean checked) {
        // Unboxing throws NullPointerException when checked is null; otherwise the value is
        // discarded.
        checked.booleanValue();
        return Unit.INSTANCE;
    }

    public NoOpCategoryListener() {
        super(2);
    }
}
