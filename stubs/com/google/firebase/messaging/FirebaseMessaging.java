// Stand-in for Firebase Cloud Messaging (not the real SDK): topic subscriptions succeed at once, without
// a network, through a real (play-services-tasks) Task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** A task that has already succeeded. */
    public Task<Void> subscribeToTopic(String topic) {
        // The topic is never read; every call gives a succeeded task.
        return Tasks.forResult(null);
    }
}
