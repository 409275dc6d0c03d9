/*
 * Stand-in for Firebase Instance ID's result type (firebase-iid, which needs Google Play services):
 * the member the app calls, the registration token. See FirebaseInstanceId.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
