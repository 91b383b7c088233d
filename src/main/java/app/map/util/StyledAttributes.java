/*
 * Reads dimension and color attributes for a set of attribute ids, returning the caller's default
 * whenever no AttributeSet was supplied.
 */
package app.map.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class StyledAttributes {
    public final int[] sortedValues;
    public final TypedArray typedArray;

    public StyledAttributes(Context context, AttributeSet attributeSet, int... iArr) throws CloneNotSupportedException {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(iArr, "values");
        Intrinsics.checkNotNullParameter(iArr, "$this$sort");
        // Sorts the caller's array in place, so an array passed explicitly to the varargs
        // parameter is reordered.
        if (iArr.length > 1) {
            Arrays.sort(iArr);
        }
        // Positions in this sorted copy match the TypedArray, which is obtained with the same
        // sorted order; e.g. values {30, 10} become {10, 30}, so id 30 reads index 1.
        this.sortedValues = (int[]) iArr.clone();
        boolean z = true;
        if (attributeSet == null) {
            z = false;
        }
        // With a null AttributeSet, typedArray stays null and both getters return their default
        // argument.
        this.typedArray = z ? context.obtainStyledAttributes(attributeSet, iArr) : null;
    }

    public final float getDimension(int i, float f) {
        int w1 = ArraysKt.indexOf(this.sortedValues, i);
        TypedArray typedArray2 = this.typedArray;
        return typedArray2 != null ? typedArray2.getDimension(w1, f) : f;
    }

    public final int getColor(int i, int i2) {
        int w1 = ArraysKt.indexOf(this.sortedValues, i);
        TypedArray typedArray2 = this.typedArray;
        return typedArray2 != null ? typedArray2.getColor(w1, i2) : i2;
    }
}
