package app.mvp;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Rx action that runs a Kotlin block.
 */
public final class RunBlockAction implements Action{
    public final Function0 block;

    public RunBlockAction(Function0 block){
        this.block=block;
    }

    @Override
    public final void run(){
        // The block's return value goes only to Intrinsics.checkNotNullExpressionValue and is otherwise discarded.
        Function0 block = this.block;
        Intrinsics.checkNotNullExpressionValue(block.invoke(), "invoke(...)");
    }
}
