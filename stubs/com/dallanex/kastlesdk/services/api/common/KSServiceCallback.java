// Stand-in for the door-access SDK com.dallanex.kastlesdk: answer of a service (cloud) call.
package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public interface KSServiceCallback {
    void onResponse(KSServiceResponse response);
}
