// Stand-in for a synthetic helper of the ASSA ABLOY mobile keys SDK (com.assaabloy.mobilekeys): m
// reads a JSON string into an object of the given class.
package com.assaabloy.mobilekeys.api.internal.statistics;

import com.google.gson.Gson;

public final class ThunderhoofStatistics$$ExternalSyntheticOutline0 {
    private ThunderhoofStatistics$$ExternalSyntheticOutline0() {
    }

    public static Object m(Object json, Class<?> type) {
        return new Gson().fromJson((String) json, type);
    }
}
