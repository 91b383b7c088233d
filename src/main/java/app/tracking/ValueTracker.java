/*
 * Collects statistics over a series of float readings: a running minimum and maximum, plus
 * separate totals of upward and downward change. Change is measured from the last accepted value,
 * which moves only when a step exceeds 20 in either direction. Small steps therefore add up until
 * they pass the threshold; readings 0, 15, 30 add 30 to upTotal. reset clears the totals and the
 * last value but keeps min and max, so getRange spans every reading since creation.
 */
package app.tracking;

public final class ValueTracker {
    public float downTotal;
    public float upTotal;
    public Float minValue;
    public Float maxValue;
    public Float lastValue;

    /**
     * Returns max minus min truncated to int; min 100.5 and max 130.2 give 29, and the result is 0
     * before the first update.
     */
    public final int getRange() {
        int i;
        Float min = this.minValue;
        if (min != null) {
            float floatValue = min.floatValue();
            Float max = this.maxValue;
            if (max != null) {
                i = (int) (max.floatValue() - floatValue);
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        return i;
    }

    public final void reset() {
        this.upTotal = 0.0f;
        this.downTotal = 0.0f;
        this.lastValue = null;
    }

    /**
     * Min and max see every reading. After 100 is accepted, a reading of 115 leaves lastValue at
     * 100, and a later 125 adds 25 to upTotal and becomes the new lastValue.
     */
    public final void update(float value) {
        Float previous = this.lastValue;
        Float max = this.maxValue;
        float newMax;
        if (max != null) {
            newMax = value > max.floatValue() ? value : max.floatValue();
        } else {
            newMax = value;
        }
        this.maxValue = Float.valueOf(newMax);
        Float min = this.minValue;
        float newMin;
        if (min != null) {
            newMin = value < min.floatValue() ? value : min.floatValue();
        } else {
            newMin = value;
        }
        this.minValue = Float.valueOf(newMin);
        // Only changes larger than 20 count towards the totals; a first value must be above -1000.
        if (previous != null) {
            float delta = value - previous.floatValue();
            if (delta > ((float) 20)) {
                this.upTotal += Math.abs(delta);
                this.lastValue = Float.valueOf(value);
            } else if (delta < ((float) (-20))) {
                this.downTotal += Math.abs(delta);
                this.lastValue = Float.valueOf(value);
            }
        } else if (value > -1000.0f) {
            this.lastValue = Float.valueOf(value);
        }
    }
}
