/*
 * Consumer that receives a String and shows the recording service's notification with the status
 * text for false, passing the received string as the second text.
 */
package app.recording.ui;

import com.jalbeto.android.RecordingService;

import io.reactivex.functions.Consumer;

public final class RecordingStopCallback<T>
    implements Consumer
{

    public RecordingStopCallback(RecordingService service) {
        this.service = service;
    }

    @Override
    public void accept(Object obj)
    {
        String s = (String)obj;
        service.showNotification(RecordingService.getStatusText(service, false), s);
    }

    public final RecordingService service;
}
