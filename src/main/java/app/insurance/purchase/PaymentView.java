package app.insurance.purchase;

import app.mvp.ComponentKey;

import e.a.b.d.f.y.payment.PaymentBoughtData;

/**
 * View side of the payment form (PaymentDialogFragment): the insured's data, then the card.
 */
public interface PaymentView extends ComponentKey {
    /**
     * field is a form field ("first_name", "last_name", "email", "dni", "birth_date",
     * "telephone") or "detail"; a null error shows the generic message.
     */
    void showMessage(String field, String error);

    void setPaymentLoading(boolean isLoading);

    /**
     * The policy is made: the card step is shown.
     */
    void showSuccess();

    /**
     * The client secret of the payment to confirm with Stripe.
     */
    void showPolicyId(String clientSecret);

    void showUserData(String name, String surname, String email);

    void showPaymentBought(PaymentBoughtData data);
}
