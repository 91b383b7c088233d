/*
 * Runnable that builds a g result from the stored response code and debug message and hands it to
 * the listener held by its a0 task.
 */
package e.b.a.a;

public final class b0 implements Runnable {
  public final a0 c;
  public final int a;
  public final String b;

  public b0(a0 task, int responseCode, String debugMessage) {
    this.c = task;
    this.a = responseCode;
    this.b = debugMessage;
  }

  @Override
  public final void run() {
    b listener = this.c.b;
    g.a builder = g.a();
    builder.a = this.a;
    builder.b = this.b;
    listener.a(builder.a());
  }
}
