package com.google.firebase.iid;

/**
 * Stand-in for the served library firebase-iid, which cannot run under Robolectric (see
 * FirebaseInstanceId here). Only the member the app calls.
 */
public interface InstanceIdResult {
    String getToken();
}
