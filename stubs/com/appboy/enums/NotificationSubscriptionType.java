// Stand-in for the old Appboy (Braze) SDK's com.appboy.enums.NotificationSubscriptionType (the com.appboy line is
// not served here): whether a user takes marketing email.
package com.appboy.enums;

public enum NotificationSubscriptionType {
    OPTED_IN,
    UNSUBSCRIBED
}
