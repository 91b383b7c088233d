/*
 * Holds one entry of a filter list: the criterion it belongs to, a count, its display text, an
 * optional activity category and an optional marker kind. The adapter copies these public final
 * fields into a FilterView each time it binds a row.
 */
package app.core.ui.screens.filter.model;

import app.model.ActivityType;
import app.model.MarkerKind;
import app.filter.presenter.criterion.FilterCriterion;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItem
{

    /**
     * Only the criterion and the text are checked for null. Category and marker kind may be null,
     * and count takes any int.
     */
    public FilterItem(FilterCriterion filtercriterion, int i, String s, ActivityType activity_type, MarkerKind marker_kinds)
    {
        Intrinsics.checkNotNullParameter(filtercriterion, "filterType");
        Intrinsics.checkNotNullParameter(s, "text");
        filterType = filtercriterion;
        count = i;
        text = s;
        category = activity_type;
        extra = marker_kinds;
    }

    // Bit 8 of the mask leaves the category out; the extra value is always left null.
    public FilterItem(FilterCriterion filtercriterion, int i, String s, ActivityType activity_type, MarkerKind marker_kinds, int mask)
    {
        // Worked masks: 8 or 24 give a null category, while 0 or 16 keep activity_type as passed.
        this(filtercriterion, i, s, (mask & 8) != 0 ? null : activity_type, null);
        int extraMask = mask & 0x10;
    }

    public final FilterCriterion filterType;
    public final int count;
    public final String text;
    public final ActivityType category;
    public final MarkerKind extra;
}
