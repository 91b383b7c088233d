/*
 * Turns a Boolean callback into a request on a MyRoutesPresenter. invoke unboxes the argument,
 * wraps it in SetFlagYAction for id 0 or BooleanFlagSetter for id 1, passes that action to
 * whenViewReady, and returns Unit.
 */
package unnamed;

import app.myroutes.BooleanFlagSetter;
import app.myroutes.MyRoutesPresenter;
import app.myroutes.SetFlagYAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanEventPoster extends Lambda implements Function1 {
    public final int $id;
    public final Object this$0;

    public BooleanEventPoster(int i, Object obj) {
        super(1);
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails the unboxing with a NullPointerException, and a non-Boolean fails
        // the cast, before any action is built.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                ((MyRoutesPresenter) this.this$0).whenViewReady(new SetFlagYAction(booleanValue));
                break;
            case 1:
                ((MyRoutesPresenter) this.this$0).whenViewReady(new BooleanFlagSetter(booleanValue));
                break;
            default:
                throw null;
        }
        return unit;
    }
}
