/*
 * Abstract client of five operations; a and e report through listeners, and d needs an Activity.
 */
package e.b.a.a;

import android.app.Activity;

public abstract class c {
    public abstract void a(a params, b listener);

    public abstract void b();

    public abstract boolean c();

    public abstract g d(Activity activity, f params);

    public abstract void e(i params, j listener);
}
