/*
 * Lists the notification categories, each carrying the drawable resource ID of its icon, which
 * callers read back through getIconResId.
 */
package com.brilatix.entities.notification;

import androidx.annotation.DrawableRes;

import com.brilatix.R;

public enum NotificationType {
    EVENT(R.drawable.ic_notifications_event),
    REWARD(R.drawable.ic_notifications_reward),
    ANNOUNCEMENT(R.drawable.ic_notifications_announcement);

    /**
     * Set once per constant from the R.drawable reference in its declaration.
     */
    @DrawableRes
    private final int iconResId;

    NotificationType(@DrawableRes int iconResId) {
        this.iconResId = iconResId;
    }

    public final int getIconResId() {
        return iconResId;
    }
}
