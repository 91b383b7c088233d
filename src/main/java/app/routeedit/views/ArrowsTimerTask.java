/*
 * TimerTask that, on each timer fire, takes the tick Runnable from its SlidingArrows and posts it
 * back to them.
 */
package app.routeedit.views;

import com.jalbeto.android.record.record.views.SlidingArrows;

import java.util.TimerTask;

public final class ArrowsTimerTask extends TimerTask {
    public final SlidingArrows arrows;

    public ArrowsTimerTask(SlidingArrows arrows) {
        this.arrows = arrows;
    }

    @Override
    public void run() {
        // The tick is posted instead of being run on the timer's own thread. It is fetched fresh
        // on every fire.
        arrows.post(arrows.getAnimationTick());
    }
}
