package app.recording.ui;

import com.jalbeto.android.RecordingService;

import o4.a.w.d;

import s4.e.c;

/**
 * Shows the notification with the started status text; the received event is not read.
 */
public final class RecordingStartCallback<T>
    implements d
{

    public RecordingStartCallback(RecordingService service) {
        this.service = service;
    }

    @Override
    public void i(Object obj)
    {
        c event = (c)obj;
        service.showNotification(RecordingService.getStatusText(service, true), null);
    }

    public final RecordingService service;
}
