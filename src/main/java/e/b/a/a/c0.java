/*
 * Runnable posted when the acknowledge call throws. It logs the exception text under the
 * BillingClient tag, then hands the fixed result t.m to the task's listener.
 */
package e.b.a.a;

public final class c0 implements Runnable {
  public final a0 b;
  public final Exception a_4;

  public c0(a0 task, Exception exception) {
    this.b = task;
    this.a_4 = exception;
  }

  @Override
  public final void run() {
    String valueOf = String.valueOf(this.a_4);
    // The extra 32 chars equal the prefix length, so the builder never grows.
    StringBuilder sb = new StringBuilder(valueOf.length() + 32);
    sb.append("Error acknowledge purchase; ex: ");
    sb.append(valueOf);
    e.f.a.b.h.k.a.f("BillingClient", sb.toString());
    this.b.b.a(t.m);
  }
}
