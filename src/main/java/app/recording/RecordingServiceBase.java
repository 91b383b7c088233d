/*
 * Android service base that combines the current route's duration and distance streams and
 * forwards the results to callbacks on the RecordingService subclass, reading that subclass's
 * fields by casting itself. onCreate sets up the notification channel and the subscription and
 * stores the Disposable in service.disposable. onDestroy leaves the foreground state and disposes
 * that Disposable. onTaskRemoved prunes two maps held by a shared manager before passing the event
 * on.
 */
package app.recording;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.recording.ui.ErrorLogCallback;
import app.recording.ui.RecordingStartCallback;
import app.RecordingStateCombiner;
import app.recording.ui.RecordingStopCallback;

import com.jalbeto.android.RecordingService;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableCombineLatest;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public abstract class RecordingServiceBase extends Service {
    public RecordingServiceBase() {
        System.currentTimeMillis();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast throws ClassCastException unless this instance is a RecordingService.
        RecordingService service = (RecordingService) this;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) service.getSystemService("notification");
            if (notificationManager == null) {
                // Returning here also skips the stream subscription below, so service.disposable
                // is not assigned.
                return;
            }

            String channelId;
            // The channel uses channelId as both its id and its name; importance 3 equals
            // NotificationManager.IMPORTANCE_DEFAULT.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId = service.channelId, channelId, 3));
        }

        // combineLatest waits until the time and the distance flows have each emitted once, then
        // emits on every change of either.
        List sources = CollectionsKt.listOf(new Flowable[]{service.recorder.currentRouteRepository.getDuration(), service.recorder.currentRouteRepository.getDistance()});
        RecordingStateCombiner combiner = new RecordingStateCombiner<>(service);
        int bufferSize = Flowable.bufferSize();
        // Throws if the buffer size is not positive.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // The start callback runs on subscription, and each combined value goes to
        // RecordingStopCallback. Errors go to the logger, completion does nothing, and RequestMax
        // requests an unbounded number of items.
        service.disposable = new FlowableCombineLatest<>(sources, combiner, bufferSize, false).doOnSubscribe(new RecordingStartCallback<>(service))
                .subscribe(new RecordingStopCallback<>(service), ErrorLogCallback.instance, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 1 is START_STICKY, so the system recreates the service after killing it.
        return 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RecordingService service = (RecordingService) this;
        // Passing true also removes the foreground notification.
        service.stopForeground(true);
        Disposable disposable = service.disposable;
        if (disposable != null) {
            disposable.dispose();
        }

        service.disposable = null;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        // Keep only the retained entries, then drop cleared weak references
        l4.a.d.a manager = (l4.a.d.a) l4.a.c.b();
        Map entries = manager.a;
        // Kept entries go into a new LinkedHashMap, and the original map is then cleared and
        // refilled, rather than being changed while its entrySet is iterated.
        Map retained = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            if (entry.getValue() instanceof l4.a.i.b) {
                retained.put(entry.getKey(), entry.getValue());
            }
        }

        manager.a.clear();
        manager.a.putAll(retained);
        Map holders = manager.b;
        // Only values of type l4.a.e.e_2 are collected; any other value becomes null and is
        // skipped.
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) holders.entrySet()) {
            Object value = entry.getValue();
            if (!(value instanceof l4.a.e.e_2)) {
                value = null;
            }
            l4.a.e.e_2 holder = (l4.a.e.e_2) value;
            if (holder != null) {
                list.add(holder);
            }
        }

        for (l4.a.e.e_2 holder : (ArrayList<l4.a.e.e_2>) list) {
            // Each holder's map is scanned and pruned while holding that holder's monitor.
            synchronized (holder) {
                Map references = holder.a;
                LinkedHashMap cleared = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) references.entrySet()) {
                    // Every value is cast to WeakReference, and an entry whose referent has been
                    // collected is marked for removal.
                    if (((WeakReference) entry.getValue()).get() == null) {
                        cleared.put(entry.getKey(), entry.getValue());
                    }
                }
                // Keys are removed in a second pass after the scan, so the map does not change
                // while its entries are being iterated.
                for (Map.Entry entry : (Set<Map.Entry>) cleared.entrySet()) {
                    holder.a.remove(entry.getKey());
                }
            }
        }

        super.onTaskRemoved(intent);
    }
}
