/*
 * Returns EmailSentPresenter's Kotlin class for any string key, because a() ignores its argument.
 */
package app.emailsent;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class EmailSentProvider implements l4.a.i.a<EmailSentScreen> {
    @Override
    public KClass<? extends EmailSentScreen> a(String str) {
        return Reflection.getOrCreateKotlinClass(EmailSentPresenter.class);
    }
}
