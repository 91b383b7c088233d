/*
 * Does nothing when run; serves as the point stream's completion callback.
 */
package app.repository;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {}
}
