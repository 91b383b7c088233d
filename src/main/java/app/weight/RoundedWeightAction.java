/*
 * Router callback that rounds a captured weight to tenths and hands it to WeightRouter.putResult
 * in a new Bundle under "message".
 */
package app.weight;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoundedWeightAction extends Lambda<Unit> implements Function1<WeightRouter, Unit> {
    public final float weight;

    public RoundedWeightAction(float weight) {
        super(1);
        this.weight = weight;
    }

    @Override
    public Unit invoke(WeightRouter weightRouter) {
        Intrinsics.checkNotNullParameter(weightRouter, "$receiver");
        Bundle bundle = new Bundle();
        // Round the weight to one decimal place
        double d = ((double) this.weight) * 10.0d;
        int rounded;
        // NaN cannot be rounded, and values beyond the int range are clamped, so the int cast of
        // Math.round's long result below cannot overflow.
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else if (d > 2.147483647E9d) {
            rounded = Integer.MAX_VALUE;
        } else if (d < -2.147483648E9d) {
            rounded = Integer.MIN_VALUE;
        } else {
            // For weight 72.46f, d is about 724.6, Math.round gives 725, and the stored float is
            // 725 / 10 = 72.5.
            rounded = (int) Math.round(d);
        }
        bundle.putFloat("message", (float) (((float) rounded) / 10.0d));
        weightRouter.putResult(bundle);
        return Unit.INSTANCE;
    }
}
