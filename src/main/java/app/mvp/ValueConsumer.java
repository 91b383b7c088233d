package app.mvp;

import w.a0.b.l;

/**
 * Forwards each received value unchanged to action; exceptions from action are not caught.
 */
public final class ValueConsumer implements o4.a.w.d{
    public final l action;

    public ValueConsumer(l action){
        this.action=action;
    }

    @Override
    public final void i(Object value){
        action.invoke(value);
    }
}
