/*
 * Callable that acknowledges a purchase. It reads the package name and library version from client
 * d and sends the token from params through the service's W0. The outcome is posted back through
 * d.h. A thrown exception posts c0; otherwise b0 carries the response code and debug message read
 * from the returned bundle.
 */
package e.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class a0 implements Callable {
  public final d c;

  public final a a_4;

  public final b b;

  public a0(d client, a params, b listener) {
    this.c = client;
    this.a_4 = params;
    this.b = listener;
  }

  @Override
  public final Object call() {
    Bundle bundle;
    try {
      d client = this.c;
      e.f.a.b.h.k.c service = client.g_2;
      String packageName = client.f.getPackageName();
      String purchaseToken = this.a_4.a;
      String libraryVersion = this.c.b_4;
      int unusedFlag = e.f.a.b.h.k.a.a;
      Bundle extraParams = new Bundle();
      // The library version travels in the extra bundle under the key playBillingLibraryVersion.
      extraParams.putString("playBillingLibraryVersion", libraryVersion);
      bundle = service.W0(9, packageName, purchaseToken, extraParams);
    } catch (Exception ex) {
      d.h(this.c, new c0(this, ex));
      // Returning here skips the parsing of the bundle, which is unset after a failure.
      return null;
    }
    int responseCode = e.f.a.b.h.k.a.a(bundle, "BillingClient");
    String debugMessage = e.f.a.b.h.k.a.e(bundle, "BillingClient");
    d.h(this.c, new b0(this, responseCode, debugMessage));
    // The return value is always null; callers learn the result only through the posted runnable.
    return null;
  }
}
