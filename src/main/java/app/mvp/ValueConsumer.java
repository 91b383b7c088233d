/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, forwarding each emitted value to
 * it.
 */
package app.mvp;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class ValueConsumer implements Consumer{
    public final Function1 action;

    public ValueConsumer(Function1 action){
        this.action=action;
    }

    @Override
    public final void accept(Object value){
        // The function's return value is discarded.
        action.invoke(value);
    }
}
