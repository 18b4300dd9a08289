/*
 * Adapts one object to two callback roles, with its four fields read back by whichever role runs.
 * As a Consumer2, accept forwards the four stored values plus its argument to one of two
 * PendoLambdas methods, chosen by classId. As a Tasks Continuation, then waits on an
 * installation-ID task and an auth-token task, fetches remote config with their results, and
 * caches successful fetches. The fields are typed Object and cast back at use, so each
 * constructor's argument order must match the casts in the method that reads them.
 */
package sdk.pendo.io;

import java.util.Map;
import java.util.Objects;

public final class CallbackAdapter implements sdk.pendo.io.d2.Consumer2, com.google.android.gms.tasks.Continuation {

    /**
     * Only accept reads this: 0 selects the String-argument lambda and every other value selects
     * the Boolean one.
     */
    public final int classId;
    /**
     * Holds a String or the ConfigFetchHandler, depending on which constructor ran; the next three
     * fields likewise hold either a String and two Maps, or two Tasks and a Date.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void accept(Object obj) {
        // The incoming object is cast to String for id 0 and to Boolean otherwise, so passing the
        // other type throws ClassCastException.
        switch (this.classId) {
            case 0:
                PendoLambdas.$r8$lambda$2yrn4kO1V_Vl_1NfUytArk1CRLI((String) this.first, (String) this.second, (Map) this.third, (Map) this.fourth, (String) obj);
                return;
            default:
                PendoLambdas.$r8$lambda$uAQCjFDUFvIfWV0gTkpbKX98o1g((String) this.first, (String) this.second, (Map) this.third, (Map) this.fourth, (java.lang.Boolean) obj);
                return;
        }
    }

    @Override
    public final java.lang.Object then(com.google.android.gms.tasks.Task task) {
        // Unpacks the fields in the order the four-argument constructor stored them.
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler configFetchHandler = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler) this.first;
        com.google.android.gms.tasks.Task task2 = (com.google.android.gms.tasks.Task) this.second;
        com.google.android.gms.tasks.Task task3 = (com.google.android.gms.tasks.Task) this.third;
        java.util.Date currentTime = (java.util.Date) this.fourth;
        int[] i = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        // Throws NullPointerException before either task is inspected if no handler was stored.
        Objects.requireNonNull(configFetchHandler);
        // The ID task is checked first, so if both tasks failed only the ID failure and its cause
        // are reported.
        if (!task2.isSuccessful()) {
            return com.google.android.gms.tasks.Tasks.forException(new com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation ID for fetch.", task2.getException()));
        }
        if (!task3.isSuccessful()) {
            return com.google.android.gms.tasks.Tasks.forException(new com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation auth token for fetch.", task3.getException()));
        }
        // getResult is only reached after both success checks, so neither call can throw for an
        // unfinished or failed task.
        String str = (String) task2.getResult();
        String token = ((com.google.firebase.installations.InstallationTokenResult) task3.getResult()).getToken();
        try {
            com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse fetchFromBackend = configFetchHandler.fetchFromBackend(str, token, currentTime);
            // A status of 0 stores the fetched configs in the cache and returns a task that
            // continues on the handler's executor with the response; any other status returns the
            // response at once, leaving the cache untouched.
            return fetchFromBackend.status != 0 ? com.google.android.gms.tasks.Tasks.forResult(fetchFromBackend) : configFetchHandler.fetchedConfigsCache
                    .put(fetchFromBackend.getFetchedConfigs()).onSuccessTask(configFetchHandler.executor, new co.rallaro.sdk.component.SDKComponent$$ExternalSyntheticLambda0(fetchFromBackend));
        } catch (com.google.firebase.remoteconfig.FirebaseRemoteConfigException e) {
            return com.google.android.gms.tasks.Tasks.forException(e);
        }
    }

    /**
     * Fixes classId at 2, which accept would treat as its non-zero branch.
     */
    public CallbackAdapter(com.google.firebase.remoteconfig.internal.ConfigFetchHandler configFetchHandler, com.google.android.gms.tasks.Task task, com.google.android.gms.tasks.Task task2, java.util.Date date) {
        this.classId = 2;
        this.first = configFetchHandler;
        this.second = task;
        this.third = task2;
        this.fourth = date;
    }

    /**
     * The caller's int becomes classId, so passing 0 makes accept cast its argument to String.
     */
    public CallbackAdapter(String str, String str2, Map map, Map map2, int i) {
        this.classId = i;
        this.first = str;
        this.second = str2;
        this.third = map;
        this.fourth = map2;
    }
}
