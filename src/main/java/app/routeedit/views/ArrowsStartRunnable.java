/*
 * Runnable bound at construction to one SlidingArrows instance, so its arrow animation can be
 * started wherever a Runnable is accepted.
 */
package app.routeedit.views;

import com.jalbeto.android.record.record.views.SlidingArrows;

/**
 * Each run starts a new ArrowAnimation from 0 to 1.
 */
public final class ArrowsStartRunnable implements Runnable {
    public final SlidingArrows arrows;

    public ArrowsStartRunnable(SlidingArrows arrows) {
        this.arrows = arrows;
    }

    @Override
    public final void run() {
        // ArrowAnimation is an inner class of SlidingArrows, so it is created on this arrows
        // instance and started at once.
        arrows.new ArrowAnimation(0.0f, 1.0f).start();
    }
}
