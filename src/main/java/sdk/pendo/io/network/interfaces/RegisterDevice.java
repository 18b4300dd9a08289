/*
 * Declares a call on the v2/devices/register path that takes a b0 body argument. Its result is
 * typed with RegisterDeviceResponse2, which holds an int deviceId.
 */
package sdk.pendo.io.network.interfaces;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import sdk.pendo.io.k1.b0;
import sdk.pendo.io.x1.l;
import sdk.pendo.io.y2.r;
import sdk.pendo.io.z2.o;

public interface RegisterDevice {

    @o("v2/devices/register")
    l<r<RegisterDeviceResponse2>> registerDevice(@sdk.pendo.io.z2.a b0 body);

    /**
     * Register or Identify device json response model
     */
    @SuppressFBWarnings("UUF_UNUSED_PUBLIC_OR_PROTECTED_FIELD")
    class RegisterDeviceResponse2 {
        public int deviceId;

    }
}
