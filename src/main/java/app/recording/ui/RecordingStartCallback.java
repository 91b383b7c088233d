/*
 * Consumer fed a Subscription: when it fires, it shows the recording service's notification with
 * the status text for true and an empty second text. The Subscription itself is not used.
 */
package app.recording.ui;

import com.jalbeto.android.RecordingService;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

public final class RecordingStartCallback<T>
    implements Consumer
{

    public RecordingStartCallback(RecordingService service) {
        this.service = service;
    }

    @Override
    public void accept(Object obj)
    {
        Subscription event = (Subscription)obj;

        service.showNotification(RecordingService.getStatusText(service, true), "");
    }

    public final RecordingService service;
}
