package app.mvp;

import o4.a.w.a;

import w.a0.c.j;

/**
 * Rx action that runs a Kotlin block.
 */
public final class RunBlockAction implements a{
    public final w.a0.b.a block;

    public RunBlockAction(w.a0.b.a block){
        this.block=block;
    }

    @Override
    public final void run(){
        // The block's return value goes only to j.d and is otherwise discarded.
        w.a0.b.a block = this.block;
        j.d(block.invoke(), "invoke(...)");
    }
}
