// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): API settings.
package com.hid.origo.api;

import com.hid.origo.api.hce.OrigoNfcConfiguration;

public class OrigoApiConfiguration {
    private final String applicationId;

    private OrigoApiConfiguration(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public static class Builder {
        private String applicationId;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setApplicationDescription(String description) {
            return this;
        }

        /**
         * The NFC settings are dropped by this stub, whereas the Origo SDK keeps them in the built
         * configuration for its card emulation.
         */
        public Builder setNfcParameters(OrigoNfcConfiguration nfcConfiguration) {
            return this;
        }

        public OrigoApiConfiguration build() {
            return new OrigoApiConfiguration(applicationId);
        }
    }
}
