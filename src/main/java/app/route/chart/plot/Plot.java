/*
 * Holds one chart series: a mutable list of PointF samples, converters that turn x and y floats
 * into label strings, and optional callbacks for when a point is selected or the selection is
 * cleared. The constructor resolves default converters from a bit mask, then null-checks the
 * points and both converters. Equality, hashing and toString cover all five fields in declaration
 * order, in the style of a Kotlin data class.
 */
package app.route.chart.plot;

import android.graphics.PointF;

import java.util.List;

import unnamed.FloatToStringConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Plot {
    /**
     * Must be a mutable list, since addPoint appends to it in place.
     */
    public List<PointF> points;
    public Function1<? super Float, String> convX;
    public Function1<? super Float, String> convY;
    public Function1<? super PointF, Unit> callbackSelected;
    public Function0<Unit> callbackUnselected;

    // Bits 2 and 4 of defaults select the default X and Y converters
    public Plot(List list, Function1 lVar, Function1 lVar2, Function1 callbackSelected, Function0 callbackUnselected, int defaults) {
        // Example: defaults 6 replaces both converters, while 24, as PlotsTask passes, replaces
        // neither.
        if ((defaults & 2) != 0) {
            lVar = FloatToStringConverter.ZERO_INSTANCE;
        }
        if ((defaults & 4) != 0) {
            lVar2 = FloatToStringConverter.ONE_INSTANCE;
        }
        // These checks run after default substitution, so a null converter is accepted when its
        // mask bit is set.
        Intrinsics.checkNotNullParameter(list, "points");
        Intrinsics.checkNotNullParameter(lVar, "convX");
        Intrinsics.checkNotNullParameter(lVar2, "convY");
        this.points = list;
        this.convX = lVar;
        this.convY = lVar2;
        // Both callbacks are stored as given and may be null.
        this.callbackSelected = callbackSelected;
        this.callbackUnselected = callbackUnselected;
    }

    public final void addPoint(PointF pointF) {
        Intrinsics.checkNotNullParameter(pointF, "point");
        // Appending changes hashCode and equality, so a Plot should not be changed while it is
        // stored in a hash-based collection.
        this.points.add(pointF);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Plot) {
                Plot plot = (Plot) object;
                if (Intrinsics.areEqual(this.points, plot.points) && Intrinsics.areEqual(this.convX, plot.convX) && Intrinsics.areEqual(this.convY, plot.convY)
                        && Intrinsics.areEqual(this.callbackSelected, plot.callbackSelected)
                        && Intrinsics.areEqual(this.callbackUnselected, plot.callbackUnselected)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<PointF> points = this.points;
        // Combines the fields as (((p*31+x)*31+y)*31+s)*31+u, with 0 for any null field, matching
        // the fields that equals compares.
        int hashCode = (points != null ? points.hashCode() : 0) * 31;
        Function1<? super Float, String> convX = this.convX;
        int hashCode1 = (hashCode + (convX != null ? convX.hashCode() : 0)) * 31;
        Function1<? super Float, String> convY = this.convY;
        int hashCode2 = (hashCode1 + (convY != null ? convY.hashCode() : 0)) * 31;
        Function1<? super PointF, Unit> callbackSelected = this.callbackSelected;
        int hashCode3 = (hashCode2 + (callbackSelected != null ? callbackSelected.hashCode() : 0)) * 31;
        Function0<Unit> callbackUnselected = this.callbackUnselected;
        return hashCode3 + (callbackUnselected != null ? callbackUnselected.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Plot(points=");
        stringBuilder.append(this.points);
        stringBuilder.append(", convX=");
        stringBuilder.append(this.convX);
        stringBuilder.append(", convY=");
        stringBuilder.append(this.convY);
        stringBuilder.append(", callbackSelected=");
        stringBuilder.append(this.callbackSelected);
        stringBuilder.append(", callbackUnselected=");
        stringBuilder.append(this.callbackUnselected);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
