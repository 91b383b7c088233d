package app.recording.ui;

import com.jalbeto.android.RecordingService;

import o4.a.w.d;

/**
 * Shows the notification with the stopped status text and passes the received string as its second
 * argument.
 */
public final class RecordingStopCallback<T>
    implements d
{

    public RecordingStopCallback(RecordingService service) {
        this.service = service;
    }

    @Override
    public void i(Object obj)
    {
        String s = (String)obj;
        service.showNotification(RecordingService.getStatusText(service, false), s);
    }

    public final RecordingService service;
}
