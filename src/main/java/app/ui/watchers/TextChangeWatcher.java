/*
 * TextWatcher that runs a stored zero-argument callback on every onTextChanged. It ignores which
 * text changed and how, and its before and after hooks do nothing.
 */
package app.ui.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextChangeWatcher implements TextWatcher {
    public final Function0<Unit> onChange;

    public TextChangeWatcher(Function0<Unit> lambda) {
        Intrinsics.checkNotNullParameter(lambda, "lambda");
        this.onChange = lambda;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // This fires on each edit, so a callback that edits the same field triggers itself again.
        this.onChange.invoke();
    }
}
