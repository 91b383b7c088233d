/*
 * Runtime exception that carries a billing error code and appends it to the message, for example
 * "Timeout (3)".
 */
package e.a.c.b.j.exception;

import kotlin.jvm.internal.Intrinsics;

public final class BillingException extends RuntimeException {

  public final int code;

  public BillingException(final int code, final String description) {
    super(description + " (" + code + ")");
    Intrinsics.checkNotNullParameter(description, "description");
    this.code = code;
  }
}
