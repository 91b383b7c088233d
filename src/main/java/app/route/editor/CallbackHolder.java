package app.route.editor;

import kotlin.jvm.functions.Function2;

/**
 * Holds the block that RecordPresenter.bindFlow applies to the view with each item; ForwardingAction
 * calls it.
 */
public final class CallbackHolder {
    public final Function2 callback;

    public CallbackHolder(Function2 callback) {
        this.callback = callback;
    }
}
