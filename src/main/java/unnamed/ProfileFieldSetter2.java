/*
 * Sends one message for a payment form field to a PaymentView. lambdaId 0 to 5 choose the field
 * key "first_name", "last_name", "email", "dni", "birth_date" or "telephone", and $value supplies
 * the text. Every branch has the same shape: it checks the view for null and calls
 * showMessage(key, value), so the id only changes the key.
 */
package unnamed;

import app.insurance.purchase.PaymentView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileFieldSetter2 extends Lambda implements Function1 {
    public final int lambdaId;
    /**
     * Read as a String in every branch. A non-String value makes invoke throw ClassCastException,
     * while null passes the cast and reaches showMessage.
     */
    public final Object $value;

    public ProfileFieldSetter2(int i, Object obj) {
        super(1);
        this.lambdaId = i;
        this.$value = obj;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0: {
                PaymentView paymentView = (PaymentView) o;
                Intrinsics.checkNotNullParameter(paymentView, "$receiver");
                paymentView.showMessage("first_name", (String) this.$value);
                break;
            }
            case 1: {
                PaymentView paymentView = (PaymentView) o;
                Intrinsics.checkNotNullParameter(paymentView, "$receiver");
                paymentView.showMessage("last_name", (String) this.$value);
                break;
            }
            case 2: {
                PaymentView paymentView = (PaymentView) o;
                Intrinsics.checkNotNullParameter(paymentView, "$receiver");
                // For example, lambdaId 2 with $value "x" calls showMessage("email", "x").
                paymentView.showMessage("email", (String) this.$value);
                break;
            }
            case 3: {
                PaymentView paymentView = (PaymentView) o;
                Intrinsics.checkNotNullParameter(paymentView, "$receiver");
                paymentView.showMessage("dni", (String) this.$value);
                break;
            }
            case 4: {
                PaymentView paymentView = (PaymentView) o;
                Intrinsics.checkNotNullParameter(paymentView, "$receiver");
                paymentView.showMessage("birth_date", (String) this.$value);
                break;
            }
            case 5: {
                PaymentView paymentView = (PaymentView) o;
                Intrinsics.checkNotNullParameter(paymentView, "$receiver");
                paymentView.showMessage("telephone", (String) this.$value);
                break;
            }
            default:
                // Ids outside 0 to 5 throw a NullPointerException via throw null.
                throw null;
        }
        return unit;
    }
}
