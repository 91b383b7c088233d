// Stand-in for com.crystal:crystalrangeseekbar's CrystalRangeSeekbar, a library that no registry
// serves here. It keeps only the members the app calls: a bar with two thumbs over
// [minValue, maxValue] moving in steps; apply() puts the thumbs at both ends, and every change
// (apply included, as in the real widget) is reported to the listener.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float minValue = 0f;
    private float maxValue = 100f;
    private float steps = -1f;
    private float selectedMin = 0f;
    private float selectedMax = 100f;
    private int dragging = 0; // 0 none, 1 the min thumb, 2 the max thumb
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    /**
     * The attribute set is passed only to View here, so the widget's own XML attributes (range,
     * steps, colours and the like) that the library reads from a layout have no effect in this
     * stub; the range comes only from the setters and apply(), and the colours and thumb size are
     * fixed below.
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(Color.DKGRAY);
        rangePaint.setStrokeWidth(4 * density);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setSteps(float steps) {
        this.steps = steps;
        return this;
    }

    public void apply() {
        selectedMin = minValue;
        selectedMax = maxValue;
        invalidate();
        notifyListener();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    private void notifyListener() {
        if (listener != null) listener.valueChanged(selectedMin, selectedMax);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float toX(float value) {
        float span = maxValue - minValue;
        return span <= 0 ? left() : left() + (value - minValue) / span * (right() - left());
    }

    private float toValue(float x) {
        float fraction = Math.max(0f, Math.min(1f, (x - left()) / Math.max(1f, right() - left())));
        float value = minValue + fraction * (maxValue - minValue);
        if (steps > 0) value = minValue + Math.round((value - minValue) / steps) * steps;
        return Math.max(minValue, Math.min(maxValue, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(left(), y, right(), y, barPaint);
        float from = toX(selectedMin);
        float to = toX(selectedMax);
        canvas.drawLine(from, y, to, y, rangePaint);
        canvas.drawCircle(from, y, thumbRadius, rangePaint);
        canvas.drawCircle(to, y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(x - toX(selectedMin)) <= Math.abs(x - toX(selectedMax)) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                float value = toValue(x);
                if (dragging == 1) selectedMin = Math.min(value, selectedMax);
                else if (dragging == 2) selectedMax = Math.max(value, selectedMin);
                invalidate();
                notifyListener();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
