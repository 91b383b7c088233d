/*
 * Carries the rate and message of a review submission, with equals and hashCode based on both
 * fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewRequest {
    public final int rate;
    public final String message;

    /**
     * message must be non-null; rate may be any int.
     */
    public ReviewRequest(int rate, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.rate = rate;
        this.message = message;
    }

    @Override
    public String toString() {
        return new StringBuilder("ReviewRequest(rate=").append(this.rate).append(", message=").append(this.message).append(")").toString();
    }

    @Override
    public int hashCode() {
        // For example, rate 2 with message "a" gives 2 * 31 + 97 = 159, and a null message adds 0.
        int hash = this.rate * 31;
        String message = this.message;
        return hash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ReviewRequest)) {
                return false;
            }

            ReviewRequest other = (ReviewRequest) o;
            if (this.rate != other.rate || !Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
        }

        return true;
    }
}
