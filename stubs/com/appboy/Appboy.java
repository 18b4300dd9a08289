// Stand-in for the old Appboy (Braze) SDK's com.appboy.Appboy (the com.appboy line is not served here). One
// instance a process; changeUser switches to that user's profile (kept in memory) and getCurrentUser returns it,
// null until a user is set.
package com.appboy;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Appboy {
    private static Appboy instance;

    private final Map<String, AppboyUser> users = new ConcurrentHashMap<>();
    private volatile AppboyUser currentUser;

    private Appboy() {
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public void changeUser(String userId) {
        currentUser = users.computeIfAbsent(userId, AppboyUser::new);
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }
}
