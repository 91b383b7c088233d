package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for the served library firebase-iid (com.google.firebase:firebase-iid), which cannot run
 * under Robolectric: it needs an initialised FirebaseApp and asks Google Play services for the
 * push token, and neither exists in that host. This one hands out a token made on this machine,
 * the same for the whole run, so that the device registration goes on. Only the members the app
 * calls.
 */
public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = "local-" + UUID.randomUUID();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
