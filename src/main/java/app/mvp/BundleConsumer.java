/*
 * Contract for presenters that take their start arguments from an Android Bundle.
 */
package app.mvp;

import android.os.Bundle;

public interface BundleConsumer{
    void readArguments(Bundle bundle);
}
