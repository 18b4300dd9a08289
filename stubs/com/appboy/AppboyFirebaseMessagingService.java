// Stand-in for the old Appboy (Braze) SDK's com.appboy.AppboyFirebaseMessagingService (the com.appboy line is not
// served here): the app's push service builds on it. Nothing is handed to Braze: the messages received and the
// latest push token are recorded locally.
package com.appboy;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppboyFirebaseMessagingService extends FirebaseMessagingService {
    private static final List<RemoteMessage> receivedMessages = new CopyOnWriteArrayList<>();
    private static volatile String pushToken;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        receivedMessages.add(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        pushToken = token;
    }
}
