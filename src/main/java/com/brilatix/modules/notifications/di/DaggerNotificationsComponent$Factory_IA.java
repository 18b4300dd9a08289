/*
 * Empty final class; Factory's constructor takes one and ignores it.
 */
package com.brilatix.modules.notifications.di;

public final class DaggerNotificationsComponent$Factory_IA {}
