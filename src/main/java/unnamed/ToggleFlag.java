package unnamed;

import app.media.navigation.EnableFlagAction;
import app.media.navigation.RouteDetailPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Id 0 clears pendingSave and posts INSTANCE4, while id 1 sets it and posts EnableFlagAction.
 * Both flip saveEdited rather than set it, so two calls restore its earlier value.
 */
public final class ToggleFlag extends Lambda implements Function0 {
    public final int $id;
    public final Object this$0;

    public ToggleFlag(int i, Object obj) {
        super(0);
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                ((RouteDetailPresenter) this.this$0).pendingSave = false;
                ((RouteDetailPresenter) this.this$0).whenViewReady(ReceiverActionSwitch.INSTANCE4);
                ((RouteDetailPresenter) this.this$0).saveEdited = !((RouteDetailPresenter) this.this$0).saveEdited;
                break;
            case 1:
                ((RouteDetailPresenter) this.this$0).pendingSave = true;
                ((RouteDetailPresenter) this.this$0).whenViewReady(EnableFlagAction.INSTANCE);
                ((RouteDetailPresenter) this.this$0).saveEdited = !((RouteDetailPresenter) this.this$0).saveEdited;
                break;
            default:
                throw null;
        }
        return unit;
    }
}
