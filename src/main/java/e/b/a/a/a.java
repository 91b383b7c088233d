/*
 * Holds the token string that a0 sends; the constructor ignores its argument.
 */
package e.b.a.a;

public final class a {
  public String a;

  public a(k ignored) {
  }
}
