// Stand-in for the LaunchDarkly SDK's LDUser (the SDK is not served here): the user the flags are evaluated for,
// a key plus an email and custom attributes.
package com.launchdarkly.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LDUser {
    private final String key;
    private final String email;
    private final Map<String, String> custom;

    private LDUser(String key, String email, Map<String, String> custom) {
        this.key = key;
        this.email = email;
        this.custom = Collections.unmodifiableMap(new LinkedHashMap<>(custom));
    }

    public static final class Builder {
        private final String key;
        private String email;
        private final Map<String, String> custom = new LinkedHashMap<>();

        public Builder(String key) {
            this.key = key;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder custom(String name, String value) {
            custom.put(name, value);
            return this;
        }

        public LDUser build() {
            return new LDUser(key, email, custom);
        }
    }
}
