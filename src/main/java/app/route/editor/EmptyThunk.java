/*
 * Shared zero-argument function that does nothing and returns Unit; reuse INSTANCE instead of
 * constructing new copies.
 */
package app.route.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyThunk extends Lambda implements Function0 {
    public static final EmptyThunk INSTANCE = new EmptyThunk();

    public EmptyThunk() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
