/*
 * Declares a call on the v2/devices/getAccessTokenSigned path. Its result is typed with
 * GetAuthTokenResponse, which holds a single accessToken string.
 */
package sdk.pendo.io.network.interfaces;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import sdk.pendo.io.x1.l;
import sdk.pendo.io.y2.r;
import sdk.pendo.io.z2.f;

public interface GetAuthToken {

    @f("v2/devices/getAccessTokenSigned")
    l<r<GetAuthTokenResponse>> getAccessTokenSigned();

    /**
     * Get auth token json response model
     */
    @SuppressFBWarnings("UWF_UNWRITTEN_PUBLIC_OR_PROTECTED_FIELD")
    class GetAuthTokenResponse {
        public String accessToken;
    }
}
