// Stand-in for the old Appboy (Braze) SDK's com.appboy.AppboyUser (the com.appboy line is not served here). Nothing
// is sent to an analytics service: the profile fields and custom attributes are recorded on this object.
package com.appboy;

import com.appboy.enums.NotificationSubscriptionType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppboyUser {
    private final String userId;
    private final Map<String, Object> customAttributes = new ConcurrentHashMap<>();
    private volatile String firstName;
    private volatile String lastName;
    private volatile String email;
    private volatile NotificationSubscriptionType emailSubscription;

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Any value is stored here, null or malformed included, unlike Appboy, which rejects an e-mail
     * address that is not valid and returns false instead of setting it.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setCustomUserAttribute(String key, int value) {
        customAttributes.put(key, value);
    }

    public void setCustomUserAttribute(String key, long value) {
        customAttributes.put(key, value);
    }

    public void setCustomUserAttribute(String key, String value) {
        customAttributes.put(key, value);
    }

    public void setCustomUserAttribute(String key, double value) {
        customAttributes.put(key, value);
    }

    public void setCustomUserAttribute(String key, float value) {
        customAttributes.put(key, value);
    }

    public void setCustomUserAttribute(String key, boolean value) {
        customAttributes.put(key, value);
    }

    public void setCustomAttributeArray(String key, String[] values) {
        customAttributes.put(key, values.clone());
    }

    public void setEmailNotificationSubscriptionType(NotificationSubscriptionType type) {
        emailSubscription = type;
    }
}
