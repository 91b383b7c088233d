/*
 * Holds one review as an immutable value: a key, a date, an integer rate, a message and the
 * reviewing user. equals, hashCode and toString cover all five fields.
 */
package app.model2;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class Review {
    public final String key;
    public final Date date;
    public final int rate;
    public final String message;
    public final User user;

    /**
     * Throws on a null key, date, message or user. rate is stored unchecked, so any int, including
     * a negative one, is accepted.
     */
    public Review(String key, Date date, int rate, String message, User user) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(user, "user");
        this.key = key;
        this.date = date;
        this.rate = rate;
        this.message = message;
        this.user = user;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Review(key=");
        builder.append(this.key).append(", date=").append(this.date).append(", rate=").append(this.rate).append(", message=").append(this.message).append(", user=").append(this.user).append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String text = this.key;
        int userHash = 0;
        // Folds the fields in the order key, date, rate, message, user. The user's part comes from
        // User.hashCode, so two reviews with equal text but users that compare unequal hash and
        // compare as different.
        int hash = (text != null ? text.hashCode() : 0) * 31;
        Date date = this.date;
        hash = ((hash + (date != null ? date.hashCode() : 0)) * 31 + this.rate) * 31;
        text = this.message;
        int partial = (hash + (text != null ? text.hashCode() : 0)) * 31;
        User user = this.user;
        if (user != null) {
            userHash = user.hashCode();
        }

        return partial + userHash;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Review)) {
                return false;
            }

            Review other = (Review) o;
            if (!Intrinsics.areEqual(this.key, other.key) || !Intrinsics.areEqual(this.date, other.date) || this.rate != other.rate || !Intrinsics.areEqual(this.message, other.message) || !Intrinsics.areEqual(this.user, other.user)) {
                return false;
            }
        }

        return true;
    }
}
